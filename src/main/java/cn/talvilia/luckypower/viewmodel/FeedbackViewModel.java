package cn.talvilia.luckypower.viewmodel;

import android.content.Context;

import cn.talvilia.luckypower.databinding.ActivityFeedbackBinding;

/**
 * The feedback screen's view model; the screen reads its title through it.
 */
public class FeedbackViewModel extends BaseViewModel {
    private ActivityFeedbackBinding binding;

    public FeedbackViewModel(Context context, ActivityFeedbackBinding binding) {
        super(context);
        this.binding = binding;
    }
}
