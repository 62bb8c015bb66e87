/*
 * Builds the personal-center screen and keeps it current: a collapsing header with the avatar,
 * account figures, a pager of the user's cars, a grid of tool shortcuts, a monthly charging
 * summary, a VIP panel and an ad banner. onCreateView inflates the binding, attaches the
 * presenter, lays out the header and wires every click before any data arrives. The presenter then
 * delivers user info, personal-center data and ads through method-reference callbacks.
 * refreshUserInfo runs from lazyLoad and onResume. It redraws from the SessionManager singleton
 * and, when logged in, asks the presenter for fresh data that bindPersonalCenter and bindCars
 * paint. Navigation goes through LoginRouter's startIfLoggedIn, startActivity or
 * startActivityWithParams entry points.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.adapter.PersonalToolAdapter;
import app.api.ApiEndpoints;
import app.api.charging.BaseChargingApi;
import app.base.BaseFragment;
import app.base.LoginRouter;
import app.charging.pay.PileInstallPagerAdapter;
import app.databinding.FragmentPersonalCenterBinding;
import app.databinding.MyCarViewPagerItemBinding;
import app.presenter.PersonalCenterPresenter;
import app.rx.SessionManager;
import app.util.AdBannerHelper;
import app.util.AppShareHelper;
import app.util.CircleCropTransformation;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.PowerConversion;
import app.util.TextHelper;

import cn.talvilia.card.activity.ChargingCardActivity;
import cn.talvilia.charger.activity.ChargerGuideActivity;
import cn.talvilia.charger.activity.TordeRexActivity;
import cn.talvilia.charger.activity.FavouriteListActivity;
import cn.talvilia.charger.activity.MyChargeBagActivity;
import cn.talvilia.charger.activity.StatisticMonthActivity;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.common.activity.CarInfoConfirmActivity;
import cn.talvilia.common.activity.CouponActivity;
import cn.talvilia.common.activity.InvitationWebAppActivity;
import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.common.activity.MessageCenterActivity;
import cn.talvilia.common.activity.MyCarsActivity;
import cn.talvilia.common.activity.MyPrizeActivity;
import cn.talvilia.common.activity.SettingActivity;
import cn.talvilia.common.activity.UserInfoActivity;
import cn.talvilia.common.activity.WebAppActivity;
import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.common.activity.WelfareExchangeActivity;
import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.PersonalCenterData;
import cn.talvilia.core.http.entities.PersonalToolBean;
import cn.talvilia.core.http.entities.ShareItemEntity;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.group.activity.GroupUsersActivity;
import cn.talvilia.invoice.activity.UserReceiptActivity;
import cn.talvilia.luckypower.R;
import cn.talvilia.point.activity.PointIndexActivity;
import cn.talvilia.point.activity.PointsHistoryActivity;
import cn.talvilia.view.NumIndicator;
import cn.talvilia.wallet.activity.RefundRecordListActivity;
import cn.talvilia.wallet.activity.WalletActivity;
import cn.talvilia.wallet.activity.WithdrawApplyActivity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import q.rorbin.badgeview.QBadgeView;
import q.rorbin.badgeview.Badge;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view. The presenter is assigned in onCreateView, so any method that
 * calls it must run after that.
 */
public class PersonalCenterFragment extends BaseFragment<PersonalCenterPresenter> implements BaseChargingApi.BaseChargingView {

    /**
     * Set in onCreateView. Every view access goes through it, so the helpers here assume the view
     * has already been created.
     */
    private FragmentPersonalCenterBinding binding;
    /**
     * Captured once at construction, but several methods call SessionManager.getInstance()
     * directly instead of using this field.
     */
    private SessionManager userManager = SessionManager.getInstance();
    /**
     * initialY and initialX hold the avatar's resting position. A value of 0 means not yet
     * captured, so a capture that reads 0 is retried on the next scroll.
     */
    private float initialY = 0;
    private float initialX = 0;
    /**
     * Highest Y the avatar may reach while scrolling, computed lazily as the status-bar height
     * minus 5dp. A value of 0 means it has not been computed yet.
     */
    private int pinnedY = 0;
    /**
     * Scroll distance in pixels (60dp, set in initHeader) over which the header animation runs
     * from start to end.
     */
    private float headerMaxScroll;
    /**
     * Invitation code from the personal-center data, passed to the share helpers. It stays empty
     * until bindPersonalCenter runs.
     */
    private String userCode = "";
    private View statusBarView;
    private PersonalToolAdapter toolAdapter;
    /**
     * The same list instance is handed to toolAdapter, so it is edited in place and followed by
     * notifyDataSetChanged.
     */
    private List<PersonalToolBean> toolList;
    private PileInstallPagerAdapter carPagerAdapter;
    /**
     * The same list instance the car pager adapter wraps. It is created once in bindCars and
     * refilled there on each bind.
     */
    private List<View> carViews;
    private ViewGroup indicatorContainer;
    /**
     * One bar per car page, parallel to carViews by index. It is null when there is a single car
     * or before any cars are bound.
     */
    private View[] indicatorViews;
    /**
     * Bound lazily to the reminder bar by setBadgeCount.
     */
    private Badge badgeView;
    /**
     * Glide options for the avatar, built on first use in loadAvatar and reused afterwards.
     */
    private RequestOptions avatarOptions;

