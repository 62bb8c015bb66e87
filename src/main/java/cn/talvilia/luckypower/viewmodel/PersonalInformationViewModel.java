/*
 * Shows the nickname and phone number saved in the app's user info. onResult fetches fresh info
 * from the server, saves it through appUtil and then re-runs onResume to redraw. The screen only
 * ever reads the saved values, so fetched data appears only once it has been saved.
 */
package cn.talvilia.luckypower.viewmodel;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.ActivityPersonalInformationBinding;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;

/**
 * The personal information screen: shows the saved nickname and phone number; after a login it
 * fetches the user's information from the server, saves it and shows it.
 */
public class PersonalInformationViewModel extends BaseViewModel {
    private final ActivityPersonalInformationBinding binding;

    public PersonalInformationViewModel(Context context, ActivityPersonalInformationBinding binding) {
        super(context);
        this.binding = binding;
    }

    public void onResume() {
        String nickName = MyApplication.appUtil.getNickName();
        String mobile = MyApplication.appUtil.getMobile();
        // A null value is replaced by "" so the formatted text is left blank rather than showing
        // "null".
        binding.nicknameText.setText(context.getString(R.string.lmvvm_nickname, nickName == null ? "" : nickName));
        binding.phoneText.setText(context.getString(R.string.lmvvm_phone, mobile == null ? "" : mobile));
    }

    public void onResult() {
        String url = ApiUrls.USER_INFO + "?access_token=" + MyApplication.appUtil.getAccessToken();
        HttpClient2.get(url, context, "PersonalInformation", false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                // A "0" response changes nothing. Otherwise the whole body is parsed into
                // UserInfoData and saved before the redraw.
                if (!"0".equals(data)) {
                    MyApplication.appUtil.saveUserInfo(JSON.parseObject(data, UserInfoData.class));
                    // onResume reads back from appUtil rather than from the parsed object, so what
                    // is shown is what was saved.
                    onResume();
                }
            }
        });
    }
}
