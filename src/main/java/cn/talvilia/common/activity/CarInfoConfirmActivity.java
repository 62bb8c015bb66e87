/*
 * Lets a user add or update a car record: a mainland plate typed on a custom keyboard or a
 * free-text plate, a usage choice, a VIN, a brand and type picked in CarBrandActivity, and an
 * optional vehicle-licence photo that is sent for OCR to prefill the form. onCreate reads the
 * "updateCarId" extra, wires listeners, applies other intent extras and, when editing, fills
 * fields from the "carInfo" parcel. A photo comes from the camera view or the system picker;
 * requestOcr uploads it through VehiclePresenter and copies plate, VIN and usage from the result.
 * submitCarInfo validates the form and either posts a new car or puts an update, depending on
 * carId. Public fields hold the state these steps share.
 */
package cn.talvilia.common.activity;

import com.zyq.easypermission.EasyPermissionResult;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import cn.talvilia.common.ActivityStack;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.CarBrandData;
import cn.talvilia.core.http.entities.CarTypeData;
import cn.talvilia.core.http.entities.MyCarsData;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.core.http.entities.VehicleLicense;
import cn.talvilia.invoice.activity.PreViewInvoiceActivity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.customKeyboard.CustomKeyboardView;
import cn.talvilia.view.customKeyboard.KeyboardPasswordListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.databinding.CarInfoConfirmBinding;
import app.presenter.VehiclePresenter;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.FilePathResolver;
import app.util.GlideUtils;
import utils.UpperCaseTransformation;
import app.util.ToastUtils;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Implements BaseChargingView so the VehiclePresenter attached in onCreate can report back to this
 * screen.
 */
public class CarInfoConfirmActivity extends BaseMVPActivity<VehiclePresenter> implements BaseChargingApi.BaseChargingView {
    /**
     * onActivityResult recognises the brand picker's answer by the result code equalling this
     * value, not by the request code.
     */
    public static final int REQUEST_CAR_BRAND = 1233;
    public static final int REQUEST_PICK_IMAGE = 100;
    public CarInfoConfirmBinding binding;
    public CustomKeyboardView keyboardView;
    /**
     * When null or empty, a successful add returns to MyCarsActivity; otherwise a result intent is
     * set and the stack is unwound to the page named here.
     */
    public String fromPage = "";
    public String plateNumber = null;
    /**
     * carType, carBrand and otherCarSelected are set together, by the brand picker result or by
     * fillCarInfo, and decide which brand keys submitCarInfo sends.
     */
    public CarTypeData carType;
    public CarBrandData carBrand;
    public boolean otherCarSelected;
    /**
     * A non-empty value puts the screen in update mode: the button reads 更新 and submission uses
     * PUT on /api/v3/cars/{carId}.
     */
    public String carId;
    public MyCarsData myCar;
    /**
     * Set to the local image path only after OCR succeeds; submitCarInfo treats it as proof of a
     * recognised licence and sends it with the form.
     */
    public String invoiceUrl = null;
    /**
     * Latest captured or picked image path, which may not have passed OCR yet.
     */
    public String imagePath = null;
    public String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Normalised plate from the last submit attempt, read again by onAddCarSuccess.
     */
    public String inputPlate = "";


    /**
     * Must run after carId is read in onCreate, because the submit label depends on it.
     */
    private void initFromIntent() {
        fromPage = getIntent().getStringExtra("fromPage");
        plateNumber = getIntent().getStringExtra("plate_number");

        if (null != plateNumber && !"".equals(plateNumber)) {
            binding.plateNumber.insertPassword(plateNumber);
        }

        // Label is 提交 when adding and 更新 when carId is set.
        binding.submitBtn.setText(carId == null || carId.length() == 0 ? "提交" : "更新");
    }

