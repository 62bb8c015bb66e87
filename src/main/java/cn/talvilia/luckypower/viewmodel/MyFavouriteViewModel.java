/*
 * Pages through the user's favourite stations and appends each page's names to one list view. The
 * state is loadedPages, totalPages, a loading flag and a generation counter. For example, from the
 * start values 0 and 1, page 1 is fetched; if the server answers total_pages 3, later calls fetch
 * pages 2 and 3, and any call after that returns at once because 3 >= 3. A reload bumps the
 * generation, so replies to older requests are dropped.
 */
package cn.talvilia.luckypower.viewmodel;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;

/**
 * The user's favourite stations, listed by name a page at a time: each load without reload fetches
 * the next page (the first one at first), a reload starts again from page 1.
 */
public class MyFavouriteViewModel extends BaseViewModel {
    private static final int PAGE_SIZE = 20;
    private ArrayAdapter<String> adapter;
    /**
     * Pages already shown; the next request asks for loadedPages + 1.
     */
    private int loadedPages = 0;
    /**
     * Starts at 1 so the first call is allowed to fetch page 1 before the server has reported a
     * count.
     */
    private int totalPages = 1;
    /**
     * True while a request is in flight, so only one page is requested at a time.
     */
    private boolean loading = false;
    /**
     * Each reply is checked against the generation captured when its request was sent; a reload
     * increments this value.
     */
    private int generation = 0;

    public void loadFavourites(Activity activity, ListView listView, boolean reload) {
        // Only the first call creates the adapter, binds it to the given list view and sets
        // context; later calls keep that adapter even if another list view is passed.
        if (adapter == null) {
            context = activity;
            adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
            listView.setAdapter(adapter);
        }
        // Reset also clears loading, so a reload can start a request while an older one is still
        // pending; the older reply is then discarded by the generation check.
        if (reload) {
            loadedPages = 0;
            totalPages = 1;
            generation++;
            loading = false;
        }
        // Skips the call while a request is pending or once the last page is loaded.
        if (loading || loadedPages >= totalPages) {
            return;
        }
        loading = true;
        final int page = loadedPages + 1;
        final int gen = generation;
        String url = ApiUrls.FAVORITES_URL + "?page=" + page + "&page_size=" + PAGE_SIZE
                + "&access_token=" + MyApplication.appUtil.getAccessToken();
        HttpClient2.get(url, activity, "MyFavourite", false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                if (gen != generation) {
                    return;
                }
                // Cleared even when the reply is "0", so the next call retries the same page.
                loading = false;
                if ("0".equals(data)) {
                    return;
                }
                JSONObject result = JSONObject.parseObject(data);
                // Page 1 replaces the rows and later pages append. After a reload the old names
                // stay visible until page 1 arrives.
                if (page == 1) {
                    adapter.clear();
                }
                JSONArray stations = result.getJSONArray("results");
                for (int i = 0; i < stations.size(); i++) {
                    adapter.add(stations.getJSONObject(i).getString("name"));
                }
                loadedPages = page;
                // If "total_pages" is absent, getIntValue gives 0, and since loadedPages >= 0 no
                // further pages are loaded.
                totalPages = result.getIntValue("total_pages");
            }
        });
    }
}
