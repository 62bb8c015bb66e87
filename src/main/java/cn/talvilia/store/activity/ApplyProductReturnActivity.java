/*
 * Collects a product return-and-refund request: the user picks a reason from a fixed in-memory
 * list shown in an overlay panel, writes a description, may attach up to three images and may
 * lower the refund amount, which starts at the "amount" extra. Images come from a picker that
 * opens only once storage and camera permissions are held, and the picked paths are handed to the
 * grid adapter built over the imageUrls list that submit uploads. Submit posts the form fields and
 * image paths as multipart to the return-applications endpoint. A 201 reply shows a dialog whose
 * confirm sets result 125 and closes the screen, while other replies toast an error.
 */
package cn.talvilia.store.activity;

import com.zyq.easypermission.EasyPermissionResult;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.adapter3.NinePicturesAdapter;
import app.api.ApiEndpoints;
import app.api.charging.BaseChargingApi;
import app.databinding.ActivityApplyProductReturnBinding;
import app.dialog.CountdownDialog;
import app.product.ProductPresenter;
import app.util.CouponFormatter;
import app.util.DebouncedClickListener;
import app.util.GlideImageLoader;
import app.util.ToastUtils;
import app.util.UploadFileUtil;

import adapters.ReturnReasonAdapter;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import cn.talvilia.common.album.image.ImagePagerActivity;
import cn.talvilia.core.http.entities.NewCommonErrorData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.zyq.easypermission.EasyPermission;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import model.ReturnReason;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.Response;

public class ApplyProductReturnActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView {
    public ActivityApplyProductReturnBinding binding;

    /**
     * Request code that onActivityResult matches to recognise results coming back from the image
     * picker.
     */
    public static final int REQUEST_PICK_IMAGE = 99;
    /**
     * Cap on attached images; the picker is opened with this minus the pictures already in the
     * grid, so the total stays within three.
     */
    public final int maxImageCount = 3;

    public NinePicturesAdapter imageAdapter;
    public ReturnReasonAdapter reasonAdapter;

