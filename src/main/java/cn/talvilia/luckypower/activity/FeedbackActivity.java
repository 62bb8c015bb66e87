/*
 * Sets up the feedback screen. It binds a FeedbackViewModel to the layout and reads the title
 * through it.
 */
package cn.talvilia.luckypower.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.ActivityFeedbackBinding;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.viewmodel.FeedbackViewModel;

public class FeedbackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeedbackBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        FeedbackViewModel viewModel = new FeedbackViewModel(this, binding);
        // The title comes from the view model's getString, so the view model has to be built
        // first.
        binding.setTitle(viewModel.getString(R.string.title_activity_feedback));
        binding.setViewModel(viewModel);
    }
}
