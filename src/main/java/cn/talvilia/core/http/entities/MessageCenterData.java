/*
 * Holds four message totals and two lists, one of CommunityBean posts and one of MessagesBean
 * entries, all through plain getters and setters. The totals are stored as given: total is not
 * computed from the three per-kind counts, and no count is checked against the list sizes.
 * CommunityBean adds a toString that prints its four fields.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class MessageCenterData {

    public static class CommunityBean {

        private String content;
        private String title;
        /**
         * An int, so it holds at most 2147483647; nothing here fixes its unit.
         */
        private int createdAt;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public int getCreatedAt() {
            return createdAt;
        }

        public String getTitle() {
            return title;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatedAt(int createdAt) {
            this.createdAt = createdAt;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            return "CommunityBean{" +
                    "content='" + content + '\'' +
                    ", title='" + title + '\'' +
                    ", createdAt=" + createdAt +
                    ", avatar='" + avatar + '\'' +
                    '}';
        }
    }

    private int total;
    private int totalSystemMessage;
    private int totalAnnounceMessage;
    private int totalReminderMessage;
    /**
     * Both lists are null until their setters run, so callers must check them before iterating.
     */
    private List<CommunityBean> community;
    private List<MessagesBean> messages;

    public List<CommunityBean> getCommunity() {
        return community;
    }

    public List<MessagesBean> getMessages() {
        return messages;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalAnnounceMessage() {
        return totalAnnounceMessage;
    }

    public int getTotalReminderMessage() {
        return totalReminderMessage;
    }

    public int getTotalSystemMessage() {
        return totalSystemMessage;
    }

    public void setCommunity(List<CommunityBean> community) {
        this.community = community;
    }

    public void setMessages(List<MessagesBean> messages) {
        this.messages = messages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalAnnounceMessage(int totalAnnounceMessage) {
        this.totalAnnounceMessage = totalAnnounceMessage;
    }

    public void setTotalReminderMessage(int totalReminderMessage) {
        this.totalReminderMessage = totalReminderMessage;
    }

    public void setTotalSystemMessage(int totalSystemMessage) {
        this.totalSystemMessage = totalSystemMessage;
    }
}
