/*
 * Shows a full-screen dialog with year and month wheel pickers and reports the chosen pair to a
 * YearMonthListener as strings. Years run from four before to four after the current year, so
 * index 4 is always the current year, and months are "01" to "12". The binding is inflated in
 * onCreateView and wired in onViewCreated, so setShowYear, setShowMonth and the listener must be
 * set before the dialog is shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.luckypower.R;

import app.databinding.YearMonthSelectDialogBinding;

import app.util.DateUtil;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YearMonthDialog extends BaseDialogFragment {

    public Context context;
    public YearMonthSelectDialogBinding binding;
    public LinearLayout container;
    public YearMonthListener listener;
    /**
     * Zero-padded strings; the current month is found by exact string match, so "7" would not
     * match "07".
     */
    public List<String> months = Arrays.asList("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12");
    public List<String> years = new ArrayList<>();
    public boolean showYear = true;
    public boolean showMonth = true;

    private void setupViews(){
        loadYears();
        binding.yearWheelPicker.setData(years);
        binding.monthWheelPicker.setData(months);
        binding.yearWheelPicker.setSelected(true);
        // The wheels are positioned now and again after 300 ms by resetPickers, which also moves
        // the month wheel to the current month.
        binding.yearWheelPicker.setSelectedItemPosition(4);
        new Handler().postDelayed(this::resetPickers, 300);
        binding.cancelBtn.setOnClickListener(this::onCancelClick);
        binding.confirmBtn.setOnClickListener(this::onConfirmClick);
        if (!showYear){
            binding.yearWheelPicker.setVisibility(View.GONE);
        }
        if (!showMonth){
            binding.monthWheelPicker.setVisibility(View.GONE);
            binding.monthLabel.setVisibility(View.GONE);
        }
    }

    private void resetPickers(){
        binding.yearWheelPicker.setSelectedItemPosition(4);
        binding.monthWheelPicker.setSelectedItemPosition(findCurrentMonthIndex());
    }

    private void onCancelClick(View v) {
        this.getDialog().dismiss();
    }

    private void onConfirmClick(View v){
        if (this.listener != null){
            // The selected positions index straight into years and months, e.g. positions 4 and 6
            // give the current year and "07".
            this.listener.onYearMonthSelected(
                    years.get(binding.yearWheelPicker.getCurrentItemPosition()),
                    months.get(binding.monthWheelPicker.getCurrentItemPosition())
            );
        }
        this.getDialog().dismiss();
    }

    /**
     * Clears the list first so that repeated setup does not grow it; the year text is parsed as a
     * number to build nine entries, e.g. year Y gives Y-4 through Y+4 in ascending order.
     */
    public final void loadYears() {
        years.clear();
        String currentYear = DateUtil.getCurrentYear();
        long currentYearLong = Long.parseLong(currentYear);
        years.add(String.valueOf(currentYearLong - 4));
        years.add(String.valueOf(currentYearLong - 3));
        years.add(String.valueOf(currentYearLong - 2));
        years.add(String.valueOf(currentYearLong - 1));
        years.add(currentYear);
        years.add(String.valueOf(currentYearLong + 1));
        years.add(String.valueOf(currentYearLong + 2));
        years.add(String.valueOf(currentYearLong + 3));
        years.add(String.valueOf(currentYearLong + 4));
    }

    /**
     * Linear search over the twelve months, e.g. "03" returns 2; a value not in the list falls
     * back to 0, which is January.
     */
    public final int findCurrentMonthIndex(){
        String currentMonth = DateUtil.getCurrentMonth();
        for (int i = 0; i < months.size(); i++){
            if (currentMonth.equals(months.get(i))){
               return i;
            }
        }
        return 0;
    }

    public void setShowMonth(boolean showMonth) {
        this.showMonth = showMonth;
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateView and onStart, which build the container and the window background
        // from it.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.year_month_select_dialog, container, false);
        this.container = new LinearLayout(context);
        this.container.setOrientation(LinearLayout.VERTICAL);

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs once the dialog exists: the window gets a translucent background colour and is
        // stretched to match the parent in both directions.
        Window window = this.getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.color_80000000)));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Point point = new Point();
        this.getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup waits until the view exists, because setupViews reads the binding inflated in
        // onCreateView.
        this.setupViews();
    }

    /**
     * Replaces any earlier listener; without one, confirm only dismisses the dialog.
     */
    public void setonDateChangeListener(YearMonthListener l){
        this.listener = l;
    }

    public interface YearMonthListener {
        void onYearMonthSelected(String year, String month);
        void onDismiss(DialogInterface dialog);
    }
}
