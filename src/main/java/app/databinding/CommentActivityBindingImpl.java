/*
 * Binds a layout made of a root view, one included title layout and eighteen other views with ids;
 * only the title text is data-bound. setTitle stores the string and raises dirty bit 0x2.
 * invalidateAll raises 0x4, and a whole-object change in the included title raises 0x1 through
 * onFieldChange. Each of these then requests a rebind. executeBindings takes and clears the flags
 * under the lock, pushes the title into the included binding when 0x2 or 0x4 is set, and then runs
 * that binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.NoScrollListView;

/**
 * Binds a layout whose root holds an included title layout. The single String variable, set
 * through setTitle, becomes that title's text.
 */
public class CommentActivityBindingImpl extends CommentActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 20 slots that mapBindings fills: slot 0 is the root, slot 1 is the included
        // title, and slots 2 to 19 hold the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include found inside the view at slot 0 is inflated from activity_title_layout, and
        // its binding is stored at slot 1.
        sIncludes.setIncludes(
                0,
                new String[]{"activity_title_layout"},
                new int[]{1},
                new int[]{R.layout.activity_title_layout});
        // Maps each view id to the slot that mapBindings fills with that view. The constructor
        // reads slots 2 to 19 back by these numbers, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.star_layout, 2);
        sViewsWithIds.put(R.id.star_one_btn, 3);
        sViewsWithIds.put(R.id.star_two_btn, 4);
        sViewsWithIds.put(R.id.star_three_btn, 5);
        sViewsWithIds.put(R.id.star_four_btn, 6);
        sViewsWithIds.put(R.id.star_five_btn, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.hint_layout, 9);
        sViewsWithIds.put(R.id.your_review_hint, 10);
        sViewsWithIds.put(R.id.comment_content_count, 11);
        sViewsWithIds.put(R.id.summary_tag_list, 12);
        sViewsWithIds.put(R.id.dotted_line, 13);
        sViewsWithIds.put(R.id.comment_content, 14);
        sViewsWithIds.put(R.id.banner_image, 15);
        sViewsWithIds.put(R.id.anonymous_layout, 16);
        sViewsWithIds.put(R.id.anonymous_check_box_layout, 17);
        sViewsWithIds.put(R.id.anonymous_check_icon, 18);
        sViewsWithIds.put(R.id.submit_btn, 19);
    }

    /**
     * Bit 0x1 means the included title changed as a whole, 0x2 means the title was set, and 0x4
     * means rebind everything. It starts with all bits set, but the constructor's invalidateAll
     * replaces that with 0x4 before any pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;


    public CommentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to fill the 20-slot array, then hands the array to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public CommentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title, watched as local
        // field 0. The casts follow the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[17]
                , (ImageView) bindings[18]
                , (RelativeLayout) bindings[16]
                , (RecyclerView) bindings[15]
                , (EditText) bindings[14]
                , (TextView) bindings[11]
                , (TitleLayoutBinding) bindings[1]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (Button) bindings[19]
                , (NoScrollListView) bindings[12]
                , (TextView) bindings[10]
        );

        // Marks the included title binding as contained in this one, so its updates run inside
        // this binding's passes.
        setContainedBinding(commentTitle);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        // Tags root with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone is enough to make executeBindings push
            // the title.
            mDirtyFlags = 0x4L;
        }
        // Also marks the included binding dirty, so its own bindings are redone in the same pass.
        commentTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's flags are checked under the lock; the included binding's state is
            // checked afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; any other id is not observed and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitle(TitleLayoutBinding CommentTitle, int fieldId) {
        // fieldId 0 is the id for a change to the whole object. A change to a single property of
        // the title binding returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding follows the same lifecycle.
        commentTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 is accepted. A non-String value fails the cast with ClassCastException, and
        // any other id returns false without changing anything.
        boolean variableSet = true;
        // 3 is the id of the title variable
        if (3 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // A null title is accepted and later reaches setTitleText unchanged.
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setTitle that arrives during the pass
        // therefore raises a fresh bit and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // 0x6 covers bits 0x2 and 0x4. After setTitle the flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // the text is pushed. After only an included-title change, 0x1 & 0x6 = 0, so the text is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            commentTitle.setTitleText(title);
        }
        // Runs the included binding's own pending bindings in this pass, whether or not the title
        // was pushed.
        ViewDataBinding.executeBindingsOn(commentTitle);
    }
}
