/*
 * Shows one invoice receipt fetched by id and lets the user cancel it, resend it by email, list
 * its orders, preview its attachment, and download it as a PDF or save it to the album as an
 * image. onCreate attaches a ReceiptDetailPresenter, takes the id from the "id" extra or the push
 * payload, wires the fixed listeners and requests /api/v3/invoices/{id}. The reply reaches
 * onReceiptLoaded, which stores it and calls renderReceipt. renderReceipt sets texts and
 * visibility from StatusMappings status codes and wires the listeners that need loaded data.
 */
package cn.talvilia.invoice.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import app.dialog.DownloadFileDialogFragment;

import app.databinding.ActivityReceiptDetailBinding;

import app.dialog.ConfirmDialog;

import app.api.FileCallback;

import app.api.charging.BaseChargingApi;

import app.base.LoginRouter;

import app.presenter.ReceiptDetailPresenter;

import app.rx.SessionManager;

import app.pdf.PdfLoadTask;

import app.util.DateUtil;
import app.util.FileUtils;
import app.util.GlideUtils;
import app.util.MediaStoreSaver;
import app.util.StatusMappings;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.ReceiptDetailData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import net.garrobex.ApiClient;

import com.zyq.easypermission.EasyPermissionResult;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.File;
import java.util.ArrayList;

import okhttp3.FormBody;

public class ReceiptDetailActivity extends BaseMVPActivity<ReceiptDetailPresenter> implements BaseChargingApi.BaseChargingView {
    public ActivityReceiptDetailBinding binding;

    /**
     * Null until the detail request answers; only onReceiptLoaded assigns it.
     */
    public ReceiptDetailData receipt;

    public String receiptId;

    /**
     * Created lazily on the first cancel tap and reused for later taps.
     */
    public ConfirmDialog cancelDialog;

    /**
     * Assigned in renderReceipt only when the invoice title is non-empty; true only for the exact
     * type "enterprise".
     */
    public boolean isEnterprise = false;

