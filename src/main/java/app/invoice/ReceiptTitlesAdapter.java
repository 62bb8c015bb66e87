/*
 * Lists saved receipt titles. Each row shows an icon for enterprise or individual type, the title
 * and the receiver email, with a placeholder text when no email is set. Tapping the row's icon
 * view reports onItemSelected, and tapping the row itself reports onItemEdit, both through the
 * optional OnSelectItemListener. The divider is hidden on the last row.
 */
package app.invoice;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.talvilia.common.DataBindingListAdapter;
import cn.talvilia.core.http.entities.ReceiptTitlesData;
import cn.talvilia.luckypower.R;

import app.databinding.ReceiptTitleListViewItemBinding;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public class ReceiptTitlesAdapter extends DataBindingListAdapter<ReceiptTitlesData> {

    public OnSelectItemListener selectListener;

    public ReceiptTitlesAdapter(Activity activity, int resLayout, List<ReceiptTitlesData> rows) {
        super(activity, resLayout, rows);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ReceiptTitleListViewItemBinding itemBinding = DataBindingUtil.getBinding(row);
        ReceiptTitlesData item = getItem(position);
        // The icon view's click goes to onItemSelected, while the whole row's click goes to
        // onItemEdit.
        itemBinding.deleteIconView.setOnClickListener(view -> onActionClicked(item, view));
        row.setOnClickListener(view -> onRowClicked(item, view));
        itemBinding.receiptTitleItemIcon.setBackgroundResource(
                "enterprise".equals(item.getReceiptType()) ? R.drawable.receipt_enterprise_type_icon : R.drawable.receipt_individual_type_icon);
        itemBinding.titleNameText.setText(item.getTitle());
        String receiverEmail = item.getReceiverEmail();
        // A null or empty email both show the placeholder text.
        if (receiverEmail == null || receiverEmail.isEmpty()) {
            itemBinding.emailText.setText("未填写邮箱");
        } else {
            itemBinding.emailText.setText(item.getReceiverEmail());
        }
        // With 5 rows, only position 4 hides its divider; every other row sets it visible again,
        // which matters for recycled views.
        itemBinding.lineView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return row;
    }

    /**
     * Does nothing when no listener is set.
     */
    public final void onActionClicked(ReceiptTitlesData item, View view) {
        if (this.selectListener != null) {
            this.selectListener.onItemSelected(item);
        }
    }

    public final void onRowClicked(ReceiptTitlesData titlesData, View view) {
        if (this.selectListener != null) {
            this.selectListener.onItemEdit(titlesData);
        }
    }

    public void setOnSelectItemListener(OnSelectItemListener listener) {
        this.selectListener = listener;
    }

    /**
     * onItemSelected comes from the row's icon view and onItemEdit from the row body.
     */
    public interface OnSelectItemListener {
        void onItemSelected(ReceiptTitlesData titleEntity);

        void onItemEdit(ReceiptTitlesData titleEntity);
    }
}
