/*
 * Fills the about screen's version line from PackageManager when the model is built and again on
 * each reload.
 */
package cn.talvilia.luckypower.viewmodel;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.AboutBinding;

/**
 * The about screen: shows the installed version of the app, and shows it again on reload.
 */
public class AboutViewModel extends BaseViewModel {
    private AboutBinding binding;

    public AboutViewModel(Context context, AboutBinding binding) {
        super(context);
        this.binding = binding;
        // binding is set just above because reload writes into it; null is passed since reload
        // never reads its view.
        reload(null);
    }

    public void reload(View view) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package leaves the version blank in the formatted line rather than
            // failing.
            versionName = "";
        }
        binding.versionText.setText(context.getString(R.string.lmvvm_about_version, versionName));
    }
}
