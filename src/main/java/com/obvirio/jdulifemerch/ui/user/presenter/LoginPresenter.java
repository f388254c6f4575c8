/*
 * Sends a login request for LoginActivity and reports the outcome. The call runs on the io
 * scheduler and reports on the Android main thread. onNext stores the returned User in a field and
 * onCompleted reads that field, so success or failure is decided only after the stream ends.
 */
package com.obvirio.jdulifemerch.ui.user.presenter;

import android.text.TextUtils;

import com.obvirio.jdulifemerch.base.RxPresenter;
import com.obvirio.jdulifemerch.entity.User;
import com.obvirio.jdulifemerch.net.ApiClient;
import com.obvirio.jdulifemerch.ui.user.LoginActivity;

import rx.Subscriber;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginActivity> {

    private User user;

    @Inject
    public LoginPresenter() {
    }

    public void login(String userName, String password) {
        // userName is encoded and sent twice, as the first and third arguments, and the encoded
        // password goes second.
        addSubscription(ApiClient.getInstance().getApiService().login(encode(userName), encode(password), encode(userName))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<User>() {

                    @Override
                    public void onStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                        // The login succeeds only when the decoded code equals "200". Otherwise
                        // the decoded info text becomes the failure message shown by the view.
                        if (TextUtils.equals(decode(user.code), "200")) {
                            view.onLoginSuccess(user);
                        } else {
                            view.onLoginFailed(decode(user.info));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.hideLoading();
                        // A network or parse error gives the view a null message, which keeps it
                        // apart from a login the server rejected.
                        view.onLoginFailed(null);
                    }

                    @Override
                    public void onNext(User user) {
                        saveUser(user);
                    }

                    public void saveUser(User user) {
                        LoginPresenter.this.user = user;
                    }
                }));
    }

}
