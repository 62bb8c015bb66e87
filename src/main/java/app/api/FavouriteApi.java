package app.api;

import cn.talvilia.core.http.entities.FavouriteData;

import app.rx.ResultCallback;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import app.api.charging.BaseChargingApi;
import app.api.charging.BaseChargingApi.BaseChargingRequests;

/**
 * There are two contracts. FavouriteCallback delivers results through callbacks, and
 * checkFavourite reports failures to a separate error callback. FavouriteQueryApi returns an
 * Observable built from a request string.
 */
public interface FavouriteApi extends BaseChargingApi {
    /**
     * 收藏
     */
    interface FavouriteCallback {

        /**
         *   添加收藏
         */
        void addFavourite(String id, RequestBody body, ResultCallback<String> callback);

        /**
         * 删除收藏
         */
        void removeFavourite(String id, RequestBody body, ResultCallback<Boolean> callback);

        /**
         * id是否收藏过
         */
        void checkFavourite(String id, ResultCallback<Boolean> callback,ResultCallback<Throwable>errorCallback);
    }

    /**
     * 查询常用的充电站,桩
     */
    interface FavouriteQueryApi extends BaseChargingRequests {
        /**
         * 获取我的收藏的充电点
         * @param requestBodyString 请求参数
         * @return 返回数据
         */
        Observable<FavouriteData> getFavourites(String requestBodyString);
    }
}
