/*
 * Displays a picture album full screen. The window flag is set before the layout is inflated. The
 * picture list and the starting index both come from the launching intent and are passed to an
 * AlbumViewModel that drives the view.
 */
package cn.talvilia.luckypower.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.WindowManager;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.AlbumBinding;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.viewmodel.AlbumViewModel;

import java.util.ArrayList;

public class AlbumActivity extends BaseActivity {

    private ArrayList<String> pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AlbumBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_album);
        // getStringArrayListExtra gives null when the "pictures" extra is missing. The index falls
        // back to 0, the first picture, when "picturesIndex" is absent.
        pictures = getIntent().getStringArrayListExtra("pictures");
        binding.setViewModel(new AlbumViewModel(
                this,
                binding,
                pictures,
                getIntent().getIntExtra("picturesIndex", 0)));
    }
}
