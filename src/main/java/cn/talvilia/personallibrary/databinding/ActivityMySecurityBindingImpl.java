/*
 * Fills the security binding and keeps its WeChat and Weibo texts in step with the model. The
 * constructor maps eight slots, registers the included title binding and schedules a first pass.
 * setTitle, setModel, invalidateAll and onFieldChange each set a bit in mDirtyFlags under the
 * lock, and all but onFieldChange call requestRebind. executeBindings takes and clears the bits,
 * sets the title only for the title or invalidate-all bit, and reads the model's four OAuth
 * observables again when the model, one of them or invalidate-all is dirty. That read also moves
 * the listeners, so later changes come back through onFieldChange.
 */
package cn.talvilia.personallibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.TitleLayoutBinding;
import cn.talvilia.coremodel.viewmodel.model.SecurityModel;

/**
 * Binding for activity_my_security. Slot 0 is the root LinearLayout, slot 1 the included title
 * layout, slot 2 the tagged text, slot 3 the tagged text, and the views with ids follow in
 * constructor order. Local field 0 is the included title layout; 1 modelOauthViewModelWechatBound,
 * 2 modelOauthViewModelWechatNickname, 3 modelOauthViewModelWeiboBound, 4
 * modelOauthViewModelWeiboNickname are the observed fields of the model.
 */
public class ActivityMySecurityBindingImpl extends ActivityMySecurityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 7 are the views listed by id; slots 2 and 3 are not in sViewsWithIds and are
        // reached only through the mapping of their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"activity_title_layout"}, new int[]{1}, new int[]{cn.talvilia.luckypower.R.layout.activity_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.background_image, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.user_info_layout, 5);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.wechat_layout, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.weibo_layout, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityMySecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMySecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: the title layout at 0 and the four OAuth observables at 1 to 4, which
        // is the bound checked in onFieldChange.
        super(bindingComponent, root, 5
            , (TitleLayoutBinding) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            );
        // titleLayout has already been assigned by the super constructor, so it can be registered
        // as a child before the private views are set.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the invalidate-all bit; both masks in executeBindings contain it, so the
            // next pass redoes the title and both OAuth rows.
            mDirtyFlags = 0x80L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the title has a variable id (3, as in the app mapper); the model is set through its setter.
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
            // 0x20 is matched only by the 0xa0 mask, so a title change does not read the OAuth
            // observables again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable SecurityModel model) {
        this.model = model;
        synchronized(this) {
            // 0x40 is matched only by the 0xde mask, so the OAuth rows are read again but the
            // title text is not set again.
            mDirtyFlags |= 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title layout on the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed field (fieldId 0 is "all properties") marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 5) {
            synchronized(this) {
                // Example: wechatNickname changes, which is local field 2, so 1L << 2 = 0x4 is
                // set; 0xde contains 0x4, so the next pass reads all four observables again. Local
                // field 0 sets 0x1, which neither mask contains.
                mDirtyFlags |= 1L << localFieldId;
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
        // The title is read after the flags are cleared, so a title set during this pass marks a
        // new bit and gets a pass of its own.
        String titleVar = title;
        // 0xa0 covers the title (0x20) and invalidate-all (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleLayout.setTitleText(titleVar);
        }
        SecurityModel modelVar = model;
        ObservableBoolean modelOauthViewModelWechatBound = null;
        boolean modelOauthViewModelWechatBoundValue = false;
        ObservableField<String> modelOauthViewModelWechatNickname = null;
        String modelOauthViewModelWechatNicknameValue = null;
        ObservableBoolean modelOauthViewModelWeiboBound = null;
        boolean modelOauthViewModelWeiboBoundValue = false;
        ObservableField<String> modelOauthViewModelWeiboNickname = null;
        String modelOauthViewModelWeiboNicknameValue = null;
        // The model (0x40), any of its observed fields or invalidate-all: read the
        // fields again and observe the current ones.
        if ((dirtyFlags & 0xdeL) != 0) {
            // With a null model all four references stay null, updateRegistration drops the old
            // listeners, and both bound flags stay false, so both rows show the not-bound text.
            if (modelVar != null) {
                modelOauthViewModelWechatBound = modelVar.getOauthViewModel().wechatBound;
                modelOauthViewModelWechatNickname = modelVar.getOauthViewModel().wechatNickname;
                modelOauthViewModelWeiboBound = modelVar.getOauthViewModel().weiboBound;
                modelOauthViewModelWeiboNickname = modelVar.getOauthViewModel().weiboNickname;
            }
            // The listener is registered before the value is read, so a change that comes after
            // this point reaches onFieldChange and schedules another pass.
            updateRegistration(1, modelOauthViewModelWechatBound);
            if (modelOauthViewModelWechatBound != null) {
                modelOauthViewModelWechatBoundValue = modelOauthViewModelWechatBound.get();
            }
            updateRegistration(2, modelOauthViewModelWechatNickname);
            if (modelOauthViewModelWechatNickname != null) {
                modelOauthViewModelWechatNicknameValue = modelOauthViewModelWechatNickname.get();
            }
            updateRegistration(3, modelOauthViewModelWeiboBound);
            if (modelOauthViewModelWeiboBound != null) {
                modelOauthViewModelWeiboBoundValue = modelOauthViewModelWeiboBound.get();
            }
            updateRegistration(4, modelOauthViewModelWeiboNickname);
            if (modelOauthViewModelWeiboNickname != null) {
                modelOauthViewModelWeiboNicknameValue = modelOauthViewModelWeiboNickname.get();
            }
            // Example: wechatBound true with nickname "nick" shows "nick"; wechatBound false shows
            // security_not_bound_hint, whatever the nickname holds. The Weibo row on the next line
            // works the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelOauthViewModelWechatBoundValue ? modelOauthViewModelWechatNicknameValue : mboundView2.getResources().getString(cn.talvilia.luckypower.R.string.security_not_bound_hint));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOauthViewModelWeiboBoundValue ? modelOauthViewModelWeiboNicknameValue : mboundView3.getResources().getString(cn.talvilia.luckypower.R.string.security_not_bound_hint));
        }
        // Runs the title layout's pending bindings now on every pass, including any title text set
        // above.
        executeBindingsOn(titleLayout);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
