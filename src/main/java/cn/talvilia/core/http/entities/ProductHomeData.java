/*
 * Holds the points balance and the tag list for the store front, with no validation.
 */
package cn.talvilia.core.http.entities;

import java.util.List;

/**
 * The store's front: the user's points and the product tags.
 */
public class ProductHomeData {
    /**
     * An int, so an absent balance reads as 0.
     */
    private int points;
    private List<TagsBean> tags;

    public int getPoints() {
        return points;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * Each tag pairs an id with a name; tags may be null, since setTags stores any reference it is
     * given.
     */
    public static class TagsBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
