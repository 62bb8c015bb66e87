/*
 * Shows the signed-in user's profile and opens an editor screen for each field. Every onResume
 * fetches fresh user info, stores it in SessionManager and redraws the nickname, masked phone,
 * gender, round avatar and WeChat binding, so edits made on child screens appear on return. Taps
 * on the nickname, gender and avatar rows pass the current profile as "userInfoData". The phone
 * row opens its screen with no extras. The WeChat row opens the unbind screen only when a "wechat"
 * login binding exists.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;

import app.api.charging.BaseChargingApi;
import app.databinding.ActivityUserInfoBinding;
import app.presenter.UserAccountPresenter;
import app.base.LoginRouter;
import app.rx.SessionManager;
import app.util.DateUtil;
import app.util.GlideUtils;
import app.util.TextHelper;

import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.List;

public class UserInfoActivity extends BaseMVPActivity<UserAccountPresenter> implements BaseChargingApi.BaseChargingView, View.OnClickListener {
    public UserInfoData userInfo;
    public ActivityUserInfoBinding binding;
    public UserInfoData.OauthsBean wechatOauth;
    /**
     * Built on the first refresh with a circle transform and reused on every later refresh.
     */
    public RequestOptions requestOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        binding.setTitle(getString(R.string.user_info_hint));
        presenter = new UserAccountPresenter();
        presenter.attachView(this);
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up changes made by the editor screens once they finish.
        loadUserInfo();
    }

    private void loadUserInfo() {
        presenter.getUserInfo(this::onUserInfoLoaded);
    }

    private void bindClickListeners() {
        binding.nickNameLayout.setOnClickListener(this);
        binding.phoneLayout.setOnClickListener(this);
        binding.genderLayout.setOnClickListener(this);
        binding.userImage.setOnClickListener(this);
        binding.wechatLayout.setOnClickListener(this);
    }

    public final void onUserInfoLoaded(UserInfoData userInfo) {
        this.userInfo = userInfo;
        // The fetched profile is stored in the session before the views are redrawn from it.
        SessionManager.getInstance().saveUserInfo(this.userInfo);
        refreshViews();
    }

    public final void refreshViews() {
        // The nickname is shortened with TextHelper.truncateUnicode at a limit of 32 before
        // display.
        binding.userName.setText(TextHelper.truncateUnicode(userInfo.getNickName(), 32));
        binding.userPhone.setText(DateUtil.maskPhone(userInfo.getMobile()));
        // "unknown" maps to the not-set text and "male" to the male text; any other value,
        // including null, falls through to the female text.
        binding.userGender.setText(getString("unknown".equals(userInfo.getGender()) ? R.string.no_set_up_hint :
                "male".equals(userInfo.getGender()) ? R.string.userinfo_male_hint :
                        R.string.userinfo_female_hint));
        if (requestOptions == null) {
            requestOptions = new RequestOptions();
            requestOptions.transform(new GlideUtils.CenterCircleTransformation(this));
        }
        GlideUtils.loadUrlImage(UserInfoActivity.this, userInfo.getIconUrl(), requestOptions, binding.userImage);

        List<UserInfoData.OauthsBean> oauths = userInfo.getOauths();
        // The placeholder text and wechatOauth are reset before the scan, so a binding removed
        // since the last refresh does not stay on screen.
        binding.userWeChat.setText("暂未绑定");
        wechatOauth = null;
        // The first entry whose gateway is "wechat" is used. The list from getOauths must be
        // non-null for this loop.
        for (UserInfoData.OauthsBean oauth : oauths) {
            if ("wechat".equals(oauth.getGateway())) {
                wechatOauth = oauth;
                binding.userWeChat.setText(oauth.getNickName());
                break;
            }
        }
        // The disclosure indicator appears only when a binding exists, matching when a tap on the
        // row does anything.
        binding.wechatLayoutDisclosure.setVisibility(wechatOauth == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A fresh bundle is made for each click; the phone case leaves it unused.
        Bundle bundle = new Bundle();
        switch (id) {
            case R.id.nick_name_layout:
                // userInfo is null until the first load finishes, so a tap before then passes null
                // to the editor.
                bundle.putParcelable("userInfoData", userInfo);
                LoginRouter.startActivityWithParams(UserInfoActivity.this, new Intent(UserInfoActivity.this,
                        EditNickNameActivity.class), bundle);

                break;
            case R.id.phone_layout:
                LoginRouter.startActivity(this, new Intent(UserInfoActivity.this, UpdatePhoneActivity.class));
                break;
            case R.id.gender_layout:
                bundle.putParcelable("userInfoData", userInfo);
                LoginRouter.startActivityWithParams(UserInfoActivity.this, new Intent(UserInfoActivity.this,
                        UpdateGenderActivity.class), bundle);
                break;
            case R.id.user_image:
                bundle.putParcelable("userInfoData", userInfo);
                LoginRouter.startActivityWithParams(UserInfoActivity.this, new Intent(UserInfoActivity.this,
                        UpdateUserImageActivity.class), bundle);
                break;
            case R.id.wechat_layout:
                // Without a binding the tap is ignored.
                if (wechatOauth != null) {
                    bundle.putParcelable("oauth", wechatOauth);
                    LoginRouter.startActivityWithParams(UserInfoActivity.this, new Intent(UserInfoActivity.this,
                            UnbindOauthActivity.class), bundle);
                }
                break;
            default:
                break;
        }
    }
}
