/*
 * Shows a station's comments together with their replies in an expandable list, and opens the page
 * for writing a comment. The loader is created in initLoader before the adapter, because the
 * adapter takes both the data source and the loader. The loader callback replaces or appends to
 * the shared `comments` list and notifies the adapter. Both the comment button and the comment
 * entry call openCommentPage, which first checks the camera permission and then navigates, for a
 * result only when the user is logged in. onResume refreshes the list again, so returning from the
 * comment page reloads it.
 */
package cn.talvilia.common.activity;

import android.Manifest;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.common.adapter.CommentExpandableAdapter;
import cn.talvilia.coremodel.model.bean.CommentItem;
import cn.talvilia.coremodel.model.repository.CommentRepository2;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.core.http.entities.CommentListData;
import cn.talvilia.utils.DateUtils;
import cn.talvilia.utils.ListLoader;
import cn.talvilia.view.CommentExpandableListView;
import cn.talvilia.view.SwipeRefreshView;

import com.alibaba.android.arouter.facade.annotation.Route;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityCommentListWithReplyBinding;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/common/commentListActivityWithReply")
public class CommentListActivityWithReply extends BaseActivity {

    private String stationSerialNumber;
    private SwipeRefreshView refreshView;
    private CommentExpandableListView expandableListView;
    private List<CommentItem> comments;
    private CommentRepository2 dataSource;
    private ActivityCommentListWithReplyBinding binding;
    /**
     * Shared with the adapter through its constructor, so it must be assigned before the adapter
     * is built.
     */
    private ListLoader listLoader;
    private CommentExpandableAdapter adapter;
    private View footerView, headerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataSource = new CommentRepository2(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list_with_reply);
        stationSerialNumber = getIntent().getStringExtra("chargeStationSerialNumber");
        // The title is fixed here rather than read from an intent extra.
        binding.setTitle("点评列表");

        footerView = View.inflate(this, R.layout.charging_records_listview_footer, null);
        headerView = View.inflate(this, R.layout.comment_list_listview_header, null);

        refreshView = binding.swipeRefreshView;
        expandableListView = binding.expandableListView;
        comments = new ArrayList<>();
        // Must come before the adapter constructor on the next line, which would otherwise receive
        // a null loader. Any callback that fires before the adapter is assigned only updates
        // `comments`, because of the adapter null checks.
        initLoader();
        adapter = new CommentExpandableAdapter(this, comments, expandableListView, dataSource, listLoader);
        expandableListView.setAdapter(adapter);

        // The button and the entry view both lead to the same comment page.
        binding.commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommentPage();
            }
        });

        binding.commentEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCommentPage();
            }
        });
    }

    private void openCommentPage() {
        Bundle bundle = new Bundle();
        // The station serial number is passed on under the key "chargerStationSn", which is not
        // the key this activity read it from.
        bundle.putString("chargerStationSn", stationSerialNumber);

        // The request code 88 is stored in the bundle and also passed to navigateForResult.
        bundle.putInt("requestCode", 88);

        // Commenting may attach photos, so the camera permission is required first
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // A logged-in user gets a navigation that can return a result with code 88. Otherwise
            // the page is opened with a plain navigation that returns no result.
            if (MyApplication.instance.isLoggedIn()) {
                ActivityNavigator.navigateForResult(this, "CommentListActivityWithReply", "/common/commentActivity", 88, bundle);
            } else {
                ActivityNavigator.navigate(this, "CommentListActivityWithReply", "/common/commentActivity", bundle);
            }
        } else {
            // Without the camera permission, nothing is opened; the user is asked for it with
            // request code 99.
            EasyPermissions.requestPermissions(this, getString(R.string.update_image_camera_permissions_hint), 99, perms);
        }
    }

    private void initLoader() {
        String url = ApiUrls.COMMENT_LIST_URL + stationSerialNumber;
        // Same URL form as the list without replies: the base comment URL followed by the serial
        // number.
        listLoader = new ListLoader<>(refreshView, dataSource, url);
        listLoader.refresh();
        expandableListView.addHeaderView(headerView);
        listLoader.setCallback(new ListLoader.ListLoadCallback() {

            @Override
            public void onLoadMore(Object listData) {
                appendComments((CommentListData) listData);
            }

            @Override
            public void onRefresh(Object listData) {
                replaceComments((CommentListData) listData);
            }

            // A refresh clears the list first, so after onResume only the newly loaded first page
            // is shown.
            public void replaceComments(CommentListData listData) {
                comments.clear();
                comments.addAll(toCommentItems(listData.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            // Load-more adds the next page after the items already in the list.
            public void appendComments(CommentListData listData) {
                comments.addAll(toCommentItems(listData.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEmptyChanged(boolean isEmpty) {
                // When empty, the refresh view is hidden and the list is cleared so old comments
                // do not flash when it is shown again.
                refreshView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                if (isEmpty) {
                    comments.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFooterChanged(boolean needFooter) {
                // Toggles the single shared footer instance on the expandable list.
                if (needFooter) {
                    expandableListView.addFooterView(footerView);
                } else {
                    expandableListView.removeFooterView(footerView);
                }
            }
        });
    }

    /**
     * Same mapping as the list without replies, plus the reply list (discusses), the comment id
     * and the author's userId. Each result must carry a user object.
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
            commentItem.createdAt.set(DateUtils.formatDate(result.getCreatedAt(), "yyyy/MM/dd"));
            commentItem.discusses.set(result.getStationCommentDiscusses());
            commentItem.id.set(result.getId());
            commentItem.userId.set(result.getUserId());
            commentItems.add(commentItem);
        }
        return commentItems;
    }

    @Override
    public void goBack(View view) {
        super.goBack(view);
    }

    /**
     * Also runs right after onCreate on the first launch, so the list is requested again then. Its
     * main effect is reloading after the user returns from the comment page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        listLoader.refresh();
    }
}
