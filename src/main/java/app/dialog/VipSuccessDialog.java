package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import app.base.BaseMVPDialogFragment;

import app.api.charging.BaseChargingApi;

import app.databinding.OpenedVipSuccessDialogBinding;

import app.presenter.MembershipOrderPresenter;

import app.util.DateUtil;

import cn.talvilia.luckypower.R;

/**
 * Dialog confirming an opened membership and showing its expiry date; the presenter and view are
 * created anew in every onCreateView.
 */
public class VipSuccessDialog extends BaseMVPDialogFragment<MembershipOrderPresenter> implements BaseChargingApi.BaseChargingView {

    public OpenedVipSuccessDialogBinding binding;  // 布局绑定类
    public String vipDate;  // VIP 到期日期

    /**
     * Used when the system recreates the dialog; the date comes back from the arguments.
     */
    public VipSuccessDialog() {
    }

    /**
     * 构造方法，初始化 VIP 到期日期
     *
     * @param vipDate VIP 有效期至的日期
     */
    public VipSuccessDialog(String vipDate) {
        // Expected as an ISO date string; bindViews formats it as a slash-separated date before
        // display.
        this.vipDate = vipDate;
        Bundle args = new Bundle();
        args.putString("vipDate", vipDate);
        setArguments(args);
    }

    /**
     * 创建视图时初始化
     *
     * @param inflater          视图填充器
     * @param container         父容器
     * @param savedInstanceState 保存的实例状态
     * @return 根视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // 设置对话框无标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置窗口背景为透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false); // 点击外部区域不可取消
        // 初始化 MVP 的 View 和 Presenter
        presenter = new MembershipOrderPresenter();
        presenter.attachView(this);
        // 使用数据绑定获取视图，避免手动调用 findViewById
        binding = DataBindingUtil.inflate(inflater,
                R.layout.opened_vip_success_dialog_fragment, container, false);
        vipDate = getArguments().getString("vipDate");

        // 绑定视图
        bindViews();

        // 返回根视图
        return binding.getRoot();
    }

    /**
     * 绑定数据绑定视图，设置 UI 文本和事件监听器
     */
    private void bindViews() {
        // 设置 VIP 有效期的文本
        binding.vipDateText.setText("有效期至" + DateUtil.formatIsoToSlashDateOnly(vipDate));
        // 为确认按钮设置点击事件
        binding.confirmBtn.setOnClickListener(this::onCloseClick);
    }

    /**
     * 点击确认关闭按钮
     *
     * @param v 点击的视图
     */
    private void onCloseClick(View v) {
        dismiss();  // 关闭对话框

    }
}
