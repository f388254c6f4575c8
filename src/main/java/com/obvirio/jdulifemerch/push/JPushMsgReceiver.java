/*
 * Handles JPush SDK broadcasts by their action string. Registration, custom messages, arrived
 * notifications, rich-push callbacks and connection changes are only logged. A tapped notification
 * is routed by the JSON held in its EXTRA string. An "order" type that carries an orderId opens
 * the order detail screen, and any other tapped notification falls back to launching the app or
 * bringing it to the front. Any exception thrown inside onReceive is caught and printed rather
 * than passed on.
 */
package com.obvirio.jdulifemerch.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.obvirio.jdulifemerch.ui.order.OrderDetailActivity;
import com.obvirio.jdulifemerch.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @used 接收JPush的消息
 */
public class JPushMsgReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushMsgReceiver";
    /**
     * Of these type constants, only ORDER_TYPE is compared against the incoming type.
     */
    private static final String VOUCHER_TYPE = "voucher";
    private static final String ORDER_TYPE = "order";
    private static final String REDPACK_TYPE = "redpack";
    private static final String URL_TYPE = "url";

    @Override public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            String action = intent.getAction();
            AppLog.debug(TAG,
                    "onReceive - " + action + ", extras: " + (bundle == null ? "null" : bundle.toString()));
            // A broadcast without extras has nothing to read, so it is dropped after the debug
            // line above.
            if (bundle == null) {
                return;
            }

            // Each branch that does not return sets msg, and the single debug call after the chain
            // logs it.
            String msg = null;
            if ("cn.jpush.android.intent.REGISTRATION".equals(action)) {
                //注册ID
                msg = "接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID");
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(action)) {
                //透传消息
                msg = "接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE");
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(action)) {
                //通知到达
                AppLog.debug(TAG, "接收到推送下来的通知");
                // An arrived notification is only logged, and the early return skips the shared
                // log line.
                int notifyId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                String notificationContent = bundle.getString("cn.jpush.android.ALERT");
                AppLog.debug(TAG,
                        "接收到推送下来的通知的ID: " + notifyId + "type: "
                                + bundle.getString("cn.jpush.android.EXTRA")
                                + "; content:" + notificationContent);
                return;
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(action)) {
                //通知点击
                String notificationContent = bundle.getString("cn.jpush.android.ALERT");
                // Absent or malformed EXTRA counts as no type, so the tap takes the fallback.
                JSONObject extra;
                try {
                    // A missing EXTRA parses as "{}", and text that is not valid JSON becomes an
                    // empty object, so neither throws.
                    extra = new JSONObject(bundle.getString("cn.jpush.android.EXTRA", "{}"));
                } catch (JSONException e) {
                    extra = new JSONObject();
                }
                // A missing or empty type goes straight to the fallback. For example, EXTRA "{}"
                // never reaches openTypedMessage.
                if (!extra.has("type") || TextUtils.isEmpty(extra.getString("type"))) {
                    //过滤如果type为空的直接跳转
                    handleNotificationFallback(context);
                    return;
                }

                String type = null;
                // The check above has already returned for a missing type, so type is always
                // non-empty here.
                if (extra.has("type")) {
                    type = extra.getString("type");
                }
                //启动不同的activity
                openTypedMessage(context, type, extra, notificationContent);
                msg = "用户点击打开了通知type: " + type + "; content:" + notificationContent;
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(action)) {
                //极光自带的H5
                msg = "用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA");
            } else if ("cn.jpush.android.intent.CONNECTION".equals(action)) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                AppLog.warn(TAG, "[MyReceiver]" + action + " connected state change to " + connected);
                return;
            } else {
                msg = "Unhandled intent - " + action;
            }

            AppLog.debug(TAG, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the type string to a case number. Only "order" becomes 0, and any other non-empty type
     * stays -1 and takes the fallback.
     */
    private void openTypedMessage(Context context, String type, JSONObject extra,
                                  String notificationContent) {
        if (TextUtils.isEmpty(type)) return;
        int type_number = -1;
        if (ORDER_TYPE.equals(type)) {
            type_number = 0;
        }
        switch (type_number) {
            // Case 0 has no break, so a missing orderId or a failed getInt runs on into default
            // and uses the fallback.
            case 0:
                //有orderId时跳转订单详情，否则走默认处理
                try {
                    if (extra.has("orderId")) {
                        // getInt accepts a number or numeric text. For
                        // {"type":"order","orderId":42}, this starts OrderDetailActivity with
                        // _order_id 42, and text such as "abc" throws and takes the fallback.
                        int orderId = extra.getInt("orderId");
                        Intent intent = new Intent(context, OrderDetailActivity.class);
                        // A receiver's context is not an Activity, and starting an activity from
                        // it requires FLAG_ACTIVITY_NEW_TASK.
                        if (!(context instanceof Activity)) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        intent.putExtra("_order_id", orderId);
                        context.startActivity(intent);
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            default:
                handleNotificationFallback(context);
                break;
        }
    }

    /**
     * When we got an invalid notification message or extras content, we fell back to launching according to the
     * app running state and assume we got an notification.
     *
     * @param context caller's {@link Context}
     */
    private void handleNotificationFallback(Context context) {
        // Only the ABSENT and BACKGROUND states are handled, and any other state returned by
        // getAppTaskState does nothing.
        switch (AppUtils.getAppTaskState(context)) {
            case AppUtils.ABSENT:
                // Both current callers pass a null bundle, so the launch intent carries no push
                // extras.
                launchMainActivity(context, null);
                break;
            case AppUtils.BACKGROUND:
                AppUtils.bringAppToFront(context);
                break;
        }
    }

    private void launchMainActivity(Context context, @Nullable Bundle pushBundle) {
        // getLaunchIntentForPackage may return null, and then nothing is started.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            if (pushBundle != null) {
                launchIntent.putExtras(pushBundle);
            }
            // NEW_TASK allows the start from a non-Activity context, and RESET_TASK_IF_NEEDED
            // brings an existing task forward in its launch state.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launchIntent);
        }
    }
}
