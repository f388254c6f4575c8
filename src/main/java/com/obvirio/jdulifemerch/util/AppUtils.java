/*
 * Reports device and app state: whether the hardware brand is SUNMI, whether a network is
 * available, and where this app's task sits among the running tasks, which it can also bring to
 * the front. The methods other than the brand check each read a system service from the Context
 * they are given, and nothing is kept between calls.
 */
package com.obvirio.jdulifemerch.util;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.NonNull;

import java.util.List;

public class AppUtils {

    /**
     * Return values of getAppTaskState; ABSENT is also returned when the activity service is
     * unavailable.
     */
    public static final int ABSENT = 0;// 后台不存在
    public static final int FOREGROUND = 1;// 前台运行
    public static final int BACKGROUND = 2;

    /**
     * Matches when the upper-cased build brand contains SUNMI anywhere, so a brand of sunmi or
     * SunmiPro also counts.
     */
    public static boolean isSunmiDevice() {
        return Build.BRAND.toUpperCase().contains("SUNMI");// 是否为SUNMI设备
    }

    /**
     * 网络是否可用
     */
    public static Boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // No active network at all yields false instead of a null dereference.
        if (activeNetInfo == null) {
            return false;
        }
        return activeNetInfo.isAvailable();
    }

    /**
     * 检测应用程序任务状态
     */
    public static int getAppTaskState(@NonNull Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // An empty list means the app has no task. The first entry is the most recent task, so
            // a match there counts as foreground and any later match counts as background.
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
            if (!list.isEmpty() && list.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                return FOREGROUND;
            }
            for (ActivityManager.RunningTaskInfo rti : list) {
                if (rti.topActivity.getPackageName().equals(context.getPackageName())) {
                    return BACKGROUND;
                }
            }
        }
        return ABSENT;
    }

    /**
     * 激活应用程序到前台
     */
    public static boolean bringAppToFront(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            // Checks at most 100 tasks and moves the first one whose top activity belongs to this
            // package; flags 0 asks for no extra move options.
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
            for (ActivityManager.RunningTaskInfo rti : list) {
                if (rti.topActivity.getPackageName().equals(context.getPackageName())) {
                    am.moveTaskToFront(rti.id, 0);
                    return true;
                }
            }
        }
        return false;
    }
}
