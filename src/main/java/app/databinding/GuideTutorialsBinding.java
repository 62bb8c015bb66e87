/*
 * Holds the five views of the guide_tutorials layout: a close Button, two ImageViews and two
 * TextViews. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload, which passes the
 * guide_tutorials id from cn.talvilia.luckypower.R to ViewDataBinding. The constructor only stores
 * the views it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GuideTutorialsBinding extends ViewDataBinding {
  /**
   * closeDialog is the only Button here; the other four fields are the image and text views.
   */
  @NonNull
  public final Button closeDialog;
  @NonNull
  public final ImageView guideBackground;
  @NonNull
  public final TextView guideDescribe;
  @NonNull
  public final ImageView guideIndexIcon;
  @NonNull
  public final TextView guideTitle;

  /**
   * guideBackground and guideIndexIcon are both ImageViews, and guideDescribe and guideTitle are
   * both TextViews, so swapping either pair in the argument list compiles but stores the wrong
   * views.
   */
  public GuideTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeDialog, ImageView guideBackground, TextView guideDescribe,
      ImageView guideIndexIcon, TextView guideTitle) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.closeDialog = closeDialog;
    this.guideBackground = guideBackground;
    this.guideDescribe = guideDescribe;
    this.guideIndexIcon = guideIndexIcon;
    this.guideTitle = guideTitle;
  }

  /**
   * A non-null root with attachToRoot false supplies layout parameters only; with true the view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static GuideTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GuideTutorialsBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.guide_tutorials, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GuideTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideTutorialsBinding>inflateInternal(inflater, cn.talvilia.luckypower.R.layout.guide_tutorials, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from guide_tutorials.
   */
  public static GuideTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideTutorialsBinding)ViewDataBinding.bind(component, view, cn.talvilia.luckypower.R.layout.guide_tutorials);
  }

  /**
   * Reaches inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static GuideTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
