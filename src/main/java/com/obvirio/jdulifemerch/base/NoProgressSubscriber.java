/*
 * ResultSubscriber variant for quiet requests: errors are still toasted, but the loading indicator
 * is never shown or hidden.
 */
package com.obvirio.jdulifemerch.base;

public abstract class NoProgressSubscriber<T> extends ResultSubscriber<T> {

    public NoProgressSubscriber(BaseView view) {
        super(view);

        // Subscribers of this type run without showing progress.
        this.showProgress = false;
    }

}
