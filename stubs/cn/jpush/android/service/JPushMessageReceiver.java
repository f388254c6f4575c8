/*
 * Stand-in of the JPush SDK's JPushMessageReceiver (cn.jpush.android.service): a BroadcastReceiver that
 * the app subclasses (push/JPushAliasReceiver, declared in the manifest for action
 * cn.jpush.android.intent.RECEIVE_MESSAGE). It turns the broadcasts of the JPushInterface stand-in into
 * the callbacks below, whose own bodies do nothing.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OPERATION = "operation";
    public static final String EXTRA_MESSAGE = "message";
    public static final String OPERATION_TAG = "tag";
    public static final String OPERATION_CHECK_TAG = "check_tag";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        JPushMessage message = (JPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        // Only tag and check-tag results are dispatched, so the alias and mobile-number callbacks
        // below are never called, unlike the SDK's receiver.
        if (OPERATION_TAG.equals(intent.getStringExtra(EXTRA_OPERATION))) {
            onTagOperatorResult(context, message);
        } else if (OPERATION_CHECK_TAG.equals(intent.getStringExtra(EXTRA_OPERATION))) {
            onCheckTagOperatorResult(context, message);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
