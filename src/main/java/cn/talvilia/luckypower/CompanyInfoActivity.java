/*
 * Shows the company information screen by inflating its layout and setting the title bar text from
 * a string resource through the base activity.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;

import cn.talvilia.luckypower.util.BaseActivity;

public class CompanyInfoActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_company_info);
        setTitleText(getString(R.string.title_activity_company_info));
    }
}
