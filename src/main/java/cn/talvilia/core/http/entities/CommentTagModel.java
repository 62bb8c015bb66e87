/*
 * Groups up to three StationCommentTag values under the names center, left and right. Each slot is
 * set and read on its own and stays null until set.
 */
package cn.talvilia.core.http.entities;

public class CommentTagModel {
    /**
     * No check keeps the three slots distinct, so one tag object may fill more than one slot.
     */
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
