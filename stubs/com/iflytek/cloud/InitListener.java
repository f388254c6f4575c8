/*
 * Stand-in of the iFlytek speech SDK (com.iflytek.cloud) InitListener, written from the app's caller
 * (ui/order/service/TakeOrderService): onInit(code), 0 meaning ready.
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
