/*
 * Binds the top-up screen, mapping 42 views into the base binding and showing one string variable
 * as the text of a title layout included inside the view at slot 1. This binding registers no
 * observed fields, so it tracks only two bits: 0x1 when setTitle runs and 0x2 for a full rebind.
 * executeBindings takes a snapshot of these bits under the lock and clears them. It pushes the
 * title when either bit is set and always runs the included binding's pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to that included binding.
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

public class ActivityTopUpBindingImpl extends ActivityTopUpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 1 rather than the root: the RelativeLayout at slot 1
        // contains the title layout, whose binding lands at slot 2. The size 42 matches the count
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_layout"},
            new int[] {2},
            new int[] {R.layout.activity_title_layout});
        // Slots 3 to 41 belong to views without expressions, and the constructor's casts must
        // match these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.triggers_layout, 3);
        sViewsWithIds.put(R.id.image_view_activity, 4);
        sViewsWithIds.put(R.id.activity_tv, 5);
        sViewsWithIds.put(R.id.advertisement_iv, 6);
        sViewsWithIds.put(R.id.total_price_layout, 7);
        sViewsWithIds.put(R.id.top_up_hint, 8);
        sViewsWithIds.put(R.id.more_top_up_tips, 9);
        sViewsWithIds.put(R.id.radio1, 10);
        sViewsWithIds.put(R.id.radio_sticky1, 11);
        sViewsWithIds.put(R.id.radio_sticky2, 12);
        sViewsWithIds.put(R.id.radio_sticky2_recommend, 13);
        sViewsWithIds.put(R.id.radio_sticky3, 14);
        sViewsWithIds.put(R.id.radio_sticky3_recommend, 15);
        sViewsWithIds.put(R.id.radio2, 16);
        sViewsWithIds.put(R.id.radio_sticky4, 17);
        sViewsWithIds.put(R.id.radio_sticky5, 18);
        sViewsWithIds.put(R.id.radio_sticky6, 19);
        sViewsWithIds.put(R.id.station_charging_layout, 20);
        sViewsWithIds.put(R.id.power_description, 21);
        sViewsWithIds.put(R.id.station_description, 22);
        sViewsWithIds.put(R.id.top_up_type_layout, 23);
        sViewsWithIds.put(R.id.mode_payment_hint, 24);
        sViewsWithIds.put(R.id.topup_tips, 25);
        sViewsWithIds.put(R.id.wechat_layout, 26);
        sViewsWithIds.put(R.id.wechat_icon, 27);
        sViewsWithIds.put(R.id.wechat_check_box, 28);
        sViewsWithIds.put(R.id.alipay_layout, 29);
        sViewsWithIds.put(R.id.alipay_icon, 30);
        sViewsWithIds.put(R.id.alipay_check_box, 31);
        sViewsWithIds.put(R.id.user_agreement, 32);
        sViewsWithIds.put(R.id.submit, 33);
        sViewsWithIds.put(R.id.custom_service_btn, 34);
        sViewsWithIds.put(R.id.mask_layer, 35);
        sViewsWithIds.put(R.id.dialog_ll, 36);
        sViewsWithIds.put(R.id.dialog_icon, 37);
        sViewsWithIds.put(R.id.dialog_title_tv, 38);
        sViewsWithIds.put(R.id.dialog_context_tv, 39);
        sViewsWithIds.put(R.id.left_button_btn, 40);
        sViewsWithIds.put(R.id.right_button_btn, 41);
    }
    /**
     * The included title binding from slot 2 is not passed to the base constructor. It is kept
     * here as the only target of the title text.
     */
    @Nullable
    public final TitleLayoutBinding mboundView1;

    public ActivityTopUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ActivityTopUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so changes inside the included title binding never
        // reach onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (cn.talvilia.view.MarqueeTextView) bindings[5]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[40]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.Button) bindings[41]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            );
        // Clears the view tags on slot 1 and on the root layout at slot 0 after mapping.
        this.activityLayoutTitle.setTag(null);
        this.mboundView1 = (TitleLayoutBinding) bindings[2];
        // Registers the included binding as contained so its rebind requests run through this one.
        setContainedBinding(this.mboundView1);
        this.topUpMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, invalidates the included binding, and schedules a pass. Because
     * the constructor calls this, the first pass always sets the title text, even to null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included binding still has its own
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, with an unchecked cast to String; other ids return false.
     */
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

    /**
     * The value is stored before the bit is set. In this binding, 0x1 marks a title change.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With no observed fields there are no cases, so every call returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The 0x3 mask covers both bits. After only setTitle the flags are 0x1, and 0x1 & 0x3 = 1,
        // so the text is sent. After invalidateAll the flags are 0x2, and the text is sent as
        // well.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setTitleText(title);
        }
        // Runs every time so the included binding's own pending work is applied in this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
