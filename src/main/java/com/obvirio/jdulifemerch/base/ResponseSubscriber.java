/*
 * Turns each item passed to onNext, cast to ApiResponse, into success or an error. Code 200 calls
 * onSuccess. A message containing token opens the login screen through the bound view. Anything
 * else throws an ApiException carrying the message.
 */
package com.obvirio.jdulifemerch.base;

import android.content.Context;
import android.view.View;

import com.obvirio.jdulifemerch.net.ApiException;
import com.obvirio.jdulifemerch.ui.user.LoginActivity;

/**
 * 处理返回的ApiResponse
 */

public abstract class ResponseSubscriber extends ResultSubscriber<Object> {

    public ResponseSubscriber(BaseView view) {
        super(view);
    }

    public void handleResponse(ApiResponse response) {
        // Only code 200 counts as success, and the message is not read in that case.
        if (response.code == 200) {
            onSuccess();
        } else if (response.message.contains("token")) {
            //登录已过期或不合法
            BaseView baseView = viewReference.get();
            // If the view is null, or is neither a Context nor a View, no login screen opens and
            // an ApiException is thrown instead.
            if (baseView != null) {
                if (baseView instanceof Context) {
                    Context context = (Context) baseView;
                    LoginActivity.start(context, false);
                    return;
                } else if (baseView instanceof View) {
                    Context context = ((View) baseView).getContext();
                    LoginActivity.start(context, false);
                    return;
                }
            }
            throw new ApiException("登录失效，请重新登录");
        } else {
            throw new ApiException(response.message);
        }
    }

    public abstract void onSuccess();

    @Override
    public void onNext(Object o) {
        // Any item that is not an ApiResponse makes this cast throw ClassCastException.
        handleResponse((ApiResponse) o);
    }
}
