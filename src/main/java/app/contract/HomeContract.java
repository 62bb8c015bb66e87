package app.contract;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

/**
 * Model of the home and "Me" data; the "Me" presenter sees it as
 * PersonalCenterContract.PersonalCenterApi.
 */
public interface HomeContract {
    interface HomeModel extends PersonalCenterContract.PersonalCenterApi {
        Observable<JSONObject> fetchJson(String api);
    }
}
