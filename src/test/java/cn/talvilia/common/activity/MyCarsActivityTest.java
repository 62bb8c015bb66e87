package cn.talvilia.common.activity;

import static cn.talvilia.common.activity.AccountFlow.click;
import static cn.talvilia.common.activity.AccountFlow.db;
import static cn.talvilia.common.activity.AccountFlow.meTab;
import static cn.talvilia.common.activity.AccountFlow.opened;
import static cn.talvilia.common.activity.AccountFlow.toast;
import static cn.talvilia.common.activity.AccountFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.CRC32;

import app.dialog.ConfirmDialog;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.Db;
import server.Png;

/** My cars: list, default, delete; add and certify a car (licence OCR, brand picker, plate keyboard); edit one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyCarsActivityTest {

    @org.junit.After
    public void closeScreens() {
        // Runs after every test so the next one does not inherit screens opened by this one.
        AccountFlow.closeAll();
    }

    static JSONObject car(JSONObject user, String plate, boolean isDefault) {
        Db db = db();
        return db.insert("cars", Db.obj("user_id", user.getString("id"), "plate_number", plate, "usage", "non_commercial", "is_default", isDefault,
                "audit_status", "unaudited", "car_brand", Db.obj("id", "1", "name", "比亚迪"), "car_type", Db.obj("id", "101", "name", "汉EV")));
    }

    /**
     * The RecyclerView has no window layout here, so it is measured and laid out at 720x2000 to
     * bind its holders. A position outside that area has no holder, and
     * findViewHolderForAdapterPosition then returns null.
     */
    static View row(MyCarsActivity cars, int position) {
        RecyclerView list = cars.binding.carRecycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first clickable view holding this text (a list row, a button), clicked. */
    static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        // A matching TextView is often not clickable itself, so the loop climbs to the nearest
        // ancestor with a click listener. If no ancestor has one, the topmost parent is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHarness.idle();
    }

    /**
     * Depth-first search in child order for the first TextView whose whole text equals the given
     * string; it returns null when none matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The personal-library car screen (ARouter /personal/myCarActivity) opens on its own layout and shows the user's car. */
    @Test
    public void personalLibraryCarScreenShowsTheCar() {
        car(AccountFlow.signIn(), "粤B12345", true);
        cn.talvilia.personallibrary.activity.MyCarActivity screen = AccountFlow.launch(cn.talvilia.personallibrary.activity.MyCarActivity.class);
        // The personal-library screen loads the car asynchronously, so the test waits for its type
        // name before checking the title.
        assertTrue(waitFor(() -> AccountFlow.text(screen).contains("汉EV")));
        assertTrue(AccountFlow.text(screen).contains("我的车辆"));
    }

    /** Coming back to the Me tab reloads the car card: the pager then holds the car's new page only. */
    @Test
    public void meCarCardShowsOnlyTheReloadedCar() {
        JSONObject user = AccountFlow.signIn();
        JSONObject car = car(user, "粤B12345", true);
        MainActivity main = meTab();
        ViewGroup pager = main.findViewById(R.id.my_car_view_pager);
        // Waits for the plate's digits to appear in the card's pager.
        assertTrue(waitFor(() -> AppHarness.visibleText(pager).contains("12345")));

        // Changes the stored plate behind the app's back; only a reload can show it.
        car.put("plate_number", "粤B67890");
        // The last screen in AccountFlow.screens is the Me tab's MainActivity. Pausing and
        // resuming it triggers the card reload.
        AccountFlow.screens.get(AccountFlow.screens.size() - 1).pause().resume();
        assertTrue(waitFor(() -> AppHarness.visibleText(pager).contains("67890")));
        // A single child means the reload replaced the old page instead of adding the new one
        // beside it.
        assertEquals(1, pager.getChildCount());
    }

    /** The Me car card lists the cars; the checkbox makes one the default, delete asks and removes it. */
    @Test
    public void listSetDefaultAndDelete() {
        JSONObject user = AccountFlow.signIn();
        JSONObject first = car(user, "粤B12345", true);
        JSONObject second = car(user, "粤B67890", false);
        click(meTab(), R.id.my_car_layout);
        MyCarsActivity cars = opened(MyCarsActivity.class);
        assertTrue(waitFor(() -> cars.cars.size() == 2));
        // The row inserts a separator after the two-character prefix: 粤B12345 is shown as
        // 粤B·12345.
        assertEquals("粤B·12345", ((TextView) row(cars, 0).findViewById(R.id.plate_number)).getText().toString());
        // The car_info text is the brand name followed directly by the type name: 比亚迪 + 汉EV.
        assertEquals("比亚迪汉EV", ((TextView) row(cars, 1).findViewById(R.id.car_info)).getText().toString());

        row(cars, 1).findViewById(R.id.check_box).performClick();
        assertTrue(waitFor(() -> second.getBooleanValue("is_default") && !first.getBooleanValue("is_default")));

        row(cars, 0).findViewById(R.id.delete_icon).performClick();
        AppHarness.idle();
        ((ConfirmDialog) cars.getFragmentManager().findFragmentByTag("delete_car")).binding.confirmBtn.performClick();
        assertTrue(waitFor(() -> cars.cars.size() == 1));
        assertEquals("删除成功", toast());
        // t("cars") is the table keyed by car id, so the deleted car's id must be gone.
        assertFalse(db().t("cars").containsKey(first.getString("id")));
    }

    /**
     * From Me, "add car": the licence photo from the album is read by the OCR stand-in (plate, VIN, usage), the
     * brand and type come from the picker, and the certified car goes back to the Me tab as result 1400.
     */
    @Test
    public void addAndCertifyACarFromTheLicence() throws Exception {
        JSONObject user = AccountFlow.signIn();
        // Camera and storage permissions are granted up front, so the photo panel goes straight to
        // the album chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(meTab(), R.id.add_car_btn);
        CarInfoConfirmActivity form = opened(CarInfoConfirmActivity.class);
        // A new form starts with only the province prefix 粤 in the plate.
        assertEquals("粤", form.binding.plateNumber.getPassWord());

        form.binding.uploadCarLicenceLayout.performClick();
        assertEquals(View.VISIBLE, form.binding.takePhotoFrameLayout.getVisibility());
        form.binding.browserBtn.performClick();
        ShadowActivity shadow = shadowOf(form);
        // The album chooser is captured but never launched. Its result is fed back two lines below
        // as a Gallery URI.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        File licence = licencePhoto(form, "粤B54321", "LSVAA4182E2100001", "non_commercial");
        // The returned URI points at the generated licence file. Gallery's query answers with that
        // file's path in the _data column.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Gallery.uriOf(licence)));
        // The hint switches to "重新导入" once the OCR reply has been applied, which signals that the
        // fields below are filled.
        assertTrue(waitFor(() -> "重新导入".equals(form.binding.importHintText.getText().toString())));
        assertEquals("粤B54321", form.binding.plateNumber.getPassWord());
        assertEquals("LSVAA4182E2100001", form.binding.vinEdit.getText().toString());
        assertTrue(form.binding.nonCommercialRb.isChecked());

        form.binding.selectCarTypeBtn.performClick();
        Intent pickBrand = shadow.getNextStartedActivityForResult().intent;
        // The brand picker is started from the form's captured intent, so the picker's result can
        // be handed back to the form.
        CarBrandActivity brands = AccountFlow.start(CarBrandActivity.class, pickBrand).get();
        assertTrue(waitFor(() -> brands.brands.size() == 4));
        // The indexable list gets an explicit size so it creates rows for tapText to find.
        brands.binding.brandIndexableLayout.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        brands.binding.brandIndexableLayout.layout(0, 0, 720, 1200);
        tapText(brands.binding.brandIndexableLayout, "比亚迪");
        // Choosing a brand loads its types into a second list, which must show three before a type
        // can be tapped.
        assertTrue(waitFor(() -> brands.binding.recyclerCarType.getVisibility() == View.VISIBLE && brands.carTypes.size() == 3));
        brands.binding.recyclerCarType.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        brands.binding.recyclerCarType.layout(0, 0, 720, 1200);
        tapText(brands.binding.recyclerCarType, "汉EV");
        assertTrue(brands.isFinishing());
        // Hands the picker's result code and intent to the form, standing in for what Android
        // would deliver.
        shadow.receiveResult(pickBrand, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
        assertTrue(form.binding.carInfo.getText().toString().contains("汉EV"));

        form.binding.submitBtn.performClick();
        assertTrue(waitFor(() -> db().mine("cars", user).size() == 1));
        JSONObject car = db().mine("cars", user).get(0);
        assertEquals("粤B54321", car.getString("plate_number"));
        assertEquals("audit_passed", car.getString("audit_status"));
        assertEquals("比亚迪", car.getJSONObject("car_brand").getString("name"));
        assertNotNull(car.get("vehicle_permit"));
        // The form then finishes with result 1400 and the audit status, which the Me tab receives.
        assertTrue(waitFor(() -> shadow.getResultCode() == 1400));
        assertEquals("audit_passed", shadow.getResultIntent().getStringExtra("audit_status"));
    }

    /** A brand the list lacks is typed by hand; both fields are required, and the picker passes the reply on. */
    @Test
    public void otherBrandIsTypedByHand() {
        AccountFlow.signIn();
        CarBrandActivity brands = AccountFlow.launch(CarBrandActivity.class);
        brands.binding.otherCar.performClick();
        ShadowActivity picker = shadowOf(brands);
        Intent other = picker.getNextStartedActivityForResult().intent;
        // The other-brand screen is started from the intent the picker tried to start, so its
        // result can be passed back.
        OtherCarBrandActivity typed = AccountFlow.start(OtherCarBrandActivity.class, other).get();
        typed.binding.brandEdit.setText("五菱");
        typed.binding.submitBtn.performClick();
        // With only the brand filled in, submit is refused with the type prompt and the screen
        // stays open.
        assertEquals("请输入车型", toast());
        typed.binding.typeEdit.setText("宏光MINI EV");
        typed.binding.submitBtn.performClick();
        assertTrue(typed.isFinishing());
        // Once the typed screen's result is delivered, the picker finishes and forwards it with
        // is_other_car set.
        picker.receiveResult(other, shadowOf(typed).getResultCode(), shadowOf(typed).getResultIntent());
        assertTrue(brands.isFinishing());
        assertEquals(CarBrandActivity.RESULT_CAR_BRAND, picker.getResultCode());
        assertTrue(picker.getResultIntent().getBooleanExtra("is_other_car", false));
    }

    /** A licence photo the OCR cannot read shows the failure and lets the user try again. */
    @Test
    public void unreadableLicenceCanBeRetried() throws Exception {
        AccountFlow.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CarInfoConfirmActivity form = AccountFlow.launch(CarInfoConfirmActivity.class);
        form.binding.uploadCarLicenceLayout.performClick();
        form.binding.browserBtn.performClick();
        ShadowActivity shadow = shadowOf(form);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        File blank = new File(form.getExternalFilesDir(null), "blank.png");
        try (FileOutputStream out = new FileOutputStream(blank)) {
            out.write(Png.solid("blank", 8, 8));
        }
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Gallery.uriOf(blank)));
        assertTrue(waitFor(() -> form.binding.identifyFailLayout.getVisibility() == View.VISIBLE));
        form.binding.identifyAgainBtn.performClick();
        // Retry shows the identifying panel at once, then fails again on the same photo.
        assertEquals(View.VISIBLE, form.binding.identifyingLayout.getVisibility());
        assertTrue(waitFor(() -> form.binding.identifyFailLayout.getVisibility() == View.VISIBLE));
    }

    /** Tapping the plate brings up the plate keyboard, which draws its delete key. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void tappingThePlateDrawsThePlateKeyboard() throws Exception {
        AccountFlow.signIn();
        CarInfoConfirmActivity form = AccountFlow.launch(CarInfoConfirmActivity.class);
        // A down and an up at (10, 10), inside the plate view's first cell, 50 ms apart form a
        // tap.
        long t = android.os.SystemClock.uptimeMillis(); // a finger on the first cell
        form.binding.plateNumber.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        form.binding.plateNumber.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        // drawn before the looper runs the click the lift posts: that click hides the system
        // keyboard of the focused window, and this host reports no focused view
        assertEquals(View.VISIBLE, form.binding.viewKeyboard.getVisibility());
        // The height is left unspecified so the keyboard measures its natural height, which then
        // becomes its layout height.
        form.binding.viewKeyboard.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        form.binding.viewKeyboard.layout(0, 0, 720, form.binding.viewKeyboard.getMeasuredHeight()); // as the window's next layout lays it out
        // Renders the keyboard to a file and decodes it back so single pixels can be read.
        AppHarness.png(form.binding.viewKeyboard, new File("target/screens/plate-keyboard.png"));
        android.graphics.Bitmap drawn = android.graphics.BitmapFactory.decodeFile("target/screens/plate-keyboard.png");
        for (android.inputmethodservice.Keyboard.Key key : form.binding.viewKeyboard.getKeyboard().getKeys()) {
            if (key.codes[0] == android.inputmethodservice.Keyboard.KEYCODE_DELETE) { // its middle shows the delete mark
                // Key coordinates are relative to the keyboard's content, so the top padding is
                // added to hit the key's centre in the drawn image.
                assertEquals(0xFF333333, drawn.getPixel(key.x + key.width / 2, key.y + key.height / 2 + form.binding.viewKeyboard.getPaddingTop()));
            }
        }
    }

    /** The plate keyboard types the plate; a short plate is refused, a taken one shows the server's reason; a car is edited from the list. */
    @Test
    public void plateKeyboardRulesAndEditingACar() {
        JSONObject user = AccountFlow.signIn();
        car(user, "粤B11111", true);
        click(meTab(), R.id.my_car_layout);
        // follow gives a controller for the MyCarsActivity the Me tab started, so the list can be
        // paused and resumed later.
        org.robolectric.android.controller.ActivityController<MyCarsActivity> list = AccountFlow.follow(MyCarsActivity.class);
        MyCarsActivity cars = list.get();
        assertTrue(waitFor(() -> cars.cars.size() == 1));
        cars.binding.addCarLayout.performClick();
        CarInfoConfirmActivity form = opened(CarInfoConfirmActivity.class);

        // Each character is sent as its own key code. With 粤 already present, the plate becomes
        // 粤B1111.
        for (char key : "B1111".toCharArray()) {
            form.binding.viewKeyboard.onKey(key, null);
        }
        assertEquals("粤B1111", form.binding.plateNumber.getPassWord());
        // Submit is enabled, yet 粤B1111 has six characters, one fewer than 粤B11111, so the click
        // is refused below.
        assertTrue(form.binding.submitBtn.isEnabled());
        form.binding.submitBtn.performClick();
        assertEquals("请正确输入车牌", toast());

        form.binding.viewKeyboard.onKey('1', null);
        form.binding.submitBtn.performClick();
        assertTrue(waitFor(() -> "该车牌已添加".equals(toast())));

        // -5 is Keyboard.KEYCODE_DELETE and removes the last '1'. Typing '2' then gives 粤B11112, a
        // new plate that is saved.
        form.binding.viewKeyboard.onKey(-5, null);
        form.binding.viewKeyboard.onKey('2', null);
        form.binding.submitBtn.performClick();
        assertTrue(waitFor(form::isFinishing));
        assertEquals(2, db().mine("cars", user).size());

        // Pausing and resuming the list reloads it with the car just added.
        list.pause().resume();
        assertTrue(waitFor(() -> cars.cars.size() == 2));
        row(cars, 0).performClick();
        CarInfoConfirmActivity edit = opened(CarInfoConfirmActivity.class);
        // A form opened from a row is in edit mode, shown by the "更新" submit label.
        assertEquals("更新", edit.binding.submitBtn.getText().toString());
        assertTrue(edit.binding.submitBtn.isEnabled());
        edit.binding.vinEdit.setText("LSVAA4182E2100009");
        edit.binding.submitBtn.performClick();
        assertTrue(waitFor(() -> "更新成功".equals(toast())));
        String id = cars.cars.get(0).getId();
        // The car's id is read from the list after the update; its stored row is expected to be
        // certified.
        assertEquals("audit_passed", db().get("cars", id).getString("audit_status"));
    }

    /** A PNG whose text chunks carry what the licence shows, as the OCR stand-in reads it. */
    static File licencePhoto(Activity activity, String plate, String vin, String usage) throws Exception {
        // Starts from a plain 8x8 PNG; the text chunks are spliced into it.
        byte[] png = Png.solid("licence", 8, 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 33 bytes are the 8-byte PNG signature plus the whole IHDR chunk (4 length + 4 type + 13
        // data + 4 CRC = 25), so the text chunks go right after IHDR.
        out.write(png, 0, 33);
        for (String[] kv : new String[][]{{"plate_num", plate}, {"vin", vin}, {"usage", usage}}) {
            // A tEXt chunk holds a keyword, a NUL byte, then the text; "plate_num" + NUL +
            // "粤B54321" is one such chunk.
            byte[] data = (kv[0] + "\0" + kv[1]).getBytes(StandardCharsets.UTF_8);
            DataOutputStream chunk = new DataOutputStream(out);
            // The length field counts only the data bytes, not the type or the CRC.
            chunk.writeInt(data.length);
            byte[] type = "tEXt".getBytes(StandardCharsets.ISO_8859_1);
            chunk.write(type);
            chunk.write(data);
            // The PNG CRC covers the type and the data but not the length. The int cast keeps the
            // low 32 bits that writeInt stores.
            CRC32 crc = new CRC32();
            crc.update(type);
            crc.update(data);
            chunk.writeInt((int) crc.getValue());
        }
        // The remaining chunks of the base image follow unchanged after the inserted ones.
        out.write(png, 33, png.length - 33);
        // Every call writes the same file name in the app's external files directory, so each call
        // replaces the previous photo.
        File f = new File(activity.getExternalFilesDir(null), "licence.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(out.toByteArray());
        }
        return f;
    }

    /** The phone's picture gallery: a content URI whose _data column is the picture's file. */
    public static class Gallery extends ContentProvider {
        static final String AUTHORITY = "test.gallery";

        static Uri uriOf(File f) {
            // Registers the provider under its authority on every call, then carries the file's
            // absolute path as the URI path.
            Robolectric.setupContentProvider(Gallery.class, AUTHORITY);
            return new Uri.Builder().scheme("content").authority(AUTHORITY).path(f.getAbsolutePath()).build();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Projection, selection and sort are ignored: the cursor always has one row, whose
            // _data is the URI path, that is, the file's path.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{uri.getPath()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image, whatever the path.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
