/*
 * Shows the user's paged message list with pull-to-refresh, load-more, an edit mode for
 * multi-select deletion and a mark-all-read action, with every network call going through
 * MessagePresenter. A refresh resets page to 0 and buildQuery increments it before each request,
 * so each call asks for the next page. The success callbacks either replace or append to the
 * shared messages list that the adapter renders. There is no separate edit-mode flag: finishBtn
 * being visible stands for it, and both item clicks and load callbacks read it. Deleting and
 * marking read both call refreshMessages again when the result is true.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.adapter.MessageAdapter;
import androidx.annotation.NonNull;
import app.api.charging.BaseChargingApi;
import app.databinding.MessageCenterBinding;
import app.dialog.ConfirmDialog;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.presenter.MessagePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.base.LoginRouter;
import app.rx.ResultCallback;
import app.rx.SessionManager;

import cn.talvilia.core.http.entities.MessageCenterData;
import cn.talvilia.core.http.entities.MessagesBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseMVPActivity<MessagePresenter> implements BaseChargingApi.BaseChargingView {
    public MessageCenterBinding binding;
    public List<MessagesBean> messages = new ArrayList<>();
    /**
     * Last page number requested. It is 0 only between a reset and the next request, because
     * buildQuery increments it before using it.
     */
    public int page = 0;
    /**
     * Sent as page_size in every query and also used as the load-more threshold. A response of 20
     * items leaves load-more on; 19 turns it off.
     */
    public int pageSize = 20;
    /**
     * Select-all toggle, flipped on each tap and cleared after a successful delete. It is not
     * derived from the items' own select flags.
     */
    public boolean selectAll = false;
    public MessageAdapter messageAdapter;
    /**
     * Created lazily on the first delete tap that has a selection, then reused.
     */
    public ConfirmDialog deleteDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);
        binding.setTitle(getString(R.string.message_center_title));
        presenter = new MessagePresenter();
        presenter.attachView(this);
        initViews();
        setupRefresh();
        refreshMessages();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows whose status onItemClick set to read before opening the detail screen.
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void setupRefresh() {
        // Load-more stays off until a response shows a full page.
        binding.refreshViewLayout.setEnableLoadMore(false);
        binding.refreshViewLayout.setHeaderMaxDragRate(9);
        binding.refreshViewLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshMessages();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    private void initViews() {
        findViewById(R.id.head_line).setVisibility(View.GONE);

        setupList();

        binding.editBtn.setOnClickListener(this::onEditClick);
        binding.finishBtn.setOnClickListener(this::onCancelEditClick);
        binding.deleteBtn.setOnClickListener(this::onDeleteClick);
        binding.readAllBtn.setOnClickListener(this::onReadAllClick);
        binding.selectAll.setOnClickListener(this::onSelectAllClick);
    }

    private void setupList() {
        messageAdapter = new MessageAdapter(MessageCenterActivity.this, messages);
        binding.msgListview.setAdapter(messageAdapter);
        binding.msgListview.setNestedScrollingEnabled(false);
        binding.msgListview.setOnItemClickListener(this::onItemClick);
    }

    private void onReadAllClick(View view) {
        markAllRead();
    }

    private void onDeleteClick(View view) {
        // The selected list is built here only to test that it is non-empty. With nothing
        // selected, the tap does nothing.
        if (getSelectedMessages().size() > 0) {
            if (deleteDialog == null) {
                initDeleteDialog();
            }
            deleteDialog.show(getFragmentManager(), "messageCenterActivity");
        }
    }

    private void onCancelEditClick(View view) {
        // Hiding finishBtn is what ends edit mode for later item clicks and load callbacks, so
        // these visibility changes must stay in step with setEditMode.
        binding.bottomLayout.setVisibility(View.GONE);
        setEditMode(false);
        binding.btnLayout.setVisibility(View.VISIBLE);
        binding.finishBtn.setVisibility(View.GONE);
    }

    private void onEditClick(View view) {
        binding.bottomLayout.setVisibility(View.VISIBLE);
        setEditMode(true);
        binding.btnLayout.setVisibility(View.GONE);
        binding.finishBtn.setVisibility(View.VISIBLE);
    }

    private void onSelectAllClick(View view) {
        selectAll = !selectAll;
        updateSelectionUi();
    }

    private void loadMore() {
        // Goes through buildQuery, so page moves on to the next number, e.g. from 1 to 2 after an
        // initial refresh.
        requestMessages(this::onMessagesLoaded, this::onLoadMoreError);
    }

    public final void onMessagesLoaded(MessageCenterData result) {
        binding.refreshViewLayout.finishLoadMore(true);
        messages.addAll(result.getMessages());
        // Load-more stays enabled only while a page comes back full. For example, 20 items keep it
        // on, while 7 show this was the last page and turn it off.
        binding.refreshViewLayout.setEnableLoadMore(result.getMessages().size() >= pageSize);
        // Reapplies the current edit mode to every bean, including the ones just appended, so new
        // rows match the screen's mode.
        setEditMode(binding.finishBtn.getVisibility() == View.VISIBLE);
        updateEmptyView();
    }

    private void onLoadMoreError(Throwable throwable) {
        // Undoes buildQuery's increment so a retry asks for the same page again. For example, a
        // failed page 2 request leaves page at 1, and the next load-more requests page 2 once
        // more.
        page--;
        binding.refreshViewLayout.finishLoadMore(false);
    }

    private void requestMessages(ResultCallback<MessageCenterData> onSuccess, ResultCallback<Throwable> onError) {
        presenter.loadMessages("/api/messages" + buildQuery(), onSuccess, onError);
    }

    public void refreshMessages() {
        // Reset to 0 so that buildQuery's pre-increment requests page 1.
        page = 0;
        requestMessages(this::onRefreshSuccess, this::onRefreshError);
    }

    public final void onRefreshSuccess(MessageCenterData result) {
        binding.refreshViewLayout.finishRefresh(true);
        // The list is cleared and refilled in place with the first page, dropping any pages
        // appended earlier.
        messages.clear();
        messages.addAll(result.getMessages());
        binding.refreshViewLayout.setEnableLoadMore(result.getMessages().size() >= pageSize);
        setEditMode(binding.finishBtn.getVisibility() == View.VISIBLE);
        updateEmptyView();
    }

    private void onRefreshError(Throwable throwable) {
        // On failure the list keeps its old contents; only the refresh animation is ended.
        binding.refreshViewLayout.finishRefresh(false);
    }

    private void updateEmptyView() {
        if (messages.size() == 0) {
            binding.msgListview.setVisibility(View.GONE);
            binding.emptyDataLl.setVisibility(View.VISIBLE);
        } else {
            binding.msgListview.setVisibility(View.VISIBLE);
            binding.emptyDataLl.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes the mode onto each bean in messages, then redraws the whole list once.
     */
    public final void setEditMode(boolean editMode) {
        for (MessagesBean messageCenterEntity : messages) {
            messageCenterEntity.setEditMode(editMode);
        }
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Applies selectAll to every bean. The delete button is then enabled with the color_FB0006
     * color, or disabled with status_closed, to match.
     */
    public final void updateSelectionUi() {
        for (MessagesBean messageCenterEntity : messages) {
            messageCenterEntity.setSelect(selectAll);
        }

        if (selectAll) {
            binding.deleteBtn.setEnabled(true);
            binding.deleteBtn.setTextColor(getColor(R.color.color_FB0006));
        } else {
            binding.deleteBtn.setEnabled(false);
            binding.deleteBtn.setTextColor(getColor(R.color.status_closed));
        }
        messageAdapter.notifyDataSetChanged();
    }

    public final void markAllRead() {
        FormBody.Builder body = new FormBody.Builder();
        // The body carries only the access token from SessionManager and no message ids. A true
        // result refreshes the list through onReadResult.
        body.add("access_token", SessionManager.getInstance().getAccessToken());
        postRequest("/api/messages/all", body.build());
    }

    /**
     * Rescans every bean after a single item toggle. Any selected item enables the button and none
     * disables it. Unlike updateSelectionUi, it leaves selectAll unchanged.
     */
    public void updateDeleteButton() {
        boolean hasSelection = false;
        for (MessagesBean item : messages) {
            if (item.isSelect()) {
                binding.deleteBtn.setEnabled(true);
                binding.deleteBtn.setTextColor(getColor(R.color.color_FB0006));
                hasSelection = true;
            }
        }
        if (!hasSelection) {
            binding.deleteBtn.setEnabled(false);
            binding.deleteBtn.setTextColor(getColor(R.color.status_closed));
        }
    }

    public final void postRequest(String url, RequestBody body) {
        presenter.sendMessage(url, body, this::onReadResult);
    }

    public final void onReadResult(Boolean result) {
        if (result) {
            refreshMessages();
        }
    }

    public final void deleteSelectedMessages() {
        // Selection is read at confirm time, not when the dialog opened.
        FormBody.Builder body = buildDeleteBody(getSelectedMessages());
        presenter.updateMessage("/api/messages/delete", body.build(), this::onDeleteResult);
    }

    @NonNull
    public final FormBody.Builder buildDeleteBody(List<MessagesBean> selectedMessages) {
        FormBody.Builder body = new FormBody.Builder();
        for (MessagesBean messageCenterEntity : selectedMessages) {
            // Adds one repeated message_ids[] field per selected bean, so two selected messages
            // give two fields with the same name.
            body.add("message_ids[]", messageCenterEntity.getId());
        }
        return body;
    }

    public final List<MessagesBean> getSelectedMessages() {
        List<MessagesBean> selectedMessages = new ArrayList<>();
        for (MessagesBean messageCenterEntity : messages) {
            if (messageCenterEntity.isSelect()) {
                selectedMessages.add(messageCenterEntity);
            }
        }
        return selectedMessages;
    }

    public final void onDeleteResult(Boolean result) {
        // On success the toggle is cleared and the bottom bar and finish button are hidden, which
        // restores the normal buttons. A false result changes nothing.
        if (result) {
            selectAll = false;
            refreshMessages();
            binding.btnLayout.setVisibility(View.VISIBLE);
            binding.finishBtn.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    // Advances the page counter on every request.
    private String buildQuery() {
        return "?page=" + ++page + "&page_size=" + pageSize;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When finishBtn is visible, a tap toggles that item's selection instead of opening it.
        if (binding.finishBtn.getVisibility() == View.VISIBLE) {
            messages.get(position).setSelect(!messages.get(position).isSelect());
            updateDeleteButton();
            messageAdapter.notifyDataSetChanged();
        } else {
            Bundle params = new Bundle();
            MessagesBean messageCenterEntity = messages.get(position);
            // The unread bean is marked read locally before navigation. need_update tells
            // MessageDetailActivity to post the read status to the server.
            if (messageCenterEntity.isUnread()) {
                params.putBoolean("need_update", true);
                messageCenterEntity.setStatus("read");
            }
            // Only the id is passed, so the detail screen fetches the message itself.
            params.putString("id", messageCenterEntity.getId());
            LoginRouter.startActivityWithParams(MessageCenterActivity.this, new Intent(MessageCenterActivity.this, MessageDetailActivity.class), params);
        }
    }

    public final void initDeleteDialog() {
        deleteDialog = new ConfirmDialog();
        deleteDialog.setTitle(getString(R.string.delete_messages_title_hint));
        deleteDialog.setContent(getString(R.string.message_center_delete_dialog_context_hint));
        deleteDialog.setCancelText(getString(R.string.cancel));
        deleteDialog.setConfirmText(getString(R.string.verify));
        // Confirm deletes whatever is selected at that moment, so this one listener serves every
        // later delete. Cancel only closes the dialog.
        deleteDialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                deleteSelectedMessages();
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
