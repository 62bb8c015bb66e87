/*
 * Shows a page for following an official account. A long press on the QR image saves the bundled
 * QR bitmap as a PNG, adds it to the system gallery and requests a media scan, while the copy
 * button puts the account name on the clipboard as plain text. saveBitmap is static and needs only
 * a Context, so it does not depend on this activity's state.
 */
package cn.talvilia.charger.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.Nullable;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

import app.databinding.SubscribeOfficialAccountBinding;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.ToastUtils;

public class SubscribeOfficialAccountActivity extends BaseActivity {
  private SubscribeOfficialAccountBinding binding;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_subscribe_official_account);
    binding.setTitle("关注公众号");
    binding.officialBtn.setOnLongClickListener(
        (View v) -> {
          return onQrLongClick(v);
        });
    binding.copyBtn.setOnClickListener(
        (View v) -> {
          copyAccountName(v);
        });
  }

  /**
   * Returns false, so the long press is reported as not consumed.
   */
  private boolean onQrLongClick(View v) {
    saveQrCodeOnUiThread();
    return false;
  }

  private void copyAccountName(View view) {
    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    // 将文本内容放到系统剪贴板里。
    clipboard.setPrimaryClip(ClipData.newPlainText("Label", "星河出行"));
    ToastUtils.showMessageShort("已复制");
  }

  /**
   * This is reached from a long-click listener, which already runs on the UI thread, so
   * runOnUiThread runs the save at once and the file work happens on the main thread.
   */
  private void saveQrCodeOnUiThread() {
    this.runOnUiThread(
        () -> {
          saveQrCodeBitmap();
        });
  }

  private void saveQrCodeBitmap() {
    Bitmap bitmap =
        BitmapFactory.decodeResource(getResources(), R.mipmap.qr_official_account);
    saveBitmap(this, bitmap);
  }

  public static void saveBitmap(Context context, Bitmap bitmap) {

    // The current time in milliseconds is used as a prefix, giving each save a new file name, so
    // repeated long presses add separate images instead of overwriting one file.
    String fileName = System.currentTimeMillis() + "code.png";
    File appDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    File file = new File(appDir.getPath() + "/" + fileName);

    try (FileOutputStream fos =
        SentryFileOutputStream.Factory.create(new FileOutputStream(file), file)) {
      //通过io流的方式来压缩保存图片
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
      fos.flush();
      fos.close();
      SentryLogcatAdapter.d("写入成功！位置目录", appDir.getPath() + "/" + fileName);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      ToastUtils.showMessageShort(e.getMessage());
    } catch (IOException e) {
      e.printStackTrace();
      ToastUtils.showMessageShort(e.getMessage());
    }

    //把文件插入到系统图库
    try {
      // This step runs even when writing failed. If the file was never created, insertImage throws
      // FileNotFoundException, and the failure toast follows the earlier error message.
      MediaStore.Images.Media.insertImage(
          context.getContentResolver(), file.getAbsolutePath(), fileName, null);
      ToastUtils.showMessageShort("保存成功，请您到 相册/图库 中查看");
    } catch (FileNotFoundException e) {
      ToastUtils.showMessageShort("保存失败");
      e.printStackTrace();
    }

    // 最后通知图库更新
    context.sendBroadcast(
        new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
  }
}
