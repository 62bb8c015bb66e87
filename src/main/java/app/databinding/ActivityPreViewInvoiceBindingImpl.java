/*
 * Binds an invoice preview screen that holds a PDF view, an image view and an included title bar,
 * and the title string is its only bound value. setTitle stores the title and sets 0x2,
 * invalidateAll resets the flags to 0x4, and onChangeTitle adds 0x1. Each change requests a
 * rebind. executeBindings reads and clears the flags under the lock, applies the title on 0x2 or
 * 0x4, and then runs the title bar's bindings. The all-ones flag field is declared after the
 * methods, but as an instance initializer it still runs right after the superclass constructor and
 * before this class's constructor body.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

public class ActivityPreViewInvoiceBindingImpl extends ActivityPreViewInvoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are used. Slot 0 is the root, slot 1 is the included title layout, slot 2 is
        // pdfView and slot 3 is image_view. This matches the 4 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"activity_title_layout"},
            new int[] {1},
            new int[] {R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfView, 2);
        sViewsWithIds.put(R.id.image_view, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityPreViewInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPreViewInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view comes from slot 3 and the PDF view from slot 2, in the order the
        // superclass constructor takes them. The 1 is the number of observed local fields.
        super(bindingComponent, root, 1
            , (cn.talvilia.view.MatrixImageView) bindings[3]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[2]
            , (TitleLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.receiptDetailTitle);
        setRootTag(root);
        // By this point the field initializer has set every flag bit, and this call narrows the
        // flags to 0x4 so the first pass pushes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        receiptDetailTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar makes this method return true as well.
        if (receiptDetailTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        receiptDetailTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(TitleLayoutBinding ReceiptDetailTitle, int fieldId) {
        // fieldId 0 marks a change to the whole title binding. Any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Flags of 0x1 alone skip setTitleText because 0x1 & 0x6 = 0. Flags of 0x2 or 0x4 push the
        // stored title, null included.
        if ((dirtyFlags & 0x6L) != 0) {

            this.receiptDetailTitle.setTitleText(title);
        }
        // The child's pass always runs, so changes flagged only inside the title bar are still
        // applied.
        executeBindingsOn(receiptDetailTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
