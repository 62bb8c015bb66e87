/*
 * Holds typed references to the views of the activity_capture layout so callers reach them as
 * fields instead of looking up ids. These include a CameraX PreviewView with a ViewfinderView,
 * several image buttons, text hints and a title. An instance comes from inflate, which builds the
 * layout anew, or from bind, which wraps a view already inflated from it. Each short overload
 * passes DataBindingUtil's default component to a deprecated twin, and only the twins name the
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

import com.king.zxing.ViewfinderView;

public abstract class CaptureActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageButton browserBtn;

  @NonNull
  public final TextView browserPhoneHint;

  @NonNull
  public final ImageButton flashLightBtn;

  @NonNull
  public final ImageView guideShowIcon;

  @NonNull
  public final ImageButton inputChargerNumberBtn;

  @NonNull
  public final TextView inputChargerNumberHint;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton topBrowserBtn;

  @NonNull
  public final ViewfinderView viewfinderContent;

  /**
   * Arguments follow the order of the declared fields, after the three values handed to
   * ViewDataBinding. Swapping two views of one type, such as backBtn and browserPhoneHint, would
   * compile but wire the wrong view.
   */
  public CaptureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, ImageButton browserBtn, TextView browserPhoneHint,
      ImageButton flashLightBtn, ImageView guideShowIcon, ImageButton inputChargerNumberBtn,
      TextView inputChargerNumberHint, PreviewView previewView, TextView title,
      ImageButton topBrowserBtn, ViewfinderView viewfinderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.browserBtn = browserBtn;
    this.browserPhoneHint = browserPhoneHint;
    this.flashLightBtn = flashLightBtn;
    this.guideShowIcon = guideShowIcon;
    this.inputChargerNumberBtn = inputChargerNumberBtn;
    this.inputChargerNumberHint = inputChargerNumberHint;
    this.previewView = previewView;
    this.title = title;
    this.topBrowserBtn = topBrowserBtn;
    this.viewfinderContent = viewfinderContent;
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
  }

  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated view detached, with no parent to resolve its
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_capture, null, false, component);
  }

  public static CaptureActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptureActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_capture resolving to this binding class, so view must
    // be the root of that layout.
    return (CaptureActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_capture);
  }
}
