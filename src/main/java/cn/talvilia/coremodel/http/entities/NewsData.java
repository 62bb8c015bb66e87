/*
 * Describes one page of article rows by supplying ResultsBean as the row type of
 * BaseSwipeRefreshViewData. The rows are plain beans with no logic.
 */
package cn.talvilia.coremodel.http.entities;

import cn.talvilia.core.http.entities.BaseSwipeRefreshViewData;

/**
 * One page of the WeChat articles the home page lists.
 */
public class NewsData extends BaseSwipeRefreshViewData<NewsData.ResultsBean> {

    /**
     * One article: title, digest, author, cover image, link and update time in seconds since the
     * epoch.
     */
    public static class ResultsBean {
        private String title;
        private String digest;
        private String author;
        private String coverUrl;
        /**
         * Both url and coverUrl are stored as given; nothing here checks that they are well formed
         * or non-null.
         */
        private String url;
        /**
         * Held in seconds as a long, so convert it to milliseconds before comparing it with
         * System.currentTimeMillis or building a java.util.Date; for example, 3600 seconds is
         * 3600000 ms.
         */
        private long updateTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
