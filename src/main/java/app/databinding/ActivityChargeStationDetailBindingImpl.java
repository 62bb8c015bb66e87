/*
 * Generated data binding for the charging station detail screen. It sorts 135 located views into
 * the superclass fields, owns a nested title-bar binding, and binds one variable, a title string
 * with id 3, into that nested binding. The title bar is included inside the view at index 1 rather
 * than at the root, and its binding is stored at index 2 and kept in the titleLayout field.
 * setTitle stores the string, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * and also invalidates the title bar. executeBindings clears the bits under lock, sends the title
 * on either bit, and then always runs the title bar's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityChargeStationDetailBindingImpl extends ActivityChargeStationDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 135 slots, indices 0 to 134: root 0, the title bar's parent view 1, the title bar
        // binding 2, and 132 id-mapped views at 3 to 134. The same count goes to mapBindings and
        // must change along with it.
        sIncludes = new ViewDataBinding.IncludedLayouts(135);
        // Parent index 1 means the include lives inside the view at index 1, which the constructor
        // passes to the superclass as chargerStationDetailsTitle. The nested binding itself lands
        // at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_title_layout"},
            new int[] {2},
            new int[] {cn.talvilia.luckypower.R.layout.activity_title_layout});
        // Each entry maps a view id to its slot in the bindings array. No two ids may share a
        // slot, and every slot used must be below 135.
        sViewsWithIds = new SparseIntArray();
        // Slots 3, 4 and 5 are the header row, its feedback button and the scroll header. The
        // constructor passes bindings[4] and bindings[3] deep in its list, not at the start.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.header_rl, 3);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.feedback_btn, 4);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.scroll_header_ll, 5);
        // The tab entries pair each label with its cursor, from tab1 at 6 and 7 up to tab4 at 12
        // and 13. The constructor reads each tab as cursor then label, for example bindings[7]
        // before bindings[6].
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tab1_tv, 6);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tab1_cursor, 7);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tab2_tv, 8);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tab2_cursor, 9);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tab3_tv, 10);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tab3_cursor, 11);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tab4_tv, 12);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tab4_cursor, 13);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.description_layout, 14);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.description, 15);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.my_scrollview, 16);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.road_book_layout, 17);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.map_location_iv, 18);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.tab1_ll, 19);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.navigat_right_ll, 20);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.distance_tv, 21);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_name_tv, 22);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.address_tv, 23);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.custom_layout, 24);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.custom_view, 25);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.custom_view_count, 26);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.custom_count, 27);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.insurance_layout, 28);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.insurance, 29);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.open_time_tv, 30);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.operator_info_layout, 31);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.operator_tv, 32);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.contact_number_tv, 33);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.banner_image, 34);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.gun_info_layout, 35);
        // The DC gun views take slots 36 to 43 and the AC gun views 44 to 49. The constructor
        // passes AC views first: bindings[45] and bindings[46] are its first two view arguments.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.gun_dc_type_layout, 36);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_icon, 37);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_will_be_filled_count_layout, 38);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_gun_will_be_filled_count_text, 39);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dc_max_power, 40);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_station_dc_gun_available_hint, 41);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_station_dc_gun_available, 42);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_station_dc_gun_total, 43);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.gun_ac_type_layout, 44);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_icon, 45);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ac_max_power, 46);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_station_ac_gun_available_hint, 47);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_station_ac_gun_available, 48);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_station_ac_gun_total, 49);
        // Fee views fill slots 50 to 71, including the member and community prices. The bottom bar
        // repeats member and community prices at 125 to 128, so each price has two separate views
        // that must be filled independently.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.fee_relative_layout, 50);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.fee_title, 51);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.view_all_fee_ll, 52);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.fee_time_title, 53);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.fee_time_tv, 54);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.lowest_mark, 55);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.next_time_price_description, 56);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.price_tv, 57);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_layout, 58);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_mark, 59);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_day_mark, 60);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_price_tv, 61);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.member_price_unit_tv, 62);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.community_layout, 63);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.community_price_tv, 64);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.e_price_tv, 65);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service_price_tv, 66);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.other_fee_layout, 67);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.p_stop_info_tv, 68);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.idle_fee_line, 69);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.idle_fee_layout, 70);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.idle_park_info_tv, 71);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.beside_service_ll, 72);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_station_service_layout, 73);
        // The four service rows share one four-slot pattern of layout, marker image, icon and
        // text: 74 to 77, 78 to 81, 82 to 85 and 86 to 89.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service1layout, 74);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.has1image, 75);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service1iv, 76);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service1tv, 77);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service2layout, 78);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.has2image, 79);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service2iv, 80);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service2tv, 81);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service3layout, 82);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.has3image, 83);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service3iv, 84);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service3tv, 85);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service4layout, 86);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.has4image, 87);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service4iv, 88);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.service4tv, 89);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.charger_station_service_empty_layout, 90);
        // The discount section spans slots 91 to 106, with its empty-state layout at 106.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_layout_ll, 91);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_title_hint, 92);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.coupons_rl, 93);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.coupons_right_iv, 94);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.first_line_ll, 95);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.group_rl, 96);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.group_right_iv, 97);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.second_line_ll, 98);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.support_e_bag_ll, 99);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.ebag_right_iv, 100);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.third_line_ll, 101);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.qr_group_ll, 102);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.text_tv, 103);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.welfare_iv, 104);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.join_member_btn, 105);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.discount_empty_layout, 106);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.advertisement_iv, 107);
        // The comment section takes slots 108 to 114 and the product recommendation 115 and 116.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.comment_layout, 108);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.comment_label_tv, 109);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.comment_tag_layout, 110);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.list_view_station_comment_preview, 111);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_comment_more_layout, 112);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_comment_empty_layout, 113);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.send_comment_btn, 114);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.product_recommend_layout, 115);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.list_view, 116);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.space, 117);
        // The bottom bar, with favourite, share, scan and current price views, runs from 118 to
        // 128.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_rl, 118);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.right_part_layout, 119);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_favorite_icon, 120);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.station_share_icon, 121);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.scan_charger_btn, 122);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.current_price_tv, 123);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.current_price_tv_placeholder, 124);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_member_layout, 125);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_member_price_tv, 126);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_community_layout, 127);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.bottom_community_price_tv, 128);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.lock_down_progress_ll, 129);
        // The last five slots, 130 to 134, hold the mask layer and a list dialog with its title,
        // close button and list view.
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.mask_layer, 130);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dialog_list_ll, 131);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dialog_title_tv, 132);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.close_btn, 133);
        sViewsWithIds.put(cn.talvilia.luckypower.R.id.dialog_list_view, 134);
    }
    /**
     * Slot 0, the layout's root view. Unlike most views, it is held in this class rather than
     * passed to the superclass.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * The nested title-bar binding from slot 2; it is the only binding this class updates, through
     * setTitleText.
     */
    @Nullable
    public final TitleLayoutBinding titleLayout;

    public ActivityChargeStationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the same 135 and the same tables as the static block, so the returned array holds
        // one entry per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 135, sIncludes, sViewsWithIds));
    }
    public ActivityChargeStationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, so changes inside the title bar are never reported through
        // onFieldChange. The arguments follow the superclass field order, not slot order: the
        // first two are bindings[45] and bindings[46]. A cast that does not match the view at its
        // slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[45]
            , (cn.talvilia.view.NoPaddingTextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (com.youth.banner.Banner) bindings[107]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.TextView) bindings[128]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.TextView) bindings[126]
            , (android.widget.RelativeLayout) bindings[118]
            , (cn.talvilia.view.NoPaddingTextView) bindings[48]
            , (cn.talvilia.view.NoPaddingTextView) bindings[47]
            , (cn.talvilia.view.NoPaddingTextView) bindings[49]
            , (cn.talvilia.view.NoPaddingTextView) bindings[42]
            , (cn.talvilia.view.NoPaddingTextView) bindings[41]
            , (cn.talvilia.view.NoPaddingTextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.ImageButton) bindings[133]
            , (android.widget.TextView) bindings[109]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (cn.talvilia.view.TextViewDrawable) bindings[33]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.RelativeLayout) bindings[93]
            , (cn.talvilia.view.NoPaddingTextView) bindings[123]
            , (cn.talvilia.view.NoPaddingTextView) bindings[124]
            , (cn.talvilia.view.TextViewDrawable) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (cn.talvilia.view.CustomView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (cn.talvilia.view.NoPaddingTextView) bindings[40]
            , (cn.talvilia.view.MarqueeTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.ListView) bindings[134]
            , (android.widget.TextView) bindings[132]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.LinearLayout) bindings[50]
            , (cn.talvilia.view.TextViewDrawable) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (cn.talvilia.view.TextViewDrawable) bindings[4]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[105]
            , (cn.talvilia.view.NoScrollListView) bindings[116]
            , (androidx.recyclerview.widget.RecyclerView) bindings[111]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[130]
            , (pl.droidsonroids.gif.GifImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (cn.talvilia.view.ObservableScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[56]
            , (cn.talvilia.view.TextViewDrawable) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (cn.talvilia.view.TextViewDrawable) bindings[32]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.TextView) bindings[85]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[103]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[104]
            );
        // The view in slot 1 and the root both lose the tag mapBindings used to locate them.
        this.chargerStationDetailsTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Taken from slot 2, the binding built for the include registered in the static block.
        this.titleLayout = (TitleLayoutBinding) bindings[2];
        // Registered as a contained binding so the title bar's rebind requests are routed through
        // this binding. This happens before invalidateAll, which calls into titleLayout.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // By now the field initializer has set every bit; this lowers them to 0x2, which the 0x3
        // test in executeBindings still accepts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title bar as well means its own views are rebound on the next pass, not
        // just the title text.
        titleLayout.invalidateAll();
        // Only schedules the pass; the bits set above decide what it updates.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts even with this binding's bits clear, since this
        // class is not told about the title bar's field changes.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the station name variable
        if (3 == variableId) {
            // A non-String value under id 3 throws ClassCastException. Null is accepted and later
            // passed to setTitleText.
            setTitle((java.lang.String) variable);
        }
        else {
            // Any other id is refused by returning false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The value is written before the bit is set under the lock, so a later pass that sees bit
        // 0x1 also sees this title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 here matches the id setVariable accepts, so listeners on property 3 learn of the
        // change.
        notifyPropertyChanged(3);
        // Only schedules the rebind; the title bar is updated later in executeBindings, not here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner so its own bindings follow this screen's lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is no local field for a change to map to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setTitle arriving during this pass
            // sets new bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Either flag causes the update. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the title is set even if no name was given, in which case it is null. After only
        // setTitle the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setTitleText(title);
        }
        // Runs the title bar's pending bindings on every pass, even when neither bit was set.
        executeBindingsOn(titleLayout);
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces them with
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
