/*
 * Generated data binding for the about-app screen. It maps the layout's views into the superclass
 * fields, embeds a nested title-bar binding, and forwards its single variable, the title string,
 * to that nested binding. setTitle and setVariable store the value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the object's lock, pushes the
 * title into the nested binding when bit 0x2 or 0x4 is set, and then runs the nested binding's own
 * pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Fourteen slots, indices 0 to 13: the root at 0, the included title bar at 1, and the
        // twelve id-mapped views at 2 to 13. The size must stay in step with the 14 given to
        // mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at index 0, and its binding is stored at index 1, which
        // the constructor casts to TitleLayoutBinding.
        includes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(cn.talvilia.luckypower.R.id.logo_layout, 2);
        viewIdMap.put(cn.talvilia.luckypower.R.id.app_version_hint, 3);
        viewIdMap.put(cn.talvilia.luckypower.R.id.grade_layout, 4);
        viewIdMap.put(cn.talvilia.luckypower.R.id.call_number_layout, 5);
        viewIdMap.put(cn.talvilia.luckypower.R.id.recipients_phone_disclosure, 6);
        viewIdMap.put(cn.talvilia.luckypower.R.id.company_tel_hint, 7);
        viewIdMap.put(cn.talvilia.luckypower.R.id.feedback_layout, 8);
        viewIdMap.put(cn.talvilia.luckypower.R.id.company_information_layout, 9);
        viewIdMap.put(cn.talvilia.luckypower.R.id.company_information_disclosure, 10);
        viewIdMap.put(cn.talvilia.luckypower.R.id.push_device_key_layout, 11);
        viewIdMap.put(cn.talvilia.luckypower.R.id.push_device_key, 12);
        viewIdMap.put(cn.talvilia.luckypower.R.id.go_to_icp_web_btn, 13);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityAboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }
    public ActivityAboutAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange treats as the title
        // binding. The arguments follow the superclass field order, not slot order (bindings[1]
        // then bindings[3]), so each cast must match the view at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (TitleLayoutBinding) bindings[1]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[6]
            );
        // Makes the title bar a contained binding of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.aboutAppTitle);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has just set every dirty bit; invalidateAll narrows them to 0x4.
        // That still makes the first executeBindings push the title, which is null if none has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        aboutAppTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutAppTitle.hasPendingBindings()) {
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
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        aboutAppTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((TitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts. It sets bit 0x1, which makes hasPendingBindings true, but bit 0x1
     * alone does not resend the title, since executeBindings tests only 0x6.
     */
    public final boolean onTitleChanged(TitleLayoutBinding aboutAppTitle, int fieldId) {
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
        java.lang.String titleVar = title;
        if ((dirtyFlags & 0x6L) != 0) {

            this.aboutAppTitle.setTitleText(titleVar);
        }
        ViewDataBinding.executeBindingsOn(aboutAppTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutAppTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
