/*
 * Binds a title layout with one String variable, titleText, and shows it in activityLayoutTitle.
 * The other views are handed to the base class by id. setTitleText and invalidateAll record bits
 * in mDirtyFlags and request a rebind. executeBindings clears the bits and applies the text when
 * either bit is set. The parent bindings in this document call setTitleText and then run this
 * binding's pending work directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.talvilia.luckypower.R;

public class TitleLayoutBindingImpl extends TitleLayoutBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // back_btn goes to slot 2 and head_line to slot 3. Slot 1, the text view, and slot 0, the
        // root, are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.head_line, 3);
    }
    public long mDirtyFlags = -1L;

    public TitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        this.activityLayoutTitle.setTag(null);
        this.titleHeaderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Value 2 stands for a full rebind and value 1 for a new title. The assignment
                // drops a pending 1, but 2 alone still reapplies titleText.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Variables / Executes
     */

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 3 :
            setTitleText((String) variable);
            variableSet = true;
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String Title) {
        this.titleText = Title;
        synchronized(this) {
            // The value is stored before the bit is set, so a pass that sees bit 1 reads this
            // value.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String titleTextTitleText = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock keeps a bit set during the pass for the next one.
            mDirtyFlags = 0;
        }
        // Mask 3 covers both bits. After invalidateAll, 2 & 3 = 2; after setTitleText, 1 & 3 = 1;
        // either one reapplies the text. With no bits set, the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                titleTextTitleText = titleText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.activityLayoutTitle, titleTextTitleText);
        }
    }
}
