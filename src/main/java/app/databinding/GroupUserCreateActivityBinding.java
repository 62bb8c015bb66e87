/*
 * Exposes the views of the group-code form: an EditText named groupCode, an ImageView named
 * imageViewScanGroupCode, a submit button and the nested title-layout binding. It also declares a
 * bindable title string whose setter is left abstract, while the getter simply reads the field.
 * Static inflate and bind overloads create instances, and each one without a component argument
 * hands DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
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
 * Views from R.layout.activity_group_user_create; a subclass implements setTitle.
 */
public abstract class GroupUserCreateActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText groupCode;

  /**
   * Typed as TitleLayoutBinding, so the title bar's own views are reached as fields of this nested
   * binding rather than from here.
   */
  @androidx.annotation.NonNull
  public final TitleLayoutBinding groupUserCreateTitle;

  @androidx.annotation.NonNull
  public final ImageView imageViewScanGroupCode;

  @androidx.annotation.NonNull
  public final Button submitApplicationsBtn;

  /**
   * Starts null and is returned as stored by getTitle.
   */
  @androidx.databinding.Bindable
  public String title;

  public GroupUserCreateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText groupCode, TitleLayoutBinding groupUserCreateTitle,
      ImageView imageViewScanGroupCode, Button submitApplicationsBtn) {
    // Only the four view fields are set here; the component, root and _localFieldCount go straight
    // to ViewDataBinding, and title is not a parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCode = groupCode;
    this.groupUserCreateTitle = groupUserCreateTitle;
    this.imageViewScanGroupCode = imageViewScanGroupCode;
    this.submitApplicationsBtn = submitApplicationsBtn;
  }

  /**
   * The implementation is left to the subclass; getTitle only sees the new value if that
   * implementation writes it into the title field.
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    return title;
  }

  @androidx.annotation.NonNull
  public static GroupUserCreateActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GroupUserCreateActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Combines the caller's root and attachToRoot with the fixed layout id. With attachToRoot
    // false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<GroupUserCreateActivityBinding>inflateInternal(inflater, R.layout.activity_group_user_create, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static GroupUserCreateActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GroupUserCreateActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null root and false, so the inflated tree is detached and the caller is responsible
    // for placing getRoot() in a container.
    return ViewDataBinding.<GroupUserCreateActivityBinding>inflateInternal(inflater, R.layout.activity_group_user_create, null, false, component);
  }

  public static GroupUserCreateActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupUserCreateActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result of the inherited bind is cast to this type; view is expected to be the root of
    // activity_group_user_create.
    return (GroupUserCreateActivityBinding)bind(component, view, R.layout.activity_group_user_create);
  }
}
