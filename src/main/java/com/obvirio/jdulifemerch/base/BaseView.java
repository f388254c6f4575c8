/*
 * Lets ResultSubscriber and presenters toggle the screen's loading indicator.
 */
package com.obvirio.jdulifemerch.base;

/**
 * What every screen offers its presenter: a loading indicator.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();
}
