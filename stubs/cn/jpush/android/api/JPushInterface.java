/*
 * Stand-in of the JPush SDK's tag calls (cn.jpush.android.api.JPushInterface); it talks to no push server.
 * The tags are kept in one static set: setTags replaces it, addTags adds, deleteTags removes, cleanTags
 * empties it, getAllTags reads it, checkTagBindState tells whether a tag is in it. Each call answers, as
 * the SDK does, with a broadcast to the app's own JPushMessageReceiver (action
 * cn.jpush.android.intent.RECEIVE_MESSAGE, limited to the app's package; the manifest declares
 * push/JPushAliasReceiver for it): errorCode 0, the caller's sequence and the tags now held, delivered on
 * the main thread to onTagOperatorResult, or onCheckTagOperatorResult for checkTagBindState.
 * For tests: boundTags() is a copy of the tags now held.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    /**
     * Tags live only in this process and are lost when it ends, while the SDK keeps them bound on
     * its push server.
     */
    private static final Set<String> TAGS = Collections.synchronizedSet(new HashSet<String>());

    private JPushInterface() {
    }

    public static Set<String> boundTags() {
        synchronized (TAGS) {
            return new HashSet<>(TAGS);
        }
    }

    /**
     * The answer is broadcast at once and always succeeds; the SDK answers only after a server
     * round trip and may report failure.
     */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        synchronized (TAGS) {
            TAGS.clear();
            TAGS.addAll(tags);
        }
        answerTags(context, sequence);
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        TAGS.addAll(tags);
        answerTags(context, sequence);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        TAGS.removeAll(tags);
        answerTags(context, sequence);
    }

    public static void cleanTags(Context context, int sequence) {
        TAGS.clear();
        answerTags(context, sequence);
    }

    public static void getAllTags(Context context, int sequence) {
        answerTags(context, sequence);
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        JPushMessage message = new JPushMessage(sequence, null, tag, TAGS.contains(tag));
        answer(context, JPushMessageReceiver.OPERATION_CHECK_TAG, message);
    }

    private static void answerTags(Context context, int sequence) {
        answer(context, JPushMessageReceiver.OPERATION_TAG, new JPushMessage(sequence, boundTags(), null, false));
    }

    private static void answer(Context context, String operation, JPushMessage message) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.addCategory(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_OPERATION, operation);
        intent.putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
