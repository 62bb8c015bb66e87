/*
 * Lets the user choose charging-station filters and stores each choice as a Boolean under a fixed
 * string key in the table returned by FilterManager. The filters are availability, current type,
 * amenities, power ranges, parking terms and plug standard. When the view is created, the boxes
 * are first set from that table and then given change listeners, so every later change writes back
 * into the same table. Reset clears the filter and redraws the boxes; submit tells the listener
 * the filter was confirmed. Both also save the filter when the save box is ticked. In onStart the
 * dialog is stretched over the whole window on a colored backdrop.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ChargeStationFiltrateDialogBinding;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.common.FilterManager;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.StyleCheckBox;

import java.util.Hashtable;

import app.util.DebouncedClickListener;

public class ChargeFilterDialog extends BaseDialogFragment {

    public ChargeStationFiltrateDialogBinding binding;
    public FilterChangeListener listener;
    public LinearLayout filterContainer;
    /**
     * Stored in onAttach and used later to build views and to read colors and drawables, so those
     * uses need the fragment to be attached.
     */
    public Context context;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.charge_station_filtrate_dialog,
                container, false);
        // Built from the context saved in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        filterContainer = new LinearLayout(context);
        filterContainer.setOrientation(LinearLayout.VERTICAL);
        return binding.getRoot();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards every dismissal to the listener after the base class has handled it, including
        // the close icon and the dismiss in applyFilters.
        if (null != listener) {
            listener.onDismiss(dialog);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Replaces the default dialog frame with a color resource as the window background. Both
        // dimensions are set to match parent so the dialog covers the screen.
        window.setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.color_80000000)));
        WindowManager.LayoutParams attributes = window.getAttributes();
        Point point = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(attributes);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits for the view to exist, because every listener reaches its widget through
        // the binding inflated in onCreateView.
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.closeIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Dismissing here also runs onDismiss, so the listener hears about a close as
                // well.
                ChargeFilterDialog.this.getDialog().dismiss();
            }
        });
        binding.resetButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                resetFilters();
            }
        });
        binding.submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                applyFilters();
            }
        });
        // Check states are set from the table before any change listener exists, so this first
        // setChecked pass does not write the same values back through the handlers. Later calls,
        // such as the one in resetFilters, do fire them.
        refreshCheckStates();
        bindCheckListeners();
    }

    public final void bindCheckListeners() {
        // Every handler captures this one table reference, fetched once here, and writes into it
        // rather than looking the table up again at each change.
        Hashtable hashtable = FilterManager.getInstance().getValuesHashtable();
        // The availability row is a plain click target, not a check box, so its state is flipped
        // by toggleAvailable instead of being set from a checked flag.
        binding.stationIdleLayout.setOnClickListener((view) -> toggleAvailable(hashtable, view));
        binding.dcCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            onDcChecked(hashtable, compoundButton, b);
        });
        binding.acCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            onAcChecked(hashtable, compoundButton, b);
        });
        binding.loungeCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            onLoungeChecked(hashtable, compoundButton, b);
        });
        binding.toiletCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            onToiletChecked(hashtable, compoundButton, b);
        });
        binding.convenienceStoreCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            onConvenienceStoreChecked(hashtable, compoundButton, b);
        });
        binding.simpleMealsCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            onSimpleMealsChecked(hashtable, compoundButton, b);
        });
        binding.kw030Radio.setOnCheckedChangeListener((compoundButton, b) -> {
            onPower0To30Checked(hashtable, compoundButton, b);
        });
        binding.kw3060Radio.setOnCheckedChangeListener((compoundButton, b) -> {
            onPower30To60Checked(hashtable, compoundButton, b);
        });
        binding.kw60120Radio.setOnCheckedChangeListener((compoundButton, b) -> {
            onPower60To120Checked(hashtable, compoundButton, b);
        });
        binding.kw120HighRadio.setOnCheckedChangeListener((compoundButton, b) -> {
            onPower120PlusChecked(hashtable, compoundButton, b);
        });
        binding.chargeParkingCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            onChargeParkingChecked(hashtable, compoundButton, b);
        });
        binding.discountParkingCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            onDiscountParkingChecked(hashtable, compoundButton, b);
        });
        binding.freeParkingCheckbox.setOnCheckedChangeListener((compoundButton, b) -> {
            onFreeParkingChecked(hashtable, compoundButton, b);
        });
        binding.euStandardRadio.setOnCheckedChangeListener((compoundButton, b) -> {
            onEuropeanStandardChecked(hashtable, compoundButton, b);
        });
    }

    /**
     * Each static handler stores the new checked state under its own key and ignores the button
     * argument. The keys must match the ones refreshCheckStates reads, or a box and its table
     * entry stop agreeing.
     */
    public static void onDcChecked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("dc", isChecked);
    }

    public static void onAcChecked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("ac", isChecked);
    }

    public static void onLoungeChecked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("lounge", isChecked);
    }

    public static void onToiletChecked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("toilet", isChecked);
    }

    public static void onConvenienceStoreChecked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("convenience_store", isChecked);
    }

    public static void onSimpleMealsChecked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("simple_meals", isChecked);
    }

    /**
     * Each power range is written separately; this code never clears the other ranges when one of
     * them is set.
     */
    public static void onPower0To30Checked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("power_0kw_30kw", isChecked);
    }

    public static void onPower30To60Checked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("power_30kw_60kw", isChecked);
    }

    public static void onPower60To120Checked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("power_60kw_120kw", isChecked);
    }

    public static void onPower120PlusChecked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("power_120kw_more", isChecked);
    }

    public static void onChargeParkingChecked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("charge_parking", isChecked);
    }

    public static void onDiscountParkingChecked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("discount_parking", isChecked);
    }

    public static void onFreeParkingChecked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("free_parking", isChecked);
    }

    public static void onEuropeanStandardChecked(Hashtable filterValues, CompoundButton compoundButton, boolean isChecked) {
        filterValues.put("european_standard", isChecked);
    }


    public final void resetFilters() {
        // Resets the stored filter first, then redraws the boxes from the table. Because the
        // change listeners are already bound, each setChecked here also writes its value back into
        // the table.
        FilterManager.getInstance().getFilter().resetValue();
        refreshCheckStates();
        // Saving after a reset happens only when the save box is ticked; with the box unticked
        // this method saves nothing.
        if (binding.saveLikeCheckbox.isChecked()) {
            FilterManager.getInstance().saveFilter();
        }
    }

    public final void applyFilters() {
        // Saving comes before the callback, so it has already happened by the time
        // onFilterConfirmed runs.
        if (binding.saveLikeCheckbox.isChecked()) {
            FilterManager.getInstance().saveFilter();
        }
        // Dismissal and notification both depend on a listener being set. The dialog is dismissed
        // first and onFilterConfirmed is called afterwards.
        if (null != listener) {
            ChargeFilterDialog.this.dismiss();
            listener.onFilterConfirmed();
        }
    }

    public final StyleCheckBox createCheckBox(String tag, String label) {
        return createCheckBox(tag, label, -1);
    }

    public final StyleCheckBox createCheckBox(String tag, String label, int leftIconResId) {
        StyleCheckBox youhuiCheckBox9 = new StyleCheckBox(context, R.style.filtrate_dialog_item_style);
        youhuiCheckBox9.setText(label);
        youhuiCheckBox9.setTag(tag);
        // -1 means no leading icon
        if (leftIconResId != -1) {
            Drawable drawable = context.getDrawable(leftIconResId);
            // setCompoundDrawables draws a drawable only within the bounds it already has, so they
            // are set first. The bounds 1 to 30 give a 29 by 29 pixel icon whatever the resource's
            // own size.
            drawable.setBounds(1, 1, 30, 30);
            youhuiCheckBox9.setCompoundDrawables(drawable, null, null,
                    null);
        }
        return youhuiCheckBox9;
    }

    public void setOnFiltrateDataChangeListener(FilterChangeListener onFiltrateDataChangeListener) {
        this.listener = onFiltrateDataChangeListener;
    }

    public interface FilterChangeListener {

        void onFilterConfirmed();

        void onDismiss(DialogInterface dialog);
    }


    public final void refreshCheckStates() {

        // Each key is unboxed as a primitive boolean, so all of these keys must be present in the
        // table. A missing key throws a NullPointerException during unboxing.
        Hashtable<String, Boolean> filter = FilterManager.getInstance().getValuesHashtable();
        boolean hasAvailable = filter.get("has_available");
        if (hasAvailable) {
            // The availability row has no check state of its own. Its background image shows the
            // state and its tag mirrors the Boolean, and both are kept in step here and in
            // toggleAvailable.
            binding.openControlView.setBackgroundResource(R.mipmap.idle_station_filter_open);
            binding.stationIdleLayout.setTag(Boolean.TRUE);
        } else {
            binding.openControlView.setBackgroundResource(R.mipmap.all_busy_station_filter);
            binding.stationIdleLayout.setTag(Boolean.FALSE);
        }

        binding.dcCheckbox.setChecked(filter.get("dc").booleanValue());
        binding.acCheckbox.setChecked(filter.get("ac").booleanValue());
        binding.loungeCheckbox.setChecked(filter.get("lounge").booleanValue());
        binding.toiletCheckbox.setChecked(filter.get("toilet").booleanValue());
        binding.convenienceStoreCheckbox.setChecked(filter.get("convenience_store").booleanValue());
        binding.simpleMealsCheckbox.setChecked(filter.get("simple_meals").booleanValue());

        binding.kw030Radio.setChecked(filter.get("power_0kw_30kw").booleanValue());
        binding.kw3060Radio.setChecked(filter.get("power_30kw_60kw").booleanValue());
        binding.kw60120Radio.setChecked(filter.get("power_60kw_120kw").booleanValue());
        binding.kw120HighRadio.setChecked(filter.get("power_120kw_more").booleanValue());

        binding.chargeParkingCheckbox.setChecked(filter.get("charge_parking").booleanValue());
        binding.discountParkingCheckbox.setChecked(filter.get("discount_parking").booleanValue());
        binding.freeParkingCheckbox.setChecked(filter.get("free_parking").booleanValue());
        binding.euStandardRadio.setChecked(filter.get("european_standard").booleanValue());
        // The national-standard radio is always set to the opposite of european_standard, so after
        // a refresh exactly one of the two is shown checked. Only the European radio has a
        // listener that writes to the table.
        binding.cnStandardRadio.setChecked(!filter.get("european_standard").booleanValue());
    }

    public final void toggleAvailable(Hashtable filter, View view) {
        // Flips has_available. True becomes false with the busy image, and false becomes true with
        // the idle image. The table entry, the icon and the tag change together, matching what
        // refreshCheckStates would draw. A missing key throws when the null is unboxed.
        Boolean hasAvailable = (Boolean) filter.get("has_available");
        if (hasAvailable) {
            binding.openControlView.setBackgroundResource(R.mipmap.all_busy_station_filter);
            filter.put("has_available", Boolean.FALSE);
            binding.stationIdleLayout.setTag(Boolean.FALSE);
        } else {
            binding.openControlView.setBackgroundResource(R.mipmap.idle_station_filter_open);
            filter.put("has_available", Boolean.TRUE);
            binding.stationIdleLayout.setTag(Boolean.TRUE);
        }
    }

}
