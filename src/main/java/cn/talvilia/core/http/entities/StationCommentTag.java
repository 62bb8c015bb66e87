package cn.talvilia.core.http.entities;

/**
 * A tag a comment can carry; selected and enable are only set by the app.
 */
public class StationCommentTag {
    private String id;
    private String name;
    private boolean selected;
    private boolean enable;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
