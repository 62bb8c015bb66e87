/*
 * Drives the station list's sort and filter drop-down: it builds a PopupWindow below the top bar,
 * fills its controls from the filter state held in the public fields, and writes the user's
 * choices back into that state. Tab clicks go through togglePanel. The first click dims the page
 * with the mask and shows the popup after a short delay. Later clicks only swap which section is
 * visible. Confirm, cancel, a sort choice or a mask tap dismiss the popup, hide the mask and,
 * except for the mask tap, ask IndexFragment to reload stations. The same state also drives the
 * highlight and quick-filter checkboxes on the index page.
 */
package filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.databinding.FragmentIndexPageBinding;
import app.dialog.IndexFragment;
import app.util.DebouncedClickListener;
import app.util.FacilityCatalog;
import app.util.TextHelper;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.luckypower.R;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 充电站筛选弹窗管理器，封装 PopupWindow 的创建、显示/隐藏及筛选逻辑。
 *
 * <p>内部枚举定义联动关系：
 * <ul>
 *   <li>{@link ChargeType} – 充电类型（直流 / 交流），对应 chargeFilters 数组下标</li>
 *   <li>{@link DiscountType} – 优惠类型（会员 / 社区团购），对应 discountFilters 数组下标</li>
 *   <li>{@link ParkingType} – 停车类型（收费 / 优惠 / 免费），对应 parkingFilters 数组下标</li>
 *   <li>{@link SortType} – 排序方式（距离 / 价格 / 评分 / 空闲度）</li>
 * </ul>
 */
public class FilterPopup {

    /** 充电类型，与 chargeFilters 数组下标对应 */
    public enum ChargeType {
        /**
         * Declaration order matters: ordinal() is used as the slot index into chargeFilters, so dc
         * is slot 0 and ac is slot 1.
         */
        dc, ac;
        /**
         * Returns a fresh array in declaration order, matching the slot layout of chargeFilters.
         */
        public static ChargeType[] all() { return new ChargeType[]{dc, ac}; }
    }

    /** 优惠类型，与 discountFilters 数组下标对应 */
    public enum DiscountType {
        /**
         * Ordinals index discountFilters: membership is slot 0 and community_group is slot 1.
         */
        membership, community_group;
        public static DiscountType[] all() { return new DiscountType[]{membership, community_group}; }
    }

    /** 停车类型，与 parkingFilters 数组下标对应 */
    public enum ParkingType {
        /**
         * Ordinals index parkingFilters: charge_parking is slot 0, discount_parking is slot 1 and
         * free_parking is slot 2.
         */
        charge_parking, discount_parking, free_parking;
        public static ParkingType[] all() { return new ParkingType[]{charge_parking, discount_parking, free_parking}; }
    }

    /** 排序方式 */
    public enum SortType {
        /**
         * rating has no radio button in buildPopup or updateSortLabel, so if orderBy is rating, no
         * sort option appears checked.
         */
        distance, price, rating, available_guns_count;
        public static SortType[] all() { return new SortType[]{distance, price, rating, available_guns_count}; }
    }

    /**
     * Current sort order; cancel restores the value held when the popup was last built.
     */
    public SortType orderBy = SortType.distance;
    /**
     * One slot per enum constant. An empty string means the filter is off. A non-empty slot holds
     * the constant's name and means it is on, which is what buildPopup and hasActiveFilter test.
     */
    public String[] chargeFilters = {"", ""};
    public String[] discountFilters = {"", ""};
    public String[] parkingFilters = {"", "", ""};

    /** 充电站自营筛选，默认值取自应用配置 */
    public boolean stationSelfSupport = AppConfigManager.getInstance().isInSupportedCity();
    /** 欧标筛选 */
    public boolean europeanStandard = false;
    /** 功率范围筛选，格式 "最小值|最大值" */
    public String powerRange = "";

