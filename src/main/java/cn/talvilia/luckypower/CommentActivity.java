/*
 * Lets the user give a star rating, write text against a 300-character counter and attach up to
 * nine photos, then posts them as a multipart HTTPS request. The photo list lives in the shared
 * AlbumSelection, which the camera result, the album and gallery screens and the grid all read and
 * change. The grid adapter counts that list live and redraws through a handler fed by a background
 * thread. On submit, the selected bitmaps are written as JPEGs into a private comment directory,
 * which is wiped first, and a worker thread uploads every file there along with the star, text and
 * token fields. The response handler shows the server's error text or a success message and closes
 * the screen, setting result code 110 on success.
 */
package cn.talvilia.luckypower;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.util.ActivityStack;
import cn.talvilia.luckypower.album.util.AlbumLauncher;
import cn.talvilia.luckypower.album.util.AlbumSelection;
import cn.talvilia.luckypower.album.util.BitmapSaver;
import cn.talvilia.luckypower.album.util.CommentAlbumActivity;
import cn.talvilia.luckypower.album.util.GalleryActivity;
import cn.talvilia.luckypower.album.util.PhotoItem;
import cn.talvilia.luckypower.network.ApiUrls;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import app.util.DensityUtils;
import cn.talvilia.view.CustomView;
import cn.talvilia.luckypower.view.LoadingDialog;
import cn.talvilia.view.NoScrollGridView;

