/*
 * Renders the user's coupons in a list, one data-bound item view per CouponData. All rows are
 * styled by one shared useType: unused, used or expired. getView first lets the base class prepare
 * the binding, then fills the value, unit, applicable-fee label, validity and threshold texts, and
 * sets the colours from useType. Each item keeps its own open flag, so an expanded description
 * stays expanded when rows are rebound. The use button opens the available-station screen through
 * LoginRouter, but only for unused coupons.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.base.LoginRouter;

import cn.talvilia.charger.activity.AvailableStationActivity;
import cn.talvilia.core.http.entities.CouponData;
import cn.talvilia.core.http.entities.CouponsBean;
import cn.talvilia.luckypower.R;

import app.databinding.CouponListViewItemBinding;

import java.util.List;

import app.util.CouponFormatter;
import app.util.DebouncedClickListener;

public class CouponListAdapter extends cn.talvilia.common.DataBindingListAdapter<CouponData> {

    /**
     * Shared by every row. A change through setUseType affects only rows bound after it.
     */
    public CouponUseType useType = CouponUseType.UNUSED;

    public enum CouponUseType {
        UNUSED, USED, INVALID;
    }

    public void setUseType(CouponUseType type) {
        this.useType = type;
    }

    public CouponListAdapter(Activity context, int itemLayoutId, List<CouponData> data) {
        super(context, itemLayoutId, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Called before getBinding so the binding for this position is in place. The value it
        // returns is not used; the binding root is returned at the end instead.
        super.getView(position, convertView, parent);

        CouponListViewItemBinding binding = (CouponListViewItemBinding) getBinding();
        CouponData item = getItem(position);

        CouponFormatter.setCouponText(activity, binding.couponValue, item);

        // Reset to visible first, because a rebound row may still be hidden from an earlier free
        // or discount coupon.
        binding.unitLabelTv.setVisibility(View.VISIBLE);
        // "free" and "discount" hide the unit. Every other coupon type shows 元.
        if (item.getCouponDefinition().getCouponType().equals("free")) {
            binding.unitLabelTv.setVisibility(View.GONE);
        } else if (item.getCouponDefinition().getCouponType().equals("discount")) {
            binding.unitLabelTv.setVisibility(View.GONE);
        } else {
            binding.unitLabelTv.setText("元");
        }

        if (item.getCouponDefinition().getDiscountContentType().equals("total_fee_discount")) {
            binding.discountTypeTv.setText("全额适用");
        } else if (item.getCouponDefinition().getDiscountContentType().equals("service_fee_discount")) {
            binding.discountTypeTv.setText("服务费适用");
        }

        // In the unused branch, useBtnLl gets a background twice. The later bg_radius_15dp_ff633a
        // is the one that stays.
        if (useType == CouponUseType.UNUSED) {
            binding.useMarkIv.setBackgroundResource(R.mipmap.coupon_list_item_icon);
            binding.useBtnLl.setBackgroundResource(R.drawable.bg_radius_15dp_f19321);
            binding.useLabelTv.setText("去使用");
            binding.useBtnLl.setAlpha(1.0f);
            binding.couponValue.setTextColor(activity.getColor(R.color.color_FF633A));
            binding.unitLabelTv.setTextColor(activity.getColor(R.color.color_FF633A));
            binding.discountTypeTv.setTextColor(activity.getColor(R.color.color_FF633A));
            binding.useBtnLl.setBackgroundResource(R.drawable.bg_radius_15dp_ff633a);
        } else if (useType == CouponUseType.USED) {
            binding.couponValue.setTextColor(activity.getColor(R.color.color_666666));
            binding.unitLabelTv.setTextColor(activity.getColor(R.color.color_666666));
            binding.useMarkIv.setBackgroundResource(R.mipmap.coupon_list_item_icon_grap);
            binding.useBtnLl.setBackgroundResource(R.drawable.bg_radius_15dp_e0e0e0);
            binding.discountTypeTv.setTextColor(activity.getColor(R.color.color_666666));
            binding.useLabelTv.setText("已使用");
            binding.useBtnLl.setAlpha(1.0f);
        } else {
            binding.couponValue.setTextColor(activity.getColor(R.color.color_666666));
            binding.unitLabelTv.setTextColor(activity.getColor(R.color.color_666666));
            binding.useMarkIv.setBackgroundResource(R.mipmap.coupon_list_item_icon_grap);
            binding.useBtnLl.setBackgroundResource(R.drawable.bg_radius_15dp_f19321);
            binding.useLabelTv.setText("已过期");
            binding.useBtnLl.setAlpha(0.3f);
            binding.discountTypeTv.setTextColor(activity.getColor(R.color.color_666666));
        }

        binding.explainTv.setText(item.getCouponDefinition().getDescription());

        // same icon per state as the toggle below
        if (item.isOpen()) {
            // The open flag lives on the item rather than the view, so this restores the right
            // state whenever a row is rebound.
            binding.openArrowIcon.setBackgroundResource(R.mipmap.collapse_icon);
            binding.explainTv.setVisibility(View.VISIBLE);
        } else {
            binding.openArrowIcon.setBackgroundResource(R.mipmap.down_pull_icon);
            binding.explainTv.setVisibility(View.GONE);
        }

        // Replaced on every bind, so it always acts on this position's item and binding. It flips
        // the flag and updates the views directly, without rebinding the row.
        binding.useExplainBtn.setOnClickListener(v -> {
            if (item.isOpen()) {
                item.setOpen(false);
                binding.openArrowIcon.setBackgroundResource(R.mipmap.down_pull_icon);
                binding.explainTv.setVisibility(View.GONE);
            } else {
                item.setOpen(true);
                binding.openArrowIcon.setBackgroundResource(R.mipmap.collapse_icon);
                binding.explainTv.setVisibility(View.VISIBLE);
            }
        });

        CouponsBean couponsBean = item.getCouponDefinition();
        // Shows an empty name when the coupon has no definition.
        binding.limitation.setText(couponsBean != null ? couponsBean.getName() : "");
        binding.couponTime.setText(CouponFormatter.buildValidityText(activity, item));
        binding.couponName.setText(CouponFormatter.buildThresholdText(couponsBean));
        binding.useBtnLl.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                // Only unused coupons open the station screen. The intent carries the coupon id
                // and the type "coupons".
                if (useType != CouponUseType.USED && useType != CouponUseType.INVALID) {
                    Intent intent = new Intent(activity, AvailableStationActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", "coupons");
                    LoginRouter.startActivity(activity, intent);
                }
            }
        });

        return binding.getRoot();
    }
}
