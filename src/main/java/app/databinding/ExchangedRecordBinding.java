/*
 * Binds the activity_exchanged_record layout, exposing an empty-state layout, a ListView, a
 * SmartRefreshLayout and a nested TitleLayoutBinding together with a bindable title. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the short forms supply DataBindingUtil.getDefaultComponent(). Views are
 * fixed at construction; only the title can change afterwards, through setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 兑换记录
 **/
public abstract class ExchangedRecordBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout recordEmptyView;
    @NonNull
    public final ListView recordListView;
    @NonNull
    public final SmartRefreshLayout refreshViewLayout;
    @NonNull
    public final TitleLayoutBinding titleLayout;
    /**
     * Null until setTitle stores a value here; the getter reads this field directly.
     */
    @Bindable
    public String mTitle;

    /**
     * Assigns the arguments in order without checks, so a subclass must pass the empty-state
     * layout, the list, the refresh layout and the title binding in exactly that sequence.
     */
    public ExchangedRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout recordEmptyView, ListView recordListView, SmartRefreshLayout refreshViewLayout, TitleLayoutBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordEmptyView = recordEmptyView;
        this.recordListView = recordListView;
        this.refreshViewLayout = refreshViewLayout;
        this.titleLayout = titleLayout;
    }

    /**
     * Implementations must write mTitle for getTitle to see the value.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ExchangedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, keeping root and the
        // attach flag as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExchangedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchanged_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ExchangedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a parentless root view that the caller must
        // add to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_exchanged_record, null, false, component);
    }

    public static ExchangedRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExchangedRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library creates for the view; the cast narrows
        // that result to this class.
        return (ExchangedRecordBinding) ViewDataBinding.bind(component, view, R.layout.activity_exchanged_record);
    }

    @NonNull
    public static ExchangedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
