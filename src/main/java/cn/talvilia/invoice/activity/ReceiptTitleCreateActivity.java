/*
 * Lets the user create a new receipt title or edit an existing one, and sends it as a form to the
 * receipt_titles endpoint. onCreate reads an optional title from the intent. When one is present,
 * it turns on edit mode, sets the enterprise flag from the title's receipt type and prefills the
 * form, all before bindListeners wires up validation. The enterprise flag decides which fields are
 * validated, sent and copied back, and the submit button is enabled only while isInputValid
 * passes. On success finishWithResult closes the screen, and it returns the edited title with code
 * 101 only when the caller passed a "from" extra.
 */
package cn.talvilia.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.ReceiptTitleCreateBinding;
import app.presenter.StringRequestPresenter;
import app.util.DateUtil;
import app.util.ToastUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

import cn.talvilia.core.http.entities.ReceiptTitlesData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;
import okhttp3.FormBody;

public class ReceiptTitleCreateActivity extends BaseMVPActivity<StringRequestPresenter> implements BaseChargingApi.BaseChargingView, RadioGroup.OnCheckedChangeListener {
    /**
     * RequestReceiptActivity.onActivityResult checks for this same value, 101.
     */
    public static final int RESULT_RECEIPT_TITLE = 101;
    /**
     * Set only in onCreate when an existing title arrives in the intent; it picks update over
     * create on submit and chooses the toast texts.
     */
    public boolean editing = false; // 是否是编辑模式
    /**
     * Null when creating; finishWithResult writes the form values back into this same object.
     */
    public ReceiptTitlesData titleData;
    public ReceiptTitleCreateBinding binding;
    /**
     * When true, the taxpayer code is part of validation, the request body and the returned title.
     */
    public boolean enterprise = false;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the receipt type group changes the type state, but any caller still re-runs
        // validation below.
        if (group == binding.receiptInfoType) {
            enterprise = (checkedId == R.id.enterprise_type_radio);
            binding.receiptTitleName.setHint(getString(enterprise ? R.string.company_name_context_hint : R.string.receipt_title_name_hint));
            binding.taxpayerCodeLayout.setVisibility(enterprise ? View.VISIBLE : View.GONE);
            binding.taxpayerCodeLayoutLine.setVisibility(enterprise ? View.VISIBLE : View.GONE);
        }
        binding.submitBtn.setEnabled(isInputValid());
    }

    /**
     * Email is optional, but a non-empty one must pass DateUtil.isValidEmail; after that the name
     * is required, plus the taxpayer code for enterprises. Example: an individual with name "A"
     * and empty email gives true; an enterprise with an empty taxpayer code gives false.
     */
    public final Boolean isInputValid() {
        if (!binding.receiptTitleEmail.getText().toString().isEmpty() &&
                !DateUtil.isValidEmail(binding.receiptTitleEmail.getText().toString()))
            return false;

        return enterprise ? validateFields(binding.receiptTitleName, binding.receiptTitleTaxpayerCode) :
                validateFields(binding.receiptTitleName);
    }

    /**
     * Returns false at the first failing field and true for no arguments; the email field is
     * checked for format, every other field only for being non-empty.
     */
    public final boolean validateFields(EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (editText == binding.receiptTitleEmail) {
                if (!DateUtil.isValidEmail(editText.getText().toString())) return false;
            } else if (editText.getText().toString().length() == 0) {
                return false;
            }
        }
        return true;
    }

    public final void requestCreate() {
        presenter.submitReceiptTitle(
                "/api/v3/receipt_titles",
                buildRequestBody(),
                this::onCreateSuccess,
                this::onCreateError);
    }

    public final void requestUpdate() {
        // Only reached in edit mode, which onCreate sets only when titleData is non-null.
        String path = "/api/v3/receipt_titles/" + titleData.getId();
        RequestBody params = buildRequestBody();
        presenter.updateReceiptTitle(
                path,
                params,
                this::onUpdateSuccess,
                this::onUpdateError
        );
    }

    /**
     * Example: an individual named "A" with no email sends title=A and receipt_type=individual.
     * receiver_email is left out when empty, and taxpayer_number is sent only for enterprises.
     */
    public final RequestBody buildRequestBody() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("title", binding.receiptTitleName.getText().toString());
        if (!binding.receiptTitleEmail.getText().toString().isEmpty())
            builder.add("receiver_email", binding.receiptTitleEmail.getText().toString());

        if (enterprise) {
            builder.add("taxpayer_number", binding.receiptTitleTaxpayerCode.getText().toString());
            builder.add("receipt_type", "enterprise");
        } else {
            builder.add("receipt_type", "individual");
        }
        return builder.build();
    }

    /**
     * Reads the enterprise flag, so onCreate sets it first; the taxpayer rows are shown here
     * directly because no listeners are attached yet when this runs.
     */
    public final void fillForm(ReceiptTitlesData data) {
        if (enterprise) {
            binding.enterpriseTypeRadio.setChecked(true);
            binding.receiptTitleName.setText(data.getTitle());
            binding.receiptTitleTaxpayerCode.setText(data.getTaxpayerNumber());
            binding.taxpayerCodeLayout.setVisibility(View.VISIBLE);
            binding.taxpayerCodeLayoutLine.setVisibility(View.VISIBLE);
        } else {
            binding.receiptTitleName.setText(data.getTitle());
            binding.individualTypeRadio.setChecked(true);
        }

        binding.receiptTitleEmail.setText(data.getReceiverEmail());
    }

    public final void onCreateSuccess(String response) {
        finishWithResult(response);
    }

    public final void onCreateError(Throwable error) {
        // Shares its text choice with onUpdateError, so the toast depends on the mode, not on
        // which request failed.
        ToastUtils.showResourceShort(
                this.editing ? R.string.update_failed_hint : R.string.save_fail);
    }

    public static ReceiptTitleCreateBinding getBinding(ReceiptTitleCreateActivity activity) {
        return activity.binding;
    }

    /**
     * Ignores the three emitted texts and re-reads the fields through isInputValid, so the type
     * flag also takes part.
     */
    public final Boolean combineValid(CharSequence titleName, CharSequence taxpayerCode, CharSequence email) throws Exception {
        return isInputValid();
    }

    private void bindListeners() {
        binding.receiptInfoType.setOnCheckedChangeListener(this);
        binding.submitBtn.setOnClickListener(this::onSubmitClick);

        // RxTextView.textChanges emits the current text on subscription, so combineLatest produces
        // a first result at once and the button starts in the right state, also for prefilled edit
        // forms.
        Observable.combineLatest(
                        RxTextView.textChanges(binding.receiptTitleName),
                        RxTextView.textChanges(binding.receiptTitleTaxpayerCode),
                        RxTextView.textChanges(binding.receiptTitleEmail),
                        this::combineValid
                )
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean valid) {
                        ReceiptTitleCreateActivity.getBinding(ReceiptTitleCreateActivity.this).submitBtn.setEnabled(valid);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // A RadioGroup keeps one listener, so this replaces the one set above. From here on, type
        // changes update the hint, the rows and the flag, and re-validate the button.
        binding.receiptInfoType.setOnCheckedChangeListener(this::onReceiptTypeChanged);
        // Switches the taxpayer code hint between two colours depending on whether the name field
        // holds text.
        binding.receiptTitleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    ReceiptTitleCreateActivity.getBinding(ReceiptTitleCreateActivity.this).receiptTitleTaxpayerCode.setHintTextColor(getColor(R.color.red));
                } else {
                    ReceiptTitleCreateActivity.getBinding(ReceiptTitleCreateActivity.this).receiptTitleTaxpayerCode.setHintTextColor(getColor(R.color.color_666666));
                }
            }
        });
    }

    private void onSubmitClick(View view) {
        if (editing) {
            requestUpdate();
        } else {
            requestCreate();
        }
    }

    /**
     * Decides from the group's current checked id, not the argument; any choice other than the
     * individual radio counts as enterprise.
     */
    public final void onReceiptTypeChanged(RadioGroup group, int checkedId) {
        if (group.getCheckedRadioButtonId() == R.id.individual_type_radio) {
            binding.receiptTitleName.setHint("请填写姓名");
            binding.taxpayerCodeLayout.setVisibility(View.GONE);
            binding.taxpayerCodeLayoutLine.setVisibility(View.GONE);
            enterprise = false;
        } else {
            binding.receiptTitleName.setHint("请填写企业全称");
            binding.taxpayerCodeLayout.setVisibility(View.VISIBLE);
            binding.taxpayerCodeLayoutLine.setVisibility(View.VISIBLE);
            enterprise = true;
        }
        binding.submitBtn.setEnabled(isInputValid());
    }

    public final void onUpdateSuccess(String response) {
        finishWithResult(response);
    }

    public final void onUpdateError(Throwable error) {
        ToastUtils.showResourceShort(
                this.editing ? R.string.update_failed_hint : R.string.save_fail);
    }

    public final void finishWithResult(String response) {
        // A success toast appears only for an exact "{}" body; any other successful response
        // closes the screen without one.
        if (response.equals("{}")) {
            ToastUtils.showResourceShort(this.editing ? R.string.update_successfully_hint : R.string.save_successfully);
        }
        // Only callers passing "from" get the title back; titleData is then read as non-null, and
        // RequestReceiptActivity sends its selected title with that extra.
        if (getIntent().getStringExtra("from") != null) {
            Intent intent = new Intent();
            // The returned object is rebuilt from the form, not from the server response; for
            // individuals the old taxpayer number stays in it.
            titleData.setTitle(binding.receiptTitleName.getText().toString());
            titleData.setReceiverEmail(binding.receiptTitleEmail.getText().toString());
            if (enterprise) {
                titleData.setTaxpayerNumber(binding.receiptTitleTaxpayerCode.getText().toString());
                titleData.setReceiptType("enterprise");
            } else {
                titleData.setReceiptType("individual");
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("receiptTitlesData", titleData);
            intent.putExtras(bundle);
            setResult(RESULT_RECEIPT_TITLE, intent);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_title_create);
        presenter = new StringRequestPresenter();
        presenter.attachView(this);
        titleData = getIntent().getParcelableExtra("receiptTitlesData");

        binding.setTitle(getString(R.string.receipt_title_create));

        if (titleData != null) {
            editing = true;
            enterprise = "enterprise".equals(titleData.getReceiptType());
            fillForm(titleData);
        }

        // Runs after fillForm so that prefilling does not fire the type listener.
        bindListeners();
    }
}
