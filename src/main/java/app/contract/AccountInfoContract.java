package app.contract;

import contract.PersonalInfoContract;

import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.PersonalCenterData;

import io.reactivex.Observable;

/**
 * Model for the account settings screen; it is the model PersonalInfoContract's presenter uses.
 */
public interface AccountInfoContract {
    interface AccountInfoModel extends PersonalInfoContract.Model {
        Observable<CommonPlainData> signOut();

        Observable<String> deleteAccount();

        Observable<PersonalCenterData> fetchPersonalCenter();
    }
}
