/*
 * Shows a receipt title passed in through the intent and lets the user move on to the create
 * screen to edit it. The model is read from the intent extra before it is bound to the layout. The
 * edit button hands the same object on and then closes this screen.
 */
package cn.talvilia.personallibrary.activity;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.coremodel.mvvm.model.ReceiptTitleModel;
import cn.talvilia.luckypower.R;
import cn.talvilia.personallibrary.databinding.ActivityReceiptTitleDetailBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/personal/receiptTitleDetailActivity")
public class ReceiptTitleDetailActivity extends BaseActivity {
    private ActivityReceiptTitleDetailBinding binding;
    private ReceiptTitleModel receiptTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_title_detail);
        // Must run before setModel; otherwise the binding receives a null model.
        loadReceiptTitle();
        binding.setModel(receiptTitle);
        binding.setTitle(getString(R.string.receipt_title_create));
        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCreateReceipt();
            }
        });
    }

    private void openCreateReceipt() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", receiptTitle);
        ActivityNavigator.navigate((Context) this, getClass().getSimpleName(), "/common/receiptTitleCreateActivity", bundle);
        // Finishing here means pressing back on the create screen skips this detail screen.
        finish();
    }

    private void loadReceiptTitle() {
        receiptTitle = (ReceiptTitleModel) getIntent().getSerializableExtra("model");
    }
}
