package com.obvirio.jdulifemerch.base;

import f.h_2;
import f.l_2;

/**
 * 线程切换
 */

public class RxTransformers {

    /**
     * Observable线程切换
     */
    public static <T> h_2.d_2<T, T> applySchedulers() {
        // The type passes through unchanged. Only the threads used for subscribing and for
        // delivering results are set here.
        return new h_2.d_2<T, T>() {
            @Override
            public h_2<T> call(h_2<T> observable) {
                return observable
                        .d(f.i.c_2.e())
                        .a(f.a.b.a_2.a());
            }
        };
    }

    /**
     * Single线程切换
     */
    public static <T> l_2.b_2<T, T> applySingleSchedulers() {
        return new l_2.b_2<T, T>() {
            @Override
            public l_2<T> call(l_2<T> single) {
                // Same thread setup as applySchedulers, but for Single results.
                return single
                        .b(f.i.c_2.e())
                        .a(f.a.b.a_2.a());
            }
        };
    }
}
