/*
 * Creates a new receipt title or edits an existing one, with the required fields chosen by two
 * radio groups: electronic or paper, and enterprise or individual. A model in the model intent
 * extra switches the screen to edit mode, loads that model into the view model and pre-checks the
 * radios; without it, the view model's own model is used. Radio changes write the two flags into
 * titleModel, and changes to the six text fields are combined with RxJava; both paths re-check
 * isFormValid to enable the save button. Save builds parameters for the chosen combination and
 * posts them to the titles URL, with the id added when editing.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import app.rx.SessionManager;
import cn.talvilia.coremodel.mvvm.model.ReceiptTitleModel;
import cn.talvilia.coremodel.mvvm.viewmodel.ReceiptTitleCreateViewModel;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.api.ApiUrls;
import app.util.DateUtil;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.widget.RxTextView;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityReceiptTitleCreateBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function6;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/common/receiptTitleCreateActivity")
public class ReceiptTitleCreateActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private ActivityReceiptTitleCreateBinding binding;

    private ReceiptTitleCreateViewModel viewModel;

    /**
     * Set to true when onCreate finds a model in the intent. It chooses update over create and
     * picks which messages are shown afterwards.
     */
    private boolean editing = false;

    /**
     * Shared with the view model; its electronic and enterprise flags decide which fields are
     * checked and sent.
     */
    private ReceiptTitleModel titleModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lib_common_activity_receipt_title_create);
        viewModel = new ReceiptTitleCreateViewModel(this);
        titleModel = (ReceiptTitleModel) getIntent().getSerializableExtra("model");
        binding.setTitle(getString(R.string.receipt_title_create));
        binding.setViewModel(viewModel);
        if (titleModel == null) {
            //创建抬头
            titleModel = viewModel.getModel();
        } else {
            //更新抬头
            editing = true;
            // Save starts enabled for an existing title. RxTextView emits each field's current
            // text on subscribe, so the combined check below evaluates it again right away.
            binding.saveButton.setEnabled(editing);
            viewModel.setModel(titleModel);
        }
        bindEvents();
    }

    private void bindEvents() {
        binding.receiptTypeGroup.setOnCheckedChangeListener(this);
        binding.taxpayerTypeGroup.setOnCheckedChangeListener(this);
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editing) {
                    updateTitle();
                } else {
                    createTitle();
                }
            }
        });
        // combineLatest first fires when all six fields have emitted, and again on any later
        // change. The six values are ignored; isFormValid reads the views and the flags directly.
        Observable.combineLatest(
                RxTextView.textChanges(binding.titleEdit), RxTextView.textChanges(binding.taxpayerNumberEdit),
                RxTextView.textChanges(binding.emailEdit), RxTextView.textChanges(binding.receiverNameEdit),
                RxTextView.textChanges(binding.receiverPhoneEdit), RxTextView.textChanges(binding.receiverAddressEdit),
                new Function6<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence title, CharSequence taxpayerNumber, CharSequence email, CharSequence receiverName, CharSequence receiverPhone, CharSequence receiverAddress) {
                        return isFormValid();
                    }
                }).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Object valid) {
                setSaveEnabled((Boolean) valid);
            }

            public void setSaveEnabled(Boolean result) {
                binding.saveButton.setEnabled(result);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // Checking these radios triggers onCheckedChanged whenever the state changes, which sets
        // titleModel's flags to the same values and validates again.
        if (editing) {
            if (titleModel.electronic.get()) {
                binding.electronicReceiptRadio.setChecked(true);
            } else {
                binding.paperReceiptRadio.setChecked(true);
            }
            if (titleModel.enterprise.get()) {
                binding.companyTypeRadio.setChecked(true);
            } else {
                binding.individualTypeRadio.setChecked(true);
            }
        }
    }

    private void updateTitle() {
        // Edit sends to the titles URL with the title id added; create uses the plain URL.
        String url = ApiUrls.RECEIPT_TITLES + "/" + titleModel.id.get();
        Map<String, String> params = buildParams();
        viewModel.update(url, params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                handleSaveResult(data);
            }
        });
    }

    private void createTitle() {
        String url = ApiUrls.RECEIPT_TITLES;
        viewModel.create(url, buildParams(), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                handleSaveResult(data);
            }
        });
    }

    private void handleSaveResult(String data) {
        // A null response means failure: a toast is shown and the screen stays open. Otherwise the
        // screen closes, and a success toast appears only when the JSON result field is true.
        if (data == null) {
            ToastUtils.show(editing ? R.string.update_failed_hint : R.string.save_fail);
        } else {
            if (JSON.parseObject(data).getBooleanValue("result")) {
                ToastUtils.show(editing ? R.string.update_successfully_hint : R.string.save_successfully);
            }
            finish();
        }
    }

    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", SessionManager.getInstance().getAccessToken());
        // The title is always sent; the other fields depend on the two flags.
        params.put("title", binding.titleEdit.getText().toString());
        // Electronic titles are delivered by email with type vat_electronic_general. Paper titles
        // go by express with type vat_general and the receiver's name, phone and address. In both
        // cases, enterprise adds taxpayer_number.
        if (titleModel.electronic.get()) {
            //普通发票的电子发票逻辑
            params.put("receipt_type", "vat_electronic_general");
            params.put("delivery_way", "email");
            params.put("delivery_info[receiver_email]", binding.emailEdit.getText().toString());
            if (titleModel.enterprise.get()) {
                //企业发票
                params.put("taxpayer_number", binding.taxpayerNumberEdit.getText().toString());
                params.put("taxpayer_type", "enterprise");
            } else {
                //个人发票
                params.put("taxpayer_type", "individual");
            }
        } else {
            //普通发票的纸质发票逻辑
            params.put("delivery_way", "express");
            params.put("delivery_info[receiver_name]", binding.receiverNameEdit.getText().toString());
            params.put("delivery_info[receiver_phone]", binding.receiverPhoneEdit.getText().toString());
            params.put("delivery_info[receiver_address]", binding.receiverAddressEdit.getText().toString());
            params.put("receipt_type", "vat_general");
            if (titleModel.enterprise.get()) {
                //企业发票
                params.put("taxpayer_type", "enterprise");
                params.put("taxpayer_number", binding.taxpayerNumberEdit.getText().toString());
            } else {
                //个人发票
                params.put("taxpayer_type", "individual");
            }
        }
        return params;
    }

    private Boolean isFormValid() {
        // Required fields per case: electronic enterprise needs title, taxpayer number and email,
        // and electronic individual needs title and email. Paper needs title and the three
        // receiver fields, plus the taxpayer number for enterprise.
        if (titleModel.electronic.get()) {
            //普通发票的电子发票逻辑
            if (titleModel.enterprise.get()) {
                //企业发票
                return areFieldsValid(binding.titleEdit, binding.taxpayerNumberEdit, binding.emailEdit);
            } else {
                //个人发票
                return areFieldsValid(binding.titleEdit, binding.emailEdit);
            }
        } else {
            //普通发票的纸质发票逻辑
            if (titleModel.enterprise.get()) {
                //企业发票
                return areFieldsValid(binding.titleEdit, binding.taxpayerNumberEdit, binding.receiverNameEdit, binding.receiverPhoneEdit, binding.receiverAddressEdit);
            } else {
                //个人发票
                return areFieldsValid(binding.titleEdit, binding.receiverNameEdit, binding.receiverPhoneEdit, binding.receiverAddressEdit);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == binding.taxpayerTypeGroup) {
            // The taxpayer group is compared against the resource id, and the receipt group
            // against the radio view's id.
            titleModel.enterprise.set(checkedId == R.id.company_type_radio);       //企业/个人
        } else if (group == binding.receiptTypeGroup) {
            titleModel.electronic.set(checkedId == binding.electronicReceiptRadio.getId());        //电子/纸质
        }
        // Validates again because changing a flag changes which fields are required.
        binding.saveButton.setEnabled(isFormValid());
    }

    /**
     * Returns false at the first field that is empty or, for the phone and email fields, fails the
     * DateUtil check. It returns true only if every field passes, and an empty argument list also
     * gives true. For example, an email of abc fails even when every other field is filled.
     */
    private boolean areFieldsValid(EditText... fields) {
        boolean result = false;
        for (EditText field : fields) {
            if ((field == binding.receiverPhoneEdit && !DateUtil.isValidPhone(field.getText().toString()))
                    || (field == binding.emailEdit && !DateUtil.isValidEmail(field.getText().toString()))) {
                return result;
            }
            if (field.getText().toString().length() == 0) {
                return result;
            }
        }
        result = true;
        return result;
    }

}
