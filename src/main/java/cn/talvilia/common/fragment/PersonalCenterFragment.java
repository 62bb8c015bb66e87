package cn.talvilia.common.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.coremodel.mvvm.model.PersonalCenterViewModel;
import cn.talvilia.coremodel.mvvm.viewmodel.PersonalCenterPresenter;
import cn.talvilia.coremodel.base.HttpCallback;
import cn.talvilia.coremodel.base.UserManager;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.utils.CircleCropTransform;
import cn.talvilia.utils.DateUtils;

import com.bumptech.glide.request.RequestOptions;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.FragmentPersonalCenterBinding;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class PersonalCenterFragment extends Fragment {

    private FragmentPersonalCenterBinding binding;
    private PersonalCenterPresenter presenter;
    private PersonalCenterViewModel headerViewModel;
    private UserManager userManager;
    private UserInfoData userInfo;

    public static PersonalCenterFragment newInstance(String chat) {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_center, container, false);

        presenter = new PersonalCenterPresenter(getContext());
        headerViewModel = presenter.getViewModel();
        binding.setPresenter(presenter);
        userManager = MyApplication.userManager;

        loadUserInfo();

        bindClickListeners();
        registerLoginReceiver();

        if (MyApplication.userManager.isLoggedIn()) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
            localBroadcastManager.sendBroadcast(new Intent().setAction("updateUnReadMessage"));
        }
        return binding.getRoot();
    }

    private void loadUserInfo() {
        // 对生命周期判断
        if (!isActivityInvalid(getActivity())) {
            updateAvatar();
            headerViewModel.loggedIn.set(userManager.isLoggedIn());
            if (userManager.isLoggedIn()) {
                presenter.requestUserInfo(MyApplication.userManager.getAccessToken(), new HttpCallback<UserInfoData>() {
                    @Override
                    public void onSuccess(UserInfoData user_info) {
                        MyApplication.userManager.setUserInfo(user_info);
                        userInfo = user_info;
                        headerViewModel.nickName.set(userInfo.getNickName());
                        headerViewModel.mobile.set(DateUtils.hideMobile(userInfo.getMobile()));
                        headerViewModel.hasGroupApplications.set(userInfo.getGroupApplications().size() > 0);
                        headerViewModel.internalUser.set("internal".equals(userInfo.getUserType()));
                        headerViewModel.titleColor.set(getActivity().getResources().getColor(R.color.white));
                        headerViewModel.subtitleColor.set(getActivity().getResources().getColor(R.color.white));

                    }
                });
            } else {
                headerViewModel.nickName.set(getString(R.string.login_title_hint));
                headerViewModel.mobile.set(getString(R.string.login_context_hint));
                headerViewModel.titleColor.set(getActivity().getResources().getColor(R.color.mine_shaft));
                headerViewModel.subtitleColor.set(getActivity().getResources().getColor(R.color.boulder));
                showUnreadBadge(0);
                com.jaeger.library.StatusBarUtil.setColor(getActivity(), getActivity().getResources().getColor(R.color.color_F0F3F5), 0);
                View decorView = getActivity().getWindow().getDecorView();
                // 这里是6.0以后的android修改后状态栏字体的颜色
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    public boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }
    private void updateAvatar() {
        if (userManager.isLoggedIn()) {
            String avatarUrl = userManager.getUserInfo().getIconUrl();
            RequestOptions options = new RequestOptions()
                    .b(new CircleCropTransform());
            options.f(R.mipmap.avatar_logged_in_default);
            binding.avatarImage.getImageLoader().a((Object) avatarUrl, options).a(binding.avatarImage);
        } else {
            binding.avatarImage.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.avatar_not_logged_in));
        }
    }

    private void bindClickListeners() {
        binding.userInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!userManager.isLoggedIn()) {
                    ActivityNavigator.navigate(getActivity(), getClass().getSimpleName(), "/common/mainActivity", null);
                }
            }
        });

        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!userManager.isLoggedIn()) {
                    ActivityNavigator.navigate(getActivity(), getClass().getSimpleName(), "/common/mainActivity", null);
                }
            }
        });

        binding.groupUsersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.navigate(getActivity(), getClass().getSimpleName(), "/personal/groupUsersActivity");
            }
        });

        binding.createGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.navigate(getActivity(), getClass().getSimpleName(), "/personal/groupUserCreateActivity");
            }
        });

        binding.favouritesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.navigate(getActivity(), getClass().getSimpleName(), "/common/favouritesListActivity", null);
            }
        });

        binding.messageCenterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.navigate(getActivity(), getClass().getSimpleName(), "/personal/messageCenterActivity", null);
            }
        });

        binding.securityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.navigate(getActivity(), getClass().getSimpleName(), "/personal/mySecurityActivity", null);
            }
        });

        binding.settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.navigate(getActivity(), getClass().getSimpleName(), "/common/settingActivity");
            }
        });

        binding.walletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.navigate(getActivity(), getClass().getSimpleName(), "/personal/walletActivity", null);
            }
        });

        binding.helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.navigate(getActivity(), getClass().getSimpleName(), "/personal/helper", null);
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private LocalBroadcastManager broadcastManager = null;

    private void registerLoginReceiver() {
        if (broadcastManager == null) {
            broadcastManager = LocalBroadcastManager.getInstance(MyApplication.getInstance());
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("checkLogin");
            intentFilter.addAction("updateUnReadMessage");
            BroadcastReceiver loginStateChangeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("checkLogin")) {
                        if (userManager != null) {
                            loadUserInfo();
                        }
                    } else if (intent.getAction().equals("updateUnReadMessage")) {
                        if (userManager.isLoggedIn()) {
                            refreshUnreadCount();
                        }
                    }
                }
            };

            broadcastManager.registerReceiver(loginStateChangeReceiver, intentFilter);
        }
    }

    private void refreshUnreadCount() {
        String url = ApiUrls.UNREAD_MESSAGE_COUNT +  MyApplication.userManager.getAccessToken();
        presenter.requestUnreadCount(url, new HttpCallback<Integer>(){
            @Override
            public void onSuccess(Integer count) {
                // -1 时重新加载用户信息，角标清零
                if(count == -1){
                    loadUserInfo();
                    count = 0;
                }
                showUnreadBadge(count);
            }
        });
    }
    Badge badge;
    private void showUnreadBadge(int count) {
        if (badge == null) {
            badge = new QBadgeView(getActivity())
                    .bindTarget(binding.messageCenterLayout)
                    .setBadgeGravity(Gravity.CENTER|Gravity.END)
                    .setGravityOffset(30, true);
        }
        badge.setBadgeNumber(count);
        Intent intent = new Intent();
        intent.setAction("updateHomePageMessage");
        intent.putExtra("count",  count);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }
}