import com.lidroid.xutils.http.client.multipart.HttpMultipartMode;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.lidroid.xutils.http.client.multipart.content.StringBody;
import com.newrelic.agent.android.instrumentation.HttpInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentActivity extends BaseActivity {
    private CustomView ratingView;
    private EditText contentEdit;
    private View rootView; // 这个界面的总布局
    private TextView confirmView; // 完成按钮
    private NoScrollGridView imageGrid;
    private GridAdapter gridAdapter; // GridView适配器
    private PopupWindow popupWindow = null;
    private LinearLayout popupLayout;
    /**
     * Sent as the star field. It starts at 5 to match the full-star default set on the rating view
     * and is replaced on every rating change, so a user who never taps the stars submits 5.0.
     */
    private float rating = 5;
    private TextView surplusText;
    /**
     * 临时图片占位
     */
    public static   Bitmap uploadPlaceholder = null;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlbumLauncher.launch(this);
        // Clears the shared selection and resets the load counter so each new comment screen
        // starts with no photos and only the add tile. Without this, photos from an earlier
        // comment would reappear and be uploaded.
        AlbumSelection.selectedPhotos.clear();
        AlbumSelection.currentIndex = 0;
        uploadPlaceholder = BitmapFactory.decodeResource(getResources(), R.drawable.upload_image);

		/*初始化ActivityStack*/
        ActivityStack.activities.add(this);

        rootView = getLayoutInflater().inflate(R.layout.activity_comment, null);
        //完成按钮
        confirmView = (TextView) rootView.findViewById(R.id.confirm);
        confirmView.setOnClickListener(new SubmitClickListener());
        setContentView(rootView);
        loadingDialog = new LoadingDialog(this, "正在加载数据，请稍后...");
        // setupViews looks its views up through the activity, so it must run after setContentView.
        setupViews();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The album and gallery screens edit the shared selection while this one is stopped, so
        // the grid is re-synced on return. refresh works asynchronously, so the redraw lands after
        // this method returns.
        gridAdapter.refresh();
        Log.i("yjy", "onRestart");
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The height is only recomputed when there is more than one photo; with zero or one photo
        // the grid keeps whatever height it already has.
        if (AlbumSelection.selectedPhotos.size() > 1) {
            updateGridHeight();
        }

    }
    /**
     * Builds the source-picker popup and the photo grid, and hooks up the text counter and the
     * star rating. The popup is shown only from the grid's add tile. Its camera, album and cancel
     * actions, and taps on its backdrop, all dismiss it and clear the slide-in animation.
     */
    public void setupViews(){
        popupWindow = new PopupWindow(this);//Popupwindows
        final View popupWindowView = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        popupLayout = (LinearLayout) popupWindowView.findViewById(R.id.ll_popup);
        contentEdit = (EditText) findViewById(R.id.editText);
        surplusText = (TextView) findViewById(R.id.surplusNumber);
        contentEdit.addTextChangedListener(new CharCountWatcher());
        ratingView = (CustomView) findViewById(R.id.rb);
        ratingView.setClickable(true);// 设置为可点击的状态
        ratingView.setStarEmptyDrawable(getResources().getDrawable(R.mipmap.review_star_ineffective)); // 正常图片
        ratingView.setStarFillDrawable(getResources().getDrawable(R.mipmap.review_star_effective)); // 选中图片
        ratingView.setStepSize(CustomView.StepSize.Full);// 整颗星
        ratingView.setStar(5); // 默认满星
        ratingView.setOnRatingChangeListener(new CustomView.RatingChangeListener() {
            @Override
            public void onRatingChanged(float ratingCount) {
                Log.d("gd", "RatingBar-Count=" + ratingCount);
                rating = ratingCount;
            }
        });
        popupWindow.setWidth(LayoutParams.MATCH_PARENT);       
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);       
        // A background drawable together with outside-touchable lets taps outside the popup
        // dismiss it; on older platform versions a popup without a background ignores outside
        // touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); 
        popupWindow.setFocusable(true);     
        popupWindow.setOutsideTouchable(true);   
        popupWindow.setContentView(popupWindowView);    
        RelativeLayout parent = (RelativeLayout) popupWindowView.findViewById(R.id.parent);
        Button cameraButton = (Button) popupWindowView.findViewById(R.id.item_popupwindows_camera);
        Button albumButton = (Button) popupWindowView.findViewById(R.id.item_popupwindows_Photo);
        Button cancelButton = (Button) popupWindowView.findViewById(R.id.item_popupwindows_cancel);
        parent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
        cameraButton.setOnClickListener(new OnClickListener() { // 打开照相机
            @Override
            public void onClick(View v) {
                startCamera();
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
        albumButton.setOnClickListener(new OnClickListener() { // 打开图库
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommentActivity.this,
                        CommentAlbumActivity.class);
                // Request code 2 marks the album pick. onActivityResult does not branch on the
                // code and rebuilds the grid for any returning request.
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.activity_translate_in,
                        R.anim.activity_translate_out);
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
        cancelButton.setOnClickListener(new OnClickListener() { // 取消
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupLayout.clearAnimation();
            }
        });
        
        //九宫格
        imageGrid = (NoScrollGridView) findViewById(R.id.noScrollgridview);

        // The transparent selector hides the pressed highlight on tiles.
        imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridAdapter = new GridAdapter(this);
        // refresh starts before setAdapter, but its redraws are posted to the main thread and so
        // run after this method returns.
        gridAdapter.refresh();
        imageGrid.setAdapter(gridAdapter);
        if (AlbumSelection.selectedPhotos.size() > 1) {
            updateGridHeight();
        }

        //九宫格点击事件
        imageGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tile at index size is the add tile appended by getCount. With nine photos
                // there is none, because the count caps at 9, so every tap opens the gallery.
                // Example: with 2 photos, tiles 0 and 1 open the gallery at that index and tile 2
                // opens the picker.
                if (position == AlbumSelection.selectedPhotos.size()) {

                    popupLayout.startAnimation(AnimationUtils.loadAnimation(CommentActivity.this,
                            R.anim.activity_translate_in));
                    popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                } else {
                    Intent intent = new Intent(CommentActivity.this, GalleryActivity.class);
                    // The gallery gets "position" as the string "1" and the tapped index under
                    // "ID", and is started with request code 3.
                    intent.putExtra("position", "1");
                    intent.putExtra("ID", position);
                    startActivityForResult(intent, 3);
                }
            }
        });
    }

    /**
     * Sizes the grid at 110 dp per row. There is one row per started group of three photos, plus a
     * row for the add tile when the photos exactly fill their last row, minus that row at nine
     * since no add tile is shown then. Examples: 2 photos gives 110 dp, 3 gives 220, 4 gives 220,
     * 6 gives 330, and 9 gives 3 rows, 440 − 110 = 330 dp. The dp value is converted through
     * DensityUtils.dp2px before it is set.
     */
    private void updateGridHeight() {
        int n;
        float height;
        if (AlbumSelection.selectedPhotos.size() % 3 == 0) {
            n = AlbumSelection.selectedPhotos.size() / 3;
        } else {
            n = AlbumSelection.selectedPhotos.size() / 3 + 1;
        }

        if (AlbumSelection.selectedPhotos.size() % 3 == 0) {
            height = (float) (n * 110 + 110);
        } else {
            height = (float) (n * 110);
        }
        if (AlbumSelection.selectedPhotos.size() == 9) {
            height = height - 110;
        }

        ViewGroup.LayoutParams params = imageGrid.getLayoutParams();
        params.height = DensityUtils.dp2px(this, height);
        imageGrid.setLayoutParams(params);
    }

    @SuppressLint("HandlerLeak")
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        /**
         * The number of extra tiles beyond the photos, which is the single add tile.
         */
        private int initialCount = 1;
        Context context;
        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            this.context = context;

        }

        public void refresh() {
            startRefreshThread();
        }

        /**
         * Examples: 0 photos gives 1 (the add tile only), 8 gives 9, and 9 gives 9 with no add
         * tile.
         */
        public int getCount() {
            if (AlbumSelection.selectedPhotos.size() != 9) {
                return (AlbumSelection.selectedPhotos.size() + initialCount);
            } else {
                return 9;
            }

        }

        public Object getItem(int position) {

            return null;
        }

        public long getItemId(int position) {

            return 0;
        }

        @SuppressLint("InflateParams")
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            // Recycled rows carry their holder in the view tag, so findViewById runs only once per
            // inflated tile.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
                holder = new ViewHolder();
                holder.thumbnail = (ImageView) convertView.findViewById(R.id.item_grida_image);
                holder.deleteButton = (ImageView) convertView.findViewById(R.id.delete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (position == AlbumSelection.selectedPhotos.size()) {
                // The add tile decodes the upload drawable each time it is bound.
                holder.thumbnail.setImageBitmap(BitmapFactory.decodeResource(
                        getResources(), R.drawable.upload_image));
                holder.deleteButton.setVisibility(View.GONE);
                if (position == 9) {
                    holder.thumbnail.setVisibility(View.GONE);
                }
            } else {
                holder.thumbnail.setImageBitmap(AlbumSelection.selectedPhotos.get(position).getBitmap());
                // A recycled view may previously have been the add tile, so its visibility is
                // restored explicitly here.
                holder.thumbnail.setVisibility(View.VISIBLE);
                holder.deleteButton.setVisibility(View.VISIBLE);
            }

            // A listener is attached to every tile, including the add tile whose delete icon is
            // hidden. It captures this bind's position, so it removes the photo at the index the
            // tile had when it was bound.
            holder.deleteButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlbumSelection.selectedPhotos.remove(position);
                    // currentIndex has to follow the list size down, or the refresh loop counts
                    // against a stale total.
                    AlbumSelection.currentIndex--;
                    // A fresh adapter is attached instead of notifying the current one. The field
                    // is updated so that later refreshes and the handler target the new instance.
                    gridAdapter = new GridAdapter(context);
                    imageGrid.setAdapter(gridAdapter);
                    if (AlbumSelection.selectedPhotos.size() > 1) {
                        updateGridHeight();
                    }
                }
            });
            return convertView;
        }

        public class ViewHolder {
            public ImageView thumbnail;
            public ImageView deleteButton;
        }

        /**
         * Raises currentIndex one step at a time until it equals the list size, posting a redraw
         * for each step. It then posts one final redraw, so even an already loaded list is redrawn
         * once.
         */
        public void startRefreshThread() {
            // Runs on a new thread and talks to the UI only through messages to uiHandler, so the
            // adapter is notified on the thread that owns the handler.
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {


                            // Example: with currentIndex 0 and 3 photos, this posts three step
                            // messages plus the final one, four redraws in all. With currentIndex
                            // already at 3, only the final redraw is posted.
                            while (AlbumSelection.currentIndex != AlbumSelection.selectedPhotos.size()) {
                                AlbumSelection.currentIndex++;
                                /* 向handler发消息 */
                                Message message = new Message();
                                message.what = 1;
                                uiHandler.sendMessage(message);
                            }
                            Message message = new Message();
                            message.what = 1;
                            uiHandler.sendMessage(message);
                        }
                    }
            ).start();
        }

        /**
         * 更新界面
         */
        @SuppressLint("HandlerLeak")
        Handler uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The no-argument Handler binds to the looper of the thread that builds the
                // adapter, the main thread here, so notifyDataSetChanged runs there. It notifies
                // the activity's current gridAdapter, which after a delete or an activity result
                // can be a newer instance than the one owning this handler.
                switch (msg.what) {
                    case 1:
                        gridAdapter.notifyDataSetChanged();
                        break;
                    default:

                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * On every edit, shows how many of 300 characters remain and warns once the text reaches 300;
     * it neither truncates nor blocks further input. Example: 295 characters shows 5; 300 shows 0
     * and toasts; 302 shows -2 and toasts.
     */
    private class CharCountWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int remaining = 300 - s.length();
            surplusText.setText(remaining + "");
            if (remaining < 1) {

                Toast.makeText(CommentActivity.this, "最多只可以输入三百字!",
                        Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    // 点击事件
    private class SubmitClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            submit();
        }
    }

    /**
     * 递归删除文件或文件夹
     *
     * @param file
     */
    public void deleteRecursive(File file) {
        // Children are deleted first because a non-empty directory can't be deleted. listFiles
        // returns null on an I/O error, in which case the directory is deleted as though it were
        // empty.
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
            } else {
                for (File child : files) {
                    deleteRecursive(child);
                }
                file.delete();
            }

        }
    }

    /**
     * Validates the text, then on the main thread clears and refills the comment directory with
     * the selected photos before a worker thread uploads them. The loading dialog stays up until
     * the response handler or the error path dismisses it.
     */
    public void submit() {
        // 获取评价内容
        String comment = contentEdit.getText().toString().trim();
        // The trimmed text is used only for this emptiness check; the upload reads the edit field
        // again and sends the text untrimmed.
        if (TextUtils.isEmpty(comment)) { // 判断评价内容是否为空

            Toast.makeText(CommentActivity.this, "请填写评价内容!",
                    Toast.LENGTH_SHORT).show();

        } else {
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.showLoading();
            // Wiping the directory leaves only this submission's files, since the upload sends
            // every file in it; getDir recreates the directory when it is next requested.
            deleteRecursive(getApplication().getDir("comment", Context.MODE_PRIVATE));
            /**
             * 将选择的图片保存到应用的comment目录
             */
            for (int j = 0; j < AlbumSelection.selectedPhotos.size(); j++) {
                // File names come from the clock plus the index, one per save.
                saveBitmap(AlbumSelection.selectedPhotos.get(j).getBitmap(), System.currentTimeMillis() + "_" + j + ".jpg");
            }

            // The network work runs off the main thread, and UI feedback is posted back with
            // runOnUiThread.
            new Thread(new Runnable() {

                public void run() {
                    File file = getApplication().getDir("comment", Context.MODE_PRIVATE);
                    MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

                    // Parts are named pictures[0], pictures[1] and so on in listFiles order, which
                    // the platform does not guarantee to match selection order. With no selected
                    // photos, no picture part is added.
                    if (file.isDirectory() && AlbumSelection.selectedPhotos.size() > 0) {
                        for (int i = 0; i < file.listFiles().length; i++) {
                            /**
                             * 将文件转型成FileBody，然后用MultipartEntity包裹，
                             * 加入到java方式构造的请求参数列表中
                             */
                            entity.addPart("pictures[" + i + "]",
                                    new FileBody(file.listFiles()[i]));
                        }
                    }
                    String url = ApiUrls.COMMENT_URL;
                    HttpParams httpParameters = new BasicHttpParams();
                    HttpProtocolParams.setVersion(httpParameters, HttpVersion.HTTP_1_1);
                    HttpClient client = new DefaultHttpClient(httpParameters);
                    SSLSocketFactory sslFactory = SSLSocketFactory.getSocketFactory();
                    sslFactory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
                    Scheme sch = new Scheme("https", sslFactory, 443);
                    client.getConnectionManager().getSchemeRegistry().register(sch);
                    try {

                        // The float rating becomes text such as "5.0".
                        entity.addPart("star", new StringBody(rating + ""));

                        entity.addPart("content", new StringBody(contentEdit.getText().toString()));

                        entity.addPart("charger_station_sn", new StringBody(MyApplication.getCurrentCity()));

                        entity.addPart("access_token", new StringBody(MyApplication.appUtil.getAccessToken()));

                        HttpPost request = new HttpPost(url);
                        request.setEntity(entity);
                        ResponseHandler<Object> responseHandler = new CommentResponseHandler();
                        // client is declared as HttpClient, so the instrumented execute path is
                        // the one taken, and the response handler runs on this worker thread.
                        if (client instanceof HttpClient) {
                            HttpInstrumentation.execute((HttpClient) client, request, responseHandler);
                        }else {
                            client.execute(request, responseHandler);
                        }
                    } catch (Exception e) {
                        // Any failure while building the parts or executing the request, including
                        // a connection error or an unreadable body, lands here. The dialog is
                        // closed on the UI thread and the screen stays open so the user can submit
                        // again.
                        e.printStackTrace();
                        CommentActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                Toast.makeText(getApplicationContext(), "点评提交失败，请稍后重试!",
                                        Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * Handles the server reply on the worker thread. The body is read as a string and parsed as
     * JSON; an "error" key supplies the message shown, and otherwise the success text is used.
     * Either way the activity finishes, with result code 110 only on success, and a body that is
     * not JSON shows the failure toast and also finishes.
     */
    private class CommentResponseHandler implements ResponseHandler<Object> {
        @Override
        public Object handleResponse(HttpResponse response)
                throws ClientProtocolException, IOException {

            String response_string = EntityUtils.toString(response.getEntity());

            Log.i("gd", response_string);
            JSONObject responseJson;
            try {
                responseJson = JSONObjectInstrumentation.init(response_string);
                final String message;
                if (responseJson.has("error")) {
                    message = responseJson.getString("error");
                } else {
                    message = "点评成功!";
                }
                CommentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                        // Success is recognised by the message text itself, which is set only when
                        // the reply has no "error" key.
                        if (message.equals("点评成功!")) {
                            setResult(110);
                        }
                        finish();
                    }

                });
                loadingDialog.dismiss();
            } catch (JSONException e) {
                e.printStackTrace();
                CommentActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "点评提交失败，请稍后重试!",
                                Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
            }

            // The body is returned to execute, and submit ignores that result.
            return response_string;
        }
    }

    /**
     * Saves a Bitmap to the app's comment directory
     *
     * @param bitmap
     * @param bitName image name
     */
    private void saveBitmap(Bitmap bitmap, String bitName) {
        FileOutputStream fOut = null;
        try {
            // Writes into the same private comment directory that the upload reads; getDir creates
            // it if the earlier wipe removed it.
            fOut = new FileOutputStream(getApplication().getDir("comment", Context.MODE_PRIVATE) + "/" + bitName);
            // Saved as JPEG at quality 80. A file that can't be opened is logged and skipped, so
            // that photo is not uploaded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fOut != null) {
                    fOut.flush();
                    fOut.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 开启系统Camera
     */
    public void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//调用系统相机
        // Request code 1 marks the camera. No output file is passed, so the result arrives as a
        // bitmap extra.
        startActivityForResult(intent, 1);
    }

    /**
     * 处理相机回调结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every returning request, whether camera, album or gallery, rebuilds the adapter and
        // height first; after that, a successful result is read as a camera capture.
        gridAdapter = new GridAdapter(this);
        imageGrid.setAdapter(gridAdapter);
        if (AlbumSelection.selectedPhotos.size() > 1) {
            updateGridHeight();
        }
        // Without EXTRA_OUTPUT the camera returns only a small bitmap under the "data" extra.
        if (resultCode == RESULT_OK) {
            String path = String.valueOf(System.currentTimeMillis());
            Bitmap bm = (Bitmap) data.getExtras().get("data");
            // The capture is also stored through BitmapSaver under the current millisecond time as
            // its name, then appended to the shared selection that the grid counts.
            BitmapSaver.save(bm, path);
            PhotoItem item = new PhotoItem();
            item.setBitmap(bm);
            AlbumSelection.selectedPhotos.add(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes every registered activity, not just this one; removing at i and stepping i
        // back keeps the next element from being skipped. Null entries are skipped and left in the
        // list. The method returns true for every key, so no key reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for (int i = 0; i < ActivityStack.activities.size(); i++) {
                if (null != ActivityStack.activities.get(i)) {
                    ActivityStack.activities.get(i).finish();
                    ActivityStack.activities.remove(i);
                    i--;
                }
            }
            finish();
        }
        return true;
    }
}
