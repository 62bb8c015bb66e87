/*
 * Builds an order-confirmation screen for one product passed in the launching intent under
 * "product". It arranges express, pickup or instant-delivery views from the product's shipping
 * method, and asks the presenter for checkout pricing whenever the quantity changes. It also
 * collects a shipping address, a pickup location and, when the product demands it, a certified
 * car. Those choices come back through onActivityResult or the plate dialog callbacks and are kept
 * in fields that submitOrder reads into a form body. An order the server marks "unpaid" opens the
 * payment screen and closes this one, while a certification error sends the user to the car list.
 */
package cn.talvilia.store.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.common.activity.CarInfoConfirmActivity;
import cn.talvilia.common.activity.MyCarsActivity;
import cn.talvilia.core.http.entities.CartCheckOutEntity;
import cn.talvilia.core.http.entities.MyCarsData;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductPickUpLocation;
import cn.talvilia.core.http.entities.ShippingAddressBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.AmountView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.bumptech.glide.request.RequestOptions;

import app.base.LoginRouter;
import app.api.charging.BaseChargingApi;
import app.torderex.PlateNumberDialog;
import app.databinding.CreateOrderBinding;
import app.network.service.VehicleInfo;
import app.product.ProductPresenter;
import app.rx.JsonUtils;
import app.rx.ResultCallback;
import app.rx.SessionManager;
import app.util.CouponFormatter;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.MapUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.List;

import retrofit2.HttpException;

import okhttp3.FormBody;

public class CreateOrderActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView, PlateNumberDialog.PlateSelectionListener {

