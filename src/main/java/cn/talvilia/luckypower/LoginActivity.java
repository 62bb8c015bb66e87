/*
 * Runs a phone-number login screen with SMS verification codes, plus entry points for WeChat and
 * Weibo sign-in. The phone field's watcher validates the number and styles the code button.
 * Requesting a code starts a 60-second countdown and unlocks the code field, whose watcher enables
 * login once a valid number and a six-digit code are present. A successful login saves the token
 * and profile in the SessionManager held by MyApplication. It then chains the user-info, avatar,
 * pending-order and unread-count requests before finishing with result 1. The SDK handles are
 * built in onCreate and must exist before WechatGo, weiboGo or onActivityResult use them.
 */
package cn.talvilia.luckypower;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.api.ChargerRequest;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.net.LoginHelper;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import app.log.Logger;
import app.rx.SessionManager;
import cn.talvilia.luckypower.view.LoadingDialog;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class  LoginActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_login);
        initViews();

        // The same app id is used to create and then register the API object that WechatGo later
        // passes along with the login request.
        wxApi = WXAPIFactory.createWXAPI(this,WEICHAT_APP_ID,true);
        wxApi.registerApp(WEICHAT_APP_ID);

        //微博的官方SDK初始化
        weiboAuth = new AuthInfo(this, WEIBO_APP_KEY, REDIRECT_URL, SCOPE);
        // Kept in a field because onActivityResult must forward the authorization result to this
        // same handler.
        weiboSsoHandler = new SsoHandler(LoginActivity.this,weiboAuth);

    }

    /**
     * Counts down 60 seconds in 1-second ticks after a code is requested, then restores the code
     * button and the phone field.
     */
    private  CountDownTimer smsTimer = new CountDownTimer(60000,1000) {
        public void onTick(long millisUntilFinished) {
            // The remaining milliseconds are shown as whole seconds, so 59999 ms displays 59.
            msmCodeButton.setText("("+millisUntilFinished / 1000+")重新发送");
            msmCodeButton.setTextColor(getResources().getColor(R.color.textColor_aaaaaa));
            // The phone field stays locked during the countdown, so the number cannot change after
            // a code was sent for it.
            phoneInput.setEnabled(false);
        }

        // Also called directly by getMsmCode to reset the UI at once when the code request returns
        // "0".
        public void onFinish() {
            msmCodeButton.setBackgroundResource(R.drawable.shape_main_btn_enabled);
            msmCodeButton.setClickable(true);
            msmCodeButton.setText("获取验证码");
            msmCodeButton.setTextColor(getResources().getColor(R.color.primary_white));
            phoneInput.setEnabled(true);
            smsCounting = false;
        }
    };
    private Button loginButton;
    private EditText phoneInput;
    private TextView msmCodeButton;
    private EditText codeInput;
    private TextView agreementText;
    private String phoneNumber;
    /**
     * Read by the phone watcher: while true, a valid number does not re-enable the code button.
     */
    private boolean smsCounting;
    private LoadingDialog loadingDialog;
    private IWXAPI wxApi;
    private AuthInfo weiboAuth;
    private SsoHandler weiboSsoHandler;
    private static final String WEICHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    private static final String SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";

    public void initViews(){
        phoneInput = (EditText) findViewById(R.id.phoneNum);
        msmCodeButton = (TextView)findViewById(R.id.getMsmCodebtn);
        codeInput = (EditText)findViewById(R.id.code);
        // The code field stays disabled until getMsmCode accepts a number.
        codeInput.setEnabled(false);
        agreementText = (TextView)findViewById(R.id.goAgreeMent);
        agreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this , AgreementActivity.class));
            }
        });

        loginButton = (Button)findViewById(R.id.login_btn);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        loadingDialog = new LoadingDialog(this, "正在登录......");

        phoneInput.addTextChangedListener(new TextWatcher() {
            // Tracks the last styling applied, so the disabled look is reapplied only once after
            // the button was enabled, not on every keystroke.
            private boolean buttonDisabled = true;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Kept in a field because the code watcher and login read the number without
                // touching the view.
                phoneNumber = phoneInput.getText().toString();
                if (!smsCounting && isPhoneValid(s.toString())) {
                    msmCodeButton.setBackgroundResource(R.drawable.shape_main_btn_enabled);
                    msmCodeButton.setTextColor(getResources().getColor(R.color.textColor_ffffffff));
                    msmCodeButton.setClickable(true);
                    buttonDisabled = false;
                } else if (!buttonDisabled) {
                    msmCodeButton.setBackgroundResource(R.drawable.shape_main_btn_disable);
                    msmCodeButton.setClickable(false);
                    buttonDisabled = true;
                }
            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {
                        @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("gd", "验证码长度" + s.length() + "电话号码" + phoneNumber);
                // While phoneNumber is still null the login button keeps whatever state it already
                // has.
                if (phoneNumber != null) {
                    // Example: a valid 11-digit number plus a 5-character code disables login, and
                    // a sixth character enables it.
                    if (isPhoneValid(phoneNumber) && s.length() == 6) {
                        loginButton.setEnabled(true);
                    }else{
                        loginButton.setEnabled(false);
                    }
                }
            }
        });
    }

    protected void onStop() {
        // Keeps the loading dialog from staying on screen after the activity is no longer visible.
        loadingDialog.dismiss();
        super.onStop();
    }

    public void WechatGo(View view){
        // Without a network this returns without showing the loading dialog or any message.
        if(!LoginHelper.isNetworkAvailable(getApplicationContext()))
            return;
        if(!isWechatInstalled(this)){
            Toast.makeText(this,"微信客户端未安装",Toast.LENGTH_SHORT).show();
        }else {
            loadingDialog.showLoading();
            // The loading dialog stays up here, and onStop dismisses it once the activity is
            // hidden.
            ChargerRequest.wechat(this).requestWechatLogin(WEICHAT_APP_ID, wxApi);
        }
    }

    public static boolean isWechatInstalled(Context context) {
        boolean flag = false;
        // Flag 0 requests the basic package list, and only package names are compared.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null){
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.tencent.mm")){
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The activity closes with result 1 when it returns to the foreground and the session
        // already reports a login, the same result the phone-login chain sets.
        if(MyApplication.appUtil.isLoggedIn()){
            setResult(1);
            this.finish();
        }
    }

    public void weiboGo(View view){
        if(!LoginHelper.isNetworkAvailable(getApplicationContext()))
            return;
        loadingDialog.showLoading();
        weiboSsoHandler.authorize(new cn.talvilia.luckypower.listener.WeiboLoginListener(this));
        loadingDialog.dismiss();
    }


    public void login(){
        // phoneNumber is null only if neither watcher nor getMsmCode has run. An empty string
        // falls through to the invalid-number message.
        if(phoneNumber == null){
            Toast.makeText(this,"请输入你的手机号码哦！",Toast.LENGTH_SHORT).show();
        }else if(!isPhoneValid(phoneNumber)){
            Toast.makeText(this,"你的手机号码有误，请查证！",Toast.LENGTH_SHORT).show();
        }else{
            loadingDialog.showLoading();
            final SessionManager userInfo = MyApplication.appUtil;
            Map<String,String> paramMap = new HashMap<>();
            paramMap.put("phone_number", phoneNumber);
            paramMap.put("sms_code", codeInput.getText().toString());
            HttpClient2.post(ApiUrls.LOGIN, this, paramMap, "login", true, new ResponseCallback<String>() {
                @Override
                public void onResponse(String str) {
                    loadingDialog.dismiss();
                    // A literal "0" response only dismisses the dialog, with no parsing or
                    // message.
                    if(!"0".equals(str))
                        try {
                            JSONObject jsonObject = JSONObjectInstrumentation.init(str);
                            String token = jsonObject.getString("access_token");
                            // The token is stored before the other fields are read, so a missing
                            // field leaves the token saved but the later steps unreached.
                            userInfo.saveAccessToken(token);

                            userInfo.setNickName(jsonObject.getString("phone_number"));
                            userInfo.setUserType(jsonObject.getString("user_type"));
                            // The user is marked logged in only after the remaining fields are
                            // parsed.
                            userInfo.markLoggedIn();

                            Toast.makeText(LoginActivity.this,"登录成功",Toast.LENGTH_SHORT).show();
                            // Starts the chain user info, avatar, pending order, unread count, and
                            // only the last step closes the activity.
                            loadUserInfo(token);
                        }catch (JSONException e){
                            e.printStackTrace();
                            Toast.makeText(LoginActivity.this,"登录失败",Toast.LENGTH_SHORT).show();
                        }
                }
            });
        }
    }

    private void checkPendingOrder(){
        // The stored session token goes in the query string, so this must run after login has
        // saved it.
        HttpClient2.get(ApiUrls.PENDING_ORDER+"?access_token="+MyApplication.appUtil.getAccessToken(), this, "orderPending", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String str) {
                try {
                    // A "0" response skips the order status update but still moves on to the
                    // unread count.
                    if(!str.equals("0")){
                        JSONObject jsonObj = JSONObjectInstrumentation.init(str);
                        MyApplication.appUtil.setOrderStatus(jsonObj.getString("status"));
                    }
                    // Placed inside the try, so a parse failure here stops the chain and the
                    // activity stays open.
                    loadMessageCount();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadMessageCount() {
        HttpClient2.get(ApiUrls.unreadCount+"?access_token="+MyApplication.appUtil.getAccessToken(), this, "message", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                JSONObject jsonObj ;
                try {
                    jsonObj = JSONObjectInstrumentation.init(data);
                    // Finishing happens only in this callback, so if any earlier step in the chain
                    // fails to parse, the screen remains open.
                    MyApplication.appUtil.setUnreadCount(Integer.parseInt(jsonObj.getString("unread_count")));
                    setResult(1);
                    LoginActivity.this.finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Uses the application context rather than the activity for this request.
     */
    private void loadUserInfo(String access_token) {
        HttpClient2.get(ApiUrls.USER_INFO + "?access_token=" + access_token,getApplicationContext(), "msg", true,
                new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String string) {
                        try {
                            JSONObject jsonObject = JSONObjectInstrumentation.init(string);
                            // The avatar loads asynchronously, and the profile fields below are
                            // set without waiting for it.
                            ChargerRequest.wechat(getApplicationContext()).loadBitmap(jsonObject.getString("icon_url"),new ResponseCallback<Bitmap>() {
                                @Override
                                public void onResponse(Bitmap bitmap) {
                                    // With a null avatar only the avatar is skipped; the
                                    // chain continues with checkPendingOrder.
                                    if(bitmap != null){
                                        MyApplication.appUtil.setAvatar(bitmap);
                                        MyApplication.retryCount = R.id.rb3;
                                    }
                                    checkPendingOrder();
                                }
                            });
                            // Overwrites the nickname that login set from the phone number.
                            MyApplication.appUtil.setNickName(jsonObject.getString("nick_name"));
                            MyApplication.appUtil.setEmail(jsonObject.getString("email"));
                            MyApplication.appUtil.setMobile(jsonObject.getString("mobile"));
                            MyApplication.appUtil.setUserId(jsonObject.getString("id"));
                            MyApplication.appUtil.setSource(jsonObject.getString("source"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(weiboSsoHandler != null){
            // Lets the Weibo handler finish its authorization flow with the returned request and
            // result codes.
            weiboSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    public void getMsmCode(View view){
        // Re-reads the field rather than trusting the watcher's copy, so the number checked is the
        // one on screen.
        phoneNumber = phoneInput.getText().toString();
        if(!isPhoneValid(phoneNumber)){
            Toast.makeText(this,"你的手机号码有误，请查证！",Toast.LENGTH_SHORT).show();
        }else{
            msmCodeButton.setBackgroundResource(R.drawable.btnstyleblack);
            msmCodeButton.setClickable(false);
            // The countdown and code field unlock start before the request, so the UI is locked
            // even while the reply is pending.
            smsTimer.start();
            codeInput.setEnabled(true);
            HttpClient2.get(ApiUrls.SMS_CODE+phoneNumber, getApplicationContext(), "login", true, new ResponseCallback<String>() {
                @Override
                public void onResponse(String response) {
                    Logger.log("gd", "getMsmCode:"+response);

                    // A "0" reply ends the countdown early and restores the button and phone field
                    // for another try.
                    if("0".equals(response)){
                        smsTimer.cancel();
                        smsTimer.onFinish();
                    }
                    try {
                        JSONObject jsonObject = JSONObjectInstrumentation.init(response);
                        Toast.makeText(LoginActivity.this, jsonObject.getString("result"), Toast.LENGTH_SHORT).show();
                        // Moves focus to the code field so the user can type the received code
                        // straight away.
                        LoginActivity.this.codeInput.requestFocus();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public boolean isPhoneValid(String str){
        // Accepts 11 digits starting with 13x, 14x, 15x except 154, or 18x. For example,
        // 13812345678 matches, while 15412345678 and 12345678901 do not.
        Pattern p =  Pattern.compile("^((14[0-9])|(13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(str);
        Log.i("info","if phone number" + m.matches());
        // matches() runs again here on the same input and gives the same result as the logged
        // call.
        return m.matches();
    }


}
