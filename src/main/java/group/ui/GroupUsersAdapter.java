/*
 * Fills a list of group membership entries, each carrying a review status, onto the data-binding
 * row that the base list adapter inflates or reuses. The status code is mapped once per bind to a
 * number. That number colours the status label and, on click, chooses which screen opens with the
 * entry packed into a Bundle. A balance hint with the account balance and available credit appears
 * only when the entry asks for it and GroupUsersActivity reports a balance. Each avatar is loaded
 * through Glide with one shared circle-crop option built in the constructor.
 */
package group.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.DataBindingListAdapter;
import cn.talvilia.core.http.entities.GroupUsersEntity;
import cn.talvilia.group.activity.GroupUserPendingActivity;
import cn.talvilia.group.activity.GroupUserRejectedActivity;
import cn.talvilia.group.activity.GroupUsersActivity;
import cn.talvilia.group.activity.GroupUsersDetailActivity;
import cn.talvilia.luckypower.R;

import app.databinding.GroupUsersListItemBinding;

import java.util.List;

import app.base.LoginRouter;
import app.util.CircleCropTransformation;
import app.util.GlideUtils;
import app.util.CouponFormatter;
import app.util.StatusMappings;
import app.util.TextHelper;

public class GroupUsersAdapter extends DataBindingListAdapter<GroupUsersEntity> {

    private Context context;
    private com.bumptech.glide.request.RequestOptions requestOptions;

    public GroupUsersAdapter(Activity context, int layoutResId, List<GroupUsersEntity> data) {
        super(context, layoutResId, data);
        this.context = context;
        requestOptions = new com.bumptech.glide.request.RequestOptions().transform(new CircleCropTransformation());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter creates or reuses the row, and getBinding recovers the binding object
        // already attached to that view.
        GroupUsersListItemBinding binding = DataBindingUtil.getBinding(super.getView(position, convertView, parent));
        GroupUsersEntity item = getItem(position);
        bindItem(binding, item);
        return binding.getRoot();
    }

    private void bindItem(GroupUsersListItemBinding binding, GroupUsersEntity item) {
        // Mapped once per bind; the same number is captured by the click lambda below, so the
        // colour and the target screen always agree.
        int status = StatusMappings.auditStatusCode(item.getStatusCode());

        if (item.isDisPlayStatusLayout()) {
            binding.status.setVisibility(View.VISIBLE);
            binding.status.setText(StatusMappings.auditStatusText(item.getStatusCode()));
            // Each of the codes 1 to 4 gets its own colour: approved, pending, and the two
            // not-approved codes.
            switch (status) {
                case 2:
                    binding.status.setTextColor(context.getColor(R.color.available_charge));
                    break;
                case 1:
                    binding.status.setTextColor(context.getColor(R.color.in_progress_charge));
                    break;
                case 3:
                    binding.status.setTextColor(context.getColor(R.color.color_FB0006));
                    break;
                case 4:
                    binding.status.setTextColor(context.getColor(R.color.color_999999));
                    break;
            }
        } else {
            binding.status.setVisibility(View.GONE);
        }

        GlideUtils.loadUrlImage(context, item.getUrl(), requestOptions, binding.groupIcon);
        // The group name is shortened by truncateUnicode with a limit of 24 before it is
        // displayed.
        binding.name.setText(TextHelper.truncateUnicode(item.getGroupName(), 24));
        binding.description.setText(item.getDescription());
        binding.getRoot().setOnClickListener(view -> onItemClick(item, status, view));
        if (item.isShowBalance() && GroupUsersActivity.hasBalance(item)) {
            binding.showBalanceHint.setVisibility(View.VISIBLE);
            // Both amounts are formatted, prefixed with the yuan sign and inserted into the string
            // resource, which is then parsed as legacy-mode HTML.
            binding.showBalanceHint.setText(Html.fromHtml(context.getResources().getString(R.string.group_item_info_balance_hint,
                    "￥" + CouponFormatter.formatValue(item.getAccountBalance()),
                    "￥" + CouponFormatter.formatValue(item.getAvailableCredit())), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.showBalanceHint.setVisibility(View.GONE);
        }
    }

    private void onItemClick(GroupUsersEntity item, int status, View view) {
        // The whole entity is passed as a Parcelable, together with its id as a plain string.
        Bundle bundle = new Bundle();
        bundle.putParcelable("groupUsersEntity", item);
        bundle.putString("id", item.getId());
        // Statuses outside 1 to 4 open nothing.
        switch (status) {
            // pending review
            case 1:
                LoginRouter.startActivityWithParams(context, new Intent(context, GroupUserPendingActivity.class), bundle);
                break;
            // approved
            case 2:
                LoginRouter.startActivityWithParams(context, new Intent(context, GroupUsersDetailActivity.class), bundle);

                break;
            // not approved
            case 3:
            case 4:
                LoginRouter.startActivityWithParams(context, new Intent(context, GroupUserRejectedActivity.class), bundle);

                break;
        }
    }
}
