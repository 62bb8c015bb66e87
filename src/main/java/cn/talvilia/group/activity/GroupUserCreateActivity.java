/*
 * Lets the user apply to join a group by typing or scanning a group code. Each text edit
 * recomputes codeValid from whether the field is empty and enables the submit button to match.
 * When focus leaves the field with text present, the presenter asks the server whether the code
 * exists, and the answer overwrites codeValid. The scan icon checks camera permission and opens
 * ScanActivity, whose returned code is written into the field and fires the same text watchers.
 * Submitting posts the code with the session token, and a successful reply opens a dialog that
 * closes this screen.
 */
package cn.talvilia.group.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.databinding.GroupUserCreateActivityBinding;
import app.dialog.GeneralDialog;
import app.presenter.FavouritePresenter;
import app.rx.SessionManager;
import app.util.ToastUtils;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import cn.talvilia.common.activity.ScanActivity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zyq.easypermission.EasyPermission;

import okhttp3.FormBody;

/**
 * @Description:群用户权限申请
 */
public class GroupUserCreateActivity extends BaseMVPActivity<FavouritePresenter> implements BaseChargingApi.BaseChargingView {
    /**
     * Request code that onActivityResult uses to recognise results coming back from the scanner.
     */
    public static final int REQUEST_SCAN = 688;
    public GroupUserCreateActivityBinding binding;

    /**
     * Whether the current code may be submitted; it is set from text length on every edit and from
     * the server check after focus loss, so whichever ran last decides.
     */
    public boolean codeValid = false;

    private void bindListeners() {
        this.binding.groupCode.setOnFocusChangeListener(this::onCodeFocusChanged);
        this.binding.groupCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit resets validity from length alone; for example, typing after a rejected
                // code re-enables submit until the next focus-loss check.
                codeValid = editable.toString().length() > 0;
                refreshSubmitButton();
            }
        });

        this.binding.submitApplicationsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitGroupCode();
            }
        });
    }

    private void requestCameraPermission(final View target) {
        String[] permissions = {Manifest.permission.CAMERA};

        // If permission is already granted the scanner opens directly; otherwise the request
        // dialog explains the need, and CameraPermissionCallback opens the scanner once access is
        // given.
        if (EasyPermission.build().hasPermission(permissions)) {
            this.openScanner();
        } else {
            EasyPermission.build().mPerms(permissions)
                    .mAlertInfo(new PermissionAlertInfo("拍摄照片权限说明", getString(R.string.camera_permissions_hint)))
                    .mResult(new CameraPermissionCallback(this))
                    .requestPermission();
        }
    }

    public final void verifyGroupCode() {
        // The raw field text is appended to the path; for example, code AB12 gives
        // /api/group_applications/group/AB12.
        String address = "/api/group_applications/group/" + this.binding.groupCode.getText().toString();

        this.presenter.checkFavourite(address,
                this::onGroupCodeVerified,
                this::onVerifyError
        );
    }

    public final void refreshSubmitButton() {
        this.binding.submitApplicationsBtn.setEnabled(this.codeValid);
    }

    public final void onGroupCodeVerified(final Boolean isOk) {
        this.codeValid = isOk;
        // A rejected code shows an error toast and disables submit; an accepted one enables it.
        if (!isOk) {
            ToastUtils.showResourceShort(R.string.group_code_error_hint);
        }
        this.refreshSubmitButton();
    }

    public final void onVerifyError(final Throwable err) {
        // A failed check is treated like an invalid code, so submit stays disabled.
        this.codeValid = false;
        this.refreshSubmitButton();
    }

    public final void onCodeFocusChanged(final View view, final boolean hasFocus) {
        // Verification runs only when focus leaves a non-empty field, so an empty field is never
        // sent to the server.
        if (!hasFocus && (this.binding.groupCode.getText().toString().length() > 0)) {
            this.verifyGroupCode();
        }
    }

    public final void onSubmitResponse(final String data) {
        this.showSubmitSuccess(data);
    }

    public final void showSubmitSuccess(final String data) {
        try {
            JSONObject jsonObject = JSON.parseObject(data);
            // The reply is parsed as a JSON object whose name value goes into the success message;
            // a parse error is only logged, and no dialog appears.
            String message = String.format(getResources().getString(R.string.apply_group_certification_success_hint), jsonObject.getString("name"));

            GeneralDialog dialog = new GeneralDialog();
            Bundle args = new Bundle();
            args.putString("message", message);
            args.putInt("resourcesId", R.mipmap.group_authorization_apply_done);
            dialog.setArguments(args);
            dialog.show(getFragmentManager(), "submit");

            // Confirming the dialog finishes this activity.
            dialog.setListener(new GeneralDialog.GeneralDialogCallback() {
                @Override
                public void onConfirm() {
                    GroupUserCreateActivity.this.finish();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void submitGroupCode() {
        FormBody.Builder builder = new FormBody.Builder();
        // The form carries the session access token and the entered code as sn.
        builder.add("access_token", SessionManager.getInstance().getAccessToken());
        builder.add("sn", this.binding.groupCode.getText().toString());

        this.presenter.addFavourite("/api/group_applications",
                builder.build(),
                this::onSubmitResponse
        );
    }

    public final void openScanner() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("groups", true);
        LoginRouter.startActivityForResultWithParams(this, new Intent(this, ScanActivity.class), REQUEST_SCAN, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a result intent there is nothing to read, so the field is left unchanged.
        if (data == null) {
            return;
        }

        // 扫码返回
        if (requestCode == REQUEST_SCAN) {
            String groupCode = data.getStringExtra("groupCode");
            this.binding.groupCode.setText(groupCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_group_user_create);
        this.binding.setTitle(getString(R.string.group_user_title_hint));

        this.presenter = new FavouritePresenter();
        this.presenter.attachView(this);

        this.bindListeners();
        // Runs after the listeners are bound so the button starts disabled, since codeValid begins
        // false.
        this.refreshSubmitButton();

        this.binding.groupCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This second watcher only enables the button while text is present; the
                // afterTextChanged watcher from bindListeners runs after it for the same edit and
                // sets the final state from codeValid.
                if (binding.groupCode.getText().length() > 0) {
                    binding.submitApplicationsBtn.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.binding.imageViewScanGroupCode.setOnClickListener(this::requestCameraPermission);
    }
}
