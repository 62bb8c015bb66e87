// Stand-in for the Aliyun EMAS push SDK's com.alibaba.sdk.android.push.notification.CPushMessage (the vendor SDK and its push cloud are not available here).
package com.alibaba.sdk.android.push.notification;

/**
 * A pass-through push message: id, title and content.
 */
public class CPushMessage {
    private String messageId;
    private String title;
    private String content;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
