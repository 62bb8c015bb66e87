/*
 * Exercises the return form of a paid store order against the stub server. paidOrderDetail places
 * and pays an order for product 404 and opens its detail, from which 申请退款 opens the form. openForm
 * opens the form directly with an amount of 50.0. The tests cover a full application with a photo
 * followed by its cancellation, refusal when no reason is chosen, and a lone decimal point in the
 * amount. They also cover taps on the add tile, the three-photo limit, and NinePicturesAdapter
 * keeping a new picture before the empty add slot.
 */
package cn.talvilia.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.adapter3.NinePicturesAdapter;
import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.Png;
import server.StubServer;

/** OrderDetail▸申请退款: reason, description and a photo sent; then OrderDetail▸撤销退款 takes it back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ApplyProductReturnActivityTest {

    @Test
    public void returnWithPhotoIsAppliedThenCancelled() throws Exception {
        JSONObject user = StoreFlow.signIn(100, 0);
        ProductOrderDetailActivity detail = paidOrderDetail(user);
        detail.binding.applyAmountBtn.performClick();
        ApplyProductReturnActivity activity = (ApplyProductReturnActivity) AppHarness.next();

        activity.binding.applyReasonBtn.performClick();
        // performItemClick with a null view still runs the list's item listener for position 2,
        // which must pick 质量问题.
        activity.binding.dialogListView.performItemClick(null, 2, 2);
        assertEquals("质量问题", activity.binding.applyReasonBtn.getText().toString());
        activity.binding.descriptionEt.setText("边缘开线");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        java.nio.file.Files.write(photo.toPath(), Png.solid("photo", 8, 8));
        // The picker's answer is handed straight to onActivityResult as a file URI, with no picker
        // screen involved.
        activity.onActivityResult(ApplyProductReturnActivity.REQUEST_PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // getPictureCount counts pictures only, not the add tile.
        assertEquals(1, activity.imageAdapter.getPictureCount());

        activity.binding.submitApplyBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.dialogText(activity).contains("已提交退款申请"), 10000));
        JSONObject application = StubServer.db().mine("product_return_applications", user).get(0);
        assertEquals("pending", application.getString("status"));
        assertEquals("质量问题", application.getString("apply_reason"));
        assertEquals(1, application.getJSONArray("images").size());

        // Hands the detail the form's result with code 125; after it the detail must reload and
        // offer 撤销退款.
        detail.onActivityResult(ProductOrderDetailActivity.REQUEST_APPLY_RETURN, 125, new Intent());
        assertTrue(AppHarness.waitUntil(() -> "撤销退款".equals(detail.binding.applyAmountText.getText().toString()), 10000));
        Thread.sleep(2100); // the button ignores a tap within 2 s of the last one
        detail.binding.applyAmountBtn.performClick();
        StoreFlow.confirmDialog(detail);
        // application is the server's row itself, so its status can be polled directly.
        assertTrue(AppHarness.waitUntil(() -> "cancelled".equals(application.getString("status")), 10000));
    }

    @Test
    public void returnWithNoReasonIsRefused() throws Exception {
        JSONObject user = StoreFlow.signIn(100, 0);
        ApplyProductReturnActivity activity = openForm(user);
        // The hint reflects the amount extra of 50.0, shown as 50.
        assertEquals("最多可退50元", activity.binding.returnAccountHint.getText().toString());

        activity.binding.descriptionEt.setText("边缘开线");
        activity.binding.submitApplyBtn.performClick();
        // The toast is read right after the tap, so the refusal happens before any request.
        assertEquals("请选择退款原因", StoreFlow.toast());
        // A condition that is never true makes this a plain 1 s pause, giving any stray request
        // time to reach the server before the table is checked.
        AppHarness.waitUntil(() -> false, 1000);
        assertTrue(StubServer.db().mine("product_return_applications", user).isEmpty());
    }

    @Test
    public void anAmountStartedWithADecimalPointIsLeftAsTyped() throws Exception { // ".5" is typed a key at a time
        JSONObject user = StoreFlow.signIn(100, 0);
        ApplyProductReturnActivity activity = openForm(user);
        activity.binding.editPriceBtn.performClick();
        activity.binding.appliedMoneyEt.setText(".");
        // A lone leading point is kept rather than rewritten, so typing can go on to .5.
        assertEquals(".", activity.binding.appliedMoneyEt.getText().toString());
    }

    @Test
    public void aTapOnTheAddTilesPictureOrWordOpensThePicker() throws Exception { // the add tile is tapped as a user taps it, at the centre of its picture and of its word
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        JSONObject user = StoreFlow.signIn(100, 0);
        ApplyProductReturnActivity activity = openForm(user);
        AppHarness.idle();
        // Both the picture and the word inside the add tile are tapped in turn, each of which must
        // open the picker.
        for (int id : new int[]{R.id.utake_photo, R.id.upload_text}) {
            // Child 0 of the grid is the add tile, since the form starts with no pictures.
            View part = activity.binding.noScrollGridView.getChildAt(0).findViewById(id);
            int[] at = new int[2];
            part.getLocationInWindow(at);
            // Touches the centre in window coordinates; for example, a part at (20, 100) that is
            // 80 by 40 is touched at (60, 120).
            float x = at[0] + part.getWidth() / 2f, y = at[1] + part.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            // Cleared each round, so the check below sees only the intent this tap starts.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // A down followed 50 ms later by an up at the same spot makes a tap through normal
            // touch dispatch, so the touch must reach the tile's own listener.
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            AppHarness.idle();
            assertTrue(StoreFlow.started() != null && Intent.ACTION_GET_CONTENT.equals(StoreFlow.started().getAction()));
        }
    }

    @Test
    public void picksBeyondTheFreeSlotsAreNotAdded() throws Exception { // 1 of 3 photos on the form, 3 more picked where 2 are free
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        JSONObject user = StoreFlow.signIn(100, 0);
        paidOrderDetail(user).binding.applyAmountBtn.performClick();
        ApplyProductReturnActivity activity = (ApplyProductReturnActivity) AppHarness.next();
        Uri[] photos = new Uri[4];
        for (int i = 0; i < photos.length; i++) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            java.nio.file.Files.write(photo.toPath(), Png.solid("photo" + i, 8, 8));
            photos[i] = Uri.fromFile(photo);
        }
        // One result carries three URIs in its ClipData, the form a multi-select pick returns.
        Intent three = new Intent();
        three.setClipData(ClipData.newRawUri("photos", photos[1]));
        three.getClipData().addItem(new ClipData.Item(photos[2]));
        three.getClipData().addItem(new ClipData.Item(photos[3]));
        for (Intent picked : new Intent[]{new Intent().setData(photos[0]), three}) {
            AppHarness.idle();
            // The child at the picture count is the add tile, just after the pictures already
            // added; its image starts the picker for a result.
            activity.binding.noScrollGridView.getChildAt(activity.imageAdapter.getPictureCount()).findViewById(R.id.item_grid_image).performClick();
            // Answers the started picker intent with RESULT_OK and the picked URIs.
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        }
        // One picture plus three picked must stop at the adapter's 3 slots.
        assertEquals(3, activity.imageAdapter.getPictureCount());

        activity.binding.applyReasonBtn.performClick();
        activity.binding.dialogListView.performItemClick(null, 2, 2);
        activity.binding.descriptionEt.setText("边缘开线");
        activity.binding.submitApplyBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.dialogText(activity).contains("已提交退款申请"), 10000));
        // Only the three photos kept on the form are uploaded.
        assertEquals(3, StubServer.db().mine("product_return_applications", user).get(0).getJSONArray("images").size());
    }

    @Test
    public void aPictureAddedAloneGoesBeforeTheAddTile() {
        // An adapter holding at most 3 pictures, starting from an empty list.
        NinePicturesAdapter adapter = new NinePicturesAdapter(RuntimeEnvironment.getApplication(), 3, new java.util.ArrayList<>());
        adapter.add("photo.png");
        // The empty string is the add tile, which must stay last after a picture is added.
        assertEquals(java.util.Arrays.asList("photo.png", ""), adapter.getItems());
    }

    /** The detail of a paid order of 404, offering 申请退款. */
    private static ProductOrderDetailActivity paidOrderDetail(JSONObject user) throws Exception {
        // The order is placed with pickup location 101 and paid through the API before the screen
        // opens, so the detail loads it as paid.
        JSONObject order = StoreFlow.order(user, "404", "pickup_location_id", "101");
        StoreFlow.post("/api/v3/product_orders/" + order.getString("id") + "/pay");
        ProductOrderDetailActivity detail = AppHarness.launch(ProductOrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductOrderDetailActivity.class).putExtra("orderId", order.getString("id")));
        // Waits until the loaded order shows the button with the text 申请退款.
        assertTrue(AppHarness.waitUntil(() -> detail.binding.applyAmountBtn.getVisibility() == View.VISIBLE
                && "申请退款".equals(detail.binding.applyAmountText.getText().toString()), 10000));
        return detail;
    }

    /** The return form of a paid order of 404, offering up to 50元. */
    private static ApplyProductReturnActivity openForm(JSONObject user) throws Exception {
        JSONObject order = StoreFlow.order(user, "404", "pickup_location_id", "101");
        StoreFlow.post("/api/v3/product_orders/" + order.getString("id") + "/pay");
        // Skips the order detail; the amount extra of 50.0 is the most the form offers to refund.
        ApplyProductReturnActivity activity = AppHarness.launch(ApplyProductReturnActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyProductReturnActivity.class)
                        .putExtra("product_order_id", order.getString("id")).putExtra("amount", 50.0));
        return activity;
    }
}