    private void initListeners() {
        // Prefills the plate with the configured province's one-character abbreviation; an unknown
        // province falls back to 粤.
        binding.plateNumber.setPassword(getProvinceAbbreviation(AppConfigManager.getInstance().getProvince()));
        String simple = getIntent().getStringExtra("simple");
        // Any non-empty "simple" extra hides the licence, brand and VIN sections and swaps the
        // button row for simpleSubmitBtn; both buttons end in submitCarInfo.
        if (simple != null && !simple.isEmpty()) {
            binding.licenceLayout.setVisibility(View.GONE);
            binding.carBrandLayout.setVisibility(View.GONE);
            binding.vimLayout.setVisibility(View.GONE);

            binding.simpleSubmitBtn.setVisibility(View.VISIBLE);
            binding.btnLayout.setVisibility(View.GONE);
        } else {
            binding.simpleSubmitBtn.setVisibility(View.GONE);
            binding.btnLayout.setVisibility(View.VISIBLE);

        }
        initKeyboard();

        // 选择车型
        binding.selectCarTypeBtn.setOnClickListener(this::openCarBrandPicker);

        // 提交
        binding.submitBtn.setOnClickListener(this::onPlateSubmitClick);

        // 提交
        binding.simpleSubmitBtn.setOnClickListener(this::onSimpleSubmitClick);

        binding.tipsIcon.setOnClickListener(this::onPanelShowClick);

        binding.closeVinTips.setOnClickListener(this::onPanelHideClick);

        // The transformation only changes how the VIN is displayed; getText still returns the
        // typed case, which is what gets submitted.
        binding.vinEdit.setTransformationMethod(new UpperCaseTransformation());
        binding.plateNumber.setOnClickListener(this::onPasswordViewClick);

        binding.vinEdit.setOnFocusChangeListener(this::onVinFocusChange);

        // 上传行驶证
        binding.uploadCarLicenceLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // With camera and storage permissions granted, the form is swapped for the camera
                // frame at once; otherwise the permissions are requested with a rationale and the
                // frame opens on grant.
                if (com.zyq.easypermission.EasyPermission.build().hasPermission(cameraPermissions)) {
                    binding.carInfoFormLayout.setVisibility(View.GONE);
                    binding.takePhotoFrameLayout.setVisibility(View.VISIBLE);
                    binding.identifyFailLayout.setVisibility(View.GONE);
                    StatusBarUtil.setDarkMode(CarInfoConfirmActivity.this);
                } else {
                    com.zyq.easypermission.EasyPermission.build().mPerms(cameraPermissions).mAlertInfo(new PermissionAlertInfo("存储权限说明", getString(R.string.update_image_album_permissions_hint))).mResult(new EasyPermissionResult() {

                        @Override
                        public void onPermissionsAccess(int requestCode) {
                            super.onPermissionsAccess(requestCode);
                            binding.carInfoFormLayout.setVisibility(View.GONE);
                            binding.identifyFailLayout.setVisibility(View.GONE);
                            binding.takePhotoFrameLayout.setVisibility(View.VISIBLE);
                        }
                    }).requestPermission();
                }
            }
        });

        // 拍照
        binding.takePic.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // On success the form comes back with a mask and the licence overlay, and the path
                // is stored; OCR starts only if the file exists, otherwise the overlay stays
                // without a request.
                binding.cameraSurfaceView.takePicture(new ImagePickCallback() {
                    @Override
                    public void onImagePicked(String path) {
                        binding.carInfoFormLayout.setVisibility(View.VISIBLE);
                        binding.takePhotoFrameLayout.setVisibility(View.GONE);
                        binding.maskLayer.setVisibility(View.VISIBLE);
                        binding.showVehicleLayout.setVisibility(View.VISIBLE);
                        imagePath = path;
                        File file = new File(imagePath);
                        if (file.exists()) {
                            loadBlurredImage(binding.vehicleLicenseIv, imagePath);
                            requestOcr();
                        }

                    }

                    @Override
                    public void onImagePickFailed(Exception e) {
                        // A failed capture just returns to the form and leaves imagePath
                        // unchanged.
                        binding.carInfoFormLayout.setVisibility(View.VISIBLE);
                        binding.takePhotoFrameLayout.setVisibility(View.GONE);
                    }
                });
            }
        });

        // 关闭 行驶证
        binding.closeIdentifyDialogBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Closes the licence overlay and failure panel without touching imagePath or
                // invoiceUrl.
                binding.maskLayer.setVisibility(View.GONE);
                binding.showVehicleLayout.setVisibility(View.GONE);
                binding.identifyFailLayout.setVisibility(View.GONE);
                StatusBarUtil.setLightMode(CarInfoConfirmActivity.this);
            }
        });

        // 重新识别
        binding.identifyAgainBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Retries OCR on the same imagePath, showing the identifying state again.
                binding.identifyFailLayout.setVisibility(View.GONE);
                binding.identifyingLayout.setVisibility(View.VISIBLE);
                requestOcr();
            }
        });

        binding.exitBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                binding.cameraSurfaceView.stopPreview();
                binding.carInfoFormLayout.setVisibility(View.VISIBLE);
                binding.takePhotoFrameLayout.setVisibility(View.GONE);
                StatusBarUtil.setLightMode(CarInfoConfirmActivity.this);
            }});

        binding.browserBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Hides the camera and opens the system image chooser; the picked file is handled
                // in onActivityResult under REQUEST_PICK_IMAGE.
                binding.cameraSurfaceView.stopPreview();

                binding.takePhotoFrameLayout.setVisibility(View.GONE);
                Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
                pickIntent.setType("image/*");
                Intent chooser = Intent.createChooser(pickIntent, "请选择\u2f06维码图\u2f5a");
                startActivityForResult(chooser, REQUEST_PICK_IMAGE);
            }
        });

        // Toggles between the mainland cell field and the free-text field and clears the one being
        // shown, including the province prefix; submitCarInfo reads whichever is visible.
        binding.switchInput.setOnClickListener(view -> {
            if (binding.plateNumber.getVisibility() == View.VISIBLE) {
                binding.plateNumber.setVisibility(View.GONE);
                binding.hkEt.setVisibility(View.VISIBLE);
                binding.switchInput.setText("切换内地车牌");
                binding.hkEt.setText("");
            } else {
                binding.plateNumber.setVisibility(View.VISIBLE);
                binding.switchInput.setText("切换港澳车牌");
                binding.hkEt.setVisibility(View.GONE);
                binding.plateNumber.setPassword("");
            }
        });

        binding.hkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Enables submit at six or more characters, the same threshold as the plate field
                // listener: "AB1234" enables, "AB123" disables.
                if (text.length() < 6) {
                    setSubmitButtonsActive(false);
                } else {
                    setSubmitButtonsActive(true);

                }
            }

        });

    }

    /**
     * Does nothing without an imagePath. On success it records invoiceUrl, closes the overlay,
     * shows a thumbnail whose mask opens the preview, and writes the plate into whichever plate
     * input is visible.
     */
    public final void requestOcr() {
        if (imagePath != null && !"".equals(imagePath)) {
            presenter.uploadLicense("/api/v3/cars/ocr_driving", imagePath, (VehicleLicense vehicleLicense) -> {
                setSubmitButtonsActive(true);
                invoiceUrl = imagePath;
                binding.maskLayer.setVisibility(View.GONE);
                binding.showVehicleLayout.setVisibility(View.GONE);
                loadBlurredImage(binding.carLicenceIcon, invoiceUrl);
                binding.smallMask.setVisibility(View.VISIBLE);
                binding.importHintText.setText("重新导入");
                binding.identificationHintText.setText("如识别认证不通过，请联系客服修改");
                binding.smallMask.setOnClickListener(this::onPreviewInvoiceClick);
                if (binding.plateNumber.getVisibility() == View.VISIBLE) {
                    binding.plateNumber.setPassword(vehicleLicense.getPlateNum());
                } else {
                    binding.hkEt.setText(vehicleLicense.getPlateNum());
                }

                binding.vinEdit.setText(vehicleLicense.getVin());
                // Maps the OCR usage string to a radio button: "non_commercial" and "commercial"
                // match their buttons, any other value selects otherUsageRb.
                if (vehicleLicense.getUsage().equals("non_commercial")) {
                    binding.nonCommercialRb.setChecked(true);
                } else if (vehicleLicense.getUsage().equals("commercial")) {
                    binding.commercialRb.setChecked(true);
                } else {
                    binding.otherUsageRb.setChecked(true);
                }
                StatusBarUtil.setLightMode(this);
            }, (Throwable throwable) -> {
                // On failure the overlay stays open and the fail panel offers a retry through
                // identifyAgainBtn.
                binding.identifyFailLayout.setVisibility(View.VISIBLE);
                binding.identifyingLayout.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Keeps both submit buttons in step; disabled buttons are drawn at 0.3 alpha.
     */
    public final void setSubmitButtonsActive(boolean active) {
        System.out.println("==========================active=" + active);

        if (active) {
            binding.simpleSubmitBtn.setEnabled(true);
            binding.submitBtn.setEnabled(true);
            binding.simpleSubmitBtn.setAlpha(1f);  // 完全不透明
            binding.submitBtn.setAlpha(1f);        // 完全不透明
        } else {
            binding.simpleSubmitBtn.setEnabled(false);
            binding.submitBtn.setEnabled(false);
            binding.simpleSubmitBtn.setAlpha(0.3f);  // 30%不透明度
            binding.submitBtn.setAlpha(0.3f);        // 30%不透明度
        }
    }


    /**
     * Decodes the file to a Bitmap on the calling thread, then Glide applies
     * PartialRoundedTransformation built with 10dp converted to pixels.
     */
    public final void loadBlurredImage(ImageView imageView, String fileUrl) {
        Bitmap bitmap = BitmapFactory.decodeFile(fileUrl);
        BaseRequestOptions<RequestOptions> imageOptions = new RequestOptions();
        imageOptions.transform(new GlideUtils.PartialRoundedTransformation(this, DensityUtils.dp2px(this, 10)));

        Glide.with(this)
                .load(bitmap)
                .apply(imageOptions)
                .into(imageView);
    }

    /**
     * Passes the local image path under the "url" extra.
     */
    public final void onPreviewInvoiceClick(View view) {
        Intent intent = new Intent(this, PreViewInvoiceActivity.class);
        intent.putExtra("url", invoiceUrl);
        LoginRouter.startActivity(this, intent);
    }

    /**
     * Hides the system keyboard for the focused view, then scrolls the form to y=200.
     */
    private void onPasswordViewClick(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        binding.scrollview.scrollTo(0, 200);
    }

    /**
     * Returning false leaves the touch unconsumed, so the field's own click handling still runs;
     * showSpace is hidden again by onEnter and onTouchEvent.
     */
    public final boolean onPasswordTouch(View view, MotionEvent motionEvent) {
        binding.showSpace.setVisibility(View.VISIBLE);

        return false;
    }

    /**
     * Focusing the VIN field hides the custom plate keyboard so it does not stay open during VIN
     * typing.
     */
    public final void onVinFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.viewKeyboard.setVisibility(View.GONE);
        }
    }

    private void onPanelShowClick(View view) {
        setPanelVisible(true);
    }

    private void onPanelHideClick(View view) {
        setPanelVisible(false);
    }

    /**
     * Both submit buttons share submitCarInfo; only the layout shown differs.
     */
    private void onSimpleSubmitClick(View v) {
        submitCarInfo();
    }

    private void onPlateSubmitClick(View v) {
        submitCarInfo();
    }

    private void openCarBrandPicker(View v) {
        Intent intent = new Intent(this, CarBrandActivity.class);
        LoginRouter.startActivityForResult(this, intent, REQUEST_CAR_BRAND);
    }

    /**
     * While the VIN tips panel is open, back closes it and restores the status bar instead of
     * leaving the screen.
     */
    @Override
    public void goBack(View v) {
        if (binding.vinTipsLayout.getVisibility() == View.VISIBLE) {
            setPanelVisible(false);
            return;
        }
        super.goBack(v);
    }

    /**
     * Always false in add mode (no myCar). Compares usage tag, mainland plate and VIN, but not
     * brand: stored 粤A12345 against typed 粤A12346 gives true. The VIN is compared only when a VIN
     * is stored.
     */
    public final boolean isCarInfoChanged() {
        if (myCar == null) {
            return false;
        }
        RadioButton checkedButton = findViewById(binding.carPropertyGroup.getCheckedRadioButtonId());
        if (checkedButton != null && !myCar.getUsage().equals(checkedButton.getTag())) {
            return true;
        }
        if (!myCar.getPlateNumber().equals(binding.plateNumber.getPassWord())) {
            return true;
        }
        return myCar.getVin() != null && !myCar.getVin().equals(binding.vinEdit.getText().toString());
    }

    /**
     * Three cases: the brand picker answer, any RESULT_OK treated as a picked image, and a non-OK
     * picker return. The status bar is set back to light mode in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == REQUEST_CAR_BRAND) {
            Bundle bundle = data.getExtras();
            carType = bundle.getParcelable("carTypeData");
            carBrand = bundle.getParcelable("carBrandData");
            otherCarSelected = bundle.getBoolean("is_other_car");
            // The label is updated only when both brand and type came back.
            if (Objects.nonNull(carBrand) && Objects.nonNull(carType)) {
                binding.carInfo.setText(carBrand.getName() + "   " + carType.getName());
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Turns the returned document into a file path; null skips OCR and leaves the screen
            // as it is.
            String path = FilePathResolver.getPathFromDocumentUri(this, data);
            if (path != null) {
                binding.carInfoFormLayout.setVisibility(View.VISIBLE);
                binding.maskLayer.setVisibility(View.VISIBLE);
                binding.showVehicleLayout.setVisibility(View.VISIBLE);
                binding.identifyingLayout.setVisibility(View.VISIBLE);
                imagePath = path;
                File file = new File(imagePath);
                if (file.exists()) {
                    loadBlurredImage(binding.vehicleLicenseIv, imagePath);
                    requestOcr();
                }
            }
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            // Reached when the image chooser returns without RESULT_OK, for example when
            // cancelled, so the form is shown again.
            binding.carInfoFormLayout.setVisibility(View.VISIBLE);
            binding.takePhotoFrameLayout.setVisibility(View.GONE);
        }
        StatusBarUtil.setLightMode(this);

    }

    /**
     * Order matters: binding exists before any view access, the presenter is attached before OCR
     * or submit can run, carId is read before initFromIntent sets the label, and fillCarInfo runs
     * last so stored values replace the default province prefix.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_info_confirm);
        binding.setTitle(getString(R.string.car_info_confirm_title));
        presenter = new VehiclePresenter();
        presenter.attachView(this);
        carId = getIntent().getStringExtra("updateCarId");
        initListeners();
        initFromIntent();
        setStatusBar();
        binding.scrollview.setVerticalScrollBarEnabled(false);
        binding.scrollview.setHorizontalScrollBarEnabled(false);
        if (carId != null && !carId.isEmpty()) {
            fillCarInfo();
        }
    }

    /**
     * Gets touches no child consumed; with a focused view it hides the custom keyboard, the spacer
     * and the system keyboard, and returns whether the system keyboard was hidden.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        if (view != null) {
            if (keyboardView != null && keyboardView.getVisibility() == View.VISIBLE) {
                binding.showSpace.setVisibility(View.GONE);
                keyboardView.setVisibility(View.GONE);
            }

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Besides showing the VIN tips panel, tints the status bar with black_alpha_30 while open and
     * white when closed.
     */
    public final void setPanelVisible(boolean visible) {

        binding.vinTipsLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

        StatusBarUtil.setColor(this, getColor(visible ? R.color.black_alpha_30 : R.color.white), 0);
    }

    /**
     * The "identification" extra first requires a recognised licence, a chosen brand and a VIN.
     * Then the plate is taken from the visible input and space-stripped: a CJK first character
     * needs at least 7 characters, others at least 6, so 粤A 1234 becomes 粤A1234 and passes while
     * 粤A123 fails.
     */
    public final void submitCarInfo() {
        if (getIntent().getBooleanExtra("identification", false)) {
            if(invoiceUrl == null || invoiceUrl.isEmpty()){
                ToastUtils.showMessageShort("请识别行驶证进行车辆自动认证");
                return ;
            }
            if(carBrand == null){
                ToastUtils.showMessageShort("车辆品牌不能为空");
                return ;
            }
            String vin = binding.vinEdit.getText().toString();
            if(vin == null || vin.length() == 0){
                ToastUtils.showMessageShort("车辆识别代号不能为空");
                return ;
            }
        }

        // Reset so a plate from an earlier attempt is not sent when neither input is visible.
        inputPlate = "";
        if (binding.plateNumber.getVisibility() == View.VISIBLE) {
            inputPlate = binding.plateNumber.getPassWord();
        } else if (binding.hkEt.getVisibility() == View.VISIBLE) {
            inputPlate = binding.hkEt.getText().toString();
        }
        if (inputPlate == null || inputPlate.isEmpty()) {
            ToastUtils.showMessageShort("请正确输入车牌");
            return;
        }
        inputPlate = inputPlate.replace(" ", "");
        String firstChar = String.valueOf(inputPlate.charAt(0));
        boolean isChinese = firstChar.matches("[\\u4e00-\\u9fa5]");
        if (isChinese) {
            if (inputPlate.length() < 7) {
                ToastUtils.showMessageShort("请正确输入车牌");
                return;
            }
        } else {
            if (inputPlate.length() < 6) {
                ToastUtils.showMessageShort("请正确输入车牌");
                return;
            }
        }

        Map<String, String> carInfoMap = new HashMap<>();
        // A free-text brand is sent by name under other_car_brand and other_car_type; a catalog
        // brand is sent by id.
        if (carBrand != null) {
            if (otherCarSelected) {
                carInfoMap.put("other_car_brand", carBrand.getName());
                carInfoMap.put("other_car_type", carType.getName());
            } else {
                carInfoMap.put("car_brand_id", carBrand.getId());
                carInfoMap.put("car_type_id", carType.getId());
            }
        }
        carInfoMap.put("plate_number", inputPlate);
        // With no button checked the lookup gets no id and returns no view, so "usage" is left
        // out.
        RadioButton rb = findViewById(binding.carPropertyGroup.getCheckedRadioButtonId());

        if (Objects.nonNull(rb)) {
            carInfoMap.put("usage", (String) rb.getTag());
        }
        // The VIN goes in only when non-empty, in the case it was typed.
        String vin = binding.vinEdit.getText().toString();
        if (Objects.nonNull(vin) && vin.length() > 0) {
            carInfoMap.put("vin", vin);
        }

        // Without carId a new car is posted and rb and vin are captured for the success handler;
        // otherwise the record is updated at its own path.
        if (carId == null || carId.length() == 0) {
            presenter.postForm("/api/v3/cars", carInfoMap, invoiceUrl, (String response) -> onAddCarSuccess(rb, vin, response), this::onAddCarError);
        } else {
            String path = "/api/v3/cars/" + carId;
            presenter.putForm(path, carInfoMap, invoiceUrl, CarInfoConfirmActivity::showUpdateSuccess, this::onUpdateCarError);
        }
    }

    /**
     * Static because it uses no instance state; it closes every activity above MyCarsActivity.
     */
    public static void showUpdateSuccess(String response) {
        ToastUtils.showMessageShort("更新成功");
        ActivityStack.getInstance().finishActivitiesAbove("MyCarsActivity");
    }

    /**
     * Without fromPage it returns to MyCarsActivity. Otherwise it sends the plate, usage tag, VIN
     * under "vim" and the "audit_status" from the JSON response, sets result code 1400 and unwinds
     * to fromPage.
     */
    public final void onAddCarSuccess(RadioButton rb, String vin, String response) {
        ToastUtils.showMessageShort("提交成功");
        if (fromPage == null || fromPage.isEmpty()) {
            ActivityStack.getInstance().finishActivitiesAbove("MyCarsActivity");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("plateNumber", inputPlate);
        intent.putExtra("usage", (String) rb.getTag());
        if (Objects.nonNull(vin) && vin.length() > 0) {
            intent.putExtra("vim", vin);
        }
        JSONObject object = (JSONObject) JSON.parse(response);
        intent.putExtra("audit_status", object.getString("audit_status"));
        setResult(1400, intent);
        ActivityStack.getInstance().finishActivitiesAbove(fromPage);
    }

    /**
     * Shows the server's error message when parseHttpError returns data, else a generic add-failed
     * message.
     */
    public final void onAddCarError(Throwable throwable) {
        NewCommonErrorData errorData = presenter.parseHttpError(throwable);
        if (errorData != null) {
            ToastUtils.showMessageShort(errorData.getError_msg());
        } else {
            ToastUtils.showMessageShort("添加失败");
        }
    }

    /**
     * Same as onAddCarError, but the fallback text reports a failed update.
     */
    public final void onUpdateCarError(Throwable throwable) {
        NewCommonErrorData errorData = presenter.parseHttpError(throwable);
        if (errorData != null) {
            ToastUtils.showMessageShort(errorData.getError_msg());
        } else {
            ToastUtils.showMessageShort("更新失败");
        }
    }

    /**
     * Runs only in update mode and returns at once if "carInfo" is absent. A null or unknown usage
     * selects otherUsageRb.
     */
    public final void fillCarInfo() {
        myCar = getIntent().getParcelableExtra("carInfo");
        if (Objects.isNull(myCar)) {
            return;
        }
        binding.plateNumber.setPassword(myCar.getPlateNumber());
        binding.vinEdit.setText(myCar.getVin());
        binding.viewKeyboard.setVisibility(View.GONE);
        if (Objects.nonNull(myCar.getUsage()) && myCar.getUsage().equals("commercial")) {
            binding.commercialRb.setChecked(true);
        } else if (Objects.nonNull(myCar.getUsage()) && myCar.getUsage().equals("non_commercial")) {
            binding.nonCommercialRb.setChecked(true);
        } else {
            binding.otherUsageRb.setChecked(true);
        }
        // A catalog brand with a non-empty name keeps its objects, so ids are resent on update.
        if (myCar.getCarBrand() != null && !myCar.getCarBrand().getName().isEmpty()) {
            binding.carInfo.setText(myCar.getCarBrand().getName() + " " + myCar.getCarType().getName());
            carType = myCar.getCarType();
            carBrand = myCar.getCarBrand();
        } else if (Objects.nonNull(myCar.getOtherCarBrand()) && Objects.nonNull(myCar.getOtherCarType())) {
            // Free-text brand and type are wrapped in new objects holding only names and
            // otherCarSelected is set, so submission sends them under the name keys.
            otherCarSelected = true;
            binding.carInfo.setText(myCar.getOtherCarBrand() + " " + myCar.getOtherCarType());
            carType = new CarTypeData();
            carType.setName(myCar.getOtherCarType());
            carBrand = new CarBrandData();
            carBrand.setName(myCar.getOtherCarBrand());
        }
    }

    /**
     * Routes the custom keyboard to the plate field: enter hides the keyboard and spacer, delete
     * removes the last character.
     */
    public final void initKeyboard() {
        binding.plateNumber.refreshCellStyles();
        keyboardView = binding.viewKeyboard;
        keyboardView.setIOnKeyboardListener(new CustomKeyboardView.KeyEventListener() {
            @Override
            public void onEnter() {
                keyboardView.setVisibility(View.GONE);
                binding.showSpace.setVisibility(View.GONE);
            }

            @Override
            public void onDelete() {
                binding.plateNumber.deleteLastChar();
            }

            @Override
            public void onInput(String key) {
                // 特殊按键：切换字母键盘 / 省份键盘
                if (key.equals("\uFFFA")) {
                    Keyboard keyboard = new Keyboard(CarInfoConfirmActivity.this, R.xml.qwerty_without_chinese_with_back);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setVisibility(View.VISIBLE);
                } else if (key.equals("\uFFF9")) {
                    Keyboard keyboard = new Keyboard(CarInfoConfirmActivity.this, R.xml.provice);
                    keyboardView.setKeyboard(keyboard);
                    keyboardView.setVisibility(View.VISIBLE);
                } else {
                    // Any other key text is appended to the plate field.
                    binding.plateNumber.insertPassword(key);
                }
            }
        });

        binding.plateNumber.setOnPasswordChangedListener(new KeyboardPasswordListener(CarInfoConfirmActivity.this, keyboardView, binding.plateNumber) {
            @Override
            public void onChanged(String psw) {
                // Six or more characters enable both submit buttons, matching the free-text plate
                // threshold.
                if (psw.length() >= 6) {
                    binding.simpleSubmitBtn.setEnabled(true);
                    binding.submitBtn.setEnabled(true);
                    binding.simpleSubmitBtn.setAlpha(1f);  // 完全不透明
                    binding.submitBtn.setAlpha(1f);        // 完全不透明
                } else {
                    binding.simpleSubmitBtn.setEnabled(false);
                    binding.submitBtn.setEnabled(false);
                    binding.simpleSubmitBtn.setAlpha(0.3f);  // 30%不透明度
                    binding.submitBtn.setAlpha(0.3f);        // 30%不透明度
                }
            }
        });
        // Touching the plate field reveals the spacer while letting its click handler still run.
        binding.plateNumber.setOnTouchListener((view, motionEvent) -> onPasswordTouch(view, motionEvent));
    }

    @Override
    public void setStatusBar() {

        // Makes the bar translucent first; with no binding yet nothing else can be adjusted, so
        // the method returns.
        StatusBarUtil.setTranslucentForImageView(this, null);
        if (binding == null) {
            return;
        }
        // Status bar height plus a 5dp offset, applied to the form and camera header so their
        // content starts below the translucent bar.
        int topPadding = DensityUtils.getStatusBarHeight(this) + DensityUtils.dp2pxOffset(this, 5);
        binding.carInfoFormLayout.setPadding(0, topPadding, 0, 0);
        binding.takePhotoHeader.setPadding(0, topPadding, 0, 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Looks up the exact full name in a map built on each call; names missing from it, such as 广东
     * without 省 or null, return 粤, as does 广东省 itself.
     */
    public final String getProvinceAbbreviation(String fullName) {
        Map<String, String> provinceMap = new HashMap<>();

        // 直辖市
        provinceMap.put("北京市", "京");
        provinceMap.put("上海市", "沪");
        provinceMap.put("天津市", "津");
        provinceMap.put("重庆市", "渝");

        // 省份
        provinceMap.put("黑龙江省", "黑");
        provinceMap.put("吉林省", "吉");
        provinceMap.put("辽宁省", "辽");
        provinceMap.put("内蒙古", "蒙");
        provinceMap.put("河北省", "冀");
        provinceMap.put("新疆", "新");
        provinceMap.put("甘肃省", "甘");
        provinceMap.put("青海省", "青");
        provinceMap.put("陕西省", "陕");
        provinceMap.put("宁夏", "宁");
        provinceMap.put("河南省", "豫");
        provinceMap.put("山东省", "鲁");
        provinceMap.put("山西省", "晋");
        provinceMap.put("安徽省", "皖");
        provinceMap.put("湖北省", "鄂");
        provinceMap.put("湖南省", "湘");
        provinceMap.put("江苏省", "苏");
        provinceMap.put("四川省", "川");
        provinceMap.put("贵州省", "黔");
        provinceMap.put("云南省", "滇");
        provinceMap.put("广西省", "桂");
        provinceMap.put("西藏", "藏");
        provinceMap.put("浙江省", "浙");
        provinceMap.put("江西省", "赣");
        provinceMap.put("广东省", "粤");
        provinceMap.put("福建省", "闽");
        provinceMap.put("海南省", "琼");

        // 特别行政区
        provinceMap.put("香港", "港");
        provinceMap.put("澳门", "澳");

        // 返回缩写，如果找不到对应的省份，返回 "粤"
        String abbreviation = provinceMap.get(fullName);
        return (abbreviation != null) ? abbreviation : "粤";
    }

    /**
     * Given to cameraSurfaceView.takePicture; success hands back the path of the saved image file.
     */
    public interface ImagePickCallback {
        void onImagePicked(String path);

        void onImagePickFailed(Exception e);
    }
}
