/*
 * Binds the share dialog layout, exposing five of its views as final fields and one bindable
 * boolean, shareEnabled. The value is read through getShareEnabled and written through the
 * abstract setShareEnabled, which a concrete subclass implements. Instances come from the static
 * inflate overloads, which end in inflateInternal with this layout's id, or from bind on an
 * already inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class ShareDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * A GridView, so its cells come from an adapter the caller sets, not from the layout itself.
   */
  @NonNull
  public final GridView shareItemGridView;

  @NonNull
  public final LinearLayout shareItemLayout;

  /**
   * Starts false, the Java default for a boolean field, until a value is stored. Writing the field
   * directly changes what getShareEnabled returns but skips whatever the subclass setter does.
   */
  @Bindable
  public boolean shareEnabled;

  public ShareDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout bottomLl, TextView cancel,
                                    RelativeLayout mainLayout, GridView shareItemGridView,
                                    LinearLayout shareItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.cancel = cancel;
    this.mainLayout = mainLayout;
    this.shareItemGridView = shareItemGridView;
    this.shareItemLayout = shareItemLayout;
  }

  /**
   * Has no body here; its effect on the layout depends entirely on the subclass, so callers should
   * go through it rather than assign the field.
   */
  public abstract void setShareEnabled(boolean shareEnabled);

  public boolean getShareEnabled() {
    // Returns the stored field, so it reflects direct writes to the field as well as setter calls.
    return shareEnabled;
  }

  @NonNull
  public static ShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; true adds the inflated root
    // to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.share_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's declared layout parameters are
    // ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.share_dialog_fragment, null, false, component);
  }

  @NonNull
  public static ShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ShareDialogFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from share_dialog_fragment.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding returned by the inherited bind.
    return (ShareDialogFragmentBinding)bind(component, view, R.layout.share_dialog_fragment);
  }
}
