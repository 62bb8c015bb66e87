/*
 * Shows one product order whose id comes from the launching intent: the presenter fetches the
 * order, bindOrderDetails renders it into the data-bound layout, and updateActionButtons sets the
 * refund, confirm-receipt and buy-again buttons. Click handlers read the shared order field when
 * clicked, so they act on the most recently fetched order. Cancelling a refund, returning from the
 * refund screen and verifying a pickup each fetch the order again and re-render part or all of the
 * screen. onCreate must create the binding and presenter before initView runs, because initView
 * uses both.
 */
package cn.talvilia.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.ApiEndpoints;
import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.databinding.ProductOrderDetailBinding;
import app.dialog.ConfirmDialog;
import app.dialog.TakeCodeDialog;
import app.product.ProductPresenter;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.GlideUtils;
import app.util.MapUtils;
import app.util.StatusMappings;
import app.util.TextHelper;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductOrderBean;
import cn.talvilia.core.http.entities.ProductPickUpLocation;
import cn.talvilia.core.http.entities.ShippingAddressBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.amap.api.maps.model.LatLng;

import com.bumptech.glide.request.RequestOptions;

import location.LocationHelper;

import okhttp3.FormBody;

public class ProductOrderDetailActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView, TakeCodeDialog.TakeCodeListener {

    /**
     * Stays null until the first fetch succeeds, and each later fetch replaces it; several
     * handlers check for null, others assume the order has loaded.
     */
    public ProductOrderBean order = null;
    /**
     * Becomes true only after a pickup verification succeeds and its refetch returns; goBack then
     * finishes with result code 130.
     */
    public boolean isLoadComplete = false;
    public boolean isInitialized = false;
    public ProductOrderDetailBinding binding;
    public String orderId = null;
    /**
     * Copied from the order on every bind and sent to the refund screen as the refundable amount.
     */
    public double amount;
    /**
     * Passed as the request code when the refund screen is opened; onActivityResult refetches when
     * the returned result code equals this value.
     */
    public static final int REQUEST_APPLY_RETURN = 125;
    /**
     * Set only when the bound order has a pickup location; callPickUpPhone does nothing while it
     * is null.
     */
    public ProductPickUpLocation productPickUpLocation;
    /**
     * Created on first use by the confirm button and reused afterwards.
     */
    public TakeCodeDialog  takeCodeDialog;


