/*
 * Describes one page of a station's comments by plugging ResultsBean into
 * BaseSwipeRefreshViewData's paging, with UserBean holding the author inside each row. All three
 * types are plain beans with no logic.
 */
package cn.talvilia.coremodel.http.entities;

import cn.talvilia.core.http.entities.BaseSwipeRefreshViewData;

import java.util.List;

/**
 * One page of a station's comments as the common comment list reads it.
 */
public class CommentListData extends BaseSwipeRefreshViewData<CommentListData.ResultsBean> {

    /**
     * One comment: its author, text, star rating, reply count, picture urls and creation time in
     * seconds since the epoch.
     */
    public static class ResultsBean {
        private UserBean user;
        private String content;
        /**
         * This is a primitive int, so a reply count that was never set reads as 0 rather than
         * null.
         */
        private int count;
        /**
         * Stored as given; nothing here limits it to a rating range.
         */
        private int star;
        private List<String> pictures;
        /**
         * Because this is in seconds, multiply it by 1000 before passing it to java.util.Date; for
         * example, 86400 becomes 86400000 ms.
         */
        private long createdAt;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public List<String> getPictures() {
            return pictures;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }
    }

    /**
     * This is a sibling nested class of ResultsBean, not an inner part of it, so it is referred to
     * as CommentListData.UserBean.
     */
    public static class UserBean {
        private String nickName;
        private String iconUrl;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }
}
