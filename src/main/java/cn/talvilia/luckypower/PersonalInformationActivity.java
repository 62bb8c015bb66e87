/*
 * Shows the signed-in user's profile and their qualification status, and lets them open the
 * screens that edit each field. onCreate wires the edit rows and starts one request for the user's
 * groups. The reply decides which panel is built: a prompt to apply for qualification, or a
 * summary with credit limit and discount. That panel is added into parentLayout. onResume re-reads
 * the session object on each return to the screen, and onClick sends each row to its edit
 * activity.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import app.util.DateUtil;
import cn.talvilia.luckypower.util.TimeFormatter;
import app.rx.SessionManager;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener {
    private ImageView avatarImage;
    private LinearLayout phoneLayout;
    private LinearLayout emailLayout;
    private LinearLayout nameLayout;
    private LinearLayout avatarLayout;
    private ImageView rightArrow;

    private TextView phoneText;
    private TextView emailText;
    private TextView userNameText;
    /**
     * Session object holding email, avatar, mobile, nickname and login type; assigned in onCreate
     * from MyApplication.appUtil before any onResume or onClick reads it.
     */
    private SessionManager userInfo;
    private LinearLayout parentContainer;

    private RelativeLayout autoAuthLayout;

    /**
     * Panel built by showAuthRequest or showGroupAudit; each call overwrites it, and
     * bindUserGroups attaches whichever one was built last.
     */
    private View contentView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_personal_information);
        setTitleText(getString(R.string.title_activity_personal_information));

        avatarImage = (ImageView) findViewById(R.id.personalInfoImage);
        rightArrow = (ImageView) findViewById(R.id.personRight);
        phoneText = (TextView) findViewById(R.id.phone);
        emailLayout = (LinearLayout) findViewById(R.id.updateEmail);
        phoneLayout = (LinearLayout) findViewById(R.id.updatePhone);
        avatarLayout = (LinearLayout) findViewById(R.id.imageOnclik);
        nameLayout = (LinearLayout) findViewById(R.id.updateName);
        emailText = (TextView) findViewById(R.id.email);
        userNameText = (TextView) findViewById(R.id.userName);
        // Must be set here because onResume runs right after onCreate and dereferences it
        // immediately.
        userInfo = MyApplication.appUtil;
        emailLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        avatarLayout.setOnClickListener(this);
        nameLayout.setOnClickListener(this);


        //请求折扣
        loadUserGroups();

    }

    /**
     * Issues a GET with the access token as a query parameter. In the callback, the reply object's
     * "user_groups" value is read as a string and re-parsed as an array before being handed to
     * bindUserGroups. A malformed reply is only printed, so no panel is added.
     */
    private void loadUserGroups(){
        HttpClient2.get(ApiUrls.userGroupsUrl+"?access_token="+MyApplication.appUtil.getAccessToken(), this,getClass().getSimpleName(),true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = JSONObjectInstrumentation.init(response);
                    bindUserGroups(JSONArrayInstrumentation.init(jsonObject.getString("user_groups")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void bindUserGroups(JSONArray jsonArray) {
        // No groups at all means the user has never applied, so the apply prompt is built.
        if(jsonArray.length()==0){//未进行过资质认证
            showAuthRequest();
        }
        if(jsonArray.length()>0){
            for(int i=0;i<jsonArray.length();i++){
                try {
                    JSONObject jsonObject = JSONObjectInstrumentation.init(jsonArray.getString(i));
                    // Both a rejected and a still-pending entry lead back to the apply prompt. Any
                    // other status is wrapped alone in a new one-element array, so
                    // showGroupAudit's index 0 is this entry.
                    if ("rejected".equals(jsonObject.getString("status")) || "pending".equals(jsonObject.getString("status"))) {//资质认证失败，待审核
                        showAuthRequest();
                    } else {
                        showGroupAudit(new JSONArray().put(jsonObject));//资质认证成功
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }

        // addView runs once, after the loop, so only the last panel built is attached. For
        // example, entries [passed, rejected] end with the apply prompt.
        parentContainer = (LinearLayout) findViewById(R.id.parentLayout);
        parentContainer.addView(contentView);
    }


    //授权请求
    private void showAuthRequest(){
        // Inflated without a parent; it joins the screen only when bindUserGroups calls addView.
        contentView = View.inflate(this, R.layout.auth_request, null);
        autoAuthLayout = (RelativeLayout) contentView.findViewById(R.id.toAutoLayout);
        // The click on this panel reaches onClick's toAutoLayout case, which exists only because
        // of this registration.
        autoAuthLayout.setOnClickListener(this);
    }

    //折扣显示
    private void showGroupAudit(JSONArray jsonArray){
        // Reads entry 0 of the array; the caller passes only the entry that led to this call.
        contentView = View.inflate(this,R.layout.group_audit,null);
        TextView auditStatus = (TextView) contentView.findViewById(R.id.auditStatus);
        TextView auditAmount = (TextView) contentView.findViewById(R.id.auditAmount);
        TextView auditCompanyName = (TextView) contentView.findViewById(R.id.company_Name);
        TextView discount = (TextView) contentView.findViewById(R.id.discount);
        RelativeLayout discountLayout = (RelativeLayout) contentView.findViewById(R.id.discountLayout);
        try {
            auditCompanyName.setText(jsonArray.getJSONObject(0).getString("name"));
            // Any status other than "pending" shows the credit-limit label.
            auditStatus.setText(jsonArray.getJSONObject(0).getString("status").equals("pending")? "审核中":"信用额度");
            // Credit amount and discount rows are made visible only in the non-pending case.
            if(!jsonArray.getJSONObject(0).getString("status").equals("pending")) {// status为pending不显示折扣
                auditAmount.setVisibility(View.VISIBLE);
                discountLayout.setVisibility(View.VISIBLE);
                // "config" is itself a JSON string that is parsed again here; its "credit" value
                // is shown with the 元 suffix.
                auditAmount.setText(JSONObjectInstrumentation.init(jsonArray.getJSONObject(0).getString("config")).getString("credit") + "元");
                // The fractional "value" is scaled by ten to give the discount; for example "0.5"
                // gives 0.5f * 10 = 5.0, shown as "5.0折".
                discount.setText(Float.parseFloat(JSONObjectInstrumentation.init(jsonArray.getJSONObject(0).getString("config")).getString("value"))*10+"折");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume rather than onCreate so values changed in the edit screens appear when
        // the user comes back.
        emailText.setText(userInfo.getEmail());
        avatarImage.setImageBitmap(userInfo.getAvatar());
        phoneText.setText(DateUtil.maskPhone(userInfo.getMobile()));
        userNameText.setText(DateUtil.maskPhone(userInfo.getNickName()));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageOnclik:
                startActivity(new Intent(this, UpdateImageActivity.class));
                break;
            case R.id.updateName:
                startActivity(new Intent(this, UpdateNameActivity.class));
                break;
            case R.id.updatePhone:
                // Users who signed in by phone are refused a number change with a toast, and no
                // screen is opened.
                if (userInfo.getLoginType().equals("phone")) {
                    Toast.makeText(this, "手机登录用户，无法修改手机号", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(this, UpdatePhoneActivity.class));
                }
                break;
            case R.id.updateEmail:
                startActivity(new Intent(this, UpdateEmailActivity.class));
                break;
            // This id belongs to the apply prompt panel, so the case can fire only after
            // showAuthRequest has run.
            case R.id.toAutoLayout:
                startActivity(new Intent(this, AutoAuthenticationGroupActivity.class));
                break;
            default:
                break;
        }
    }
}
