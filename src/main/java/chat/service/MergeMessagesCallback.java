/*
 * Merges freshly fetched messages into an existing list. Each fetched message gets a time-based id
 * and the current client's id. The last one's creation time is saved as the client's last message
 * time. The combined list is then sorted with MessageComparator and passed to the wrapped
 * callback.
 */
package chat.service;

import java.util.Collections;
import java.util.List;

import listeners.OnGetMessageListCallback;
import model.Message2;
import util.MessageComparator;

public class MergeMessagesCallback implements OnGetMessageListCallback {

    public final OnGetMessageListCallback callback;
    public final ChatManager manager;
    public final List messages;

    public MergeMessagesCallback(ChatManager manager, List messages, OnGetMessageListCallback callback) {
        this.manager = manager;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Message2> list) {
        // For example, if the clock reads 5000 ms here, three fetched messages get the ids 5000,
        // 5001 and 5002.
        long backIndex = System.currentTimeMillis();
        for (Message2 message : list) {
            // Ids count up from the current time in milliseconds, as a confirmed message's id
            // does, so they don't restart at 0 with each fetch.
            ChatManager.setMessageId(message, backIndex);
            message.setClientId(ChatManager.currentClient.getId());
            backIndex += 1;
        }
        // Uses the last item in fetch order, before any sorting; an empty fetch leaves the saved
        // time unchanged.
        if (list.size() > 0) {
            Message2 message = list.get(list.size() - 1);
            ChatManager.getPreferences(manager).setLastMessageTime(ChatManager.currentClient, message.getCreatedOn());
        }
        // The stored messages list is changed in place, and that same list is sorted and
        // delivered.
        messages.addAll(list);

        MessageComparator comparator = new MessageComparator();
        Collections.sort(messages, comparator);
        callback.onSuccess(messages);
    }

    @Override
    public void onFailure(int statusCode, String errorMessage) {
        callback.onFailure(statusCode, errorMessage);
    }

}
