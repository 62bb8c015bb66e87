/*
 * Shows one message taken from the Intent extras and marks it read on the server each time the
 * screen resumes. bindMessage fills the title, time and HTML-rendered content and sets messageId,
 * which onResume needs, so it runs in onCreate and again in onNewIntent. When the server answers
 * "Update success", the MessageStore row is set to read, the unread count is refetched, and a
 * local ClearOneNotification broadcast carries the message id. goBack opens the message center
 * first when it is not on ActivityStack.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.ActivityStack;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.MessageStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageParticularsActivity extends BaseActivity {
    private TextView titleView;
    private TextView timeView;
    private TextView contentView;
    private Bundle messageExtras;
    private String messageId;
    MessageStore messageStore;
    private List<Map<String, Object>> messageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_message_particulars);

        setTitleText(getString(R.string.title_activity_message_particulars));

        titleView = (TextView)findViewById(R.id.messagePasTitle);
        timeView = (TextView)findViewById(R.id.messagePasTime);
        contentView = (TextView)findViewById(R.id.messagePasContent);

        messageStore = new MessageStore(this);

        messageExtras = getIntent().getExtras();

        bindMessage();
    }

    @Override
    protected void onResume() {
        // The URL is the messages base with the id appended directly, and the body repeats the id
        // with status read. It is sent on every resume, not only the first.
        Map<String, String> data = new HashMap<>();
        data.put("id", messageId);
        data.put("status", "read");
        String url = ApiUrls.messages + data.get("id");
        HttpClient2.put(url, this, data, "MessageParticularsActivity", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any other result leaves the local store and notifications unchanged; a body
                    // that is not JSON is only printed.
                    if(jsonObject.get("result").equals("Update success")) {
                        messageStore.updateStatus(messageId, "read");
                        fetchUnreadCount();
                        Intent intent = new Intent();
                        intent.putExtra("msgId", messageId);
                        intent.setAction("ClearOneNotification");
                        LocalBroadcastManager.getInstance(MessageParticularsActivity.this).sendBroadcast(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        super.onResume();
    }

    private void bindMessage() {
        String title = messageExtras.getString("Title");
        String time = messageExtras.getString("Time");
        String content = messageExtras.getString("Content");
        messageId = messageExtras.getString("Id");
        titleView.setText(title);
        timeView.setText(time);
        // Content is parsed as HTML, so markup in the message is rendered rather than shown as
        // text.
        contentView.setText(Html.fromHtml(content));
    }

    private void fetchUnreadCount() {
        String url = ApiUrls.unreadCount + "?access_token=" + MyApplication.appUtil.getAccessToken();
        HttpClient2.get(url, MessageParticularsActivity.this, "message", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    MyApplication.appUtil.setUnreadCount(Integer.parseInt(jsonObject.getString("unread_count")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void goBack(View view) {
        super.goBack(view);
        // When the message center is not on the stack, it is started before this screen finishes,
        // so going back lands on the list.
        if(!ActivityStack.getInstance().contains(MessageCenterActivity.class.getSimpleName())) {
            overridePendingTransition(R.anim.slide_right_out,R.anim.slide_left_in);
            startActivity(new Intent(this,MessageCenterActivity.class));
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Android resumes the activity after onNewIntent, so the message bound here is the one
        // that onResume marks read.
        messageExtras = intent.getExtras();
        bindMessage();
    }
}
