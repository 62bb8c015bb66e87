/*
 * Holds typed references to the views of the charge_calendar layout, so callers can fill 42
 * numbered day cells and two row layouts without looking up views by id. The static inflate
 * overloads create the layout and its binding in one step. bind wraps a view tree that was already
 * inflated from that layout. Both routes go through ViewDataBinding, which builds the concrete
 * binding for the layout id, and that binding chains to the constructor here. Every reference is
 * final and set once in that constructor, and the class declares no other fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.talvilia.luckypower.R;

/**
 * Abstract, so it is not created with new. The inflate and bind factories return the concrete
 * binding that the data binding library pairs with R.layout.charge_calendar, typed as this class.
 */
public abstract class ChargeCalendarBinding extends ViewDataBinding {
  /**
   * One of two row-level LinearLayouts exposed alongside the per-day cells. The code here does not
   * say which day cells sit inside it, so check the layout before changing its visibility or
   * children.
   */
  @androidx.annotation.NonNull
  public final LinearLayout fiveRowWeek;

  /**
   * Second row-level container, set from the lastRowWeek constructor argument. Like fiveRowWeek,
   * it is separate from the 42 dayNContainer layouts.
   */
  @androidx.annotation.NonNull
  public final LinearLayout lastRowWeek;

  /**
   * Each day N from 1 to 42 has three fields: the TextViews dayNLabel and dayNValue and the
   * LinearLayout dayNContainer. Day 10 comes first because fields and constructor parameters are
   * ordered by their names as text, not by day number.
   */
  @androidx.annotation.NonNull
  public final TextView day10Label;

  @androidx.annotation.NonNull
  public final TextView day10Value;

  /**
   * LinearLayout paired with day10Label and day10Value. Callers get separate references to all
   * three, so the container can be changed without touching either TextView.
   */
  @androidx.annotation.NonNull
  public final LinearLayout day10Container;

  @androidx.annotation.NonNull
  public final TextView day11Label;

  @androidx.annotation.NonNull
  public final TextView day11Value;

  @androidx.annotation.NonNull
  public final LinearLayout day11Container;

  @androidx.annotation.NonNull
  public final TextView day12Label;

  @androidx.annotation.NonNull
  public final TextView day12Value;

  @androidx.annotation.NonNull
  public final LinearLayout day12Container;

  @androidx.annotation.NonNull
  public final TextView day13Label;

  @androidx.annotation.NonNull
  public final TextView day13Value;

  @androidx.annotation.NonNull
  public final LinearLayout day13Container;

  @androidx.annotation.NonNull
  public final TextView day14Label;

  @androidx.annotation.NonNull
  public final TextView day14Value;

  @androidx.annotation.NonNull
  public final LinearLayout day14Container;

  @androidx.annotation.NonNull
  public final TextView day15Label;

  @androidx.annotation.NonNull
  public final TextView day15Value;

  @androidx.annotation.NonNull
  public final LinearLayout day15Container;

  @androidx.annotation.NonNull
  public final TextView day16Label;

  @androidx.annotation.NonNull
  public final TextView day16Value;

  @androidx.annotation.NonNull
  public final LinearLayout day16Container;

  @androidx.annotation.NonNull
  public final TextView day17Label;

  @androidx.annotation.NonNull
  public final TextView day17Value;

  @androidx.annotation.NonNull
  public final LinearLayout day17Container;

  @androidx.annotation.NonNull
  public final TextView day18Label;

  @androidx.annotation.NonNull
  public final TextView day18Value;

  @androidx.annotation.NonNull
  public final LinearLayout day18Container;

  @androidx.annotation.NonNull
  public final TextView day19Label;

  @androidx.annotation.NonNull
  public final TextView day19Value;

  @androidx.annotation.NonNull
  public final LinearLayout day19Container;

  /**
   * Day 1 sits after day 19 in this text order. The character after "day1" is '9' (code 57) in
   * day19Label and 'L' (code 76) in day1Label, so day19Label sorts first.
   */
  @androidx.annotation.NonNull
  public final TextView day1Label;

  @androidx.annotation.NonNull
  public final TextView day1Value;

  @androidx.annotation.NonNull
  public final LinearLayout day1Container;

