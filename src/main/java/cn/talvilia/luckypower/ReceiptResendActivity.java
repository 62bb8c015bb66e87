/*
 * Resends an electronic invoice to an email address the user can edit, prefilled from the
 * "receiptEmailAddress" extra. On submit, isValidEmail checks the address; if it passes, it is
 * posted as "email" to RESEND_RECEIPT_URL with the "receiptId" extra appended. A response of "0"
 * shows a toast saying the request cannot be repeated within 15 minutes. A JSON result equal to
 * the success text opens a dialog whose positive button returns RESULT_OK with
 * "isSendResendReceipt" set to true and finishes.
 */
package cn.talvilia.luckypower;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.view.MessageDialog;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ReceiptResendActivity extends BaseActivity implements View.OnClickListener{

    private EditText emailInput;
    private Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resend_receipt);
        setTitleText("重发电子发票");

        getIntent().getBundleExtra("bundle");

        initViews();
        fillEmailAddress();
    }

    private void initViews() {
        emailInput = (EditText) findViewById(R.id.resend_receipt_email_addressee);
        submitButton = (Button) findViewById(R.id.confirm_submit_btn);
        submitButton.setOnClickListener(this);
    }

    //填入传入的收票邮箱
    private void fillEmailAddress(){
        // If the extra is absent, the field starts empty.
        emailInput.setText(getIntent().getStringExtra("receiptEmailAddress"));
    }

    //邮箱合法性校验
    private boolean isValidEmail(String email) {
        String check = "\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,14}";
        Pattern regex = Pattern.compile(check);
        Matcher matcher = regex.matcher(email);
        return matcher.matches();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_submit_btn:
                String emailString = emailInput.getText().toString();
                if (isValidEmail(emailString)) {
                    String resendUrl = ApiUrls.RESEND_RECEIPT_URL
                            + getIntent().getStringExtra("receiptId");
                    // The text is read from the field again here; it is the same value that was
                    // just validated.
                    Map<String, String> reSendReceiptParameters = new HashMap<>();
                    reSendReceiptParameters.put("email", emailInput.getText()
                            .toString());
                    HttpClient2.post(resendUrl, ReceiptResendActivity.this,
                            reSendReceiptParameters, "ReceiptResendActivity",
                            false, new ResponseCallback<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        // "0" is checked before parsing because it is not a JSON
                                        // object and would make the parse throw.
                                        if ("0".equals(response)) {
                                            Toast.makeText(
                                                    getApplicationContext(),
                                                    "15分钟内不能重复提交", Toast.LENGTH_LONG)
                                                    .show();
                                        } else {
                                            JSONObject resultObject = JSONObjectInstrumentation.init(
                                                    response);
                                            String resultString = resultObject.getString("result");
                                            // Only this exact result string opens the dialog; any
                                            // other result is ignored without feedback.
                                            if (resultString.equals("发送成功！")) {
                                                MessageDialog.AlertDialogBuilder messageDialogBuilder = new MessageDialog.AlertDialogBuilder(
                                                        ReceiptResendActivity.this);
                                                messageDialogBuilder
                                                        .setTitle("已重新发送");
                                                messageDialogBuilder.setMessage("如果没有收到邮件，请稍后5分钟或查看邮箱里的垃圾箱");
                                                messageDialogBuilder.setMessageAlignment(View.TEXT_ALIGNMENT_CENTER);
                                                messageDialogBuilder
                                                        .setPositiveButton("知道了",
                                                                new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(
                                                                            DialogInterface dialog,
                                                                            int which) {
                                                                        dialog.dismiss();
                                                                        Intent intent = new Intent();
                                                                        // Returned with RESULT_OK so the caller can tell
                                                                        // that the resend succeeded.
                                                                        intent.putExtra("isSendResendReceipt", true);
                                                                        ReceiptResendActivity
                                                                                .this.setResult(
                                                                                RESULT_OK,
                                                                                intent);
                                                                        finish();
                                                                    }
                                                                });
                                                // The negative button only closes the dialog; the
                                                // activity stays open and no result is set.
                                                messageDialogBuilder
                                                        .setNegativeButton("结束充电", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(
                                                                    DialogInterface dialog,
                                                                    int which) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                messageDialogBuilder.create()
                                                        .show();

                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any failure while handling the response, including a
                                        // malformed JSON body, is only printed, and the user sees
                                        // nothing.
                                        e.printStackTrace();
                                    }
                                }
                            });
                } else {

                    // An address that fails the check is never sent.
                    Toast.makeText(this, "邮箱不正确", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
