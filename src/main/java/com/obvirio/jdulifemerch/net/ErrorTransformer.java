/*
 * Used as a map step: a failed envelope becomes an error delivered to the subscriber's onError.
 */
package com.obvirio.jdulifemerch.net;

import android.content.Context;

import com.obvirio.jdulifemerch.base.ApiResponse;

import rx.functions.Func1;

/**
 * Unwraps a reply: code 200 gives its data, any other code throws ApiException with the server's
 * message.
 */
public class ErrorTransformer<T> implements Func1<ApiResponse<T>, T> {
    /**
     * The Context is what the callers hand in; the rule needs nothing from it.
     */
    public ErrorTransformer(Context context) {
    }

    @Override
    public T call(ApiResponse<T> response) {
        // Only exactly 200 passes, so 500, for example, throws; on 200 a null data is returned as
        // is.
        if (response.code != 200) {
            throw new ApiException(response.message);
        }
        return response.data;
    }
}
