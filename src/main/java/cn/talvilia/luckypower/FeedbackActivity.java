/*
 * Collects a feedback type and text and posts them to the server. Clicking one of the three type
 * labels greys out all three, highlights the clicked one and stores its text as selectedGenre. A
 * TextWatcher undoes any insertion of two or more chars that holds a char outside the allowed
 * ranges by restoring the text saved before the change. Submit needs a logged-in user, then
 * non-empty content; on success the form is reset and the activity finishes.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.ChargeRateUtils;
import app.log.Logger;
import cn.talvilia.luckypower.view.LoadingDialog;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提意见反馈
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The tag is taken from BaseActivity's class name, not this class.
     */
    private static final String TAG = BaseActivity.class.getSimpleName();
    private TextView helpTextView;
    private TextView errorTextView;
    private TextView opinionTextView;
    private EditText feedbackEdit;
    private Button submitButton;
    private LoadingDialog loadingDialog;
    // 选中反馈类型
    private String selectedGenre;
    // emoji判断
    private boolean suppressTextWatcher;
    private int cursorPosition;
    /**
     * A String copy of the text before each user change, restored when an insertion is rejected.
     */
    private String previousText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitleText(getString(R.string.title_activity_feedback));

        helpTextView = (TextView) findViewById(R.id.feedbackHelpText);
        errorTextView = (TextView) findViewById(R.id.feedbackErrorText);
        opinionTextView = (TextView) findViewById(R.id.feedbackOpinionText);
        feedbackEdit = (EditText) findViewById(R.id.et_feedbacks);
        helpTextView.setOnClickListener(this);
        errorTextView.setOnClickListener(this);
        opinionTextView.setOnClickListener(this);

        submitButton = (Button) findViewById(R.id.btn_submit_feedback);
        submitButton.setOnClickListener(this);

        loadingDialog = new LoadingDialog(this);

        feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!suppressTextWatcher) {//在输入表情之前，先将光标位置保存，并且备份当前输入的内容
                    cursorPosition = feedbackEdit.getSelectionEnd();
                    // 这里用s.toString()而不直接用s是因为如果用s，
                    // 那么，previousText和s在内存中指向的是同一个地址，
                    // s改变了，previousText也就改变了，那么表情过滤就失败了
                    previousText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!suppressTextWatcher) {
                    // Only insertions of at least two chars are checked. Typing "a" (count 1)
                    // skips the test, while an emoji stored as a surrogate pair (count 2) is
                    // tested.
                    if (count >= 2) {//表情符号的字符长度最小为2
                        CharSequence input = s.subSequence(start, start + count);
                        if (containsEmoji(input.toString())) {
                            suppressTextWatcher = true;
                            Toast.makeText(FeedbackActivity.this, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                            // This setText runs the watcher again; since suppressTextWatcher is
                            // true, that run only resets the flag.
                            feedbackEdit.setText(previousText);
                            CharSequence text = feedbackEdit.getText();

                            //光标移动到文本末尾
                            if (text instanceof Spannable) {
                                Selection.setSelection((Spannable) text, text.length());
                            }
                        }
                    }
                } else {
                    suppressTextWatcher = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * 检测是否有emoji表情
     *
     * @param source 待检测文本
     * @return 含有时返回true
     */
    public static boolean containsEmoji(String source) {
        // Scans UTF-16 chars one at a time and returns true at the first char that isAllowedChar
        // rejects; an empty string returns false. Example: U+1F600 is stored as the pair 0xD83D
        // 0xDE00, and 0xD83D lies outside every allowed range, so the result is true.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isAllowedChar(codePoint)) {
                return true;
            }
        }
        return false;
    }
    private static boolean isAllowedChar(char codePoint) {
        // A char never exceeds 0xFFFF, so only the first six tests can hold. The chars rejected
        // are the control chars other than NUL, tab, LF and CR, the surrogate block 0xD800–0xDFFF,
        // and 0xFFFE–0xFFFF.
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedbackHelpText:
                // Resetting all three labels first leaves only the clicked one highlighted.
                resetTypeHighlights();
                helpTextView.setTextColor(getResources().getColor(R.color.green_background));
                helpTextView.setBackgroundResource(R.drawable.textview_border);
                selectedGenre = helpTextView.getText().toString();
                break;
            case R.id.feedbackErrorText:
                resetTypeHighlights();
                errorTextView.setTextColor(getResources().getColor(R.color.green_background));
                errorTextView.setBackgroundResource(R.drawable.textview_border);
                selectedGenre = errorTextView.getText().toString();
                break;
            case R.id.feedbackOpinionText:
                resetTypeHighlights();
                opinionTextView.setTextColor(getResources().getColor(R.color.green_background));
                opinionTextView.setBackgroundResource(R.drawable.textview_border);
                selectedGenre = opinionTextView.getText().toString();
                break;
            case R.id.btn_submit_feedback:
                // selectedGenre stays null if no type was clicked, and it is passed on as it is.
                if (checkLoggedIn()) {
                    submitFeedback(selectedGenre, feedbackEdit.getText().toString());
                }
                break;
            default:
                break;
        }
    }


    /**
     * 恢复初始状态
     */
    private void resetTypeHighlights() {
        // Greys all three type labels; the click handler and the success path both call this
        // before highlighting one label.
        helpTextView.setTextColor(getResources().getColor(R.color.textColor_shallow));
        errorTextView.setTextColor(getResources().getColor(R.color.textColor_shallow));
        opinionTextView.setTextColor(getResources().getColor(R.color.textColor_shallow));

        helpTextView.setBackgroundResource(R.drawable.textview_border_gray);
        errorTextView.setBackgroundResource(R.drawable.textview_border_gray);
        opinionTextView.setBackgroundResource(R.drawable.textview_border_gray);
    }

    /**
     * 判断是否登录
     *
     * @return 是否登录，如果没有登录，弹出提示
     */
    private boolean checkLoggedIn() {
        // When no user is logged in, shows a toast and opens the login page, and the submit does
        // not happen.
        if (!MyApplication.appUtil.isLoggedIn()) {
            Toast.makeText(this, "用户未登录", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /**
     * 提交意见反馈
     *
     * @param selectedGenre 反馈类型
     * @param content 内容
     */
    private void submitFeedback(String selectedGenre, String content) {
        // Only the exact empty string is rejected; content made only of spaces is sent.
        if ("".equals(content)) {
            Toast.makeText(this, "请填写意见内容!", Toast.LENGTH_SHORT).show();
        } else {
            loadingDialog.showLoading();
            String submitFeedbackUrl = ApiUrls.FEEDBACK_URL;
            Map<String, String> params = new HashMap<String, String>();
            // The label text chosen earlier is turned into the value sent as genre by
            // ChargeRateUtils.genreCode.
            params.put("genre", ChargeRateUtils.genreCode(selectedGenre));
            params.put("content", content);
            HttpClient2.post(submitFeedbackUrl, FeedbackActivity.this, params, getClass().getSimpleName() + "favourites", true, new ResponseCallback<String>() {
                @Override
                public void onResponse(String result) {
                    JSONObject resultObj;
                    try {
                        resultObj = JSONObjectInstrumentation.init(result);
                        // Passes only when "result" is the boolean true; a string "true" does not
                        // equal Boolean.TRUE.
                        if (resultObj.get("result").equals(true)) {
                            resetTypeHighlights();
                            feedbackEdit.setText("");
                            // After the reset, the opinion label is highlighted while
                            // selectedGenre is null, just before the activity finishes.
                            FeedbackActivity.this.selectedGenre = null;
                            opinionTextView.setTextColor(getResources().getColor(R.color.green_background));
                            opinionTextView.setBackgroundResource(R.drawable.textview_border);

                            Toast.makeText(FeedbackActivity.this, "提交成功!", Toast.LENGTH_LONG).show();
                            FeedbackActivity.this.finish();
                        } else {
                            Toast.makeText(FeedbackActivity.this, "提交失败!", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON, or has no "result", also counts as a
                        // failed submit.
                        Logger.debug(TAG, "打开扫码");
                        Toast.makeText(FeedbackActivity.this, "提交失败!", Toast.LENGTH_LONG).show();
                    } finally {
                        // The loading dialog is dismissed whether the reply says success, failure
                        // or fails to parse.
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }
}
