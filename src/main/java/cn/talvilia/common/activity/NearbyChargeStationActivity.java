/*
 * Shows the nearby charge stations passed in through the "charge_station" intent extra in a plain
 * list. The list comes only from the caller; nothing is loaded from the network.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.common.ReceiptContainAdapter;
import cn.talvilia.coremodel.mvvm.model.FullChargeStationItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_common.AppConstants;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityNearbyChargeStationBinding;

import java.util.List;

@Route(path = "/common/nearbyChargeStation")
public class NearbyChargeStationActivity extends BaseActivity {
    private ActivityNearbyChargeStationBinding binding;
    private ReceiptContainAdapter<FullChargeStationItem> adapter;
    private List<FullChargeStationItem> chargeStations;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_charge_station);
        binding.setTitle(getString(R.string.nearby_charge_station));
        initList();
    }


    private void initList(){
        // This is an unchecked cast; the caller must put a serializable list of
        // FullChargeStationItem under this key.
        chargeStations = (List<FullChargeStationItem>) getIntent().getSerializableExtra("charge_station");
        adapter = new ReceiptContainAdapter<>(this, AppConstants.NEARBY_STATION_ITEM, R.layout.nearby_charge_station_activity_item, chargeStations);
        binding.listView.setAdapter(adapter);
        // Notifies the adapter after it has been attached, so the list renders the items it was
        // given.
        adapter.notifyDataSetChanged();
    }

}