  @androidx.annotation.NonNull
  public final TextView day20Label;

  @androidx.annotation.NonNull
  public final TextView day20Value;

  @androidx.annotation.NonNull
  public final LinearLayout day20Container;

  @androidx.annotation.NonNull
  public final TextView day21Label;

  @androidx.annotation.NonNull
  public final TextView day21Value;

  @androidx.annotation.NonNull
  public final LinearLayout day21Container;

  @androidx.annotation.NonNull
  public final TextView day22Label;

  @androidx.annotation.NonNull
  public final TextView day22Value;

  @androidx.annotation.NonNull
  public final LinearLayout day22Container;

  @androidx.annotation.NonNull
  public final TextView day23Label;

  @androidx.annotation.NonNull
  public final TextView day23Value;

  @androidx.annotation.NonNull
  public final LinearLayout day23Container;

  @androidx.annotation.NonNull
  public final TextView day24Label;

  @androidx.annotation.NonNull
  public final TextView day24Value;

  @androidx.annotation.NonNull
  public final LinearLayout day24Container;

  @androidx.annotation.NonNull
  public final TextView day25Label;

  @androidx.annotation.NonNull
  public final TextView day25Value;

  @androidx.annotation.NonNull
  public final LinearLayout day25Container;

  @androidx.annotation.NonNull
  public final TextView day26Label;

  @androidx.annotation.NonNull
  public final TextView day26Value;

  @androidx.annotation.NonNull
  public final LinearLayout day26Container;

  @androidx.annotation.NonNull
  public final TextView day27Label;

  @androidx.annotation.NonNull
  public final TextView day27Value;

  @androidx.annotation.NonNull
  public final LinearLayout day27Container;

  @androidx.annotation.NonNull
  public final TextView day28Label;

  @androidx.annotation.NonNull
  public final TextView day28Value;

  @androidx.annotation.NonNull
  public final LinearLayout day28Container;

  @androidx.annotation.NonNull
  public final TextView day29Label;

  @androidx.annotation.NonNull
  public final TextView day29Value;

  @androidx.annotation.NonNull
  public final LinearLayout day29Container;

  /**
   * Day 2 follows day 29 for the same reason: '9' sorts before 'L', so every day from 20 to 29
   * comes before day2Label.
   */
  @androidx.annotation.NonNull
  public final TextView day2Label;

  @androidx.annotation.NonNull
  public final TextView day2Value;

  @androidx.annotation.NonNull
  public final LinearLayout day2Container;

  @androidx.annotation.NonNull
  public final TextView day30Label;

  @androidx.annotation.NonNull
  public final TextView day30Value;

  @androidx.annotation.NonNull
  public final LinearLayout day30Container;

  @androidx.annotation.NonNull
  public final TextView day31Label;

  @androidx.annotation.NonNull
  public final TextView day31Value;

  @androidx.annotation.NonNull
  public final LinearLayout day31Container;

  @androidx.annotation.NonNull
  public final TextView day32Label;

  @androidx.annotation.NonNull
  public final TextView day32Value;

  @androidx.annotation.NonNull
  public final LinearLayout day32Container;

  @androidx.annotation.NonNull
  public final TextView day33Label;

  @androidx.annotation.NonNull
  public final TextView day33Value;

  @androidx.annotation.NonNull
  public final LinearLayout day33Container;

  @androidx.annotation.NonNull
  public final TextView day34Label;

  @androidx.annotation.NonNull
  public final TextView day34Value;

  @androidx.annotation.NonNull
  public final LinearLayout day34Container;

  @androidx.annotation.NonNull
  public final TextView day35Label;

  @androidx.annotation.NonNull
  public final TextView day35Value;

  @androidx.annotation.NonNull
  public final LinearLayout day35Container;

  @androidx.annotation.NonNull
  public final TextView day36Label;

  @androidx.annotation.NonNull
  public final TextView day36Value;

  @androidx.annotation.NonNull
  public final LinearLayout day36Container;

  @androidx.annotation.NonNull
  public final TextView day37Label;

  @androidx.annotation.NonNull
  public final TextView day37Value;

  @androidx.annotation.NonNull
  public final LinearLayout day37Container;

  @androidx.annotation.NonNull
  public final TextView day38Label;

