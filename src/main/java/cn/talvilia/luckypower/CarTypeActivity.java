/*
 * Fetches the car types available to the signed-in user, using their access token, and lists them
 * in a ListView. loadCarTypes runs once from onCreate, parses the JSON array into string maps and
 * hands them to CarTypeAdapter. If the response cannot be parsed, the error is logged and a toast
 * is shown instead of a list.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.adapter.CarTypeAdapter;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarTypeActivity extends BaseActivity {
    private ListView carTypeListView;
    private CarTypeAdapter carTypeAdapter;
    List<Map<String, String>> carTypeList;
    /**
     * Store to hold car data
     */
    Map<String, String> carTypeItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_car_type);
        setTitleText(getString(R.string.title_activity_car_type));
        carTypeListView = (ListView) this.findViewById(R.id.car_type_listview);
        loadCarTypes();
    }

    /**
     * 读取车型数据列表
     */
    private void loadCarTypes() {
        // Each element becomes a map whose keys Name, Id, Code and IconUrl come from name, id,
        // code and icon_url_thumb. A missing field or malformed body abandons the whole list, and
        // nothing is shown.
        HttpClient2.get(ApiUrls.CAR_TYPES_URL + "?access_token=" + MyApplication.appUtil.getAccessToken(), this, this.getClass().getSimpleName(), true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                Log.e("cheku_carType", data);
                try {
                    JSONArray array = new JSONArray(data);
                    carTypeList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        carTypeItem = new HashMap<>();
                        JSONObject json = new JSONObject(array.getString(i));
                        carTypeItem.put("Name", json.getString("name"));
                        carTypeItem.put("Id", json.getString("id"));
                        carTypeItem.put("Code", json.getString("code"));
                        carTypeItem.put("IconUrl", json.getString("icon_url_thumb"));
                        carTypeList.add(carTypeItem);
                    }
                    carTypeAdapter = new CarTypeAdapter(CarTypeActivity.this, carTypeList);
                    carTypeListView.setAdapter(carTypeAdapter);

                } catch (JSONException ex) {
                    Log.e("cheku_carType", "Failed to parse car types", ex);
                    Toast.makeText(CarTypeActivity.this, "车型加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