    /**
     * Keeps the pass badge and the indicator bars in step with whichever car page the user swipes
     * to.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(final int position) {

            if (position <= carViews.size() && carViews.size() > 0) {
                TextView plateNumber = carViews.get(position).findViewById(R.id.plate_number);
                if (plateNumber != null) {
                    // buildCarViews set this tag from the car's audit result, so the badge follows
                    // the displayed car. A page whose plate view has no tag hides the badge.
                    Object tag = plateNumber.getTag();
                    if (tag != null && (boolean) tag) {
                        binding.passLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.passLayout.setVisibility(View.GONE);
                    }
                }
            }

            // Paints the selected bar dark and every other bar light. With three cars and position
            // 1, bar 1 becomes 1A1A1A and bars 0 and 2 become E0E0E0.
            for (int i = 0; i < indicatorViews.length; i++) {
                indicatorViews[position].setBackgroundColor(getContext().getColor(R.color.color_1A1A1A));
                if (position != i) {
                    indicatorViews[i].setBackgroundColor(getContext().getColor(R.color.color_E0E0E0));
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public void lazyLoad() {
        // Refreshes only when both flags are true. onCreateView sets isDataLoaded and then calls
        // this, so the first refresh can happen as soon as the view exists.
        if (isDataLoaded && isUserVisible) {
            refreshUserInfo();

        }
    }

    private void showTipDialog() {
        // Opened from the open-VIP button. The dialog is given no data from this fragment.
        VipDialogFragment tipDialog = new VipDialogFragment();
        tipDialog.show(getFragmentManager(), "");
    }

    /**
     * UI - 滚动
     */
    private void updateHeaderScroll(int scrollY) {

        // Progress through the header animation as a fraction of headerMaxScroll, clamped to 1 on
        // the next line. With headerMaxScroll at 180px, a scrollY of 90 gives 0.5.
        float scrollRatio = (float) scrollY / headerMaxScroll;
        scrollRatio = scrollRatio > 1 ? 1 : scrollRatio;

        // Shrinks the avatar by up to a third: a ratio of 0.5 gives scale 0.833 and a ratio of 1
        // gives 0.667. The NaN check only matters for 0 divided by 0, when headerMaxScroll and
        // scrollY are both 0.
        float scaleRatio = 1 - (scrollRatio * (1f / 3f));
        if (!Float.valueOf(scaleRatio).isNaN()) {
            binding.personalHeadPortrait.setScaleX(scaleRatio);
            binding.personalHeadPortrait.setScaleY(scaleRatio);
        }

        // The top bar fades in twice as fast as the ratio, so it is fully opaque at half of
        // headerMaxScroll. For example, a ratio of 0.25 gives alpha 0.5.
        if (scrollY < headerMaxScroll) {
            binding.topBarLayout.setAlpha(scrollRatio * 2);
        } else {
            binding.topBarLayout.setAlpha(1);
        }

        // Computed on first use, because it needs a Context and the status-bar height.
        if (pinnedY == 0) {
            pinnedY = DensityUtils.getStatusBarHeight(getContext()) - DensityUtils.dpToPx(getContext(), 5);
        }

        if (initialX == 0) {
            initialX = binding.personalHeadPortrait.getX();
        }

        // Moves the avatar left by up to a sixth of its width. For a 120px-wide avatar at ratio
        // 0.5, that is (120 / 3 / 2) * 0.5 = 10px. The width division is integer division.
        binding.personalHeadPortrait.setX(initialX - ((binding.personalHeadPortrait.getWidth() / 3) / 2) * (scrollRatio > 1 ? 1 : scrollRatio));

        // A pinned avatar sits exactly at pinnedY, so the >= test keeps it tracking when the user
        // scrolls back down.
        if (binding.personalHeadPortrait.getY() >= pinnedY) {
            if (initialY == 0) {
                initialY = binding.personalHeadPortrait.getY();
            }

            // Moves the avatar up one pixel per scrolled pixel from its resting Y, but never above
            // pinnedY. A resting Y of 300 with scrollY 280 gives 20, which is clamped to a pinnedY
            // of 60.
            float targetY = initialY - scrollY;
            binding.personalHeadPortrait.setY(targetY < pinnedY ? pinnedY : targetY);
        }
    }

