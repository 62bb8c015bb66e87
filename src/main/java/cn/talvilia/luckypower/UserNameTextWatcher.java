package cn.talvilia.luckypower;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Lets the group form be submitted only with a name that is filled in and differs from the
 * group's current one.
 */
class UserNameTextWatcher implements TextWatcher {
    private final UpdateGroupApplicationsActivity activity;

    UserNameTextWatcher(UpdateGroupApplicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String name = s.toString().trim();
        activity.commentButton.setEnabled(!TextUtils.isEmpty(name) && !name.equals(activity.groupNameCache));
    }
}
