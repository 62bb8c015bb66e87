/*
 * Shows a paged list of WeChat material articles with a swipe-refresh view. onCreate makes the
 * HomeRepository; each onCreateView runs initContent, which attaches the adapter and a spacer
 * header, builds a PagingLoader on the wechat materials path and refreshes it, then inflates a
 * footer that scrolls the list back to the top when tapped. Loader callbacks replace or extend the
 * shared articles list with NewsItem objects made from each NewsData result, show the loading
 * layout instead of the list when empty, and show the footer on the last page. Becoming visible
 * again refreshes the list once content has been loaded.
 */
package cn.talvilia.common.fragment;

import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talvilia.common.adapter.NewsAdapter;
import cn.talvilia.coremodel.mvvm.model.NewsItem;
import cn.talvilia.coremodel.mvvm.viewmodel.HomeRepository;
import cn.talvilia.coremodel.http.entities.NewsData;
import app.util.DateUtil;
import util.PagingLoader;
import cn.talvilia.view.SwipeRefreshView;

import com.example.lib_common.AppConstants;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.FragmentWechatMaterialsBinding;

import java.util.ArrayList;
import java.util.List;

public class WechatMaterialsFragment extends Fragment {
    private static final String ARG_CHAT = "CHAT";
    private FragmentWechatMaterialsBinding binding;
    private NewsAdapter adapter;
    /**
     * Created once together with the adapter and shared with it; callbacks change it in place and
     * notify the adapter.
     */
    private List<NewsItem> articles;
    private SwipeRefreshView swipeRefresh;
    private PagingLoader<NewsData> pagingLoader;
    private HomeRepository repository;
    private View footerView;
    /**
     * Set after the first refresh in initContent; setUserVisibleHint refreshes only after this, so
     * a visibility change before the view exists does nothing.
     */
    private boolean hasLoaded = false;
    public static WechatMaterialsFragment newInstance(String chat) {
        WechatMaterialsFragment fragment = new WechatMaterialsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHAT, chat);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made here, before onCreateView, because setupPaging passes it to the loader.
        repository = new HomeRepository(getActivity());
    }

    private void setupPaging() {
        // swipeRefresh must already be set, which holds because initContent calls setupList before
        // this.
        pagingLoader = new PagingLoader<>(swipeRefresh, repository, "/api/wechat_materials?");
        pagingLoader.setCallback(new PagingLoader.Callback<NewsData>() {
            @Override
            public void onLoadMore(NewsData data) {
                appendArticles(data);
            }

            @Override
            public void onRefresh(NewsData data) {
                replaceArticles(data);
            }

                private void replaceArticles(NewsData news) {
                articles.clear();
                articles.addAll(convertArticles(news.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            private void appendArticles(NewsData news) {
                articles.addAll(convertArticles(news.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEmptyStateChanged(boolean isEmpty) {
                // With no articles the loading layout takes the list's place, and the reverse
                // otherwise.
                binding.loadingLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                binding.listView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onLastPageChanged(boolean display) {
                if (display) {
                    // The count check means repeated last-page signals add the footer only once;
                    // with no footer yet, count 0 leads to a single add.
                    if(binding.listView.getFooterViewsCount()!=1){
                        binding.listView.addFooterView(footerView);
                    }
                } else {
                    binding.listView.removeFooterView(footerView);
                }
            }

        });
    }

    private List<NewsItem> convertArticles(List<NewsData.ResultsBean> news) {
        List<NewsItem> articles = new ArrayList<>();
        for (NewsData.ResultsBean data: news) {
            NewsItem article = new NewsItem();
            article.author.set(data.getAuthor());
            article.coverUrl.set(data.getCoverUrl());
            article.digest.set(data.getDigest());
            article.title.set(data.getTitle());
            article.url.set(data.getUrl());
            // updateTime is treated as seconds and cast to long before formatting.
            article.updateTime.set(DateUtil.formatSecondsAsDateTime((long) data.getUpdateTime()));
            articles.add(article);
        }
        return articles;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wechat_materials, container, false);
        }
        initContent();
        binding.setTitle(getString(R.string.wechat_materials_title_hint));
        return binding.getRoot();
    }

    private void initContent() {
        setupList();
        setupPaging();
        pagingLoader.refresh();
        hasLoaded = true;
        // On a repeat onCreateView the reused binding's list may still hold the old footer, so it
        // is removed before a new one is inflated.
        if (footerView != null) {
            binding.listView.removeFooterView(footerView);
        }
        footerView = View.inflate(getActivity(), R.layout.wechat_materials_listview_footer, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // smoothScrollToPosition exists from API level 8; older devices jump straight to
                // the top with setSelection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    binding.listView.smoothScrollToPosition(0);
                } else {
                    binding.listView.setSelection(0);
                }
            }
        });
    }

    private void setupList() {
        // The adapter and its list survive view recreation, so loaded articles are kept and only
        // re-attached to the list view.
        if (adapter == null) {
            articles = new ArrayList<>();
            adapter = new NewsAdapter(getActivity(), AppConstants.NEWS_ITEM,
                    R.layout.fragment_wechat_materials_item, articles, 2);
        }
        binding.listView.setAdapter(adapter);
        // 给listview 添加头部的空白部分
        View space_view = new View(getActivity());
        // A 5dp strip in the activity background colour, converted to pixels for the device's
        // screen density.
        space_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DateUtil.dpToPx(getActivity(), 5f)));
        space_view.setBackgroundColor(getActivity().getResources().getColor(R.color.activity_background));
        // The binding is reused, so the header is added only when the list has none, which stops a
        // second spacer appearing on recreation.
        if (binding.listView.getHeaderViewsCount() == 0) {
            binding.listView.addHeaderView(space_view);
        }
        swipeRefresh = binding.swipeRefreshView;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The null check and hasLoaded skip calls that arrive before initContent has built the
            // loader.
            if(pagingLoader != null&& hasLoaded){
                pagingLoader.refresh();
            }
        }
    }
}