    /**
     * Reads the order id extra and starts the fetch. Handlers that need no loaded order are
     * attached at once, while the product and buy-again handlers are attached only after a
     * successful fetch. Fetch errors are silently ignored.
     */
    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        presenter.fetchProductOrder(orderId, result -> {
            order = (ProductOrderBean) result;

             bindOrderDetails();

            binding.productBtn.setOnClickListener(new ProductDetailClickListener(this));
            binding.buyAgainBtn.setOnClickListener(new ProductDetailTapListener(this));
        }, errorMessage -> {

        });
        binding.applyAmountBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The button's label is its only state: updateActionButtons sets it to "apply for
                // refund" or "revoke refund", and any other text makes the click do nothing, so
                // both places must use the same strings.
                if(binding.applyAmountText.getText().toString().equals("申请退款")) {
                    onApplyReturnClick();
                } else {
                    if(binding.applyAmountText.getText().toString().equals("撤销退款")) {
                        onCancelReturnClick();
                    }
                }

            }
        });

        binding.contactServiceBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The provider's phone is used when it is non-empty; otherwise, including before
                // the order has loaded, a fixed fallback number is dialled.
                if(order != null ) {
                    if(order.getServiceProvider().getPhone() != null && !order.getServiceProvider().getPhone().isEmpty()) {
                        callNumber(order.getServiceProvider().getPhone(), getString(R.string.dial_service_phone_produce), order.getServiceProvider().getPhone());
                    } else {
                        callNumber("400-1234567", getString(R.string.dial_service_phone_produce), "400-1234567");
                    }

                } else {
                    callNumber("400-1234567", getString(R.string.dial_service_phone_produce), "400-1234567");
                }

            }
        });

        binding.copyBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Removes the prefix bindOrderDetails puts before the trade number, which ends in
                // a full-width colon. Example: "订单编号：T2024001" gives index 4 and copies
                // "T2024001". Without that colon, the whole text is copied.
                String orderId = binding.orderIdTv.getText().toString();
                int index = orderId.indexOf("：");
                if (index != -1) {
                    orderId = orderId.substring(index + 1).trim();
                }
                TextHelper.copyToClipboard(ProductOrderDetailActivity.this, orderId);
            }
        });
    }

    /**
     * Runs after the first fetch and again after a pickup verification. It fills the views from
     * the order, then finishes by calling updateActionButtons.
     */
    private void bindOrderDetails() {
        if (order == null) {
            return;
        }


        if (order.getPlateNumber() != null && !order.getPlateNumber().isEmpty()) {
            binding.plateNumberTv.setVisibility(View.VISIBLE);
            binding.plateNumberTv.setText("绑定车辆 :" + order.getPlateNumber());
        } else {
            binding.plateNumberTv.setVisibility(View.GONE);
        }

        if (order.getVin() != null && !order.getVin().isEmpty()) {
            binding.vinTv.setVisibility(View.VISIBLE);
            binding.vinTv.setText("车辆VIN :" + order.getVin());
        } else {
            binding.vinTv.setVisibility(View.GONE);
        }


        // Saved here so onApplyReturnClick can send the same amount that was bound.
        amount = order.getAmount();

        binding.orderStatusText.setText(StatusMappings.orderStatusText(order.getAggregatedStatus()));

        binding.leftPart.setBackgroundResource(StatusMappings.orderStatusIcon(order.getAggregatedStatus()));

        binding.orderStatusRemark.setText(order.getDescription());

        // The remark is chosen by shipping method. A paid auto delivery is already credited to the
        // account, express delivery shows tracking or a waiting message, and a paid pickup shows
        // verified or go-to-pickup. Other combinations keep the order description.
        if (order.getShippingMethod().equalsIgnoreCase("auto_delivery") && order.getStatus().equalsIgnoreCase("paid")) {

            binding.orderStatusRemark.setText("虚拟物品已送到您账号");
            binding.descriptionLayout.setVisibility(View.VISIBLE);

        } else {
            if (order.getShippingMethod().equalsIgnoreCase("express_delivery")) {
                if (order.getLogisticsRecord() != null) {
                    // With a logistics record, the remark reads "company:trackingNumber", and the
                    // scan row becomes a "view" link that opens the tracking screen.
                    binding.orderStatusRemark.setText(order.getLogisticsRecord().getCompany() + ":" + order.getLogisticsRecord().getTrackingNumber());

                    binding.descriptionLayout.setVisibility(View.VISIBLE);

                    binding.scanCodeLl.setVisibility(View.VISIBLE);
                    binding.operateTextTv.setText("查看");
                    binding.scanCodeLl.setOnClickListener(this::openLogisticsTraces);
                } else {
                    binding.descriptionLayout.setVisibility(View.VISIBLE);
                    binding.orderStatusRemark.setText("商品即将发货，请耐心等待");
                    // An express order with no logistics record whose aggregated status is
                    // complete shows "processing" and says the accessory gift is about to ship.
                    if (order.getAggregatedStatus().equals("complete")) {
                        binding.orderStatusText.setText("处理中");
                        binding.orderStatusRemark.setText("附属赠品即将发货，请耐心等待");
                    }
                }


            } else {
                if (order.getShippingMethod().equalsIgnoreCase("pickup") && order.getStatus().equalsIgnoreCase("paid")) {

                    binding.descriptionLayout.setVisibility(View.VISIBLE);

                    // A completed pickup hides the scan row; otherwise the confirm button is shown
                    // so the user can present the pickup code.
                    if (order.getAggregatedStatus().equalsIgnoreCase("complete")) {
                        binding.scanCodeLl.setVisibility(View.GONE);
                        binding.orderStatusRemark.setText("订单已完成核销");
                    } else {
                        binding.confirmGetGoodsBtn.setVisibility(View.VISIBLE);
                        binding.orderStatusRemark.setVisibility(View.VISIBLE);
                        binding.orderStatusRemark.setText("请前往取件点取件");
                    }

                }
            }
        }

        // Cancelled or closed orders always show the server description, overriding whatever the
        // branch above chose.
        if (order.getAggregatedStatus().equals("cancelled") || order.getAggregatedStatus().equals("closed")) {
            binding.orderStatusRemark.setText(order.getDescription());
        }


        ShippingAddressBean shippingAddress = order.getShippingAddress();

        if (shippingAddress != null) {
            binding.receiverDevideLine.setVisibility(View.VISIBLE);
            binding.receiverLayout.setVisibility(View.VISIBLE);
            binding.receiverNameTv.setText(shippingAddress.getAddressee());
            binding.receiverPhoneTv.setText(shippingAddress.getPhone());

            binding.receiverAddressTv.setText(shippingAddress.getFullAddress());

            // The shipping time appears only when there is a shipping address and a non-empty
            // tracking number.
            if (order.getLogisticsRecord() != null && order.getLogisticsRecord().getTrackingNumber() != null && !order.getLogisticsRecord().getTrackingNumber().isEmpty()) {
                binding.sendDatetimeTv.setVisibility(View.VISIBLE);
                binding.sendDatetimeTv.setText("发货时间：" + DateUtil.formatIsoToSlashDateTimeStr(order.getLogisticsRecord().getCreatedAt()));
            }
        }

        ProductPickUpLocation pickupLocation = order.getPickupLocation();
        if (pickupLocation != null) {
            // Kept in a field so the phone handler can test whether a pickup location exists.
            productPickUpLocation = pickupLocation;
            binding.fetchLayout.setVisibility(View.VISIBLE);
            binding.addressNameTv.setText(pickupLocation.getName());

            // Measured from the last known device location to the pickup point; see
            // getDistanceText.
            binding.distanceTv.setText(getDistanceText(order.getPickupLocation().getLatitude(), order.getPickupLocation().getLongitude()));

            binding.addressTv.setText(pickupLocation.getFullAddress());

            binding.contactPhoneTv.setText(pickupLocation.getPhone());

            // A pickup order hides the shipping time even if the address block above showed it.
            binding.sendDatetimeTv.setVisibility(View.GONE);
        }


        binding.productTitleTv.setText(order.getProduct().getTitle());

        // Installation orders show a quantity of exactly 1 and show buysCount as a distance in
        // meters. They swap the product block for the installation block and read the shipping
        // address directly, so such orders must carry one.
        if (order.getProduct().getProductKey() != null  && order.getProduct().getProductKey().equals("charger_installation")) {
            binding.buyCountTv.setText("数量 ×1");
            binding.chargerInstallLayout.setVisibility(View.VISIBLE);
            binding.chargerInstallSpace.setVisibility(View.VISIBLE);

            binding.normalProductLayout.setVisibility(View.GONE);
            binding.fetchLayout.setVisibility(View.GONE);

            binding.nameTv.setText(order.getShippingAddress().getAddressee());
            binding.mobileNumberTv.setText(order.getShippingAddress().getPhone());
            binding.installAddressTv.setText(order.getShippingAddress().getFullAddress());

            binding.installDistanceTv.setText(order.getBuysCount() + "米");
            // 计算是否有挂
            if (order.getProductOrderOptions() != null) {
                // Only the include_charger option counts. The value "no" shows no charger and any
                // other value shows one; if the option appears more than once, the last one wins.
                for (ProductOrderBean.ProductOrderOptionsEntity item : order.getProductOrderOptions()) {
                    if (item.getOptionName().equals("include_charger")) {
                        if (item.getOptionValue().equals("no")) {
                            binding.hasChargerTv.setText("无桩");
                        } else {
                            binding.hasChargerTv.setText("有桩");
                        }
                    }
                }
            }

        } else {
            binding.buyCountTv.setText("数量 " + order.getBuysCount());
            binding.chargerInstallLayout.setVisibility(View.GONE);
            binding.normalProductLayout.setVisibility(View.VISIBLE);
            binding.chargerInstallSpace.setVisibility(View.GONE);

        }
        // Points equal to 0 means a cash-only price. Points above 0 show the points, plus cash
        // after a joining mark when a cash amount exists.
        if (order.getPoints() == 0) {
            binding.totalPriceTv.setVisibility(View.VISIBLE);
            binding.priceUnitTv.setVisibility(View.VISIBLE);
            binding.priceConnectMark.setVisibility(View.GONE);
            // The amount is scaled to cents and truncated before the test. Example: 12.5 gives
            // 1250, so 12.5 is shown; 0.004 gives 0, so the payable amount is shown instead.
            if ((int) (order.getAmount() * 100) > 0) {
                binding.totalPriceTv.setText(CouponFormatter.formatTrimmed2(order.getAmount()));
            } else {
                binding.totalPriceTv.setText(CouponFormatter.formatTrimmed2(order.getPayableAmount()));
            }
        } else {
            binding.totalPointsTv.setVisibility(View.VISIBLE);
            binding.pointUnitTv.setVisibility(View.VISIBLE);
            binding.totalPointsTv.setText(String.valueOf(order.getPoints()));
            if ((int) (order.getAmount() * 100) > 0) {
                binding.totalPriceTv.setVisibility(View.VISIBLE);
                binding.priceConnectMark.setVisibility(View.VISIBLE);
                binding.priceUnitTv.setVisibility(View.VISIBLE);
                // In the points branch the cash amount is printed with String.valueOf, not the
                // trimmed two-decimal formatter used above.
                binding.totalPriceTv.setText(String.valueOf(order.getAmount()));
            }
        }

        binding.providerNameTv.setText("供货商家:" + order.getServiceProvider().getName());
        binding.providerAddressTv.setText("商家地址:" + order.getServiceProvider().getAddress());

        // The full-width colon in this prefix is what the copy button searches for to extract the
        // trade number.
        binding.orderIdTv.setText("订单编号：" + order.getTradeNumber());


        binding.placeOrderDatetimeTv.setText("下单时间：" + DateUtil.formatIsoToSlashDateTimeStr(order.getCreatedAt()));


        Product.PictureBean picture = order.getProduct().getPicture();

        // The image loads only when the product has a picture, using the 2x size, a 10dp partial
        // rounded-corner transform and a placeholder.
        if (picture != null) {
            RequestOptions imageOptions = new RequestOptions();
            imageOptions.transform(new GlideUtils.PartialRoundedTransformation(this, DensityUtils.dpToPx(this, 10)));
            imageOptions.placeholder(R.mipmap.shop_fragment_product_placeholder);
            GlideUtils.loadUrlImage(this, picture.getSize2x(), imageOptions, binding.productImage);
        }


        // This check comes after every branch that can set the remark, so the description row is
        // hidden only when none of them left any text.
        if (binding.orderStatusRemark.getText().toString().isEmpty()) {
            binding.descriptionLayout.setVisibility(View.GONE);
        }


        // Attached for every order but reachable only when a pickup location made the layout
        // visible; it lists pickup points for the product.
        binding.fetchLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(ProductOrderDetailActivity.this, ProductPickUpListActivity.class);

                intent.putExtra("productId", order.getProduct().getId());
                LoginRouter.startActivity(ProductOrderDetailActivity.this, intent);
            }
        });

        // Passes this bind's pickup location, which may be null for orders without pickup.
        binding.phoneLayout.setOnClickListener(v -> callPickUpPhone(pickupLocation, v));

        binding.confirmGetGoodsBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Pickup orders open the pickup-code dialog with the order id and trade number.
                // Other orders ask for confirmation and then call onCodeTaken with the id taken
                // from the launching intent.
                if (order.getShippingMethod().equalsIgnoreCase("pickup")) {

                    if (takeCodeDialog == null) {
                        takeCodeDialog = new TakeCodeDialog();
                    }

                    takeCodeDialog.setData(ProductOrderDetailActivity.this, order.getId(),  order.getTradeNumber());

                    takeCodeDialog.show(getFragmentManager(), "show_take_code");
                } else {
                    DialogUtils.showConfirmDialog(
                            ProductOrderDetailActivity.this,
                            "确认收货",
                            "确定",
                            "请确认是否完成收货？", new ConfirmDialog.ButtonListener() {
                                @Override
                                public void onConfirm() {
                                    onCodeTaken(orderId);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }

            }
        });

        // Runs last, so the button visibility it sets overrides what the branches above set.
        updateActionButtons();

    }


    /**
     * The guard checks the field, but the number and label dialled come from the parameter.
     */
    public final void callPickUpPhone(ProductPickUpLocation productPickUpLocation, View view) {
        if (this.productPickUpLocation != null) {
            callNumber(productPickUpLocation.getPhone(), productPickUpLocation.getName(), productPickUpLocation.getPhone());
        }
    }

    /**
     * Started through LoginRouter, so the login handling lives there, not here.
     */
    public final void openProductDetail(String productId) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        LoginRouter.startActivity(this, intent);
    }

    /**
     * The base goBack always runs. After a pickup verification, the activity also returns result
     * code 130 and finishes.
     */
    @Override
    public void goBack(View view ) {
        super.goBack(view);
        if(isLoadComplete) {
            setResult(130, new Intent());
            finish();
        }
    }

    @Override
    public void onCodeTaken(String orderId) {
        ProductPresenter p = presenter;
        p.markProductOrderUsed(orderId, result -> {
            p.fetchProductOrder(orderId, subOrder -> {
                order = (ProductOrderBean) subOrder;
                bindOrderDetails();
                isLoadComplete = true;
            }, errorMessage -> {

            });
        }, errorMessage -> {
            ToastUtils.showMessageShort("核销失败");
        });
    }


    /**
     * Ignored until the order has loaded. The refund screen gets the order id and the bound amount
     * and reports back through onActivityResult.
     */
    public final void onApplyReturnClick() {
        if (order == null) {
            return;
        }
        Intent intent = new Intent(this, ApplyProductReturnActivity.class);
        intent.putExtra("product_order_id", order.getId());
        intent.putExtra("amount", amount);
        LoginRouter.startActivityForResult(this, intent, REQUEST_APPLY_RETURN);
    }


    /**
     * Needs a loaded order with a latest return application. Confirming posts a cancel for that
     * application, then refetches the order and refreshes only the action buttons, not the whole
     * screen.
     */
    public final void onCancelReturnClick() {
        if (order == null)
            return;
        ProductOrderBean.ProductReturnApplicationEntity ra = order.getLatestProductReturnApplication();
        if (ra == null)
            return;

        DialogUtils.showConfirmDialog(
                this,
                "撤销退款",
                "确定",
                "确认撤销当前订单的退款申请？",
                new ConfirmDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        FormBody.Builder builder = new FormBody.Builder();
                        // The application id is read from the order again at confirm time, so it
                        // must match the one checked above.
                        builder.add("id", order.getLatestProductReturnApplication().getId());
                        String cancelUrl = ApiEndpoints.PRODUCT_RETURN_APPLICATIONS_URL + "/" + order.getLatestProductReturnApplication().getId() + "/cancel";
                        presenter.postProductAction(cancelUrl, builder.build(), result -> {

                            // 撤销成功后刷新订单数据
                            presenter.fetchProductOrder(orderId, orderResult -> {
                                order = (ProductOrderBean) orderResult;
                                updateActionButtons();
                            }, errorMessage -> {
                            });
                        }, errorMessage -> {
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                }
        );
    }

    /**
     * Only the action buttons are refreshed here; the rest of the screen keeps its earlier
     * binding.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REQUEST_APPLY_RETURN) {
            // 刷新
            presenter.fetchProductOrder(orderId, result -> {
                order = (ProductOrderBean) result;
                updateActionButtons();
            }, errorMessage -> {
            });
        }
    }

    /**
     * Assumes order is non-null. The steps run in order and later ones win. Example: a return
     * application that is "pending", canApplyProductReturn true and aggregated status "paid" first
     * get "revoke refund", then are overwritten to "apply for refund".
     */
    public final void updateActionButtons() {

        if (order.getLatestProductReturnApplication() != null) {
            String latestReturnStatus = order.getLatestProductReturnApplication().getStatus();

            // Only pending or processing returns can be revoked; any other status hides the button
            // until the next step may show it again.
            if (latestReturnStatus.equals("pending") || latestReturnStatus.equals("processing")) {
                binding.applyAmountBtn.setVisibility(View.VISIBLE);
                binding.applyAmountText.setText("撤销退款");
                binding.applyAmountText.setTextColor(getColor(R.color.color_FB0006));
                binding.applyAmountBtn.setBackgroundResource(R.drawable.border_radius_18dp_ffdddd);
            } else {
                binding.applyAmountBtn.setVisibility(View.GONE);
            }

            // The refund-complete banner is only ever shown, never hidden, so it stays visible
            // after a later refresh.
            if (latestReturnStatus.equals("complete")) {
                binding.refondCompletedLayout.setVisibility(View.VISIBLE);
            }
        }

        String aggregatedStatus = order.getAggregatedStatus();


        if (order.isCanApplyProductReturn()) {
            // Even when a refund is allowed, cancelled or closed orders hide the refund button.
            if (aggregatedStatus.equals("cancelled") || aggregatedStatus.equals("closed")) {
                binding.applyAmountBtn.setVisibility(View.GONE);
            } else {
                binding.applyAmountBtn.setVisibility(View.VISIBLE);
                binding.applyAmountText.setText("申请退款");
                binding.applyAmountText.setTextColor(getColor(R.color.color_666666));
                binding.applyAmountBtn.setBackgroundResource(R.drawable.border_radius_18dp_e0e0e0);
            }
        }


        if (aggregatedStatus.equals("cancelled") || aggregatedStatus.equals("closed")  || aggregatedStatus.equals("complete")) {
            binding.buyAgainBtn.setVisibility(View.VISIBLE);
        }

        // A logistics record on an incomplete order shows the confirm button; a complete order
        // hides it; other cases keep the visibility set while binding.
        if (order.getLogisticsRecord() != null && !order.getAggregatedStatus().equals("complete")) {
            binding.confirmGetGoodsBtn.setVisibility(View.VISIBLE);
        } else {
            if (order.getAggregatedStatus().equals("complete")) {
                binding.confirmGetGoodsBtn.setVisibility(View.GONE);
            }
        }

        // Installation orders hide all three buttons, overriding every earlier step.
        if (order.getProduct().getProductKey() != null  && order.getProduct().getProductKey().equals("charger_installation")) {
            binding.confirmGetGoodsBtn.setVisibility(View.GONE);
            binding.applyAmountBtn.setVisibility(View.GONE);
            binding.buyAgainBtn.setVisibility(View.GONE);
        }


    }

    /**
     * Returns the localized "unknown" text when there is no last location. Otherwise the distance
     * is truncated to whole meters before MapUtils formats it.
     */
    public final String getDistanceText(double stationLatitude, double stationLongitude) {
        String distance = getString(R.string.distance_unknown);
        LatLng curLatLng = LocationHelper.getInstance().getLastLocation();
        if (curLatLng != null) {
            int distanceMeter = (int) MapUtils.calculateDistance(curLatLng, new LatLng(stationLatitude, stationLongitude));
            distance = MapUtils.formatLength(distanceMeter);
        }
        return distance;
    }


    /**
     * Sends the logistics record and the shipping address's full address, so it needs an order
     * that has a shipping address.
     */
    public final void openLogisticsTraces(View view) {
        Intent intent = new Intent(ProductOrderDetailActivity.this, LogisticsRecordTracesActivity.class);
        intent.putExtra("logistics_record", order.getLogisticsRecord());
        intent.putExtra("full_address", order.getShippingAddress().getFullAddress());
        LoginRouter.startActivity(ProductOrderDetailActivity.this, intent);
    }


    /**
     * The binding and presenter must exist before initView, which reads binding views and calls
     * the presenter; isInitialized is set only after both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_order_detail);
        binding.setTitle("订单详情");
        ProductPresenter mPresenter = new ProductPresenter();
        presenter = mPresenter;
        presenter.attachView(this);
        initView();
        isInitialized = true;
    }
}
