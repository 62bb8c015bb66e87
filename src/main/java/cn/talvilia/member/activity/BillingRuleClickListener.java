/*
 * Opens FullChargerRateActivity for a group's billing rule, passing the rule's pricing list
 * wrapped in BillingRulesData under the "billingRules" extra.
 */
package cn.talvilia.member.activity;

import android.content.Intent;
import android.view.View;

import cn.talvilia.charger.activity.FullChargerRateActivity;
import cn.talvilia.core.http.entities.BillingRulesData;
import cn.talvilia.core.http.entities.GroupDiscountEntity;

import app.util.DebouncedClickListener;

public class BillingRuleClickListener extends DebouncedClickListener {
    private final GroupDiscountEntity entity;
    private final JoinMemberActivity activity;

    public BillingRuleClickListener(JoinMemberActivity activity, GroupDiscountEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onDebouncedClick(View v) {
        // With no pricing list the click is ignored; the group discount and its billing rule must
        // themselves be non-null.
        if (entity.getGroupDiscount().getBillingRule().getPricings() == null)
            return;

        Intent intent = new Intent(activity, FullChargerRateActivity.class);
        BillingRulesData data = new BillingRulesData();
        data.setBillingRule(entity.getGroupDiscount().getBillingRule().getPricings());
        intent.putExtra("billingRules", data);
        activity.startActivity(intent);

    }
}
