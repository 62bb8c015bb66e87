/*
 * Builds a right-side filter panel for payment records: a PopupWindow with a date range, three
 * preset ranges and six type tags, shown over a dimming mask in the activity's content frame. The
 * constructor inflates the layout, and initViews wires every listener and fills in the default
 * dates. show2 adds the mask and shows the window, and any dismissal removes the mask. Tag clicks
 * toggle views and keep selectedFilters in step, while confirmFilter turns the dates and filters
 * into a query string, hands it to the listener and closes the panel.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.databinding.PaymentDetailFiltrateBinding;

import app.rx.SessionManager;

import app.util.TransactionTypeMapper;

import cn.talvilia.luckypower.R;

import com.amap.api.location.AMapLocation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class FiltratePopup {
    public Activity activity;

    public PaymentDetailFiltrateBinding binding;

    public PopupWindow popupWindow;
    public Rect screenRect;

    public FilterListener listener;

    // 一个月、三个月、半年
    public int selectedRange = 1;
    public String selectedValue;
    public String selectedLabel;
    public String selectedHint;
    public String rangeValue;
    public String rangeLabel;
    public String rangeHint;
    public String startDate;
    public String endDate;
    public String startDateLabel;
    public String endDateLabel;
    public String startDateHint;
    public String endDateHint;
    // 当前日期
    public String today;
    public SimpleDateFormat dateFormat;
    /**
     * queryBuffer, typesBuffer and payerBuffer are reused by every confirmFilter call and emptied
     * at its end; when the date check fails nothing has been appended yet, so they stay empty.
     */
    public StringBuffer pendingBuffer, payerBuffer, queryBuffer, typesBuffer;

    /**
     * Raw list of the type codes, as returned by TransactionTypeMapper.toTypeCode, for the
     * highlighted tags; bindFilterTag adds and removes entries and resetFilters clears it.
     */
    public List selectedFilters;
    public Set<String> filterKeys;
    public FrameLayout rootContainer;
    public View maskView;

    public AMapLocation location;

    public FiltratePopup(Activity activity) {
        this.activity = activity;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.my_wallet_payment_detail_filtrate_view_layout,
                null,
                false);

        // The buffers and the filter list are created before initViews, because the listeners it
        // installs use them.
        pendingBuffer = new StringBuffer();
        payerBuffer = new StringBuffer();
        queryBuffer = new StringBuffer();
        typesBuffer = new StringBuffer();
        selectedFilters = new ArrayList();

        initViews();
    }

    public final void initViews() {
        screenRect = new Rect();
        // screenRect.top is the distance from the screen top to the visible part of the window; it
        // sizes the popup and sets how far down show2 places it.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(screenRect);

        WindowManager m = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // Width is 85% of the display width, truncated, e.g. 1080 px gives 918; height is the
        // display height less screenRect.top, so the panel fills the space below that offset.
        popupWindow = new PopupWindow(binding.getRoot(), (int) ((double) m.getDefaultDisplay().getWidth() * 0.85),
                m.getDefaultDisplay().getHeight() - screenRect.top, true);
        // The popup does not close on outside touches; the mask view's click listener dismisses it
        // instead.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        // 设置弹出窗体动画效果
        popupWindow.setAnimationStyle(R.style.AnimationRightFade);
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(colorDrawable);

        // android.R.id.content is the activity's content frame, where the mask is layered over the
        // screen content.
        rootContainer = ((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content));
        maskView = new View(activity);
        maskView.setBackgroundColor(activity.getResources().getColor(R.color.mine_shaft));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(lp);
        // Alpha 220 of 255 leaves the mask mostly opaque.
        maskView.getBackground().setAlpha(220);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal path, including confirmFilter and the mask click, removes the
                // mask that show2 added, so each showing adds it only once.
                rootContainer.removeView(maskView);
            }
        });

        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFilters();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmFilter();
            }
        });

        // Zero-padded yyyy/MM/dd strings sort in date order, which confirmFilter relies on when it
        // compares the two dates as text.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // today is fixed when the popup is built and is reused as the end date by setDefaultDates
        // and the range buttons.
        today = dateFormat.format(date);
        calendar.add(Calendar.MONTH, -1);

        setDefaultDates();

        binding.textViewDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(binding.textViewDateStart, selectedRange, true);
            }
        });
        binding.textViewDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(binding.textViewDateEnd, selectedRange, false);
            }
        });

        bindFilterTag(binding.textViewFilterTypeAll);
        bindFilterTag(binding.textViewFilterTypeTopup);
        bindFilterTag(binding.textViewFilterTypeConsume);
        bindFilterTag(binding.textViewRefund);
        bindFilterTag(binding.textViewGroup);
        bindFilterTag(binding.textViewIndividual);

        highlightViews(binding.textViewTimeRangeOneMonth);
        // One month is the initial range, which matches selectedRange's starting value and the
        // dates set by setDefaultDates.
        updateRangeHint(1);
        binding.textViewTimeRangeOneMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the range that is already highlighted changes nothing; otherwise this
                // range becomes the only highlighted one and the dates reset to today minus one
                // month through today.
                if (binding.textViewTimeRangeOneMonth.getTag().equals("selected")) {

                } else if (binding.textViewTimeRangeOneMonth.getTag().equals("default")) {
                    highlightViews(binding.textViewTimeRangeOneMonth);
                    unhighlightViews(binding.textViewTimeRangeSixMonths);
                    unhighlightViews(binding.textViewTimeRangeThreeMonths);
                    selectedRange = 1;
                    setDateRange(dateFormat, -1, today);
                    updateRangeHint(1);
                }
            }
        });
        binding.textViewTimeRangeThreeMonths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.textViewTimeRangeThreeMonths.getTag().equals("selected")) {

                } else if (binding.textViewTimeRangeThreeMonths.getTag().equals("default")) {
                    highlightViews(binding.textViewTimeRangeThreeMonths);
                    unhighlightViews(binding.textViewTimeRangeSixMonths);
                    unhighlightViews(binding.textViewTimeRangeOneMonth);
                    // Same flow for three months; selectedRange also limits how far back the date
                    // pickers reach.
                    selectedRange = 3;
                    setDateRange(dateFormat, -3, today);
                    updateRangeHint(3);
                }
            }
        });
        binding.textViewTimeRangeSixMonths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.textViewTimeRangeSixMonths.getTag().equals("selected")) {

                } else if (binding.textViewTimeRangeSixMonths.getTag().equals("default")) {
                    highlightViews(binding.textViewTimeRangeSixMonths);
                    unhighlightViews(binding.textViewTimeRangeThreeMonths);
                    unhighlightViews(binding.textViewTimeRangeOneMonth);
                    selectedRange = 6;
                    setDateRange(dateFormat, -6, today);
                    updateRangeHint(6);
                }
            }
        });
    }

    //确定并回传数据
    public final void confirmFilter() {
        // 验证日期范围
        String dateStart = binding.textViewDateStart.getText().toString();
        String dateEnd = binding.textViewDateEnd.getText().toString();

        // Text comparison works because both values are zero-padded yyyy/MM/dd, from setDateRange
        // or the picker; equal dates pass.
        if (dateStart.compareTo(dateEnd) > 0) {
            System.out.println("开始日期大于结束日期");
            Toast.makeText(activity, "开始日期大于结束日期,请重选", Toast.LENGTH_LONG).show();
            return;
        }

        // 查询的时间区间
        queryBuffer.append("?begin_date=").append(dateStart);
        queryBuffer.append("&end_date=").append(dateEnd);

        // When the list holds the empty-string code, no type or payer parameters are added and the
        // list is kept as selected.
        if (selectedFilters.contains("")) {
            // 全部：不添加类型或付款方参数
        } else {

            // Codes "group" and "user" go to the payer parameter and every other code goes to
            // transaction_types; each key is written once, before its first value, and every value
            // is followed by a comma.
            Iterator iterator = selectedFilters.iterator();
            while (iterator.hasNext()) {
                Object filter = iterator.next();
                if ("group".equals(filter) || "user".equals(filter)) {
                    if (!payerBuffer.toString().contains("&payer=")) {
                        payerBuffer.append("&payer=");
                    }
                    payerBuffer.append(filter + ",");
                } else {
                    if (!typesBuffer.toString().contains("&transaction_types=")) {
                        typesBuffer.append("&transaction_types=");
                    }
                    typesBuffer.append(filter + ",");
                }
            }
        }

        // Drops the last comma, e.g. "&transaction_types=a,b," becomes "&transaction_types=a,b";
        // an empty buffer is left as is.
        String typesStr = typesBuffer.toString();
        if (!"".equals(typesStr)) {
            typesStr = typesStr.substring(0, typesStr.length() - 1);
        }
        String payerStr = payerBuffer.toString();
        if (!"".equals(payerStr)) {
            payerStr = payerStr.substring(0, payerStr.length() - 1);
        }
        // Types come before payer, so a full query looks like
        // "?begin_date=S&end_date=E&transaction_types=a&payer=group,user".
        queryBuffer.append(typesStr).append(payerStr);

        // 回调接口中返回数据
        if (listener != null) {
            // The second argument joins the two dates with a hyphen to label the chosen period.
            listener.onFilterChanged(queryBuffer.toString(), dateStart + "-" + dateEnd);
        }
        // Clearing the buffers lets the next confirm build a fresh query; selectedFilters is kept,
        // so the tags stay as chosen.
        typesBuffer.delete(0, typesBuffer.length());
        payerBuffer.delete(0, payerBuffer.length());
        queryBuffer.delete(0, queryBuffer.length());
        popupWindow.dismiss();
    }


    /**
     * Marks each view as selected with main-colour text, the selected background and the
     * "selected" tag that the click handlers test.
     */
    public final void highlightViews(TextView... views) {
        for (TextView t : views) {
            t.setTextColor(activity.getResources().getColor(R.color.app_main_color));
            t.setBackgroundResource(R.drawable.payment_detail_filtrate_item_select_bg);
            t.setTag("selected");
        }
    }

    /**
     * Reverse of highlightViews; the "default" tag makes the next click treat the view as
     * unselected.
     */
    public final void unhighlightViews(TextView... views) {
        for (TextView t : views) {
            t.setTextColor(activity.getResources().getColor(R.color.boulder));
            t.setBackgroundResource(R.drawable.payment_detail_filtrate_item_unselect_bg);
            t.setTag("default");
        }
    }

    /**
     * Stores the listener that confirmFilter notifies; a later call replaces it.
     */
    public void OnFiltrateDataChangeListener(FilterListener listener) {
        this.listener = listener;
    }

    public final void dismissPopup() {
        popupWindow.dismiss();
    }

    public final void restoreSelection() {
        // Saves filterKeys to the session when the session holds no filtrate; otherwise it walks
        // the direct children of filtrateLayout.
        if (SessionManager.getInstance().getFiltrate() == null) {
            SessionManager.getInstance().saveFiltrate(filterKeys);
        } else {
            int count = binding.filtrateLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = binding.filtrateLayout.getChildAt(i);

                if (v instanceof CompoundButton) {

                } else if (v instanceof TextView && v.getTag() != null) {
                    String tag = ((TextView) v).getText().toString();

                }
            }
        }
    }

    public final void resetFilters() {
        highlightViews(binding.textViewTimeRangeOneMonth);
        // Clears every type tag and the three- and six-month ranges, but leaves the one-month
        // range selected. selectedRange and the hint go back to one month.
        unhighlightViews(binding.textViewFilterTypeAll, binding.textViewFilterTypeTopup, binding.textViewFilterTypeConsume, binding.textViewRefund, binding.textViewGroup, binding.textViewIndividual, binding.textViewTimeRangeThreeMonths, binding.textViewTimeRangeSixMonths);
        selectedRange = 1;
        updateRangeHint(1);
        setDefaultDates();
        selectedFilters.clear();
    }

    /**
     * Toggles the tag on each click according to the view's tag, and maps its visible text to a
     * type code for selectedFilters.
     */
    public final void bindFilterTag(final TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is expected to be "selected" or "default"; any other non-null tag makes
                // the click do nothing.
                if (textView.getTag().equals("selected")) {
                    unhighlightViews(textView);
                    selectedFilters.remove(TransactionTypeMapper.toTypeCode(textView.getText().toString()));
                    // Deselecting "全部" also deselects the other five tags, and selecting it
                    // highlights them. selectedFilters follows the highlighted tags, and
                    // deselecting any other tag drops the "全部" code.
                    if ("全部".equals(textView.getText().toString())) {
                        unhighlightViews(binding.textViewFilterTypeTopup, binding.textViewFilterTypeConsume, binding.textViewRefund, binding.textViewGroup, binding.textViewIndividual);
                        selectedFilters.clear();
                    } else {
                        unhighlightViews(binding.textViewFilterTypeAll);
                        selectedFilters.remove("");
                    }
                } else if (textView.getTag().equals("default")) {
                    highlightViews(textView);
                    // The clicked tag's code is added without a duplicate check, while the five
                    // tags highlighted together with "全部" are added only when missing.
                    selectedFilters.add(TransactionTypeMapper.toTypeCode(textView.getText().toString()));
                    if ("全部".equals(textView.getText().toString())) {
                        highlightViews(binding.textViewFilterTypeTopup, binding.textViewFilterTypeConsume, binding.textViewRefund, binding.textViewGroup, binding.textViewIndividual);
                        for (TextView t : new TextView[]{binding.textViewFilterTypeTopup, binding.textViewFilterTypeConsume, binding.textViewRefund, binding.textViewGroup, binding.textViewIndividual}) {
                            Object code = TransactionTypeMapper.toTypeCode(t.getText().toString());
                            if (!selectedFilters.contains(code)) {
                                selectedFilters.add(code);
                            }
                        }
                    } else {
                        unhighlightViews(binding.textViewFilterTypeAll);
                    }
                }
            }
        });
    }


    /**
     * Sets the start text to now shifted by monthOffset months and the end text to endDate;
     * Calendar clamps the day, e.g. the 31st minus one month into a 30-day month gives the 30th.
     */
    public final void setDateRange(SimpleDateFormat formatter, int monthOffset, String endDate) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, monthOffset);
        String monthDate = formatter.format(cal.getTime());

        binding.textViewDateStart.setText(monthDate);
        binding.textViewDateEnd.setText(endDate);
    }

    public final void setDefaultDates() {
        setDateRange(dateFormat, -1, today);
    }

    public final void updateRangeHint(int range) {
        // The resource string is used as a format pattern, with the month count as its only
        // argument.
        String hint = String.format(activity.getResources().getString(R.string.my_wallet_payment_detail_filter_selected_time_range_hint), range);
        binding.textViewTimeRangeTip.setText(hint);
    }

    /**
     * Opens a date picker for textView; range is the month count of the chosen preset, and min
     * tells whether this is the start date.
     */
    public final void showDatePicker(final TextView textView, final int range, final boolean min) {
        Calendar c = Calendar.getInstance();
        // The start picker opens range months before now and the end picker opens on today.
        if (min) {
            c.add(Calendar.MONTH, -range);
        }
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(activity, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {

                // DatePicker months are zero-based, so 2 becomes 3 and is padded to "03"; days
                // below 10 are padded the same way, which keeps the yyyy/MM/dd text comparable.
                month = month + 1;
                String monthStr = month < 10 ? "0" + month : String.valueOf(month);
                String dayOfMonthStr = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);

                textView.setText(year + "/" + monthStr + "/" + dayOfMonthStr);

            }
        },
                year,
                month,
                day
        );

        DatePicker datePicker = dialog.getDatePicker();
        Calendar calendar = Calendar.getInstance();
        // Any range other than 1 or 3 uses six months. The minimum is one second before that
        // moment, so the pickable days run from range months ago up to today's maximum.
        if (range == 1) {
            calendar.add(Calendar.MONTH, -1);
            datePicker.setMinDate(calendar.getTime().getTime() - 1000);
        } else if (range == 3) {
            calendar.add(Calendar.MONTH, -3);
            datePicker.setMinDate(calendar.getTime().getTime() - 1000);
        } else {
            calendar.add(Calendar.MONTH, -6);
            datePicker.setMinDate(calendar.getTime().getTime() - 1000);
        }

        datePicker.setMaxDate((new Date()).getTime() + 0);
        dialog.show();
    }

    public void show2() {
        // The mask goes into the content frame before the window shows; the popup is pinned to the
        // top-right corner, screenRect.top pixels down.
        restoreSelection();
        rootContainer.addView(maskView);
        popupWindow.showAtLocation(activity.getWindow().getDecorView().getRootView(), Gravity.TOP | Gravity.RIGHT, 0, screenRect.top);
    }

    /**
     * Receives the query string built by confirmFilter and the "start-end" period label.
     */
    public interface FilterListener {
        void onFilterChanged(String query, String period);
    }
}
