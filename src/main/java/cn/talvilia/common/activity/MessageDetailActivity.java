/*
 * Displays one message, taken either from a MessagesBean passed in the intent or from a detail
 * fetched by id through MessagePresenter. In both cases it loads an advertisement banner below the
 * message. The id comes from the intent extra or, when that is absent, from the push payload JSON.
 * When need_update is set, the read status is posted before the detail request. Only the fetched
 * detail path sets up the link row and wires its button to the message's target page.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.MessageDetailBinding;
import okhttp3.FormBody;
import com.bumptech.glide.request.RequestOptions;
import app.presenter.MessagePresenter;
import app.rx.SessionManager;
import app.util.AdBannerHelper;
import app.util.DateUtil;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.PageNavigator;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.MessageDetailBean;
import cn.talvilia.core.http.entities.MessagesBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.NumIndicator;

public class MessageDetailActivity extends BaseMVPActivity<MessagePresenter> implements BaseChargingApi.BaseChargingView {
    public MessageDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail);
        binding.setTitle(getString(R.string.message_detail_hint));
        presenter = new MessagePresenter();
        presenter.attachView(this);

        // A bean passed directly is shown without any request and without wiring the link button.
        MessagesBean messageCenterEntity = getIntent().getParcelableExtra("MessagesBean");
        if (messageCenterEntity != null) {
            showSummary(messageCenterEntity);
        } else {
            String messageId = getIntent().getStringExtra("id");
            if (messageId == null) {
                // Falls back to the push payload when the screen was opened without an id extra.
                messageId = getPushExtraJson().getString("id");
            }
            // MessageCenterActivity sets this flag only for messages that were unread when tapped.
            if (getIntent().getBooleanExtra("need_update", false)) {
                markRead(messageId);
            }
            presenter.loadMessageDetail("/api/messages/" + messageId, this::onDetailLoaded);
        }

        setupAdBanner();
    }

    private void setupAdBanner() {
        DensityUtils.setViewSize(binding.advertisementIv, 355, 75, true);
        binding.advertisementIv.addBannerLifecycleObserver(this);
        binding.advertisementIv.setIndicator(new NumIndicator(this));
        binding.advertisementIv.setIndicatorGravity(2);

        RequestOptions imageOptions = new RequestOptions();
        imageOptions.transform(new GlideUtils.PartialRoundedTransformation(this, DensityUtils.dpToPx(this, 10)));

        // On failure the banner view is hidden. On success, only the image entities are handed to
        // AdBannerHelper.
        presenter.loadAdvertisement("message_detail", this::onAdLoaded, this::onAdError);
    }

    public final void onAdLoaded(AdvertisementsEntity advertisement) {
        AdBannerHelper.setupBanner(this, advertisement.getOnlyImageEntities(), binding.advertisementIv);
    }

    private void onAdError(Throwable throwable) {
        binding.advertisementIv.setVisibility(View.GONE);
    }

    public final void onDetailLoaded(MessageDetailBean detail) {
        showDetail(detail);
    }

    /**
     * The read request's result is ignored.
     */
    public static void onReadMarked(Boolean result) {
    }

    public final void showDetail(MessageDetailBean messageCenterEntity) {
        binding.titleTv.setText(messageCenterEntity.getTitle());

        String summary = messageCenterEntity.getAbstractX();
        String content = messageCenterEntity.getContent();
        // Content takes priority. The abstract is shown only when content is null or empty, e.g.
        // empty content with a set abstract shows the abstract.
        binding.tvContent.setRichText((content == null || "".equals(content)) ? summary : content);
        // getCreatedAt is passed to a seconds-based formatter and shown as year/month/day with
        // hours and minutes.
        binding.time.setText(DateUtil.formatSecondsWithPattern(messageCenterEntity.getCreatedAt(), "yyyy/MM/dd HH:mm"));
        updateActionButton(messageCenterEntity);
        // The lambda captures this detail object, so the button opens that detail's page bean.
        binding.linkBtn.setOnClickListener(view -> onOpenPage(messageCenterEntity, view));
    }

    public final void showSummary(MessagesBean messageCenterEntity) {
        binding.titleTv.setText(messageCenterEntity.getTitle());

        String summary = messageCenterEntity.getAbstractX();
        String content = messageCenterEntity.getContent();
        binding.tvContent.setRichText((content == null || "".equals(content)) ? summary : content);
        binding.time.setText(DateUtil.formatSecondsWithPattern(messageCenterEntity.getCreatedAt(), "yyyy/MM/dd HH:mm"));
    }

    public final void onOpenPage(MessageDetailBean messageCenterEntity, View view) {
        PageNavigator.launchPageTarget(this, messageCenterEntity.getPageBean());
    }

    public final void updateActionButton(MessageDetailBean messageCenterEntity) {
        // Without an Android page value, the link row is hidden and no label is set.
        if (messageCenterEntity.getAndroidPage() == null) {
            binding.linkLayout.setVisibility(View.GONE);
            return;
        }

        // Checks run in order, and the first substring match picks the label pair. Any other page
        // still shows the row with a generic label.
        if (messageCenterEntity.getAndroidPage().contains("ChargingRecordDetailActivity")) {
            binding.linkLayout.setVisibility(View.VISIBLE);
            binding.linkText.setText("详情请查看");
            binding.linkBtn.setText("【订单详情】");
        } else if (messageCenterEntity.getAndroidPage().contains("CommentListActivityWithReply")) {
            binding.linkLayout.setVisibility(View.VISIBLE);
            binding.linkText.setText("请点击链接前往点评");
            binding.linkBtn.setText("【点评充电站】");
        } else if (messageCenterEntity.getAndroidPage().contains("ChargerStationDetailActivity")) {
            binding.linkLayout.setVisibility(View.VISIBLE);
            binding.linkText.setText("前去查看");
            binding.linkBtn.setText("【电站详情】");
        } else {
            binding.linkLayout.setVisibility(View.VISIBLE);
            binding.linkText.setText("前去查看");
            binding.linkBtn.setText("【具体详情】");
        }
    }

    public final void markRead(String messageId) {
        FormBody.Builder body = new FormBody.Builder();
        body.add("access_token", SessionManager.getInstance().getAccessToken());
        // Sends a single id together with the token, and the result goes to the no-op
        // onReadMarked.
        body.add("message_ids[]", messageId);
        presenter.sendMessage("/api/messages/read", body.build(), MessageDetailActivity::onReadMarked);
    }
}
