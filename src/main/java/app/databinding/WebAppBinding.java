/*
 * Holds a WebView and a nested TitleLayoutBinding from the activity_web_app layout, plus two
 * bindable values: a Boolean titleVisible and a String title. The static factories inflate the
 * layout or bind an existing view through ViewDataBinding, defaulting the component from
 * DataBindingUtil. Both values have plain getters and abstract setters, so passing them on to the
 * views is up to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class WebAppBinding extends ViewDataBinding {
    @NonNull
    public final TitleLayoutBinding webAppTitle;
    /**
     * A boxed Boolean that starts as null. Unboxing getTitleVisible() into a boolean while it is
     * null throws NullPointerException.
     */
    @Bindable
    public Boolean titleVisible;
    @Bindable
    public String title;
    /**
     * This class only stores the WebView reference and configures nothing on it.
     */
    @NonNull
    public final WebView webView;

    /**
     * Neither bindable value is a constructor parameter, so both start as null.
     */
    public WebAppBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleLayoutBinding webAppTitle,
                            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webAppTitle = webAppTitle;
        this.webView = webView;
    }

    public abstract void setTitleVisible(@Nullable Boolean titleVisible);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public Boolean getTitleVisible() {
        return titleVisible;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static WebAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebAppBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_app, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WebAppBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_app, null, false, component);
    }

    public static WebAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebAppBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view's binding is of another class.
        return (WebAppBinding) ViewDataBinding.bind(component, view, R.layout.activity_web_app);
    }
}