    /**
     * UI - 广告栏
     */
    private void initBanner() {
        // DensityUtils derives the banner dimensions from the 355 and 75 values.
        DensityUtils.setBannerSize(binding.advertisementIv, 355, 75, true);

        // 生命周期管理
        binding.advertisementIv.addBannerLifecycleObserver(this);

        // 指示器
        binding.advertisementIv.setIndicator(new NumIndicator(getContext()));
        binding.advertisementIv.setIndicatorGravity(2);

        // 设置广告切割
        RequestOptions options = new RequestOptions().transform(new GlideUtils.PartialRoundedTransformation(getContext(), DensityUtils.dpToPx(getContext(), 10f)));

        // Ad loading goes through the presenter, so this needs the presenter attached first. On
        // success the image entries fill the banner; on error the banner is hidden.
        presenter.loadPersonalAd(this::showAdvertisements, this::hideBanner);
    }

    /**
     * UI - 事件监听
     */
    private void initListeners() {
        // Account pages are opened through LoginRouter.startIfLoggedIn. Settings, coupons, the
        // monthly statistics and the car page on tap use startActivity instead.
        binding.accountPointsBtn.setOnClickListener(this::onPointsClick);
        binding.myCarLayout.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View view) {
                // 进入我的车辆
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), MyCarsActivity.class), null);
            }
        });

        // 进入资料
        binding.personalUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and avatar check login themselves: a logged-out tap opens the login
                // screen and returns without opening the profile.
                if (!userManager.isLoggedIn()) {
                    LoginRouter.startLogin(getActivity());
                    return;
                }
                startUserInfoActivity();
            }
        });
        binding.personalHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!userManager.isLoggedIn()) {
                    LoginRouter.startLogin(getActivity());
                    return;
                }
                startUserInfoActivity();
            }
        });

        // 进入钱包
        binding.balanceInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), WalletActivity.class), null);
            }
        });

        binding.couponInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginRouter.startActivity(getContext(), new Intent(getContext(), CouponActivity.class));

            }
        });

        binding.walletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), WelfareExchangeActivity.class), null);
            }
        });

        // 进入发票
        binding.receiptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), UserReceiptActivity.class), null);
            }
        });

        // 进入提现
        binding.balanceWithdrawLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), WithdrawApplyActivity.class), null);
            }
        });

        // 每日签到
        binding.signinEverydayLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), PointIndexActivity.class), null);
            }
        });

        // 查看充电记录
        binding.chargingRecordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), TordeRexActivity.class), null);
            }
        });

        // Drives the collapsing header. headerMaxScroll is already set here, because onCreateView
        // calls initHeader before this method.
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);
        // Registering any listener makes the bar clickable, which keeps taps from reaching the
        // views beneath it.
        binding.topBarLayout.setOnClickListener(PersonalCenterFragment::onEmptyClick);
        binding.functionSettingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginRouter.startActivity(getContext(), new Intent(getContext(), SettingActivity.class));
            }
        });
        binding.functionShareBar.setOnClickListener(this::onShareClick);
        binding.functionReminderBar.setOnClickListener(this::onMessageClick);
        binding.chargingPackagesPowerLayout.setOnClickListener(this::onChargeBagClick);
        binding.chargingPackagesCountLayout.setOnClickListener(this::onChargeBagTextClick);

        // 添加车辆认证
        binding.addCarBtn.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View view) {

                Intent intent = new Intent(getContext(), CarInfoConfirmActivity.class);
                // Tells the car confirmation page which screen opened it.
                intent.putExtra("fromPage", "MainActivity");
                // 进入车辆认证页
                LoginRouter.startIfLoggedIn(getContext(), intent, null);

            }
        });

        binding.openVipBtn.setOnClickListener(this::onOpenVipClick);

        // 充电月账单详情
        binding.monthDetailBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                LoginRouter.startActivity(getContext(), new Intent(getContext(), StatisticMonthActivity.class));
            }
        });

        initBanner();
    }

    private void onOpenVipClick(View view) {
        showTipDialog();
    }

    private void onPointsClick(View view) {
        Intent intent = new Intent(getContext(), PointsHistoryActivity.class);
        // Passes the points text as currently displayed. That is "--" for a logged-out user, or
        // the server value after bindPersonalCenter has run.
        intent.putExtra("user_points", binding.accountPoints.getText().toString());
        LoginRouter.startIfLoggedIn(getContext(), intent, null);
    }

    // 拦截顶部栏点击
    private static void onEmptyClick(View view) {

    }

    private void onShareClick(View view) {

        ShareDialogFragment shareDialog = new ShareDialogFragment();
        shareDialog.show(getActivity().getSupportFragmentManager(), "");

        // The listener is attached after show. Each chosen item goes to shareTo together with this
        // dialog, so the share helpers get its shareListener.
        shareDialog.setShareItemOnClickListener(shareItemEntity -> shareTo(shareDialog, shareItemEntity));
    }

    private void onMessageClick(View view) {
        LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), MessageCenterActivity.class), null);
    }

    private void onChargeBagClick(View view) {
        // The pack-count area and the remaining-power area both open the same page through
        // openChargeBag.
        openChargeBag();
    }

    private void onChargeBagTextClick(View view) {
        openChargeBag();
    }

    private void initHeader() {

        // The status-bar height is added to the spacer, the top bar padding, the avatar's top
        // margin and the top bar height. At 3x density with a 72px status bar, the avatar's top
        // margin becomes 150 + 72 = 222px.
        int statusBarHeight = DensityUtils.getStatusBarHeight(getActivity());

        statusBarView = binding.statusBarView;
        statusBarView.getLayoutParams().height = statusBarHeight;
        binding.functionTopBarLayout.setPadding(0, statusBarHeight, 0, 0);

        // 更改头像位置
        ((RelativeLayout.LayoutParams) binding.personalHeadPortrait.getLayoutParams()).topMargin = DensityUtils.dpToPxRounded(getContext(), 50) + statusBarHeight;

        // 更改渐变范围
        binding.topBarLayout.getLayoutParams().height = binding.topBarLayout.getLayoutParams().height + statusBarHeight;

        // Must be set before updateHeaderScroll runs. The call with -1 runs the header update once
        // before any scroll event and starts capturing the avatar's resting position.
        headerMaxScroll = DensityUtils.dpToPx(getContext(), 60);
        updateHeaderScroll(-1);
    }

    public void showVipExpiry() {
        // Shows the success dialog with the raw expiry string from cached user info. Nothing is
        // shown without user info or a VIP record.
        UserInfoData data = SessionManager.getInstance().getUserInfo();
        if (data != null && data.getVipMember() != null) {
            String expiryTime = data.getVipMember().getExpirationTime();
            VipSuccessDialog dialog = new VipSuccessDialog(expiryTime);
            dialog.show(getFragmentManager(), "");
        }
    }

    private void startUserInfoActivity() {
        // Both callers have already checked login, and the Bundle passed along is empty.
        Intent intent = new Intent(getContext(), UserInfoActivity.class);
        Bundle params = new Bundle();
        LoginRouter.startActivityWithParams(getActivity(), intent, params);
    }

    private void onToolItemClick(PersonalToolBean tool) {

        // Dispatches on the label text, so each case string must match a title in buildToolItems
        // exactly; a label with no case does nothing. Only the two web-page cases fill params.
        Bundle params = new Bundle();

        switch (tool.getToolName()) {
            case "分享有礼":
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), InvitationWebAppActivity.class), params);
                break;
            case "商务加盟":
                // Opens a browser page at ApiEndpoints.OA_APP_URL with the label as its title,
                // through startActivityWithParams rather than the login-gated call.
                params.putString("url", ApiEndpoints.OA_APP_URL);
                params.putString("title", "商务加盟");
                LoginRouter.startActivityWithParams(getContext(), new Intent(getContext(), WebBrowserActivity.class), params);
                break;
            case "充电包":
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), MyChargeBagActivity.class), null);
                break;
            case "充电卡":
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), ChargingCardActivity.class), null);
                break;
            case "我的收藏":
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), FavouriteListActivity.class), null);
                break;
            case "充电指引":
                LoginRouter.startActivity(getContext(), new Intent(getContext(), ChargerGuideActivity.class));
                break;
            case "我的点评":
                // The comments page URL carries the session access token as its user_token value,
                // read at click time.
                params.putString("url", String.format("https://webapp.example/ev_charging_station_comments/user_list?user_token=%s", SessionManager.getInstance().getAccessToken()));
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), WebAppActivity.class), params);
                break;
            case "集团":
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), GroupUsersActivity.class), null);
                break;
            case "退款记录":
                LoginRouter.startActivity(getContext(), new Intent(getContext(), RefundRecordListActivity.class));
                break;
            case "汽车认证":
                LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), MyCarsActivity.class), null);
                break;
            case "客服":

                // The customer-service case assumes the host activity is MainActivity and asks it
                // to show the dial prompt with the service number.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.callNumber("400-0000000", getString(R.string.dial_service_phone_title_hint), getString(R.string.dial_service_phone_content) + "400-0000000");

                break;
            case "我的奖品":
                LoginRouter.startActivity(getContext(), new Intent(getContext(), MyPrizeActivity.class));
                break;
        }
    }

    public void setBadgeCount(int count) {
        // The badge is created on the first call, bound to the reminder bar and reused after that.
        // refreshUserInfo sets it to 0 for a logged-out user.
        if (badgeView == null) {
            badgeView = new QBadgeView(getActivity()).bindTarget(binding.functionReminderBar);
        }

        badgeView.setBadgeNumber(count);
    }

    private List<View> buildCarViews(List<PersonalCenterData.CarsBean> cars) {

        // Inflates one pager page per car without a parent, since the pager attaches it.
        List<View> carViews = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        boolean firstIndex = true;

        for (PersonalCenterData.CarsBean car : cars) {
            MyCarViewPagerItemBinding carViewBinding = DataBindingUtil.inflate(inflater, R.layout.my_car_view_pager_item, null, false);
            // Joins brand and type, treating null parts as empty. When both are null or empty,
            // textOrUnknown shows "未知".
            carViewBinding.carBrandName.setText(textOrUnknown((car.getCarBrandName() == null ? "" : car.getCarBrandName()) + (car.getCarTypeName() == null ? "" : car.getCarTypeName())));

            String carPlateNumber = TextHelper.formatPlateNumber(car.getPlateNumber());
            carViewBinding.plateNumber.setText(carPlateNumber);
            // Long plates drop to a smaller size: a 9-character formatted plate uses 10sp and an
            // 8-character one uses 12sp.
            if (carPlateNumber.length() > 8) {
                carViewBinding.plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            } else {
                carViewBinding.plateNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }


            // Only the first car sets the pass badge directly, because the pager opens on that
            // page.
            if (firstIndex) {
                binding.passLayout.setVisibility(car.isAuditPassed() ? View.VISIBLE : View.GONE);
                firstIndex = false;
            }

            // Stores the audit flag as a Boolean tag that PageChangeListener reads back when this
            // page is selected.
            carViewBinding.plateNumber.setTag(car.isAuditPassed());

            View carView = carViewBinding.getRoot();
            // Every car page opens the car list page on tap.
            carView.setOnClickListener(this::onCarClick);
            carViews.add(carView);
        }

        return carViews;
    }

    private String textOrUnknown(String text) {
        // Null and empty text both map to the "未知" placeholder.
        if (text == null || text.isEmpty()) {
            return "未知";
        }
        return text;
    }

    private String formatPowerRemaining(PersonalCenterData data) {
        // There are three outcomes. Packs with no remaining-power value give "无限"; a non-null
        // value is formatted with formatTrimmed2 and followed by the "度" unit; otherwise only the
        // unit is shown. For example, 2 packs with a null value give "无限".
        if (data.getChargingPackagesCount() > 0 && data.getChargingPackagesRemainingPower() == null) {
            return "无限";
        } else if (data.getChargingPackagesRemainingPower() != null) {
            return CouponFormatter.formatTrimmed2(data.getChargingPackagesRemainingPower().doubleValue()) + "度";
        }
        return "度";
    }

    private List<PersonalToolBean> buildToolItems() {
        List<PersonalToolBean> tools = new ArrayList<>();
        // Builds the tool grid from two parallel arrays: img[i] is the icon for title[i], so both
        // arrays must keep the same length and order.
        int[] img = {
                R.mipmap.personal_contact_icon,
                R.mipmap.personal_center_my_tool_charging_bag,
                R.mipmap.my_function_car_auth,
                R.mipmap.my_function_group,
                R.mipmap.personal_center_my_tool_comment,
                R.mipmap.charging_card_icon,
                R.mipmap.business_join_icon,
                R.mipmap.center_my_prize_icon,
                R.mipmap.personal_center_my_tool_charging_guide,
                R.mipmap.personal_center_my_tool_refund_record,
                R.mipmap.person_favourite
        };

        String[] title = new String[]{
                "客服",
                "充电包",
                "汽车认证",
                "集团",
                "我的点评",
                "充电卡",
                "商务加盟",
                "我的奖品",
                "充电指引",
                "退款记录",
                "我的收藏"
        };

        // When user info has an invite activity id that is non-empty and not the text "null",
        // 12-entry arrays replace the 11-entry ones, inserting "分享有礼" at index 4.
        if (SessionManager.getInstance().getUserInfo()
                != null && SessionManager.getInstance().getUserInfo().getInviteUserActivityId() != null && !SessionManager.getInstance().getUserInfo().getInviteUserActivityId().isEmpty() && !SessionManager.getInstance().getUserInfo().getInviteUserActivityId().equals("null")) {
            img = new int[]{
                    R.mipmap.personal_contact_icon,
                    R.mipmap.personal_center_my_tool_charging_bag,
                    R.mipmap.my_function_car_auth,
                    R.mipmap.my_function_group,
                    R.mipmap.personal_center_my_tool_share,
                    R.mipmap.personal_center_my_tool_comment,
                    R.mipmap.charging_card_icon,
                    R.mipmap.business_join_icon,
                    R.mipmap.center_my_prize_icon,
                    R.mipmap.personal_center_my_tool_charging_guide,
                    R.mipmap.personal_center_my_tool_refund_record,
                    R.mipmap.person_favourite};
            title = new String[]{
                    "客服",
                    "充电包",
                    "汽车认证",
                    "集团",
                    "分享有礼",
                    "我的点评",
                    "充电卡",
                    "商务加盟",
                    "我的奖品",
                    "充电指引",
                    "退款记录",
                    "我的收藏"
            };
        }

        // Loops over title.length and indexes img with the same i, so the pairs must stay aligned.
        // Only "商务加盟" gets the extra text background.
        for (int i = 0; i < title.length; i++) {
            PersonalToolBean tool = new PersonalToolBean();
            tool.setResourcesId(img[i]);
            tool.setToolName(title[i]);
            tools.add(tool);
            if (title[i].equals("商务加盟")) {
                tool.setTextResourcesId(R.mipmap.text_background_icon);
            }
        }

        return tools;
    }

    private void refreshIndicators() {
        // Rebuilds the bars only when their count differs from the car count. A refresh with the
        // same number of cars keeps the existing bars and their colours.
        if (indicatorViews != null && indicatorViews.length == carViews.size()) {
            return;
        }

        indicatorContainer = binding.indicator;
        indicatorContainer.removeAllViews();

        // A single car gets no bars, and indicatorViews becomes null.
        if (carViews.size() == 1) {
            indicatorViews = null;
            return;
        }

        indicatorViews = new View[carViews.size()];

        for (int i = 0; i < carViews.size(); i++) {

            View indicatorView = new View(getContext());

            // Each bar is 15dp by 3dp with a 5dp gap to its right. The first bar starts dark to
            // match the pager's first page.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dpToPxRounded(getContext(), 15), DensityUtils.dpToPxRounded(getContext(), 3));
            lp.setMargins(0, 0, DensityUtils.dpToPxRounded(getContext(), 5), 0);

            indicatorView.setLayoutParams(lp);
            indicatorViews[i] = indicatorView;
            if (i == 0) {
                indicatorViews[0].setBackgroundColor(getContext().getColor(R.color.color_1A1A1A));
            } else {
                indicatorView.setBackgroundColor(getContext().getColor(R.color.color_E0E0E0));
            }

            indicatorContainer.addView(indicatorViews[i]);
        }
    }

    private void refreshTools() {

        // Creates the adapter once around toolList and routes taps to onToolItemClick. Each call
        // then appends the built items and notifies the grid.
        if (toolAdapter == null) {
            toolList = new ArrayList<>();
            toolAdapter = new PersonalToolAdapter(getContext(), toolList);
            binding.myToolGridView.setAdapter(toolAdapter);
            toolAdapter.setOnClickEventListener(new PersonalToolAdapter.OnToolClickListener() {
                @Override
                public void onToolClick(PersonalToolBean tool) {
                    onToolItemClick(tool);
                }
            });
        }

        toolList.addAll(buildToolItems());
        toolAdapter.notifyDataSetChanged();
    }

    private void loadAvatar() {

        // Logged-in users with cached info get their icon URL through Glide, with a circle crop,
        // full disk caching and the logged-in placeholder. Anyone else gets the not-logged-in
        // image.
        if (userManager.isLoggedIn() && userManager.getUserInfo() != null) {
            String iconUrl = userManager.getUserInfo().getIconUrl();
            if (avatarOptions == null) {
                avatarOptions = new RequestOptions().transform(new CircleCropTransformation());
                avatarOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                avatarOptions.placeholder(R.mipmap.avatar_logged_in_default);
            }
            GlideUtils.loadUrlImageNoPlaceholder(getContext(), iconUrl, avatarOptions, binding.personalHeadIv);
            return;
        }

        binding.personalHeadIv.setImageDrawable(AppConfigManager.getInstance().getDrawable(R.mipmap.avatar_not_logged_in));
    }

    public void refreshUserInfo() {

        // Returns early when the host activity is null, finishing or destroyed, because this may
        // run from lazyLoad or onResume.
        if (isActivityGone(getActivity())) {
            return;
        }

        loadAvatar();

        if (userManager.isLoggedIn()) {
            binding.personalUserName.setText(TextHelper.truncateUnicode(userManager.getUserInfo().getNickName(), 28));
            binding.loginHintTv.setVisibility(View.GONE);

            // The personal-center data arrives later through onPersonalCenterLoaded, and until
            // then the previous values stay on screen.
            presenter.loadPersonalCenter(this::onPersonalCenterLoaded);

        } else {

            // In the logged-out state, the code hides cars, charge packs, user-type icons and the
            // monthly card, shows the login hint, writes "--" into the three account figures and
            // clears the badge.
            binding.emptyCarLayout.setVisibility(View.VISIBLE);
            binding.loginHintTv.setVisibility(View.VISIBLE);
            binding.personalUserName.setText(getString(R.string.login_title_hint));
            binding.myCarLayout.setVisibility(View.GONE);
            binding.chargeBagInfoLayout.setVisibility(View.GONE);
            binding.personalUserNormalIcon.setVisibility(View.GONE);
            binding.personalUserGroupIcon.setVisibility(View.GONE);
            binding.accountPoints.setText("--");
            binding.couponsCount.setText("--");
            binding.accountBalance.setText("--");
            binding.memberLeverIcon.setVisibility(View.GONE);
            binding.monChargerCardLayout.setVisibility(View.GONE);
            setBadgeCount(0);

        }

        // Runs in both branches and reads only cached user info, so the VIP panel updates without
        // waiting for a network reply.
        refreshVipState();
    }

    private void refreshVipState() {
        UserInfoData data = SessionManager.getInstance().getUserInfo();
        // With a VIP record, the panel shows the expiry date, the VIP header background and mark,
        // and the "续费" button text. Otherwise it shows the open-VIP artwork and "开通".
        if (data != null && data.getVipMember() != null) {
            binding.vipTextLayout.setBackgroundResource(R.mipmap.opened_vip_text);
            binding.vipDateText.setVisibility(View.VISIBLE);
            binding.vipDateText.setText("有效期至" + DateUtil.formatIsoToSlashDateOnly(data.getVipMember().getExpirationTime()));
            binding.headBackgroundIv.setBackgroundResource(R.mipmap.personal_head_vip_background);
            binding.headerVipMarkIv.setVisibility(View.VISIBLE);
            binding.vipBtnText.setText("续费");
        } else {
            binding.vipTextLayout.setBackgroundResource(R.mipmap.open_vip_text);
            binding.vipDateText.setVisibility(View.GONE);
            binding.headBackgroundIv.setBackgroundResource(R.mipmap.personal_head_background);
            binding.headerVipMarkIv.setVisibility(View.INVISIBLE);
            binding.vipBtnText.setText("开通");
        }
    }

    public boolean isActivityGone(Activity activity) {
        // True for a null, finishing or destroyed activity.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private boolean isVipMember() {
        // True only when cached user info exists and has a VIP record.
        UserInfoData data = SessionManager.getInstance().getUserInfo();
        if (data == null) {
            return false;
        }

        return data.getVipMember() != null;
    }

    private void onCarClick(View view) {
        LoginRouter.startActivity(getContext(), new Intent(getContext(), MyCarsActivity.class));
    }

    private void showAdvertisements(AdvertisementsEntity advertisements) {
        // Only the image entries from the response are passed to the banner helper.
        AdBannerHelper.setupBanner(getContext(), advertisements.getOnlyImageEntities(), binding.advertisementIv);
    }

    private void hideBanner(Throwable throwable) {
        binding.advertisementIv.setVisibility(View.GONE);
    }

    private void onPersonalCenterLoaded(PersonalCenterData personalCenterData) {
        // The data is bound to the screen first and then stored in AppConfigManager.
        bindPersonalCenter(personalCenterData);
        AppConfigManager.getInstance().setPersonalCenterData(personalCenterData);
    }

    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateHeaderScroll(scrollY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_center, container, false);
        // The presenter is attached before initListeners, because initBanner (called from there)
        // already requests ads. initHeader runs first so headerMaxScroll is set before the scroll
        // listener exists.
        presenter = new PersonalCenterPresenter();
        presenter.attachView(this);

        binding.personalHeadIv.setImageDrawable(AppConfigManager.getInstance().getDrawable(R.mipmap.avatar_not_logged_in));

        initHeader();
        initListeners();

        // Logged-in users fetch user info first, and the tool grid is built in both the success
        // and the error callback, so the share entry can use fresh invite data. Logged-out users
        // get the grid at once.
        if (SessionManager.getInstance().isLoggedIn()) {
            // 获取用户个人信息（userInfo）
            presenter.loadUserInfo(this::onUserInfoLoaded, this::onUserInfoError);
        } else {
            refreshTools();
        }

        // isDataLoaded is set before lazyLoad so that its check can pass on this first call.
        isDataLoaded = true;
        lazyLoad();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so changes made on pages opened from here show up on return.
        refreshUserInfo();
    }

    private void shareTo(ShareDialogFragment shareDialog, ShareItemEntity shareItemEntity) {
        // Only the WEIXIN and WEIXIN_CIRCLE items do anything; other items are ignored. userCode
        // is still empty if no personal-center data has been bound.
        if (shareItemEntity.getShareMedia() == SHARE_MEDIA.WEIXIN) {
            AppShareHelper.shareToWeChat(getActivity(), userCode, shareDialog.shareListener);
        } else if (shareItemEntity.getShareMedia() == SHARE_MEDIA.WEIXIN_CIRCLE) {
            AppShareHelper.shareToWeChatCircle(getActivity(), userCode, shareDialog.shareListener);
        }
    }

    private void onUserInfoLoaded(UserInfoData userInfoData) {
        // Saves the fetched info to the session before building the tool grid, because
        // buildToolItems reads the invite id from there.
        SessionManager.getInstance().saveUserInfo(userInfoData);
        refreshTools();
    }

    private void onUserInfoError(Throwable throwable) {
        // On failure the grid is still built, from whatever user info the session already holds.
        refreshTools();
    }

    private void bindPersonalCenter(PersonalCenterData data) {

        // Paints everything from one personal-center response: the sign-in icon, invitation code,
        // charge packs, points, coupons, balance, cars, user-type icons and monthly summary.
        Drawable signUp = getContext().getDrawable(R.mipmap.signin_everyday);
        Drawable signUpIcon = data.isTodayHasCheckin() ? getContext().getDrawable(R.mipmap.signin_everyday_done) : signUp;
        binding.signinEverydayLayout.setCompoundDrawablesWithIntrinsicBounds(null, signUpIcon, null, null);

        userCode = data.getUserCode();

        int chargeBagCount = data.getChargingPackagesCount();
        // The pack area is shown only for a positive count, though the count and power texts are
        // always written.
        if (chargeBagCount > 0) {
            binding.chargeBagInfoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.chargeBagInfoLayout.setVisibility(View.GONE);
        }

        binding.chargingPackagesCount.setText(chargeBagCount + "个");
        binding.chargingPackagesRemainingPower.setText(formatPowerRemaining(data));

        binding.accountPoints.setText(String.valueOf(data.getAccount().getPoints()));
        binding.couponsCount.setText(String.valueOf(data.getCouponsCount()));
        // The balance is prefixed with "¥" and written as returned, with no formatting.
        binding.accountBalance.setText("¥" + data.getAccount().getBalance());

        bindCars(data);

        // The normal-user icon appears only for users who are neither group users nor VIP; group
        // users get the group icon instead.
        binding.personalUserNormalIcon.setVisibility((data.isGroupUser() || isVipMember()) ? View.GONE : View.VISIBLE);
        binding.personalUserGroupIcon.setVisibility(data.isGroupUser() ? View.VISIBLE : View.GONE);

        UserInfoData.VipmemberBean vipmemberBean = SessionManager.getInstance().getUserInfo().getVipMember();
        binding.memberLeverIcon.setVisibility(vipmemberBean != null ? View.VISIBLE : View.GONE);

        // The monthly card appears only when there is at least one order. The CO2 figure is the
        // consumed power passed through PowerConversion.scaleByFirstCoefficient and then
        // format2NonNegative.
        if (data.getTotalOrdersCount() > 0) {
            binding.monChargerCardLayout.setVisibility(View.VISIBLE);
            binding.ordersCount.setText(data.getTotalOrdersCount() + "次");
            binding.consumedPower.setText(CouponFormatter.format3NonNegative(data.getTotalConsumedPower()) + "度");
            binding.discountAmount.setText(CouponFormatter.formatTrimmed2(data.getTotalDiscountAmount()) + "元");
            binding.greenDescriptionTv.setText("本月已累计减排二氧化碳" + CouponFormatter.format2NonNegative(PowerConversion.scaleByFirstCoefficient(data.getTotalConsumedPower())) + "千克");
        } else {
            binding.monChargerCardLayout.setVisibility(View.GONE);
        }
    }

    private void openChargeBag() {
        // Shared by the two charge-pack click areas.
        LoginRouter.startIfLoggedIn(getContext(), new Intent(getContext(), MyChargeBagActivity.class), null);
    }

    private void bindCars(PersonalCenterData data) {

        List<PersonalCenterData.CarsBean> cars = data.getCars();
        // With no cars, only the empty layout is shown, and the pager keeps whatever pages it had
        // before.
        if (cars == null || cars.size() == 0) {
            binding.emptyCarLayout.setVisibility(View.VISIBLE);
            binding.myCarLayout.setVisibility(View.GONE);
            return;
        }

        binding.emptyCarLayout.setVisibility(View.GONE);
        binding.myCarLayout.setVisibility(View.VISIBLE);

        // The adapter and page listener are created once, so later refreshes do not stack
        // listeners. The adapter wraps carViews itself, so clear/addAll followed by
        // notifyDataSetChanged updates it.
        if (carPagerAdapter == null) {
            carViews = new ArrayList<>();
            carPagerAdapter = new PileInstallPagerAdapter(carViews);
            binding.myCarViewPager.addOnPageChangeListener(new PageChangeListener());
            binding.myCarViewPager.setAdapter(carPagerAdapter);
        }

        carViews.clear();
        carViews.addAll(buildCarViews(cars));
        carPagerAdapter.notifyDataSetChanged();

        // Runs after carViews is refilled, because it compares the bar count with the new car
        // count.
        refreshIndicators();
    }
}
