/*
 * Dispatches a tag request to the matching JPushInterface call, tagged with the caller's sequence
 * number. It logs the results the push library reports back for tags, tag checks, aliases and
 * mobile numbers. Nothing here keeps state between a request and its result.
 */
package com.obvirio.jdulifemerch.push;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * The push tag calls (JPushInterface) and their results, which JPushAliasReceiver hands on.
 */
public class PushManager {
    private static final String TAG = "PushManager";

    /**
     * The values PushParams.action may hold; any other number is logged and no call is made.
     */
    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_CLEAN = 4;
    public static final int ACTION_GET = 5;
    public static final int ACTION_CHECK = 6;

    /**
     * Created eagerly with the class, so getInstance needs no locking.
     */
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Runs params.action on params.tags; the result comes back under the same sequence.
     */
    public void handleAction(Context context, int sequence, PushParams params) {
        switch (params.action) {
            case ACTION_ADD:
                JPushInterface.addTags(context, sequence, params.tags);
                break;
            case ACTION_SET:
                JPushInterface.setTags(context, sequence, params.tags);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteTags(context, sequence, params.tags);
                break;
            case ACTION_CLEAN:
                // Clean and get act on all of the device's tags, so params.tags is not read and
                // may be null.
                JPushInterface.cleanTags(context, sequence);
                break;
            case ACTION_GET:
                JPushInterface.getAllTags(context, sequence);
                break;
            case ACTION_CHECK:
                // tags must hold at least one element; only the first in the set's iteration order
                // is checked.
                JPushInterface.checkTagBindState(context, sequence, params.tags.iterator().next());
                break;
            default:
                AppLog.warn(TAG, "unsupported tag action " + params.action);
                break;
        }
    }

    /**
     * Only logs the result; the sequence is the one passed to handleAction for that request.
     */
    public void onTagOperatorResult(Context context, JPushMessage message) {
        AppLog.debug(TAG, "tag result, sequence " + message.getSequence() + ", code " + message.getErrorCode()
                + ", tags " + message.getTags());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        AppLog.debug(TAG, "check tag result, sequence " + message.getSequence() + ", " + message.getCheckTag()
                + " bound: " + message.getTagCheckStateResult());
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        AppLog.debug(TAG, "alias result, sequence " + message.getSequence() + ", code " + message.getErrorCode());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        AppLog.debug(TAG, "mobile number result, sequence " + message.getSequence() + ", code "
                + message.getErrorCode());
    }

    /**
     * Plain holder for the action constant and the tags it applies to.
     */
    public static class PushParams {
        public int action;
        public Set<String> tags;
    }
}
