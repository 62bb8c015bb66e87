/*
 * Splits user data loading into a service that returns Observables and a view interface that
 * delivers the same data through ResultCallback parameters.
 */
package app.contract;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.InProgressGroupData;
import cn.talvilia.core.http.entities.UserInfoData;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.List;

public interface UserInfoContract {
    interface UserInfoView {
        void fetchUserInfo(ResultCallback<UserInfoData> onResult);

        void fetchInProgressGroup(ResultCallback<InProgressGroupData> onResult);

        /**
         * Uses the raw List type, so element types are not checked at compile time.
         */
        void fetchGroupApplications(ResultCallback<List> onResult);

        /**
         * Only this method takes an error callback besides the result callback.
         */
        void fetchTotalCount(String countApi, ResultCallback<Integer> onResult, ResultCallback<Throwable> onError);
    }

    interface UserInfoService {
        Observable<InProgressGroupData> getInProgressGroups();

        Observable<UserInfoData> getUserInfo(String url);

        Observable<JSONObject> getJsonObject(String url);

        Observable<List> getGroupApplications();
    }
}
