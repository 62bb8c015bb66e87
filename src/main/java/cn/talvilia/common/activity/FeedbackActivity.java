/*
 * Collects a feedback message and its type and submits them through FeedbackPresenter. The radio
 * group keeps genre set to opinion, error or help, starting at opinion, and the submit button is
 * enabled once the content holds non-blank text. Intent extras can preselect the error type. When
 * a from name is present, they also hide the help option, relabel the other two and prefill the
 * content with a prompt naming it. Submitting posts access_token, genre and content; true shows a
 * toast and closes the screen, and false shows a toast and keeps it open.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.FeedbackBinding;
import app.presenter.FeedbackPresenter;
import okhttp3.FormBody;
import app.rx.ResultCallback;
import app.rx.SessionManager;
import app.util.ToastUtils;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

public class FeedbackActivity extends BaseMVPActivity<FeedbackPresenter>
    implements BaseChargingApi.BaseChargingView, RadioGroup.OnCheckedChangeListener {

  public FeedbackBinding binding;
  public String genre = "opinion";

  private void setupListeners() {
    binding.feedbackRadioGroup.setOnCheckedChangeListener(this);
    binding.submitBtn.setOnClickListener(this::onSubmitClick);
    binding.feedbackContent.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            // Trimming keeps the button disabled for text made only of whitespace, such as
            // newlines.
            binding.submitBtn.setEnabled(
                s.toString().trim().length()> 0);
          }
        });

    InputFilter filter = (source, start, end, dest, dstart, dend) -> filterSpaces(source, start, end, dest, dstart, dend);
    binding.feedbackContent.setFilters(new InputFilter[]{filter});
  }

  private void onSubmitClick(View v) {
    submitFeedback();
  }

  /**
   * Only an insertion that is exactly one space is replaced with nothing; returning null keeps any
   * other input.
   */
  public static CharSequence filterSpaces(
      CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    if (source.equals(" ")) {
      return "";
    }
    return null;
  }

  public final void submitFeedback() {
    FormBody.Builder builder = new FormBody.Builder();
    // The access token is read from the session singleton at the moment of submitting.
    builder.add("access_token", SessionManager.getInstance().getAccessToken());
    builder.add("genre", genre);
    builder.add("content", binding.feedbackContent.getEditableText().toString());
    presenter.submitFeedback(builder.build(), new ResultCallback<Boolean>() {
      @Override
      public void accept(Boolean response) {
        if (response) {
          ToastUtils.showResourceShort(R.string.submit_success_hint);
          FeedbackActivity.this.finish();
        } else {
          ToastUtils.showResourceShort(R.string.submit_fail_hint);
        }
      }
    });
  }

  public final void fillFromIntent() {
    // Calling equalsIgnoreCase on the literal handles a missing extra, since a null argument just
    // gives false. Checking the button fires onCheckedChanged, which sets genre to error.
    if ("error".equalsIgnoreCase(getIntent().getStringExtra("selectType"))) {
      binding.typeError.setChecked(true);
    }
    String from = getIntent().getStringExtra("from");
    if (from != null) {
      binding.typeHelp.setVisibility(View.GONE);
      binding.typeOpinion.setText("改进建议");
      binding.typeError.setText("信息有误");
      binding.feedbackContent.setText("请给\"" + from + "\"留下你的宝贵意见:" + "\n");
      // Moves the cursor to the end of the prefilled prompt so typing continues after it.
      binding.feedbackContent.setSelection(binding.feedbackContent.getText().length());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
    binding.setTitle(getString(R.string.feedback_hint));
    presenter = new FeedbackPresenter();
    presenter.attachView(this);
    setupListeners();
    // Must follow setupListeners so that preselecting the error type updates genre through the
    // radio group listener, and the prefilled text enables the submit button.
    fillFromIntent();
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Unknown ids leave genre unchanged.
    switch (checkedId) {
      case R.id.type_opinion:
        genre = "opinion";
        return;
      case R.id.type_error:
        genre = "error";
        return;
      case R.id.type_help:
        genre = "help";
        return;
      default:
    }
  }
}
