/*
 * Loads the user's cars from the server as soon as the view model is built and lists their plate
 * numbers in the screen's list view; refresh repeats the request. The cars list and the adapter
 * are filled together in one loop, so row i of the list view shows cars.get(i). A response of "0"
 * leaves both as they were.
 */
package cn.talvilia.luckypower.viewmodel;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import cn.talvilia.core.http.entities.MyCarsData;
import cn.talvilia.luckypower.databinding.ActivityMyCarBinding;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;

/**
 * The user's cars: loaded from the server and listed by plate number; refresh loads them again.
 */
public class MyCarViewModel extends BaseViewModel {
    private final ActivityMyCarBinding binding;
    /**
     * Kept in step with the adapter: same order and length, because both are cleared and refilled
     * together in refresh.
     */
    private final List<MyCarsData> cars = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    public MyCarViewModel(Context context, ActivityMyCarBinding binding) {
        super(context);
        this.binding = binding;
        // The adapter has to exist and be attached before refresh() below, because the response
        // callback adds straight into it.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        binding.listView.setAdapter(adapter);
        refresh();
    }

    public void refresh() {
        // The access token goes as a query parameter on the plain URL string.
        String url = ApiUrls.MY_CAR_URL + "?access_token=" + MyApplication.appUtil.getAccessToken();
        HttpClient2.get(url, context, "MyCar", false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                // "0" is treated as no data, so the current list stays on screen.
                if ("0".equals(data)) {
                    return;
                }
                // Clearing both before adding keeps a second refresh from duplicating rows; the
                // new rows come from the "results" array of the JSON object, each mapped to
                // MyCarsData.
                cars.clear();
                adapter.clear();
                for (MyCarsData car : JSON.parseObject(data).getJSONArray("results").toJavaList(MyCarsData.class)) {
                    cars.add(car);
                    adapter.add(car.getPlateNumber());
                }
            }
        });
    }
}
