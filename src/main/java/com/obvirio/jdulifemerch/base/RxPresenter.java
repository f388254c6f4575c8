package com.obvirio.jdulifemerch.base;

/**
 * RxPresenter, 对于订阅事件的处理
 */

public class RxPresenter<V extends BaseView> extends ViewBoundPresenter<V> {
    protected f.l.b_2 subscriptions;

    private void unsubscribeAll() {
        if (subscriptions != null && subscriptions.b()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * 添加订阅事件
     *
     * @param subscription 订阅
     */
    public void addSubscription(f.o subscription) {
        // Created on the first add, so a detach before any subscription is added cancels nothing.
        if (subscriptions == null) {
            subscriptions = new f.l.b_2();
        }
        subscriptions.a(subscription);
    }

    @Override
    public void detach() {
        // The parent detach runs first, then every subscription added so far is cancelled.
        super.detach();
        unsubscribeAll();
    }
}