    private CreateOrderBinding binding;
    private RequestOptions imageRequestOptions;
    /**
     * Rounded-corner transformation with a 10dp radius, built in initImageLoader and applied
     * through imageRequestOptions.
     */
    private GlideUtils.PartialRoundedTransformation imageLoaderConfig;
    /**
     * Null when the intent carries no "product" extra; onCreate then skips all setup, so no click
     * handler that dereferences it is ever attached.
     */
    private Product product;
    /**
     * Address currently shown, set only by showShippingAddress; a null value blocks express orders
     * in onPlaceOrderClick, and any non-null value is sent as shipping_address_id.
     */
    private ShippingAddressBean shippingAddress;
    /**
     * Either the first location the server returns or the one picked in ProductPickUpListActivity
     * (request 101); sent as pickup_location_id when set.
     */
    private ProductPickUpLocation pickUpLocation;
    /**
     * True after the user picks an address from the list, so the onResume reload does not replace
     * that pick with the default; every onActivityResult resets it first.
     */
    boolean addressSelected = false;
    private Typeface typeface;
    /**
     * One dialog instance is reused for every opening; the car list and the current selection are
     * pushed into it before each show.
     */
    PlateNumberDialog carSelectionDialog = new PlateNumberDialog();
    /**
     * Stays null until a car fetch succeeds, and null makes loadCertifiedCars fetch again on the
     * next resume; once loaded it is only extended locally in onActivityResult.
     */
    List<MyCarsData> certifiedCars = null;
    /**
     * Holds the plate number of the chosen car (set in onCarConfirmed) and is passed to the dialog
     * to mark the current choice.
     */
    String selectedCarId = "";
    /**
     * Id of the address shown before a reload, used to find the same address in the refreshed
     * list.
     */
    String shippingAddressId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_order);
        binding.setTitle("确认订单信息");

        typeface = Typeface.createFromAsset(getAssets(), "fonts/AlibabaSans-Medium.otf");
        binding.shouldPointTv.setTypeface(typeface);
        binding.shouldPriceTv.setTypeface(typeface);

        // Hides the shared header line from the base layout; this screen shows its own title
        // through the binding.
        findViewById(R.id.head_line).setVisibility(View.GONE);
        // The presenter must be created and attached before any of the fetches below, since each
        // one calls it.
        presenter = new ProductPresenter<>();
        presenter.attachView(this);
        product = getIntent().getParcelableExtra("product");
        if (product != null) {
            // Image options must exist before bindProductInfo loads the picture inside
            // initViewsByShippingMethod.
            initImageLoader();
            initViewsByShippingMethod();
            loadCertifiedCars();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Addresses are reloaded on each resume so that one created in
        // ShippingAddressCreateActivity, which returns no result, appears here.
        if (product != null && "express_delivery".equals(product.getShippingMethod())) {
            loadShippingAddresses();
        }
        // Retries the car fetch on each resume until a fetch succeeds, because certifiedCars is
        // only filled by a successful callback.
        loadCertifiedCars();
    }

    private void initViewsByShippingMethod() {
        // update view by shipping method
        switch (product.getShippingMethod()) {
            // An unknown shipping method matches no case and leaves the layouts as the XML defines
            // them.
            case "express_delivery":
                showExpressDeliveryLayout();
                binding.shippingMethod.setText("快递免邮费");
                break;
            case "pickup":
                showPickUpLayout();
                binding.shippingMethod.setText("到店自取");
                loadPickUpLocations();
                break;
            // Instant delivery needs neither address nor pickup point, so the description field is
            // hidden as well.
            case "auto_delivery":
                hideDeliveryFields();
                binding.shippingMethod.setText("立刻到账");
                break;
            default:
                break;
        }

        // Also triggers the first checkout request with a quantity of 1.
        bindProductInfo();

        binding.showExpressDeliveryLayout.setOnClickListener(this::openShippingAddressList);
        binding.addExpressDeliveryLayout.setOnClickListener(this::openCreateShippingAddress);
        binding.submitBtnLl.setOnClickListener(this::onPlaceOrderClick);
        binding.pickupMainLayout.setOnClickListener(this::onPickUpClick);
        // An agency name passed in the intent takes precedence; otherwise the configured agency is
        // shown only when its id is non-empty.
        if (getIntent().getStringExtra("agencyName") != null) {
            binding.agentLayout.setVisibility(View.VISIBLE);
            binding.agentNameText.setText(getIntent().getStringExtra("agencyName"));
        } else {
            if (AppConfigManager.getInstance().getAgencyId() != null && !AppConfigManager.getInstance().getAgencyId().isEmpty()) {
                binding.agentLayout.setVisibility(View.VISIBLE);
                binding.agentNameText.setText(AppConfigManager.getInstance().getAgencyName());
            }
        }
        // With loaded cars the picker dialog opens; with none loaded, or after a failed fetch, the
        // user goes straight to car certification.
        binding.addCarLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (certifiedCars != null && certifiedCars.size() > 0){
                    carSelectionDialog.setCarList(CreateOrderActivity.this,certifiedCars,selectedCarId);
                    carSelectionDialog.setTitleText("请选择其中一个车辆进行套餐绑定");
                    carSelectionDialog.setIdentification(true);
                    carSelectionDialog.show(getFragmentManager(), "");
                }else {
                    startCarInfoConfirm();
                }
            }
        });
    }

    /**
     * Request code 100; onActivityResult reads the chosen address from the "resultsBean" extra.
     */
    private void openShippingAddressList(View view) {
        Intent intent = new Intent(this, ShippingAddressActivity.class);
        LoginRouter.startActivityForResult(this, intent, 100);
    }

    /**
     * Started without a result; the new address is picked up by the onResume reload.
     */
    private void openCreateShippingAddress(View view) {
        Intent intent = new Intent(this, ShippingAddressCreateActivity.class);
        LoginRouter.startActivity(this, intent);
    }

    /**
     * The usage requirement becomes a filter, so "commercial" adds "&usage=commercial", while
     * "all_usage" drops the filter. Only the first page of 20 approved cars with a VIN is
     * requested, and failures are ignored, leaving certifiedCars null for a later retry.
     */
    private void loadCertifiedCars() {
        if (certifiedCars == null && product != null) {
            if (product.getNeedCertificationCar() == null || product.getNeedCertificationCar().equals("not_required"))
                return;
            String url = "/api/v3/cars?has_vin=true&audit_status=audit_passed&usage=" + product.getNeedCertificationCar() + "&page=1&page_size=20";
            if (product.getNeedCertificationCar().equals("all_usage"))
                url = "/api/v3/cars?has_vin=true&audit_status=audit_passed&page=1&page_size=20";
            presenter.fetchMyCars(url, result -> {
                certifiedCars = (List<MyCarsData>) result;
            }, result -> {
            });
        }
    }

    @Override
    public void onAddCarRequested() {
        startCarInfoConfirm();
    }

    /**
     * Request code 1400; the matching branch in onActivityResult tests the result code 1400, not
     * the request code.
     */
    private void startCarInfoConfirm(){
        Intent intent = new Intent(this, CarInfoConfirmActivity.class);
        intent.putExtra("fromPage", getClass().getName());
        intent.putExtra("identification",true);
        LoginRouter.startActivityForResult(this, intent, 1400);
    }

    /**
     * The add-car row appears for any requirement other than "not_required"; the hint text then
     * depends on whether commercial or non-commercial use is required.
     */
    private void showCertificationHint() {
        if (product.getNeedCertificationCar() == null) return;
        if (!product.getNeedCertificationCar().equals("not_required"))
            binding.addCarLayout.setVisibility(View.VISIBLE);
        if (product.getNeedCertificationCar().equals("non_commercial")) {
            binding.carDescription.setText("仅限绑定认证的非营运车辆使用");
        } else if (product.getNeedCertificationCar().equals("commercial")) {
            binding.carDescription.setText("仅限绑定认证的营运车辆使用");
        } else {
            binding.carDescription.setText("仅限绑定认证的车辆使用");
        }
    }

    /**
     * The VIN row is made visible only for a non-empty VIN and is never hidden again here; vinTv's
     * text is what submitOrder later checks and sends.
     */
    @Override
    public void onCarConfirmed(VehicleInfo model) {
        selectedCarId = model.plateNumber;
        binding.plateNumberTv.setText(model.plateNumber);
        binding.plateNumberTv.setTextColor(getColor(R.color.color_1A1A1A));
        binding.vinTv.setText(model.vin);
        if (model.vin != null && !model.vin.isEmpty()) {
            binding.vinLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Load errors are discarded through ignoreError, leaving the pickup section empty.
     */
    private void loadPickUpLocations() {
        presenter.fetchPickUpLocations(product.getId(), locations -> onPickUpLocationsLoaded((List) locations), CreateOrderActivity::ignoreError);
    }

    /**
     * Skipped while addressSelected is true, so an address the user just picked is kept.
     */
    private void loadShippingAddresses() {
        if (addressSelected) return;
        presenter.fetchShippingAddresses(addresses -> onShippingAddressesLoaded((List) addresses));
    }

    private void onPlaceOrderClick(View view) {
        // Only express delivery is checked here; the car requirement is checked inside
        // submitOrder.
        if ("express_delivery".equals(product.getShippingMethod()) && shippingAddress == null) {
            ToastUtils.showMessageShort("请检查收货地址");
            return;
        }

        submitOrder();
    }

    private static void ignoreError(Object error) {

    }

    /**
     * Keeps only the first location; an empty or null list leaves any earlier pickUpLocation
     * unchanged.
     */
    private void onPickUpLocationsLoaded(List pickUpLocations) {
        if (pickUpLocations != null && pickUpLocations.size() > 0) {
            pickUpLocation = (ProductPickUpLocation) pickUpLocations.get(0);
        }

        // no pickup location available yet
        if (pickUpLocation == null) return;
        showPickUpLocation(pickUpLocation);
    }

    /**
     * Both address layouts are hidden first, then exactly one is shown. An empty list shows the
     * add layout and clears shippingAddress. Otherwise, if an address was already shown, its id is
     * looked up in the new list and redisplayed with fresh data. If it was previously "7" and the
     * list no longer holds "7", a warning toast is shown and the default address is displayed
     * instead.
     */
    private void onShippingAddressesLoaded(List shippingAddresses) {
        binding.addExpressDeliveryLayout.setVisibility(View.GONE);
        binding.showExpressDeliveryLayout.setVisibility(View.GONE);
        if (shippingAddresses == null || shippingAddresses.size() == 0) {
            binding.addExpressDeliveryLayout.setVisibility(View.VISIBLE);
            shippingAddress = null;
        } else {
            binding.showExpressDeliveryLayout.setVisibility(View.VISIBLE);
            if (shippingAddress != null) {
                shippingAddressId = shippingAddress.getId();
                for (Object item : shippingAddresses) {
                    ShippingAddressBean address = (ShippingAddressBean) item;
                    if (shippingAddressId.equals(address.getId())) {
                        showShippingAddress(address);
                        return;
                    }
                }
                ToastUtils.showMessageShort("地址信息已修改，请注意");
            }
            ShippingAddressBean defaultAddress = findDefaultAddress(shippingAddresses);
            showShippingAddress(defaultAddress);
        }
    }

    /**
     * Returns the first address flagged as default, or else the first element; callers pass only
     * non-empty lists.
     */
    private ShippingAddressBean findDefaultAddress(List<ShippingAddressBean> shippingAddresses) {
        for (ShippingAddressBean addressBean : shippingAddresses) {
            if (addressBean.isDefault()) {
                return addressBean;
            }
        }
        return shippingAddresses.get(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset on every result so that only a fresh address pick blocks the next onResume reload.
        addressSelected = false;
        if (requestCode == 100 && data != null) {
            ShippingAddressBean selectShippingAddress = data.getParcelableExtra("resultsBean");
            if (selectShippingAddress != null) {
                addressSelected = true;
                showShippingAddress(selectShippingAddress);
            }
        } else if (requestCode == 101 && data != null) {
            // The returned location replaces the current one and is shown at once.
            pickUpLocation = data.getParcelableExtra("pickUpLocation");
            showPickUpLocation(pickUpLocation);
        }else if (resultCode == 1400) {
            String plateNumber = data.getStringExtra("plateNumber");
            String vim = data.getStringExtra("vim");
            String audit_status = data.getStringExtra("audit_status");
            String usage = data.getStringExtra("usage");
            if (audit_status!= null && audit_status.equals("audit_passed")) {
                if (!product.getNeedCertificationCar().equals("all_usage") && !usage.equals(product.getNeedCertificationCar())) {
                    if (product.getNeedCertificationCar().equals("non_commercial")) {
                        ToastUtils.showMessageShort("请认证非运营车辆");
                        return;
                    } else if (product.getNeedCertificationCar().equals("commercial")) {
                        ToastUtils.showMessageShort("请认证运营车辆");
                        return;
                    }
                }
                onCarConfirmed(new VehicleInfo(plateNumber, vim));
                MyCarsData carsData = new MyCarsData();
                carsData.setAuditStatus(audit_status);
                carsData.setPlateNumber(plateNumber);
                carsData.setUsage(usage);
                carsData.setVin(vim);
                // Appending lets the dialog offer this car next time; if the list was never loaded
                // the car is not stored, and the next resume fetch loads it from the server.
                if (certifiedCars != null) certifiedCars.add(carsData);
            }else {
                ToastUtils.showMessageShort("认证失败");
            }
        }
    }

    /**
     * The form holds the session token, product id, agency id (intent first, then config),
     * quantity, description, and whichever of address id and pickup id is set. When a car is
     * required and no VIN is bound, the method returns before any request is sent.
     */
    private void submitOrder() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("access_token", SessionManager.getInstance().getAccessToken());
        builder.add("product_id", product.getId());
        if (getIntent().getStringExtra("agencyId") != null) {
            builder.add("admin_id", getIntent().getStringExtra("agencyId"));
        } else {
            if (AppConfigManager.getInstance().getAgencyId() != null) {
                builder.add("admin_id", AppConfigManager.getInstance().getAgencyId());
            }
        }
        // Quantity comes from the stepper, which bindProductInfo caps at the inventory count.
        builder.add("products_count", String.valueOf(binding.amountView.getAmount()));
        builder.add("description", binding.descriptionTv.getText().toString());
        if (shippingAddress != null) {
            builder.add("shipping_address_id", shippingAddress.getId());
        }
        if (pickUpLocation != null) {
            builder.add("pickup_location_id", pickUpLocation.getId());
        }
        if (product.getNeedCertificationCar() != null && !product.getNeedCertificationCar().equals("not_required")){
            if (binding.vinTv.getText().toString().isEmpty()){
                ToastUtils.showMessageShort("请绑定认证车辆");
                return;
            }
            builder.add("vin", binding.vinTv.getText().toString());
        }
        presenter.submitProductForm("/api/v3/product_orders/place_order", builder.build(), result -> onPlaceOrderSuccess(result), error -> onPlaceOrderError(error));
    }

    private void onPlaceOrderSuccess(Object result) {
        // The success result is the raw response JSON string; only status "unpaid" leads to
        // payment, and any other status shows the failure hint.
        JSONObject jsonObject = JSON.parseObject((String) result);
        String status = jsonObject.getString("status");
        if (status.equals("unpaid")) {
            String orderId = jsonObject.getString("id");
            openPayOrder(orderId);
        } else {
            ToastUtils.showMessageShort(getResources().getString(R.string.place_order_failed_hint));
        }
    }

    private void onPlaceOrderError(Object error) {
        // For HTTP errors the error body is read as text. A "need_certification_car" code shows
        // the server's message and opens MyCarsActivity without the generic toast. A 401 shows the
        // network hint and then the generic failure toast as well.
        if (error instanceof HttpException) {
            String errString = "";
            try {
                retrofit2.HttpException httpException = ((HttpException) error);
                errString = String.valueOf(httpException.response().errorBody().string());
                if (errString.contains("error_code")) {
                    NewCommonErrorData newCommonErrorData = JsonUtils.fromErrorText(errString, NewCommonErrorData.class);
                    if (newCommonErrorData != null && newCommonErrorData.getError_code().equals("need_certification_car")) {
                        ToastUtils.showMessageShort(newCommonErrorData.getError_msg());
                        Intent i = new Intent(this, MyCarsActivity.class);
                        LoginRouter.startActivityWithParams(this, i, null);
                        return;
                    }
                }
                if (httpException.code() == 401){
                    ToastUtils.showResourceShort(R.string.network_exception_hint);
                }
            } catch (IOException e) {
                // A failure while reading the error body is only logged; the generic failure toast
                // below still appears.
                e.printStackTrace();
            }
        }
        ToastUtils.showMessageShort(getResources().getString(R.string.place_order_failed_hint));
    }

    /**
     * Passes the order id and the caller's "from" extra on, then finishes so back navigation does
     * not return to this filled-in form.
     */
    private void openPayOrder(String orderId) {
        Intent intent = new Intent(this, PayOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("from", getIntent().getStringExtra("from"));
        LoginRouter.startIfLoggedIn(this, intent, bundle);
        finish();
    }

    /**
     * Sends the current pickup id so the list can mark it; the pick returns as request 101.
     */
    private void onPickUpClick(View view) {
        Intent intent = new Intent(this, ProductPickUpListActivity.class);
        Bundle bundle = new Bundle();
        if (pickUpLocation != null) {
            bundle.putString("selectedProductPickUpId", pickUpLocation.getId());
        }
        bundle.putString("productId", product.getId());
        LoginRouter.startActivityForResultWithParams(this, intent, 101, bundle);
    }

    private void showExpressDeliveryLayout() {
        binding.pickupMainLayout.setVisibility(View.GONE);
        binding.expressDeliveryMainLayout.setVisibility(View.VISIBLE);
    }

    private void showPickUpLayout() {
        binding.expressDeliveryMainLayout.setVisibility(View.GONE);
        binding.pickupMainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The only place shippingAddress is assigned, so what is displayed and what is submitted
     * always match.
     */
    private void showShippingAddress(ShippingAddressBean selectShippingAddress) {
        this.shippingAddress = selectShippingAddress;
        binding.addresseeTv.setText(selectShippingAddress.getAddressee());
        binding.phoneTv.setText(selectShippingAddress.getPhone());
        binding.addressTv.setText(selectShippingAddress.getFullAddress());
    }

    private void showPickUpLocation(ProductPickUpLocation pickUpLocation) {
        binding.contactPhoneTv.setText(pickUpLocation.getPhone());

        // The call handler is attached only when a phone number exists; otherwise the row is not
        // made clickable here.
        if (pickUpLocation.getPhone() != null && !pickUpLocation.getPhone().isEmpty()) {
            binding.contactPhoneLayout.setClickable(true);
            binding.contactPhoneLayout.setOnClickListener(view -> onCallPickUpPhone(pickUpLocation, view));
        }

        binding.pickupAddress.setText(pickUpLocation.getFullAddress());
        // Distance is multiplied by 1000 and truncated to an int before formatting, so 1.2345
        // becomes 1234.
        binding.pickupDistance.setText(MapUtils.formatLength((int) (pickUpLocation.getDistance() * 1000)));
        binding.pickupTitle.setText(pickUpLocation.getName());
    }

    private void onCallPickUpPhone(ProductPickUpLocation pickUpLocation, View view) {
        callNumber(pickUpLocation.getPhone(), "拔打取件点热线", "咨询取件网点，更好地了解如何取件");
    }

    private void initImageLoader() {
        imageRequestOptions = new RequestOptions();
        imageLoaderConfig = new GlideUtils.PartialRoundedTransformation(this, DensityUtils.dpToPx(this, 10));
        imageRequestOptions.transform(imageLoaderConfig);
        // The placeholder shows while the product picture loads.
        imageRequestOptions.placeholder(R.mipmap.shop_fragment_product_placeholder);
    }

    private void bindProductInfo() {
        showCertificationHint();

        if (product.getPicture() != null) {
            GlideUtils.loadUrlImage(this, product.getPicture().getSize2x(), imageRequestOptions, binding.productImage);
        }
        binding.productTitle.setText(product.getTitle());
        binding.productPrice.setText(CouponFormatter.formatValue(product.getPrice()) + "元");
        binding.productInventoryCount.setText("剩余 " + product.getInventoryCount());

        // Limits the quantity stepper to the stock count; every change triggers a new server
        // checkout.
        binding.amountView.setMaxAmount(product.getInventoryCount());
        binding.amountView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChanged(View view, int amount) {
                updateCheckout(amount);
            }
        });

        updateCheckout(1);
    }

    private void hideDeliveryFields() {
        binding.expressDeliveryMainLayout.setVisibility(View.GONE);
        binding.pickupMainLayout.setVisibility(View.GONE);
        binding.descriptionTv.setVisibility(View.GONE);
    }

    /**
     * The item-count label updates at once, while prices wait for the server; failures are ignored
     * by onCheckoutError, so the previous prices stay on screen.
     */
    private void updateCheckout(int amount) {
        binding.countTv.setText(String.format("共%s件商品，小计", amount));
        presenter.checkOutCart(product.getId(), amount,
                (ResultCallback<CartCheckOutEntity>) result -> onCheckoutLoaded(result),
                (ResultCallback<Throwable>) error -> onCheckoutError(error));

    }

    private void onCheckoutError(Throwable error) {

    }

    private void onCheckoutLoaded(CartCheckOutEntity result) {
        bindCheckoutInfo(result);
    }

    @SuppressLint("SetTextI18n")
    private void bindCheckoutInfo(CartCheckOutEntity cartCheckOutEntity) {
        // A null checkout result leaves all price views as they were.
        if (cartCheckOutEntity == null) return;

        int availablePoints = cartCheckOutEntity.getAvailablePoints();
        binding.availablePoints.setText(String.format("剩余 %s积分", availablePoints));

        double pointsToMoney = cartCheckOutEntity.getPointsToMoney();
        int requiredPayPoints = cartCheckOutEntity.getRequiredPayPoints();
        double requiredPayMoney = cartCheckOutEntity.getRequiredPayMoney();
        // A positive points charge shows the points, their money value and the remaining cash row.
        // With no points charge, "no exchangeable points" is shown only when the product allows
        // points but the user has none.
        if (requiredPayPoints > 0) {
            binding.pointsToMoney.setText(String.format("%s积分( =%s元 )", requiredPayPoints, CouponFormatter.formatValue(pointsToMoney)));
            binding.differenceLine.setVisibility(View.VISIBLE);
            binding.differenceLayout.setVisibility(View.VISIBLE);
            binding.requiredPayMoney.setText(CouponFormatter.formatValue(requiredPayMoney) + "元");
        } else {
            if (product.getPayablePrices().getMaxUsablePoints() > 0 && availablePoints == 0) {
                binding.pointsToMoney.setText("无可兑换积分");
            }
        }

        double needPay = cartCheckOutEntity.getTotalPrice();
        binding.totalPrice.setText(CouponFormatter.formatValue(needPay) + "元");

        // All parts of the amount due are hidden first, then shown again according to the points
        // charge.
        binding.shouldPriceTv.setVisibility(View.GONE);
        binding.shouldPriceUnit.setVisibility(View.GONE);
        binding.shouldConnectAddMark.setVisibility(View.GONE);
        binding.shouldPointTv.setVisibility(View.GONE);
        binding.shouldPointUnit.setVisibility(View.GONE);
        if (requiredPayPoints == 0) {
            binding.shouldPriceTv.setVisibility(View.VISIBLE);
            binding.shouldPriceUnit.setVisibility(View.VISIBLE);
            binding.shouldPriceTv.setText(CouponFormatter.formatValue(requiredPayMoney));
        } else {
            binding.shouldPointTv.setVisibility(View.VISIBLE);
            binding.shouldPointUnit.setVisibility(View.VISIBLE);
            binding.shouldPointTv.setText(String.valueOf(requiredPayPoints));
            // money part shown only when at least one cent remains
            if((int) (100.0 * requiredPayMoney) > 0){
                binding.shouldPriceTv.setVisibility(View.VISIBLE);
                binding.shouldPriceUnit.setVisibility(View.VISIBLE);
                binding.shouldPriceTv.setText(CouponFormatter.formatValue(requiredPayMoney));
                binding.shouldConnectAddMark.setVisibility(View.VISIBLE);
            }
        }

        // The submit button's state is refreshed with each checkout response, so a sold-out
        // product is only disabled after the first one arrives.
        if (product.getInventoryCount() == 0) {
            binding.submitBtnLl.setEnabled(false);
            binding.submitBtnLl.setAlpha(0.22f);
        } else {
            binding.submitBtnLl.setEnabled(true);
            binding.submitBtnLl.setAlpha(1f);
        }
    }
}