    // Need to save the image to the album
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_detail);
        binding.setTitle(getString(R.string.receipt_detail_hint));

        // The presenter must be attached before loadReceipt runs, because the fetch goes through
        // it.
        presenter = new ReceiptDetailPresenter();
        presenter.attachView(this);

        receiptId = getIntent().getStringExtra("id");
        // When the "id" extra is absent, the id is read from getPushExtraJson() instead.
        if (receiptId == null) {
            receiptId = getPushExtraJson().getString("id");
        }

        // The cancel listener works before data arrives, because cancelReceipt uses receiptId, not
        // receipt.
        bindClickListeners();
        loadReceipt();
    }

    private void loadReceipt() {
        // Example: id "42" gives "/api/v3/invoices/42".
        String url = "/api/v3/invoices/" + receiptId;
        presenter.fetchReceiptDetail(url, data -> onReceiptLoaded(data));
    }

    /**
     * The field is stored before rendering. resendReceipt reads it, so it relies on the load
     * having finished; showTaxpayerNumber does nothing until then.
     */
    public final void onReceiptLoaded(ReceiptDetailData data) {
        this.receipt = data;
        renderReceipt(data);
    }

    private void bindClickListeners() {
        binding.cancelReceiptBtn.setOnClickListener(v -> showCancelDialog(v));
        binding.statusInfoLayout.setOnClickListener(v -> showTaxpayerNumber(v));
    }

    private void showCancelDialog(View v) {
        if (cancelDialog == null) {
            initCancelDialog();
        }
        // Uses the platform getFragmentManager(), while downloadPdf uses
        // getSupportFragmentManager().
        cancelDialog.show(getFragmentManager(), "cancelReceiptDialog");
    }

    private void showTaxpayerNumber(View v) {
        // Acts only once the receipt has loaded, and only for status code 4, the same code that
        // shows the rejection layout in renderReceipt.
        if (receipt == null || StatusMappings.receiptStatusCode(receipt.getStatus()) != 4) {
            return;
        }
        final String invoiceTaxpayerNumber = receipt.getInvoiceTaxpayerNumber();
        if (invoiceTaxpayerNumber == null || invoiceTaxpayerNumber.isEmpty()) {
            return;
        }
        // Only ever reveals the rejection layout; it never hides it.
        binding.rejectedDescriptionLayout.setVisibility(View.VISIBLE);
    }

    public final void renderReceipt(ReceiptDetailData data) {
        if (data.getStatus().equals("pending")) {
            // This colour is later overwritten in the same method by the receiptStatusColor
            // colour.
            binding.receiptStatus.setTextColor(getColor(R.color.color_0082FF));
        }
        final String invoiceTitle = data.getInvoiceTitle();
        // The title, email, resend, title-type and taxpayer rows are only updated when the title
        // is non-empty; otherwise they keep their layout defaults.
        if (invoiceTitle != null && !invoiceTitle.isEmpty()) {
            binding.receiptTitleName.setText(data.getInvoiceTitle());

            final String receiveEmail = data.getReceiveEmail();
            if (receiveEmail == null || receiveEmail.isEmpty()) {
                // With no email the resend button is hidden, so resendReceipt is reachable only
                // when an email exists.
                binding.resendBtn.setVisibility(View.GONE);
                binding.emailLine.setVisibility(View.GONE);
                binding.emailLayout.setVisibility(View.GONE);
            } else {
                binding.email.setText(data.getReceiveEmail());

                binding.emailLine.setVisibility(View.VISIBLE);
                binding.emailLayout.setVisibility(View.VISIBLE);
                final String receiptStatus = data.getStatus();
                if (receiptStatus.equals("done")) {
                    // Resend is shown only for status "done", though its listener is set for every
                    // status that has an email.
                    binding.resendBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.resendBtn.setVisibility(View.GONE);
                }
                binding.resendBtn.setOnClickListener(v -> resendReceipt(data, v));
            }
            final String invoiceTitleType = data.getInvoiceTitleType();
            isEnterprise = "enterprise".equals(invoiceTitleType);
            // Example: "enterprise" gives the enterprise hint followed by the electronic-receipt
            // hint; any other value, including null, gives the individual hint.
            binding.titleType.setText(getString(isEnterprise ? R.string.enterprise_hint : R.string.individual_hint) + getString(R.string.electronic_receipt_hint));

            binding.taxpayerCodeLine.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
            binding.taxpayerCodeLayout.setVisibility(isEnterprise ? View.VISIBLE : View.GONE);
            binding.taxpayerCode.setText(data.getInvoiceTaxpayerNumber());
        }

        binding.money.setText(data.getAppliedAmount() + getResources().getString(R.string.chaina_money_nuit));

        // Parses updatedAt with a literal "+08:00" suffix in the pattern and reprints it as
        // year/month/day hour:minute.
        binding.receiptTime.setText(DateUtil.reformatTimeStamp(data.getUpdatedAt(), "yyyy-MM-dd'T'HH:mm:ss+08:00", "yyyy/MM/dd HH:mm"));

        binding.receiptStatus.setText(getString(StatusMappings.receiptStatusHintRes(data.getStatus())));

        binding.receiptStatus.setTextColor(getColor(StatusMappings.receiptStatusColor(data.getStatus())));

        // Status code 1 is the only one that shows the cancel button and the bottom button bar.
        binding.cancelReceiptBtn.setVisibility(StatusMappings.receiptStatusCode(data.getStatus()) == 1 ? View.VISIBLE : View.GONE);
        binding.bottomBtnLayout.setVisibility(StatusMappings.receiptStatusCode(data.getStatus()) == 1 ? View.VISIBLE : View.GONE);
        if (StatusMappings.receiptStatusCode(data.getStatus()) == 4) {
            // Code 4 shows the internal remark as rejection text in red, replacing the colour set
            // just above.
            binding.rejectedDescription.setText(data.getInternalRemark());
            binding.receiptStatus.setTextColor(getColor(R.color.color_FB0006));
            binding.rejectedDescriptionLayout.setVisibility(View.VISIBLE);
        } else if (StatusMappings.receiptStatusCode(data.getStatus()) == 3 && (data.getImagePreviewUrl() != null && !data.getImagePreviewUrl().isEmpty())
                || (data.getAttachment() != null && !data.getAttachment().isEmpty())) {
            // Because && binds tighter than ||, this branch runs for code 3 with a preview URL, or
            // for any non-4 status with a non-empty attachment. For example, a code-1 receipt with
            // an attachment also gets the download button.
            binding.bottomBtnLayout.setVisibility(View.VISIBLE);
            binding.downloadReceiptBtn.setVisibility(View.VISIBLE);
            binding.downloadReceiptBtn.setOnClickListener(v -> downloadAttachment(data, v));
        }

        // getOrders and getServiceProvider are dereferenced without checks, so the loaded data
        // must carry both.
        binding.containOrders.setText(data.getOrders().size() + "个");
        binding.operatorTv.setText(data.getServiceProvider().getName());

        final String receiptNotice = data.getServiceProvider().getReceiptNotice();
        if (receiptNotice == null || receiptNotice.isEmpty()) {
            // An empty notice hides the notice row and also the email divider, even if the email
            // branch above made that divider visible.
            binding.openBillTimeLayout.setVisibility(View.GONE);
            binding.emailLine.setVisibility(View.GONE);
        } else {
            binding.receiptNoticeTv.setText(data.getServiceProvider().getReceiptNotice());
        }

        binding.containOrdersRl.setOnClickListener(v -> openReceiptContents(data, v));

        // Any non-null attachment shows the electronic receipt section. An empty string still
        // enters this branch and, lacking ".pdf", takes the image path.
        if (data.getAttachment() != null) {
            binding.eleReceiptText.setVisibility(View.VISIBLE);
            binding.eleReceiptLayout.setVisibility(View.VISIBLE);
            if (data.getAttachment().contains(".pdf")) {
                binding.pdfView.setVisibility(View.VISIBLE);
                try {
                    new PdfLoadTask(binding.pdfView).execute(data.getAttachment());
                } catch (Exception e) {
                    Toast.makeText(this, "Failed to load Url :" + e, Toast.LENGTH_SHORT).show();
                }
            } else {

                binding.receiptImage.setVisibility(View.VISIBLE);
                GlideUtils.loadUrlImage(this, data.getAttachment(), new RequestOptions(), binding.receiptImage);
            }
            // Both preview listeners are set whichever viewer is visible. Both send the attachment
            // URL to PreViewInvoiceActivity, which makes the same ".pdf" choice again.
            binding.pdfView.setOnClickListener(v -> previewPdf(data, v));
            binding.receiptImage.setOnClickListener(v -> previewImage(data, v));
        }
    }

    public final void downloadAttachment(ReceiptDetailData data, View v) {
        // A done receipt with a preview image but no attachment also shows the button; it saves
        // the preview image. Otherwise this is the same ".pdf" substring test that renderReceipt
        // uses to pick the viewer.
        if (data.getAttachment() == null || data.getAttachment().isEmpty()) {
            saveAttachmentImage(data.getImagePreviewUrl());
        } else if (data.getAttachment().indexOf(".pdf") != -1) { // download pdf file
            downloadPdf(data);
        } else { // download image
            saveAttachmentImage(data.getAttachment());
        }
    }

    public final void resendReceipt(ReceiptDetailData data, View v) {
        // The id comes from the stored receipt field and the email from the rendered data; both
        // come from the same onReceiptLoaded call.
        String url = String.format("/api/v3/invoices/%s/resend", receipt.getId());
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        paramsBuilder.add("email", data.getReceiveEmail());
        paramsBuilder.add("id", receipt.getId());
        // The form sends email and id. onResendSuccess receives the response text but shows only a
        // fixed success message.
        presenter.submitReceipt(url, paramsBuilder.build(), message -> onResendSuccess(message));
    }

    public final void openReceiptContents(ReceiptDetailData data, View v) {
        Intent intent = new Intent(this, ReceiptContainContentActivity.class);
        // Orders are copied into an ArrayList because putParcelableArrayListExtra takes that type;
        // ReceiptContainContentActivity reads the same key.
        intent.putParcelableArrayListExtra("receiptOrderModels", new ArrayList<>(data.getOrders()));
        LoginRouter.startActivity(this, intent);
    }

    public final void previewPdf(ReceiptDetailData data, View v) {
        Intent intent = new Intent(this, PreViewInvoiceActivity.class);
        intent.putExtra("url", data.getAttachment());
        LoginRouter.startActivity(this, intent);
    }


    public final void previewImage(ReceiptDetailData data, View v) {
        Intent intent = new Intent(this, PreViewInvoiceActivity.class);
        intent.putExtra("url", data.getAttachment());
        LoginRouter.startActivity(this, intent);
    }

    /**
     * Static bridge called from the dialog's confirm callback; it only forwards to cancelReceipt.
     */
    public static void onCancelConfirmed(ReceiptDetailActivity activity) {
        activity.cancelReceipt();
    }

    public final void onCancelResult(Boolean success) {
        // Only a true result has any effect; false is ignored without a message.
        if (success) {
            ToastUtils.showResourceShort(R.string.receipt_cancelled_hint);
            final Intent intent = new Intent();
            intent.putExtra("refresh", true);
            // Returns result code 1000 with "refresh" set to true to the starting activity, then
            // closes this one.
            setResult(1000, intent);
            finish();
        }
    }

    public final void onResendSuccess(String response) {
        ToastUtils.showMessageShort(getString(R.string.receipt_resend_success));
    }

    public final void initCancelDialog() {
        cancelDialog = new ConfirmDialog();
        cancelDialog.setTitle(getString(R.string.cancel_receipt_hint));
        cancelDialog.setContent(getString(R.string.cancel_receipt_content_hint));
        cancelDialog.setConfirmText("确认");
        cancelDialog.setListener(new ConfirmDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                ReceiptDetailActivity.onCancelConfirmed(ReceiptDetailActivity.this);
            }

            // Choosing cancel in the dialog sends no request.
            @Override
            public void onCancel() {

            }
        });
    }

    public final void cancelReceipt() {
        // Cancels by receiptId, so it does not depend on the detail having loaded. The access
        // token travels in the form body.
        String url = String.format("/api/v3/invoices/%s/cancel", receiptId);
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        paramsBuilder.add("access_token", SessionManager.getInstance().getAccessToken());
        presenter.deleteReceipt(url, paramsBuilder.build(), result -> onCancelResult(result));
    }

    public final void downloadPdf(ReceiptDetailData receipt) {
        // noop is the dialog's callback, so this activity runs nothing in response to it.
        final DownloadFileDialogFragment dialog = new DownloadFileDialogFragment(ReceiptDetailActivity::noop);
        final String prefixPart = getExternalFilesDir(null).getAbsolutePath();
        dialog.setFilePath(prefixPart + "/");
        // The current milliseconds prefix the fixed suffix, giving each download a distinct file
        // name in the app's external files directory.
        String name = System.currentTimeMillis() + "_发票.pdf";


        // The dialog is shown before the download starts, so the progress posts have a visible
        // target.
        dialog.show(getSupportFragmentManager(), "");
        ApiClient.downloadFile(receipt.getAttachment(), prefixPart, name, new FileCallback() {
            @Override
            public void onProgress(int progress) {
                System.out.println("download progress" + progress);
                dialog.postProgress(progress);
            }

            @Override
            public void onSuccess(File file) {
                System.out.println("download onSuccess");
                // Progress is forced to 100 on success in case the last progress callback reported
                // less.
                dialog.postProgress(100);
            }

            @Override
            public void onFailure(Exception e) {
                // A failure is only printed, and the dialog receives no further progress.
                System.out.println("download exception=" + e.getMessage());
            }
        });

    }

    public final void saveAttachmentImage(final String attachmentUrl) {
        // On API 30 and up without all-files access, the user is sent to the settings screen and
        // nothing is saved by this call. The save must be tapped again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // The package URI points that settings screen at this app's own entry.
                Uri uri = Uri.parse("package:cn.talvilia.luckypower");
                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri));
            } else {
                saveImageToAlbum(attachmentUrl);
            }
        } else {
            // Check if you have permission
            if (com.zyq.easypermission.EasyPermission.build().hasPermission(storagePermissions)) {
                saveImageToAlbum(attachmentUrl);
            } else {
                // When the user grants the storage permissions, onPermissionsAccess saves the
                // image through saveImageAfterPermission.
                com.zyq.easypermission.EasyPermission.build().mPerms(storagePermissions)
                        .mAlertInfo(new PermissionAlertInfo("存储权限说明", getString(R.string.update_image_album_permissions_hint)))
                        .mResult(new EasyPermissionResult() {
                            @Override
                            public void onPermissionsAccess(int requestCode) {
                                super.onPermissionsAccess(requestCode);
                                saveImageAfterPermission(ReceiptDetailActivity.this, attachmentUrl);
                            }
                        })
                        .requestPermission();
            }
        }
    }

    public final void saveImageToAlbum(String itemUrl) {
        Glide.with(this).downloadOnly().load(itemUrl).listener(new RequestListener<File>() {
            // The success flag from FileUtils.saveFile is not read. The toast reflects only
            // MediaStoreSaver's result for the written path.
            private void showSaveResult(String prefixFilePath, final String fileName, Boolean success) {
                boolean isSuccess = MediaStoreSaver.saveToAlbum(ReceiptDetailActivity.this, prefixFilePath + "/" + fileName);
                if (isSuccess) {
                    ToastUtils.showMessageShort("图片保存到相册成功");
                } else {
                    ToastUtils.showMessageShort("图片保存到相册失败");
                }
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                ToastUtils.showMessageShort("下载失败");
                // Returning false lets Glide carry on with its normal failure handling after the
                // toast.
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                final String prefixFilePath = getExternalFilesDir(null).getAbsolutePath();
                // Colons become dashes, so a time of 14:05:09 appears as 14-05-09 in the file
                // name.
                String formatTime = DateUtil.formatSecondsWithPattern(System.currentTimeMillis() / 1000, "yyyy-MM-dd_HH:mm:ss").replace(":", "-");
                final String fileName = "发票" + formatTime + ".png";
                FileUtils.saveFile(resource, prefixFilePath, fileName, success -> showSaveResult(prefixFilePath, fileName, success));
                // Returning false lets Glide also deliver the file to its target.
                return false;
            }
        }).submit();
    }

    /**
     * Static forwarder used by the permission callback; it only calls saveImageToAlbum.
     */
    public static void saveImageAfterPermission(ReceiptDetailActivity receiptDetailActivity, String attachmentUrl) {
        receiptDetailActivity.saveImageToAlbum(attachmentUrl);
    }

    public static void noop() {
    }
}
