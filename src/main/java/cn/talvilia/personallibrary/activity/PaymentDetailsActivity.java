/*
 * Shows one order's charging segments and totals, plus a QR code of its trade number. The trade
 * number and money totals come from intent extras, which default to 0.0 when absent. The segments
 * are fetched from the payment-details endpoint and turned into DetailItemModel rows for the list.
 * The totals and the optional discount go into the SummaryModel shown by the bound layout. The QR
 * code and discount are applied right away; the list and total price appear only when the request
 * succeeds.
 */
package cn.talvilia.personallibrary.activity;

import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;

import cn.talvilia.adapter.DetailsAdapter;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.coremodel.http.entities.PaymentDetailsData;
import cn.talvilia.coremodel.viewmodel.item.DetailItemModel;
import cn.talvilia.coremodel.viewmodel.item.SummaryModel;
import cn.talvilia.coremodel.viewmodel.model.DetailModel;
import cn.talvilia.personallibrary.BR;
import cn.talvilia.personallibrary.R;
import cn.talvilia.personallibrary.databinding.ActivityPaymentDetailsBinding;
import cn.talvilia.utils.DateUtils;
import cn.talvilia.utils.DimenUtils;
import cn.talvilia.utils.NumberUtils;
import cn.talvilia.zxing.utils.QrCodeUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
@Route(path = "/personal/paymentDetails")
public class PaymentDetailsActivity extends BaseActivity {
    private ActivityPaymentDetailsBinding binding;
    private DetailModel detailModel;
    private SummaryModel summaryModel;
    private List<PaymentDetailsData> detailsData;
    private List<DetailItemModel> detailItems;
    private String tradeNumber;
    private double totalPrice;
    private boolean groupDiscount;
    private double discountAmount;
    private double orderAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        // The binding created here is the one that every later view access and model assignment
        // goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details);
        detailModel = new DetailModel(PaymentDetailsActivity.this, getString(R.string.payment_detail_title));
        binding.setModel(detailModel);
        summaryModel = detailModel.getSummaryModel();
        tradeNumber = (String) getIntent().getStringExtra("tradeNumber");
        // The extra key is totalPrices, with a trailing s, unlike the field name.
        totalPrice = getIntent().getDoubleExtra("totalPrices", 0.00);
        groupDiscount = getIntent().getBooleanExtra("isGroupDiscount", false);
        discountAmount = getIntent().getDoubleExtra("discountAmount", 0.00);
        orderAmount = getIntent().getDoubleExtra("orderAmount", 0.00);
        loadDetails();
        showQrCode();
        applyDiscount();
    }

    private void applyDiscount() {
        // Zero or negative discounts leave the discount row hidden and also skip setting the order
        // amount and group flag.
        if (discountAmount <= 0) {
            return;
        }
        // Doubles are concatenated the way Java prints them, e.g. 5.0 gives "-5.0" followed by the
        // money unit string.
        summaryModel.discountAmount.set("-" + discountAmount + getString(R.string.charge_money_unit));
        summaryModel.discountVisible.set(true);
        summaryModel.orderAmount.set(orderAmount + getString(R.string.charge_money_unit));
        summaryModel.groupDiscount.set(groupDiscount);
    }

    private void loadDetails() {
        String url = buildDetailUrl();
        detailModel.request(url, new HttpCallback<String>() {
            @Override
            public void onSuccess(String response) {
                showDetails(response);
            }
        });
    }

    private void showDetails(String response) {
        // The response body is a JSON array of PaymentDetailsData, one element per list row.
        detailsData = JSON.parseArray(response, PaymentDetailsData.class);
        detailItems = buildItems(detailsData);
        binding.detailList.setAdapter(new DetailsAdapter(this, BR.detailItem, R.layout.payment_details_listview_item, detailItems));
        summaryModel.totalPrice.set(totalPrice + getString(R.string.charge_money_unit));
    }

    private List<DetailItemModel> buildItems(List<PaymentDetailsData> detailsData) {
        List<DetailItemModel> detailList = new ArrayList<>();
        for (PaymentDetailsData item : detailsData) {
            DetailItemModel entity = new DetailItemModel();
            // The start and finish values are cast to long before they are formatted into a "start
            // - end" range.
            entity.timeRange.set(DateUtils.formatTime((long) item.getTime_started_at()) + " - " + DateUtils.formatTime((long) item.getTime_finished_at()));
            // A row's amount is the service amount plus the charge amount, e.g. 1.2 and 3.5 give
            // 4.7; these fields must be numeric strings or parseDouble throws.
            double totalPrice = NumberUtils.add(Double.parseDouble(item.getService_amount()), Double.parseDouble(item.getCharge_amount()));
            entity.amount.set(totalPrice + getString(R.string.charge_money_unit));
            // The unit price is the service price plus the charge price, shown with the per-unit
            // string rather than the money unit.
            double chargePrice = NumberUtils.add(Double.parseDouble(item.getService_price()), Double.parseDouble(item.getCharge_price()));
            entity.unitPrice.set(chargePrice + getString(R.string.charging_unit));
            entity.consumedPower.set(item.getConsumed_power() + getString(R.string.charge_quantity_unit));
            detailList.add(entity);
        }
        return detailList;
    }

    private String buildDetailUrl() {
        // The access token is appended right after the base URL, so PAYMENT_DETAILS_URL must end
        // where the token value goes.
        return ApiUrls.PAYMENT_DETAILS_URL + MyApplication.instance.getAccessToken() + "&trade_number=" + tradeNumber;
    }

    private void showQrCode() {
        // The QR bitmap size is 100dp converted to pixels, and the encoded content is the trade
        // number.
        int wh = DimenUtils.toPixels(this, 100.0F);
        Bitmap bitmap = QrCodeUtils.createQrCode(this, tradeNumber, 1000, wh, true);
        binding.qrCodeImage.setImageBitmap(bitmap);
    }
}
