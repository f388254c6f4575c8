/*
 * Hides the soft keyboard by asking the input method service to close any input shown for the
 * window that holds the given EditText.
 */
package com.obvirio.jdulifemerch.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Keyboard utils
 * <p>
 * 对键盘操作的工具类
 *
 */
public class KeyboardUtils {

    /**
     * hide the keyboard
     */
    public static final void hideKeyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService
                (Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }
}
