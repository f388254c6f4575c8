/*
 * Asks the server whether the user must log in, and drives the MainActivity view through the
 * answer. checkNeedLogin subscribes to the model's request and shows a loading indicator when it
 * starts. onNext keeps the response in the loginEntity field, and only when the stream completes
 * is its needLogin flag passed to the view's handleLogout. On error the indicator is hidden and
 * handleLogout is not called.
 */
package com.obvirio.jdulifemerch.ui.main.presenter;

import android.util.Log;

import com.obvirio.jdulifemerch.base.RxPresenter;
import com.obvirio.jdulifemerch.entity.IsNeedLoginEntity;
import com.obvirio.jdulifemerch.ui.main.MainActivity;
import com.obvirio.jdulifemerch.ui.main.model.NeedLoginModel;
import com.google.gson.Gson;

import rx.schedulers.Schedulers;
import rx.Subscriber;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainActivity> {

    private NeedLoginModel model = new NeedLoginModel();
    /**
     * Written by onNext and read by onCompleted; it is not cleared between calls, so it holds the
     * last response received.
     */
    private IsNeedLoginEntity loginEntity;

    @Inject
    public MainPresenter() {

    }

    public void checkNeedLogin(String os, String version) {
        // The network call runs on the io scheduler, while onNext, onCompleted and onError are
        // delivered on the Android main thread, where the view can be touched.
        addSubscription(model.requestIsNeedLogin(os, version)
                             .subscribeOn(Schedulers.io())
                             .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                             .subscribe(new Subscriber<IsNeedLoginEntity>() {
                                 @Override
                                 public void onStart() {
                                     // onStart runs on the thread that calls checkNeedLogin,
                                     // before the request starts, not on the main-thread
                                     // scheduler.
                                     super.onStart();
                                     view.showLoading();
                                 }

                                 @Override
                                 public void onCompleted() {
                                     view.hideLoading();
                                     Log.e("MainActivity", "onCompleted: " + new Gson().toJson(loginEntity));
                                     // Reads the entity stored by onNext; without a response
                                     // or its data there is nothing to act on.
                                     if (loginEntity != null && loginEntity.data != null) {
                                         view.handleLogout(loginEntity.data.needLogin);
                                     }
                                 }

                                 @Override
                                 public void onError(Throwable e) {
                                     e.printStackTrace();
                                     view.hideLoading();
                                 }

                                 @Override
                                 public void onNext(IsNeedLoginEntity response) {
                                     setEntity(response);
                                 }

                                 public void setEntity(IsNeedLoginEntity entity) {
                                     loginEntity = entity;
                                 }
                             }));
    }

}