    /**
     * Null until the first showPanel; each showPanel replaces it with a newly built window.
     */
    public PopupWindow popupWindow = null;
    /**
     * Saved checkbox state per facility code, filled by saveTagStates on confirm and read by
     * addTagViews when a popup is rebuilt. Hashtable accepts no null keys or values.
     */
    public Map<String, Boolean> tagChecked = new Hashtable<>();
    /**
     * Facility list used to inflate one tag checkbox per entry; its code is the key into
     * tagChecked.
     */
    public List<FacilityCatalog.Facility> tags = FacilityCatalog.getFacilityTypes();
    public Context context;
    public FragmentIndexPageBinding indexBinding;
    public IndexFragment indexFragment;

    /**
     * Content view of the current popup; togglePanel, resetTabHighlights and applyFilters look up
     * controls in it, so it must belong to the window that is showing.
     */
    public View popupView = null;

    /**
     * Keeps the fragment's view binding, so the fragment's binding must already be set when this
     * runs.
     */
    public FilterPopup(Context context, IndexFragment indexPageFragment) {
        this.context = context;
        this.indexBinding = indexPageFragment.binding;
        this.indexFragment = indexPageFragment;
    }

    /** 注册筛选弹窗相关 UI 控件的点击监听。 */
    public void bindListeners() {
        // Tapping the dimmed area closes the popup without applying or resetting anything.
        indexBinding.maskLayer.setOnClickListener(this::onMaskClick);
        // The sort and filter tabs exist twice, once in the list header and once in the top bar,
        // so both copies are wired to the same action. The debounced listener keeps rapid taps
        // from starting several toggles.
        indexBinding.topSortFilter.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onTabClick(FilterPopup.this, "sort");
            }
        });
        indexBinding.linearLayoutSortFilter.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onTabClick(FilterPopup.this, "sort");
            }
        });
        indexBinding.linearLayoutFilter.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onTabClick(FilterPopup.this, "filter");
            }
        });
        indexBinding.topFilter.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                onTabClick(FilterPopup.this, "filter");
            }
        });
    }

    /** 切换指定弹窗的排序/筛选面板 */
    public static void onTabClick(FilterPopup popup, String tabName) {
        // Static helper so the anonymous listeners can reach the instance through
        // FilterPopup.this.
        popup.togglePanel(tabName);
    }

    /** 创建弹窗并显示在顶部栏下方 */
    public final void showPanel(String tabName) {
        // A new window and view are built on every open, so controls always reflect the current
        // field values rather than edits that were not confirmed.
        popupWindow = buildPopup(tabName);
        popupWindow.showAsDropDown(indexBinding.topBarLayout);
        // Puts the top bar into its state for the threshold offset while the popup is open;
        // hideMask later restores it using the fragment's actual scrollY.
        indexFragment.updateTopBar(indexFragment.scrollThreshold);
        // Only the sort tab shows the current sort name in its label, so the filter tab skips
        // this.
        if (tabName.equals("sort")) updateSortLabel();
    }

    /** 切换面板显示状态：已显示则仅切换标签，未显示则延迟 50ms 弹出 */
    public final void togglePanel(String tabName) {
        // Popup already open: keep the same window and swap sections. resetTabHighlights hides
        // both sections first, then one is made visible and highlighted.
        if (popupWindow != null && popupWindow.isShowing()) {
            if (tabName.equals("sort")) {
                resetTabHighlights();
                updateSortLabel();
                popupView.findViewById(R.id.sort_ll).setVisibility(View.VISIBLE);
                ((TextView) popupView.findViewById(R.id.sort_label)).setTextColor(context.getColor(R.color.color_0082FF));
                popupView.findViewById(R.id.sort_arrow_iv).setBackgroundResource(R.mipmap.filter_arraw_up_icon);
            } else {
                resetTabHighlights();
                popupView.findViewById(R.id.filter_ll).setVisibility(View.VISIBLE);
                ((TextView) popupView.findViewById(R.id.filter_label)).setTextColor(context.getColor(R.color.color_0082FF));
                popupView.findViewById(R.id.filter_arrow_iv).setBackgroundResource(R.mipmap.filter_icon_highlight);
                // The cancel/confirm row belongs to the filter section only; the sort section
                // applies its choice immediately on tap.
                popupView.findViewById(R.id.two_buttons_layout).setVisibility(View.VISIBLE);
            }
        } else {
            // The mask appears at once while the window is shown 50 ms later from a posted
            // runnable. Two quick toggles in that gap can each post a showPanel call.
            indexBinding.linearLayoutSortFilter.postDelayed(() -> showPanel(tabName), 50L);
            showMask();
        }
    }

    /** 保存标签选中状态到 tagChecked，供后续弹窗恢复 */
    public final void saveTagStates(LinearLayout appTagslinearLayout) {
        // Walks every inflated tag row and records its checkbox state under the facility code that
        // addTagViews stored as the view tag.
        for (int i = 0; i < appTagslinearLayout.getChildCount(); i++) {
            View child = appTagslinearLayout.getChildAt(i);
            View targetView = child.findViewById(com.pxy.R.id.checkbox);
            // The instanceof check also rejects a null lookup, so rows without the checkbox are
            // skipped.
            if (targetView instanceof CheckBox) {
                tagChecked.put(targetView.getTag().toString(), ((CheckBox) targetView).isChecked());
            }
        }
    }

    /** 重置排序/筛选 Tab 至未选中高亮状态 */
    public final void resetTabHighlights() {
        // Returns both sections, their labels and arrows, and the button row to the collapsed
        // look; every caller then turns exactly one section back on.
        popupView.findViewById(R.id.sort_ll).setVisibility(View.GONE);
        ((TextView) popupView.findViewById(R.id.sort_label)).setTextColor(context.getColor(R.color.color_1A1A1A));
        popupView.findViewById(R.id.sort_arrow_iv).setBackgroundResource(R.mipmap.filter_icon);
        popupView.findViewById(R.id.filter_ll).setVisibility(View.GONE);
        ((TextView) popupView.findViewById(R.id.filter_label)).setTextColor(context.getColor(R.color.color_1A1A1A));
        popupView.findViewById(R.id.filter_arrow_iv).setBackgroundResource(R.mipmap.filter_icon);
        popupView.findViewById(R.id.two_buttons_layout).setVisibility(View.GONE);
    }

    public final void selectSort(String label, FilterPopup.SortType sortType) {
        // A sort choice takes effect at once; it closes the popup and does not need the confirm
        // button.
        popupWindow.dismiss();
        hideMask();
        // With a null sortType the popup still closes and the list still reloads, but the order
        // and labels stay unchanged.
        if (sortType != null) {
            orderBy = sortType;
            // Both copies of the sort label, in the list header and in the top bar, are kept in
            // step.
            indexBinding.textViewSortText.setText(label);
            indexBinding.topSortText.setText(label);
        }
        indexFragment.reloadStations();
    }

    public final void showMask() {
        // Returns early if the mask is already visible, so a second call does not replay the
        // fade-in animation.
        if (indexBinding.maskLayer.getVisibility() == View.VISIBLE)
            return;
        Animation alphaIn = AnimationUtils.loadAnimation(context, R.anim.alpha_in);
        indexBinding.maskLayer.startAnimation(alphaIn);
        indexBinding.maskLayer.setVisibility(View.VISIBLE);
    }

    /** 动态填充充电站标签 CheckBox 列表，恢复之前的勾选状态（来自 tagChecked） */
    public final void addTagViews(LinearLayout appTagslinearLayout) {
        // One LayoutParams instance is shared by every tag view: centered, with 10 px of
        // horizontal margin on each side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;
        params.setMargins(10, 0, 10, 0);
        for (FacilityCatalog.Facility tag : tags) {
            // Inflated without a parent, so the XML root layout params are dropped and the shared
            // params set next are the ones used.
            View tagView = LayoutInflater.from(context).inflate(R.layout.filter_station_tags_item,
                    null);
            tagView.setLayoutParams(params);
            CheckBox checkBox = tagView.findViewById(com.pxy.R.id.checkbox);
            checkBox.setText(tag.label);
            appTagslinearLayout.addView(tagView);
            // The facility code stored as the tag becomes the tagChecked key when saveTagStates
            // reads it back on confirm.
            checkBox.setTag(tag.code);
            // Codes with no saved entry keep the layout's default checked state; tagChecked.get()
            // is only unboxed once it is known to be non-null.
            if (!tagChecked.isEmpty() && tagChecked.get(tag.code) != null)
                checkBox.setChecked(tagChecked.get(tag.code));
        }
    }

    /**
     * Colors the filter tab blue with the highlighted icon whenever any condition is active, and
     * dark otherwise, in both the header copy and the top-bar copy.
     */
    public void updateFilterHighlight() {
        if (hasActiveFilter()) {
            indexBinding.topFilterText.setTextColor(context.getColor(R.color.color_0082FF));
            indexBinding.topFilterArrow.setBackgroundResource(R.mipmap.filter_icon_highlight);
            indexBinding.textViewFilterText.setTextColor(context.getColor(R.color.color_0082FF));
            indexBinding.imageViewFilterArrow.setBackgroundResource(R.mipmap.filter_icon_highlight);
        } else {
            indexBinding.topFilterText.setTextColor(context.getColor(R.color.color_1A1A1A));
            indexBinding.topFilterArrow.setBackgroundResource(R.mipmap.filter_icon);
            indexBinding.textViewFilterText.setTextColor(context.getColor(R.color.color_1A1A1A));
            indexBinding.imageViewFilterArrow.setBackgroundResource(R.mipmap.filter_icon);
        }
    }

    /** 判断已保存的标签状态中是否有任何已勾选项 */
    public final boolean hasAnyTagChecked() {
        // Reads only saved states, so a box ticked in an open popup counts only after confirm.
        // Boolean.TRUE.equals treats a null value as unchecked.
        for (Boolean v : tagChecked.values()) {
            if (Boolean.TRUE.equals(v)) return true;
        }
        return false;
    }

    public final void hideMask() {
        // Returns early if the mask is already gone, so repeated closes neither replay the
        // fade-out nor reset the top bar again.
        if (indexBinding.maskLayer.getVisibility() == View.GONE)
            return;
        // Restores the top bar to match the real scroll offset, undoing the threshold state set by
        // showPanel.
        indexFragment.updateTopBar(indexFragment.scrollY);
        Animation alphaOut = AnimationUtils.loadAnimation(context, R.anim.alpha_out);
        indexBinding.maskLayer.startAnimation(alphaOut);
        indexBinding.maskLayer.setVisibility(View.GONE);
    }

    public final PopupWindow createPopup(View popupView) {
        // Full width and content height; showAsDropDown places it just below the top bar.
        PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Uses a transparent background so only the inflated layout shows; dimming comes from the
        // separate mask view.
        ColorDrawable popupColor = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(popupColor);
        // Because the popup is neither focusable nor outside-touchable, taps outside it reach the
        // mask, whose click listener closes the popup.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.popup_animation);
        popupWindow.setFocusable(false);
        return popupWindow;
    }

    /** 构建排序/筛选弹窗的完整内容，绑定各子控件点击事件 */
    public final PopupWindow buildPopup(String tabName) {
        popupView = LayoutInflater.from(context).inflate(R.layout.filter_charge_station_popwindow, null,
                false);
        // The sort order as it is when the popup opens, captured so that cancel can put it back.
        SortType savedOrderBy = orderBy;
        LinearLayout appTagslinearLayout = popupView.findViewById(R.id.station_tags_ll);
        addTagViews(appTagslinearLayout);
        if (tabName.equals("sort")) {
            resetTabHighlights();
            ((TextView) popupView.findViewById(R.id.sort_label)).setTextColor(context.getColor(R.color.color_0082FF));
            popupView.findViewById(R.id.sort_arrow_iv).setBackgroundResource(R.mipmap.filter_arraw_up_icon);
            popupView.findViewById(R.id.sort_ll).setVisibility(View.VISIBLE);
        } else {
            resetTabHighlights();
            ((TextView) popupView.findViewById(R.id.filter_label)).setTextColor(context.getColor(R.color.color_0082FF));
            popupView.findViewById(R.id.filter_arrow_iv).setBackgroundResource(R.mipmap.filter_icon_highlight);
            popupView.findViewById(R.id.filter_ll).setVisibility(View.VISIBLE);
            popupView.findViewById(R.id.two_buttons_layout).setVisibility(View.VISIBLE);
        }

        // Sets the sort radio button from orderBy; rating matches no branch, so no button is
        // checked.
        if (orderBy == SortType.distance)
            ((RadioButton) popupView.findViewById(R.id.distance_first_rb)).setChecked(true);
        else if (orderBy == SortType.price)
            ((RadioButton) popupView.findViewById(R.id.price_first_rb)).setChecked(true);
        else if (orderBy == SortType.available_guns_count)
            ((RadioButton) popupView.findViewById(R.id.idle_first_rb)).setChecked(true);

        ((CheckBox) popupView.findViewById(R.id.dc_cb)).setChecked(!chargeFilters[0].isEmpty());
        ((CheckBox) popupView.findViewById(R.id.ac_cb)).setChecked(!chargeFilters[1].isEmpty());
        ((CheckBox) popupView.findViewById(R.id.member_discount_cb)).setChecked(!discountFilters[0].isEmpty());
        ((CheckBox) popupView.findViewById(R.id.community_discount_cb)).setChecked(!discountFilters[1].isEmpty());
        ((CheckBox) popupView.findViewById(R.id.parking_fee)).setChecked(!parkingFilters[0].isEmpty());
        ((CheckBox) popupView.findViewById(R.id.parking_fee_free)).setChecked(!parkingFilters[1].isEmpty());
        ((CheckBox) popupView.findViewById(R.id.parking_free)).setChecked(!parkingFilters[2].isEmpty());

        // The scope and standard groups always get one button checked, because the false case
        // selects the "all" option.
        if (stationSelfSupport) {
            ((RadioButton) popupView.findViewById(R.id.station_self_support)).setChecked(true);
        } else {
            ((RadioButton) popupView.findViewById(R.id.station_all)).setChecked(true);
        }

        if (europeanStandard) {
            ((RadioButton) popupView.findViewById(R.id.european_standard)).setChecked(true);
        } else {
            ((RadioButton) popupView.findViewById(R.id.all_standard)).setChecked(true);
        }

        // A powerRange that is empty or not one of these four strings leaves every power button
        // unchecked.
        if (!powerRange.isEmpty() && powerRange.equals("0|30")) {
            ((RadioButton) popupView.findViewById(R.id.kw_0_30)).setChecked(true);
        } else if (!powerRange.isEmpty() && powerRange.equals("30|60")) {
            ((RadioButton) popupView.findViewById(R.id.kw_30_60)).setChecked(true);
        } else if (!powerRange.isEmpty() && powerRange.equals("60|120")) {
            ((RadioButton) popupView.findViewById(R.id.kw_60_120)).setChecked(true);
        } else if (!powerRange.isEmpty() && powerRange.equals("120|300")) {
            ((RadioButton) popupView.findViewById(R.id.kw_120_high)).setChecked(true);
        }

        // 注册子控件事件
        popupView.findViewById(R.id.select_sort_ll)
                .setOnClickListener(this::onSortClick);
        // Confirm and cancel are bound here for each newly built view, so they always act on this
        // popup's controls.
        popupView.findViewById(R.id.select_filter_btn)
                .setOnClickListener(this::onFilterClick);
        popupView.findViewById(R.id.distance_first_rb)
                .setOnClickListener(this::onDistanceSort);
        popupView.findViewById(R.id.price_first_rb)
                .setOnClickListener(this::onPriceSort);
        popupView.findViewById(R.id.idle_first_rb)
                .setOnClickListener(this::onIdleSort);
        // The lambda captures the saved order from this build, so cancel restores the order as it
        // was when this popup opened.
        popupView.findViewById(R.id.cancel_btn_ll)
                .setOnClickListener(view -> onCancel(savedOrderBy, view));
        popupView.findViewById(R.id.confirm_btn_ll)
                .setOnClickListener(this::applyFilters);

        // Window settings are kept in createPopup; the content view is already filled before it is
        // wrapped.
        return createPopup(popupView);
    }

    /**
     * Copies every control in the open popup into the filter fields, mirrors some of them onto the
     * index page's quick-filter checkboxes, then refreshes the highlight and reloads stations.
     */
    public final void applyFilters(View view) {
        popupWindow.dismiss();
        hideMask();
        CheckBox dc_cb = popupView.findViewById(R.id.dc_cb);
        CheckBox ac_cb = popupView.findViewById(R.id.ac_cb);
        // Each slot is written through the enum's ordinal, so, for example, ticking dc puts "dc"
        // in chargeFilters[0] and unticking writes "" back.
        if (dc_cb.isChecked()) {
            // chargeFilters 数组非空表示筛选生效
            chargeFilters[ChargeType.dc.ordinal()] = ChargeType.dc.toString();
        } else chargeFilters[ChargeType.dc.ordinal()] = "";
        // Only dc, member, community and discount-parking choices are copied to the header and
        // top-bar quick checkboxes here.
        indexBinding.dcCb.setChecked(dc_cb.isChecked());
        indexBinding.topDcCb.setChecked(dc_cb.isChecked());
        if (ac_cb.isChecked())
            chargeFilters[ChargeType.ac.ordinal()] = ChargeType.ac.toString();
        else chargeFilters[ChargeType.ac.ordinal()] = "";
        CheckBox member_discount = popupView.findViewById(R.id.member_discount_cb);
        CheckBox community_discount = popupView.findViewById(R.id.community_discount_cb);
        // discountFilters 数组非空表示筛选生效
        if (member_discount.isChecked())
            discountFilters[DiscountType.membership.ordinal()] = DiscountType.membership.toString();
        else
            discountFilters[DiscountType.membership.ordinal()] = "";
        indexBinding.memCb.setChecked(member_discount.isChecked());
        indexBinding.topMemCb.setChecked(member_discount.isChecked());
        if (community_discount.isChecked())
            discountFilters[DiscountType.community_group.ordinal()] = DiscountType.community_group
                    .toString();
        else
            discountFilters[DiscountType.community_group.ordinal()] = "";
        indexBinding.socialCb.setChecked(community_discount.isChecked());
        indexBinding.topSocialCb.setChecked(community_discount.isChecked());

        CheckBox parking_fee = popupView.findViewById(R.id.parking_fee);
        CheckBox parking_fee_free = popupView.findViewById(R.id.parking_fee_free);
        CheckBox parking_free = popupView.findViewById(R.id.parking_free);
        if (parking_fee.isChecked())
            parkingFilters[ParkingType.charge_parking.ordinal()] = ParkingType.charge_parking.toString();
        else parkingFilters[ParkingType.charge_parking.ordinal()] = "";

        if (parking_fee_free.isChecked())
            parkingFilters[ParkingType.discount_parking.ordinal()] = ParkingType.discount_parking.toString();
        else parkingFilters[ParkingType.discount_parking.ordinal()] = "";
        indexBinding.parkingDiscountCb.setChecked(parking_fee_free.isChecked());
        indexBinding.topParkingDiscountCb.setChecked(parking_fee_free.isChecked());

        if (parking_free.isChecked())
            parkingFilters[ParkingType.free_parking.ordinal()] = ParkingType.free_parking.toString();
        else parkingFilters[ParkingType.free_parking.ordinal()] = "";

        // The "all" buttons have no field of their own; these flags are true only when the
        // specific option is the checked one.
        stationSelfSupport = ((RadioButton) popupView.findViewById(R.id.station_self_support)).isChecked();
        europeanStandard = ((RadioButton) popupView.findViewById(R.id.european_standard)).isChecked();

        RadioGroup rg = popupView.findViewById(R.id.power_rg);
        int checkedId = rg.getCheckedRadioButtonId();
        // Finds the checked button by id inside the popup view; its tag carries the "min|max"
        // string.
        RadioButton selectedRb = popupView.findViewById(checkedId);
        // 无选中项时（checkedId = -1）selectedRb 为 null，直接跳过
        if (selectedRb != null) {
            // If no power button is checked, powerRange keeps its earlier value instead of being
            // cleared.
            powerRange = (String) selectedRb.getTag();
        }

        // Tag states are saved before updateFilterHighlight, because hasAnyTagChecked reads the
        // saved map, not the live checkboxes.
        saveTagStates((LinearLayout) popupView.findViewById(R.id.station_tags_ll));
        updateFilterHighlight();
        indexFragment.reloadStations();
    }

    /** 判断当前是否有任何筛选条件处于激活状态 */
    public boolean hasActiveFilter() {
        // True if any single dimension is set, such as one non-empty slot in any filter array, a
        // power range, a saved checked tag, or either flag.
        return TextHelper.hasNonEmpty(chargeFilters)
                || TextHelper.hasNonEmpty(discountFilters)
                || !powerRange.isEmpty()
                || hasAnyTagChecked()
                || stationSelfSupport
                || europeanStandard
                || TextHelper.hasNonEmpty(parkingFilters);  // 停车场筛选条件
    }

    //  控件事件处理

    public final void onMaskClick(View v) {
        // Closes the popup without applying or reverting anything; edits to the discarded view are
        // lost.
        popupWindow.dismiss();
        hideMask();
    }

    public final void onSortClick(View view) {
        // These handlers belong to controls inside the popup, so togglePanel takes its
        // already-open branch and only swaps the visible section.
        togglePanel("sort");
    }

    public final void onFilterClick(View view) {
        togglePanel("filter");
    }

    public final void onDistanceSort(View view) {
        // The label string is shown in both sort tab copies by selectSort.
        selectSort("距离最近", SortType.distance);
    }

    public final void onPriceSort(View view) {
        selectSort("低价优先", SortType.price);
    }

    public final void onIdleSort(View view) {
        selectSort("空闲最多", SortType.available_guns_count);
    }

    /**
     * Cancel clears every filter dimension, not just edits made in this popup, and restores only
     * the sort order from when the popup opened.
     */
    public final void onCancel(SortType savedOrderBy, View view) {
        popupWindow.dismiss();
        hideMask();
        orderBy = savedOrderBy;
        // New arrays replace the old ones with every slot empty, as in the field defaults.
        chargeFilters = new String[]{"", ""};
        discountFilters = new String[]{"", ""};
        // Resets to false, not to the config-based default used when the field was first set.
        stationSelfSupport = false;
        powerRange = "";
        parkingFilters = new String[]{"", "", ""};
        europeanStandard = false;
        // Clearing the map means the next addTagViews restores no saved states, so each tag starts
        // at its layout default.
        tagChecked.clear();
        // Unticks every quick-filter checkbox that applyFilters mirrors, so the index page matches
        // the cleared state.
        indexBinding.dcCb.setChecked(false);
        indexBinding.topDcCb.setChecked(false);
        indexBinding.memCb.setChecked(false);
        indexBinding.topMemCb.setChecked(false);
        indexBinding.socialCb.setChecked(false);
        indexBinding.topSocialCb.setChecked(false);
        indexBinding.parkingDiscountCb.setChecked(false);
        indexBinding.topParkingDiscountCb.setChecked(false);
        // With everything cleared, hasActiveFilter is false and the tab returns to its plain look
        // before the reload.
        updateFilterHighlight();
        indexFragment.reloadStations();
    }

    /**
     * Writes the current sort name into the popup's sort label and checks the matching radio
     * button; it needs popupView from the current build.
     */
    public final void updateSortLabel() {
        if (orderBy == FilterPopup.SortType.distance) {
            ((TextView) popupView.findViewById(R.id.sort_label))
                    .setText("距离最近");
            ((RadioButton) popupView.findViewById(R.id.distance_first_rb)).setChecked(true);
        } else if (orderBy == FilterPopup.SortType.price) {
            ((TextView) popupView.findViewById(R.id.sort_label))
                    .setText("低价优先");
            ((RadioButton) popupView.findViewById(R.id.price_first_rb)).setChecked(true);
        } else if (orderBy == FilterPopup.SortType.available_guns_count) {
            ((TextView) popupView.findViewById(R.id.sort_label))
                    .setText("空闲最多");
            ((RadioButton) popupView.findViewById(R.id.idle_first_rb)).setChecked(true);
        }
    }
}
