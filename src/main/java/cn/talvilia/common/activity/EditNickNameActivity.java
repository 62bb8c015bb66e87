/*
 * Lets the user change their nickname and send it to the server. The current UserInfoData arrives
 * in the userInfoData intent extra; its nickname fills the input and is kept in nickName for
 * comparison. Input is capped at 16 characters and single typed spaces are dropped. The save
 * button is enabled only when the text is non-empty and differs from the original. Saving posts
 * the text as user[nick_name] through the presenter; success shows a toast and closes the screen,
 * and failure shows a toast and keeps it open.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.EditNickNameBinding;
import app.presenter.UserAccountPresenter;
import okhttp3.FormBody;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

public class EditNickNameActivity extends BaseMVPActivity<UserAccountPresenter>
    implements BaseChargingApi.BaseChargingView {

  public EditNickNameBinding binding;
  public String nickName;

  private void initNickName() {
    UserInfoData userInfo = getIntent().getParcelableExtra("userInfoData");
    // Without the extra the field stays empty and no text watcher is added, so typing does not
    // change the save button's enabled state.
    if (userInfo == null) {
      return;
    }
    nickName = userInfo.getNickName();
    binding.userName.setText(nickName);
    binding.userName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(final Editable s) {
        // Example: with nickName "Amy", the text "Amy" or "" disables the button and "Amy2"
        // enables it.
        boolean enable = !(s.length() <= 0 || nickName.equals(s.toString()));
        binding.updateNickNameBtn.setEnabled(enable);
      }
    });
  }

  private void onSaveClick(View v) {
    submitNickName();
  }

  private void onClearClick(View v) {
    // Clearing the text also fires the watcher, which disables the save button because the text is
    // empty.
    binding.userName.setText("");
  }

  private void setupListeners() {
    binding.updateNickNameBtn.setOnClickListener(this::onSaveClick);
    binding.deleteIcon.setOnClickListener(this::onClearClick);

    InputFilter filter = (source, start, end, dest, dstart, dend) -> filterSpaces(source, start, end, dest, dstart, dend);

    // Filters run in array order, so the 16-character cap applies before the space filter.
    InputFilter[] filters = {new InputFilter.LengthFilter(16), filter};
    binding.userName.setFilters(filters);
  }

  /**
   * Under the InputFilter contract, returning "" drops the inserted text and returning null keeps
   * it. Only an insertion that is exactly one space is dropped; pasted text that contains spaces
   * goes through unchanged.
   */
  public static CharSequence filterSpaces(
      CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    if (source.equals(" ")) {
      return "";
    }
    return null;
  }

  public final void onUpdateResult(FavouriteData response) {
    if(response.isResult()) {
      ToastUtils.showResourceShort(R.string.updated_success_hint);
      finish();
    }else {
      ToastUtils.showResourceShort(R.string.updated_fail_hint);
    }
  }

  public final void submitNickName() {
    FormBody.Builder requestParamsBuilder = new FormBody.Builder();
    requestParamsBuilder.add("user[nick_name]", binding.userName.getText().toString());
    // The text is sent as typed; the presenter receives the builder, not a built body.
    presenter.updateUserInfo(requestParamsBuilder, response -> {onUpdateResult(response);});
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_nick_name);
    binding.setTitle(getString(R.string.edit_nick_name_title_hint));
    presenter = new UserAccountPresenter();
    presenter.attachView(this);
    initNickName();
    setupListeners();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
