/*
 * Shows which wechat and weibo accounts are bound to the user, and opens the unbind or user-info
 * screens. Each time the screen resumes it fetches user info again, so changes made on the screens
 * it opens show on return. applyOauths rewrites the bound flags and nicknames in the shared
 * OauthViewModel that the layout observes. It also keeps the matching oauth entries for the click
 * handlers. The top background image is redrawn at the view's laid-out size with a 5dp radius.
 */
package cn.talvilia.personallibrary.activity;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import app.rx.SessionManager;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.coremodel.viewmodel.item.OauthViewModel;
import cn.talvilia.coremodel.viewmodel.model.SecurityModel;
import cn.talvilia.luckypower.R;
import cn.talvilia.personallibrary.databinding.ActivityMySecurityBinding;
import app.util.DensityUtils;
import cn.talvilia.utils.ImageTransformer;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/personal/mySecurityActivity")
public class MySecurityActivity extends BaseActivity {
    private ActivityMySecurityBinding binding;
    private SecurityModel securityModel;
    private OauthViewModel oauthViewModel;
    private UserInfoData.OauthsBean wechatOauth;
    private UserInfoData.OauthsBean weiboOauth;
    private UserInfoData userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_security);
        binding.setTitle(getString(R.string.my_security_hint));
        securityModel = new SecurityModel(this);
        // Taken from the security model that is bound to the layout, so setting its fields updates
        // the bound views.
        oauthViewModel = securityModel.getOauthViewModel();
        binding.setModel(securityModel);
        initClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the bindings after returning from the
        // unbind or user-info screen.
        loadUserInfo();
    }

    /**
     * 从服务器拉取已经绑定的账号信息
     */
    private void loadUserInfo() {
        String token = SessionManager.getInstance().getAccessToken();
        securityModel.loadUserInfo(token, new HttpCallback<UserInfoData>() {
            @Override
            public void onSuccess(UserInfoData response) {
                // userInfo is stored only after a successful load; before that, the user-info
                // click passes null under userInfoData.
                applyOauths(response);
                userInfo = response;
            }
        });
    }

    private void applyOauths(UserInfoData userInfo) {
        // Flags and saved entries are reset first so an account missing from the new response
        // shows as unbound; nicknames are not cleared.
        oauthViewModel.weiboBound.set(false);
        oauthViewModel.wechatBound.set(false);
        wechatOauth = null;
        weiboOauth = null;
        // Gateways other than wechat and weibo are skipped; if a gateway appears twice, the later
        // entry wins.
        for (UserInfoData.OauthsBean item : userInfo.getOauths()) {
            if ("wechat".equals(item.getGateway())) {
                oauthViewModel.wechatBound.set(true);
                oauthViewModel.wechatNickname.set(item.getNickName());
                wechatOauth = item;
            } else if ("weibo".equals(item.getGateway())) {
                oauthViewModel.weiboBound.set(true);
                oauthViewModel.weiboNickname.set(item.getNickName());
                weiboOauth = item;
            }
        }
    }

    private void initClickListeners() {
        binding.backgroundImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after layout, when the view's width and height are known; the resource is
                // decoded and transformed to exactly that size, anchored to the top.
                Bitmap source = BitmapFactory.decodeResource(getResources(), R.mipmap.my_security_background_top);
                Bitmap target = ImageTransformer.create().radius(DensityUtils.dpToPx(MySecurityActivity.this, 5.0F)).gravity(ImageTransformer.Gravity.TOP).transform(source, binding.backgroundImage.getWidth(), binding.backgroundImage.getHeight());
                binding.backgroundImage.setImageBitmap(target);
            }
        });
        binding.wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // When wechat is not bound, wechatOauth is null and that null is what gets put
                // under the oauth key.
                bundle.putParcelable("oauth", wechatOauth);
                ActivityNavigator.navigate((Context) MySecurityActivity.this, MySecurityActivity.class.getSimpleName(), "/personal/unbindOauthActivity", bundle);
            }
        });
        binding.weiboLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Same as the wechat handler, using the entry saved for weibo, which is null when
                // weibo is not bound.
                bundle.putParcelable("oauth", weiboOauth);
                ActivityNavigator.navigate((Context) MySecurityActivity.this, MySecurityActivity.class.getSimpleName(), "/personal/unbindOauthActivity", bundle);
            }
        });
        binding.userInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("userInfoData", userInfo);
                ActivityNavigator.navigate((Context) MySecurityActivity.this, MySecurityActivity.class.getSimpleName(), "/personal/userInfoActivity", bundle);
            }
        });
    }
}
