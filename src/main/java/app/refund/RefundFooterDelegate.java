/*
 * Supplies the footer row for a refund record list: items of type 0 get the listview_footer layout
 * and bind no data.
 */
package app.refund;

import cn.talvilia.core.http.entities.RefundRecordBaseData;
import cn.talvilia.luckypower.R;

import adapter.ItemViewDelegate;
import app.recycler.holder.RecyclerViewHolder;

public class RefundFooterDelegate implements ItemViewDelegate<RefundRecordBaseData> {
    @Override
    public int getLayoutId() {
        return R.layout.listview_footer;
    }

    @Override
    public void convert(RecyclerViewHolder holder, RefundRecordBaseData refundRecordBaseData, int position) {

    }

    @Override
    public boolean isForViewType(RefundRecordBaseData item, int position) {
        // 类型 0：列表底部
        return item.getType() == 0;
    }
}
