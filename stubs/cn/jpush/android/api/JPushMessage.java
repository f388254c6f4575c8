/*
 * Stand-in of the JPush SDK's JPushMessage (cn.jpush.android.api): the result of a tag operation that
 * JPushInterface (stand-in) hands to the app's JPushMessageReceiver. Serializable, so it travels in the
 * broadcast's extras.
 */
package cn.jpush.android.api;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class JPushMessage implements Serializable {

    private final int sequence;
    private final int errorCode;
    private final Set<String> tags;
    private final String alias;
    private final String checkTag;
    private final boolean tagCheckStateResult;
    private final String mobileNumber;

    JPushMessage(int sequence, Set<String> tags, String checkTag, boolean tagCheckStateResult) {
        this.sequence = sequence;
        // errorCode is fixed at 0 and alias and mobileNumber at null, while the SDK's message
        // carries real error codes and alias results.
        this.errorCode = 0;
        this.tags = tags == null ? null : new HashSet<>(tags);
        this.alias = null;
        this.checkTag = checkTag;
        this.tagCheckStateResult = tagCheckStateResult;
        this.mobileNumber = null;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getAlias() {
        return alias;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
