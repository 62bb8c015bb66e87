/*
 * Maps Android layout resource ids to data binding objects for the app's screens, dialogs and list
 * items. A layout id is first turned into a dense internal id from 1 to 181. That id picks one of
 * four helper switches, which checks the root view's tag and constructs the matching binding
 * class. A second table turns a tag string back into its layout resource id, and a third gives
 * names for the four binding variable ids. All three tables are filled once in static initialisers
 * and only read afterwards. For a layout to bind, its layout id, internal constant, tag string and
 * switch case must all agree.
 */
package cn.talvilia.luckypower;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityAboutAppBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.ChargingPileApplyInstallBindingImpl;
import app.databinding.ShippingAddressCreateBindingImpl;
import app.databinding.StartChargerBindingImpl;
import app.databinding.ViewAmountBindingImpl;
import app.databinding.IdleFeeCustomDialogBindingImpl;
import app.databinding.BannerActivitiesDialogBindingImpl;
import app.databinding.BindingPhoneBindingImpl;
import app.databinding.ListViewBrandBindingImpl;
import app.databinding.ChargeCalendarBindingImpl;
import app.databinding.SmsRucaptchaDialogLayoutBindingImpl;
import app.databinding.OrderCarBrandBindingImpl;
import app.databinding.ActivityCarBrandBindingImpl;
import app.databinding.MyCarItemLayoutBindingImpl;
import app.databinding.MyCarViewPagerItemBindingImpl;
import app.databinding.CarInfoConfirmBindingImpl;
import app.databinding.ChargingCardBindingImpl;
import app.databinding.ActivityCardDetailBindingImpl;
import app.databinding.MyChargeBagActivityBindingImpl;
import app.databinding.PaymentDetailsBindingImpl;
import app.databinding.ChargedFinishedBindingImpl;
import app.databinding.OperatorOrdersListItemBodyBindingImpl;
import app.databinding.RepairRecordItemBindingImpl;
import app.databinding.PaymentDetailFiltrateBindingImpl;
import app.databinding.ChargeOrderGroupBindingImpl;
import app.databinding.ReceiptContentAdapterItemBindingImpl;
import app.databinding.GroupChargeStationLayoutBindingImpl;
import app.databinding.ChargerDetailsActivityBindingImpl;
import app.databinding.ChargerGunListBindingImpl;
import app.databinding.ChargingBagAvailableItemBindingImpl;
import app.databinding.FragmentChargingRecordBindingImpl;
import app.databinding.ChargingProgressBindingImpl;
import app.databinding.CouponCardBindingImpl;
import app.databinding.ShopPointsIndexBindingImpl;
import app.databinding.CityPickerBindingImpl;
import app.databinding.CommentActivityBindingImpl;
import app.databinding.StationCommentItemBindingImpl;
import app.databinding.StationCommentListMoreItemBindingImpl;
import app.databinding.CommentListWithReplyBindingImpl;
import app.databinding.StationCommentReplyItemBindingImpl;
import app.databinding.FailCustomDialogBindingImpl;
import app.databinding.ActivityCompanyInfoBindingImpl;
import app.databinding.OpenedYearCardSuccessDialogBindingImpl;
import app.databinding.PlateNumberListDialogBindingImpl;
import app.databinding.MultiChangingDialogBindingImpl;
import app.databinding.PayChargerPileApplyInstallSuccessDialogBindingImpl;
import app.databinding.ReceiptContainContentBindingImpl;
import app.databinding.CouponDetailDialogBindingImpl;
import app.databinding.QuestionLayoutBindingImpl;
import app.databinding.CouponListViewItemBindingImpl;
import app.databinding.ExchangedRecordItemBindingImpl;
import app.databinding.CouponActivityBindingImpl;
import app.databinding.CouponQuestionLayoutBindingImpl;
import app.databinding.YearMonthSelectDialogBindingImpl;
import app.databinding.ChargeStationRoadBookDialogBindingImpl;
import app.databinding.ConfirmCustomDialogBindingImpl;
import app.databinding.ImageDetailPagerBindingImpl;
import app.databinding.DownloadFileDialogBindingImpl;
import app.databinding.ActivityMyPrizeBindingImpl;
import app.databinding.EditNickNameBindingImpl;
import app.databinding.CreateOrderBindingImpl;
import app.databinding.ActivityFavouritesListBindingImpl;
import app.databinding.FullChargerRateBindingImpl;
import app.databinding.HomePageFunctionItemBindingImpl;
import app.databinding.UpdateGenderBindingImpl;
import app.databinding.GiftCardBindingImpl;
import app.databinding.GridAlbumPicturesItemBindingImpl;
import app.databinding.GroupUsersActivityBindingImpl;
import app.databinding.GroupUserCreateActivityBindingImpl;
import app.databinding.GroupUsersDetailBindingImpl;
import app.databinding.GroupUsersListItemBindingImpl;
import app.databinding.GroupUserApplyRecordBindingImpl;
import app.databinding.ActivityUrgencyGuideBindingImpl;
import app.databinding.GuideTutorialsBindingImpl;
import app.databinding.FragmentIndexPageBindingImpl;
import app.databinding.GeneralDialogBindingImpl;
import app.databinding.ShareAdapterItemBindingImpl;
import app.databinding.BottomSheetDialogBindingImpl;
import app.databinding.ReceiptListItemBindingImpl;
import app.databinding.CarBrandTypeItemLayoutBindingImpl;
import app.databinding.ShippingAddressActivityBindingImpl;
import app.databinding.UrgencyStopGuideTutorialsBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.LogisticsRecordTracesBindingImpl;
import app.databinding.MyBillingTabBindingImpl;
import app.databinding.MainTabBindingImpl;
import app.databinding.ActivityShopBindingImpl;
import app.databinding.ChargeStationMapBindingImpl;
import app.databinding.NavigationDialogBindingImpl;
import app.databinding.JoinMemberBindingImpl;
import app.databinding.VipDialogFragmentBindingImpl;
import app.databinding.MessageCenterBindingImpl;
import app.databinding.ActivityGroupUserRejectedBindingImpl;
import app.databinding.MessageDetailBindingImpl;
import app.databinding.MessageCenterListItemBindingImpl;
import app.databinding.StatisticMonthTimeItemBindingImpl;
import app.databinding.MonthlyBillStatisticsFragmentBindingImpl;
import app.databinding.StatisticMonthBindingImpl;
import app.databinding.MyChargeBagDetailBindingImpl;
import app.databinding.MyCarsBindingImpl;
import app.databinding.SubscribeOfficialAccountBindingImpl;
import app.databinding.OperatorListViewItemBindingImpl;
import app.databinding.OperatorListBindingImpl;
import app.databinding.ChargingRecordDetailBindingImpl;
import app.databinding.ProductOrderDetailBindingImpl;
import app.databinding.ActivityRequestReceiptBindingImpl;
import app.databinding.ReceiptOrdersBindingImpl;
import app.databinding.ShowProductTakeCodeDialogBindingImpl;
import app.databinding.ShowParkingCodeDialogBindingImpl;
import app.databinding.PayChargerPileApplyInstallDialogBindingImpl;
import app.databinding.PayMoneyCustomDialogBindingImpl;
import app.databinding.ActivityChargingCompleteBindingImpl;
import app.databinding.PaymentDetailListBodyItemBindingImpl;
import app.databinding.ActivityPreViewInvoiceBindingImpl;
import app.databinding.FragmentPersonalCenterBindingImpl;
import app.databinding.GridViewItemBindingImpl;
import app.databinding.UpdatePictureTypeDialogBindingImpl;
import app.databinding.ProductPickupListActivityBindingImpl;
import app.databinding.ActivityChargeStationSearchResultBindingImpl;
import app.databinding.PointsHistoryBindingImpl;
import app.databinding.PrivacyConfirmDialogBindingImpl;
import app.databinding.ProductDetailBindingImpl;
import app.databinding.PayOrderBindingImpl;
import app.databinding.ProductReturnReasonItemBindingImpl;
import app.databinding.ReceiptSuccessSubmissionBindingImpl;
import app.databinding.ActivityReceiptDetailBindingImpl;
import app.databinding.ReceiptTitleCreateBindingImpl;
import app.databinding.ReceiptTitleListBindingImpl;
import app.databinding.ActivityReceiptListBindingImpl;
import app.databinding.MyBillDetailFragmentBindingImpl;
import app.databinding.UserReceiptBindingImpl;
import app.databinding.ReceiptTitleListViewItemBindingImpl;
import app.databinding.ActivityTopUpBindingImpl;
import app.databinding.ExchangedRecordBindingImpl;
import app.databinding.RefundRecordListBindingImpl;
import app.databinding.ChargerBagBindingImpl;
import app.databinding.ActivityApplyProductReturnBindingImpl;
import app.databinding.RefundRecordDetailBindingImpl;
import app.databinding.ChargingFailDialogBindingImpl;
import app.databinding.RoutePlanningBindingImpl;
import app.databinding.CaptureActivityBindingImpl;
import app.databinding.ChargeAvailableStationBindingImpl;
import app.databinding.ActivityChargeStationSearchBindingImpl;
import app.databinding.OperatorOrdersListItemHeadBindingImpl;
import app.databinding.InputSerialNumberBindingImpl;
import app.databinding.SettingBindingImpl;
import app.databinding.ShareDialogFragmentBindingImpl;
import app.databinding.NearbyChargingStationBindingImpl;
import app.databinding.ShopBindingImpl;
import app.databinding.ActivityShopOrderListBindingImpl;
import app.databinding.BuyEbagSuccessBindingImpl;
import app.databinding.GroupUserPendingBindingImpl;
import app.databinding.SearchChargeStationListViewItemBindingImpl;
import app.databinding.ActivityChargeStationDetailBindingImpl;
import app.databinding.CardSupportStationItemBindingImpl;
import app.databinding.ChargeStationFiltrateDialogBindingImpl;
import app.databinding.MapSearchPoiItemBindingImpl;
import app.databinding.CardUseRecordItemBindingImpl;
import app.databinding.ConfirmResultDialogBindingImpl;
import app.databinding.HourMinSelectDialogBindingImpl;
import app.databinding.TitleLayoutBindingImpl;
import app.databinding.PersonalToolItemBindingImpl;
import app.databinding.MyPaymentDetailListItemBindingImpl;
import app.databinding.UnbindOauthBindingImpl;
import app.databinding.UpdateDialogBindingImpl;
import app.databinding.UpdatePhoneActivityBindingImpl;
import app.databinding.UpdateUserImageBindingImpl;
import app.databinding.ActivityUserInfoBindingImpl;
import app.databinding.ChargerGuideBindingImpl;
import app.databinding.OpenedVipSuccessDialogBindingImpl;
import app.databinding.WalletBindingImpl;
import app.databinding.WebAppBindingImpl;
import app.databinding.WebBrowserBindingImpl;
import app.databinding.Guide1BindingImpl;
import app.databinding.LayoutGuide3BindingImpl;
import app.databinding.GuideBindingImpl;
import app.databinding.WelfareExchangeBindingImpl;
import app.databinding.WithdrawApplyBindingImpl;
import app.databinding.WithdrawRecordBindingImpl;
import app.databinding.ActivityWithdrawDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every value it reads lives in static tables, so any number of
 * instances behave the same. The internal id 0 never names a layout, which is how getDataBinder
 * tells a miss from a hit. Each id from 1 to 181 belongs to exactly one helper, chosen by the
 * formula (id - 1) / 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
     * not hold, so 0 has to stay free to mean "not registered". The ids follow the ASCII order of
     * the layout names, from activity_about_app here to year_month_select_dialog at 181. Adding a
     * layout in that order shifts every later id and can move an entry across a block boundary
     * into a different helper.
     */
    public static final int LAYOUT_ACTIVITYABOUTAPP = 1;

    public static final int LAYOUT_ACTIVITYAPPLYPRODUCTRETURN = 2;

    /**
     * The layout is activity_binding_phone, but its case builds BindingPhoneBindingImpl. The
     * constant, the map entry and the switch case are tied together only by this number, so all
     * three must change together.
     */
    public static final int LAYOUT_ACTIVITYBINDINGPHONE = 3;

    public static final int LAYOUT_ACTIVITYBUYEBAGSUCCESS = 4;

    public static final int LAYOUT_ACTIVITYCAPTURE = 5;

    public static final int LAYOUT_ACTIVITYCARBRAND = 6;

    public static final int LAYOUT_ACTIVITYCARINFOCONFIRM = 7;

    public static final int LAYOUT_ACTIVITYCARDDETAIL = 8;

    public static final int LAYOUT_ACTIVITYCHARGESTATIONDETAIL = 9;

    public static final int LAYOUT_ACTIVITYCHARGESTATIONMAP = 10;

    public static final int LAYOUT_ACTIVITYCHARGESTATIONSEARCH = 11;

    public static final int LAYOUT_ACTIVITYCHARGESTATIONSEARCHRESULT = 12;

    /**
     * The layout name spells chargebage, unlike the chargebag spelling of activity_my_chargebag at
     * 49. The constant, the tag string and both table entries repeat chargebage exactly, and they
     * have to keep doing so.
     */
    public static final int LAYOUT_ACTIVITYCHARGEBAGEAVAILABLESTATION = 13;

    public static final int LAYOUT_ACTIVITYCHARGEDFINISHED = 14;

    public static final int LAYOUT_ACTIVITYCHARGERDETAILS = 15;

    public static final int LAYOUT_ACTIVITYCHARGERGUIDE = 16;

    public static final int LAYOUT_ACTIVITYCHARGINGCARD = 17;

    public static final int LAYOUT_ACTIVITYCHARGINGCOMPLETE = 18;

    public static final int LAYOUT_ACTIVITYCHARGINGPILEAPPLYINSTALL = 19;

    public static final int LAYOUT_ACTIVITYCHARGINGPROGRESS = 20;

    public static final int LAYOUT_ACTIVITYCHARGINGRECORDDETAIL = 21;

    public static final int LAYOUT_ACTIVITYCITYPICKER = 22;

    public static final int LAYOUT_ACTIVITYCOMMENT = 23;

    public static final int LAYOUT_ACTIVITYCOMMENTLISTWITHREPLY = 24;

    public static final int LAYOUT_ACTIVITYCOMPANYINFO = 25;

    public static final int LAYOUT_ACTIVITYCOUPON = 26;

    public static final int LAYOUT_ACTIVITYCOUPONCARD = 27;

    public static final int LAYOUT_ACTIVITYCREATEORDER = 28;

    public static final int LAYOUT_ACTIVITYEDITNICKNAME = 29;

    public static final int LAYOUT_ACTIVITYEXCHANGEDRECORD = 30;

    public static final int LAYOUT_ACTIVITYFAVOURITESLIST = 31;

    public static final int LAYOUT_ACTIVITYFEEDBACK = 32;

    public static final int LAYOUT_ACTIVITYFULLCHARGERRATE = 33;

    public static final int LAYOUT_ACTIVITYGIFTCARD = 34;

    public static final int LAYOUT_ACTIVITYGROUPUSERAPPLYRECORD = 35;

    public static final int LAYOUT_ACTIVITYGROUPUSERCREATE = 36;

    public static final int LAYOUT_ACTIVITYGROUPUSERPENDING = 37;

    public static final int LAYOUT_ACTIVITYGROUPUSERREJECTED = 38;

    public static final int LAYOUT_ACTIVITYGROUPUSERS = 39;

    public static final int LAYOUT_ACTIVITYGROUPUSERSDETAIL = 40;

    public static final int LAYOUT_ACTIVITYINPUTSERIALNUMBER = 41;

    public static final int LAYOUT_ACTIVITYJOINMEMBER = 42;

    public static final int LAYOUT_ACTIVITYLOGIN = 43;

    public static final int LAYOUT_ACTIVITYLOGISTICSRECORDTRACES = 44;

    public static final int LAYOUT_ACTIVITYMAINTAB = 45;

    public static final int LAYOUT_ACTIVITYMESSAGECENTER = 46;

    public static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 47;

    public static final int LAYOUT_ACTIVITYMYCARS = 48;

    public static final int LAYOUT_ACTIVITYMYCHARGEBAG = 49;

    /**
     * This is the last id of the first block, since (50 - 1) / 50 = 0, so its case must stay in
     * createBindingForIds1To50.
     */
    public static final int LAYOUT_ACTIVITYMYCHARGEBAGDETAIL = 50;

    /**
     * This is the first id of the second block, since (51 - 1) / 50 = 1. Its case therefore lives
     * in createBindingForIds51To100, even though the name sorts right after the entries before it.
     */
    public static final int LAYOUT_ACTIVITYMYPRIZE = 51;

    public static final int LAYOUT_ACTIVITYMYBILLINGTAB = 52;

    public static final int LAYOUT_ACTIVITYNEARBYCHARGINGSTATION = 53;

    public static final int LAYOUT_ACTIVITYOPERATORLIST = 54;

    public static final int LAYOUT_ACTIVITYORDERCARBRAND = 55;

    public static final int LAYOUT_ACTIVITYPAYORDER = 56;

    public static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 57;

    public static final int LAYOUT_ACTIVITYPOINTSHISTORY = 58;

    public static final int LAYOUT_ACTIVITYPREVIEWINVOICE = 59;

    public static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 60;

    public static final int LAYOUT_ACTIVITYPRODUCTORDERDETAIL = 61;

    public static final int LAYOUT_ACTIVITYPRODUCTPICKUPLIST = 62;

    public static final int LAYOUT_ACTIVITYRECEIPTCONTAINCONTENT = 63;

    public static final int LAYOUT_ACTIVITYRECEIPTDETAIL = 64;

    public static final int LAYOUT_ACTIVITYRECEIPTLIST = 65;

    public static final int LAYOUT_ACTIVITYRECEIPTORDERS = 66;

    public static final int LAYOUT_ACTIVITYRECEIPTSUCCESSSUBMISSION = 67;

    public static final int LAYOUT_ACTIVITYRECEIPTTITLECREATE = 68;

    public static final int LAYOUT_ACTIVITYRECEIPTTITLELIST = 69;

    public static final int LAYOUT_ACTIVITYREFUNDRECORDDETAIL = 70;

    public static final int LAYOUT_ACTIVITYREFUNDRECORDLIST = 71;

    public static final int LAYOUT_ACTIVITYREQUESTRECEIPT = 72;

    public static final int LAYOUT_ACTIVITYROUTEPLANNING = 73;

    public static final int LAYOUT_ACTIVITYSETTING = 74;

    public static final int LAYOUT_ACTIVITYSHIPPINGADDRESS = 75;

    public static final int LAYOUT_ACTIVITYSHIPPINGADDRESSCREATE = 76;

    /**
     * activity_shop takes id 77 and binds ActivityShopBindingImpl, while fragment_shop at 121
     * binds ShopBindingImpl. These two cases are easy to mix up when editing, because they sit in
     * different helpers.
     */
    public static final int LAYOUT_ACTIVITYSHOP = 77;

    public static final int LAYOUT_ACTIVITYSHOPORDERLIST = 78;

    public static final int LAYOUT_ACTIVITYSHOPPOINTSINDEX = 79;

    public static final int LAYOUT_ACTIVITYSTARTCHARGER = 80;

    /**
     * activity_station_chargerbag builds ChargerBagBindingImpl, a class name that keeps neither
     * the station nor the activity part of the layout name.
     */
    public static final int LAYOUT_ACTIVITYSTATIONCHARGERBAG = 81;

    public static final int LAYOUT_ACTIVITYSTATISTICMONTH = 82;

    public static final int LAYOUT_ACTIVITYSUBSCRIBEOFFICIALACCOUNT = 83;

    public static final int LAYOUT_ACTIVITYTITLELAYOUT = 84;

    public static final int LAYOUT_ACTIVITYTOPUP = 85;

    public static final int LAYOUT_ACTIVITYUNBINDOAUTH = 86;

    public static final int LAYOUT_ACTIVITYUPDATEGENDER = 87;

    public static final int LAYOUT_ACTIVITYUPDATEPHONE = 88;

    public static final int LAYOUT_ACTIVITYUPDATEUSERIMAGE = 89;

    public static final int LAYOUT_ACTIVITYURGENCYGUIDE = 90;

    public static final int LAYOUT_ACTIVITYUSERINFO = 91;

    public static final int LAYOUT_ACTIVITYUSERRECEIPT = 92;

    public static final int LAYOUT_ACTIVITYWALLET = 93;

    public static final int LAYOUT_ACTIVITYWEBAPP = 94;

    public static final int LAYOUT_ACTIVITYWEBBROWSER = 95;

    public static final int LAYOUT_ACTIVITYWELFAREEXCHANGE = 96;

    /**
     * The constant, the layout name and the tag string all use the spelling whitdraw, while the
     * two ids after it use withdraw. A lookup only matches the spelling it was written with, and
     * this case builds WithdrawApplyBindingImpl.
     */
    public static final int LAYOUT_ACTIVITYWHITDRAWAPPLY = 97;

    public static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 98;

    public static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 99;

    /**
     * Because (100 - 1) / 50 = 1, this dialog layout stays in the second helper next to the
     * activity_ layouts. The blocks are split by number, not by the kind of layout.
     */
    public static final int LAYOUT_BANNERACTIVITIESDIALOG = 100;

    /**
     * This is the first id of the third block, since (101 - 1) / 50 = 2, and it is handled by
     * createBindingForIds101To150.
     */
    public static final int LAYOUT_CARBRANDTYPEITEMLAYOUT = 101;

    public static final int LAYOUT_CARDSUPPORTSTATIONITEM = 102;

    public static final int LAYOUT_CARDUSERECORDITEM = 103;

    public static final int LAYOUT_CHARGECALENDAR = 104;

    public static final int LAYOUT_CHARGESTATIONFILTRATEDIALOG = 105;

    public static final int LAYOUT_CHARGESTATIONROADBOOKDIALOGLAYOUT = 106;

    public static final int LAYOUT_CHARGERGUNLIST = 107;

    public static final int LAYOUT_CHARGINGBAGAVAILABLELISTITEM = 108;

    public static final int LAYOUT_CHARGINGFAILDIALOG = 109;

    public static final int LAYOUT_CONFIRMCUSTOMDIALOG = 110;

    public static final int LAYOUT_CONFIRMRESULTDIALOG = 111;

    public static final int LAYOUT_COUPONDETAILDIALOGLAYOUT = 112;

    public static final int LAYOUT_COUPONLISTVIEWITEM = 113;

    public static final int LAYOUT_COUPONQUESTIONLAYOUT = 114;

    public static final int LAYOUT_DOWNLOADFILEDIALOGFRAGMENT = 115;

    public static final int LAYOUT_EXCHANGEDRECORDITEM = 116;

    public static final int LAYOUT_FAILCUSTOMDIALOG = 117;

    public static final int LAYOUT_FRAGMENTCHARGINGRECORD = 118;

    public static final int LAYOUT_FRAGMENTINDEXPAGE = 119;

    public static final int LAYOUT_FRAGMENTPERSONALCENTER = 120;

    /**
     * fragment_shop maps to ShopBindingImpl, not to a Fragment-prefixed class. Compare it with
     * activity_shop at 77, which maps to ActivityShopBindingImpl.
     */
    public static final int LAYOUT_FRAGMENTSHOP = 121;

    public static final int LAYOUT_GENERALDIALOGLAYOUT = 122;

    public static final int LAYOUT_GRIDALBUMPICTURESITEM = 123;

    public static final int LAYOUT_GRIDVIEWITEM = 124;

    /**
     * group_charge_order_layout builds ChargeOrderGroupBindingImpl, with the words in a different
     * order from the layout name. Its neighbour at 126 keeps the layout order as
     * GroupChargeStationLayoutBindingImpl.
     */
    public static final int LAYOUT_GROUPCHARGEORDERLAYOUT = 125;

    public static final int LAYOUT_GROUPCHARGESTATIONLAYOUT = 126;

    public static final int LAYOUT_GROUPUSERSLISTITEM = 127;

    public static final int LAYOUT_GUIDETUTORIALS = 128;

    public static final int LAYOUT_HOMEPAGEFUNCTIONITEM = 129;

    public static final int LAYOUT_HOURMINSELECTDIALOG = 130;

    public static final int LAYOUT_IDLEFEECUSTOMDIALOG = 131;

    public static final int LAYOUT_IMAGEDETAILPAGER = 132;

    public static final int LAYOUT_LAYOUTBOTTOMSHEETDIALOG = 133;

    public static final int LAYOUT_LAYOUTGUIDE1 = 134;

    /**
     * This id is named for layout_guide_2, yet its case constructs GuideBindingImpl. Its
     * neighbours at 134 and 136 construct Guide1BindingImpl and LayoutGuide3BindingImpl, so the
     * three class names follow no single pattern.
     */
    public static final int LAYOUT_LAYOUTGUIDE2 = 135;

    public static final int LAYOUT_LAYOUTGUIDE3 = 136;

    public static final int LAYOUT_LISTVIEWBRAND = 137;

    public static final int LAYOUT_MAPSEARCHPOIITEMLISTITEMLAYOUT = 138;

    public static final int LAYOUT_MESSAGECENTERLISTITEM = 139;

    public static final int LAYOUT_MULTICHANGINGDIALOG = 140;

    public static final int LAYOUT_MYBILLDETAILFRAGMENT = 141;

    /**
     * my_bill_statistics_fragment builds MonthlyBillStatisticsFragmentBindingImpl, so a search by
     * the layout name will not find the class.
     */
    public static final int LAYOUT_MYBILLSTATISTICSFRAGMENT = 142;

    public static final int LAYOUT_MYCARITEMLAYOUT = 143;

    public static final int LAYOUT_MYCARVIEWPAGERITEM = 144;

    /**
     * The constant, the layout name and the tag all spell ltem, while the class its case builds is
     * MyPaymentDetailListItemBindingImpl. A search for one spelling will not find the other.
     */
    public static final int LAYOUT_MYPAYMENTDETAILLISTLTEM = 145;

    /**
     * my_wallet_payment_detail_filtrate_view_layout builds PaymentDetailFiltrateBindingImpl, which
     * drops the my_wallet and view_layout parts of the layout name.
     */
    public static final int LAYOUT_MYWALLETPAYMENTDETAILFILTRATEVIEWLAYOUT = 146;

    public static final int LAYOUT_NAVIGATIONDIALOG = 147;

    public static final int LAYOUT_OPENEDVIPSUCCESSDIALOGFRAGMENT = 148;

    public static final int LAYOUT_OPENEDYEARCARDSUCCESSDIALOGFRAGMENT = 149;

    /**
     * This is the last id of the third block, since (150 - 1) / 50 = 2.
     */
    public static final int LAYOUT_OPERATORLISTVIEWITEM = 150;

    /**
     * This is the first id of the fourth block, since (151 - 1) / 50 = 3, and it is handled by
     * createBindingForIds151To181.
     */
    public static final int LAYOUT_OPERATORORDERSLISTITEMBODY = 151;

    public static final int LAYOUT_OPERATORORDERSLISTITEMHEAD = 152;

    public static final int LAYOUT_PAYCHARGERPILEAPPLYINSTALLDIALOG = 153;

    public static final int LAYOUT_PAYCHARGERPILEAPPLYINSTALLSUCCESSDIALOG = 154;

    public static final int LAYOUT_PAYMONEYCUSTOMDIALOG = 155;

    public static final int LAYOUT_PAYMENTDETAILLISTBODYITEMLAYOUT = 156;

    public static final int LAYOUT_PERSONALTOOLITEM = 157;

    public static final int LAYOUT_PLATENUMBERLISTDIALOG = 158;

    public static final int LAYOUT_PRIVACYCONFIRMDIALOGLAYOUT = 159;

    public static final int LAYOUT_PRODUCTRETURNREASONITEM = 160;

    public static final int LAYOUT_QUESTIONLAYOUT = 161;

    /**
     * receipt_contain_content_adapter_item_layout builds ReceiptContentAdapterItemBindingImpl. By
     * contrast, activity_receipt_contain_content at 63 builds ReceiptContainContentBindingImpl, so
     * the two receipt content classes differ by one word.
     */
    public static final int LAYOUT_RECEIPTCONTAINCONTENTADAPTERITEMLAYOUT = 162;

    public static final int LAYOUT_RECEIPTLISTITEMLAYOUT = 163;

    public static final int LAYOUT_RECEIPTTITLELISTVIEWITEM = 164;

    public static final int LAYOUT_REPAIRRECORDITEMVIEW = 165;

    public static final int LAYOUT_SEARCHCHARGESTATIONLISTVIEWITEM = 166;

    public static final int LAYOUT_SHAREADAPTERITEM = 167;

    public static final int LAYOUT_SHAREDIALOGFRAGMENT = 168;

    public static final int LAYOUT_SHOWPARKINGCODEDIALOG = 169;

    public static final int LAYOUT_SHOWPRODUCTTAKECODEDIALOG = 170;

    /**
     * The constant and the layout use the spelling rucaptha, while the class is
     * SmsRucaptchaDialogLayoutBindingImpl. The tag string follows the layout spelling.
     */
    public static final int LAYOUT_SMSRUCAPTHADIALOGLAYOUT = 171;

    public static final int LAYOUT_STATIONCOMMENTLISTITEM = 172;

    public static final int LAYOUT_STATIONCOMMENTLISTMOREITEM = 173;

    public static final int LAYOUT_STATIONCOMMENTREPLYLISTITEM = 174;

    public static final int LAYOUT_STATISTICMONTHTIMEITEM = 175;

    public static final int LAYOUT_UPDATEDIALOGLAYOUT = 176;

    public static final int LAYOUT_UPDATEPICTURETYPEDIALOG = 177;

    public static final int LAYOUT_URGENCYSTOPGUIDETUTORIALS = 178;

    public static final int LAYOUT_VIEWAMOUNT = 179;

    public static final int LAYOUT_VIPDIALOGFRAGMENT = 180;

    /**
     * This is the highest id, and (181 - 1) / 50 = 3. Ids up to 200 would still reach the fourth
     * helper, but 201 gives group 4, which getDataBinder has no branch for and answers with null.
     */
    public static final int LAYOUT_YEARMONTHSELECTDIALOG = 181;

    /**
     * Keyed by R.layout resource id, with the internal id as the value. The initial capacity of
     * 181 equals the number of puts below. A layout id missing from the array reads back as 0,
     * which getDataBinder treats as a layout this mapper does not know.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(181);

    static {
        // Runs once when the class is initialised, before any method can read the table. For
        // example, R.layout.activity_about_app becomes 1 here. Then 1 gives group (1 - 1) / 50 = 0
        // and selects the LAYOUT_ACTIVITYABOUTAPP case in the first helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_product_return, LAYOUT_ACTIVITYAPPLYPRODUCTRETURN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_phone, LAYOUT_ACTIVITYBINDINGPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_ebag_success, LAYOUT_ACTIVITYBUYEBAGSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_brand, LAYOUT_ACTIVITYCARBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_info_confirm, LAYOUT_ACTIVITYCARINFOCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_detail, LAYOUT_ACTIVITYCARDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_station_detail, LAYOUT_ACTIVITYCHARGESTATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_station_map, LAYOUT_ACTIVITYCHARGESTATIONMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_station_search, LAYOUT_ACTIVITYCHARGESTATIONSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charge_station_search_result, LAYOUT_ACTIVITYCHARGESTATIONSEARCHRESULT);
        // The chargebage spelling here has to match the key in LayoutIdLookup and the literal in
        // the switch case. Otherwise the layout resolves to an id whose tag check always fails.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chargebage_available_station, LAYOUT_ACTIVITYCHARGEBAGEAVAILABLESTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charged_finished, LAYOUT_ACTIVITYCHARGEDFINISHED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charger_details, LAYOUT_ACTIVITYCHARGERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charger_guide, LAYOUT_ACTIVITYCHARGERGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging_card, LAYOUT_ACTIVITYCHARGINGCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging_complete, LAYOUT_ACTIVITYCHARGINGCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging_pile_apply_install, LAYOUT_ACTIVITYCHARGINGPILEAPPLYINSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging_progress, LAYOUT_ACTIVITYCHARGINGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charging_record_detail, LAYOUT_ACTIVITYCHARGINGRECORDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_picker, LAYOUT_ACTIVITYCITYPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list_with_reply, LAYOUT_ACTIVITYCOMMENTLISTWITHREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_card, LAYOUT_ACTIVITYCOUPONCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchanged_record, LAYOUT_ACTIVITYEXCHANGEDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourites_list, LAYOUT_ACTIVITYFAVOURITESLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_charger_rate, LAYOUT_ACTIVITYFULLCHARGERRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_card, LAYOUT_ACTIVITYGIFTCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_user_apply_record, LAYOUT_ACTIVITYGROUPUSERAPPLYRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_user_create, LAYOUT_ACTIVITYGROUPUSERCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_user_pending, LAYOUT_ACTIVITYGROUPUSERPENDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_user_rejected, LAYOUT_ACTIVITYGROUPUSERREJECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_users, LAYOUT_ACTIVITYGROUPUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_users_detail, LAYOUT_ACTIVITYGROUPUSERSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_serial_number, LAYOUT_ACTIVITYINPUTSERIALNUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_member, LAYOUT_ACTIVITYJOINMEMBER);
        // Worked path for the login screen: R.layout.activity_login maps to 43, and (43 - 1) / 50
        // = 0 sends it to the first helper, which builds LoginBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_record_traces, LAYOUT_ACTIVITYLOGISTICSRECORDTRACES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_tab, LAYOUT_ACTIVITYMAINTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cars, LAYOUT_ACTIVITYMYCARS);
        // activity_my_chargebag (49) and activity_my_chargebag_detail (50) close the first block.
        // Any layout added before them in name order would push the detail screen to 51 and into
        // the second helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_chargebag, LAYOUT_ACTIVITYMYCHARGEBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_chargebag_detail, LAYOUT_ACTIVITYMYCHARGEBAGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_prize, LAYOUT_ACTIVITYMYPRIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mybilling_tab, LAYOUT_ACTIVITYMYBILLINGTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_charging_station, LAYOUT_ACTIVITYNEARBYCHARGINGSTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_operator_list, LAYOUT_ACTIVITYOPERATORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_car_brand, LAYOUT_ACTIVITYORDERCARBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_points_history, LAYOUT_ACTIVITYPOINTSHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_view_invoice, LAYOUT_ACTIVITYPREVIEWINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_order_detail, LAYOUT_ACTIVITYPRODUCTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_pickup_list, LAYOUT_ACTIVITYPRODUCTPICKUPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_contain_content, LAYOUT_ACTIVITYRECEIPTCONTAINCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_detail, LAYOUT_ACTIVITYRECEIPTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_list, LAYOUT_ACTIVITYRECEIPTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_orders, LAYOUT_ACTIVITYRECEIPTORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_success_submission, LAYOUT_ACTIVITYRECEIPTSUCCESSSUBMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_title_create, LAYOUT_ACTIVITYRECEIPTTITLECREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receipt_title_list, LAYOUT_ACTIVITYRECEIPTTITLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_record_detail, LAYOUT_ACTIVITYREFUNDRECORDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_record_list, LAYOUT_ACTIVITYREFUNDRECORDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_receipt, LAYOUT_ACTIVITYREQUESTRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_planning, LAYOUT_ACTIVITYROUTEPLANNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_address, LAYOUT_ACTIVITYSHIPPINGADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipping_address_create, LAYOUT_ACTIVITYSHIPPINGADDRESSCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_order_list, LAYOUT_ACTIVITYSHOPORDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_points_index, LAYOUT_ACTIVITYSHOPPOINTSINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_charger, LAYOUT_ACTIVITYSTARTCHARGER);
        // The layout named activity_station_chargerbag resolves to id 81 and, from there, to
        // ChargerBagBindingImpl in the second helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_station_chargerbag, LAYOUT_ACTIVITYSTATIONCHARGERBAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistic_month, LAYOUT_ACTIVITYSTATISTICMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribe_official_account, LAYOUT_ACTIVITYSUBSCRIBEOFFICIALACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_layout, LAYOUT_ACTIVITYTITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_up, LAYOUT_ACTIVITYTOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_oauth, LAYOUT_ACTIVITYUNBINDOAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_gender, LAYOUT_ACTIVITYUPDATEGENDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_user_image, LAYOUT_ACTIVITYUPDATEUSERIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urgency_guide, LAYOUT_ACTIVITYURGENCYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_receipt, LAYOUT_ACTIVITYUSERRECEIPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_app, LAYOUT_ACTIVITYWEBAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_browser, LAYOUT_ACTIVITYWEBBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welfare_exchange, LAYOUT_ACTIVITYWELFAREEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whitdraw_apply, LAYOUT_ACTIVITYWHITDRAWAPPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
        // Registers id 100, the last layout handled by the second helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_activities_dialog, LAYOUT_BANNERACTIVITIESDIALOG);
        // Registers id 101. From here on, layouts are handled by the third helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_brand_type_item_layout, LAYOUT_CARBRANDTYPEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_support_station_item, LAYOUT_CARDSUPPORTSTATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_use_record_item, LAYOUT_CARDUSERECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_calendar, LAYOUT_CHARGECALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_station_filtrate_dialog, LAYOUT_CHARGESTATIONFILTRATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_station_road_book_dialog_layout, LAYOUT_CHARGESTATIONROADBOOKDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charger_gun_list, LAYOUT_CHARGERGUNLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charging_bag_available_list_item, LAYOUT_CHARGINGBAGAVAILABLELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charging_fail_dialog, LAYOUT_CHARGINGFAILDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_custom_dialog, LAYOUT_CONFIRMCUSTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_result_dialog, LAYOUT_CONFIRMRESULTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_detail_dialog_layout, LAYOUT_COUPONDETAILDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_list_view_item, LAYOUT_COUPONLISTVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_question_layout, LAYOUT_COUPONQUESTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_file_dialog_fragment, LAYOUT_DOWNLOADFILEDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchanged_record_item, LAYOUT_EXCHANGEDRECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fail_custom_dialog, LAYOUT_FAILCUSTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charging_record, LAYOUT_FRAGMENTCHARGINGRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_page, LAYOUT_FRAGMENTINDEXPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
        // Registers fragment_shop as id 121, separate from activity_shop at 77. Each layout id
        // gets its own internal id, even when the names share a word.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.general_dialog_layout, LAYOUT_GENERALDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_album_pictures_item, LAYOUT_GRIDALBUMPICTURESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_view_item, LAYOUT_GRIDVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_charge_order_layout, LAYOUT_GROUPCHARGEORDERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_charge_station_layout, LAYOUT_GROUPCHARGESTATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_users_list_item, LAYOUT_GROUPUSERSLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_tutorials, LAYOUT_GUIDETUTORIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_function_item, LAYOUT_HOMEPAGEFUNCTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hour_min_select_dialog, LAYOUT_HOURMINSELECTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idle_fee_custom_dialog, LAYOUT_IDLEFEECUSTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_detail_pager, LAYOUT_IMAGEDETAILPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_dialog, LAYOUT_LAYOUTBOTTOMSHEETDIALOG);
        // The three guide layouts get consecutive ids 134, 135 and 136, all in the third block,
        // but they bind to three differently named classes.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_1, LAYOUT_LAYOUTGUIDE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_2, LAYOUT_LAYOUTGUIDE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_3, LAYOUT_LAYOUTGUIDE3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_view_brand, LAYOUT_LISTVIEWBRAND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_poiitem_list_item_layout, LAYOUT_MAPSEARCHPOIITEMLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_center_list_item, LAYOUT_MESSAGECENTERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_changing_dialog, LAYOUT_MULTICHANGINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_bill_detail_fragment, LAYOUT_MYBILLDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_bill_statistics_fragment, LAYOUT_MYBILLSTATISTICSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_car_item_layout, LAYOUT_MYCARITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_car_view_pager_item, LAYOUT_MYCARVIEWPAGERITEM);
        // Registers the layout under its ltem spelling. Both the key in LayoutIdLookup and the
        // switch literal use the same spelling.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_payment_detail_list_ltem, LAYOUT_MYPAYMENTDETAILLISTLTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_wallet_payment_detail_filtrate_view_layout, LAYOUT_MYWALLETPAYMENTDETAILFILTRATEVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_dialog, LAYOUT_NAVIGATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opened_vip_success_dialog_fragment, LAYOUT_OPENEDVIPSUCCESSDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opened_year_card_success_dialog_fragment, LAYOUT_OPENEDYEARCARDSUCCESSDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operator_list_view_item, LAYOUT_OPERATORLISTVIEWITEM);
        // Registers id 151, the first layout handled by the fourth helper.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operator_orders_list_item_body, LAYOUT_OPERATORORDERSLISTITEMBODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operator_orders_list_item_head, LAYOUT_OPERATORORDERSLISTITEMHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_charger_pile_apply_install_dialog, LAYOUT_PAYCHARGERPILEAPPLYINSTALLDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_charger_pile_apply_install_success_dialog, LAYOUT_PAYCHARGERPILEAPPLYINSTALLSUCCESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_money_custom_dialog, LAYOUT_PAYMONEYCUSTOMDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_detail_list_body_item_layout, LAYOUT_PAYMENTDETAILLISTBODYITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_tool_item, LAYOUT_PERSONALTOOLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plate_number_list_dialog, LAYOUT_PLATENUMBERLISTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_confirm_dialog_layout, LAYOUT_PRIVACYCONFIRMDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_return_reason_item, LAYOUT_PRODUCTRETURNREASONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_layout, LAYOUT_QUESTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_contain_content_adapter_item_layout, LAYOUT_RECEIPTCONTAINCONTENTADAPTERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_list_item_layout, LAYOUT_RECEIPTLISTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_title_list_view_item, LAYOUT_RECEIPTTITLELISTVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repair_record_item_view, LAYOUT_REPAIRRECORDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_charge_station_list_view_item, LAYOUT_SEARCHCHARGESTATIONLISTVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_adapter_item, LAYOUT_SHAREADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_dialog_fragment, LAYOUT_SHAREDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_parking_code_dialog, LAYOUT_SHOWPARKINGCODEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_product_take_code_dialog, LAYOUT_SHOWPRODUCTTAKECODEDIALOG);
        // Registers the rucaptha layout as id 171.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_rucaptha_dialog_layout, LAYOUT_SMSRUCAPTHADIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_comment_list_item, LAYOUT_STATIONCOMMENTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_comment_list_more_item, LAYOUT_STATIONCOMMENTLISTMOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_comment_reply_list_item, LAYOUT_STATIONCOMMENTREPLYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistic_month_time_item, LAYOUT_STATISTICMONTHTIMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_dialog_layout, LAYOUT_UPDATEDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_picture_type_dialog, LAYOUT_UPDATEPICTURETYPEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.urgency_stop_guide_tutorials, LAYOUT_URGENCYSTOPGUIDETUTORIALS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_amount, LAYOUT_VIEWAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_dialog_fragment, LAYOUT_VIPDIALOGFRAGMENT);
        // Last put. It registers id 181, the highest value that any helper switch handles.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.year_month_select_dialog, LAYOUT_YEARMONTHSELECTDIALOG);
    }

    /**
     * A reverse table from a root view's tag string to the layout resource id, read only by
     * getLayoutId. Because it sits in a nested class, its static initialiser runs the first time a
     * member of this nested class is used, not when the outer mapper is initialised.
     */
    public static class LayoutIdLookup {

        /**
         * Keys are the exact tag strings that the helper switches compare against. Each is formed
         * from "layout/", the layout name and the suffix "_0", and each value is a boxed R.layout
         * id. The capacity of 181 matches the number of entries put below.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(181);

        static {
            // Example: the tag layout/activity_about_app_0 maps to R.layout.activity_about_app.
            // The outer table turns that into internal id 1, so getLayoutId and getDataBinder
            // agree on the same layout.
            layoutIds.put("layout/activity_about_app_0", Integer.valueOf(R.layout.activity_about_app));
            layoutIds.put("layout/activity_apply_product_return_0", Integer.valueOf(R.layout.activity_apply_product_return));
            layoutIds.put("layout/activity_binding_phone_0", Integer.valueOf(R.layout.activity_binding_phone));
            layoutIds.put("layout/activity_buy_ebag_success_0", Integer.valueOf(R.layout.activity_buy_ebag_success));
            layoutIds.put("layout/activity_capture_0", Integer.valueOf(R.layout.activity_capture));
            layoutIds.put("layout/activity_car_brand_0", Integer.valueOf(R.layout.activity_car_brand));
            layoutIds.put("layout/activity_car_info_confirm_0", Integer.valueOf(R.layout.activity_car_info_confirm));
            layoutIds.put("layout/activity_card_detail_0", Integer.valueOf(R.layout.activity_card_detail));
            layoutIds.put("layout/activity_charge_station_detail_0", Integer.valueOf(R.layout.activity_charge_station_detail));
            layoutIds.put("layout/activity_charge_station_map_0", Integer.valueOf(R.layout.activity_charge_station_map));
            layoutIds.put("layout/activity_charge_station_search_0", Integer.valueOf(R.layout.activity_charge_station_search));
            layoutIds.put("layout/activity_charge_station_search_result_0", Integer.valueOf(R.layout.activity_charge_station_search_result));
            // The key keeps the chargebage spelling of the layout, so only a tag written the same
            // way resolves to R.layout.activity_chargebage_available_station.
            layoutIds.put("layout/activity_chargebage_available_station_0", Integer.valueOf(R.layout.activity_chargebage_available_station));
            layoutIds.put("layout/activity_charged_finished_0", Integer.valueOf(R.layout.activity_charged_finished));
            layoutIds.put("layout/activity_charger_details_0", Integer.valueOf(R.layout.activity_charger_details));
            layoutIds.put("layout/activity_charger_guide_0", Integer.valueOf(R.layout.activity_charger_guide));
            layoutIds.put("layout/activity_charging_card_0", Integer.valueOf(R.layout.activity_charging_card));
            layoutIds.put("layout/activity_charging_complete_0", Integer.valueOf(R.layout.activity_charging_complete));
            layoutIds.put("layout/activity_charging_pile_apply_install_0", Integer.valueOf(R.layout.activity_charging_pile_apply_install));
            layoutIds.put("layout/activity_charging_progress_0", Integer.valueOf(R.layout.activity_charging_progress));
            layoutIds.put("layout/activity_charging_record_detail_0", Integer.valueOf(R.layout.activity_charging_record_detail));
            layoutIds.put("layout/activity_city_picker_0", Integer.valueOf(R.layout.activity_city_picker));
            layoutIds.put("layout/activity_comment_0", Integer.valueOf(R.layout.activity_comment));
            layoutIds.put("layout/activity_comment_list_with_reply_0", Integer.valueOf(R.layout.activity_comment_list_with_reply));
            layoutIds.put("layout/activity_company_info_0", Integer.valueOf(R.layout.activity_company_info));
            layoutIds.put("layout/activity_coupon_0", Integer.valueOf(R.layout.activity_coupon));
            layoutIds.put("layout/activity_coupon_card_0", Integer.valueOf(R.layout.activity_coupon_card));
            layoutIds.put("layout/activity_create_order_0", Integer.valueOf(R.layout.activity_create_order));
            layoutIds.put("layout/activity_edit_nick_name_0", Integer.valueOf(R.layout.activity_edit_nick_name));
            layoutIds.put("layout/activity_exchanged_record_0", Integer.valueOf(R.layout.activity_exchanged_record));
            layoutIds.put("layout/activity_favourites_list_0", Integer.valueOf(R.layout.activity_favourites_list));
            layoutIds.put("layout/activity_feedback_0", Integer.valueOf(R.layout.activity_feedback));
            layoutIds.put("layout/activity_full_charger_rate_0", Integer.valueOf(R.layout.activity_full_charger_rate));
            layoutIds.put("layout/activity_gift_card_0", Integer.valueOf(R.layout.activity_gift_card));
            layoutIds.put("layout/activity_group_user_apply_record_0", Integer.valueOf(R.layout.activity_group_user_apply_record));
            layoutIds.put("layout/activity_group_user_create_0", Integer.valueOf(R.layout.activity_group_user_create));
            layoutIds.put("layout/activity_group_user_pending_0", Integer.valueOf(R.layout.activity_group_user_pending));
            layoutIds.put("layout/activity_group_user_rejected_0", Integer.valueOf(R.layout.activity_group_user_rejected));
            layoutIds.put("layout/activity_group_users_0", Integer.valueOf(R.layout.activity_group_users));
            layoutIds.put("layout/activity_group_users_detail_0", Integer.valueOf(R.layout.activity_group_users_detail));
            layoutIds.put("layout/activity_input_serial_number_0", Integer.valueOf(R.layout.activity_input_serial_number));
            layoutIds.put("layout/activity_join_member_0", Integer.valueOf(R.layout.activity_join_member));
            layoutIds.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
            layoutIds.put("layout/activity_logistics_record_traces_0", Integer.valueOf(R.layout.activity_logistics_record_traces));
            // Example: a root tagged layout/activity_main_tab_0 resolves here to
            // R.layout.activity_main_tab. getDataBinder then maps that to 45 and builds
            // MainTabBindingImpl in the first helper.
            layoutIds.put("layout/activity_main_tab_0", Integer.valueOf(R.layout.activity_main_tab));
            layoutIds.put("layout/activity_message_center_0", Integer.valueOf(R.layout.activity_message_center));
            layoutIds.put("layout/activity_message_detail_0", Integer.valueOf(R.layout.activity_message_detail));
            layoutIds.put("layout/activity_my_cars_0", Integer.valueOf(R.layout.activity_my_cars));
            layoutIds.put("layout/activity_my_chargebag_0", Integer.valueOf(R.layout.activity_my_chargebag));
            layoutIds.put("layout/activity_my_chargebag_detail_0", Integer.valueOf(R.layout.activity_my_chargebag_detail));
            layoutIds.put("layout/activity_my_prize_0", Integer.valueOf(R.layout.activity_my_prize));
            layoutIds.put("layout/activity_mybilling_tab_0", Integer.valueOf(R.layout.activity_mybilling_tab));
            layoutIds.put("layout/activity_nearby_charging_station_0", Integer.valueOf(R.layout.activity_nearby_charging_station));
            layoutIds.put("layout/activity_operator_list_0", Integer.valueOf(R.layout.activity_operator_list));
            layoutIds.put("layout/activity_order_car_brand_0", Integer.valueOf(R.layout.activity_order_car_brand));
            layoutIds.put("layout/activity_pay_order_0", Integer.valueOf(R.layout.activity_pay_order));
            layoutIds.put("layout/activity_payment_details_0", Integer.valueOf(R.layout.activity_payment_details));
            layoutIds.put("layout/activity_points_history_0", Integer.valueOf(R.layout.activity_points_history));
            layoutIds.put("layout/activity_pre_view_invoice_0", Integer.valueOf(R.layout.activity_pre_view_invoice));
            layoutIds.put("layout/activity_product_detail_0", Integer.valueOf(R.layout.activity_product_detail));
            layoutIds.put("layout/activity_product_order_detail_0", Integer.valueOf(R.layout.activity_product_order_detail));
            layoutIds.put("layout/activity_product_pickup_list_0", Integer.valueOf(R.layout.activity_product_pickup_list));
            layoutIds.put("layout/activity_receipt_contain_content_0", Integer.valueOf(R.layout.activity_receipt_contain_content));
            layoutIds.put("layout/activity_receipt_detail_0", Integer.valueOf(R.layout.activity_receipt_detail));
            layoutIds.put("layout/activity_receipt_list_0", Integer.valueOf(R.layout.activity_receipt_list));
            layoutIds.put("layout/activity_receipt_orders_0", Integer.valueOf(R.layout.activity_receipt_orders));
            layoutIds.put("layout/activity_receipt_success_submission_0", Integer.valueOf(R.layout.activity_receipt_success_submission));
            layoutIds.put("layout/activity_receipt_title_create_0", Integer.valueOf(R.layout.activity_receipt_title_create));
            layoutIds.put("layout/activity_receipt_title_list_0", Integer.valueOf(R.layout.activity_receipt_title_list));
            layoutIds.put("layout/activity_refund_record_detail_0", Integer.valueOf(R.layout.activity_refund_record_detail));
            layoutIds.put("layout/activity_refund_record_list_0", Integer.valueOf(R.layout.activity_refund_record_list));
            layoutIds.put("layout/activity_request_receipt_0", Integer.valueOf(R.layout.activity_request_receipt));
            layoutIds.put("layout/activity_route_planning_0", Integer.valueOf(R.layout.activity_route_planning));
            layoutIds.put("layout/activity_setting_0", Integer.valueOf(R.layout.activity_setting));
            layoutIds.put("layout/activity_shipping_address_0", Integer.valueOf(R.layout.activity_shipping_address));
            layoutIds.put("layout/activity_shipping_address_create_0", Integer.valueOf(R.layout.activity_shipping_address_create));
            layoutIds.put("layout/activity_shop_0", Integer.valueOf(R.layout.activity_shop));
            layoutIds.put("layout/activity_shop_order_list_0", Integer.valueOf(R.layout.activity_shop_order_list));
            layoutIds.put("layout/activity_shop_points_index_0", Integer.valueOf(R.layout.activity_shop_points_index));
            layoutIds.put("layout/activity_start_charger_0", Integer.valueOf(R.layout.activity_start_charger));
            layoutIds.put("layout/activity_station_chargerbag_0", Integer.valueOf(R.layout.activity_station_chargerbag));
            layoutIds.put("layout/activity_statistic_month_0", Integer.valueOf(R.layout.activity_statistic_month));
            layoutIds.put("layout/activity_subscribe_official_account_0", Integer.valueOf(R.layout.activity_subscribe_official_account));
            layoutIds.put("layout/activity_title_layout_0", Integer.valueOf(R.layout.activity_title_layout));
            layoutIds.put("layout/activity_top_up_0", Integer.valueOf(R.layout.activity_top_up));
            layoutIds.put("layout/activity_unbind_oauth_0", Integer.valueOf(R.layout.activity_unbind_oauth));
            layoutIds.put("layout/activity_update_gender_0", Integer.valueOf(R.layout.activity_update_gender));
            layoutIds.put("layout/activity_update_phone_0", Integer.valueOf(R.layout.activity_update_phone));
            layoutIds.put("layout/activity_update_user_image_0", Integer.valueOf(R.layout.activity_update_user_image));
            layoutIds.put("layout/activity_urgency_guide_0", Integer.valueOf(R.layout.activity_urgency_guide));
            layoutIds.put("layout/activity_user_info_0", Integer.valueOf(R.layout.activity_user_info));
            layoutIds.put("layout/activity_user_receipt_0", Integer.valueOf(R.layout.activity_user_receipt));
            layoutIds.put("layout/activity_wallet_0", Integer.valueOf(R.layout.activity_wallet));
            layoutIds.put("layout/activity_web_app_0", Integer.valueOf(R.layout.activity_web_app));
            layoutIds.put("layout/activity_web_browser_0", Integer.valueOf(R.layout.activity_web_browser));
            layoutIds.put("layout/activity_welfare_exchange_0", Integer.valueOf(R.layout.activity_welfare_exchange));
            // This key keeps the whitdraw spelling. A tag spelled withdraw_apply would get 0 from
            // getLayoutId.
            layoutIds.put("layout/activity_whitdraw_apply_0", Integer.valueOf(R.layout.activity_whitdraw_apply));
            layoutIds.put("layout/activity_withdraw_detail_0", Integer.valueOf(R.layout.activity_withdraw_detail));
            layoutIds.put("layout/activity_withdraw_record_0", Integer.valueOf(R.layout.activity_withdraw_record));
            layoutIds.put("layout/banner_activities_dialog_0", Integer.valueOf(R.layout.banner_activities_dialog));
            layoutIds.put("layout/car_brand_type_item_layout_0", Integer.valueOf(R.layout.car_brand_type_item_layout));
            layoutIds.put("layout/card_support_station_item_0", Integer.valueOf(R.layout.card_support_station_item));
            layoutIds.put("layout/card_use_record_item_0", Integer.valueOf(R.layout.card_use_record_item));
            layoutIds.put("layout/charge_calendar_0", Integer.valueOf(R.layout.charge_calendar));
            layoutIds.put("layout/charge_station_filtrate_dialog_0", Integer.valueOf(R.layout.charge_station_filtrate_dialog));
            layoutIds.put("layout/charge_station_road_book_dialog_layout_0", Integer.valueOf(R.layout.charge_station_road_book_dialog_layout));
            layoutIds.put("layout/charger_gun_list_0", Integer.valueOf(R.layout.charger_gun_list));
            layoutIds.put("layout/charging_bag_available_list_item_0", Integer.valueOf(R.layout.charging_bag_available_list_item));
            layoutIds.put("layout/charging_fail_dialog_0", Integer.valueOf(R.layout.charging_fail_dialog));
            layoutIds.put("layout/confirm_custom_dialog_0", Integer.valueOf(R.layout.confirm_custom_dialog));
            layoutIds.put("layout/confirm_result_dialog_0", Integer.valueOf(R.layout.confirm_result_dialog));
            layoutIds.put("layout/coupon_detail_dialog_layout_0", Integer.valueOf(R.layout.coupon_detail_dialog_layout));
            layoutIds.put("layout/coupon_list_view_item_0", Integer.valueOf(R.layout.coupon_list_view_item));
            layoutIds.put("layout/coupon_question_layout_0", Integer.valueOf(R.layout.coupon_question_layout));
            layoutIds.put("layout/download_file_dialog_fragment_0", Integer.valueOf(R.layout.download_file_dialog_fragment));
            layoutIds.put("layout/exchanged_record_item_0", Integer.valueOf(R.layout.exchanged_record_item));
            layoutIds.put("layout/fail_custom_dialog_0", Integer.valueOf(R.layout.fail_custom_dialog));
            layoutIds.put("layout/fragment_charging_record_0", Integer.valueOf(R.layout.fragment_charging_record));
            layoutIds.put("layout/fragment_index_page_0", Integer.valueOf(R.layout.fragment_index_page));
            layoutIds.put("layout/fragment_personal_center_0", Integer.valueOf(R.layout.fragment_personal_center));
            // fragment_shop and activity_shop each have their own key, so their tags never resolve
            // to each other's layout id.
            layoutIds.put("layout/fragment_shop_0", Integer.valueOf(R.layout.fragment_shop));
            layoutIds.put("layout/general_dialog_layout_0", Integer.valueOf(R.layout.general_dialog_layout));
            layoutIds.put("layout/grid_album_pictures_item_0", Integer.valueOf(R.layout.grid_album_pictures_item));
            layoutIds.put("layout/grid_view_item_0", Integer.valueOf(R.layout.grid_view_item));
            layoutIds.put("layout/group_charge_order_layout_0", Integer.valueOf(R.layout.group_charge_order_layout));
            layoutIds.put("layout/group_charge_station_layout_0", Integer.valueOf(R.layout.group_charge_station_layout));
            layoutIds.put("layout/group_users_list_item_0", Integer.valueOf(R.layout.group_users_list_item));
            layoutIds.put("layout/guide_tutorials_0", Integer.valueOf(R.layout.guide_tutorials));
            layoutIds.put("layout/home_page_function_item_0", Integer.valueOf(R.layout.home_page_function_item));
            layoutIds.put("layout/hour_min_select_dialog_0", Integer.valueOf(R.layout.hour_min_select_dialog));
            layoutIds.put("layout/idle_fee_custom_dialog_0", Integer.valueOf(R.layout.idle_fee_custom_dialog));
            layoutIds.put("layout/image_detail_pager_0", Integer.valueOf(R.layout.image_detail_pager));
            layoutIds.put("layout/layout_bottom_sheet_dialog_0", Integer.valueOf(R.layout.layout_bottom_sheet_dialog));
            // Tags for the three guide layouts differ only in the digit before "_0". Each maps to
            // its own R.layout id and, through the outer table, to ids 134, 135 and 136.
            layoutIds.put("layout/layout_guide_1_0", Integer.valueOf(R.layout.layout_guide_1));
            layoutIds.put("layout/layout_guide_2_0", Integer.valueOf(R.layout.layout_guide_2));
            layoutIds.put("layout/layout_guide_3_0", Integer.valueOf(R.layout.layout_guide_3));
            layoutIds.put("layout/list_view_brand_0", Integer.valueOf(R.layout.list_view_brand));
            layoutIds.put("layout/map_search_poiitem_list_item_layout_0", Integer.valueOf(R.layout.map_search_poiitem_list_item_layout));
            layoutIds.put("layout/message_center_list_item_0", Integer.valueOf(R.layout.message_center_list_item));
            layoutIds.put("layout/multi_changing_dialog_0", Integer.valueOf(R.layout.multi_changing_dialog));
            layoutIds.put("layout/my_bill_detail_fragment_0", Integer.valueOf(R.layout.my_bill_detail_fragment));
            layoutIds.put("layout/my_bill_statistics_fragment_0", Integer.valueOf(R.layout.my_bill_statistics_fragment));
            layoutIds.put("layout/my_car_item_layout_0", Integer.valueOf(R.layout.my_car_item_layout));
            layoutIds.put("layout/my_car_view_pager_item_0", Integer.valueOf(R.layout.my_car_view_pager_item));
            // The key uses the ltem spelling of the layout, matching the literal in the third
            // helper's case.
            layoutIds.put("layout/my_payment_detail_list_ltem_0", Integer.valueOf(R.layout.my_payment_detail_list_ltem));
            layoutIds.put("layout/my_wallet_payment_detail_filtrate_view_layout_0", Integer.valueOf(R.layout.my_wallet_payment_detail_filtrate_view_layout));
            layoutIds.put("layout/navigation_dialog_0", Integer.valueOf(R.layout.navigation_dialog));
            layoutIds.put("layout/opened_vip_success_dialog_fragment_0", Integer.valueOf(R.layout.opened_vip_success_dialog_fragment));
            layoutIds.put("layout/opened_year_card_success_dialog_fragment_0", Integer.valueOf(R.layout.opened_year_card_success_dialog_fragment));
            layoutIds.put("layout/operator_list_view_item_0", Integer.valueOf(R.layout.operator_list_view_item));
            layoutIds.put("layout/operator_orders_list_item_body_0", Integer.valueOf(R.layout.operator_orders_list_item_body));
            layoutIds.put("layout/operator_orders_list_item_head_0", Integer.valueOf(R.layout.operator_orders_list_item_head));
            layoutIds.put("layout/pay_charger_pile_apply_install_dialog_0", Integer.valueOf(R.layout.pay_charger_pile_apply_install_dialog));
            layoutIds.put("layout/pay_charger_pile_apply_install_success_dialog_0", Integer.valueOf(R.layout.pay_charger_pile_apply_install_success_dialog));
            layoutIds.put("layout/pay_money_custom_dialog_0", Integer.valueOf(R.layout.pay_money_custom_dialog));
            layoutIds.put("layout/payment_detail_list_body_item_layout_0", Integer.valueOf(R.layout.payment_detail_list_body_item_layout));
            layoutIds.put("layout/personal_tool_item_0", Integer.valueOf(R.layout.personal_tool_item));
            layoutIds.put("layout/plate_number_list_dialog_0", Integer.valueOf(R.layout.plate_number_list_dialog));
            layoutIds.put("layout/privacy_confirm_dialog_layout_0", Integer.valueOf(R.layout.privacy_confirm_dialog_layout));
            layoutIds.put("layout/product_return_reason_item_0", Integer.valueOf(R.layout.product_return_reason_item));
            layoutIds.put("layout/question_layout_0", Integer.valueOf(R.layout.question_layout));
            layoutIds.put("layout/receipt_contain_content_adapter_item_layout_0", Integer.valueOf(R.layout.receipt_contain_content_adapter_item_layout));
            layoutIds.put("layout/receipt_list_item_layout_0", Integer.valueOf(R.layout.receipt_list_item_layout));
            layoutIds.put("layout/receipt_title_list_view_item_0", Integer.valueOf(R.layout.receipt_title_list_view_item));
            layoutIds.put("layout/repair_record_item_view_0", Integer.valueOf(R.layout.repair_record_item_view));
            layoutIds.put("layout/search_charge_station_list_view_item_0", Integer.valueOf(R.layout.search_charge_station_list_view_item));
            layoutIds.put("layout/share_adapter_item_0", Integer.valueOf(R.layout.share_adapter_item));
            layoutIds.put("layout/share_dialog_fragment_0", Integer.valueOf(R.layout.share_dialog_fragment));
            layoutIds.put("layout/show_parking_code_dialog_0", Integer.valueOf(R.layout.show_parking_code_dialog));
            layoutIds.put("layout/show_product_take_code_dialog_0", Integer.valueOf(R.layout.show_product_take_code_dialog));
            // The key uses the rucaptha spelling of the layout, matching the fourth helper's
            // literal.
            layoutIds.put("layout/sms_rucaptha_dialog_layout_0", Integer.valueOf(R.layout.sms_rucaptha_dialog_layout));
            layoutIds.put("layout/station_comment_list_item_0", Integer.valueOf(R.layout.station_comment_list_item));
            layoutIds.put("layout/station_comment_list_more_item_0", Integer.valueOf(R.layout.station_comment_list_more_item));
            layoutIds.put("layout/station_comment_reply_list_item_0", Integer.valueOf(R.layout.station_comment_reply_list_item));
            layoutIds.put("layout/statistic_month_time_item_0", Integer.valueOf(R.layout.statistic_month_time_item));
            layoutIds.put("layout/update_dialog_layout_0", Integer.valueOf(R.layout.update_dialog_layout));
            layoutIds.put("layout/update_picture_type_dialog_0", Integer.valueOf(R.layout.update_picture_type_dialog));
            layoutIds.put("layout/urgency_stop_guide_tutorials_0", Integer.valueOf(R.layout.urgency_stop_guide_tutorials));
            layoutIds.put("layout/view_amount_0", Integer.valueOf(R.layout.view_amount));
            layoutIds.put("layout/vip_dialog_fragment_0", Integer.valueOf(R.layout.vip_dialog_fragment));
            // Last entry, which pairs with internal id 181 in the outer table.
            layoutIds.put("layout/year_month_select_dialog_0", Integer.valueOf(R.layout.year_month_select_dialog));
        }
    }

    /**
     * Returns a new one-element list on each call, holding a fresh mapper from the androidx base
     * adapters library. That is the only dependency this mapper declares.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper added next.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Translates a binding variable id into its name through VariableNameLookup. Ids 0 to 3 give a
     * name, and any other id gives null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Example: 3 gives "title", and 4 or -1 give null.
        String tmpVal = VariableNameLookup.variableNames.get(localId);
        return tmpVal;
    }

    /**
     * Builds the binding for one root view. A layout id missing from INTERNAL_LAYOUT_ID_LOOKUP
     * returns null. A known layout whose root has no tag throws RuntimeException. A known layout
     * whose tag is not its exact expected string makes the helper throw IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A miss yields 0, never a negative number, because every stored internal id is between 1
        // and 181.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The > 0 test sends the 0 default for unknown layouts straight to the null return,
        // without reading the view.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views from other layouts never
            // need to carry one.
            final Object tag = view.getTag();
            // A registered layout with an untagged root is treated as an error rather than a miss,
            // so the helpers below never receive a null tag from this path.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each helper covers a block of 50 internal layout ids
            int group = (localizedLayoutId - 1) / 50;
            // Worked values: id 43 gives (43 - 1) / 50 = 0 and reaches the first helper; 51 gives
            // 1, 150 gives 2 and 181 gives 3. Integer division of a non-negative number rounds
            // down, so each block is exactly 50 ids wide except the last, which currently holds
            // 31.
            if (group == 0) {
                // Ids 1 to 50, running from activity_about_app through
                // activity_my_chargebag_detail.
                return createBindingForIds1To50(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 1) {
                // Ids 51 to 100, running from activity_my_prize through banner_activities_dialog.
                return createBindingForIds51To100(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 2) {
                // Ids 101 to 150, running from car_brand_type_item_layout through
                // operator_list_view_item.
                return createBindingForIds101To150(bindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 3) {
                // Ids 151 to 181 in the current table. A new id from 182 to 200 would also land
                // here and needs a matching case, otherwise the helper falls out of its switch and
                // returns null.
                return createBindingForIds151To181(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached for an unknown layout, or for an internal id above 200 that has no group branch.
        // When a helper returns null for an id inside its block that it has no case for, that null
        // is returned directly above instead.
        return null;
    }

    /**
     * Handles a layout whose binding is given as several root views. On every path that does not
     * throw, it returns null: for a null or empty array, for an unknown layout, and for a known
     * layout whose first view carries a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // This check comes first so that views[0] below cannot throw
        // ArrayIndexOutOfBoundsException or NullPointerException on the array.
        if (views == null || views.length == 0) {
            return null;
        }
        // The same 0-means-unknown lookup as in the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined, and the other elements are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    /**
     * The reverse of the tag check: turns a root view's tag string into its R.layout id, and
     * returns 0 for null or for any string not in LayoutIdLookup. Example: layout/activity_login_0
     * gives R.layout.activity_login, and getDataBinder with that id then finds internal id 43 and
     * builds LoginBindingImpl.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key and would simply miss, so this branch only short-cuts to the
        // same 0 result.
        if (tag == null) {
            return 0;
        }
        // The boxed value is null on a miss, so it is kept as an Integer rather than unboxed
        // straight into an int.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so the ternary turns a miss
        // into 0 instead.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Constructs the binding for internal ids 1 to 50. Each case accepts only its exact tag
     * string; for any other tag it throws IllegalArgumentException naming the layout and the tag
     * it received, so a mismatched root fails instead of binding the wrong class. An id with no
     * case here, including any id from another block, falls out of the switch and returns null.
     */
    public final ViewDataBinding createBindingForIds1To50( DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        // Case labels are compile-time constants, so two equal values in one switch would not
        // compile. That keeps the cases inside each helper unique.
        switch(localizedLayoutId) {
            // Id 1 is the first case of the first block. ActivityAboutAppBindingImpl keeps the
            // Activity prefix of its layout name, unlike several of the cases below.
            case  LAYOUT_ACTIVITYABOUTAPP: {
                // The literal's equals is the one called, so a null or non-String tag just fails
                // the match and reaches the throw, rather than raising NullPointerException.
                if ("layout/activity_about_app_0".equals(tag)) {
                    // The binding is built on the tagged root view, and bindingComponent is passed
                    // through unchanged.
                    return new ActivityAboutAppBindingImpl(bindingComponent, view);
                }
                // String concatenation calls the tag's toString, so the message shows whatever
                // object was stored, or the word null.
                throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAPPLYPRODUCTRETURN: {
                if ("layout/activity_apply_product_return_0".equals(tag)) {
                    return new ActivityApplyProductReturnBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_product_return is invalid. Received: " + tag);
            }
            // The class here drops the Activity prefix of the layout name. When tracing this
            // screen from the layout, search for BindingPhoneBindingImpl.
            case  LAYOUT_ACTIVITYBINDINGPHONE: {
                if ("layout/activity_binding_phone_0".equals(tag)) {
                    return new BindingPhoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
            }
            // activity_buy_ebag_success builds BuyEbagSuccessBindingImpl, again without the
            // Activity prefix.
            case  LAYOUT_ACTIVITYBUYEBAGSUCCESS: {
                if ("layout/activity_buy_ebag_success_0".equals(tag)) {
                    return new BuyEbagSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_buy_ebag_success is invalid. Received: " + tag);
            }
            // The layout prefix moves to the end of the class name, giving
            // CaptureActivityBindingImpl.
            case  LAYOUT_ACTIVITYCAPTURE: {
                if ("layout/activity_capture_0".equals(tag)) {
                    return new CaptureActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARBRAND: {
                if ("layout/activity_car_brand_0".equals(tag)) {
                    return new ActivityCarBrandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_brand is invalid. Received: " + tag);
            }
            // activity_car_info_confirm builds CarInfoConfirmBindingImpl, while its neighbours
            // activity_car_brand and activity_card_detail keep the Activity prefix.
            case  LAYOUT_ACTIVITYCARINFOCONFIRM: {
                if ("layout/activity_car_info_confirm_0".equals(tag)) {
                    return new CarInfoConfirmBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_car_info_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCARDDETAIL: {
                if ("layout/activity_card_detail_0".equals(tag)) {
                    return new ActivityCardDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGESTATIONDETAIL: {
                if ("layout/activity_charge_station_detail_0".equals(tag)) {
                    return new ActivityChargeStationDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charge_station_detail is invalid. Received: " + tag);
            }
            // The map screen's class is ChargeStationMapBindingImpl. The other three
            // charge-station activities in this block keep the Activity prefix.
            case  LAYOUT_ACTIVITYCHARGESTATIONMAP: {
                if ("layout/activity_charge_station_map_0".equals(tag)) {
                    return new ChargeStationMapBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charge_station_map is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGESTATIONSEARCH: {
                if ("layout/activity_charge_station_search_0".equals(tag)) {
                    return new ActivityChargeStationSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charge_station_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGESTATIONSEARCHRESULT: {
                if ("layout/activity_charge_station_search_result_0".equals(tag)) {
                    return new ActivityChargeStationSearchResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charge_station_search_result is invalid. Received: " + tag);
            }
            // The layout, the constant and the tag literal share the chargebage spelling, while
            // the class is ChargeAvailableStationBindingImpl. All three strings in this case must
            // match the LayoutIdLookup key exactly.
            case  LAYOUT_ACTIVITYCHARGEBAGEAVAILABLESTATION: {
                if ("layout/activity_chargebage_available_station_0".equals(tag)) {
                    return new ChargeAvailableStationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_chargebage_available_station is invalid. Received: " + tag);
            }
            // activity_charged_finished builds ChargedFinishedBindingImpl, which is separate from
            // ActivityChargingCompleteBindingImpl a few cases below.
            case  LAYOUT_ACTIVITYCHARGEDFINISHED: {
                if ("layout/activity_charged_finished_0".equals(tag)) {
                    return new ChargedFinishedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charged_finished is invalid. Received: " + tag);
            }
            // Here the Activity word moves to the end, giving ChargerDetailsActivityBindingImpl.
            // The guide case that follows drops it entirely.
            case  LAYOUT_ACTIVITYCHARGERDETAILS: {
                if ("layout/activity_charger_details_0".equals(tag)) {
                    return new ChargerDetailsActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charger_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGERGUIDE: {
                if ("layout/activity_charger_guide_0".equals(tag)) {
                    return new ChargerGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charger_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGINGCARD: {
                if ("layout/activity_charging_card_0".equals(tag)) {
                    return new ChargingCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charging_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGINGCOMPLETE: {
                if ("layout/activity_charging_complete_0".equals(tag)) {
                    return new ActivityChargingCompleteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charging_complete is invalid. Received: " + tag);
            }
            // This screen binds ChargingPileApplyInstallBindingImpl. The two
            // pay_charger_pile_apply_install dialogs, at ids 153 and 154, are bound in the fourth
            // helper.
            case  LAYOUT_ACTIVITYCHARGINGPILEAPPLYINSTALL: {
                if ("layout/activity_charging_pile_apply_install_0".equals(tag)) {
                    return new ChargingPileApplyInstallBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charging_pile_apply_install is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGINGPROGRESS: {
                if ("layout/activity_charging_progress_0".equals(tag)) {
                    return new ChargingProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charging_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHARGINGRECORDDETAIL: {
                if ("layout/activity_charging_record_detail_0".equals(tag)) {
                    return new ChargingRecordDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_charging_record_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCITYPICKER: {
                if ("layout/activity_city_picker_0".equals(tag)) {
                    return new CityPickerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_city_picker is invalid. Received: " + tag);
            }
            // activity_comment builds CommentActivityBindingImpl, while the next case builds
            // CommentListWithReplyBindingImpl. Station comment list items are bound separately in
            // the fourth helper.
            case  LAYOUT_ACTIVITYCOMMENT: {
                if ("layout/activity_comment_0".equals(tag)) {
                    return new CommentActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
            }
            // The class drops the Activity prefix and keeps the rest of the layout name.
            case  LAYOUT_ACTIVITYCOMMENTLISTWITHREPLY: {
                if ("layout/activity_comment_list_with_reply_0".equals(tag)) {
                    return new CommentListWithReplyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_comment_list_with_reply is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMPANYINFO: {
                if ("layout/activity_company_info_0".equals(tag)) {
                    return new ActivityCompanyInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
            }
            // activity_coupon builds CouponActivityBindingImpl. This is distinct from
            // CouponCardBindingImpl in the next case and from the coupon list and dialog items in
            // the third helper.
            case  LAYOUT_ACTIVITYCOUPON: {
                if ("layout/activity_coupon_0".equals(tag)) {
                    return new CouponActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
            }
            // activity_coupon_card builds CouponCardBindingImpl, without the Activity prefix.
            case  LAYOUT_ACTIVITYCOUPONCARD: {
                if ("layout/activity_coupon_card_0".equals(tag)) {
                    return new CouponCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_coupon_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCREATEORDER: {
                if ("layout/activity_create_order_0".equals(tag)) {
                    return new CreateOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITNICKNAME: {
                if ("layout/activity_edit_nick_name_0".equals(tag)) {
                    return new EditNickNameBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXCHANGEDRECORD: {
                if ("layout/activity_exchanged_record_0".equals(tag)) {
                    return new ExchangedRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchanged_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFAVOURITESLIST: {
                if ("layout/activity_favourites_list_0".equals(tag)) {
                    return new ActivityFavouritesListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_favourites_list is invalid. Received: " + tag);
            }
            // activity_feedback builds FeedbackBindingImpl.
            case  LAYOUT_ACTIVITYFEEDBACK: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFULLCHARGERRATE: {
                if ("layout/activity_full_charger_rate_0".equals(tag)) {
                    return new FullChargerRateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_full_charger_rate is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGIFTCARD: {
                if ("layout/activity_gift_card_0".equals(tag)) {
                    return new GiftCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_gift_card is invalid. Received: " + tag);
            }
            // Of the six group-user screens in this block, only activity_group_user_rejected keeps
            // the Activity prefix. Two of the others put Activity at the end of the class name
            // instead.
            case  LAYOUT_ACTIVITYGROUPUSERAPPLYRECORD: {
                if ("layout/activity_group_user_apply_record_0".equals(tag)) {
                    return new GroupUserApplyRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_user_apply_record is invalid. Received: " + tag);
            }
            // The class for the create screen is GroupUserCreateActivityBindingImpl.
            case  LAYOUT_ACTIVITYGROUPUSERCREATE: {
                if ("layout/activity_group_user_create_0".equals(tag)) {
                    return new GroupUserCreateActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_user_create is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGROUPUSERPENDING: {
                if ("layout/activity_group_user_pending_0".equals(tag)) {
                    return new GroupUserPendingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_user_pending is invalid. Received: " + tag);
            }
            // The rejected screen is the one group-user case that keeps the Activity prefix:
            // ActivityGroupUserRejectedBindingImpl.
            case  LAYOUT_ACTIVITYGROUPUSERREJECTED: {
                if ("layout/activity_group_user_rejected_0".equals(tag)) {
                    return new ActivityGroupUserRejectedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_user_rejected is invalid. Received: " + tag);
            }
            // The layout activity_group_users builds GroupUsersActivityBindingImpl. Note the
            // plural Users, which differs from the singular User in the apply, create, pending and
            // rejected screens.
            case  LAYOUT_ACTIVITYGROUPUSERS: {
                if ("layout/activity_group_users_0".equals(tag)) {
                    return new GroupUsersActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_users is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGROUPUSERSDETAIL: {
                if ("layout/activity_group_users_detail_0".equals(tag)) {
                    return new GroupUsersDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_users_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINPUTSERIALNUMBER: {
                if ("layout/activity_input_serial_number_0".equals(tag)) {
                    return new InputSerialNumberBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_input_serial_number is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYJOINMEMBER: {
                if ("layout/activity_join_member_0".equals(tag)) {
                    return new JoinMemberBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_member is invalid. Received: " + tag);
            }
            // Id 43. A root tagged layout/activity_login_0 reaches this case through group 0 and
            // builds LoginBindingImpl. Any other tag on that root throws.
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGISTICSRECORDTRACES: {
                if ("layout/activity_logistics_record_traces_0".equals(tag)) {
                    return new LogisticsRecordTracesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_logistics_record_traces is invalid. Received: " + tag);
            }
            // activity_main_tab builds MainTabBindingImpl.
            case  LAYOUT_ACTIVITYMAINTAB: {
                if ("layout/activity_main_tab_0".equals(tag)) {
                    return new MainTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGECENTER: {
                if ("layout/activity_message_center_0".equals(tag)) {
                    return new MessageCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
                if ("layout/activity_message_detail_0".equals(tag)) {
                    return new MessageDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYCARS: {
                if ("layout/activity_my_cars_0".equals(tag)) {
                    return new MyCarsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_cars is invalid. Received: " + tag);
            }
            // activity_my_chargebag builds MyChargeBagActivityBindingImpl, while the detail screen
            // in the next case has no Activity word in its class name.
            case  LAYOUT_ACTIVITYMYCHARGEBAG: {
                if ("layout/activity_my_chargebag_0".equals(tag)) {
                    return new MyChargeBagActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_chargebag is invalid. Received: " + tag);
            }
            // Id 50 is the last case this helper handles. Id 51 is computed into group 1 and never
            // reaches this switch.
            case  LAYOUT_ACTIVITYMYCHARGEBAGDETAIL: {
                if ("layout/activity_my_chargebag_detail_0".equals(tag)) {
                    return new MyChargeBagDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_chargebag_detail is invalid. Received: " + tag);
            }
        }
        // Reached for an id with no case above. In practice that is any id from 51 up, since
        // getDataBinder only routes ids 1 to 50 here.
        return null;
    }

    /**
     * Constructs the binding for internal ids 51 to 100, with the same tag rule as the first
     * helper. The exact tag string must match, any other tag throws IllegalArgumentException, and
     * an id without a case returns null.
     */
    public final ViewDataBinding createBindingForIds51To100( DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 51 is the first case here, since (51 - 1) / 50 = 1. ActivityMyPrizeBindingImpl
            // keeps the Activity prefix.
            case  LAYOUT_ACTIVITYMYPRIZE: {
                // The match is against the literal, so a null tag passed directly to this public
                // helper ends in the throw below rather than a NullPointerException.
                if ("layout/activity_my_prize_0".equals(tag)) {
                    return new ActivityMyPrizeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_prize is invalid. Received: " + tag);
            }
            // activity_mybilling_tab builds MyBillingTabBindingImpl.
            case  LAYOUT_ACTIVITYMYBILLINGTAB: {
                if ("layout/activity_mybilling_tab_0".equals(tag)) {
                    return new MyBillingTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mybilling_tab is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEARBYCHARGINGSTATION: {
                if ("layout/activity_nearby_charging_station_0".equals(tag)) {
                    return new NearbyChargingStationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_nearby_charging_station is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOPERATORLIST: {
                if ("layout/activity_operator_list_0".equals(tag)) {
                    return new OperatorListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_operator_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERCARBRAND: {
                if ("layout/activity_order_car_brand_0".equals(tag)) {
                    return new OrderCarBrandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_car_brand is invalid. Received: " + tag);
            }
            // activity_pay_order builds PayOrderBindingImpl. This is separate from
            // PayMoneyCustomDialogBindingImpl and the pay_charger dialogs in the fourth helper.
            case  LAYOUT_ACTIVITYPAYORDER: {
                if ("layout/activity_pay_order_0".equals(tag)) {
                    return new PayOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
            }
            // activity_payment_details builds PaymentDetailsBindingImpl. The filtrate view and the
            // list body item for payment details have their own cases in the third and fourth
            // helpers.
            case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
                if ("layout/activity_payment_details_0".equals(tag)) {
                    return new PaymentDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPOINTSHISTORY: {
                if ("layout/activity_points_history_0".equals(tag)) {
                    return new PointsHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_points_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPREVIEWINVOICE: {
                if ("layout/activity_pre_view_invoice_0".equals(tag)) {
                    return new ActivityPreViewInvoiceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pre_view_invoice is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
                if ("layout/activity_product_detail_0".equals(tag)) {
                    return new ProductDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRODUCTORDERDETAIL: {
                if ("layout/activity_product_order_detail_0".equals(tag)) {
                    return new ProductOrderDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_order_detail is invalid. Received: " + tag);
            }
            // The class is ProductPickupListActivityBindingImpl, with Activity at the end.
            case  LAYOUT_ACTIVITYPRODUCTPICKUPLIST: {
                if ("layout/activity_product_pickup_list_0".equals(tag)) {
                    return new ProductPickupListActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_pickup_list is invalid. Received: " + tag);
            }
            // This screen's class is ReceiptContainContentBindingImpl, while the
            // receipt_contain_content adapter item at 162 uses
            // ReceiptContentAdapterItemBindingImpl.
            case  LAYOUT_ACTIVITYRECEIPTCONTAINCONTENT: {
                if ("layout/activity_receipt_contain_content_0".equals(tag)) {
                    return new ReceiptContainContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_receipt_contain_content is invalid. Received: " + tag);
            }
            // These receipt activities keep the Activity prefix for detail, list and request, but
            // drop it for orders, submission and the title screens.
            case  LAYOUT_ACTIVITYRECEIPTDETAIL: {
                if ("layout/activity_receipt_detail_0".equals(tag)) {
                    return new ActivityReceiptDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_receipt_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECEIPTLIST: {
                if ("layout/activity_receipt_list_0".equals(tag)) {
                    return new ActivityReceiptListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_receipt_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECEIPTORDERS: {
                if ("layout/activity_receipt_orders_0".equals(tag)) {
                    return new ReceiptOrdersBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_receipt_orders is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECEIPTSUCCESSSUBMISSION: {
                if ("layout/activity_receipt_success_submission_0".equals(tag)) {
                    return new ReceiptSuccessSubmissionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_receipt_success_submission is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECEIPTTITLECREATE: {
                if ("layout/activity_receipt_title_create_0".equals(tag)) {
                    return new ReceiptTitleCreateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_receipt_title_create is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECEIPTTITLELIST: {
                if ("layout/activity_receipt_title_list_0".equals(tag)) {
                    return new ReceiptTitleListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_receipt_title_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREFUNDRECORDDETAIL: {
                if ("layout/activity_refund_record_detail_0".equals(tag)) {
                    return new RefundRecordDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_refund_record_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREFUNDRECORDLIST: {
                if ("layout/activity_refund_record_list_0".equals(tag)) {
                    return new RefundRecordListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_refund_record_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREQUESTRECEIPT: {
                if ("layout/activity_request_receipt_0".equals(tag)) {
                    return new ActivityRequestReceiptBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_receipt is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROUTEPLANNING: {
                if ("layout/activity_route_planning_0".equals(tag)) {
                    return new RoutePlanningBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_route_planning is invalid. Received: " + tag);
            }
            // activity_setting builds SettingBindingImpl.
            case  LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            // The list screen's class is ShippingAddressActivityBindingImpl, while the create
            // screen in the next case is ShippingAddressCreateBindingImpl, without an Activity
            // word.
            case  LAYOUT_ACTIVITYSHIPPINGADDRESS: {
                if ("layout/activity_shipping_address_0".equals(tag)) {
                    return new ShippingAddressActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHIPPINGADDRESSCREATE: {
                if ("layout/activity_shipping_address_create_0".equals(tag)) {
                    return new ShippingAddressCreateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shipping_address_create is invalid. Received: " + tag);
            }
            // activity_shop builds ActivityShopBindingImpl here. fragment_shop is a different
            // layout and builds ShopBindingImpl in the third helper.
            case  LAYOUT_ACTIVITYSHOP: {
                if ("layout/activity_shop_0".equals(tag)) {
                    return new ActivityShopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOPORDERLIST: {
                if ("layout/activity_shop_order_list_0".equals(tag)) {
                    return new ActivityShopOrderListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_order_list is invalid. Received: " + tag);
            }
            // activity_shop_points_index builds ShopPointsIndexBindingImpl.
            case  LAYOUT_ACTIVITYSHOPPOINTSINDEX: {
                if ("layout/activity_shop_points_index_0".equals(tag)) {
                    return new ShopPointsIndexBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_points_index is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTARTCHARGER: {
                if ("layout/activity_start_charger_0".equals(tag)) {
                    return new StartChargerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_start_charger is invalid. Received: " + tag);
            }
            // The layout activity_station_chargerbag builds ChargerBagBindingImpl, whose name does
            // not mention the station.
            case  LAYOUT_ACTIVITYSTATIONCHARGERBAG: {
                if ("layout/activity_station_chargerbag_0".equals(tag)) {
                    return new ChargerBagBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_station_chargerbag is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTATISTICMONTH: {
                if ("layout/activity_statistic_month_0".equals(tag)) {
                    return new StatisticMonthBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_statistic_month is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSUBSCRIBEOFFICIALACCOUNT: {
                if ("layout/activity_subscribe_official_account_0".equals(tag)) {
                    return new SubscribeOfficialAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscribe_official_account is invalid. Received: " + tag);
            }
            // activity_title_layout builds TitleLayoutBindingImpl.
            case  LAYOUT_ACTIVITYTITLELAYOUT: {
                if ("layout/activity_title_layout_0".equals(tag)) {
                    return new TitleLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_title_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTOPUP: {
                if ("layout/activity_top_up_0".equals(tag)) {
                    return new ActivityTopUpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_top_up is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUNBINDOAUTH: {
                if ("layout/activity_unbind_oauth_0".equals(tag)) {
                    return new UnbindOauthBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_unbind_oauth is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUPDATEGENDER: {
                if ("layout/activity_update_gender_0".equals(tag)) {
                    return new UpdateGenderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_gender is invalid. Received: " + tag);
            }
            // activity_update_phone builds UpdatePhoneActivityBindingImpl, while the gender and
            // user image screens on either side use no Activity word.
            case  LAYOUT_ACTIVITYUPDATEPHONE: {
                if ("layout/activity_update_phone_0".equals(tag)) {
                    return new UpdatePhoneActivityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUPDATEUSERIMAGE: {
                if ("layout/activity_update_user_image_0".equals(tag)) {
                    return new UpdateUserImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_user_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYURGENCYGUIDE: {
                if ("layout/activity_urgency_guide_0".equals(tag)) {
                    return new ActivityUrgencyGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_urgency_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERINFO: {
                if ("layout/activity_user_info_0".equals(tag)) {
                    return new ActivityUserInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERRECEIPT: {
                if ("layout/activity_user_receipt_0".equals(tag)) {
                    return new UserReceiptBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_receipt is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWALLET: {
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new WalletBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBAPP: {
                if ("layout/activity_web_app_0".equals(tag)) {
                    return new WebAppBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_app is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBBROWSER: {
                if ("layout/activity_web_browser_0".equals(tag)) {
                    return new WebBrowserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_browser is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWELFAREEXCHANGE: {
                if ("layout/activity_welfare_exchange_0".equals(tag)) {
                    return new WelfareExchangeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_welfare_exchange is invalid. Received: " + tag);
            }
            // The constant, the literal and the error text all use the whitdraw spelling of the
            // layout, while the class is WithdrawApplyBindingImpl.
            case  LAYOUT_ACTIVITYWHITDRAWAPPLY: {
                if ("layout/activity_whitdraw_apply_0".equals(tag)) {
                    return new WithdrawApplyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_whitdraw_apply is invalid. Received: " + tag);
            }
            // The detail screen keeps the Activity prefix, as ActivityWithdrawDetailBindingImpl,
            // while the record screen in the next case does not.
            case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
                if ("layout/activity_withdraw_detail_0".equals(tag)) {
                    return new ActivityWithdrawDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
                if ("layout/activity_withdraw_record_0".equals(tag)) {
                    return new WithdrawRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
            }
            // Id 100 is the last case of this helper and the only non-activity layout in it.
            case  LAYOUT_BANNERACTIVITIESDIALOG: {
                if ("layout/banner_activities_dialog_0".equals(tag)) {
                    return new BannerActivitiesDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for banner_activities_dialog is invalid. Received: " + tag);
            }
        }
        // Reached for an id with no case above, which covers every id outside 51 to 100.
        return null;
    }

    /**
     * Constructs the binding for internal ids 101 to 150, mostly list items, dialogs and
     * fragments, with the same rule as the other helpers. The exact tag string binds, any other
     * tag throws IllegalArgumentException, and an id without a case returns null.
     */
    public final ViewDataBinding createBindingForIds101To150( DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 101 is the first case here, since (101 - 1) / 50 = 2.
            case  LAYOUT_CARBRANDTYPEITEMLAYOUT: {
                // As in every case, only the full literal with its "_0" suffix matches. A tag that
                // differs in any character, the suffix included, is rejected.
                if ("layout/car_brand_type_item_layout_0".equals(tag)) {
                    return new CarBrandTypeItemLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for car_brand_type_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_CARDSUPPORTSTATIONITEM: {
                if ("layout/card_support_station_item_0".equals(tag)) {
                    return new CardSupportStationItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_support_station_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CARDUSERECORDITEM: {
                if ("layout/card_use_record_item_0".equals(tag)) {
                    return new CardUseRecordItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_use_record_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CHARGECALENDAR: {
                if ("layout/charge_calendar_0".equals(tag)) {
                    return new ChargeCalendarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for charge_calendar is invalid. Received: " + tag);
            }
            case  LAYOUT_CHARGESTATIONFILTRATEDIALOG: {
                if ("layout/charge_station_filtrate_dialog_0".equals(tag)) {
                    return new ChargeStationFiltrateDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for charge_station_filtrate_dialog is invalid. Received: " + tag);
            }
            // The class drops the trailing "_layout" of the layout name, giving
            // ChargeStationRoadBookDialogBindingImpl.
            case  LAYOUT_CHARGESTATIONROADBOOKDIALOGLAYOUT: {
                if ("layout/charge_station_road_book_dialog_layout_0".equals(tag)) {
                    return new ChargeStationRoadBookDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for charge_station_road_book_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_CHARGERGUNLIST: {
                if ("layout/charger_gun_list_0".equals(tag)) {
                    return new ChargerGunListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for charger_gun_list is invalid. Received: " + tag);
            }
            // charging_bag_available_list_item builds ChargingBagAvailableItemBindingImpl, without
            // the List word.
            case  LAYOUT_CHARGINGBAGAVAILABLELISTITEM: {
                if ("layout/charging_bag_available_list_item_0".equals(tag)) {
                    return new ChargingBagAvailableItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for charging_bag_available_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CHARGINGFAILDIALOG: {
                if ("layout/charging_fail_dialog_0".equals(tag)) {
                    return new ChargingFailDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for charging_fail_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_CONFIRMCUSTOMDIALOG: {
                if ("layout/confirm_custom_dialog_0".equals(tag)) {
                    return new ConfirmCustomDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for confirm_custom_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_CONFIRMRESULTDIALOG: {
                if ("layout/confirm_result_dialog_0".equals(tag)) {
                    return new ConfirmResultDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for confirm_result_dialog is invalid. Received: " + tag);
            }
            // The class drops the trailing "_layout", giving CouponDetailDialogBindingImpl.
            case  LAYOUT_COUPONDETAILDIALOGLAYOUT: {
                if ("layout/coupon_detail_dialog_layout_0".equals(tag)) {
                    return new CouponDetailDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for coupon_detail_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_COUPONLISTVIEWITEM: {
                if ("layout/coupon_list_view_item_0".equals(tag)) {
                    return new CouponListViewItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for coupon_list_view_item is invalid. Received: " + tag);
            }
            case  LAYOUT_COUPONQUESTIONLAYOUT: {
                if ("layout/coupon_question_layout_0".equals(tag)) {
                    return new CouponQuestionLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for coupon_question_layout is invalid. Received: " + tag);
            }
            // download_file_dialog_fragment builds DownloadFileDialogBindingImpl, without the
            // Fragment word.
            case  LAYOUT_DOWNLOADFILEDIALOGFRAGMENT: {
                if ("layout/download_file_dialog_fragment_0".equals(tag)) {
                    return new DownloadFileDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for download_file_dialog_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_EXCHANGEDRECORDITEM: {
                if ("layout/exchanged_record_item_0".equals(tag)) {
                    return new ExchangedRecordItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for exchanged_record_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FAILCUSTOMDIALOG: {
                if ("layout/fail_custom_dialog_0".equals(tag)) {
                    return new FailCustomDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fail_custom_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHARGINGRECORD: {
                if ("layout/fragment_charging_record_0".equals(tag)) {
                    return new FragmentChargingRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_charging_record is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINDEXPAGE: {
                if ("layout/fragment_index_page_0".equals(tag)) {
                    return new FragmentIndexPageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_index_page is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPERSONALCENTER: {
                if ("layout/fragment_personal_center_0".equals(tag)) {
                    return new FragmentPersonalCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
            }
            // fragment_shop builds ShopBindingImpl. This is not the ActivityShopBindingImpl built
            // for activity_shop in the second helper.
            case  LAYOUT_FRAGMENTSHOP: {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new ShopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            }
            // general_dialog_layout builds GeneralDialogBindingImpl.
            case  LAYOUT_GENERALDIALOGLAYOUT: {
                if ("layout/general_dialog_layout_0".equals(tag)) {
                    return new GeneralDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for general_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_GRIDALBUMPICTURESITEM: {
                if ("layout/grid_album_pictures_item_0".equals(tag)) {
                    return new GridAlbumPicturesItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for grid_album_pictures_item is invalid. Received: " + tag);
            }
            case  LAYOUT_GRIDVIEWITEM: {
                if ("layout/grid_view_item_0".equals(tag)) {
                    return new GridViewItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for grid_view_item is invalid. Received: " + tag);
            }
            // The class reorders the layout words, giving ChargeOrderGroupBindingImpl. The next
            // case keeps layout order as GroupChargeStationLayoutBindingImpl.
            case  LAYOUT_GROUPCHARGEORDERLAYOUT: {
                if ("layout/group_charge_order_layout_0".equals(tag)) {
                    return new ChargeOrderGroupBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for group_charge_order_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_GROUPCHARGESTATIONLAYOUT: {
                if ("layout/group_charge_station_layout_0".equals(tag)) {
                    return new GroupChargeStationLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for group_charge_station_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_GROUPUSERSLISTITEM: {
                if ("layout/group_users_list_item_0".equals(tag)) {
                    return new GroupUsersListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for group_users_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_GUIDETUTORIALS: {
                if ("layout/guide_tutorials_0".equals(tag)) {
                    return new GuideTutorialsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for guide_tutorials is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMEPAGEFUNCTIONITEM: {
                if ("layout/home_page_function_item_0".equals(tag)) {
                    return new HomePageFunctionItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_function_item is invalid. Received: " + tag);
            }
            case  LAYOUT_HOURMINSELECTDIALOG: {
                if ("layout/hour_min_select_dialog_0".equals(tag)) {
                    return new HourMinSelectDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for hour_min_select_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_IDLEFEECUSTOMDIALOG: {
                if ("layout/idle_fee_custom_dialog_0".equals(tag)) {
                    return new IdleFeeCustomDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for idle_fee_custom_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_IMAGEDETAILPAGER: {
                if ("layout/image_detail_pager_0".equals(tag)) {
                    return new ImageDetailPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for image_detail_pager is invalid. Received: " + tag);
            }
            // layout_bottom_sheet_dialog builds BottomSheetDialogBindingImpl, dropping the leading
            // layout word.
            case  LAYOUT_LAYOUTBOTTOMSHEETDIALOG: {
                if ("layout/layout_bottom_sheet_dialog_0".equals(tag)) {
                    return new BottomSheetDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            // The three guide cases build Guide1BindingImpl, GuideBindingImpl and
            // LayoutGuide3BindingImpl in that order. When editing, the class for each digit has to
            // be read from its own case.
            case  LAYOUT_LAYOUTGUIDE1: {
                if ("layout/layout_guide_1_0".equals(tag)) {
                    return new Guide1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_guide_1 is invalid. Received: " + tag);
            }
            // layout_guide_2 builds GuideBindingImpl, with no digit in the class name.
            case  LAYOUT_LAYOUTGUIDE2: {
                if ("layout/layout_guide_2_0".equals(tag)) {
                    return new GuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_guide_2 is invalid. Received: " + tag);
            }
            // layout_guide_3 builds LayoutGuide3BindingImpl, keeping the leading layout word that
            // the other two guide cases drop.
            case  LAYOUT_LAYOUTGUIDE3: {
                if ("layout/layout_guide_3_0".equals(tag)) {
                    return new LayoutGuide3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_guide_3 is invalid. Received: " + tag);
            }
            case  LAYOUT_LISTVIEWBRAND: {
                if ("layout/list_view_brand_0".equals(tag)) {
                    return new ListViewBrandBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_view_brand is invalid. Received: " + tag);
            }
            // map_search_poiitem_list_item_layout builds MapSearchPoiItemBindingImpl, dropping the
            // list and layout parts.
            case  LAYOUT_MAPSEARCHPOIITEMLISTITEMLAYOUT: {
                if ("layout/map_search_poiitem_list_item_layout_0".equals(tag)) {
                    return new MapSearchPoiItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for map_search_poiitem_list_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_MESSAGECENTERLISTITEM: {
                if ("layout/message_center_list_item_0".equals(tag)) {
                    return new MessageCenterListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for message_center_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_MULTICHANGINGDIALOG: {
                if ("layout/multi_changing_dialog_0".equals(tag)) {
                    return new MultiChangingDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for multi_changing_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_MYBILLDETAILFRAGMENT: {
                if ("layout/my_bill_detail_fragment_0".equals(tag)) {
                    return new MyBillDetailFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_bill_detail_fragment is invalid. Received: " + tag);
            }
            // my_bill_statistics_fragment builds MonthlyBillStatisticsFragmentBindingImpl.
            // Searching for "my_bill" will not lead to this class.
            case  LAYOUT_MYBILLSTATISTICSFRAGMENT: {
                if ("layout/my_bill_statistics_fragment_0".equals(tag)) {
                    return new MonthlyBillStatisticsFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_bill_statistics_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_MYCARITEMLAYOUT: {
                if ("layout/my_car_item_layout_0".equals(tag)) {
                    return new MyCarItemLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_car_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_MYCARVIEWPAGERITEM: {
                if ("layout/my_car_view_pager_item_0".equals(tag)) {
                    return new MyCarViewPagerItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_car_view_pager_item is invalid. Received: " + tag);
            }
            // The layout, the literal and the error text all spell ltem, while the class is
            // MyPaymentDetailListItemBindingImpl.
            case  LAYOUT_MYPAYMENTDETAILLISTLTEM: {
                if ("layout/my_payment_detail_list_ltem_0".equals(tag)) {
                    return new MyPaymentDetailListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_payment_detail_list_ltem is invalid. Received: " + tag);
            }
            // my_wallet_payment_detail_filtrate_view_layout builds
            // PaymentDetailFiltrateBindingImpl.
            case  LAYOUT_MYWALLETPAYMENTDETAILFILTRATEVIEWLAYOUT: {
                if ("layout/my_wallet_payment_detail_filtrate_view_layout_0".equals(tag)) {
                    return new PaymentDetailFiltrateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_wallet_payment_detail_filtrate_view_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_NAVIGATIONDIALOG: {
                if ("layout/navigation_dialog_0".equals(tag)) {
                    return new NavigationDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for navigation_dialog is invalid. Received: " + tag);
            }
            // opened_vip_success_dialog_fragment builds OpenedVipSuccessDialogBindingImpl, without
            // the Fragment word. The year card case that follows does the same.
            case  LAYOUT_OPENEDVIPSUCCESSDIALOGFRAGMENT: {
                if ("layout/opened_vip_success_dialog_fragment_0".equals(tag)) {
                    return new OpenedVipSuccessDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for opened_vip_success_dialog_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_OPENEDYEARCARDSUCCESSDIALOGFRAGMENT: {
                if ("layout/opened_year_card_success_dialog_fragment_0".equals(tag)) {
                    return new OpenedYearCardSuccessDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for opened_year_card_success_dialog_fragment is invalid. Received: " + tag);
            }
            // Id 150 is the last case of this helper, since (150 - 1) / 50 = 2.
            case  LAYOUT_OPERATORLISTVIEWITEM: {
                if ("layout/operator_list_view_item_0".equals(tag)) {
                    return new OperatorListViewItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for operator_list_view_item is invalid. Received: " + tag);
            }
        }
        // Reached for an id with no case above, meaning any id outside 101 to 150.
        return null;
    }

    /**
     * Constructs the binding for internal ids 151 to 181 and follows the same tag rule as the
     * other three helpers. Any id from 182 to 200 that is added later must get a case here, or
     * getDataBinder returns null for it.
     */
    public final ViewDataBinding createBindingForIds151To181( DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Id 151 is the first case here, since (151 - 1) / 50 = 3. The body and head items of
            // operator orders are separate cases with separate classes.
            case  LAYOUT_OPERATORORDERSLISTITEMBODY: {
                // The literal-first equals also covers direct calls with a null tag, which fall
                // through to the throw and print "null" in its message.
                if ("layout/operator_orders_list_item_body_0".equals(tag)) {
                    return new OperatorOrdersListItemBodyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for operator_orders_list_item_body is invalid. Received: " + tag);
            }
            case  LAYOUT_OPERATORORDERSLISTITEMHEAD: {
                if ("layout/operator_orders_list_item_head_0".equals(tag)) {
                    return new OperatorOrdersListItemHeadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for operator_orders_list_item_head is invalid. Received: " + tag);
            }
            // The payment dialog and its success dialog for the pile installation are bound here.
            // The installation screen itself, ChargingPileApplyInstallBindingImpl, is bound in the
            // first helper.
            case  LAYOUT_PAYCHARGERPILEAPPLYINSTALLDIALOG: {
                if ("layout/pay_charger_pile_apply_install_dialog_0".equals(tag)) {
                    return new PayChargerPileApplyInstallDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pay_charger_pile_apply_install_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYCHARGERPILEAPPLYINSTALLSUCCESSDIALOG: {
                if ("layout/pay_charger_pile_apply_install_success_dialog_0".equals(tag)) {
                    return new PayChargerPileApplyInstallSuccessDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pay_charger_pile_apply_install_success_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_PAYMONEYCUSTOMDIALOG: {
                if ("layout/pay_money_custom_dialog_0".equals(tag)) {
                    return new PayMoneyCustomDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pay_money_custom_dialog is invalid. Received: " + tag);
            }
            // The class drops the trailing "_layout", giving PaymentDetailListBodyItemBindingImpl.
            case  LAYOUT_PAYMENTDETAILLISTBODYITEMLAYOUT: {
                if ("layout/payment_detail_list_body_item_layout_0".equals(tag)) {
                    return new PaymentDetailListBodyItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for payment_detail_list_body_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_PERSONALTOOLITEM: {
                if ("layout/personal_tool_item_0".equals(tag)) {
                    return new PersonalToolItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for personal_tool_item is invalid. Received: " + tag);
            }
            case  LAYOUT_PLATENUMBERLISTDIALOG: {
                if ("layout/plate_number_list_dialog_0".equals(tag)) {
                    return new PlateNumberListDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for plate_number_list_dialog is invalid. Received: " + tag);
            }
            // privacy_confirm_dialog_layout builds PrivacyConfirmDialogBindingImpl.
            case  LAYOUT_PRIVACYCONFIRMDIALOGLAYOUT: {
                if ("layout/privacy_confirm_dialog_layout_0".equals(tag)) {
                    return new PrivacyConfirmDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for privacy_confirm_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_PRODUCTRETURNREASONITEM: {
                if ("layout/product_return_reason_item_0".equals(tag)) {
                    return new ProductReturnReasonItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for product_return_reason_item is invalid. Received: " + tag);
            }
            case  LAYOUT_QUESTIONLAYOUT: {
                if ("layout/question_layout_0".equals(tag)) {
                    return new QuestionLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for question_layout is invalid. Received: " + tag);
            }
            // receipt_contain_content_adapter_item_layout builds
            // ReceiptContentAdapterItemBindingImpl, with Content in place of Contain.
            case  LAYOUT_RECEIPTCONTAINCONTENTADAPTERITEMLAYOUT: {
                if ("layout/receipt_contain_content_adapter_item_layout_0".equals(tag)) {
                    return new ReceiptContentAdapterItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for receipt_contain_content_adapter_item_layout is invalid. Received: " + tag);
            }
            // receipt_list_item_layout builds ReceiptListItemBindingImpl.
            case  LAYOUT_RECEIPTLISTITEMLAYOUT: {
                if ("layout/receipt_list_item_layout_0".equals(tag)) {
                    return new ReceiptListItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for receipt_list_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_RECEIPTTITLELISTVIEWITEM: {
                if ("layout/receipt_title_list_view_item_0".equals(tag)) {
                    return new ReceiptTitleListViewItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for receipt_title_list_view_item is invalid. Received: " + tag);
            }
            // repair_record_item_view builds RepairRecordItemBindingImpl, dropping the View word.
            case  LAYOUT_REPAIRRECORDITEMVIEW: {
                if ("layout/repair_record_item_view_0".equals(tag)) {
                    return new RepairRecordItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for repair_record_item_view is invalid. Received: " + tag);
            }
            case  LAYOUT_SEARCHCHARGESTATIONLISTVIEWITEM: {
                if ("layout/search_charge_station_list_view_item_0".equals(tag)) {
                    return new SearchChargeStationListViewItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for search_charge_station_list_view_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SHAREADAPTERITEM: {
                if ("layout/share_adapter_item_0".equals(tag)) {
                    return new ShareAdapterItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for share_adapter_item is invalid. Received: " + tag);
            }
            case  LAYOUT_SHAREDIALOGFRAGMENT: {
                if ("layout/share_dialog_fragment_0".equals(tag)) {
                    return new ShareDialogFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for share_dialog_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_SHOWPARKINGCODEDIALOG: {
                if ("layout/show_parking_code_dialog_0".equals(tag)) {
                    return new ShowParkingCodeDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for show_parking_code_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_SHOWPRODUCTTAKECODEDIALOG: {
                if ("layout/show_product_take_code_dialog_0".equals(tag)) {
                    return new ShowProductTakeCodeDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for show_product_take_code_dialog is invalid. Received: " + tag);
            }
            // The layout and the literal use the rucaptha spelling, while the class is
            // SmsRucaptchaDialogLayoutBindingImpl.
            case  LAYOUT_SMSRUCAPTHADIALOGLAYOUT: {
                if ("layout/sms_rucaptha_dialog_layout_0".equals(tag)) {
                    return new SmsRucaptchaDialogLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sms_rucaptha_dialog_layout is invalid. Received: " + tag);
            }
            // station_comment_list_item builds StationCommentItemBindingImpl, without the List
            // word. The more item and the reply item keep or drop it differently.
            case  LAYOUT_STATIONCOMMENTLISTITEM: {
                if ("layout/station_comment_list_item_0".equals(tag)) {
                    return new StationCommentItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for station_comment_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_STATIONCOMMENTLISTMOREITEM: {
                if ("layout/station_comment_list_more_item_0".equals(tag)) {
                    return new StationCommentListMoreItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for station_comment_list_more_item is invalid. Received: " + tag);
            }
            // station_comment_reply_list_item builds StationCommentReplyItemBindingImpl.
            case  LAYOUT_STATIONCOMMENTREPLYLISTITEM: {
                if ("layout/station_comment_reply_list_item_0".equals(tag)) {
                    return new StationCommentReplyItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for station_comment_reply_list_item is invalid. Received: " + tag);
            }
            case  LAYOUT_STATISTICMONTHTIMEITEM: {
                if ("layout/statistic_month_time_item_0".equals(tag)) {
                    return new StatisticMonthTimeItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for statistic_month_time_item is invalid. Received: " + tag);
            }
            // update_dialog_layout builds UpdateDialogBindingImpl.
            case  LAYOUT_UPDATEDIALOGLAYOUT: {
                if ("layout/update_dialog_layout_0".equals(tag)) {
                    return new UpdateDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for update_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_UPDATEPICTURETYPEDIALOG: {
                if ("layout/update_picture_type_dialog_0".equals(tag)) {
                    return new UpdatePictureTypeDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for update_picture_type_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_URGENCYSTOPGUIDETUTORIALS: {
                if ("layout/urgency_stop_guide_tutorials_0".equals(tag)) {
                    return new UrgencyStopGuideTutorialsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for urgency_stop_guide_tutorials is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWAMOUNT: {
                if ("layout/view_amount_0".equals(tag)) {
                    return new ViewAmountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_amount is invalid. Received: " + tag);
            }
            case  LAYOUT_VIPDIALOGFRAGMENT: {
                if ("layout/vip_dialog_fragment_0".equals(tag)) {
                    return new VipDialogFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for vip_dialog_fragment is invalid. Received: " + tag);
            }
            // Id 181 is the highest case any helper handles, and it matches the last entry in both
            // lookup tables.
            case  LAYOUT_YEARMONTHSELECTDIALOG: {
                if ("layout/year_month_select_dialog_0".equals(tag)) {
                    return new YearMonthSelectDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for year_month_select_dialog is invalid. Received: " + tag);
            }
        }
        // Reached for an id with no case above. Through getDataBinder, that means an id from 182
        // to 200 that has no case yet.
        return null;
    }

    /**
     * Maps binding variable ids to their names, read only by convertBrIdToString. It holds four
     * ids, 0 to 3, and any other id is absent.
     */
    public static class VariableNameLookup {
        /**
         * A capacity of 4 equals the number of entries put below. SparseArray keeps its keys
         * sorted and finds them by binary search.
         */
        public static final SparseArray<String> variableNames = new SparseArray<String>(4);

        static {
            // Id 0 maps to "_all", and the three variable names follow as ids 1, 2 and 3.
            variableNames.put(0, "_all");
            variableNames.put(1, "isDisplayTitleLayout");
            variableNames.put(2, "isShareMode");
            // This is the highest id, 3, so convertBrIdToString returns null for 4 and above.
            variableNames.put(3, "title");
        }
    }

}