  @androidx.annotation.NonNull
  public final TextView day38Value;

  @androidx.annotation.NonNull
  public final LinearLayout day38Container;

  @androidx.annotation.NonNull
  public final TextView day39Label;

  @androidx.annotation.NonNull
  public final TextView day39Value;

  @androidx.annotation.NonNull
  public final LinearLayout day39Container;

  /**
   * Day 3 follows day 39, matching the pattern of days 1 and 2.
   */
  @androidx.annotation.NonNull
  public final TextView day3Label;

  @androidx.annotation.NonNull
  public final TextView day3Value;

  @androidx.annotation.NonNull
  public final LinearLayout day3Container;

  /**
   * Days 40 to 42 come before day 4, because '0', '1' and '2' all sort before the 'L' in
   * day4Label.
   */
  @androidx.annotation.NonNull
  public final TextView day40Label;

  @androidx.annotation.NonNull
  public final TextView day40Value;

  @androidx.annotation.NonNull
  public final LinearLayout day40Container;

  @androidx.annotation.NonNull
  public final TextView day41Label;

  @androidx.annotation.NonNull
  public final TextView day41Value;

  @androidx.annotation.NonNull
  public final LinearLayout day41Container;

  /**
   * Day 42 is the highest numbered cell, giving 126 per-day fields in all (42 days times 3).
   */
  @androidx.annotation.NonNull
  public final TextView day42Label;

  @androidx.annotation.NonNull
  public final TextView day42Value;

  @androidx.annotation.NonNull
  public final LinearLayout day42Container;

  /**
   * Days 4 to 9 close the list. Each has no two-digit day sharing its first digit that sorts after
   * it, so no further reordering occurs.
   */
  @androidx.annotation.NonNull
  public final TextView day4Label;

  @androidx.annotation.NonNull
  public final TextView day4Value;

  @androidx.annotation.NonNull
  public final LinearLayout day4Container;

  @androidx.annotation.NonNull
  public final TextView day5Label;

  @androidx.annotation.NonNull
  public final TextView day5Value;

  @androidx.annotation.NonNull
  public final LinearLayout day5Container;

  @androidx.annotation.NonNull
  public final TextView day6Label;

  @androidx.annotation.NonNull
  public final TextView day6Value;

  @androidx.annotation.NonNull
  public final LinearLayout day6Container;

  @androidx.annotation.NonNull
  public final TextView day7Label;

  @androidx.annotation.NonNull
  public final TextView day7Value;

  @androidx.annotation.NonNull
  public final LinearLayout day7Container;

  @androidx.annotation.NonNull
  public final TextView day8Label;

  @androidx.annotation.NonNull
  public final TextView day8Value;

  @androidx.annotation.NonNull
  public final LinearLayout day8Container;

  @androidx.annotation.NonNull
  public final TextView day9Label;

  @androidx.annotation.NonNull
  public final TextView day9Value;

  @androidx.annotation.NonNull
  public final LinearLayout day9Container;

