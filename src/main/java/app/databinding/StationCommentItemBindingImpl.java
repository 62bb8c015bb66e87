/*
 * Looks up and holds typed references to the views of a station comment item once, at
 * construction, and keeps the binding bookkeeping without binding any values. The twenty listed
 * ids fill slots 1 to 20 of the lookup array, and slot 0 holds the root layout. Each view is
 * passed to the parent constructor by position, so the view fields are ready as soon as
 * construction ends. invalidateAll sets the single dirty bit and schedules a rebind.
 * executeBindings only clears that bit, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class StationCommentItemBindingImpl extends StationCommentItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot values run from 1 to 20 with no gaps, one slot for each referenced view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar_layout, 1);
        sViewsWithIds.put(R.id.user_avatar_iv, 2);
        sViewsWithIds.put(R.id.member_vip_iv, 3);
        sViewsWithIds.put(R.id.nick_name_tv, 4);
        sViewsWithIds.put(R.id.verified_car, 5);
        sViewsWithIds.put(R.id.custom_view, 6);
        sViewsWithIds.put(R.id.hasOrderInAMonth, 7);
        sViewsWithIds.put(R.id.comment_tags_layout, 8);
        sViewsWithIds.put(R.id.comment_tag_left_text, 9);
        sViewsWithIds.put(R.id.comment_tag_center_text, 10);
        sViewsWithIds.put(R.id.comment_tag_right_text, 11);
        sViewsWithIds.put(R.id.comment_content_tv, 12);
        sViewsWithIds.put(R.id.linear_layout_comment_pictures, 13);
        sViewsWithIds.put(R.id.pictures_one, 14);
        sViewsWithIds.put(R.id.pictures_second, 15);
        sViewsWithIds.put(R.id.pictures_thirdly, 16);
        sViewsWithIds.put(R.id.picture_count, 17);
        sViewsWithIds.put(R.id.create_time_tv, 18);
        sViewsWithIds.put(R.id.comment_count_tv, 19);
        sViewsWithIds.put(R.id.bottom_line, 20);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public StationCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover index 0 for the root plus the 20 listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public StationCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot index, so moving an id to another slot means changing the matching
        // cast. A view of the wrong type fails here with ClassCastException. The 0 is the count of
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (cn.talvilia.view.TextViewDrawable) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (cn.talvilia.view.CustomView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (cn.talvilia.view.ImageViewSquare) bindings[14]
            , (cn.talvilia.view.ImageViewSquare) bindings[15]
            , (cn.talvilia.view.ImageViewSquare) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is filled from the root view, not from the id map.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after field initializers, so by the end of construction the all-ones starting
        // value of mDirtyFlags has been replaced by 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; executeBindings clears all bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set, and the value itself is never stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
