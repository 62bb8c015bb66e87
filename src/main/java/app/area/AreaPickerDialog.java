/*
 * Shows a bottom sheet where the user picks a province, then a city, then a district, with one tab
 * per chosen level plus a prompt tab for the next one. Selecting a tab requests that level's list
 * from the server, using the id chosen one level up, and hands the list to the AreaAdapter. Each
 * pick in the adapter comes back through onSelected, which rebuilds the tabs; the prompt tab it
 * adds is selected and so starts the next request. After a district is picked, the selection map
 * goes to the result callback and the dialog closes.
 */
package app.area;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.BottomSheetDialogBinding;
import app.network.service.BaseApi;
import app.rx.RxSchedulers;
import app.rx.ValueConsumer;

import cn.talvilia.core.http.entities.AreaBean;
import cn.talvilia.luckypower.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.yokeyword.indexablerv.IndexableLayout;

import com.github.promeg.pinyinhelper.Pinyin;

import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;

/**
 * 实现地址选择器的地方
 *
 */

public class AreaPickerDialog extends Dialog {

    private Context context;

    private ResultCallback resultCallback;

    /**
     * Defaults to a TreeMap so that keySet in onSelected walks the levels in the order 0, 1, 2.
     */
    private Map<Integer, AreaBean> selectedMap = new TreeMap<>();

    private BaseApi apiService;

    private BottomSheetDialogBinding binding;

    private IndexableLayout indexableLayout;

    private AreaAdapter adapter;


    public interface ResultCallback {
        void onAreaSelected(Map<Integer, AreaBean> result);
    }

    /**
     * 地址选择Dialog实现
     *
     * @param context        上下文
     */
    public AreaPickerDialog(Context context) {
        super(context, R.style.bottom_dialog);
        this.context = context;
        initView();
    }

    /**
     * @param context         上下文
     * @param selectedAddress 已选中的地址
     */
    public AreaPickerDialog(Context context, Map<Integer, AreaBean> selectedAddress) {
        super(context, R.style.bottom_dialog);
        // A given map replaces the default before initView, because initView hands selectedMap to
        // the adapter and builds the first tabs from it.
        if (selectedAddress != null) {
            this.selectedMap = selectedAddress;
        }
        this.context = context;
        initView();
    }

