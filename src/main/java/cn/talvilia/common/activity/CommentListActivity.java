/*
 * Shows one charge station's comments as a paged, pull-to-refresh list. onCreate reads the title
 * and station serial number from the intent, wraps the shared `comments` list in an adapter, and
 * then starts a PagingLoader for that station's comment URL. The loader reports pages through its
 * callback. A refresh replaces the list and a load-more appends to it, each time converting the
 * server results with toCommentItems and notifying the adapter. The callback also hides the
 * refresh view when there are no comments and adds or removes the footer when the last page
 * changes.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.common.adapter.CommentAdapter;
import cn.talvilia.coremodel.mvvm.model.CommentItem;
import cn.talvilia.coremodel.mvvm.viewmodel.CommentRepository2;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.coremodel.http.entities.CommentListData;
import app.util.DateUtil;
import util.PagingLoader;
import cn.talvilia.view.SwipeRefreshView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_common.AppConstants;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityCommentListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/commentListActivity")
public class CommentListActivity extends BaseActivity {

    /**
     * Read from the "chargeStationSerialNumber" extra and appended directly to the comment list
     * URL.
     */
    private String stationSerialNumber;
    private SwipeRefreshView refreshView;
    private ListView listView;
    /**
     * The adapter and the loader callback both use this one list instance, so it is changed in
     * place and never reassigned, or the adapter would stop seeing updates.
     */
    private List<CommentItem> comments;
    private CommentRepository2 dataSource;
    private ActivityCommentListBinding binding;
    private PagingLoader listLoader;
    private CommentAdapter adapter;
    private View footerView, headerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        dataSource = new CommentRepository2(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        String title = getIntent().getStringExtra("title");
        stationSerialNumber = getIntent().getStringExtra("chargeStationSerialNumber");
        binding.setTitle(title);

        footerView = View.inflate(this, R.layout.charging_records_listview_footer, null);
        headerView = View.inflate(this, R.layout.comment_list_listview_header, null);

        refreshView = binding.swipeRefreshView;
        listView = binding.listView;
        comments = new ArrayList<>();
        // The adapter holds a reference to `comments`, so every change to that list must be
        // followed by notifyDataSetChanged.
        adapter = new CommentAdapter(this, AppConstants.COMMENT_ITEM, R.layout.station_comment_list_item, comments, false);
        listView.setAdapter(adapter);
        // Runs after the adapter exists, so callbacks from the first refresh find a non-null
        // adapter to notify.
        initLoader();
    }

    private void initLoader() {
        // Example: the base comment URL followed by the serial number, with no separator added
        // here.
        String url = ApiUrls.COMMENT_LIST_URL + stationSerialNumber;
        listLoader = new PagingLoader<>(refreshView, dataSource, url);
        listLoader.refresh();
        // The header view is inflated once in onCreate and added once here, so it stays above
        // every page of comments.
        listView.addHeaderView(headerView);
        listLoader.setCallback(new PagingLoader.Callback() {

            @Override
            public void onLoadMore(Object listData) {
                appendComments((CommentListData) listData);
            }

            @Override
            public void onRefresh(Object listData) {
                replaceComments((CommentListData) listData);
            }

            // A refresh clears the list first, so earlier pages are dropped and only the fresh
            // first page remains.
            public void replaceComments(CommentListData listData) {
                comments.clear();
                comments.addAll(toCommentItems(listData.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            // Load-more keeps the existing items and adds the next page after them in server
            // order.
            public void appendComments(CommentListData listData) {
                comments.addAll(toCommentItems(listData.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEmptyStateChanged(boolean isEmpty) {
                // When empty, the whole refresh view is hidden and the list is cleared so stale
                // comments are not shown when it reappears.
                refreshView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                if (isEmpty) {
                    comments.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onLastPageChanged(boolean needFooter) {
                // The same footerView instance is added or removed each time, so the list never
                // holds more than that one footer.
                if (needFooter) {
                    listView.addFooterView(footerView);
                } else {
                    listView.removeFooterView(footerView);
                }
            }
        });
    }

    /**
     * Builds a new list with one CommentItem per result, in the same order, and returns an empty
     * list for empty results. Each result must carry a user, because its nickname and icon are
     * read without a null check.
     */
    private List<CommentItem> toCommentItems(List<CommentListData.ResultsBean> results) {
        List<CommentItem> commentItems = new ArrayList<>();
        for (CommentListData.ResultsBean result : results) {
            CommentItem commentItem = new CommentItem();
            commentItem.nickName.set(result.getUser().getNickName());
            commentItem.iconUrl.set(result.getUser().getIconUrl());
            commentItem.content.set(result.getContent());
            commentItem.count.set(result.getCount());
            commentItem.star.set(result.getStar());
            commentItem.pictures.set(result.getPictures());
            // The creation time is turned into a "yyyy/MM/dd" string, for example 2021/03/05,
            // before it is stored.
            commentItem.createdAt.set(DateUtil.formatSecondsWithPattern(result.getCreatedAt(), "yyyy/MM/dd"));
            commentItems.add(commentItem);
        }
        return commentItems;
    }

    /**
     * Only delegates to BaseActivity.goBack.
     */
    @Override
    public void goBack(View view) {
        super.goBack(view);
    }
}
