/*
 * Account model that maps sign-out, account deletion and the personal-centre load each onto a
 * single ApiClient call, passing true as the last argument and handing the resulting Observable
 * straight back to the caller.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.AccountInfoContract;

import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.PersonalCenterData;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

public class AccountApiImpl extends BaseApi implements AccountInfoContract.AccountInfoModel {
    @Override
    public Observable<CommonPlainData> signOut() {
        return ApiClient.deleteObject("/api/users/sign_out", CommonPlainData.class, true);
    }

    @Override
    public Observable<String> deleteAccount() {
        // The deletion reply is kept as a raw String rather than mapped to an entity, so callers
        // parse it themselves.
        return ApiClient.deleteObject("/api/v3/users/myself", String.class, true);
    }

    @Override
    public Observable<PersonalCenterData> fetchPersonalCenter() {
        return ApiClient.fetchObjectList("/api/v3/users/personal_center", PersonalCenterData.class, true);
    }
}