    /**
     * 地址请求
     */
    @SuppressLint("CheckResult")
    private void requestAreas(String path, ValueConsumer<List<AreaBean>> areaBeanConsumer) {
        apiService
                .loadTextAsync(path, true)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jsonString -> {
                    // The response must be a JSON object with a "results" array. On an error
                    // a short message is shown and the current list stays.
                    JSONObject object = JSON.parseObject(jsonString);
                    List<AreaBean> areaBeans = JSON.parseArray(
                            object.getString("results"), AreaBean.class
                    );
                    areaBeanConsumer.accept(areaBeans);
                }, (throwable) -> {
                    Toast.makeText(context, "地区加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 视图初始化
     */
    private void initView() {
        // The binding must be inflated and set as content before initListeners, which wires views
        // from it, and before the window attributes are changed.
        apiService = new BaseApi();
         binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_bottom_sheet_dialog,
                null,
                false
        );
        setContentView(binding.getRoot());
        initListeners();
        //使得 Dialog 在底部显示,占据宽度与屏幕等宽
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);
        // Back presses and outside touches do not close the dialog. Within this class it closes
        // only from the close icon or after a district is picked.
        setCancelable(false);
    }

    private void initListeners() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        indexableLayout = binding.indexableLayout;
        indexableLayout.showAllLetter(false);
        indexableLayout.setCompareMode(IndexableLayout.MODE_FAST);
        indexableLayout.setOverlayStyle_Center();
        Pinyin.init(
                Pinyin.newConfig().with(CnCityDict.getInstance(context))
        );

         LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        indexableLayout.setLayoutManager(layoutManager);
        // The adapter gets the same map instance, so its edits are what onSelected and the tab
        // handler read.
        adapter = new AreaAdapter(context, selectedMap);

        indexableLayout.setAdapter(adapter);
        adapter.setOnSelectedListener(this::onSelected);

        binding.tableLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is the level to load. Levels 1 and 2 use the id of the bean
                // stored one key lower, so selecting tab 2 reads selectedMap.get(1), the chosen
                // city, and requests its districts.
                switch (tab.getPosition()) {
                    case 0:
                        requestAreas("/api/v3/options/provinces", this::applyProvinces);
                        break;
                    case 1:
                        requestAreas(String.format("/api/v3/options/cities?province_id=%s", selectedMap.get(tab.getPosition() - 1).getId()), this::applyCities);
                        break;
                    case 2:
                        requestAreas(String.format("/api/v3/options/districts?city_id=%s", selectedMap.get(tab.getPosition() - 1).getId()), this::applyDistricts);
                        break;
                    default:
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            private void applyProvinces(List<AreaBean> areaBeans) {
                if (areaBeans == null) {
                    return;
                }
                adapter.showTab(0, areaBeans);
            }

            private void applyCities(List<AreaBean> areaBeans) {
                if (areaBeans == null) {
                    return;
                }
                adapter.showTab(1, areaBeans);
            }

            private void applyDistricts(List<AreaBean> areaBeans) {
                if (areaBeans == null) {
                    return;
                }
                adapter.showTab(2, areaBeans);
            }
        });
        // The tab listener is already attached, so the tab added here with selection on fires
        // onTabSelected and loads the first list to show.
        updateTabs(selectedMap);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onSelected(Map holdings, int selectedPos) {
        this.selectedMap = holdings;

        // Tabs are rebuilt from the map in key order and added unselected, so none of them starts
        // a request.
        binding.tableLayout.removeAllTabs();
        for (Integer i : selectedMap.keySet()) {
            binding.tableLayout.addTab(
                    binding.tableLayout.newTab().setText(selectedMap.get(i).getName()),
                    false
            );
        }

        // Level 2, the district, is the last level. The last tab is marked selected, the callback
        // gets the map and the dialog closes.
        if (selectedPos >= 2) {
            binding.tableLayout.getTabAt(
                    binding.tableLayout.getTabCount() - 1
            ).select();
            if (resultCallback != null) {
                resultCallback.onAreaSelected(selectedMap);
            }
            dismiss();
        } else {
            // Otherwise a selected prompt tab is appended at position selectedPos + 1. Choosing a
            // province therefore puts it at position 1 and loads that province's cities.
            updateTabs(null);
        }
    }

    private void updateTabs(Map<Integer, AreaBean> holdings) {
        // Null or empty input gives one selected prompt tab, which loads the provinces.
        if (holdings == null || holdings.size() == 0) {
            binding.tableLayout.addTab(
                    binding.tableLayout.newTab().setText("请选择"),
                    true
            );
            return;
        }
        // Entries are read by keys 0 to size - 1, and only the last tab is selected. With {0:
        // province, 1: city}, the city tab at position 1 fires and reloads the province's cities,
        // with the stored city highlighted by the adapter.
        for (int i = 0; i < holdings.size(); i++) {
            AreaBean address = holdings.get(i);
            binding.tableLayout.addTab(
                    binding.tableLayout.newTab().setText(address.getName()),
                    i == holdings.size() - 1
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        // The window gets a fully transparent background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        //高度占屏幕高度的70%
        Point outSize = new Point();
        window.getWindowManager().getDefaultDisplay().getSize(outSize);
        // For example, a display 2000 pixels tall gives a dialog 1400 pixels tall. This is redone
        // on every start.
        params.height = (int) (outSize.y * 0.7);
        window.setAttributes(params);
    }

    /**
     * The callback receives the shared selection map once a district is picked.
     */
    public void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
