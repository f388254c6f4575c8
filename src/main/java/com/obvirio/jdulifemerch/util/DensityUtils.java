/*
 * Converts dp to pixels using the screen density. For example, 33 dp at density 1.5 is 49.5, and
 * adding 0.5 before the int cast gives 50.
 */
package com.obvirio.jdulifemerch.util;

import android.content.Context;

public class DensityUtils {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
