/*
 * Shows the screen reached after a charging order finishes. It loads the order by the trade number
 * in the launching intent, then polls for the order's awards, lists recommended products, and lets
 * the user rate the station with stars and tags and submit a comment. Order detail must arrive
 * first, because it fills orderId and stationId; award polling and comment submission both need
 * these and do nothing while they are empty. A shared Handler drives both the once-per-second
 * award retry and the delayed hiding of the comment area, and onDestroy removes both callbacks.
 * Presenter calls deliver their results to the handle and show methods here.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import adapters.RecommendProductAdapter;

import app.api.ApiEndpoints;
import app.api.charging.BaseChargingApi;
import app.adapter.CommentTagAdapter;
import app.base.LoginRouter;
import app.charging.presenter.ProductPresenter;
import app.databinding.ChargedFinishedBinding;
import app.rx.SessionManager;
import app.util.DebouncedClickListener;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.CommentTagModel;
import cn.talvilia.core.http.entities.OrderAwardData;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductBean;
import cn.talvilia.core.http.entities.ProductList;
import cn.talvilia.core.http.entities.StationCommentTag;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.store.activity.CreateOrderActivity;
import cn.talvilia.store.activity.ProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * description ： 充电完成，添加评论
 */
public class ChargedFinishActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView {

    /**
     * Data-binding object for the layout; every view access here goes through it, so it must be
     * set in onCreate before initViews runs.
     */
    public ChargedFinishedBinding binding;
    /**
     * Backing list shared with productAdapter; it is appended to rather than replaced, so the
     * adapter sees new items after notifyDataSetChanged.
     */
    public List<ProductBean> products = new ArrayList<>();
    public RecommendProductAdapter productAdapter;
    /**
     * Empty until order detail loads; while it is empty, loadAwards returns early and
     * submitComment leaves out order_id.
     */
    public String orderId = "";
    /**
     * Empty until order detail loads; submitComment does nothing while it is empty.
     */
    public String stationId = "";

    @Override
    public void goBack(View view) {
        super.goBack(view);
    }

    /**
     * Created with no looper argument, so it posts to the thread that builds the activity; it runs
     * the award retry and the hide-after-submit callbacks.
     */
    public Handler handler = new Handler();
    public int countdown = 10; // 轮询奖品数据10次，每次1秒，共10秒

    /**
     * Rows of up to three tags shown by tagAdapter; handleCommentTagsLoaded rebuilds them and
     * buildSelectedTagIds reads them back.
     */
    public List<CommentTagModel> commentTagModels = new ArrayList<>();

