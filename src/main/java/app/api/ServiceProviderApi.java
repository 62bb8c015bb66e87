/*
 * Declares a callback contract for service providers: one call lists providers as
 * ServiceProvidersData, another looks up a provider name from an invitation code as a String.
 */
package app.api;

import cn.talvilia.core.http.entities.ServiceProvidersData;

import app.rx.ResultCallback;

import app.api.charging.BaseChargingApi;

public interface ServiceProviderApi extends BaseChargingApi {
    /**
     * 查询服务商信息
     */
    interface ServiceProviderCallback {
        /**
         * 搜索服务商
         */
        void getServiceProviders(ResultCallback<ServiceProvidersData> callback);

        void getProviderName(String invitationCode, ResultCallback<String> callback);
    }
}
