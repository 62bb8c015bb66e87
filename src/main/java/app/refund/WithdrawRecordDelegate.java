/*
 * Binds a withdrawal record, list type 1, to a row: the formatted applied amount, the creation
 * time with slashes and seconds, and a colored status label.
 */
package app.refund;

import android.graphics.Color;

import cn.talvilia.core.http.entities.RefundRecordBaseData;
import cn.talvilia.core.http.entities.WithdrawRecordData;
import cn.talvilia.luckypower.R;

import app.util.CouponFormatter;
import app.util.DateUtil;

import adapter.ItemViewDelegate;
import app.recycler.holder.RecyclerViewHolder;

public class WithdrawRecordDelegate implements ItemViewDelegate<RefundRecordBaseData> {
    @Override
    public int getLayoutId() {
        return R.layout.withdraw_record_list_ltem;
    }

    @Override
    public void convert(RecyclerViewHolder holder, RefundRecordBaseData record, int position) {
        // The cast assumes every type-1 item is a WithdrawRecordData.
        WithdrawRecordData withdrawRecordData = (WithdrawRecordData) record;
        holder.setText(R.id.amount_tv, CouponFormatter.formatValue(withdrawRecordData.getAppliedAmount()));
        holder.setText(R.id.date_time_tv, DateUtil.formatIsoToSlashSeconds(withdrawRecordData.getCreatedAt()));
        // Statuses are matched exactly and case-sensitively; comparing from the literal side means
        // a null status raises no error and falls to the last branch.
        if ("pending".equals(withdrawRecordData.getStatus())) {
            holder.setText(R.id.status_tv, "待审核");
            holder.setTextColor(R.id.status_tv, Color.parseColor("#0082FF"));
        } else if ("passed".equals(withdrawRecordData.getStatus())) {
            holder.setText(R.id.status_tv, "待转账");
            holder.setTextColor(R.id.status_tv, Color.parseColor("#F19321"));
        } else if ("transferred".equals(withdrawRecordData.getStatus())) {
            holder.setText(R.id.status_tv, "已退款");
            holder.setTextColor(R.id.status_tv, Color.parseColor("#ff00b68a"));
        } else {
            holder.setText(R.id.status_tv, "已拒绝");
            holder.setTextColor(R.id.status_tv, Color.parseColor("#FB0006"));
        }
    }

    @Override
    public boolean isForViewType(RefundRecordBaseData item, int position) {
        // 类型 1：提现记录
        return item.getType() == 1;
    }
}
