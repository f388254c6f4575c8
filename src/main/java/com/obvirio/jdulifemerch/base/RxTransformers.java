/*
 * Supplies transformers, applied with compose, that run the subscription work of an Observable or
 * a Single on the io scheduler and deliver the results on the Android main thread.
 */
package com.obvirio.jdulifemerch.base;

import rx.Observable;
import rx.Single;

/**
 * 线程切换
 */

public class RxTransformers {

    /**
     * Observable线程切换
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn sets where the upstream work runs; observeOn moves onNext and the
                // terminal events to the main thread, where views can be changed.
                return observable
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Single线程切换
     */
    public static <T> Single.Transformer<T, T> applySingleSchedulers() {
        // Gives a Single the same scheduling as the Observable version.
        return new Single.Transformer<T, T>() {
            @Override
            public Single<T> call(Single<T> single) {
                return single
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            }
        };
    }
}
