/*
 * Declares a callback contract for receipt titles: one call fetches a list of ReceiptTitlesData by
 * URL string, another deletes a title with a String result.
 */
package app.api;

import cn.talvilia.core.http.entities.ReceiptTitlesData;

import java.util.List;

import app.rx.ResultCallback;

import app.api.charging.BaseChargingApi;

public interface ReceiptTitleApi extends BaseChargingApi {
    interface ReceiptTitleCallback {
        void fetchReceiptTitles(String urlString, ResultCallback<List<ReceiptTitlesData>> callback);

        void deleteReceiptTitle(String urlString, ResultCallback<String> callback);
    }
}
