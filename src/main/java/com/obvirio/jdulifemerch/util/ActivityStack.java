/*
 * Keeps one process-wide stack of activities so screens can be looked up or closed together.
 * getInstance returns the single instance, which is created when the holder class is first loaded.
 * pushActivity and removeActivity keep the stack in step with the activities, and getTopActivity
 * reads the most recently pushed entry. The finish methods close activities in push order;
 * finishAllExceptLogin logs the store out first, and exitApp ends the process.
 */
package com.obvirio.jdulifemerch.util;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.obvirio.jdulifemerch.global.MyApp;
import com.obvirio.jdulifemerch.ui.user.LoginActivity;

import java.util.Stack;

public class ActivityStack {
    private Stack<Activity> activities;

    /**
     * 静态内部类保证单例模式的线程安全
     */
    private static class ActivityStackHolder {
        /*获取singleton实例*/
        private static ActivityStack INSTANCE = new ActivityStack();
    }

    /**
     * 私有构造函数，防止类外实例化
     */
    private ActivityStack() {
        activities = new Stack<>();
    }

    /**
     * 获取单例对象
     */
    public static ActivityStack getInstance() {
        return ActivityStackHolder.INSTANCE;
    }

    /**
     * Public generic helper that returns false both for null and for an empty stack.
     */
    public  <E> boolean isNotEmpty(Stack<E> stack) {
        return stack != null && stack.size() > 0;
    }

    private boolean hasActivities() {
        return isNotEmpty(activities);
    }

    public Activity pushActivity(Activity activity) {
        return activities.push(activity);
    }

    /*栈顶元素不会被移除，这与pop方法不同*/
    @Nullable
    public Activity getTopActivity() {
        return hasActivities() ? activities.peek() : null;
    }

    /**
     * Removes only the first equal entry and does not finish the activity. It returns false if the
     * activity was not in the stack.
     */
    public boolean removeActivity(Activity activity) {
        return activities.remove(activity);
    }

    /**
     * 销毁Activity对象
     */
    public void finishActivity(Activity activity) {
        // The activity is finished even when it was not in the stack.
        this.activities.remove(activity);
        activity.finish();
    }

    /**
     * 获取容器中元素的个数，如果此容器为空，返回0
     */
    public int getActivityCount() {
        return hasActivities() ? activities.size() : 0;
    }

    /**
     * 销毁除login以外的所有Activity
     */

    public void finishAllExceptLogin() {
        if (null != this.activities) {
            // The logout runs before any activity is finished, and it runs even when the stack is
            // empty.
            StoreSettings.logout(MyApp.getAppContext());
            synchronized (activities){
                // Unlike finishAll, this loop leaves the finished activities in the stack.
                for (Activity activity : activities) {
                    if (activity instanceof LoginActivity) {
                        continue;
                    }
                    activity.finish();
                }
            }

        }
    }

    /**
     * 退出应用程序
     */

    public void exitApp() {


        if (null != this.activities){
            synchronized (activities) {
                for (Activity activity : activities) {
                    activity.finish();
                }
            }
        }
        // Always ends the process with status 0, whether or not the stack held any activities.
        System.exit(0);

    }


    /**
     * 销毁所有的Activity对象，即清空容器内盛放的元素
     */
    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Clearing after the loop, rather than removing inside it, avoids changing the stack while
        // iterating over it.
        activities.clear();
    }
}
