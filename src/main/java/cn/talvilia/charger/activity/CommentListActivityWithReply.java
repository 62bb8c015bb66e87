/*
 * Shows a station's comments page by page, with pull-to-refresh, load-more, tag filters, inline
 * replies and a way into the review form. onResume reloads the first page and the tag summaries.
 * Choosing a tag rewrites requestUrl, and buildCommentUrl combines that URL with the current page
 * and page size. Replies open an input panel that slides up; its send button merges the fields
 * from the adapter with the typed text and posts them through StationCommentPresenter.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import cn.talvilia.common.activity.LoginActivity;
import cn.talvilia.core.http.entities.CommentItemData;
import cn.talvilia.core.http.entities.CommentTagSummaryEntity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import app.databinding.CommentListWithReplyBinding;

import app.adapter.CommentExpandableAdapter;

import app.api.charging.BaseChargingApi;

import app.base.LoginRouter;

import app.charging.presenter.StationCommentPresenter;

import app.rx.ResultCallback;
import app.rx.SessionManager;

import app.util.KeyboardUtils;
import app.util.ToastUtils;
import app.util.ViewAnimUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.FormBody;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivityWithReply extends BaseMVPActivity<StationCommentPresenter> implements BaseChargingApi.BaseChargingView,
        RadioGroup.OnCheckedChangeListener {

    /**
     * When a result comes back with this code, onActivityResult sets needRefresh.
     */
    public static final int REQUEST_CODE_LOGIN = 1005;

    public CommentListWithReplyBinding binding;

    public String stationSn;

    /**
     * Backing list shared with commentAdapter; a refresh replaces its contents, and load-more
     * appends to it.
     */
    public List<CommentItemData> comments;

    /**
     * When set, the next onResume clears it and skips reloading.
     */
    public boolean needRefresh = false;

    /**
     * Whether all tag rows are shown (true) or only the first two (false).
     */
    public boolean tagsExpanded = false;

    public CommentExpandableAdapter commentAdapter;

    /**
     * Every tag checkbox currently shown, in order; used to keep at most one checked and to build
     * the filter URL.
     */
    public List<CheckBox> tagCheckBoxes = new ArrayList<>();

    public View loadMoreFooter;

    /**
     * Base query for the current filter, without paging; set in onCreate and changed by
     * refreshWithTagFilter.
     */
    public String requestUrl = "";

    /**
     * Zero-based page index; reset to 0 on refresh and moved forward by load-more.
     */
    public int page = 0;

    public int pageSize = 20;

    public CommentListActivityWithReply() {
    }

    /**
     * Only stops the refresh animation; the list keeps what it showed before.
     */
    public final void onCommentsLoadFailed(Throwable throwable) {
        binding.refreshLayout.finishRefresh(false);
    }

    private void loadComments(ResultCallback<List<CommentItemData>> onResultReturn, ResultCallback<Throwable> exception) {
        presenter.getComments(this.buildCommentUrl(), onResultReturn, exception);
    }

    private void onCommentInputClick(View view) {
        this.openCommentPage();
    }

    /**
     * The page is moved forward before the request, so buildCommentUrl asks for the next page;
     * onMoreCommentsFailed moves it back.
     */
    private void loadNextPage() {
        page++;
        this.loadComments(result -> {
            onMoreCommentsLoaded(result);
        }, e -> {
            onMoreCommentsFailed(e);
        });
    }

    /**
     * Shows the "no comments" layout only when the list is empty.
     */
    private void updateEmptyView() {
        if (CommentListActivityWithReply.this.comments.size() == 0) {
            binding.commentNoneLayout.setVisibility(View.VISIBLE);
        } else {
            binding.commentNoneLayout.setVisibility(View.GONE);
        }
    }

    public CompoundButton.OnCheckedChangeListener tagCheckListener = (button, isChecked) -> {
        onTagCheckChanged(button, isChecked);
    };

    private void initRefreshLayout() {
        // Load-more stays off until a full page arrives; see onCommentsLoaded.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setHeaderMaxDragRate(9f);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadComments();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    /**
     * Always returns true, which marks group clicks as handled so the default expand and collapse
     * does not happen.
     */
    public static boolean allowGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }

    public final void onWriteCommentClick(View view) {
        this.openCommentPage();
    }

    /**
     * Switches between showing every tag row and showing only the first two, and swaps the arrow
     * icon and the spacer to match. The flag is flipped after the loop, so the loop acts on the
     * old state.
     */
    public final void onTagsToggleClick(View view) {
        for (int index = 0; index < binding.summaryLayout.getChildCount(); index++) {
            View child = binding.summaryLayout.getChildAt(index);
            if (!tagsExpanded) {
                binding.marginView.setVisibility(View.GONE);
                binding.openCloseIv.setBackgroundResource(R.mipmap.comment_up_icon);
                child.setVisibility(View.VISIBLE);
            } else {
                binding.openCloseIv.setBackgroundResource(R.mipmap.comment_down_icon);
                binding.marginView.setVisibility(View.VISIBLE);
                if (index < 2) {
                    child.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.GONE);
                }
            }
        }
        // With two rows or fewer there is nothing to fold, so the spacer stays hidden.
        if (binding.summaryLayout.getChildCount() <= 2) {
            binding.marginView.setVisibility(View.GONE);
        }
        tagsExpanded = !tagsExpanded;
    }

    /**
     * Rebuilds the tag filter rows, three checkboxes to a row, each tagged with its summary id.
     * Rows after the second start hidden. For example, seven tags make three rows, and the third
     * holds only one tag and is hidden until expanded.
     */
    public final void showTagSummaries(List tagSummaries) {
        binding.summaryLayout.removeAllViews();
        tagCheckBoxes.clear();
        // After the checkboxes are cleared, this resets the filter to the unfiltered URL and
        // reloads only if a tag filter was active.
        refreshWithTagFilter();

        if (tagSummaries.size() > 0) {
            binding.summaryLayout.setVisibility(View.VISIBLE);
        }

        for (int index = 0; index < tagSummaries.size(); index += 3) {
            View root = LayoutInflater.from(this).inflate(R.layout.comment_tags_radion_group_item, null);

            CommentTagSummaryEntity item = (CommentTagSummaryEntity) tagSummaries.get(index);
            CheckBox checkBox = root.findViewById(R.id.comment_left_cb);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(item.getName() + " " + item.getCount());
            checkBox.setTag(item.getId());
            checkBox.setOnCheckedChangeListener(tagCheckListener);
            tagCheckBoxes.add(checkBox);

            if (index + 1 < tagSummaries.size()) {
                CommentTagSummaryEntity next = (CommentTagSummaryEntity) tagSummaries.get(index + 1);
                checkBox = root.findViewById(R.id.comment_center_cb);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setText(next.getName() + " " + next.getCount());
                checkBox.setTag(next.getId());
                checkBox.setOnCheckedChangeListener(tagCheckListener);
                tagCheckBoxes.add(checkBox);
            }

            if (index + 2 < tagSummaries.size()) {
                CommentTagSummaryEntity last = (CommentTagSummaryEntity) tagSummaries.get(index + 2);
                checkBox = root.findViewById(R.id.comment_right_cb);
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setText(last.getName() + " " + last.getCount());
                checkBox.setTag(last.getId());
                checkBox.setOnCheckedChangeListener(tagCheckListener);
                tagCheckBoxes.add(checkBox);
            }
            // Counts rows already added, so the third row onward is hidden.
            if (this.binding.summaryLayout.getChildCount() >= 2) {
                root.setVisibility(View.GONE);
            }
            this.binding.summaryLayout.addView(root);
        }

        // The expand button is only shown when there are more than two rows.
        if (this.binding.summaryLayout.getChildCount() <= 2) {
            this.binding.openCloseBtn.setVisibility(View.GONE);
            this.binding.marginView.setVisibility(View.GONE);
        }
    }



    public final void onReplyRequested(String fromUserName, FormBody.Builder formBuilder) {
        onReplyToComment(fromUserName, formBuilder);
    }

    /**
     * The footer is removed before being added, so one view is never added twice. Callers pass
     * true after a full page, so the footer shows only when fewer than pageSize items came back.
     */
    public final void setFooterHidden(boolean hideFooter) {
        if (!hideFooter) {
            // 先移除，避免同一个 footer 被重复添加
            binding.listViewCommentListWithReply.removeFooterView(loadMoreFooter);
            binding.listViewCommentListWithReply.addFooterView(loadMoreFooter);
        } else {
            binding.listViewCommentListWithReply.removeFooterView(loadMoreFooter);
        }
    }

    /**
     * Fetches page 0 for the current requestUrl; the result replaces the list in onCommentsLoaded.
     */
    public void reloadComments() {
        page = 0;
        loadComments(response -> {
            onCommentsLoaded(response);
        }, e -> {
            onCommentsLoadFailed(e);
        });
    }

    /**
     * Adds "?" only when the URL has none, then the paging parameters. For example, page 0 gives
     * "...?ev_charging_station_id=S&page=0&page_size=20".
     */
    public final String buildCommentUrl() {
        return requestUrl + (requestUrl.contains("?") ? "" : "?") + "&page=" + page + "&page_size=" + pageSize;
    }

    /**
     * Runs adjustScrollForKeyboard on every layout pass, and a tap on the root closes the reply
     * panel and the keyboard.
     */
    public final void setupKeyboardListener() {
        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::adjustScrollForKeyboard);
        this.binding.rootLayout.setOnClickListener(view -> {
            this.hideKeyboardOnClick(view);
        });
    }

    public final void onCommentsLoaded(List result) {
        binding.refreshLayout.finishRefresh(true);
        comments.clear();
        comments.addAll(result);
        // A full page of 20 suggests more may exist, so load-more is turned on. A shorter page
        // turns it off and shows the footer.
        boolean hideFooter = result.size() >= pageSize;
        binding.refreshLayout.setEnableLoadMore(result.size() >= pageSize);
        setFooterHidden(hideFooter);
        this.commentAdapter.notifyDataSetChanged();
        this.updateEmptyView();
    }

    /**
     * Only the login request code is handled; other results, including the review form's, fall
     * through to the normal reload in onResume.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOGIN) {
            needRefresh = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list_with_reply);


        presenter = new StationCommentPresenter();
        presenter.attachView(this);
        // Falls back to the push payload's "id" when the intent has no extra.
        stationSn = getIntent().getStringExtra("id");
        if (stationSn == null) {
            stationSn = getPushExtraJson().getString("id");
        }

        // Unfiltered base URL; refreshWithTagFilter compares against it to decide whether a reload
        // is needed.
        requestUrl = String.format("/api/v3/station_comments?ev_charging_station_id=%s", stationSn);

        binding.setTitle("点评列表");
        View findHeadLineView = this.findViewById(R.id.head_line);
        findHeadLineView.setVisibility(View.GONE);
        // Made once and reused by setFooterHidden.
        loadMoreFooter = View.inflate(this, R.layout.charging_records_listview_footer, null);
        comments = new ArrayList();
        initRefreshLayout();

        commentAdapter = new CommentExpandableAdapter(this, comments, binding.listViewCommentListWithReply);
        commentAdapter.setOnClickEventListener((fromUserName, formBuilder) -> {
            onReplyRequested(fromUserName, formBuilder);
        });

        binding.listViewCommentListWithReply.setAdapter(commentAdapter);
        binding.listViewCommentListWithReply.setOnGroupClickListener((ExpandableListView parent, View view, int groupPos, long id) -> {
            return allowGroupClick(parent, view, groupPos, id);
        });

        binding.imageViewAddComment.setOnClickListener(this::onCommentInputClick);
        binding.buttonAddComment.setOnClickListener(this::onWriteCommentClick);


        // Lets a caller jump straight to the review form on open.
        if (this.getIntent().getBooleanExtra("GoCommentPage", false)) {
            openCommentPage();
        }
        setupKeyboardListener();
        binding.openCloseBtn.setOnClickListener(this::onTagsToggleClick);
    }

    /**
     * Reloads the first page and the tag summaries each time the screen comes back, except right
     * after a login result. loadTagSummaries may also trigger its own reload through
     * refreshWithTagFilter when a filter was set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.needRefresh) {
            needRefresh = false;
            return;
        }

        reloadComments();

        loadTagSummaries();
    }

    /**
     * Estimates the keyboard height as the root view's height minus the bottom of the visible
     * frame, and scrolls the root up by that amount. Gaps of 100 px or less count as no keyboard
     * and reset the scroll to 0.
     */
    public final void adjustScrollForKeyboard() {
        Rect r = new Rect();
        binding.rootLayout.getWindowVisibleDisplayFrame(r);
        int keyboardHeight = binding.rootLayout.getRootView().getHeight() - r.bottom;
        if (keyboardHeight > 100) {
            binding.rootLayout.scrollTo(0, keyboardHeight);
        } else {
            binding.rootLayout.scrollTo(0, 0);
        }
    }

    public final void hideKeyboardOnClick(View view) {
        ViewAnimUtils.slideOut(binding.rootLayout);
        KeyboardUtils.hideKeyboard(this, binding.rootLayout);
    }

    /**
     * Adds the next page to the list; paging rules are the same as in onCommentsLoaded.
     */
    public final void onMoreCommentsLoaded(List result) {
        binding.refreshLayout.finishLoadMore(true);

        comments.addAll(result);
        boolean hideFooter = result.size() >= pageSize;
        binding.refreshLayout.setEnableLoadMore(result.size() >= pageSize);
        setFooterHidden(hideFooter);
        commentAdapter.notifyDataSetChanged();
        updateEmptyView();
    }




    public final void onMoreCommentsFailed(Throwable throwable) {
        binding.refreshLayout.finishLoadMore(false);
        // Undoes the increment in loadNextPage so a retry asks for the same page again.
        page--;
    }

    /**
     * Keeps at most one tag checked. Each setChecked(false) fires this listener again, and the URL
     * equality check in refreshWithTagFilter stops repeated reloads for the same filter.
     */
    public final void onTagCheckChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            for (CheckBox checkBox : tagCheckBoxes) {
                if (checkBox != button && checkBox.isChecked()) {
                    checkBox.setChecked(false);
                }
            }
        }
        refreshWithTagFilter();
    }

    /**
     * Builds the base URL plus "&tag_id=" for the checked box, if there is one. It reloads only
     * when the result differs from requestUrl.
     */
    public final void refreshWithTagFilter() {
        String url = String.format("/api/v3/station_comments?ev_charging_station_id=%s", stationSn);
        for (CheckBox checkBox : tagCheckBoxes) {
            if (checkBox.isChecked()) {
                url = String.format("/api/v3/station_comments?ev_charging_station_id=%s", stationSn) + "&tag_id=" + checkBox.getTag();
            }
        }
        if (url.equals(requestUrl)) {
            return;
        }
        requestUrl = url;
        reloadComments();
    }

    /**
     * The summaries arrive through a callback and feed showTagSummaries.
     */
    public final void loadTagSummaries() {
        presenter.getCommentTagSummary(stationSn, tagSummaries -> {
            showTagSummaries(tagSummaries);
        });
    }

    /**
     * Required by RadioGroup.OnCheckedChangeListener; tag filtering goes through tagCheckListener
     * instead.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    /**
     * Users who are not logged in are sent to login and get no input. Otherwise the panel slides
     * in, the input is cleared and given focus, and the hint names the person being replied to.
     * The keyboard opens 200 ms later. Each call rebinds the send button to this reply's form
     * builder.
     */
    public final void onReplyToComment(String fromUserNickName, FormBody.Builder formBuilder) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            ToastUtils.show("请先登录");
            LoginRouter.startActivity(this, new Intent(this, LoginActivity.class));
            return;
        }

        // A missing nickname is replaced by a fixed anonymous label.
        if (fromUserNickName == null || fromUserNickName.isEmpty()) {
            fromUserNickName = "匿名用户";
        }
        ViewAnimUtils.slideIn(binding.rootLayout);
        binding.dialogCommentEt.setFocusable(true);
        binding.dialogCommentEt.setFocusableInTouchMode(true);
        binding.dialogCommentEt.requestFocus();
        binding.dialogCommentEt.postDelayed(this::openKeyboard, 200);

        binding.dialogCommentEt.setText("");
        binding.dialogCommentEt.setHint("回复 " + fromUserNickName);
        binding.dialogCommentBt.setOnClickListener(view -> {
            onSendReplyClick(formBuilder, view);
        });
    }

    public final void openKeyboard() {
        KeyboardUtils.toggleKeyboard(this);
    }

    /**
     * Blank or whitespace-only text is rejected with a toast.
     */
    public final void onSendReplyClick(FormBody.Builder formBuilder, View view) {
        String content = binding.dialogCommentEt.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            // The fields are copied into a new builder so the adapter's builder is never changed;
            // that way a repeated send does not pile up "content" fields.
            FormBody base = formBuilder.build();
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < base.size(); i++) {
                builder.add(base.name(i), base.value(i));
            }
            builder.add("content", content);
            presenter.submitCommentText(builder.build(), result -> {
                onReplySuccess(result);
            });
        } else {
            ToastUtils.show("回复内容不能为空");
        }
    }

    /**
     * Reloads from page 0 so the new reply appears, then closes the panel and the keyboard.
     */
    public final void onReplySuccess(String result) {
        ToastUtils.show("回复成功");
        reloadComments();
        ViewAnimUtils.slideOut(binding.rootLayout);
        KeyboardUtils.hideKeyboard(this, binding.rootLayout);
    }

    /**
     * Opens the review form with this station's serial and request code 88. CommentActivity
     * returns 88 as its result code on success, then closes.
     */
    public final void openCommentPage() {
        Bundle commentsParams = new Bundle();
        commentsParams.putString("chargerStationSn", stationSn);
        commentsParams.putInt("requestCode", 88);
        if (SessionManager.getInstance().isLoggedIn()) {
            LoginRouter.startActivityForResultWithParams(CommentListActivityWithReply.this, new Intent(CommentListActivityWithReply.this, CommentActivity.class), 88, commentsParams);
        } else {
            LoginRouter.startIfLoggedIn(CommentListActivityWithReply.this, new Intent(CommentListActivityWithReply.this, CommentActivity.class), commentsParams);
        }
    }
}
