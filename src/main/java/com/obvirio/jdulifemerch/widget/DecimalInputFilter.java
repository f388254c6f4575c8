/*
 * Catches two kinds of keystroke in a decimal field. If the field is empty and the input is ".",
 * it returns "0." in its place. Returning null keeps the input as typed.
 */
package com.obvirio.jdulifemerch.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入"."时补全为"0."，小数点后最多两位
 */
public class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals(".") && dest.toString().length() == 0) {
            return "0.";
        }
        if (dest.toString().contains(".")) {
            int index = dest.toString().indexOf(".");
            int length = dest.toString().substring(index).length();
            if (dstart > index) {
                // The length counts the dot and the digits after it, so 3 means two decimals are
                // already there. For example, with dest "12.34" the dot is at index 2 and the
                // suffix ".34" has length 3, so an insert at dstart 5 is dropped by returning "".
                if (length == 3) {
                    return "";
                }
            }
        }
        return null;
    }
}