  /**
   * The first three arguments are for ViewDataBinding. Next come the two row layouts, then 126 day
   * views in groups of three per day (tND, tNV, tNY), in the same text order as the fields: 10 to
   * 19, 1, 20 to 29, 2, 30 to 39, 3, 40 to 42, then 4 to 9. A caller passing views by position
   * must keep that order. All views in one role share a type, so a swapped pair still compiles and
   * only shows up as the wrong cell being updated.
   */
  public ChargeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fiveRowWeek, LinearLayout lastRowWeek, TextView t10D, TextView t10V,
      LinearLayout t10Y, TextView t11D, TextView t11V,
      LinearLayout t11Y, TextView t12D, TextView t12V,
      LinearLayout t12Y, TextView t13D, TextView t13V,
      LinearLayout t13Y, TextView t14D, TextView t14V,
      LinearLayout t14Y, TextView t15D, TextView t15V,
      LinearLayout t15Y, TextView t16D, TextView t16V,
      LinearLayout t16Y, TextView t17D, TextView t17V,
      LinearLayout t17Y, TextView t18D, TextView t18V,
      LinearLayout t18Y, TextView t19D, TextView t19V,
      LinearLayout t19Y, TextView t1D, TextView t1V,
      LinearLayout t1Y, TextView t20D, TextView t20V,
      LinearLayout t20Y, TextView t21D, TextView t21V,
      LinearLayout t21Y, TextView t22D, TextView t22V,
      LinearLayout t22Y, TextView t23D, TextView t23V,
      LinearLayout t23Y, TextView t24D, TextView t24V,
      LinearLayout t24Y, TextView t25D, TextView t25V,
      LinearLayout t25Y, TextView t26D, TextView t26V,
      LinearLayout t26Y, TextView t27D, TextView t27V,
      LinearLayout t27Y, TextView t28D, TextView t28V,
      LinearLayout t28Y, TextView t29D, TextView t29V,
      LinearLayout t29Y, TextView t2D, TextView t2V,
      LinearLayout t2Y, TextView t30D, TextView t30V,
      LinearLayout t30Y, TextView t31D, TextView t31V,
      LinearLayout t31Y, TextView t32D, TextView t32V,
      LinearLayout t32Y, TextView t33D, TextView t33V,
      LinearLayout t33Y, TextView t34D, TextView t34V,
      LinearLayout t34Y, TextView t35D, TextView t35V,
      LinearLayout t35Y, TextView t36D, TextView t36V,
      LinearLayout t36Y, TextView t37D, TextView t37V,
      LinearLayout t37Y, TextView t38D, TextView t38V,
      LinearLayout t38Y, TextView t39D, TextView t39V,
      LinearLayout t39Y, TextView t3D, TextView t3V,
      LinearLayout t3Y, TextView t40D, TextView t40V,
      LinearLayout t40Y, TextView t41D, TextView t41V,
      LinearLayout t41Y, TextView t42D, TextView t42V,
      LinearLayout t42Y, TextView t4D, TextView t4V,
      LinearLayout t4Y, TextView t5D, TextView t5V,
      LinearLayout t5Y, TextView t6D, TextView t6V,
      LinearLayout t6Y, TextView t7D, TextView t7V,
      LinearLayout t7Y, TextView t8D, TextView t8V,
      LinearLayout t8Y, TextView t9D, TextView t9V,
      LinearLayout t9Y) {
    // This super call must come first, as Java requires. The superclass keeps the root view and
    // sizes its per-field observer tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Row layouts are stored before the day cells, mirroring their place in the parameter list.
    this.fiveRowWeek = fiveRowWeek;
    this.lastRowWeek = lastRowWeek;
    // tND goes to dayNLabel, tNV to dayNValue and tNY to dayNContainer. For day 10 that is t10D,
    // t10V and t10Y. Each argument is stored as given, so the NonNull annotations on the fields
    // hold only if the caller passes real views.
    this.day10Label = t10D;
    this.day10Value = t10V;
    this.day10Container = t10Y;
    this.day11Label = t11D;
    this.day11Value = t11V;
    this.day11Container = t11Y;
    this.day12Label = t12D;
    this.day12Value = t12V;
    this.day12Container = t12Y;
    this.day13Label = t13D;
    this.day13Value = t13V;
    this.day13Container = t13Y;
    this.day14Label = t14D;
    this.day14Value = t14V;
    this.day14Container = t14Y;
    this.day15Label = t15D;
    this.day15Value = t15V;
    this.day15Container = t15Y;
    this.day16Label = t16D;
    this.day16Value = t16V;
    this.day16Container = t16Y;
    this.day17Label = t17D;
    this.day17Value = t17V;
    this.day17Container = t17Y;
    this.day18Label = t18D;
    this.day18Value = t18V;
    this.day18Container = t18Y;
    this.day19Label = t19D;
    this.day19Value = t19V;
    this.day19Container = t19Y;
    // Day 1 is assigned here, after day 19, matching its parameter position. When editing, keep
    // parameters, fields and assignments in the same order.
    this.day1Label = t1D;
    this.day1Value = t1V;
    this.day1Container = t1Y;
    this.day20Label = t20D;
    this.day20Value = t20V;
    this.day20Container = t20Y;
    this.day21Label = t21D;
    this.day21Value = t21V;
    this.day21Container = t21Y;
    this.day22Label = t22D;
    this.day22Value = t22V;
    this.day22Container = t22Y;
    this.day23Label = t23D;
    this.day23Value = t23V;
    this.day23Container = t23Y;
    this.day24Label = t24D;
    this.day24Value = t24V;
    this.day24Container = t24Y;
    this.day25Label = t25D;
    this.day25Value = t25V;
    this.day25Container = t25Y;
    this.day26Label = t26D;
    this.day26Value = t26V;
    this.day26Container = t26Y;
    this.day27Label = t27D;
    this.day27Value = t27V;
    this.day27Container = t27Y;
    this.day28Label = t28D;
    this.day28Value = t28V;
    this.day28Container = t28Y;
    this.day29Label = t29D;
    this.day29Value = t29V;
    this.day29Container = t29Y;
    this.day2Label = t2D;
    this.day2Value = t2V;
    this.day2Container = t2Y;
    this.day30Label = t30D;
    this.day30Value = t30V;
    this.day30Container = t30Y;
    this.day31Label = t31D;
    this.day31Value = t31V;
    this.day31Container = t31Y;
    this.day32Label = t32D;
    this.day32Value = t32V;
    this.day32Container = t32Y;
    this.day33Label = t33D;
    this.day33Value = t33V;
    this.day33Container = t33Y;
    this.day34Label = t34D;
    this.day34Value = t34V;
    this.day34Container = t34Y;
    this.day35Label = t35D;
    this.day35Value = t35V;
    this.day35Container = t35Y;
    this.day36Label = t36D;
    this.day36Value = t36V;
    this.day36Container = t36Y;
    this.day37Label = t37D;
    this.day37Value = t37V;
    this.day37Container = t37Y;
    this.day38Label = t38D;
    this.day38Value = t38V;
    this.day38Container = t38Y;
    this.day39Label = t39D;
    this.day39Value = t39V;
    this.day39Container = t39Y;
    this.day3Label = t3D;
    this.day3Value = t3V;
    this.day3Container = t3Y;
    this.day40Label = t40D;
    this.day40Value = t40V;
    this.day40Container = t40Y;
    this.day41Label = t41D;
    this.day41Value = t41V;
    this.day41Container = t41Y;
    // Last of the two-digit days. Days 4 to 9 are assigned after it, again following text order.
    this.day42Label = t42D;
    this.day42Value = t42V;
    this.day42Container = t42Y;
    this.day4Label = t4D;
    this.day4Value = t4V;
    this.day4Container = t4Y;
    this.day5Label = t5D;
    this.day5Value = t5V;
    this.day5Container = t5Y;
    this.day6Label = t6D;
    this.day6Value = t6V;
    this.day6Container = t6Y;
    this.day7Label = t7D;
    this.day7Value = t7V;
    this.day7Container = t7Y;
    this.day8Label = t8D;
    this.day8Value = t8V;
    this.day8Container = t8Y;
    this.day9Label = t9D;
    this.day9Value = t9V;
    // After this line all 128 view fields are set. Nothing later in the class reassigns them,
    // since they are final.
    this.day9Container = t9Y;
  }

  /**
   * Forwards to the two-argument overload with DataBindingUtil's default component, so both forms
   * end in the same inflateInternal call.
   */
  @androidx.annotation.NonNull
  public static ChargeCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false. The new root view is not added to any parent, and
   * its top-level layout parameters are not resolved against one. The caller must attach getRoot()
   * itself.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ChargeCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // component is nullable and is passed to ViewDataBinding unchanged, along with the layout id
    // that selects the concrete binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.charge_calendar, null, false, component);
  }

  /**
   * Pass the parent the view will live in: with attachToRoot false, the root still gets layout
   * params built from that parent but is not added to it.
   */
  @androidx.annotation.NonNull
  public static ChargeCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, like the single-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChargeCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root during inflation. The returned
    // binding still refers to the layout's own views, not to the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.charge_calendar, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from charge_calendar. The view should be that layout's root,
   * because ViewDataBinding.bind looks the binding up by this layout id.
   */
  public static ChargeCalendarBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChargeCalendarBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for R.layout.charge_calendar to this type,
    // giving callers the typed day fields.
    return (ChargeCalendarBinding) ViewDataBinding.bind(component, view, R.layout.charge_calendar);
  }
}