    /**
     * Reason rows shown in the panel; after a tap only one has selected set, because
     * onReasonSelected clears every flag before setting one.
     */
    public List<ReturnReason> reasons = new ArrayList<>();;
    /**
     * Image paths given to the grid adapter and uploaded by submitReturnRequest; preview turns
     * this list into an array for the pager.
     */
    public List<String> imageUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_product_return);
        binding.setTitle("商品退货退款");
        initViews();
    }

    private void showImagePager(int position, String[] imageUrls) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    private void initViews() {
        initReasons();

        // 上传图片列表
        AbsListView imageGrid = binding.noScrollGridView;
        imageAdapter = new NinePicturesAdapter(this, maxImageCount, imageUrls);
        imageAdapter.setOnClickEventListener(new NinePicturesAdapter.OnPictureActionListener() {
            @Override
            public void onPreview(int position) {
                // ImagePagerActivity takes the URLs as a String[] extra, so the list is copied
                // into an array of matching size.
                String[] imageUrlArray = imageUrls.toArray(new String[imageUrls.size()]);
                showImagePager(position, imageUrlArray);

            }

            @Override
            public void onAdd(int position) {
                String[] permissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                };
                // With all three permissions held the picker opens at once; otherwise they are
                // requested with an explanatory alert and the picker opens only in the grant
                // callback, which recomputes the free slots at that moment. For example, with one
                // picture shown it allows 3 - 1 = 2 more.
                if (EasyPermission.build().hasPermission(permissions)) {
                    openImagePicker(maxImageCount - imageAdapter.getPictureCount());
                } else {
                    EasyPermission.build()
                            .mPerms(permissions)
                            .mAlertInfo(new PermissionAlertInfo("存储权限说明", getString(R.string.update_image_album_permissions_hint)))
                            .mResult(new EasyPermissionResult() {
                                @Override
                                public void onPermissionsAccess(int requestCode) {
                                    super.onPermissionsAccess(requestCode);
                                    openImagePicker(maxImageCount - imageAdapter.getPictureCount());
                                }
                            }).requestPermission();
                }
            }
        });
        imageGrid.setAdapter(imageAdapter);

        // 退货理由弹窗
        reasonAdapter = new ReturnReasonAdapter(this, reasons);
        binding.dialogListView.setAdapter(reasonAdapter);
        binding.dialogListView.setOnItemClickListener(this::onReasonSelected);
        // Debounced so quick repeated taps are ignored; the mask and the reason panel are shown
        // together and are hidden together by close or by picking a reason.
        binding.applyReasonBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                binding.maskLayer.setVisibility(View.VISIBLE);
                binding.reasonDialogLl.setVisibility(View.VISIBLE);
            }
        });
        binding.closeBtn.setOnClickListener(this::hideReasonPanels);

        // 申请金额
        String formattedAmount = CouponFormatter.formatTrimmed2(
                Double.parseDouble(String.valueOf(getIntent().getDoubleExtra("amount", 0))));
        // The "amount" extra falls back to 0 when absent. The hint's layout text is used as a
        // format pattern that receives the formatted amount, and the same string becomes the
        // starting value of the amount field and the ceiling the watcher enforces.
        binding.returnAccountHint.setText(String.format(binding.returnAccountHint.getText().toString(), formattedAmount));
        binding.appliedMoneyEt.setText(formattedAmount);
        binding.appliedMoneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks only while the field has focus and is not empty, so the initial setText
                // is not checked. The reset below fires this watcher again, but the value then
                // equals the cap and is left alone.
                if (binding.appliedMoneyEt.hasFocus() && !binding.appliedMoneyEt.getText().toString().isEmpty()) {
                    try {
                    // Compares truncated cents. With a cap of "12.5" the limit is 1250, so typing
                    // 12.51 gives 1251 and resets the text to "12.5" with the cursor at the end,
                    // while 12.509 truncates to 1250 and is kept.
                    if ((int)(Double.parseDouble(binding.appliedMoneyEt.getText().toString())*100) > (int )(Double.parseDouble(formattedAmount)*100)) {
                        binding.appliedMoneyEt.setText(formattedAmount);
                        binding.appliedMoneyEt.setSelection(formattedAmount.length());
                    }
                    } catch (NumberFormatException ignored) {
                        // A partial entry such as "." is not a number yet and is left as typed.
                    }
                }
            }
        });
        binding.submitApplyBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitReturnRequest();
            }
        });
        binding.editPriceBtn.setOnClickListener(this::enableAmountEdit);
    }

    /**
     * Seven fixed reasons, all unselected. This runs before the adapter is built on the same list,
     * and calling it again would add duplicate rows.
     */
    public final void initReasons() {
        reasons.add(new ReturnReason("多拍、错拍", false));
        reasons.add(new ReturnReason("与商家协商一致退款", false));
        reasons.add(new ReturnReason("质量问题", false));
        reasons.add(new ReturnReason("商品与描述不符", false));
        reasons.add(new ReturnReason("做工粗糙、有瑕疵", false));
        reasons.add(new ReturnReason("不喜欢、效果不好", false));
        reasons.add(new ReturnReason("其他", false));
    }

    /**
     * The position indexes reasons directly because the adapter is backed by that same list. The
     * button text becomes the reason's name, which submit later sends as apply_reason, and
     * notifyDataSetChanged redraws the flags.
     */
    private void onReasonSelected(AdapterView<?> parent, View view, int position, long id) {
        ReturnReason reason = reasons.get(position);
        clearReasonSelection();
        reason.selected = true;
        binding.applyReasonBtn.setText(reason.name);
        reasonAdapter.notifyDataSetChanged();

        binding.maskLayer.setVisibility(View.GONE);
        binding.reasonDialogLl.setVisibility(View.GONE);

    }

    private void hideReasonPanels(View view) {
        binding.maskLayer.setVisibility(View.GONE);
        binding.reasonDialogLl.setVisibility(View.GONE);
    }

    /**
     * Makes the amount field editable and focused with the cursor at the end; focus matters
     * because the watcher only caps the value while the field has focus.
     */
    private void enableAmountEdit(View view) {
        binding.appliedMoneyEt.setEnabled(true);
        binding.appliedMoneyEt.setFocusable(true);
        binding.appliedMoneyEt.requestFocus();
        binding.appliedMoneyEt.setSelection(binding.appliedMoneyEt.getText().toString().length());
    }

    /**
     * A count of zero or less means the grid is full, so nothing opens. Captured photos use the
     * file provider authority given to CaptureStrategy, and results come back under
     * REQUEST_PICK_IMAGE.
     */
    private void openImagePicker(int maxCount) {
        if (maxCount <= 0){
            return;
        }
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .showPreview(true)
                .captureStrategy(new CaptureStrategy(false, "cn.talvilia.luckypower.fileprovider"))
                .maxSelectable(maxCount)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .spanCount(1)
                .thumbnailScale(0.8f)
                .imageEngine(new GlideImageLoader())
                .forResult(REQUEST_PICK_IMAGE);
    }

    /**
     * The confirm listener is attached after show and routes the click to onConfirmDialogClick.
     */
    private void showConfirmDialog(final String title, final String message) {
        CountdownDialog dialog = new CountdownDialog();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.show(getFragmentManager(), "customDialog");
        dialog.setConfirmClickListener(view -> {
            onConfirmDialogClick(dialog, view);
        });
    }

    public final void onConfirmDialogClick(CountdownDialog dialog, View v) {
        dialog.dismiss();
        // Result code 125 with an empty intent is set only on this path, after a 201 reply has
        // been confirmed.
        setResult(125, new Intent());
        finish();
    }

    public final void clearReasonSelection() {
        for (ReturnReason reason : reasons) {
            reason.selected = false;
        }
    }

    public void submitReturnRequest() {

        // The button still showing its placeholder means no reason was chosen, and that
        // placeholder text itself is shown as the toast.
        if (binding.applyReasonBtn.getText().toString().equals("请选择退款原因")) {
            ToastUtils.showMessageShort(binding.applyReasonBtn.getText());
            return;
        }
        if (binding.descriptionEt.getText().toString().isEmpty()) {
            ToastUtils.showMessageShort("请填写描述及凭证");
            binding.descriptionEt.requestFocus();
            return;
        }

        // Fields sent: the order id from the launching intent, the amount text as typed, a fixed
        // apply_type, the reason name taken from the button, and the description.
        MultipartBody.Builder params = new MultipartBody.Builder();
        params.addFormDataPart("product_order_id", getIntent().getStringExtra("product_order_id"));
        params.addFormDataPart("applied_money", binding.appliedMoneyEt.getText().toString());
        params.addFormDataPart("apply_type", "return_money");
        params.addFormDataPart("apply_reason", binding.applyReasonBtn.getText().toString());
        params.addFormDataPart("description", binding.descriptionEt.getText().toString());

        showLoading();
        // UploadFileUtil attaches the paths in imageUrls. OkHttp runs these callbacks off the main
        // thread, so loading and dialog changes are posted with runOnUiThread.
        UploadFileUtil.getInstance().postFiles(this, ApiEndpoints.PRODUCT_RETURN_APPLICATIONS_URL, params, imageUrls, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                runOnUiThread(() -> {
                    hideLoading();
                });
                ToastUtils.showMessageShort("发布失败");
            }

            @Override
            public void onResponse(Call call, Response response) {

                runOnUiThread(() -> {
                    hideLoading();
                });

                try {
                    // 201 is the only success. Any other code has its body parsed as
                    // NewCommonErrorData: malformed JSON gives the generic failure toast, a body
                    // read error is only logged, and the response is closed on every path.
                    if (response.code() == 201) {

                        runOnUiThread(() -> {
                            showConfirmDialog("已提交退款申请", "您的退款申请已经提交成功。待客服人员审核通过，退款将会原路返回您的钱包");
                        });


                    } else {
                        NewCommonErrorData errorData = JSON.parseObject(response.body().string(), NewCommonErrorData.class);
                        if (errorData != null) {
                            ToastUtils.showMessageShort(errorData.getError_msg());
                        } else {
                            ToastUtils.showMessageShort(getResources().getString(R.string.submit_fail_hint));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    ToastUtils.showMessageShort(getResources().getString(R.string.submit_fail_hint));
                } finally {
                    response.close();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result adds images; a cancelled picker changes nothing.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            List<String> selectedImages = Matisse.obtainPathResult(data);
            imageAdapter.addAll(selectedImages);
        }
    }

}
