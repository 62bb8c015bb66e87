/*
 * Pages of messages are requested through ApiRequestTask and appended as each result arrives,
 * starting again at page 1 on refresh. onScroll asks PaginationUtils.shouldLoadMore whether to
 * fetch the next page, and the loading flag stops a second page load from starting before
 * onTaskResult runs. In edit mode, checked rows are tracked in selectedItems (id to status) and
 * selectedIds, and these decide whether the read and delete buttons are enabled. Outside edit
 * mode, a tap opens MessageParticularsActivity; on return the list is rebuilt from MessageStore at
 * the saved scroll position.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.LoginHelper;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.adapter.MessageListAdapter;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.ApiRequestTask;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.TaskResultListener;
import cn.talvilia.luckypower.util.MessageStore;
import cn.talvilia.luckypower.util.PaginationUtils;
import cn.talvilia.luckypower.util.TimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paged list of the user's messages. Each server page is mirrored into MessageStore, and an edit
 * mode allows batch read and delete. Page data arrives through onTaskResult, because this activity is
 * set as loadTask's callback.
 */
public class MessageCenterActivity extends BaseActivity implements TaskResultListener {
    private ListView listView;
    /**
     * First visible row, saved each time scrolling goes idle and used to restore the position
     * after onActivityResult rebuilds the list.
     */
    int savedScrollPosition;
    MessageStore messageStore;
    /**
     * Replaced by every loadPage call; refresh and onScroll call execute on it right after it is
     * built.
     */
    ApiRequestTask loadTask;
    protected View footerLayout;
    private MessageListAdapter adapter;
    private TextView editButton;
    private TextView deleteButton;
    private TextView readButton;
    private RelativeLayout editorBottom;
    private TextView emptyView;
    private ImageView footerProgress;
    /**
     * Replaced with a new list on every onTaskResult, but it becomes adapter data only when no
     * adapter exists yet, or in onKeyDown.
     */
    private List<Map<String,String>> messages = new ArrayList<>();
    /**
     * Set from total_pages in each response and passed to PaginationUtils.shouldLoadMore.
     */
    private int totalPages;
    private int pageSize=10;
    /**
     * Cleared at the end of onTaskResult even when parsing throws, so a failed page still lets
     * scrolling load again.
     */
    protected boolean loading=false;
    /**
     * Page last requested: refresh resets it to 1, and onScroll increments it before building the
     * request.
     */
    private int currentPage=1;
    private boolean editMode;
    /**
     * Checked rows in edit mode, mapped from id to status; the status values decide whether the
     * read button is enabled.
     */
    private Map<String, String> selectedItems = new HashMap<>();
    /**
     * Holds the same ids as selectedItems' keys in a separate set; the delete handler builds its
     * id list from this set.
     */
    private Set<String> selectedIds = new HashSet<>();
    /**
     * Rebuilt on every onTaskResult, so it holds only the ids of the most recently received page. The
     * values are always "false".
     */
    private Map<String, String> allItems;
    private boolean adapterPending;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_message_center);

        setTitleText(getString(R.string.title_activity_message_center));

        messageStore = new MessageStore(this);
        messageStore.open();



        initViews();

        refresh();
    }

    /**
     * Resets the buttons, the bottom bar and the adapter's edit mode, but leaves selectedItems and
     * selectedIds untouched, so callers that need them empty clear them first. The adapter check
     * covers the refresh in onCreate, which runs before any page has arrived.
     */
    private void exitEditMode() {
        editMode = false;
        editButton.setText("编辑");
        editorBottom.setVisibility(View.GONE);
        updateReadButton(true);
        updateDeleteButton(false);
        if(adapter != null) {
            adapter.setEditMode(false);
            adapter.notifyDataSetChanged();
        }

    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.messageCenterlv);
        emptyView = (TextView) findViewById(R.id.msg_nothing);
        editButton = (TextView) findViewById(R.id.deleteAll);
        deleteButton = (TextView) findViewById(R.id.delete);
        readButton = (TextView) findViewById(R.id.read);
        editorBottom = (RelativeLayout) findViewById(R.id.editorBottomm);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item click handler enables delete only while a row is checked, so the loop
                // always leaves a trailing comma for substring to strip: ids 7 and 9 give "7,9,"
                // and then "7,9". HashSet iteration makes the id order unspecified.
                String ids = "";

                for(String id : selectedIds) {
                    ids += id + ",";
                }
                String url = ApiUrls.messagesBatch + "?access_token=" + MyApplication.appUtil.getAccessToken() + "&ids=" + ids.substring(0, ids.length() - 1);
                // On success the list and both selections are emptied, and the deleted messages
                // leave the local store. The first page is then reloaded and edit mode is left.
                HttpClient2.delete(url, MessageCenterActivity.this, this.getClass().getSimpleName(), false, new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String response) {
                        adapter.clear();
                        for(String id : selectedIds) {
                            messageStore.delete(id);
                        }
                        selectedItems.clear();
                        selectedIds.clear();
                        refresh();
                    }
                });

            }
        });
        readButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing checked, the button carries the mark-all label, and the target
                // becomes every id of the latest page held in allItems.
                Set<String> targetIds = selectedItems.keySet();
                if(selectedItems.size() == 0) {
                    targetIds = allItems.keySet();
                }
                String ids = "";
                for(String id : targetIds) {
                    ids += id + ",";
                }
                // Unlike delete, the ids and the read status go in the data map of a PUT, not in
                // the URL.
                String url = ApiUrls.messagesBatch;
                Map<String, String> data = new HashMap<String, String>();
                data.put("ids", ids.substring(0, ids.length() - 1));
                data.put("status", "read");
                HttpClient2.put(url, MessageCenterActivity.this, data, this.getClass().getSimpleName(), false, new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String response) {
                        // After a success the list is emptied and refresh reloads page 1, which
                        // also leaves edit mode.
                        adapter.clear();
                        selectedItems.clear();
                        selectedIds.clear();
                        refresh();

                    }
                });
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label doubles as the mode flag: the edit label means edit mode is off.
                // Entering edit mode switches the read button to its mark-all label. Cancelling
                // drops every check and puts both buttons back in the states exitEditMode uses.
                if (editButton.getText().equals("编辑")) {
                    adapter.setEditMode(true);
                    editMode = true;
                    editorBottom.setVisibility(View.VISIBLE);
                    editButton.setText("取消");
                    readButton.setText("全部已读");
                } else {
                    selectedItems = new HashMap<>();
                    selectedIds.clear();
                    updateReadButton(true);
                    updateDeleteButton(false);
                    adapter.setEditMode(false);
                    editMode = false;
                    editorBottom.setVisibility(View.GONE);
                    editButton.setText("编辑");
                }
                // Runs for both branches, so the rows are redrawn after the adapter's edit mode
                // changes.
                adapter.notifyDataSetChanged();
            }
        });
        //创建底部的progressbar对象
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated once and reused: onScroll adds it before a page request, and onTaskResult
        // removes it.
        footerLayout = inflater.inflate(R.layout.footer, null, false);
        Animation loadAni = AnimationUtils.loadAnimation(this, R.anim.loading_dialog_progressbar);
        footerProgress = (ImageView)footerLayout.findViewById(R.id.footerView);
        footerProgress.setAnimation(loadAni);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    savedScrollPosition = listView.getFirstVisiblePosition();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // loading is set before the footer is added and the request starts. Later onScroll
                // calls then cannot start a second page until onTaskResult clears it.
                if (PaginationUtils.shouldLoadMore(firstVisibleItem, visibleItemCount, totalItemCount, totalPages, listView, currentPage, loading)) {  //需要预加载下一页数据
                    // currentPage is incremented as the request is built, so the task asks for the
                    // page after the last one loaded.
                    loading = true;
                    //在底部添加progressbar
                    listView.addFooterView(footerLayout, null, false);
                    //加载其他数据到listView
                    loadPage(++currentPage, pageSize, false);
                    //执行加载任务
                    loadTask.execute();
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Does nothing when LoginHelper.checkLogin reports no login.
                if(!LoginHelper.checkLogin(MessageCenterActivity.this)) return;
                // Positions map straight onto adapter data because the footer, when present, sits
                // after the last row and is added as not selectable.
                Map<String, String> items = (Map<String, String>) adapter.getData().get(position);
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.itemSelect);
                if(editMode) {
                    // The row's checkbox is toggled by hand, and its new state decides whether the
                    // id is added to or removed from both selections.
                    checkBox.setChecked(!checkBox.isChecked());
                    if(checkBox.isChecked()) {
                        selectedItems.put(items.get("Id").toString(),items.get("Status").toString());
                        selectedIds.add(items.get("Id").toString());

                    } else {

                        selectedItems.remove(items.get("Id").toString());
                        selectedIds.remove(items.get("Id").toString());
                    }
                    // Traced: with nothing checked, the mark-all label shows, read is enabled and
                    // delete is disabled. Once rows are checked, delete is enabled and the
                    // single-read label shows. The loop then enables read if any checked status is
                    // "unread" and disables it if all are read, so one read row leaves read
                    // disabled and adding an unread row enables it.
                    int keys = selectedItems.size();
                    readButton.setText(keys > 0 ? "已读" : "全部已读");
                    updateDeleteButton(keys > 0 ? true : false);
                    if(readButton.getText().equals("全部已读")) {
                        updateReadButton(true);
                    }
                    for(String one : selectedItems.values()) {
                        if(one.equals("unread")) {
                            updateReadButton(true);
                            break;
                        }  else {
                            updateReadButton(false);
                        }
                    }

                } else {
                    Intent intent = new Intent(MessageCenterActivity.this, MessageParticularsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Title", items.get("Title").toString());
                    // Time holds created_at, which is parsed as a long and then formatted for
                    // display. The request code 1000 is not checked in onActivityResult.
                    bundle.putString("Time", TimeFormatter.formatDateTime(Long.parseLong(items.get("Time").toString())));
                    bundle.putString("Content", items.get("Content").toString());
                    bundle.putString("Status", items.get("Status").toString());
                    bundle.putString("Id",items.get("Id").toString());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1000);
                }
            }
        });
    }

    /**
     * Enabled buttons are green at size 18 and disabled ones grey at size 14; updateReadButton
     * follows the same pattern for the read button.
     */
    private void updateDeleteButton(boolean isEnabled) {
        if(isEnabled) {
            deleteButton.setTextColor(getResources().getColor(R.color.green_background));
            deleteButton.setTextSize(18);
        } else {
            deleteButton.setTextColor(getResources().getColor(R.color.textColor_aaaaaa));
            deleteButton.setTextSize(14);
        }
        deleteButton.setEnabled(isEnabled);
    }

    private void updateReadButton(boolean isEnabled) {
        if(isEnabled) {
            readButton.setTextColor(getResources().getColor(R.color.green_background));
            readButton.setTextSize(18);
        } else {
            readButton.setTextColor(getResources().getColor(R.color.textColor_aaaaaa));
            readButton.setTextSize(14);
        }
        readButton.setEnabled(isEnabled);
    }

    /**
     * Builds the request for one page and makes this activity its listener, so the result lands in
     * onTaskResult. It does not start the task; callers run execute on loadTask afterwards.
     */
    private void loadPage(int page, int pageSize, boolean asyn) {
        String url = ApiUrls.messages + "?page=" + page + "&page_size=" + pageSize + "&access_token=" + MyApplication.appUtil.getAccessToken();
        loadTask = new ApiRequestTask(url, "GET", asyn, this);
        loadTask.listener = this;

    }

    /**
     * Reloads from page 1, then leaves edit mode.
     */
    private void refresh() {
        currentPage = 1;
        loadPage(currentPage, pageSize, true);
        loadTask.execute();

        // Edit mode is left right after the request starts, without waiting for the page to
        // arrive.
        exitEditMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While adapterPending is set, a key press rebuilds the adapter from messages and clears
        // the flag, and the key is not passed to the base class.
        if (adapterPending) {
            adapter = new MessageListAdapter(this, messages);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapterPending = false;
            editButton.setVisibility(View.VISIBLE);
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is refetched on every resume, including the return from the message
        // details screen.
        fetchUnreadCount();
    }

    private void fetchUnreadCount() {
        String url = ApiUrls.unreadCount + "?access_token=" + MyApplication.appUtil.getAccessToken();

        HttpClient2.get(url, MessageCenterActivity.this, "message", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A body that fails to parse as JSON is ignored, leaving the stored count
                    // unchanged.
                    MyApplication.appUtil.setUnreadCount(Integer.parseInt(jsonObject.getString("unread_count")));
                } catch (JSONException e) {}
            }
        });
    }

    @Override
    public Void onTaskResult(String data) {
        try {
            // Each entry becomes a map with Title, Content, Time (from created_at), Status and Id.
            // The edit button shows only when the page has entries.
            messages = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = new JSONArray(jsonObject.getString("results"));
            totalPages = Integer.parseInt(jsonObject.getString("total_pages"));

            int len = jsonObject.getJSONArray("results").length();
            if(len > 0) {
                editButton.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.GONE);
            }
            allItems = new HashMap<>();
            for (int i = 0; i < len; i++) {
                JSONObject message = new JSONObject(jsonArray.getString(i));
                Map<String, String> strmap = new HashMap<>();
                strmap.put("Title", message.getString("title"));
                strmap.put("Content", message.getString("content"));
                strmap.put("Time", message.getString("created_at"));
                strmap.put("Status", message.getString("status"));
                strmap.put("Id", message.getString("id"));
                allItems.put(message.getString("id"), "false");
                // When no adapter exists, the first entry goes into messages, is saved with
                // saveAll and becomes the new adapter's data. Every later entry, on this page or
                // later ones, takes the else branch: it is appended through the adapter and saved
                // on its own.
                if (adapter == null) {
                    messages.add(strmap);
                    messageStore.saveAll(messages);
                    adapter = new MessageListAdapter(this, messages);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.add(strmap);
                    messageStore.save(strmap);
                    adapter.notifyDataSetChanged();
                }
            }
            // The empty view is shown when this response has no entries and hidden otherwise.
            listView.removeFooterView(footerLayout);
            if (len == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }

        }catch (JSONException e) {
            Log.d("gd_message","MessageCenterActivity JSON Exception"+e);
        }

        // Reached on both success and JSONException, so a bad response does not leave onScroll
        // blocked.
        loading = false;
            return null;
        }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the returning screen supplies no data Intent, the list is rebuilt from
        // MessageStore, and then scrolled back to savedScrollPosition. MessageParticularsActivity
        // records the read status in that store.
        if(data == null) {
            if(adapter != null) {
                adapter.clear();

                adapter = new MessageListAdapter(this, messageStore.getAll());
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                listView.setSelection(savedScrollPosition);

            }
        }


        super.onActivityResult(requestCode, resultCode, data);
    }


}
