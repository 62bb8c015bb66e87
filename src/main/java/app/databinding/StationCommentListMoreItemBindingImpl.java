/*
 * Looks up the views of a station comment list item and keeps the binding cycle running without
 * binding any values. Twenty-one listed ids fill slots 1 to 21, slot 0 is the root RelativeLayout,
 * and every other slot is cast and handed to the parent constructor by position. The dirty flags
 * start with every bit set. The constructor's invalidateAll replaces them with the single bit 0x1
 * and schedules a rebind, and executeBindings clears that bit, after which hasPendingBindings
 * reports false until the next invalidateAll.
 */
package app.databinding;

import android.view.View;

import cn.talvilia.luckypower.R;

public class StationCommentListMoreItemBindingImpl extends StationCommentListMoreItemBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 21 with no gaps. Each one must match the index used in the
        // cast for that view below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar_layout, 1);
        sViewsWithIds.put(R.id.image_view_user_avatar, 2);
        sViewsWithIds.put(R.id.member_vip_iv, 3);
        sViewsWithIds.put(R.id.nick_name, 4);
        sViewsWithIds.put(R.id.verified_car, 5);
        sViewsWithIds.put(R.id.custom_view, 6);
        sViewsWithIds.put(R.id.hasOrderInAMonth, 7);
        sViewsWithIds.put(R.id.comment_tags_layout, 8);
        sViewsWithIds.put(R.id.comment_tag_left_text, 9);
        sViewsWithIds.put(R.id.comment_tag_center_text, 10);
        sViewsWithIds.put(R.id.comment_tag_right_text, 11);
        sViewsWithIds.put(R.id.text_view_comment_content, 12);
        sViewsWithIds.put(R.id.linear_layout_comment_pictures, 13);
        sViewsWithIds.put(R.id.pictures_one, 14);
        sViewsWithIds.put(R.id.pictures_second, 15);
        sViewsWithIds.put(R.id.pictures_thirdly, 16);
        sViewsWithIds.put(R.id.picture_count, 17);
        sViewsWithIds.put(R.id.text_view_comment_date, 18);
        sViewsWithIds.put(R.id.text_view_reply_text, 19);
        sViewsWithIds.put(R.id.comment_item_up_arrow, 20);
        sViewsWithIds.put(R.id.divide_line, 21);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;
    
    public StationCommentListMoreItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 slots: index 0 for the root and 1 to 21 for the listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public StationCommentListMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The view arguments are cast by slot, for example
        // slot 20 as an ImageView and slot 21 as a plain View, so each cast has to match the view
        // type found in that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.talvilia.view.CustomView) bindings[6]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (cn.talvilia.view.ImageViewSquare) bindings[14]
            , (cn.talvilia.view.ImageViewSquare) bindings[15]
            , (cn.talvilia.view.ImageViewSquare) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root sits in slot 0 and is kept separately, outside the parent's fields.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, because 0x1 is the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            // Returns true for every id without storing the value, so a caller cannot tell an
            // unknown id from the result.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass for this item.
            mDirtyFlags = 0;
        }
    }
}
