package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Views from R.layout.activity_group_user_create; a subclass implements setGroupCodeInput.
 */
public abstract class GroupUserCreateActivityBinding extends ViewDataBinding {
  @b.j0_2
  public final EditText groupCode;

  /**
   * A nested binding of the included title layout.
   */
  @b.j0_2
  public final TitleLayoutBinding groupUserCreateTitle;

  @b.j0_2
  public final ImageView imageViewScanGroupCode;

  @b.j0_2
  public final Button submitApplicationsBtn;

  /**
   * Starts null and is returned as stored by getGroupCodeInput.
   */
  @androidx.databinding.Bindable
  public String groupCodeInput;

  /**
   * Fields are filled in parameter order; the caller must pass views in exactly this order.
   */
  public GroupUserCreateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText groupCode, TitleLayoutBinding groupUserCreateTitle,
      ImageView imageViewScanGroupCode, Button submitApplicationsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCode = groupCode;
    this.groupUserCreateTitle = groupUserCreateTitle;
    this.imageViewScanGroupCode = imageViewScanGroupCode;
    this.submitApplicationsBtn = submitApplicationsBtn;
  }

  public abstract void setGroupCodeInput(@b.k0_2 String groupCodeInput);

  @b.k0_2
  public String getGroupCodeInput() {
    return groupCodeInput;
  }

  @b.j0_2
  public static GroupUserCreateActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static GroupUserCreateActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 ViewGroup root, boolean attachToRoot, @b.k0_2 Object component) {
    return ViewDataBinding.<GroupUserCreateActivityBinding>inflateInternal(inflater, R.layout.activity_group_user_create, root, attachToRoot, component);
  }

  @b.j0_2
  public static GroupUserCreateActivityBinding inflate(@b.j0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @b.j0_2
  public static GroupUserCreateActivityBinding inflate(@b.j0_2 LayoutInflater inflater,
      @b.k0_2 Object component) {
    // Detached inflation: a null parent and no attach.
    return ViewDataBinding.<GroupUserCreateActivityBinding>inflateInternal(inflater, R.layout.activity_group_user_create, null, false, component);
  }

  public static GroupUserCreateActivityBinding bind(@b.j0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupUserCreateActivityBinding bind(@b.j0_2 View view,
      @b.k0_2 Object component) {
    // Casts to this type, so the view must be the root of activity_group_user_create.
    return (GroupUserCreateActivityBinding)bind(component, view, R.layout.activity_group_user_create);
  }
}
