/*
 * Hosts a two-page ViewPager, with the personal orders fragment at index 0 and the company list
 * fragment at index 1, under two text tabs whose colour and indicator follow the current page. A
 * page is chosen by a tab click (the view tag is parsed as the index), by a swipe through
 * onPageSelected, or by setPersonalSelected/setCompanySelected, which derive the page from the two
 * selection flags. When the "ShowBillRecord" extra is set, those setters instead keep the page or
 * force the company page. onResume reloads both fragments, except for the resume right after an
 * activity result, which skipResume lets through once.
 */
package cn.talvilia.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

import app.databinding.UserReceiptBinding;

import java.util.ArrayList;
import java.util.List;

import invoice.ui.ReceiptListFragment;
import invoice.ui.ReceiptOrdersFragment;

import app.adapter.FragmentTabAdapter;

public class UserReceiptActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public UserReceiptBinding binding;
    /**
     * Both flags start true, and with both true the setters fall to the else branch and pick tab
     * 0.
     */
    public boolean personalSelected = true;
    public boolean companySelected = true;
    public ReceiptOrdersFragment personalFragment = new ReceiptOrdersFragment();
    public ReceiptListFragment companyFragment = new ReceiptListFragment();
    /**
     * Read from the "ShowBillRecord" extra at the end of onCreate, so setter calls made before
     * then see false.
     */
    public boolean showBillRecord = false;
    public static final int RECEIPT_REQUEST_CODE = 1234;
    /**
     * onActivityResult clears this so the resume that follows skips the reload; that resume sets
     * it back to true, so only one resume is skipped.
     */
    public boolean skipResume = true;

    /**
     * 切换标签
     *
     * @param position 0 为第一个标签，其他为第二个标签
     */
    private void setCurrentTab(int position) {
        // With no smooth scroll; if the page actually changes, ViewPager calls onPageSelected,
        // which re-enters this method with the same position and only reapplies the same styling.
        binding.viewPagerMain.setCurrentItem(position, false);
        // Both tabs are first reset to grey with hidden indicators, so exactly one tab ends up
        // highlighted.
        binding.tab1Tv.setTextColor(getColor(R.color.color_666666));
        binding.tab2Tv.setTextColor(getColor(R.color.color_666666));
        binding.tab1Ll.setVisibility(View.GONE);
        binding.tab2Ll.setVisibility(View.GONE);
        // Any position other than 0, not just 1, highlights the second tab.
        if (position == 0) {
            binding.tab1Tv.setTextColor(getColor(R.color.color_1A1A1A));
            binding.tab1Ll.setVisibility(View.VISIBLE);
        } else {
            binding.tab2Tv.setTextColor(getColor(R.color.color_1A1A1A));
            binding.tab2Ll.setVisibility(View.VISIBLE);
        }
    }

    public void onSelectButton(View view) {
        Object tag = view.getTag();
        // The tag must be the text of an int such as "0" or "1"; a null tag throws
        // NullPointerException and non-numeric text throws NumberFormatException.
        setCurrentTab(Integer.parseInt(tag.toString()));
    }

    public final void openTitleList(View view) {
        Intent intent = new Intent(this, ReceiptTitleListActivity.class);
        startActivity(intent);
    }

    public void setPersonalSelected(boolean personalSelected) {
        this.personalSelected = personalSelected;
        // In bill-record mode, changing the personal flag leaves the current page as it is.
        if (showBillRecord) return;
        // Only personal selected gives tab 0, only company gives tab 1, and both or neither give
        // tab 0; for example personal=false with company=true gives tab 1.
        if (personalSelected && !companySelected) {
            setCurrentTab(0);
        } else if (!personalSelected && companySelected) {
            setCurrentTab(1);
        } else {
            setCurrentTab(0);
        }
    }

    public void setCompanySelected(boolean companySelected) {
        this.companySelected = companySelected;
        // In bill-record mode the company page is forced whatever the two flags hold.
        if (showBillRecord) {
            setCurrentTab(1);
            return;
        }
        if (personalSelected && !companySelected) {
            setCurrentTab(0);
        } else if (!personalSelected && companySelected) {
            setCurrentTab(1);
        } else {
            setCurrentTab(0);
        }
    }

    public void setPersonalTabText(String text) {
        binding.tab1Tv.setText(text);
    }

    public void setCompanyTabText(String text) {
        binding.tab2Tv.setText(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        skipResume = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything else touches binding, since every tab helper dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_receipt);
        binding.setTitle("开发票");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(personalFragment);
        // List order fixes the page indexes, 0 personal and 1 company, that setCurrentTab and the
        // setters rely on.
        fragments.add(companyFragment);
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPagerMain.setAdapter(fragmentTabAdapter);
        // The listener is added only after this call, so this initial selection does not run
        // setCurrentTab.
        binding.viewPagerMain.setCurrentItem(0, false);
        binding.viewPagerMain.addOnPageChangeListener(this);
        // With only two pages, a limit of 2 keeps both fragments alive while the other page is
        // showing.
        binding.viewPagerMain.setOffscreenPageLimit(2);
        binding.receiptTitleTv.setOnClickListener(this::openTitleList);
        findViewById(R.id.head_line).setVisibility(View.GONE);
        showBillRecord = getIntent().getBooleanExtra("ShowBillRecord", false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (skipResume) {
            // Each fragment reloads only while its own guard flag is false.
            if (!personalFragment.firstLoad) personalFragment.loadOrders();
            if (!companyFragment.pendingState) companyFragment.loadData();
        } else
            skipResume = true;
    }
}
