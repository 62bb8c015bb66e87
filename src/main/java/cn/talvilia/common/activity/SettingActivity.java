/*
 * Settings screen backed by a data-bound layout and a personal-info presenter. The multi-charging
 * switch works only for a logged-in user. Each tap sends the new checked state through
 * updateSettings; success copies it into the cached personal center data, and failure flips the
 * switch back. Sign-out and account deletion each go through showConfirmDialog before calling the
 * presenter, and both clear the session and finish on success. The other rows open the guide, the
 * two agreements in the web browser screen, the about page and the shipping address list.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.presenter.PersonalInfoPresenter;

import app.api.charging.BaseChargingApi;

import app.base.LoginRouter;

import chat.ChatManager;

import cn.talvilia.charger.activity.ChargerGuideActivity;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.store.activity.ShippingAddressActivity;

import app.databinding.SettingBinding;

import app.dialog.ConfirmDialog;

import app.rx.SessionManager;

import app.util.DebouncedClickListener;
import app.util.ToastUtils;

public class SettingActivity extends BaseMVPActivity<PersonalInfoPresenter> implements BaseChargingApi.BaseChargingView {

    public SettingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        presenter = new PersonalInfoPresenter();
        presenter.attachView(this);
        binding.setTitle(getString(R.string.system_information_hint));
        initViews();
    }

    private void initViews() {
        binding.multChargingSwitch.setEnabled(false);
        // The initial switch state comes from the cached personal center data.
        if (SessionManager.getInstance().isLoggedIn()) {
            binding.multChargingSwitch.setEnabled(true);
            binding.multChargingSwitch.setChecked(AppConfigManager.getInstance().getPersonalCenterData().isAllowMultiCharging());
            binding.multChargingSwitch.setOnClickListener(this::onMultiChargingToggled);
        } else {
            binding.multChargingSwitch.setEnabled(false);
        }
        binding.signOut.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showSignOutDialog();
            }
        });
        binding.disableAccountLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                showDeleteAccountDialog();
            }
        });
        // The sign-out and account-deletion rows are hidden for a user who is not logged in.
        binding.signOut.setVisibility(SessionManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        binding.disableAccountLayout.setVisibility(SessionManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        binding.operationalGuidelineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginRouter.startActivity(SettingActivity.this, new Intent(SettingActivity.this, ChargerGuideActivity.class));
            }
        });
        binding.userAgreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The web browser screen receives the page address and the title as the "url" and
                // "title" bundle extras.
                bundle.putString("url", "https://portal.example/posts/user_agreement");
                bundle.putString("title", "用户协议");
                LoginRouter.startActivityWithParams(SettingActivity.this, new Intent(SettingActivity.this, WebBrowserActivity.class), bundle);
            }
        });
        binding.privateAgreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://portal.example/posts/app_enduser_privacy");
                bundle.putString("title", "隐私协议");
                LoginRouter.startActivityWithParams(SettingActivity.this, new Intent(SettingActivity.this, WebBrowserActivity.class), bundle);
            }
        });
        binding.aboutAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginRouter.startActivity(SettingActivity.this, new Intent(SettingActivity.this, AboutAppActivity.class));
            }
        });
        binding.shippingAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shipping addresses open only through startIfLoggedIn.
                LoginRouter.startIfLoggedIn(SettingActivity.this, new Intent(SettingActivity.this, ShippingAddressActivity.class), null);
            }
        });
    }

    private void revertMultiChargingSwitch(Throwable ignoredThrowable) {
        // The click has already flipped the switch by the time this runs, so inverting it restores
        // the previous state. For example: the switch is off, a tap turns it on and sends true,
        // and a failure sets it back to off.
        binding.multChargingSwitch.setChecked(!binding.multChargingSwitch.isChecked());
    }

    private void onMultiChargingToggled(View ignoredView) {
        // Sends the state the switch has after the tap.
        presenter.updateSettings(this::onMultiChargingUpdated, binding.multChargingSwitch.isChecked(), this::revertMultiChargingSwitch);
    }

    public final void showDeleteAccountDialog() {
        showConfirmDialog(getString(R.string.delete_title_hint),
            getString(R.string.delete_account_context_hint),
            new ConfirmDialog.ButtonListener() {
                @Override
                public void onConfirm() {
                    // Deletion errors are ignored, which leaves the user on this screen.
                    presenter.deleteAccount(this::onDeleteSuccess, ignoredThrowable -> {
                    });
                }

                @Override
                public void onCancel() {

                }

                // finish resolves to the activity, so a successful deletion clears the local
                // session and then closes settings.
                public final void onDeleteSuccess(String response) {
                    SessionManager.getInstance().clearSession();
                    finish();
                }
            });
    }

    public final void showSignOutDialog() {
        showConfirmDialog(getString(R.string.sign_out_title_hint),
            getString(R.string.sign_out_context_hint),
            new ConfirmDialog.ButtonListener() {
                @Override
                public void onConfirm() {
                    requestSignOut();
                }

                @Override
                public void onCancel() {

                }
            });
    }

    public final void onMultiChargingUpdated(String response) {
        System.out.println("update success");
        // Copies the switch's current state into the cache so later reads of the personal center
        // data agree with it.
        AppConfigManager.getInstance().getPersonalCenterData().setAllowMultiCharging(binding.multChargingSwitch.isChecked());
    }

    public final void onSignOutResult(CommonPlainData response) {
        // The server's result text is shown, and then the session and the chat login are cleared
        // before this screen closes.
        ToastUtils.showMessageShort(response.getResult());
        SessionManager.getInstance().clearSession();
        ChatManager.getInstance(this).logout();
        finish();
    }

    public final void showConfirmDialog(String title, String content, ConfirmDialog.ButtonListener buttonListener) {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setTitle(title);
        confirmDialog.setContent(content);
        confirmDialog.setCancelText(getString(R.string.cancel));
        confirmDialog.setConfirmText(getString(R.string.confirm));
        // One listener handles both the confirm and the cancel button.
        confirmDialog.setListener(buttonListener);
        confirmDialog.show(getFragmentManager(), "dialog");
    }

    public final void requestSignOut() {
        presenter.signOut(this::onSignOutResult);
    }

}
