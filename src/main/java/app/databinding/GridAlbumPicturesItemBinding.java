/*
 * Binds the grid_album_pictures_item layout and exposes its single ImageViewSquare as
 * itemGridImage. The static inflate and bind factories pass the layout resource and a binding
 * component to ViewDataBinding, which builds the binding and fills the field through the
 * constructor. The overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.ImageViewSquare;

public abstract class GridAlbumPicturesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewSquare itemGridImage;

  public GridAlbumPicturesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewSquare itemGridImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGridImage = itemGridImage;
  }

  @NonNull
  public static GridAlbumPicturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridAlbumPicturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends layout parameters, and the caller
    // adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.grid_album_pictures_item, root, attachToRoot, component);
  }

  @NonNull
  public static GridAlbumPicturesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridAlbumPicturesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout root's own layout parameters are not
    // resolved against any parent at this point.
    return ViewDataBinding.inflateInternal(inflater, R.layout.grid_album_pictures_item, null, false, component);
  }

  public static GridAlbumPicturesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridAlbumPicturesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GridAlbumPicturesItemBinding)bind(component, view, R.layout.grid_album_pictures_item);
  }
}
