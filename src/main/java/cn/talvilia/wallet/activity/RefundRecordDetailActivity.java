/*
 * Shows one store product refund application, passed in through the "record" Intent extra.
 * onCreate binds the layout and attaches the presenter; loadRecord then reads the parcelable and
 * bindRecord fills the views. Those views cover the amounts, the time, the order lines, a status
 * label and colour, the rejection note, a product card and the applicant's images. bindRecord
 * creates imageLoaderOptions before calling bindImages, which hands it to the image adapter, so
 * this order must hold. Tapping an image opens ImagePagerActivity at that index.
 */
package cn.talvilia.wallet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.adapter.AlbumPicturesAdapter;
import app.api.charging.BaseChargingApi;
import app.databinding.RefundRecordDetailBinding;
import app.mvp.StoreRefundRecordPresenter;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.SpannableUtils;

import cn.talvilia.common.album.image.ImagePagerActivity;
import cn.talvilia.core.http.entities.StoreRefundRecordData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.stream.Collectors;

public class RefundRecordDetailActivity extends BaseMVPActivity<StoreRefundRecordPresenter> implements BaseChargingApi.BaseChargingView {
    public RefundRecordDetailBinding binding;
    /**
     * A rounded-corner transform with a 10 dp value, built in bindRecord and shared by the product
     * picture and the image grid adapter.
     */
    public GlideUtils.PartialRoundedTransformation imageLoaderOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_record_detail);
        binding.setTitle(getString(R.string.refund_detail_title));
        findViewById(R.id.head_line).setVisibility(View.GONE);
        presenter = new StoreRefundRecordPresenter();
        presenter.attachView(this);
        loadRecord();

    }


    private void loadRecord() {
        Intent intent = getIntent();
        // The list screen puts this extra under the same "record" key. If it is missing,
        // bindRecord fails on its first access to record.
        StoreRefundRecordData record = intent.getParcelableExtra("record");
        bindRecord(record);
    }

    public final void bindRecord(StoreRefundRecordData record) {
        // Only the store-refund variant of the layout is ever shown here; the charger layout is
        // always hidden.
        binding.chargerRefundTypeLayout.setVisibility(View.GONE);
        binding.storeRefundTypeLayout.setVisibility(View.VISIBLE);
        binding.storeInfoLayout.setVisibility(View.VISIBLE);
        binding.refundTypeTitle.setText("商品订单退款");
        binding.appliedAmountTv.setText(SpannableUtils.createSpannable(record.getAppliedMoney() + "元", 1, 12));
        // The input pattern expects the offset to appear literally as "+08:00". The output uses
        // the yyyy/MM/dd HH:mm form.
        binding.applicationTime.setText(DateUtil.reformatTimeStamp(record.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss+08:00", "yyyy/MM/dd HH:mm"));

        StoreRefundRecordData.ProductOrderBean productOrder = record.getProductOrder();
        if (productOrder != null) {

            double amount = productOrder.getAmount();
            int orderPoints = productOrder.getPoints();

            String pointsPart = orderPoints > 0 ? orderPoints + "积分" : "";
            String amountPart = amount > 0 ? amount + "元" : "";

            // Examples: 50 points and 12.5 give "50积分 + 12.5元"; 0 points and 12.5 give "12.5元";
            // both zero give an empty string. The amount uses double formatting, so 10 shows as
            // "10.0元".
            String amountContent = pointsPart + (pointsPart.isEmpty() || amountPart.isEmpty() ? "" : " + ") + amountPart;
            binding.amountActually.setText(amountContent);
            binding.orderAmount.setText(CouponFormatter.formatValue(productOrder.getPayableAmount()) + "元");

            // point  refund

            String distributionRefundPoint = "申请成功后" + orderPoints + "积分将原路返回";
            // The point-refund line and its hint appear only when the order carries points. With
            // no productOrder, these views keep their layout defaults.
            binding.refundPoint.setText(distributionRefundPoint);
            binding.refundPoint.setVisibility(orderPoints > 0 ? View.VISIBLE : View.GONE);
            binding.refundPointHint.setVisibility(orderPoints > 0 ? View.VISIBLE : View.GONE);
        }
        // Reason and description are joined with "；". By string concatenation, a null field shows
        // as the text "null".
        binding.applicationReason.setText(record.getApplyReason() + "；" + record.getDescription());
        setStatusText(record.getStatus(), binding.refundStatus);
        String messageText = "服务单号" + record.getTradeNumber();
        binding.serviceNumber.setText(messageText);
        // Here the status is matched exactly, while setStatusText ignores case. A "REJECTED"
        // status therefore gets the rejected label but keeps the description views hidden.
        binding.rejectedDescription.setVisibility("rejected".equals(record.getStatus()) ? View.VISIBLE : View.GONE);
        String rejectedDescription = "rejected".equals(record.getStatus()) ? record.getLatestTransitionDescription() : "";
        binding.rejectedDescription.setText(rejectedDescription);
        binding.rejectedDescriptionHint.setVisibility("rejected".equals(record.getStatus()) ? View.VISIBLE : View.GONE);

        imageLoaderOptions = new GlideUtils.PartialRoundedTransformation(this,
                DensityUtils.dpToPx(this, 10.0F));
        StoreRefundRecordData.ProductBean product = record.getProduct();
        if (product != null) {
            binding.storeInfoTitle.setText(product.getTitle());
            binding.storeInfoAmount.setText(SpannableUtils.createSpannable(CouponFormatter.formatValue(product.getPrice()) + "元", 1, 12));
            binding.storeInfoCount.setText("1");

            StoreRefundRecordData.ProductBean.PictureBean picture = product.getPicture();
            // A product without a picture passes an empty path to the image loader.
            String path = picture != null ? picture.getSize2x() : "";
            // 商品资源加载
            GlideUtils.loadUrlImage(this, path, new RequestOptions().transform(imageLoaderOptions), binding.storeInfoPictures);
        }
        // 类型map
        List<String> paths = record.getImages().stream().map(imagesBean -> getImageUrl(imagesBean)).collect(Collectors.toList());
        // getImages() must not return null here. Each entry is reduced to its size2x URL before
        // binding.
        bindImages(paths);
    }

    public static String getImageUrl(StoreRefundRecordData.ProductBean.PictureBean imagesBean) {
        return imagesBean.getSize2x();
    }

    /**
     * Matching ignores case. "complete" and "passed" share one label, as do "cancelled" and
     * "closed". Any other status, including null, leaves the TextView's text and colour unchanged.
     */
    public final void setStatusText(String status, TextView tvStatus) {
        if ("complete".equalsIgnoreCase(status) || "passed".equalsIgnoreCase(status)) {
            tvStatus.setText("已退款");
            tvStatus.setTextColor(Color.parseColor("#00B68A"));
        } else if ("pending".equalsIgnoreCase(status)) {
            tvStatus.setText("待审核");
            tvStatus.setTextColor(Color.parseColor("#0082FF"));
        } else if ("processing".equalsIgnoreCase(status)) {
            tvStatus.setText("处理中");
            tvStatus.setTextColor(Color.parseColor("#0082FF"));
        } else if ("rejected".equalsIgnoreCase(status)) {
            tvStatus.setText("已拒绝");
            tvStatus.setTextColor(Color.parseColor("#FB0006"));
        } else if ("cancelled".equalsIgnoreCase(status) || "closed".equalsIgnoreCase(status)) {
            tvStatus.setText("已取消");
            tvStatus.setTextColor(Color.parseColor("#666666"));
        }
    }

    public final void openImagePager(List<String> images, int position) {
        String[] urls = new String[images.size()];
        // toArray fills the presized array, and its result is the array sent as "image_urls",
        // alongside the start index.
        urls = images.toArray(urls);

        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    public final void bindImages(final List<String> imagePath) {
        // A null or empty list returns early and leaves the image grid at its layout visibility.
        if (imagePath == null || imagePath.size() == 0) {
            return;
        }
        binding.applicationReasonImage.setVisibility(View.VISIBLE);
        AlbumPicturesAdapter adapter = new AlbumPicturesAdapter(this, imagePath);
        adapter.setTransformation(imageLoaderOptions);
        binding.applicationReasonImage.setAdapter(adapter);
        // The adapter reports the tapped index into imagePath, which becomes the pager's start
        // index.
        adapter.setOnClickEventListener(position -> openImagePager(imagePath, position));
    }
}
