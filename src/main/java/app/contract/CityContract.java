/*
 * Presenter call that looks up cities by name and returns the list through a callback.
 */
package app.contract;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.CityData;

import java.util.List;

public interface CityContract {
    interface CityPresenterContract {
        void getCities(String name, ResultCallback<List<CityData>> callback);
    }
}
