/*
 * Closes every activity above MainActivity in ActivityStack on click; JoinMemberActivity uses it
 * for the audit dialog's button.
 */
package cn.talvilia.member.activity;

import android.view.View;

import cn.talvilia.common.ActivityStack;

public class MainClickListener implements View.OnClickListener {
    private final JoinMemberActivity activity;

    public MainClickListener(JoinMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityStack.getInstance().finishActivitiesAbove("MainActivity");
    }
}
