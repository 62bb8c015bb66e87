/*
 * Shows a list of the user's vehicles in a dialog, lets one be picked, and reports the choice
 * through PlateSelectionListener. The host calls setCarList, and optionally setIdentification and
 * setTitleText, before the dialog is shown, because setupViews reads vehicles, identification and
 * titleText once while the view is created. Which car is picked is stored in each VehicleInfo's
 * checked flag, and getSelectedCar reads it back on confirm. A trailing "-" entry asks the
 * listener to add a car instead of selecting one.
 */
package app.torderex;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import cn.talvilia.common.BaseDialogFragment;
import cn.talvilia.core.http.entities.MyCarsData;
import cn.talvilia.luckypower.R;

import app.adapter.PlateNumberAdapter;
import app.databinding.PlateNumberListDialogBinding;
import app.network.service.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

public class PlateNumberDialog extends BaseDialogFragment {
    public PlateNumberListDialogBinding binding;
    public PlateSelectionListener listener;
    public PlateNumberAdapter adapter;
    /**
     * setCarList clears and refills this same list object instead of replacing it; the adapter is
     * built over it in setupViews.
     */
    public List<VehicleInfo> vehicles = new ArrayList<>();
    /**
     * When true, setupViews swaps the dialog title and switches the adapter into authenticated
     * mode.
     */
    public boolean identification = false;
    public String titleText = "请选择其中一个进行停车减免";

    /**
     * Returns the first checked car in list order, or null when nothing is checked, for example
     * after setCarList matched no plate.
     */
    public final VehicleInfo getSelectedCar() {
        for (VehicleInfo car : vehicles) {
            if (car.checked) {
                return car;
            }
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // No title and a transparent window background, so only the inflated layout shows. Touching
        // outside does not close it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.plate_number_list_dialog, container, false);
        setupViews();
        return binding.getRoot();
    }

    /**
     * Runs once from onCreateView, so setter calls made after the view exists do not change what
     * is shown.
     */
    public final void setupViews() {
        if (identification) {
            binding.dialogTitle.setText("选择认证车辆");
        }
        binding.dialogContext.setText(titleText);

        adapter = new PlateNumberAdapter(getContext(), vehicles);
        adapter.setAuthenticated(identification);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> onItemClick(parent, view, position, id));
        binding.confirmBtn.setOnClickListener((View v) -> onConfirmClick(v));
        binding.cancelBtn.setOnClickListener((View v) -> onCancelClick(v));
    }

    public final void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        selectCar(position);
    }

    /**
     * Confirming with nothing checked just closes the dialog without calling the listener;
     * listener comes from setCarList, which must have run first.
     */
    public final void onConfirmClick(View button) {
        VehicleInfo car = getSelectedCar();
        if (car != null) {
            listener.onCarConfirmed(car);
        }
        dismiss();
    }

    public final void onCancelClick(View button) {
        dismiss();
    }

    public void selectCar(int position) {
        // Positions at or past the end of the list are ignored.
        if (vehicles.size() <= position) return;
        VehicleInfo car = vehicles.get(position);
        // the "-" entry stands for adding another car
        if (car.plateNumber.equals("-")) {
            listener.onAddCarRequested();
            this.dismiss();
            return;
        }
        // Every flag is cleared before the tapped car is marked, so after a tap exactly one car is
        // checked.
        for (VehicleInfo v : vehicles) {
            v.checked = false;
        }
        vehicles.get(position).checked = true;
        adapter.notifyDataSetChanged();
    }

    public void setCarList(PlateSelectionListener listener, List<MyCarsData> myCarList, String curPlateNumber) {
        this.listener = listener;
        // The "·" separator and surrounding spaces are removed so that, for example, "AB·123 "
        // matches a stored plate "AB123".
        curPlateNumber = curPlateNumber.replace("·", "");
        curPlateNumber = curPlateNumber.trim();
        vehicles.clear();
        // A null list leaves vehicles empty with no "-" entry; a non-null empty list yields only
        // the "-" entry.
        if (myCarList != null) {
            for (MyCarsData car : myCarList) {
                VehicleInfo vehicle = new VehicleInfo(car.getPlateNumber(), car.getVin(),
                        car.getPlateNumber().equals(curPlateNumber));
                vehicles.add(vehicle);
            }
            VehicleInfo addMore = new VehicleInfo("-", "", false);
            vehicles.add(addMore);
        }
    }

    public void setIdentification(boolean identification) {
        this.identification = identification;
    }

    public void setTitleText(String title) {
        this.titleText = title;
    }

    public interface PlateSelectionListener {
        void onCarConfirmed(VehicleInfo car);

        void onAddCarRequested();
    }
}
