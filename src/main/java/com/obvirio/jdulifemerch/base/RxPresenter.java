/*
 * Collects Rx subscriptions in a composite created on first use and unsubscribes them all when the
 * view detaches.
 */
package com.obvirio.jdulifemerch.base;

/**
 * RxPresenter, 对于订阅事件的处理
 */

public class RxPresenter<V extends BaseView> extends ViewBoundPresenter<V> {
    protected rx.subscriptions.CompositeSubscription subscriptions;

    private void unsubscribeAll() {
        // Does nothing if no subscription was ever added.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            // After this the composite is unsubscribed, so any later add unsubscribes the new
            // subscription at once.
            subscriptions.unsubscribe();
        }
    }

    /**
     * 添加订阅事件
     *
     * @param subscription 订阅
     */
    public void addSubscription(rx.Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new rx.subscriptions.CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    @Override
    public void detach() {
        // The base detach runs first, and the subscriptions are cancelled after it.
        super.detach();
        unsubscribeAll();
    }
}
