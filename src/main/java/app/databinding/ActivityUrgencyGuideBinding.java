/*
 * Holds final references to the close Button, indicator ImageView and ViewPager of
 * activity_urgency_guide, and declares no bindable variable or setter of its own. Instances come
 * from inflate, which builds the tree through ViewDataBinding.inflateInternal, or from bind, which
 * wraps an existing view. The overloads that lack a binding component pass
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.talvilia.luckypower.R;

public abstract class ActivityUrgencyGuideBinding extends ViewDataBinding {
    @NonNull
    public final Button closeBtn;

    @NonNull
    public final ImageView indicatorView;

    /**
     * This is an androidx ViewPager with no adapter attached here, so whoever creates the binding
     * must set one before any page is shown.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * The arguments are positional, but all three have different types, so a misordered call fails
     * to compile instead of binding the wrong view.
     */
    public ActivityUrgencyGuideBinding(Object bindingComponent, View root, int localFieldCount, Button closeBtn, ImageView indicatorView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.closeBtn = closeBtn;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityUrgencyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUrgencyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_urgency_guide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUrgencyGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUrgencyGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root is detached and the
        // caller must add it to a hierarchy, for example through setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_urgency_guide, null, false, bindingComponent);
    }

    public static ActivityUrgencyGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUrgencyGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException whenever the binding returned for this layout id is
        // not an ActivityUrgencyGuideBinding.
        return (ActivityUrgencyGuideBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_urgency_guide);
    }
}
