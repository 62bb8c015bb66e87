/*
 * Binds a layout with a root view, an included title layout at slot 1 and fourteen other views
 * with ids at slots 2 to 15; only the title text is data-bound. setTitle, invalidateAll and a
 * whole-object change of the included title each raise a dirty bit, and the first two also request
 * a rebind. executeBindings consumes those bits to decide whether to push the text into the
 * included binding, then runs that binding's pending work. After construction, every read and
 * write of the dirty field happens under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentListWithReplyBindingImpl extends CommentListWithReplyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    // bit 0: included title changed, bit 1: title text set, bit 2: rebind everything
    public long dirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        // Sized to the 16 slots given to mapBindings: root, the include, and the fourteen views
        // below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // The include inside the root view (slot 0) comes from activity_title_layout, and its
        // binding goes into slot 1.
        INCLUDES.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        // Each entry sends the view with that id into the given slot; the main constructor casts
        // the slots by these same numbers.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.image_view_add_comment, 2);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.comment_none_layout, 3);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.button_add_comment, 4);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.summary_layout, 5);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.open_close_layout, 6);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.open_close_btn, 7);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.open_close_iv, 8);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.margin_view, 9);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.refresh_layout, 10);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.list_view_comment_list_with_reply, 11);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.root_layout, 12);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.input_layout, 13);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.dialog_comment_et, 14);
        VIEWS_WITH_IDS.put(cn.talvilia.luckypower.R.id.dialog_comment_bt, 15);
    }

    public CommentListWithReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, the included title at id 0. The casts follow the
        // base constructor's parameter order, so slot numbers jump around.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (LinearLayout) bindings[3]
                , (Button) bindings[15]
                , (EditText) bindings[14]
                , (ImageView) bindings[2]
                , (TitleLayoutBinding) bindings[1]
                , (LinearLayout) bindings[13]
                , (ExpandableListView) bindings[11]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[6]
                , (SmartRefreshLayout) bindings[10]
                , (RelativeLayout) bindings[12]
                , (LinearLayout) bindings[5]
        );
        // Registers the included title binding as contained here, so it is updated within this
        // binding's passes.
        setContainedBinding(infoTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings relied on to find the root view.
        this.mboundView0.setTag(null);
        // Associates root with this binding so it can be retrieved from the view.
        setRootTag(root);
        // Starts from a full rebind, which replaces the initial all-ones flags with 0x4.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Stored before the flag is raised so the next executeBindings pass reads the new value. A
        // null goes through to setTitleText unchanged.
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property 3 to listeners before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean onChangeTitle(TitleLayoutBinding InfoTitle, int fieldId) {
        // Only fieldId 0, a change to the whole included binding, marks this binding dirty and
        // returns true; other field ids return false and cause nothing.
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        infoTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings here runs it.
        if (infoTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: any earlier bits are covered by 0x4.
            dirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so the whole tree is redone on the next pass.
        infoTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 is the only variable. A value that is not a String throws at the cast, and other
        // ids return false.
        boolean variableSet = true;
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setTitle during this pass sets new bits
        // for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;

        // 0x6 is bit 1 or bit 2. Flags 0x2 after setTitle give 0x2, so the text is pushed.
        // Flags 0x1 from the include alone give 0, so it is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.infoTitle.setTitleText(title);
        }
        // Always delegates to the included binding, even when no new text was pushed.
        ViewDataBinding.executeBindingsOn(this.infoTitle);
    }

    public CommentListWithReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 16-slot array from root in one walk, then calls the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }
}
