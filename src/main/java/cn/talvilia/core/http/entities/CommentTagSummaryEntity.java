package cn.talvilia.core.http.entities;

/**
 * A comment tag of a station and how many comments carry it.
 */
public class CommentTagSummaryEntity {
    private String id;
    private String name;
    private int count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
