/*
 * Styles a Material TabLayout by giving each tab a custom view with a text view, an indicator and
 * a red dot, configured through the nested TabStyleBuilder. build() runs the constructor, which
 * calls initialize. initialize hides the stock indicator, posts customizeTabs onto the TabLayout's
 * queue and adds a listener that restyles tabs as selection changes. For every int setting, 0
 * means unset and leaves the view's own value; customTabLayoutRes uses -1 instead. The listener
 * reads the shared builder at each event, so later builder changes show on the next selection.
 */
package app.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.R;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutStyler {

  /**
   * Every styling step reads this field, and the listener reaches it through getBuilder.
   */
  public TabStyleBuilder builder = null;

  public void initialize(){
    // Without a TabLayout, nothing is styled and no listener is added.
    if(TabStyleBuilder.readTabLayout(builder) == null){
      return;
    }

    TabLayout tabLayout = TabStyleBuilder.readTabLayout(builder);
    // The stock indicator gets zero height because each custom view draws its own indicator.
    tabLayout.setSelectedTabIndicatorHeight(0);
    // Customizing is deferred, so tabs must be added to the TabLayout before the posted task runs.
    // The listener, by contrast, is attached right away.
    scheduleCustomizeTabs(tabLayout);
    attachSelectionListener(tabLayout);
  }

  public void attachSelectionListener(TabLayout tabLayout){
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Tabs that customizeTabs has not reached have no custom view and are skipped.
        if(tab.getCustomView() == null){
          return;
        }

        TextView tabLayoutTextView = tab.getCustomView().findViewById(R.id.tab_layout_text_view);

        // Each style is applied only when its setting is non-zero. For example, with no selected
        // color set, the text keeps whatever color it already had.
        if(TabStyleBuilder.readSelectedTextColor(getBuilder(TabLayoutStyler.this)) != 0){
          tabLayoutTextView.setTextColor(TabStyleBuilder.readSelectedTextColor(getBuilder(TabLayoutStyler.this)));
        }

        if(TabStyleBuilder.readSelectedBold(getBuilder(TabLayoutStyler.this))){
          tabLayoutTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if(TabStyleBuilder.readSelectedBackgroundColor(getBuilder(TabLayoutStyler.this)) != 0){
          tabLayoutTextView.setBackgroundColor(TabStyleBuilder.readSelectedBackgroundColor(getBuilder(TabLayoutStyler.this)));
        }

        if (getBuilder(TabLayoutStyler.this).getSelectedTextSize() != 0) {
          tabLayoutTextView.setTextSize(getBuilder(TabLayoutStyler.this).getSelectedTextSize());
        }

        tab.getCustomView().findViewById(R.id.tab_layout_indicator).setVisibility(View.VISIBLE);
        // The red dot is shown or hidden only on selection, and unselecting leaves it as it is.
        tab.getCustomView().findViewById(R.id.tv_tab_red).setVisibility(TabStyleBuilder.readHideRedDot(getBuilder(TabLayoutStyler.this)) ? View.GONE : View.VISIBLE);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        if(tab.getCustomView() == null){
          return;
        }

        TextView tabLayoutTextView = tab.getCustomView().findViewById(R.id.tab_layout_text_view);

        if(TabStyleBuilder.readNormalTextColor(getBuilder(TabLayoutStyler.this)) != 0){
          tabLayoutTextView.setTextColor(TabStyleBuilder.readNormalTextColor(getBuilder(TabLayoutStyler.this)));
        }

        // Bold is always cleared on unselect, even when selectedBold is false.
        tabLayoutTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        if(TabStyleBuilder.readNormalBackgroundColor(getBuilder(TabLayoutStyler.this)) != 0){
          tabLayoutTextView.setBackgroundColor(TabStyleBuilder.readNormalBackgroundColor(getBuilder(TabLayoutStyler.this)));
        }

        if (getBuilder(TabLayoutStyler.this).getNormalTextSize() != 0) {
          tabLayoutTextView.setTextSize(getBuilder(TabLayoutStyler.this).getNormalTextSize());
        }

        tab.getCustomView().findViewById(R.id.tab_layout_indicator).setVisibility(View.GONE);
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  public void scheduleCustomizeTabs(TabLayout tabLayout){
    // The task is posted through the builder's TabLayout but styles the one passed in, and
    // initialize passes the same instance for both.
    TabStyleBuilder.readTabLayout(builder).post(() -> customizeTabs(tabLayout));
  }

  public void customizeTabs(TabLayout tabLayout){
    try {
      // Child 0 is taken as the LinearLayout strip of tab views, and index i addresses both the
      // Tab and its strip child.
      ViewGroup mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

      for (int i = 0; i < mTabStrip.getChildCount(); i++) {
        TabLayout.Tab tab = tabLayout.getTabAt(i);

        // A missing tab or custom view ends the whole pass, leaving later tabs unstyled.
        if(tab == null){
          return;
        }

        // The tab's text is read before setCustomView and then copied into the custom text view,
        // which is where it shows from then on.
        CharSequence text = tab.getText();
        // The layout must provide tab_layout_text_view and tab_layout_indicator, plus tv_tab_red,
        // which the listener uses.
        tab.setCustomView(builder.getCustomTabLayoutRes() == -1 ? R.layout.custom_tablayout_item_view : builder.getCustomTabLayoutRes());

        if(tab.getCustomView() == null){
          return;
        }

        View tabItemView = tab.getCustomView();
        TextView tabLayoutTextView = tabItemView.findViewById(R.id.tab_layout_text_view);
        tabLayoutTextView.setText(text);

        if(TabStyleBuilder.readNormalBackgroundColor(builder) != 0){
          tabLayoutTextView.setBackgroundColor(TabStyleBuilder.readNormalBackgroundColor(builder));
        }

        // All tabs start at selectedTextSize when it is set; tabs after the first then take
        // normalTextSize when that is set.
        if (builder.getSelectedTextSize() != 0) {
          tabLayoutTextView.setTextSize(builder.getSelectedTextSize());
        }

        if (i != 0 && builder.getNormalTextSize() != 0) {
          tabLayoutTextView.setTextSize(builder.getNormalTextSize());
        }

        View indicatorView = tabItemView.findViewById(R.id.tab_layout_indicator);

        // Tab 0 is styled as selected during setup, using black when no selected color is set. It
        // is also the only tab whose indicator is made visible here; the other tabs keep the
        // layout's own visibility.
        if (i == 0) {
          // 设置默认的样式
          int defaultTextColor = TabStyleBuilder.readSelectedTextColor(builder);
          tabLayoutTextView.setTextColor(defaultTextColor != 0 ? defaultTextColor : Color.BLACK);

          if(TabStyleBuilder.readSelectedBold(builder)){
            tabLayoutTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          }

          if(TabStyleBuilder.readSelectedBackgroundColor(builder) != 0){
            tabLayoutTextView.setBackgroundColor(TabStyleBuilder.readSelectedBackgroundColor(builder));
          }
          indicatorView.setVisibility(View.VISIBLE);
        } else if (TabStyleBuilder.readNormalTextColor(builder) != 0) {
          tabLayoutTextView.setTextColor(TabStyleBuilder.readNormalTextColor(builder));
        }

        // The indicator's parent must be a RelativeLayout. Any other parent throws
        // ClassCastException, which the catch below turns into a stack trace and an early stop.
        RelativeLayout.LayoutParams lp = ((RelativeLayout.LayoutParams) indicatorView.getLayoutParams());

        // With follow-title on, the indicator takes the text's width. Before layout that width is
        // 0, so measure(0,0), which passes UNSPECIFIED specs, supplies the text's natural width
        // instead.
        if(TabStyleBuilder.readIndicatorWithFollowTitle(builder)){
          int textWidth = tabLayoutTextView.getWidth();

          if(textWidth == 0){
            tabLayoutTextView.measure(0,0);
            textWidth = tabLayoutTextView.getMeasuredWidth();
          }

          lp.width = textWidth;
        }else{
          if(TabStyleBuilder.readIndicatorWidth(builder) != 0){
            lp.width = TabStyleBuilder.readIndicatorWidth(builder);
          }
        }

        if(TabStyleBuilder.readIndicatorHeight(builder) != 0){
          lp.height = TabStyleBuilder.readIndicatorHeight(builder);
        }

        if(TabStyleBuilder.readIndicatorColor(builder) != 0){
          indicatorView.setBackgroundColor(TabStyleBuilder.readIndicatorColor(builder));
        }

        // The one margin value goes to both sides.
        if(TabStyleBuilder.readIndicatorMargin(builder) != 0){
          lp.rightMargin = TabStyleBuilder.readIndicatorMargin(builder);
          lp.leftMargin = TabStyleBuilder.readIndicatorMargin(builder);
        }

        // This runs after the indicator color is applied, so a drawable replaces the color when
        // both are set.
        if(TabStyleBuilder.readIndicatorDrawable(builder) != 0){
          indicatorView.setBackgroundResource(TabStyleBuilder.readIndicatorDrawable(builder));
        }


        View tabView = mTabStrip.getChildAt(i);
        // Horizontal padding is always set, to 0 when unset, and vertical padding is always forced
        // to 0.
        tabView.setPadding(builder.getTabItemPadding(),0,builder.getTabItemPadding(),0);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTabStrip.getChildAt(i).getLayoutParams();

        // Margins are assigned even when 0, unlike the width and height below.
        layoutParams.rightMargin = TabStyleBuilder.readTabItemMarginRight(builder);
        layoutParams.leftMargin = TabStyleBuilder.readTabItemMarginLeft(builder);

        if(TabStyleBuilder.readTabItemWidth(builder) != 0){
          layoutParams.width = TabStyleBuilder.readTabItemWidth(builder);
        }
        // tabHeight is read straight from the field because it has no static reader.
        if(builder.tabHeight != 0){
          layoutParams.height = builder.tabHeight;
        }
      }
    } catch (Exception e) {
      // Any exception stops the pass, leaving the tabs styled up to that point.
      e.printStackTrace();
    }
  }

  /**
   * Lets the anonymous listener read the current builder from the enclosing styler.
   */
  public static TabStyleBuilder getBuilder(TabLayoutStyler styler) {
    return styler.builder;
  }

  /**
   * The builder's TabLayout must be set before build(). The other settings are read later, by the
   * posted task and by the listener.
   */
  public TabLayoutStyler(TabStyleBuilder builder) {
    this.builder = builder;
    initialize();
  }

  /**
   * Fluent setters return the builder so calls chain, and build() hands it to a new
   * TabLayoutStyler that keeps reading it. Widths, heights, margins and padding go straight into
   * layout params and padding, so they are pixels. Text sizes go to TextView.setTextSize, which
   * treats them as sp. Because 0 means unset, a color value of 0, fully transparent black, cannot
   * be applied.
   */
  public static class TabStyleBuilder {
    public int normalTextColor;
    public int normalBackgroundColor;
    public int selectedTextColor;
    public int selectedBackgroundColor;
    public int normalTextSize;
    public int selectedTextSize;
    public int indicatorHeight;
    public int indicatorWidth;
    public int indicatorColor;
    public int indicatorMargin;
    public int indicatorDrawable;
    public int tabItemWidth;
    public int tabItemPadding;
    public int tabItemMarginRight;
    public int tabItemMarginLeft;
    public int tabHeight;
    /**
     * Read only when a tab is selected.
     */
    public boolean hideRedDot = false;
    public boolean selectedBold;
    /**
     * May be null, in which case the styler does nothing.
     */
    public TabLayout tabLayout;
    /**
     * -1 selects custom_tablayout_item_view as the tab item layout.
     */
    public int customTabLayoutRes = -1;
    /**
     * When true, indicatorWidth is ignored and the indicator takes the text width.
     */
    public boolean indicatorWithFollowTitle = false;

    public int getCustomTabLayoutRes() {
      return customTabLayoutRes;
    }

    public TabStyleBuilder setCustomTabLayoutRes(int customTabLayoutRes) {
      this.customTabLayoutRes = customTabLayoutRes;
      return this;
    }

    public TabStyleBuilder setHideRedDot(boolean hideRedDot){
      this.hideRedDot = hideRedDot;
      return this;
    }

    public TabStyleBuilder setSelectedBold(boolean selectedBold){
      this.selectedBold = selectedBold;
      return this;
    }

    public TabStyleBuilder(TabLayout tabLayout) {
      this.tabLayout = tabLayout;
    }

    public TabStyleBuilder setNormalTextColor(int normalTextColor) {
      this.normalTextColor = normalTextColor;
      return this;
    }

    public TabStyleBuilder setSelectedTextColor(int selectedTextColor) {
      this.selectedTextColor = selectedTextColor;
      return this;
    }

    public TabStyleBuilder setNormalBackgroundColor(int normalBackgroundColor){
      this.normalBackgroundColor = normalBackgroundColor;
      return this;
    }

    public TabStyleBuilder setSelectedBackgroundColor(int selectedBackgroundColor){
      this.selectedBackgroundColor = selectedBackgroundColor;
      return this;
    }

    public TabStyleBuilder setNormalTextSize(int normalTextSize) {
      this.normalTextSize = normalTextSize;
      return this;
    }

    public TabStyleBuilder setSelectedTextSize(int selectedTextSize) {
      this.selectedTextSize = selectedTextSize;
      return this;
    }

    public TabStyleBuilder setIndicatorHeight(int indicatorHeight) {
      this.indicatorHeight = indicatorHeight;
      return this;
    }

    public TabStyleBuilder setIndicatorWidth(int indicatorWidth) {
      this.indicatorWidth = indicatorWidth;
      return this;
    }

    public TabStyleBuilder setIndicatorColor(int indicatorColor) {
      this.indicatorColor = indicatorColor;
      return this;
    }

    public TabStyleBuilder setIndicatorDrawable(int indicatorDrawable) {
      this.indicatorDrawable = indicatorDrawable;
      return this;
    }

    public TabStyleBuilder setIndicatorMargin(int indicatorMargin) {
      this.indicatorMargin = indicatorMargin;
      return this;
    }

    public TabStyleBuilder setTabItemWidth(int tabItemWidth) {
      this.tabItemWidth = tabItemWidth;
      return this;
    }

    public TabStyleBuilder setTabItemPadding(int tabItemPadding) {
      this.tabItemPadding = tabItemPadding;
      return this;
    }

    public TabStyleBuilder setTabItemMarginRight(int tabItemMarginRight) {
      this.tabItemMarginRight = tabItemMarginRight;
      return this;
    }

    public TabStyleBuilder setTabHeight(int tabHeight) {
      this.tabHeight = tabHeight;
      return this;
    }

    public TabStyleBuilder setTabItemMarginLeft(int tabItemMarginLeft) {
      this.tabItemMarginLeft = tabItemMarginLeft;
      return this;
    }

    public TabStyleBuilder setIndicatorWithFollowTitle(boolean indicatorWithFollowTitle){
      this.indicatorWithFollowTitle = indicatorWithFollowTitle;
      return this;
    }

    public TabLayoutStyler build() {
      return new TabLayoutStyler(this);
    }

    public TabLayout getTabLayout() {
      return tabLayout;
    }

    public int getNormalTextSize() {
      return normalTextSize;
    }

    public int getSelectedTextSize() {
      return selectedTextSize;
    }

    public int getTabItemPadding() {
      return tabItemPadding;
    }

    public boolean isHideRedDot() {
      return hideRedDot;
    }

    public boolean isIndicatorWithFollowTitle() {
      return indicatorWithFollowTitle;
    }

    public int getNormalTextColor() {
      return normalTextColor;
    }

    public int getNormalBackgroundColor(){
      return normalBackgroundColor;
    }

    public int getSelectedTextColor() {
      return selectedTextColor;
    }

    public int getSelectedBackgroundColor(){
      return selectedBackgroundColor;
    }

    public int getIndicatorHeight() {
      return indicatorHeight;
    }

    public int getIndicatorWidth() {
      return indicatorWidth;
    }

    public int getIndicatorColor() {
      return indicatorColor;
    }

    public int getIndicatorMargin() {
      return indicatorMargin;
    }

    public int getIndicatorDrawable() {
      return indicatorDrawable;
    }

    public int getTabItemWidth() {
      return tabItemWidth;
    }

    public int getTabItemMarginLeft() {
      return tabItemMarginLeft;
    }

    public int getTabItemMarginRight() {
      return tabItemMarginRight;
    }

    public boolean isSelectedBold() {
      return selectedBold;
    }

    /**
     * The static readers delegate to the getters or fields. The styler mostly uses these, but
     * calls getters directly for text sizes, padding and the layout resource.
     */
    public static boolean readIndicatorWithFollowTitle(TabStyleBuilder builder) {
      return builder.indicatorWithFollowTitle;
    }

    public static boolean readHideRedDot(TabStyleBuilder builder) {
      return builder.hideRedDot;
    }

    public static int readIndicatorColor(TabStyleBuilder builder) {
      return builder.getIndicatorColor();
    }

    public static int readIndicatorDrawable(TabStyleBuilder builder) {
      return builder.getIndicatorDrawable();
    }

    public static int readIndicatorHeight(TabStyleBuilder builder) {
      return builder.getIndicatorHeight();
    }

    public static int readIndicatorMargin(TabStyleBuilder builder) {
      return builder.getIndicatorMargin();
    }

    public static int readIndicatorWidth(TabStyleBuilder builder) {
      return builder.getIndicatorWidth();
    }

    public static int readNormalBackgroundColor(TabStyleBuilder builder) {
      return builder.getNormalBackgroundColor();
    }

    public static int readNormalTextColor(TabStyleBuilder builder) {
      return builder.getNormalTextColor();
    }

    public static int readSelectedBackgroundColor(TabStyleBuilder builder) {
      return builder.getSelectedBackgroundColor();
    }

    public static int readSelectedTextColor(TabStyleBuilder builder) {
      return builder.getSelectedTextColor();
    }

    public static int readTabItemMarginLeft(TabStyleBuilder builder) {
      return builder.getTabItemMarginLeft();
    }

    public static int readTabItemMarginRight(TabStyleBuilder builder) {
      return builder.getTabItemMarginRight();
    }

    public static int readTabItemWidth(TabStyleBuilder builder) {
      return builder.getTabItemWidth();
    }

    public static TabLayout readTabLayout(TabStyleBuilder builder) {
      return builder.getTabLayout();
    }

    public static boolean readSelectedBold(TabStyleBuilder builder) {
      return builder.isSelectedBold();
    }
  }
}
