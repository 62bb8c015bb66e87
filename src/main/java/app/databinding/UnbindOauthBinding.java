/*
 * Gives typed access to the views of activity_unbind_oauth, among them an EditText, a
 * CountDownButton, a Button and a nested TitleLayoutBinding, plus a bindable title string. Each
 * factory ends in the base class's inflateInternal or bind with that layout id, with
 * DataBindingUtil.getDefaultComponent() filled in where no component is passed. Reading the title
 * works through getTitle here, while setTitle is left abstract for the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.CountDownButton;

public abstract class UnbindOauthBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountTypeHint;

  /**
   * Typed as CountDownButton, so its own methods are available without a cast.
   */
  @NonNull
  public final CountDownButton codeNumberBtn;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final EditText smsCodeEdit;

  @NonNull
  public final Button unbindBtn;

  /**
   * A nested binding object rather than a View, so its views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding unbindTitle;

  /**
   * Direct assignment bypasses setTitle and whatever that setter does on change.
   */
  @Bindable
  public String mTitle;

  /**
   * Seven views are stored unchanged in the final fields; the first three arguments go to the base
   * class.
   */
  public UnbindOauthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, TextView accountTypeHint, CountDownButton codeNumberBtn,
      LinearLayout infoLayout, EditText smsCodeEdit, Button unbindBtn,
      TitleLayoutBinding unbindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.accountTypeHint = accountTypeHint;
    this.codeNumberBtn = codeNumberBtn;
    this.infoLayout = infoLayout;
    this.smsCodeEdit = smsCodeEdit;
    this.unbindBtn = unbindBtn;
    this.unbindTitle = unbindTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Null until mTitle is assigned.
    return mTitle;
  }

  @NonNull
  public static UnbindOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnbindOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is also
    // added under it.
    return ViewDataBinding.<UnbindOauthBinding>inflateInternal(inflater, R.layout.activity_unbind_oauth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UnbindOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no root, so the returned view starts without a parent.
    return ViewDataBinding.<UnbindOauthBinding>inflateInternal(inflater, R.layout.activity_unbind_oauth, null, false, component);
  }

  public static UnbindOauthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnbindOauthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from activity_unbind_oauth.
    return (UnbindOauthBinding)bind(component, view, R.layout.activity_unbind_oauth);
  }

  @NonNull
  public static UnbindOauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument inflate with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
