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

import app.databinding.OpenedYearCardSuccessDialogBinding;

import app.presenter.MembershipOrderPresenter;

import cn.talvilia.luckypower.R;

/**
 * 年卡购买成功对话框显示类，
 */
public class YearCardSuccessDialog extends BaseMVPDialogFragment<MembershipOrderPresenter> implements BaseChargingApi.BaseChargingView {

    public OpenedYearCardSuccessDialogBinding binding;
    /**
     * Must be non-null: onConfirmClick calls it without a check.
     */
    public DismissListener listener;

    /**
     * 构造方法，传递关闭监听器
     *
     * @param listener 关闭监听器
     */
    public YearCardSuccessDialog(DismissListener listener) {
        this.listener = listener;
    }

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
        // 通过 DataBinding 绑定布局，避免手动调用 findViewById
        binding = DataBindingUtil.inflate(inflater, R.layout.opened_year_card_success_dialog_fragment, container, false);
        // 绑定视图
        bindViews();
        // 返回绑定的根视图
        return binding.getRoot();
    }

    /**
     * 绑定视图和设置点击事件
     */
    private void bindViews() {
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 确认按钮点击事件，关闭对话框并通知监听器
     *
     * @param v 点击的视图
     */
    private void onConfirmClick(View v) {
        // The listener is notified only through the confirm button, after dismiss(); touches outside
        // cannot close the dialog.
        dismiss();

        // 通知监听器
        listener.dismiss();
    }

    /**
     * 关闭对话框的回调接口
     */
    public interface DismissListener {
        /**
         * Called once per confirm click.
         */
        void dismiss();
    }
}
