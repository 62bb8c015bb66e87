/*
 * Gives typed access to the six views of the download_file_dialog_fragment layout, one of them a
 * CircularRingView from the app's own view package. It holds no bound variables. The inflate and
 * bind overloads all reach ViewDataBinding with that layout id. Those without a component argument
 * first ask DataBindingUtil for the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;
import cn.talvilia.view.CircularRingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DownloadFileDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout downloadButton;

  @NonNull
  public final TextView downloadButtonText;

  @NonNull
  public final CircularRingView progressRing;

  @NonNull
  public final TextView downloadLabel;

  @NonNull
  public final TextView filePathTv;

  @NonNull
  public final TextView progressTv;

  /**
   * Parameter names differ from field names. button fills downloadButton, buttonText fills
   * downloadButtonText, and circleRingView fills progressRing. Matching is by position, so
   * reordering the parameters would put views into the wrong fields.
   */
  public DownloadFileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button, TextView buttonText, CircularRingView circleRingView, TextView downloadLabel,
      TextView filePathTv, TextView progressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = button;
    this.downloadButtonText = buttonText;
    this.progressRing = circleRingView;
    this.downloadLabel = downloadLabel;
    this.filePathTv = filePathTv;
    this.progressTv = progressTv;
  }

  /**
   * attachToRoot true with a non-null root adds the dialog's view tree to root. Otherwise root, if
   * given, only supplies layout parameters.
   */
  @NonNull
  public static DownloadFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.download_file_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The final inflate then uses no parent and does not
    // attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.download_file_dialog_fragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from download_file_dialog_fragment.
   */
  public static DownloadFileDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadFileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result and succeeds only for a binding of this class or a
    // subclass.
    return (DownloadFileDialogBinding) ViewDataBinding.bind(component, view, R.layout.download_file_dialog_fragment);
  }
}
