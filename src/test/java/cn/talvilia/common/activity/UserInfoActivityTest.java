/*
 * Covers the profile screen opened from the Me tab's avatar and the edit screens it leads to. Each
 * test checks both the on-screen text and the stub server's user object, which it holds directly.
 * openProfile returns only after the profile has loaded its user info. The avatar tests drive the
 * picker dialog, feed a generated PNG back as the album or camera result, run uCrop through the
 * crop helper and upload, then compare centre pixels. The phone and WeChat tests read the SMS code
 * the stub server issued.
 */
package cn.talvilia.common.activity;

import static cn.talvilia.common.activity.AccountFlow.click;
import static cn.talvilia.common.activity.AccountFlow.db;
import static cn.talvilia.common.activity.AccountFlow.follow;
import static cn.talvilia.common.activity.AccountFlow.meTab;
import static cn.talvilia.common.activity.AccountFlow.opened;
import static cn.talvilia.common.activity.AccountFlow.smsCode;
import static cn.talvilia.common.activity.AccountFlow.toast;
import static cn.talvilia.common.activity.AccountFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import dialog.ImagePickerDialog;
import server.Db;

/** My profile from the Me tab, and its edit screens: nickname, gender, avatar, bound phone and the WeChat login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserInfoActivityTest {

    @org.junit.After
    public void closeScreens() {
        // Closes every screen after each test so an open profile or edit screen does not carry
        // into the next one.
        AccountFlow.closeAll();
    }

    private static ActivityController<UserInfoActivity> openProfile() {
        MainActivity main = meTab();
        click(main, R.id.personal_head_portrait);
        ActivityController<UserInfoActivity> c = follow(UserInfoActivity.class);
        // Waiting here means every caller works with the server's data rather than an empty
        // profile.
        assertTrue("the profile's user info", waitFor(() -> c.get().userInfo != null));
        return c;
    }

    /** Me header opens the profile with the server's nickname, the masked phone and the gender not set yet. */
    @Test
    public void profileFromMeHeader() {
        JSONObject user = AccountFlow.signIn();
        UserInfoActivity info = openProfile().get();
        String phone = user.getString("mobile");
        assertEquals(user.getString("nick_name"), info.binding.userName.getText().toString());
        // For an 11-digit number, the first three and last four digits stay and four asterisks
        // replace the middle four: substring(0, 3), then "****", then substring(7).
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), info.binding.userPhone.getText().toString());
        assertEquals("未设置", info.binding.userGender.getText().toString());
        assertEquals("暂未绑定", info.binding.userWeChat.getText().toString());
        // An account with no binding shows no disclosure on the WeChat row.
        assertEquals(View.GONE, info.binding.wechatLayoutDisclosure.getVisibility());
    }

    /** The nickname can be saved only when it changed; the profile shows the new one on return. */
    @Test
    public void editNickName() {
        JSONObject user = AccountFlow.signIn();
        ActivityController<UserInfoActivity> profile = openProfile();
        click(profile.get(), R.id.nick_name_layout);
        EditNickNameActivity edit = opened(EditNickNameActivity.class);
        // Typing the current name back keeps save disabled; any different text enables it.
        edit.binding.userName.setText(user.getString("nick_name"));
        assertFalse(edit.binding.updateNickNameBtn.isEnabled());
        edit.binding.userName.setText("夜行车主");
        assertTrue(edit.binding.updateNickNameBtn.isEnabled());
        edit.binding.updateNickNameBtn.performClick();

        assertTrue(waitFor(edit::isFinishing));
        assertEquals("修改成功", toast());
        assertEquals("夜行车主", user.getString("nick_name"));
        // The profile refreshes on resume, so pausing and resuming it is what brings in the new
        // name.
        profile.pause().resume();
        assertTrue(waitFor(() -> profile.get().binding.userName.getText().toString().equals("夜行车主")));
    }

    @Test
    public void setGender() {
        JSONObject user = AccountFlow.signIn();
        click(openProfile().get(), R.id.gender_layout);
        UpdateGenderActivity gender = opened(UpdateGenderActivity.class);
        // Choosing an option enables the save button, and the server stores the choice as
        // "female".
        gender.binding.femaleTypeRadio.performClick();
        assertTrue(gender.binding.updateGenderBtn.isEnabled());
        gender.binding.updateGenderBtn.performClick();
        assertTrue(waitFor(gender::isFinishing));
        assertEquals("female", user.getString("gender"));
    }

    /** Album, then uCrop's crop screen showing the picked picture, its 裁剪, then "确认" uploads the square it cropped as the avatar. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changeAvatarFromAlbumThroughCrop() throws Exception {
        JSONObject user = AccountFlow.signIn();
        // Both storage permissions are granted up front so the album pick goes ahead without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<UserInfoActivity> profile = openProfile();
        click(profile.get(), R.id.user_image);
        UpdateUserImageActivity avatar = opened(UpdateUserImageActivity.class);
        // Before a picture is chosen, the submit button opens the picker; after cropping, the same
        // button confirms and uploads.
        avatar.binding.submitBtn.performClick();
        ImagePickerDialog picker = (ImagePickerDialog) ShadowDialog.getLatestDialog();
        picker.binding.pickPhotoButton.performClick();

        ShadowActivity shadow = shadowOf(avatar);
        // The album pick is started for a result, so the shadow records it instead of opening
        // another app.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Registering bytes for the content URI lets the app read a 64×48 PNG from it, as if the
        // gallery had returned that picture.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(server.Png.solid("album", 64, 48)));
        // Returning the URI as the pick result makes the avatar screen start uCrop next.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The helper waits until uCrop shows a picture 64 pixels wide, the album PNG's width,
        // which proves the picked file reached it.
        Bitmap cropped = crop(avatar, crop.intent, 64);
        assertEquals(avatar.getString(R.string.confirm), avatar.binding.submitBtn.getText().toString());

        avatar.binding.submitBtn.performClick();
        assertTrue(waitFor(avatar::isFinishing));
        assertTrue(user.getString("icon_url").contains("avatar_" + user.getString("id")));
        // The profile, then Me, show that square (in a circle).
        int colour = cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2);
        // The profile refreshes on resume and must then show the uploaded square; only its centre
        // pixel is compared, since the view clips it to a circle.
        profile.pause().resume();
        assertTrue(waitFor(() -> centre(profile.get().binding.userImage) == colour));
        // meTab brings the Me tab back, and its head image must also switch to the new avatar.
        ImageView me = meTab().findViewById(R.id.personal_head_iv);
        assertTrue(waitFor(() -> centre(me) == colour));
    }

    /** uCrop's screen shows the picture of that width, its tick hands the result back; the file then holds a square. */
    private static Bitmap crop(UpdateUserImageActivity avatar, Intent crop, int width) {
        // uCrop is started by hand with the intent the avatar screen requested, because
        // Robolectric records started activities rather than running them.
        UCropActivity cropScreen = AccountFlow.start(UCropActivity.class, crop).get();
        GestureCropImageView image = cropScreen.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
        // The drawable loads asynchronously; an intrinsic width equal to the source width shows
        // the right picture has loaded.
        assertTrue(waitFor(() -> image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() == width));
        // The menu's crop item writes the cropped file and finishes uCrop with a result.
        cropScreen.findViewById(com.yalantis.ucrop.R.id.menu_crop).performClick();
        assertTrue(waitFor(cropScreen::isFinishing));
        // uCrop's result code and intent are handed back to the avatar screen by hand, as the
        // system would deliver them.
        shadowOf(avatar).receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        // uCrop writes to the avatar screen's imageFile, so decoding it gives the picture that
        // will be uploaded; equal sides show the crop is square.
        Bitmap cropped = BitmapFactory.decodeFile(avatar.imageFile.getPath());
        assertEquals(cropped.getWidth(), cropped.getHeight());
        return cropped;
    }

    private static int centre(ImageView view) {
        // Returns 0 while the view holds no bitmap drawable, so the callers' waits keep polling
        // instead of failing.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Only the centre pixel is compared, so scaling or circular clipping of the shown image
        // does not change the match.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Camera: the photo it wrote into the app's file goes through uCrop's crop screen, and "确认" uploads the square. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changeAvatarFromCameraThroughCrop() throws Exception {
        JSONObject user = AccountFlow.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(openProfile().get(), R.id.user_image);
        UpdateUserImageActivity avatar = opened(UpdateUserImageActivity.class);
        avatar.binding.submitBtn.performClick();
        ((ImagePickerDialog) ShadowDialog.getLatestDialog()).binding.takePhotoButton.performClick();

        ShadowActivity shadow = shadowOf(avatar);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The app chooses where the camera writes, and the test writes an 80×60 PNG to that URI
        // itself before reporting success.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = avatar.getContentResolver().openOutputStream(output)) {
            out.write(server.Png.solid("camera", 80, 60));
        }
        // The capture result carries no data intent; the app reads the photo from the output URI
        // it supplied.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        // 80 is the camera PNG's width, so uCrop must be showing that photo.
        crop(avatar, shadow.getNextStartedActivityForResult().intent, 80);

        avatar.binding.submitBtn.performClick();
        assertTrue(waitFor(avatar::isFinishing));
        assertTrue(user.getString("icon_url").contains("avatar_" + user.getString("id")));
    }

    /** A new phone, its SMS code, and the profile is bound to it; a phone another user has is refused. */
    @Test
    public void changeBoundPhone() {
        JSONObject user = AccountFlow.signIn();
        click(openProfile().get(), R.id.phone_layout);
        UpdatePhoneActivity update = opened(UpdatePhoneActivity.class);

        // A second user already owns this number, so the server must refuse it with the toast
        // below and the screen must stay open.
        String taken = AccountFlow.newUser().getString("mobile");
        update.binding.userPhone.setText(taken);
        // The code is requested first, so smsCode can read the one the stub server issued for this
        // number.
        update.binding.codeNumberBtn.performClick();
        update.binding.identifyingCode.setText(smsCode(taken));
        update.binding.updatePhoneBtn.performClick();
        // The wait's result is not asserted here; the next line checks the toast, so a timeout
        // fails there.
        waitFor(() -> "该手机号已被其他账号使用".equals(toast()));
        assertEquals("该手机号已被其他账号使用", toast());
        assertFalse(update.isFinishing());

        // A fresh number that nobody holds lets the bind succeed, and the server's user object
        // then carries it.
        String phone = AccountFlow.newPhone();
        update.binding.userPhone.setText(phone);
        update.binding.codeNumberBtn.performClick();
        update.binding.identifyingCode.setText(smsCode(phone));
        update.binding.updatePhoneBtn.performClick();
        assertTrue(waitFor(update::isFinishing));
        assertEquals(phone, user.getString("mobile"));
    }

    /** A number typed over the one the code went to turns submit off again. */
    @Test
    public void changedPhoneAfterTheCodeTurnsSubmitOff() {
        AccountFlow.signIn();
        click(openProfile().get(), R.id.phone_layout);
        UpdatePhoneActivity update = opened(UpdatePhoneActivity.class);
        String phone = AccountFlow.newPhone();
        update.binding.userPhone.setText(phone);
        update.binding.codeNumberBtn.performClick();
        update.binding.identifyingCode.setText(smsCode(phone));
        assertTrue(update.binding.updatePhoneBtn.isEnabled());

        // The code was issued for the earlier number; editing the number disables submit even
        // though the code field still holds text.
        update.binding.userPhone.setText(AccountFlow.newPhone());
        assertFalse(update.binding.updatePhoneBtn.isEnabled());
    }

    /** The WeChat row opens the unbind screen; the code sent to the user's own phone removes the binding. */
    @Test
    public void unbindWeChatWithSmsCode() {
        JSONObject user = AccountFlow.signIn();
        Db db = db();
        // A WeChat oauth entry is added straight to the stub user before the profile opens, so the
        // profile loads the account as bound.
        user.getJSONArray("oauths").add(Db.obj("id", db.newId(), "gateway", "wechat", "nick_name", "微信好友"));
        ActivityController<UserInfoActivity> profile = openProfile();
        assertEquals("微信好友", profile.get().binding.userWeChat.getText().toString());
        click(profile.get(), R.id.wechat_layout);
        UnbindOauthActivity unbind = opened(UnbindOauthActivity.class);
        assertEquals("微信好友", unbind.binding.accountName.getText().toString());

        unbind.binding.codeNumberBtn.performClick();
        // The code is the one sent to the account's own phone, since no other number is entered on
        // this screen.
        unbind.binding.smsCodeEdit.setText(smsCode(user.getString("mobile")));
        assertTrue(unbind.binding.unbindBtn.isEnabled());
        unbind.binding.unbindBtn.performClick();
        assertTrue(waitFor(unbind::isFinishing));
        assertEquals("解绑成功", toast());
        // The server's oauth list must be empty, and after the profile refreshes, the WeChat row
        // returns to the unbound text without its disclosure.
        assertTrue(user.getJSONArray("oauths").isEmpty());
        profile.pause().resume();
        assertTrue(waitFor(() -> "暂未绑定".equals(profile.get().binding.userWeChat.getText().toString())));
        assertNotEquals(View.VISIBLE, profile.get().binding.wechatLayoutDisclosure.getVisibility());
    }
}
