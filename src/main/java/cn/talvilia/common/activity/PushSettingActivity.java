/*
 * Shows one switch for push notifications; it reads the starting state from the session manager
 * and writes each change back to it. The toast tells the user that a change takes effect after the
 * app restarts.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

import app.rx.SessionManager;

import app.util.ToastUtils;

import databinding.PushSettingBinding;

public class PushSettingActivity extends BaseActivity {

    public PushSettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_setting);
        binding.setTitle("通知开关");

        // Initialize switch state
        binding.pushSwitch.setChecked(SessionManager.getInstance().isPushSwitchOn());

        // The listener is attached after setChecked, so setting the starting state does not save
        // anything or show the toast.
        binding.pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SessionManager.getInstance().setPushSwitch(isChecked);
            ToastUtils.showToast("重启应用生效");
        });
    }
}
