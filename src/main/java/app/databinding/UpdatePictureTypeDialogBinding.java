/*
 * Holds final references to the four views of the update_picture_type_dialog layout: three buttons
 * and their parent RelativeLayout. There are no bindable variables, so the caller wires each
 * button's click handling itself. Inflate overloads build a new tree from the layout and bind
 * overloads wrap an existing one, with all of them reaching ViewDataBinding through the same
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

public abstract class UpdatePictureTypeDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button cancelButton;

  @androidx.annotation.NonNull
  public final RelativeLayout parentLayout;

  @androidx.annotation.NonNull
  public final Button pickPhotoButton;

  @androidx.annotation.NonNull
  public final Button takePhotoButton;

  /**
   * Only a subclass can call this; each button reference is final, so click listeners set on these
   * fields stay on the views that were inflated.
   */
  public UpdatePictureTypeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, RelativeLayout parentLayout, Button pickPhotoButton,
      Button takePhotoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.parentLayout = parentLayout;
    this.pickPhotoButton = pickPhotoButton;
    this.takePhotoButton = takePhotoButton;
  }

  @androidx.annotation.NonNull
  public static UpdatePictureTypeDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static UpdatePictureTypeDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the dialog content to root; false only borrows root's layout
    // parameters, and a null root gives none.
    return inflateInternal(inflater, R.layout.update_picture_type_dialog, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static UpdatePictureTypeDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is how content meant for a dialog's setContentView is usually
    // created.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static UpdatePictureTypeDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.update_picture_type_dialog, null, false, component);
  }

  public static UpdatePictureTypeDialogBinding bind(@androidx.annotation.NonNull View view) {
    // If the view was already bound, the existing binding comes back rather than a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatePictureTypeDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id must be this layout's, because the library picks the binding class from it
    // before the cast.
    return (UpdatePictureTypeDialogBinding) bind(component, view, R.layout.update_picture_type_dialog);
  }
}
