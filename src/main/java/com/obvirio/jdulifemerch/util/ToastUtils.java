/*
 * Shows short toasts from text or a string resource, either at the default position or centred; a
 * null context shows nothing.
 */
package com.obvirio.jdulifemerch.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast utils
 * <p>
 * 用以显示toast的帮助类
 *
 */
public class ToastUtils {

    public static final void showToast(Context context, String text) {
        if (context != null) {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public static final void showToastCenter(Context context, String text) {
        if (context != null) {
            Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            // Gravity.CENTER with zero offsets places the toast in the middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static final void showToast(Context context, @StringRes int resId) {
        if (context != null) {
            // The resource overloads resolve the string first, which needs the context, and then
            // delegate to the text overloads.
            showToast(context, context.getString(resId));
        }
    }

    public static final void showToastCenter(Context context, @StringRes int resId) {
        if (context != null) {
            showToastCenter(context, context.getString(resId));
        }
    }

}
