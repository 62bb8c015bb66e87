/*
 * Gives the phone-binding screen a back action that finishes its activity.
 */
package cn.talvilia.luckypower.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.talvilia.luckypower.databinding.ActivityBindingPhoneBinding;

/**
 * The phone-binding screen's view model: back leaves the screen.
 */
public class BindingPhoneViewModel extends BaseViewModel {
    private ActivityBindingPhoneBinding binding;

    public BindingPhoneViewModel(Context context, ActivityBindingPhoneBinding binding) {
        super(context);
        this.binding = binding;
    }

    /**
     * The context must be the Activity itself; any other Context makes the cast throw
     * ClassCastException.
     */
    public void goBack(View view) {
        ((Activity) context).finish();
    }
}
