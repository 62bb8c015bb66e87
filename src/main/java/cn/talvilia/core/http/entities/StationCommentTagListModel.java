/*
 * Holds three station comment tags by position (left, centre and right), each set and read on its
 * own. Any of them may be null if it was never set.
 */
package cn.talvilia.core.http.entities;

public class StationCommentTagListModel {


    private StationCommentTag commentCenterTag;
    private StationCommentTag commentLeftTag;
    private StationCommentTag commentRightTag;


    public StationCommentTag getCommentCenterTag() {
        return commentCenterTag;
    }

    public StationCommentTag getCommentLeftTag() {
        return commentLeftTag;
    }

    public StationCommentTag getCommentRightTag() {
        return commentRightTag;
    }

    public void setCommentCenterTag(StationCommentTag commentCenterTag) {
        this.commentCenterTag = commentCenterTag;
    }

    public void setCommentLeftTag(StationCommentTag commentLeftTag) {
        this.commentLeftTag = commentLeftTag;
    }

    public void setCommentRightTag(StationCommentTag commentRightTag) {
        this.commentRightTag = commentRightTag;
    }
}
