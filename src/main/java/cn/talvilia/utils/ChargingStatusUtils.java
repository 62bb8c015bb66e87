package cn.talvilia.utils;

import app.util.StatusMappings;

import cn.talvilia.luckypower.R;

/**
 * Text and colour of a status as the personal screens show it: a charging order's status
 * (in_progress, unpaid, paid, closed, ...) or an audit status (pending, passed, rejected,
 * reexamining, disabled); the two sets of keys do not overlap.
 */
public class ChargingStatusUtils {

    /**
     * Null for an unknown status.
     */
    public static String getStatusText(String status) {
        String text = StatusMappings.chargeStatusText(status);
        return text != null ? text : StatusMappings.auditStatusText(status);
    }

    /**
     * A colour resource: the order colours for order statuses; for audits orange while under
     * review, green when passed, red when rejected; grey otherwise.
     */
    public static int getStatusColor(String status) {
        if ("unpaid".equals(status) || "in_progress".equals(status) || "closed".equals(status) || "paid".equals(status)) {
            return StatusMappings.chargeStatusColor(status);
        } else if ("pending".equals(status) || "reexamining".equals(status)) {
            return R.color.color_F19321;
        } else if ("passed".equals(status)) {
            return R.color.available_charge;
        } else if ("rejected".equals(status)) {
            return R.color.color_FB0006;
        }
        return R.color.color_666666;
    }
}
