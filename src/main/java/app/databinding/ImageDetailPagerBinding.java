/*
 * Holds the views of the image_detail_pager layout, a HackyViewPager with two TextViews and a
 * nested title binding, plus a bindable title string. The static factories inflate or wrap that
 * layout through ViewDataBinding, and the concrete subclass they return implements setTitle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.common.album.image.HackyViewPager;
import cn.talvilia.luckypower.R;

public abstract class ImageDetailPagerBinding extends ViewDataBinding {
  /**
   * A nested TitleLayoutBinding, the same type as headerLayout in the product return binding, so
   * its views are fields of this object.
   */
  @NonNull
  public final TitleLayoutBinding commentTitle;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final HackyViewPager pager;

  /**
   * Backing field for the image URL. Assigning it directly skips setTitle, so whatever the
   * concrete binding does in that setter does not run.
   */
  @Bindable
  public String mTitle;

  /**
   * indicator and downloadTv are both TextView. Swapping these two arguments would compile and
   * leave each field pointing at the other view.
   */
  public ImageDetailPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding commentTitle, TextView downloadTv, TextView indicator,
      HackyViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentTitle = commentTitle;
    this.downloadTv = downloadTv;
    this.indicator = indicator;
    this.pager = pager;
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null until one is set, and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.image_detail_pager; root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ImageDetailPagerBinding>inflateInternal(inflater, R.layout.image_detail_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent layout parameters and no attachment, so getRoot() must be
    // added to a parent afterwards.
    return ViewDataBinding.<ImageDetailPagerBinding>inflateInternal(inflater, R.layout.image_detail_pager, null, false, component);
  }

  public static ImageDetailPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageDetailPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from image_detail_pager, because the layout id decides which binding
    // class is created before the cast.
    return (ImageDetailPagerBinding)bind(component, view, R.layout.image_detail_pager);
  }

  /**
   * The concrete binding supplies the body, and null is accepted. getTitle only returns the
   * field, so it stays null until a value is stored.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
