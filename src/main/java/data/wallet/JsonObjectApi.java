/*
 * Fetches the URL the caller supplies through ApiClient.fetchObjectList and emits the reply parsed
 * as a fastjson JSONObject.
 */
package data.wallet;

import app.network.service.BaseApi;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import contract.JsonObjectContract;

import net.garrobex.ApiClient;

public class JsonObjectApi extends BaseApi implements JsonObjectContract.JsonObjectQuery {
    @Override
    public Observable<JSONObject> fetchJsonObject(String url) {
        return ApiClient.fetchObjectList(url, JSONObject.class, true);
    }
}
