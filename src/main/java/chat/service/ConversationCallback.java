/*
 * Adapts a conversation-info reply to OnConversationCallback. The queue flag is dropped, the agent
 * is reduced to its id as a string, and the conversation and messages pass through unchanged.
 */
package chat.service;

import java.util.List;

import listeners.OnConversationCallback;
import model.Agent;
import model.Conversation;
import model.Message2;

public class ConversationCallback implements ChatApiClient.ConversationInfoCallback {

    public final OnConversationCallback callback;
    public final ChatRepository repository;

    public ConversationCallback(ChatRepository repository, OnConversationCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(boolean queue, Conversation conversation, Agent agent, List<Message2> messages) {
        // Stays null when no agent is given, so receivers must accept a null agent id; an agent
        // whose id is 42 arrives as "42".
        String agentId = null;
        if (agent != null) {
            agentId = String.valueOf(agent.getId());
        }
        callback.onSuccess(conversation, agentId, messages);
    }

    @Override
    public void onFailure(int statusCode, String errorMessage) {
        callback.onFailure(statusCode, errorMessage);
    }

}
