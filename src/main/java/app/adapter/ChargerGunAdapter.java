/*
 * Binds a list of charging guns to ListView rows, one row per list element, showing power, gun
 * type, name, a status ring and a parking-lock button. getView reuses a recycled row through the
 * holder stored in its tag. It resets every conditional view to a default, then picks one status
 * branch, emergency stop first and then the status string, and finishes with bindLockButton.
 * bindStatus is the shared helper that draws the ring and a coloured status label. Taps are passed
 * back to the hosting activity, so the context passed in decides what a lock tap does.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.talvilia.charger.activity.ChargerGunListActivity;
import cn.talvilia.charger.activity.ChargerStationDetailActivity;
import cn.talvilia.charger.activity.UrgencyStopGuideActivity;
import cn.talvilia.core.http.entities.EvChargingGunsBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.CircularRingView;

import java.util.List;

import app.base.LoginRouter;
import app.util.DebouncedClickListener;

public class ChargerGunAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, resolve colours, and as the target of navigation and lock callbacks.
     */
    public Context context;
    /**
     * Held by reference, so changes made to it elsewhere show after notifyDataSetChanged.
     */
    public List<EvChargingGunsBean> gunList;

    public ChargerGunAdapter(Context context, List<EvChargingGunsBean> gunList) {
        this.context = context;
        this.gunList = gunList;
    }

    @Override
    public int getCount() {
        return gunList.size();
    }

    @Override
    public EvChargingGunsBean getItem(int position) {
        return gunList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so an id does not follow its gun when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ChargerGunViewHolder viewHolder = null;
        View viewBack = null;
        // A null view means there is no row to recycle: inflate one and cache its children in a
        // holder stored as the view's tag. Otherwise the tag set here is read back.
        if (view == null) {
            viewHolder = new ChargerGunViewHolder();
            viewBack = LayoutInflater.from(context).inflate(R.layout.charger_listview_item, null);
            viewHolder.ringView = (CircularRingView) viewBack.findViewById(R.id.circle_ring_view);
            viewHolder.socTv = (TextView) viewBack.findViewById(R.id.soc_tv);
            viewHolder.gunStatusTv = (TextView) viewBack.findViewById(R.id.gun_status_tv);
            viewHolder.remainTimeTv = (TextView) viewBack.findViewById(R.id.remain_time_tv);
            viewHolder.currentDirectionTv = (TextView) viewBack.findViewById(R.id.current_direction_tv);
            viewHolder.gunNameTv = (TextView) viewBack.findViewById(R.id.gun_name_tv);
            viewHolder.powerTv = (TextView) viewBack.findViewById(R.id.power_tv);
            viewHolder.divideLine = viewBack.findViewById(R.id.divide_line);
            viewHolder.downLockBtn = viewBack.findViewById(R.id.down_lock_btn);
            viewHolder.downLockText = (TextView) viewBack.findViewById(R.id.down_lock_text);
            viewHolder.bottomLine = viewBack.findViewById(R.id.bottom_line);
            viewHolder.spaceLayout = viewBack.findViewById(R.id.space_layout);
            viewHolder.emergencyLayout = viewBack.findViewById(R.id.emergency_layout);
            viewHolder.supportEuropeanTv = (TextView) viewBack.findViewById(R.id.support_european_tv);
            viewHolder.supportEuropeanLine = viewBack.findViewById(R.id.support_european_line);
            viewBack.setTag(viewHolder);
        } else {
            viewHolder = (ChargerGunViewHolder) view.getTag();
            viewBack = view;
        }
        final EvChargingGunsBean gun = getItem(position);
        viewHolder.powerTv.setText(gun.getPower() + "kW");
        // A null type shows the unknown label. The replacements work on substrings: "dc" becomes
        // the DC fast-charge label and "ac" the AC slow-charge label, and any other text is shown
        // unchanged.
        String gunTypeStr = gun.getGunType() == null ? "未知" : gun.getGunType();
        gunTypeStr = gunTypeStr.replace("dc", "直流快充").replace("ac", "交流慢充");
        viewHolder.currentDirectionTv.setText(gunTypeStr);
        viewHolder.gunNameTv.setText(gun.getPileName());
        viewHolder.gunStatusTv.setText(gun.getStatus());
        // Rows are recycled, so every view a later branch may show is first reset here. Without
        // this, a row could keep a status label or remaining time from the gun it showed before.
        viewHolder.socTv.setVisibility(View.GONE);
        viewHolder.gunStatusTv.setVisibility(View.GONE);
        viewHolder.divideLine.setVisibility(View.GONE);
        viewHolder.remainTimeTv.setVisibility(View.GONE);
        viewHolder.spaceLayout.setVisibility(View.VISIBLE);
        viewHolder.emergencyLayout.setVisibility(View.GONE);
        // The European-standard badge and its separator are always shown or hidden together.
        if (gun.getChargingStandards().contains("european_standard")) {
            viewHolder.supportEuropeanTv.setVisibility(View.VISIBLE);
            viewHolder.supportEuropeanLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.supportEuropeanTv.setVisibility(View.GONE);
            viewHolder.supportEuropeanLine.setVisibility(View.GONE);
        }
        // Emergency stop wins over any status value. The ring turns red, the spacer is swapped for
        // the emergency area, and tapping that area opens the emergency-stop guide with the
        // charger_list flag set.
        if (gun.isEmergencyStop()) {
            bindStatus(viewHolder, "急停", 360f, "#ffb3aa", "#FF4830");
            viewHolder.spaceLayout.setVisibility(View.GONE);
            viewHolder.emergencyLayout.setVisibility(View.VISIBLE);
            viewHolder.emergencyLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    Intent intent = new Intent(getContext(), UrgencyStopGuideActivity.class);
                    intent.putExtra("charger_list", true);
                    LoginRouter.startActivity(getContext(), intent);

                }
            });
        } else if (gun.getStatus().equals("available")) {
            // 空闲
            viewHolder.ringView.drawRing(360f, "#98E1BE");
            // The idle state draws a full green ring above and shows the idle label in green.
            viewHolder.gunStatusTv.setTextColor(Color.parseColor("#32C47D"));
            viewHolder.gunStatusTv.setText("空闲");
            viewHolder.gunStatusTv.setVisibility(View.VISIBLE);
        } else if (gun.getStatus().equals("charging")) {
            // 充电
            viewHolder.ringView.drawProgress(((float) gun.getCurrentSoc()) / 100 * 360f, "#80C1FF", "#E5F2FF");
            // The progress ring above maps SOC to degrees, e.g. SOC 45 gives 45 / 100 × 360 =
            // 162°.
            viewHolder.gunStatusTv.setVisibility(View.VISIBLE);
            // Only DC guns show the SOC percentage, with the status label reading "soc". Other
            // types fall back to a full ring with the charging label.
            if ("dc".equalsIgnoreCase(gun.getGunType())) {
                viewHolder.socTv.setVisibility(View.VISIBLE);
                viewHolder.socTv.setTextColor(Color.parseColor("#0082FF"));
                viewHolder.gunStatusTv.setText("soc");
                viewHolder.socTv.setText(gun.getCurrentSoc() + "%");
                viewHolder.gunStatusTv.setTextColor(Color.parseColor("#0082FF"));
                // The remaining-time line and its divider appear only for a positive minute count.
                // Zero or less keeps them hidden from the reset above.
                if (gun.getRemainingChargeTime() > 0) {
                    viewHolder.remainTimeTv.setVisibility(View.VISIBLE);
                    viewHolder.divideLine.setVisibility(View.VISIBLE);
                    viewHolder.remainTimeTv.setText("预计" + gun.getRemainingChargeTime() + "分钟后充满");
                }
            } else {
                bindStatus(viewHolder, "充电", 360f, "#80C1FF", "#0082FF");
            }
        } else if (gun.getStatus().equals("ready") || gun.getStatus().equals("charged")) {
            // 占用
            bindStatus(viewHolder, "占用", 360f, "#ffd7a6", "#F19321");
        } else {
            // 未知或故障
            if (gun.getStatus().equalsIgnoreCase("unknown")) {
                // Only here is the status compared without regard to case. Every other status not
                // matched above gets the fault label in orange.
                bindStatus(viewHolder, "未知", 360f, "#E0E0E0", "#999999");
            } else {
                bindStatus(viewHolder, "故障", 360f, "#FFB99E", "#FF7742");
            }
        }
        // Runs after every branch, emergency stop included.
        bindLockButton(viewHolder, gun);

        // The last row hides its bottom divider, and every other row shows it.
        viewHolder.bottomLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return viewBack;
    }

    /**
     * Draws the ring through the given angle in bgColor and shows the status text in fontColor.
     * Colours are hex strings, and Color.parseColor throws on a malformed one. Every caller here
     * passes 360f, a full ring.
     */
    public final void bindStatus(ChargerGunViewHolder viewHolder, String status, float angles, String bgColor, String fontColor) {
        viewHolder.ringView.drawRing(angles, bgColor);
        viewHolder.gunStatusTv.setTextColor(Color.parseColor(fontColor));
        viewHolder.gunStatusTv.setText(status);
        viewHolder.gunStatusTv.setVisibility(View.VISIBLE);
    }

    public final void bindLockButton(ChargerGunViewHolder viewHolder, EvChargingGunsBean gun) {
        if (gun.getParkingLockStatus() == null){
            //空代表没有锁，不显示这个按钮
            viewHolder.downLockBtn.setVisibility(View.GONE);
            return;
        }
        // A lock exists here. The button starts visible but disabled and is enabled only for the
        // lock states below.
        viewHolder.downLockBtn.setVisibility(View.VISIBLE);
        viewHolder.downLockBtn.setEnabled(false);
        // "up" matches in any case, but the three other states match only exactly. Any other value
        // shows the greyed "already lowered" label.
        if (gun.getParkingLockStatus() != null &&
                ("up".equalsIgnoreCase(gun.getParkingLockStatus())
                        || gun.getParkingLockStatus().equals("reverse_down")
                        || gun.getParkingLockStatus().equals("middle_of_down")
                        || gun.getParkingLockStatus().equals("middle_of_reverse_down"))) {
            viewHolder.downLockBtn.setEnabled(true);
            viewHolder.downLockBtn.setBackgroundResource(R.drawable.bg_radius_15dp_ecf6ff);
            viewHolder.downLockText.setTextColor(context.getColor(R.color.color_0082FF));
            viewHolder.downLockText.setText("降锁");
        } else {
            viewHolder.downLockBtn.setBackgroundResource(R.drawable.bg_radius_15dp_f6f6f6);
            viewHolder.downLockText.setTextColor(context.getColor(R.color.color_999999));
            viewHolder.downLockText.setText("已降锁");
        }
        // The listener is attached in both states and sends the gun id to the host. A station
        // detail screen checks login first, a gun list screen lowers the lock directly, and any
        // other context ignores the tap.
        viewHolder.downLockBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (getContext() instanceof ChargerStationDetailActivity) {
                    ((ChargerStationDetailActivity) getContext()).checkLoginForGun(gun.getId());
                } else if (getContext() instanceof ChargerGunListActivity) {
                    ((ChargerGunListActivity) getContext()).lockGun(gun.getId());
                }
            }
        });
    }

    private Context getContext() {
        return context;
    }

    /**
     * Caches a row's child views, filled once when the row is inflated, so recycled rows skip
     * findViewById.
     */
    public class ChargerGunViewHolder {
        public CircularRingView ringView;
        public TextView socTv;
        public TextView gunStatusTv;
        public TextView remainTimeTv;
        public TextView currentDirectionTv;
        public TextView gunNameTv;
        public TextView powerTv;
        public View divideLine;
        public View downLockBtn;
        public TextView downLockText;
        public View bottomLine;
        public View spaceLayout;
        public View emergencyLayout;
        public TextView supportEuropeanTv;
        public View supportEuropeanLine;
    }

}
