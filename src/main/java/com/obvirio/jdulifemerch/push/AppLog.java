/*
 * Static helpers that pass a tag and message straight to android.util.Log at the info, verbose,
 * debug, warn or error level.
 */
package com.obvirio.jdulifemerch.push;

import android.util.Log;

/**
 * @description 推送默认的日志类，利用android的日志
 */
public class AppLog {
    private static final boolean enabled = true;
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