    public CommentTagAdapter tagAdapter;
    /**
     * Current rating sent as stars; it starts at 5 and ranges from 0 to 5, where 0 is reached only
     * by tapping the first star while the rating is already 1.
     */
    public int star = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_charged_finished);
        binding.setTitle("订单完成");

        presenter = new ProductPresenter();
        presenter.attachView(this);

        initViews();
    }

    @Override
    public void onDestroy() {
        // Without this, pending retries and the hide-after-submit callback would still run against
        // this activity after it is destroyed.
        handler.removeCallbacks(retryAwardRunnable);
        handler.removeCallbacks(hideCommentSuccessRunnable);
        super.onDestroy();
    }

    private void initViews() {
        // Each product row reports a product id back, which fetches the full product and then
        // opens the order screen.
        productAdapter = new RecommendProductAdapter(this, products, (productId -> loadProductForCheckout(productId)));
        binding.listView.setAdapter(productAdapter);

        binding.listView.setOnItemClickListener((parent, view, position, id) -> openProductDetail(parent, view, position, id));

        // Order detail supplies orderId and stationId; awards are requested only from its
        // callback.
        presenter.getOrderRecordDetail(buildOrderUrl(), this::handleOrderDetailLoaded);

        // Recommended products are requested only when the session reports an expired token;
        // errors are dropped, so the recommendation area keeps its initial state.
        if (SessionManager.getInstance().isTokenExpired()) {
            presenter.getProductList("/api/v3/products/recommend", this::handleRecommendProductsLoaded, ChargedFinishActivity::ignoreRecommendError);
        }

        binding.checkOrderDetailBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Bundle bundle = new Bundle();
                // Forwards the same trade number this screen was opened with.
                bundle.putString("trade_number", getIntent().getStringExtra("trade_number"));
                LoginRouter.startActivityWithParams(ChargedFinishActivity.this, new Intent(ChargedFinishActivity.this, ChargingRecordDetailActivity.class), bundle);
            }
        });

        binding.starOneBtn.setOnClickListener(this::selectedStarOneBtn);
        binding.starTwoBtn.setOnClickListener(this::selectedStarTwoBtn);
        binding.starThreeBtn.setOnClickListener(this::selectedStarThreeBtn);
        binding.starFourBtn.setOnClickListener(this::selectedStarFourBtn);
        binding.starFiveBtn.setOnClickListener(this::selectedStarFiveBtn);

        tagAdapter = new CommentTagAdapter(this, commentTagModels);
        binding.summaryTagList.setAdapter(tagAdapter);
        presenter.getCommentTags(this::handleCommentTagsLoaded);
        binding.commentBtn.setOnClickListener(this::submitCommentTap);
    }

    /**
     * Discards recommendation load failures.
     */
    public static void ignoreRecommendError(Throwable throwable) {
    }

    private String buildOrderUrl() {
        // The trade number comes straight from the launching intent; if the extra is missing,
        // String.format writes the text "null" into the path.
        return String.format("/api/v3/orders/by_trade_number/%s", getIntent().getStringExtra("trade_number"));
    }

    public final void openProductDetail(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The position indexes products directly, so the list and the adapter must stay in the
        // same order.
        bundle.putString("productId", products.get(position).getId());
        LoginRouter.startActivityWithParams(this, new Intent(this, ProductDetailActivity.class), bundle);
    }

    public final void handleOrderDetailLoaded(ChargingRecordDetailData data) {
        orderId = data.getId();
        // The station id taken here is what the comment is later posted against.
        stationId = data.getEvChargingStation().getId();
        loadAwards();
    }

    public final void handleRecommendProductsLoaded(ProductList data) {
        // This is the only place the recommendation layout is made visible, and nothing here hides
        // it again.
        if (data.getResults().size() > 0) {
            binding.remandProductLayout.setVisibility(View.VISIBLE);
        }
        products.addAll(data.getResults());
        productAdapter.notifyDataSetChanged();
    }

    public final void loadProductForCheckout(String productId) {
        // Failures to fetch the product are ignored, so such a tap has no visible effect.
        presenter.getProduct(productId, this::openCreateOrder, ChargedFinishActivity::ignoreProductError);
    }

    public static void ignoreProductError(Throwable throwable) {
    }

    public final void openCreateOrder(Product product) {
        Intent intent = new Intent(this, CreateOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        // Opens the order screen only through the login-gated router.
        LoginRouter.startIfLoggedIn(this, intent, bundle);
    }

    /**
     * The first star toggles: tapping it when the rating is already 1 clears all stars and sets 0,
     * and from any other rating it sets 1. Example: rating 3, tap gives 1, tap again gives 0.
     */
    public final void selectedStarOneBtn(View view) {
        resetStarButtons();
        if (star != 1) {
            star = 1;
            binding.starOneBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        } else {
            star = 0;
            binding.starOneBtn.setBackgroundResource(R.mipmap.grap_star_icon);
        }
    }

    public final void selectedStarTwoBtn(View view) {
        // The other star buttons always set their own value; all five are greyed first, then the
        // first n are lit.
        resetStarButtons();
        star = 2;
        binding.starOneBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starTwoBtn.setBackgroundResource(R.mipmap.orange_star_icon);
    }

    public final void selectedStarThreeBtn(View view) {
        resetStarButtons();
        star = 3;
        binding.starOneBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starTwoBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starThreeBtn.setBackgroundResource(R.mipmap.orange_star_icon);
    }

    public final void selectedStarFourBtn(View view) {
        resetStarButtons();
        star = 4;
        binding.starOneBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starTwoBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starThreeBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starFourBtn.setBackgroundResource(R.mipmap.orange_star_icon);
    }

    public final void selectedStarFiveBtn(View view) {
        resetStarButtons();
        star = 5;
        binding.starOneBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starTwoBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starThreeBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starFourBtn.setBackgroundResource(R.mipmap.orange_star_icon);
        binding.starFiveBtn.setBackgroundResource(R.mipmap.orange_star_icon);
    }

    /**
     * Greys all five stars; each selector calls this first so a lower rating doesn't leave higher
     * stars lit.
     */
    public final void resetStarButtons() {
        binding.starOneBtn.setBackgroundResource(R.mipmap.grap_star_icon);
        binding.starTwoBtn.setBackgroundResource(R.mipmap.grap_star_icon);
        binding.starThreeBtn.setBackgroundResource(R.mipmap.grap_star_icon);
        binding.starFourBtn.setBackgroundResource(R.mipmap.grap_star_icon);
        binding.starFiveBtn.setBackgroundResource(R.mipmap.grap_star_icon);
    }

    /**
     * Target of retryAwardRunnable; each call requests awards again for the current orderId.
     */
    public final void retryLoadAwards() {
        loadAwards();
    }

    public final void loadAwards() {
        if (orderId == null || orderId.isEmpty()) {
            return;
        }
        // Award rows are hidden before each request so that only the kinds present in the latest
        // reply become visible.
        binding.pointLayout.setVisibility(View.GONE);
        binding.cashLayout.setVisibility(View.GONE);
        binding.couponLayout.setVisibility(View.GONE);
        // Success and failure both end in showOrderAwards, which decides whether to retry.
        presenter.getOrderAwards(buildAwardRuleUrl(orderId), this::showOrderAwards, this::handleAwardError);
    }

    /**
     * Discards award errors; loadAwards uses handleAwardError instead.
     */
    public static void ignoreAwardError(Throwable throwable) {
    }

    private void handleAwardError(Throwable throwable) {
        // A failed request is treated like an empty reply: retried while countdown lasts, then hidden.
        showOrderAwards(new ArrayList<>());
    }

    public final String buildAwardRuleUrl(String id) {
        return String.format("/api/v3/orders/%s/eca_rule_outcomes", id);
    }

    /**
     * With countdown starting at 10, ten empty replies in a row each decrement it and retry one
     * second later; the eleventh empty reply finds 0 and hides the prize area. A non-empty reply
     * at any point shows the prizes instead.
     */
    public final void showOrderAwards(List<OrderAwardData> awards) {
        int pointCount = 0;

        // Three outcomes: a non-empty list shows the prizes, an empty list retries while countdown
        // is above zero, and an empty list at zero hides the prize area.
        if (awards.size() > 0) {
            binding.prizePartLayout.setVisibility(View.VISIBLE);
            binding.loadProgress.setVisibility(View.GONE);
        } else if (awards.size() == 0 && countdown > 0) {
            countdown--;
            // The progress view stays visible between retries.
            handler.postDelayed(retryAwardRunnable, 1000);
            return;
        } else if (countdown == 0) {
            binding.loadProgress.setVisibility(View.GONE);
            binding.prizePartLayout.setVisibility(View.GONE);
            return;
        }

        for (OrderAwardData award : awards) {
            if (award.getAwardableType().equals("PointRecord")) {
                // Points add up across all PointRecord entries: 2 awards of 50 points give 100,
                // then 1 of 20 brings it to 120, shown as "+120".
                pointCount = pointCount + award.getAwardCount() * award.getPoints();
                binding.pointLayout.setVisibility(View.VISIBLE);
                binding.pointCountTv.setText("+" + pointCount);
            } else if (award.getAwardableType().equals("TopUp")) {
                binding.cashLayout.setVisibility(View.VISIBLE);
                // For TopUp and Coupon, each later entry of the same kind overwrites the text set
                // by the earlier one.
                binding.cashRecordTv.setText("现金" + award.getAmount() + "元");
                binding.cashCountTv.setText("X" + award.getAwardCount());
            } else if (award.getAwardableType().equals("Coupon")) {
                binding.couponLayout.setVisibility(View.VISIBLE);
                binding.couponCountTv.setText("X" + award.getAwardCount());
            }
        }
    }

    /**
     * Initialised with a method reference so that the same instance can be posted here and later
     * removed in onDestroy.
     */
    public Runnable retryAwardRunnable = this::retryLoadAwards;

    /**
     * Collects the ids of selected tags row by row, left then centre then right, and skips the
     * empty slots in the last row.
     */
    public final List<String> buildSelectedTagIds() {
        List<String> selectTagIdsList = new ArrayList<>();

        for (CommentTagModel model : commentTagModels) {
            if (model.getCommentLeftTag() != null && model.getCommentLeftTag().isSelected()) {
                selectTagIdsList.add(model.getCommentLeftTag().getId());
            }
            if (model.getCommentCenterTag() != null && model.getCommentCenterTag().isSelected()) {
                selectTagIdsList.add(model.getCommentCenterTag().getId());
            }
            if (model.getCommentRightTag() != null && model.getCommentRightTag().isSelected()) {
                selectTagIdsList.add(model.getCommentRightTag().getId());
            }
        }

        return selectTagIdsList;
    }

    public final void handleCommentTagsLoaded(List<StationCommentTag> tagGroups) {
        // Cleared first so that a repeated load replaces the rows instead of appending to them.
        commentTagModels.clear();

        // An empty reply hides both the tag list and its hint.
        if (tagGroups.size() == 0) {
            binding.moreCommentTagHint.setVisibility(View.GONE);
            binding.summaryTagList.setVisibility(View.GONE);
            return;
        }

        // Groups tags three to a row: seven tags give rows (0,1,2), (3,4,5) and (6), and the last
        // row's centre and right stay null.
        for (int i = 0; i < tagGroups.size(); i += 3) {
            CommentTagModel model = new CommentTagModel();

            model.setCommentLeftTag(tagGroups.get(i));

            if (i + 1 < tagGroups.size()) {
                model.setCommentCenterTag(tagGroups.get(i + 1));
            }

            if (i + 2 < tagGroups.size()) {
                model.setCommentRightTag(tagGroups.get(i + 2));
            }

            commentTagModels.add(model);
        }
        tagAdapter.notifyDataSetChanged();
    }

    public final void submitCommentTap(View view) {
        submitComment();
    }

    public final void submitComment() {
        // Nothing is sent until order detail has set stationId.
        if (stationId == null || stationId.isEmpty()) {
            return;
        }
        // The station id fills the placeholder in the comment endpoint format.
        String url = String.format(ApiEndpoints.STATION_COMMENT_PAGE_URL, stationId);
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("content", binding.commentContent.getText().toString());
        builder.add("stars", String.valueOf(star));
        List<String> selectTagIdsList = buildSelectedTagIds();
        for (String tagId : selectTagIdsList) {
            // The same key is added once for each selected tag, so several tag ids are sent as
            // repeated form fields.
            builder.add("tag_ids[]", tagId);
        }
        builder.add("is_anonymous", "false");
        // order_id is attached only once the order detail has loaded.
        if (orderId != null && orderId.length() > 0) {
            builder.add("order_id", orderId);
        }
        // Posts the form through the presenter; a failure shows a short toast.
        presenter.uploadOrderImage(url, builder.build(), this::handleCommentSubmitted, ChargedFinishActivity::showPublishFailure);
    }

    public final void handleCommentSubmitted(String response) {
        binding.commentSuccessHintLayout.setVisibility(View.VISIBLE);
        // Disabling the button stops the same comment from being submitted again.
        binding.commentBtn.setEnabled(false);
        // After two seconds the prize, comment and hint areas are all hidden.
        handler.postDelayed(hideCommentSuccessRunnable, 2000);
    }

    /**
     * Kept as a field so that onDestroy can remove the same pending callback.
     */
    public Runnable hideCommentSuccessRunnable = this::hideCommentSuccessHint;

    public final void hideCommentSuccessHint() {
        binding.prizePartLayout.setVisibility(View.GONE);
        binding.commentLayout.setVisibility(View.GONE);
        binding.commentSuccessHintLayout.setVisibility(View.GONE);
    }

    public static void showPublishFailure(Throwable throwable) {
        ToastUtils.showMessageShort("发布失败");
    }
}
