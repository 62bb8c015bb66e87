/*
 * Edits a user group's name and shows the group's notification and privilege sections. onCreate
 * binds the views, requests the user's groups with the stored access token, with GroupInfoCallback
 * handling the reply, and builds the toggle animations. A comment-button click validates the name
 * and posts it with groupId; UpdateGroupCallback gets the reply, and openAuthSucceed opens
 * GroupUsersActivity with the new name and closes this screen. The disclosure arrow and confirm
 * show and hide the notification text and the privilege panel.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.group.activity.GroupUsersActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.util.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class UpdateGroupApplicationsActivity extends BaseActivity implements View.OnClickListener {

    static String logTag = UpdateGroupApplicationsActivity.class.getSimpleName();

    TextView notificationContent;
    TextView groupNameText;
    String groupNameCache;
    EditText userNameInput;
    TextView userPhoneText;

    private TextView privilegeText;
    private LinearLayout privilegeLayout;
    private Animation arrowExpandAnimation = null;
    private Animation arrowCollapseAnimation = null;
    private Animation slideInAnimation = null;
    private PopupWindow popupWindow = null;
    private ImageView disclosureArrow;
    Button commentButton;

    /**
     * Sent both as the URL path segment and as the "id" field, so it has to be set before a
     * submit.
     */
    String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_group_applications);

        setTitleText(getResources().getString(R.string.group_applications_update_activity_title));

        bindViews();
        loadGroupInfo();
        initAnimations();
    }

    private void initAnimations() {
        // The view slides down from 20% of its own height above its place to its place, over 200
        // ms.
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF,
                -0.2f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideInAnimation.setDuration(200);
        //箭头展开和收起动画
        arrowExpandAnimation = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        arrowExpandAnimation.setDuration(200);
        arrowExpandAnimation.setFillAfter(true);

        arrowCollapseAnimation = new RotateAnimation(180, 0,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        arrowCollapseAnimation.setDuration(200);
        arrowCollapseAnimation.setFillAfter(true);
    }

    private void loadGroupInfo() {
        // The access token is added to the query string of the groups request.
        String url = ApiUrls.userGroupsUrl + "?access_token=" + MyApplication.appUtil.getAccessToken();
        HttpClient2.get(url, this, logTag, false, new GroupInfoCallback(this));
    }

    public void confirm(View view) {

        // Only the show path animates; hiding is immediate.
        if (privilegeLayout.getVisibility() == View.GONE) {
            privilegeLayout.setVisibility(View.VISIBLE);
            privilegeLayout.startAnimation(slideInAnimation);
        } else {
            privilegeLayout.setVisibility(View.GONE);
        }
    }

    private void bindViews() {
        privilegeLayout = (LinearLayout) findViewById(R.id.activity_auth_privilege_selected);
        privilegeText = (TextView) findViewById(R.id.confirm);
        privilegeText.setText(getResources().getString(R.string.group_applications_update_activity_auth_privilege));
        notificationContent = (TextView) findViewById(R.id.group_applications_notification_content);
        groupNameText = (TextView) findViewById(R.id.group_applications_write_group_name);
        userNameInput = (EditText) findViewById(R.id.group_applications_provide_relevant_information_write_user_name);
        userPhoneText = (TextView) findViewById(R.id.group_applications_provide_relevant_information_write_user_phone);
        commentButton = (Button) findViewById(R.id.group_applications_comment);
        disclosureArrow = (ImageView) findViewById(R.id.group_applications_disclosure_down);
        commentButton.setOnClickListener(this);
        disclosureArrow.setOnClickListener(this);
        userNameInput.addTextChangedListener(new UserNameTextWatcher(this));
    }

    /**
     * Passes the new name to GroupUsersActivity and finishes, so Back doesn't return to this
     * editor.
     */
    final void openAuthSucceed(String newName) {
        Intent intent = new Intent(this, GroupUsersActivity.class);
        intent.putExtra("groupName", newName);
        startActivity(intent);
        finish();
    }

    private void submitGroupUpdate() {
        String newName = this.userNameInput.getText().toString().trim();
        // Names that are empty or only whitespace are rejected with a toast and nothing is sent.
        if (TextUtils.isEmpty(newName)) {
            Toast.makeText(this, getResources().getString(R.string.group_applications_group_name_not_write),
                    Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("name", this.userNameInput.getText().toString().trim());
            map.put("id", groupId);
            // The group id is the path segment, for example GROUP_URL + "/42" when groupId is
            // "42".
            HttpClient2.post(ApiUrls.GROUP_URL + "/" + groupId, this, map, logTag,
                    true, new UpdateGroupCallback(this));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.group_applications_comment:
                submitGroupUpdate();
                break;
            case R.id.finish:
                // The popup is dismissed before result code 1 is set and the activity finishes.
                popupWindow.dismiss();
                setResult(1);
                finish();
                break;
            case R.id.group_applications_disclosure_down:
                // Opening the notification slides it in and turns the arrow; closing hides it at
                // once and turns the arrow back.
                if (notificationContent.getVisibility() == View.GONE) {
                    notificationContent.setVisibility(View.VISIBLE);
                    notificationContent.startAnimation(slideInAnimation);
                    disclosureArrow.startAnimation(arrowExpandAnimation);
                } else {
                    notificationContent.setVisibility(View.GONE);
                    disclosureArrow.startAnimation(arrowCollapseAnimation);
                }
                break;
        }
    }
}
