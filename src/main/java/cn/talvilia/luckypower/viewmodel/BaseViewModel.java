package cn.talvilia.luckypower.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

/**
 * Base of the first-generation view models: keeps the screen they serve and reads its strings.
 */
public class BaseViewModel extends BaseObservable {
    protected Context context;

    public BaseViewModel() {
    }

    public BaseViewModel(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
