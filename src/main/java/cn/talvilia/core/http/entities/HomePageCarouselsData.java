/*
 * Holds a home-page response: two lists of carousel-style entries, a count and an optional notice,
 * all filled from JSON through plain getters and setters. Unlike most of its sibling entities, it
 * does not extend BaseSwipeRefreshViewData, so none of its values pass through that base type.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

public class HomePageCarouselsData {

    /**
     * The carousels and results lists share the CarouselsBean element type but are separate
     * fields. Either, both or neither may be filled, and count is not tied to either list's size.
     */
    private List<CarouselsBean> carousels;
    private int count;
    /**
     * Null when the response has no notice object.
     */
    private NoticeBean notice;
    private List<CarouselsBean> results;

    public List<CarouselsBean> getCarousels() {
        return carousels;
    }

    public int getCount() {
        return count;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    public List<CarouselsBean> getResults() {
        return results;
    }

    public void setCarousels(List<CarouselsBean> carousels) {
        this.carousels = carousels;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNotice(NoticeBean notice) {
        this.notice = notice;
    }

    public void setResults(List<CarouselsBean> results) {
        this.results = results;
    }

    /**
     * A notice with content, page and type strings plus two flags. Both flags read false when the
     * JSON leaves them out.
     */
    public static class NoticeBean {

        private String content;
        private String page;
        private boolean reappearAfterClosed;
        private boolean requireToken;
        private String type;

        public String getContent() {
            return content;
        }

        public String getPage() {
            return page;
        }

        public String getType() {
            return type;
        }

        public boolean isReappearAfterClosed() {
            return reappearAfterClosed;
        }

        public boolean isRequireToken() {
            return requireToken;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setReappearAfterClosed(boolean reappearAfterClosed) {
            this.reappearAfterClosed = reappearAfterClosed;
        }

        public void setRequireToken(boolean requireToken) {
            this.requireToken = requireToken;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One entry with a nested appPage object, image and icon strings, a name, a message count and
     * a requireToken flag.
     */
    public static class CarouselsBean {

        private AppPageBean appPage;
        private String icon;
        private String image;
        /**
         * The explicit 0 matches the int default, so a missing key also reads as 0 here.
         */
        private int msgCount = 0;
        private String name;
        private boolean requireToken;

        public AppPageBean getAppPage() {
            return appPage;
        }

        public String getIcon() {
            return icon;
        }

        public String getImage() {
            return image;
        }

        public int getMsgCount() {
            return msgCount;
        }

        public String getName() {
            return name;
        }

        public boolean isRequireToken() {
            return requireToken;
        }

        public void setAppPage(AppPageBean appPage) {
            this.appPage = appPage;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMsgCount(int msgCount) {
            this.msgCount = msgCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRequireToken(boolean requireToken) {
            this.requireToken = requireToken;
        }
    }
}
