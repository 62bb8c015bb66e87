/*
 * Collects the views of the charge-bag screen: the two tab entries, a RecyclerView, a
 * SmartRefreshLayout, the empty-state views with an icon, a hint text view and a goStoreBtn
 * layout, a tabLayout container and the nested title-layout binding. A bindable title string sits
 * beside them; it is set through the abstract setTitle or the public field and read by getTitle.
 * Instances come from the static inflate or bind overloads. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.luckypower.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views from R.layout.activity_my_chargebag, with two tabs (available and expired) plus an
 * empty-list layout; a subclass implements setTitle.
 */
public abstract class MyChargeBagActivityBinding extends ViewDataBinding {
  /**
   * The available and expired tabs mirror each other: each has a Btn layout, an Indicate layout
   * and a Tv text view under the same prefix.
   */
  @androidx.annotation.NonNull
  public final LinearLayout availableChargeBagBtn;

  @androidx.annotation.NonNull
  public final LinearLayout availableChargeBagIndicate;

  @androidx.annotation.NonNull
  public final TextView availableChargeBagTv;

  @androidx.annotation.NonNull
  public final LinearLayout expiredChargeBagBtn;

  @androidx.annotation.NonNull
  public final LinearLayout expiredChargeBagIndicate;

  @androidx.annotation.NonNull
  public final TextView expiredChargeBagTv;

  @androidx.annotation.NonNull
  public final LinearLayout goStoreBtn;

  @androidx.annotation.NonNull
  public final ImageView ivMyCarsNoneIcon;

  @androidx.annotation.NonNull
  public final LinearLayout listEmptyLayout;

  /**
   * Named myCarsTitle but typed as TitleLayoutBinding, so the title views are reached through that
   * nested binding and not as Views here.
   */
  @androidx.annotation.NonNull
  public final TitleLayoutBinding myCarsTitle;

  @androidx.annotation.NonNull
  public final TextView noEbagHintTv;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library; this class only keeps the
   * reference and attaches no listener to it.
   */
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final LinearLayout tabLayout;

  /**
   * A bindable property with no initial value, so it stays null until setTitle or a direct
   * assignment stores a string.
   */
  @androidx.databinding.Bindable
  public String title;

  public MyChargeBagActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout availableChargeBagBtn,
      LinearLayout availableChargeBagIndicate, TextView availableChargeBagTv,
      LinearLayout expiredChargeBagBtn, LinearLayout expiredChargeBagIndicate,
      TextView expiredChargeBagTv, LinearLayout goStoreBtn, ImageView ivMyCarsNoneIcon,
      LinearLayout listEmptyLayout, TitleLayoutBinding myCarsTitle, TextView noEbagHintTv,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout tabLayout) {
    // The fourteen view arguments are stored in parameter order once ViewDataBinding has received
    // the component, root and local field count. The final fields cannot be reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableChargeBagBtn = availableChargeBagBtn;
    this.availableChargeBagIndicate = availableChargeBagIndicate;
    this.availableChargeBagTv = availableChargeBagTv;
    this.expiredChargeBagBtn = expiredChargeBagBtn;
    this.expiredChargeBagIndicate = expiredChargeBagIndicate;
    this.expiredChargeBagTv = expiredChargeBagTv;
    this.goStoreBtn = goStoreBtn;
    this.ivMyCarsNoneIcon = ivMyCarsNoneIcon;
    this.listEmptyLayout = listEmptyLayout;
    this.myCarsTitle = myCarsTitle;
    this.noEbagHintTv = noEbagHintTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Abstract, so the subclass decides how a new title reaches the layout; getTitle only reflects
   * the new value if the subclass writes the field.
   */
  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    return title;
  }

  @androidx.annotation.NonNull
  public static MyChargeBagActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyChargeBagActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<MyChargeBagActivityBinding>inflateInternal(inflater, R.layout.activity_my_chargebag, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static MyChargeBagActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyChargeBagActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root has no layout
    // parameters from any container.
    return ViewDataBinding.<MyChargeBagActivityBinding>inflateInternal(inflater, R.layout.activity_my_chargebag, null, false, component);
  }

  public static MyChargeBagActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyChargeBagActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The binding that the inherited bind returns for R.layout.activity_my_chargebag is cast to
    // this type.
    return (MyChargeBagActivityBinding)bind(component, view, R.layout.activity_my_chargebag);
  }
}
