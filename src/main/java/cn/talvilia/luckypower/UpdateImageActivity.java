/*
 * Shows the cached avatar and lets the user pick a new one through UpdateUserImageActivity. The
 * confirm label doubles as a mode flag: "修改" means pick, and "确定" means keep the picked image. A
 * picked bitmap is written to a fixed JPEG in the private profile directory, shown, and remembered
 * in selectedBitmap. It is then uploaded from a background thread that reads that same file back.
 * Only a confirm tap in the "确定" mode stores selectedBitmap as the cached avatar.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.common.activity.UpdateUserImageActivity;

import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.lidroid.xutils.http.client.multipart.HttpMultipartMode;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class UpdateImageActivity extends BaseActivity implements OnClickListener {

    private ImageView avatarImage;
    private TextView confirmButton;

    /**
     * The image picked in the current round. onActivityResult writes it, showUploadFailed clears
     * it, and onClick hands it to appUtil.setAvatar.
     */
    private Bitmap selectedBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_image);
        setTitleText(getString(R.string.title_activity_update_image));

        avatarImage = (ImageView) findViewById(R.id.uerImage);
        confirmButton = (TextView) findViewById(R.id.confirm);

        // Starting in "修改" puts onClick in picker mode; onClick later compares the label with
        // these exact strings.
        confirmButton.setText("修改");
        confirmButton.setTextColor(getResources().getColor(R.color.primary_white));

        avatarImage.setImageBitmap(MyApplication.appUtil.getAvatar());

        confirmButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 1 is handled; any other result leaves the screen as it was.
        switch (resultCode) {
            case 1:
                if (data != null) {
                    // The label flips to "确定" before any bitmap is decoded. A later tap therefore
                    // takes the keep branch unless the failure path below resets the label.
                    confirmButton.setText("确定");

                    Uri uri = data.getData();

                    if (uri != null) {
                        try {
                            // Decode failures are only printed and leave the previous avatar on
                            // screen; the label returns to picker mode if no bitmap was chosen.
                            Bitmap bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);

                            // this bitmap is for showing in the update activity.
                            if (bm != null) {
                                // The file must be written before uploadImage starts, because the
                                // upload thread looks the image up on disk rather than taking the
                                // bitmap.
                                saveTempImage(bm);
                                avatarImage.setImageBitmap(bm);
                                selectedBitmap = bm;

                                // upload the selected to the server.
                                this.uploadImage();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            if (selectedBitmap == null) {
                                confirmButton.setText("修改");
                            }
                        }
                        // A URI result ends here whether or not decoding worked. The extras bitmap
                        // is tried only when no URI was returned.
                        break;
                    }

                    Bundle bundle = data.getExtras();

                    if (bundle != null) {
                        // Fallback for results that carry the bitmap itself under the "data" extra
                        // instead of a URI.
                        Bitmap bm = bundle.getParcelable("data");

                        if (bm != null) {
                            avatarImage.setImageBitmap(bm);
                            selectedBitmap = bm;

                            saveTempImage(bm);

                            // upload the selected to the server.
                            this.uploadImage();
                        }
                    }

                }

                break;
        }

    }

    private void saveTempImage(Bitmap bitmap) {

        // store the selected image into local storage.

        FileOutputStream out = null;
        // Always the same path, profile/tempImage.jpg in app-private storage. Each pick overwrites
        // the previous file, and uploadImage finds it by this name.
        String fileName = getApplication().getDir("profile", MODE_PRIVATE) + "/" + "tempImage" + ".jpg";

        try {
            out = new FileOutputStream(fileName);
            // Quality 100 is the highest JPEG setting. If the file cannot be opened, nothing is
            // written, and the upload then sends whatever tempImage.jpg already exists, or reports
            // failure if there is none.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);// 把数据写入文件
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // flush and close run in finally, so the stream is released even when an exception
            // leaves the try.
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call starts its own thread. A failed upload (no file, an error, or a status of 300 or
     * more) is posted back to the UI, which shows a toast and returns to picker mode with the
     * cached avatar, so the failed pick cannot be confirmed.
     */
    public void uploadImage() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                File img = null;

                File profileDir = getApplication().getDir("profile", MODE_PRIVATE);

                if (profileDir.isDirectory()) {
                    // Scans the directory for the file that saveTempImage writes. If it is absent,
                    // img stays null and the failure path runs.
                    for (File file : profileDir.listFiles()) {
                        if ("tempImage.jpg".equals(file.getName())) {
                            img = file;
                        }
                    }
                }

                if (img != null) {

                    // The access token is appended as a query parameter; the multipart body
                    // carries only the image under user[avatar].
                    String url = ApiUrls.USER_URL + "?access_token="
                            + MyApplication.appUtil.getAccessToken();

                    HttpParams httpParams = new BasicHttpParams();
                    HttpProtocolParams.setVersion(httpParams, HttpVersion.HTTP_1_1);
                    HttpClient httpClient = new DefaultHttpClient(httpParams);

                    try {
                        HttpPut put = new HttpPut(url);
                        MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

                        multipartEntity.addPart("user[avatar]", new FileBody(img));

                        put.setEntity(multipartEntity);
                        ResponseHandler<Object> uploadResponseHandler = new UploadResponseHandler();
                        if (!(httpClient instanceof HttpClient)) {
                            httpClient.execute(put, uploadResponseHandler);
                        } else {
                            HttpInstrumentation.execute((HttpClient) httpClient, put, uploadResponseHandler);
                        }
                    } catch (Exception e) {
                        showUploadFailed();
                    }


                } else {
                    showUploadFailed();
                }
            }
        }).start();
    }

    /**
     * Goes through runOnUiThread because its callers run on the upload thread and it changes
     * views.
     */
    private void showUploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(UpdateImageActivity.this, "头像上传失败", Toast.LENGTH_SHORT).show();
                confirmButton.setText("修改");
                avatarImage.setImageBitmap(MyApplication.appUtil.getAvatar());
                selectedBitmap = null;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // In "修改" mode a tap opens the picker with request code 1. Otherwise it commits
        // selectedBitmap, whose upload may already be finished or still running, and closes the
        // screen.
        if (confirmButton.getText().equals("修改")) {
            Intent intent = new Intent(UpdateImageActivity.this,
                    UpdateUserImageActivity.class);
            startActivityForResult(intent, 1);
        } else {
            MyApplication.appUtil.setAvatar(selectedBitmap);
            finish();
        }
    }


    /**
     * Logs the response body under the tag UPLOAD and returns null; a status of 300 or more is
     * thrown as a failed upload.
     */
    private class UploadResponseHandler implements ResponseHandler<Object> {

        @Override
        public Object handleResponse(HttpResponse response)
                throws ClientProtocolException, IOException {

            Log.d("UPLOAD", EntityUtils.toString(response.getEntity()));
            // The body is read and logged before the status check, so error bodies are logged too.
            // For example, a 200 or 204 returns normally and leaves the UI unchanged, while a 401
            // or 500 throws and reaches the catch in uploadImage.
            if (response.getStatusLine().getStatusCode() >= 300) {
                throw new HttpResponseException(response.getStatusLine().getStatusCode(),
                        response.getStatusLine().getReasonPhrase());
            }

            return null;
        }

    }
}
