/*
 * Shows a static company information page; it only inflates its layout through data binding and
 * sets the title from a string resource.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityCompanyInfoBinding;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

public class CompanyInfoActivity extends BaseActivity {

    public ActivityCompanyInfoBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_info);
        binding.setTitle(getResources().getString(R.string.activity_company_info_title_hint));
    }
}
