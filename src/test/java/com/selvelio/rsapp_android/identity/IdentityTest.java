/*
 * Drives the identity screens end to end under Robolectric: real-name verification with ID-card or
 * social-security-card photos, the pension face check from contact address through capture to its
 * result, booking a home visit, the check records, adding an address from the address picker, and
 * the video liveness check. Each test logs in, walks from the home screen through activities by
 * clicking views, and hands activity results back by hand through the shadow of the screen that
 * asked. Before asserting on views, toasts or the backend's stored person record, it waits for the
 * asynchronous work to land. Class setup points the video service property at the same backend
 * before any test runs, and the helpers lay lists out so rows exist, feed the image picker's
 * result back, and open the session-code dialog.
 */
package com.selvelio.rsapp_android.identity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrador.FailActivity;
import com.garrador.SuccessActivity;
import com.lwkandroid.imagepicker.ImagePickerActivity;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.selvelio.rsapp_android.AppTestBase;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.MainActivity;
import com.selvelio.rsapp_android.activity.garrador.AuthAddressActivity;
import com.selvelio.rsapp_android.activity.garrador.AuthAddressChangeActivity;
import com.selvelio.rsapp_android.activity.garrador.AuthRecodesActivity;
import com.selvelio.rsapp_android.activity.garrador.AuthStartActivity;
import com.selvelio.rsapp_android.activity.garrador.YangLaoAuthActivity;
import com.selvelio.rsapp_android.activity.me.AccountAuthActivity;
import com.selvelio.rsapp_android.activity.me.shopaddress.ShopAddressAddActivity;
import com.selvelio.rsapp_android.shengcunrenzheng.H5VideoShengCunRenZhengActivity;
import com.selvelio.rsapp_android.shengcunrenzheng.H5VideoSuccessActivity;
import com.selvelio.rsapp_android.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IdentityTest extends AppTestBase {

    /**
     * Runs once before all tests, so any screen reading the "rsapp.videourl" system property gets
     * the backend's address; nothing here clears it afterwards.
     */
    @BeforeClass
    public static void videoService() {
        System.setProperty("rsapp.videourl", backend.url());
    }

    /** Lays a list out, so that its rows are there to click. */
    private static RecyclerView layout(RecyclerView list) {
        // Measuring with EXACTLY specs and then laying out gives the RecyclerView a 720 by 2000
        // box, so it binds and attaches the rows that getChildAt returns; rows that fall below
        // that height would not be attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list;
    }
    /** Takes a picture with the camera stand-in and hands it back to the screen. */
    private static void takePicture(Activity screen) {
        // The screen must already have started the picker for a result;
        // getNextStartedActivityForResult removes that request from the queue, so each call needs
        // its own pending request.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The picker is built from the very intent the screen sent and taken through setup, and
        // whatever result code and intent it sets there are what the screen receives.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request.intent).setup().get();
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks a photo for a slot of the real-name screen and waits for its upload. */
    private static void photo(AccountAuthActivity auth, int slot, ImageView view) {
        // The slot click opens a chooser dialog whose first item is picked; idle lets the
        // resulting picker request get queued before takePicture reads it, and the wait ends only
        // on the upload-success toast.
        clickId(auth, slot);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        takePicture(auth);
        waitFor("upload", () -> "图片上传成功".equals(toast()));
    }

    @Test
    public void realNameWithIdPhotos() {
        // The home prompt must be visible first; the front photo alone is refused with a toast
        // naming both sides, and only after the back photo does submitting finish the screen.
        loginAs("wangqiang");
        MainActivity main = start(MainActivity.class);
        View prompt = main.findViewById(R.id.auth_prompt_go);
        assertTrue(prompt.isShown());
        click(prompt);
        AccountAuthActivity auth = next(main, AccountAuthActivity.class);
        // card_bg_2 is the front slot and card_bg_3 the back slot; the order of the two photos is
        // what makes the first submit fail.
        photo(auth, R.id.card_bg_2, auth.findViewById(R.id.iv_id_top));
        clickId(auth, R.id.auth_submit);
        assertEquals("必须同时上传身份证正面和反面!", toast());
        photo(auth, R.id.card_bg_3, auth.findViewById(R.id.iv_id_down));
        clickId(auth, R.id.auth_submit);
        waitFor("submitted", auth::isFinishing);
        // The backend's stored person record, not the screen, shows that the submission landed.
        assertEquals("3", backend.person("zh", "wangqiang").get("real"));
        // findViewById returning null means the prompt was removed from the main screen's
        // hierarchy, not merely hidden.
        assertNull(main.findViewById(R.id.auth_prompt_go));
    }

    @Test
    public void realNameWithCardPhoto() {
        loginAs("wangqiang");
        AccountAuthActivity auth = fromHome("实名认证", AccountAuthActivity.class);
        // Switching to the card option changes what submit checks: with no photo it asks for the
        // card photo, and one photo in the card_bg slot is then enough.
        auth.findViewById(R.id.radiobutton_card).performClick();
        clickId(auth, R.id.auth_submit);
        assertEquals("请选择社保卡照片!", toast());
        photo(auth, R.id.card_bg, auth.findViewById(R.id.iv_card));
        clickId(auth, R.id.auth_submit);
        waitFor("submitted", auth::isFinishing);
        assertEquals("3", backend.person("zh", "wangqiang").get("real"));
    }

    /** Hands the result a screen set back to the screen that asked for it. */
    private static void answer(Activity screen, Activity asked) {
        // Unlike takePicture, the asked screen is already built by the caller, so only its set
        // result is relayed; the request is consumed from the queue, so each answer needs one
        // pending request.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, shadowOf(asked).getResultCode(), shadowOf(asked).getResultIntent());
    }

    /** From home to the contact address of the face check. */
    private static AuthAddressActivity address(String account) {
        loginAs(account);
        AuthStartActivity startScreen = fromHome("养老认证", AuthStartActivity.class);
        clickId(startScreen, R.id.yanglao_auth_submit);
        AuthAddressActivity address = next(startScreen, AuthAddressActivity.class);
        // Both the address detail and the tips must have text, so the address data has arrived and
        // callers can save or change right away.
        waitFor("address and tips", () -> ((EditText) address.findViewById(R.id.auth_address_detail)).length() > 0
                && ((TextView) address.findViewById(R.id.auth_address_tips)).length() > 0);
        return address;
    }

    @Test
    public void faceCheckWithAnotherAddress() {
        AuthAddressActivity address = address("zhangwei");
        // The tips name the contact address; the toolbar's cancel button opens the list of other
        // addresses, which loads two entries.
        assertTrue(((TextView) address.findViewById(R.id.auth_address_tips)).getText().toString().contains("联系地址"));
        clickId(address, R.id.toolbar_cancel);
        AuthAddressChangeActivity change = next(address, AuthAddressChangeActivity.class);
        RecyclerView list = change.findViewById(R.id.auth_address_list);
        waitFor("addresses", () -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the second address; its contact name is what the form is checked for once the
        // result is relayed.
        click(layout(list).getChildAt(1));
        answer(address, change);
        assertEquals("张丽", ((EditText) address.findViewById(R.id.auth_address_name)).getText().toString());
        clickId(address, R.id.auth_address_save);
        YangLaoAuthActivity yanglao = next(address, YangLaoAuthActivity.class);
        clickId(yanglao, R.id.yanglao_auth_submit);
        takePicture(yanglao);
        SuccessActivity success = next(yanglao, SuccessActivity.class);
        // The capture result leads to the result screen, which shows success with the compared
        // picture once the comparison returns.
        waitFor("compared", () -> success.findViewById(R.id.results_success).isShown());
        assertNotNull(((ImageView) success.findViewById(R.id.success_img)).getDrawable());
        clickId(success, R.id.auth_results_quit);
        // Quitting from the result also finishes the check screen, so the next entry starts afresh
        // from home.
        assertTrue(yanglao.isFinishing());

        // passed this year: the start shows that result with its picture
        AuthStartActivity again = fromHome("养老认证", AuthStartActivity.class);
        clickId(again, R.id.yanglao_auth_submit);
        SuccessActivity passed = next(again, SuccessActivity.class);
        ImageView picture = passed.findViewById(R.id.success_img);
        waitFor("picture", () -> passed.findViewById(R.id.results_success).isShown() && picture.getDrawable() != null);
    }

    @Test
    public void visitIsBookedOnce() {
        // Choosing btn_smyuyue turns the submit into a visit booking: the first submit confirms it
        // and the second is refused as already booked, so the booking persists between calls.
        AuthAddressActivity address = address("lina");
        clickId(address, R.id.auth_address_save);
        YangLaoAuthActivity yanglao = next(address, YangLaoAuthActivity.class);
        clickId(yanglao, R.id.btn_smyuyue);
        clickId(yanglao, R.id.yanglao_auth_submit);
        waitForToast("预约成功，工作人员将与您联系");
        clickId(yanglao, R.id.yanglao_auth_submit);
        waitForToast("您已预约上门认证，请等待工作人员联系");
    }

    @Test
    public void faceCheckFailsAndIsDoneAgain() throws Exception {
        AuthAddressActivity address = address("lina");
        clickId(address, R.id.toolbar_cancel);
        // This account has no stored addresses, so the change button only shows a toast; an empty
        // contact name then blocks saving until one is typed.
        waitForToast("无可用的收货地址！");
        ((EditText) address.findViewById(R.id.auth_address_name)).setText("");
        clickId(address, R.id.auth_address_save);
        assertEquals("联系人不能为空！", toast());
        ((EditText) address.findViewById(R.id.auth_address_name)).setText("李娜");
        clickId(address, R.id.auth_address_save);
        YangLaoAuthActivity yanglao = next(address, YangLaoAuthActivity.class);
        clickId(yanglao, R.id.yanglao_auth_submit);
        Intent capture = shadowOf(yanglao).getNextStartedActivityForResult().intent;
        // Cancelling the capture with no data leads to the fail screen, whose redo button finishes
        // it and leaves a new capture request on the check screen.
        shadowOf(yanglao).receiveResult(capture, Activity.RESULT_CANCELED, null);
        FailActivity fail = next(yanglao, FailActivity.class);
        clickId(fail, R.id.yanglao_auth_redo);
        assertTrue(fail.isFinishing());
        // the picture taken again is broken: the stand-in's comparison rejects it
        ShadowActivity.IntentForResult request = shadowOf(yanglao).getNextStartedActivityForResult();
        // The picker is run by hand here, unlike in takePicture, so the image file it wrote can be
        // overwritten before the result is delivered.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request.intent).setup().get();
        Intent picked = shadowOf(picker).getResultIntent();
        ArrayList<ImageBean> images = picked.getParcelableArrayListExtra("ImageBeans");
        try (FileOutputStream out = new FileOutputStream(images.get(0).getImagePath())) {
            out.write("no picture".getBytes());
        }
        // The result still goes back as RESULT_OK, so the failure comes from the comparison, shown
        // on the same result screen in its fail view.
        shadowOf(yanglao).receiveResult(request.intent, Activity.RESULT_OK, picked);
        SuccessActivity success = next(yanglao, SuccessActivity.class);
        waitFor("compared", () -> success.findViewById(R.id.results_fail).isShown());
        assertFalse(success.findViewById(R.id.results_success).isShown());
    }

    @Test
    public void recordsShowTheCheckJustMadePaged() {
        AuthAddressActivity address = address("zhangwei");
        clickId(address, R.id.auth_address_save);
        YangLaoAuthActivity yanglao = next(address, YangLaoAuthActivity.class);
        // A fresh check is made first so that the newest record is from this year.
        clickId(yanglao, R.id.yanglao_auth_submit);
        takePicture(yanglao);
        SuccessActivity success = next(yanglao, SuccessActivity.class);
        waitFor("compared", () -> success.findViewById(R.id.results_success).isShown());

        AuthRecodesActivity records = fromHome("认证记录", AuthRecodesActivity.class);
        RecyclerView list = records.findViewById(R.id.recodes_list);
        // The first page holds ten records; the first row's date must begin with the current year.
        waitFor("records", () -> list.getAdapter().getItemCount() == 10);
        TextView first = layout(list).getChildAt(0).findViewById(R.id.item_date);
        assertTrue(first.getText().toString().startsWith(String.valueOf(java.time.LocalDate.now().getYear())));
        // Shrinking the list to 300 high and scrolling far down brings its end into view, which is
        // what loads the next page; a count of 11 means page two added one record.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 300);
        list.scrollBy(0, 5000);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void addressAddedOnTheListIsPicked() {
        // Starts with the two listed addresses; the change screen's toolbar cancel button opens
        // the add screen.
        AuthAddressActivity address = address("zhangwei");
        clickId(address, R.id.toolbar_cancel);
        AuthAddressChangeActivity change = next(address, AuthAddressChangeActivity.class);
        RecyclerView list = change.findViewById(R.id.auth_address_list);
        waitFor("addresses", () -> list.getAdapter().getItemCount() == 2);
        clickId(change, R.id.toolbar_cancel);
        ShopAddressAddActivity add = next(change, ShopAddressAddActivity.class);
        clickId(add, R.id.shop_address_add_locate);
        // Item 3 of the locate dialog fills city code 410305 and item 3 of the street dialog picks
        // the street; the detail is typed by hand.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("410305", ((EditText) add.findViewById(R.id.shop_address_add_citycode)).getText().toString());
        clickId(add, R.id.shop_address_add_street);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        ((EditText) add.findViewById(R.id.shop_address_add_detail)).setText("南昌路5号");
        clickId(add, R.id.shop_address_save);
        waitFor("saved", add::isFinishing);
        // After the add screen's result reaches the list it offers a third address, and picking
        // row 2 fills the form's detail with district, street and detail joined.
        answer(change, add);
        waitFor("offered", () -> list.getAdapter().getItemCount() == 3);
        click(layout(list).getChildAt(2));
        answer(address, change);
        assertEquals("涧西区天津路街道南昌路5号", ((EditText) address.findViewById(R.id.auth_address_detail)).getText().toString());
    }

    @Test
    public void addressAddedWithOneIsPickedAndFillsTheForm() {
        AuthAddressActivity address = address("lina");
        clickId(address, R.id.toolbar_cancel);
        // With no stored addresses the change button shows a toast and goes straight to the add
        // screen, skipping the list.
        waitForToast("无可用的收货地址！");
        ShopAddressAddActivity add = next(address, ShopAddressAddActivity.class);
        ((EditText) add.findViewById(R.id.shop_address_add_name)).setText("李强");
        clickId(add, R.id.shop_address_add_locate);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) add.findViewById(R.id.shop_address_add_detail)).setText("西大街30号");
        clickId(add, R.id.shop_address_save);
        waitFor("saved", add::isFinishing);
        answer(address, add);
        // The address screen reloads its private shopAddressList, read by reflection, until the
        // new address makes two entries.
        waitFor("reloaded", () -> ((List<?>) ReflectionHelpers.getField(address, "shopAddressList")).size() == 2);
        clickId(address, R.id.toolbar_cancel);
        AuthAddressChangeActivity change = next(address, AuthAddressChangeActivity.class);
        RecyclerView list = change.findViewById(R.id.auth_address_list);
        waitFor("addresses", () -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the newly added address; saving the form then keeps it in SPUtils with its
        // contact name.
        click(layout(list).getChildAt(1));
        answer(address, change);
        assertEquals("李强", ((EditText) address.findViewById(R.id.auth_address_name)).getText().toString());
        clickId(address, R.id.auth_address_save);
        assertEquals("李强", SPUtils.getInstance(address).getShopAddress().name);
    }

    @Test
    public void videoLivenessCheck() {
        loginAs("lina");
        // no kept contact address: that step comes first
        AuthAddressActivity address = fromHome("生存认证", AuthAddressActivity.class);
        waitFor("address", () -> ((EditText) address.findViewById(R.id.auth_address_detail)).length() > 0);
        clickId(address, R.id.auth_address_save);
        H5VideoShengCunRenZhengActivity video = next(address, H5VideoShengCunRenZhengActivity.class);
        // Waits until the private access_token field differs from the empty string, so the session
        // request has a token to use.
        waitFor("token", () -> !"".equals(ReflectionHelpers.getField(video, "access_token")));
        Dialog dialog = codeDialog(video);
        LinearLayout digits = dialog.findViewById(R.id.h5_video_sheng_cun_ren_zheng_dialog_contain_lv);
        // The code dialog lays out four digit views.
        assertEquals(4, digits.getChildCount());
        click(dialog.findViewById(R.id.h5_video_sheng_cun_ren_zheng_dialog_submit_tv));
        H5VideoSuccessActivity success = next(video, H5VideoSuccessActivity.class);
        waitFor("compared", () -> success.findViewById(R.id.h5_video_success_results_success).isShown());
        assertNotNull(((ImageView) success.findViewById(R.id.h5_video_success_success_img)).getDrawable());
        // The address was kept by the first pass, so the same home entry now opens the video
        // screen directly.
        fromHome("生存认证", H5VideoShengCunRenZhengActivity.class);

        Dialog again = codeDialog(video);
        // Resetting the backend after the dialog is open invalidates its session, so submitting
        // the code yields the session-expired toast.
        backend.reset();
        click(again.findViewById(R.id.h5_video_sheng_cun_ren_zheng_dialog_submit_tv));
        waitForToast("当前会话已失效");
    }

    /** Asks for a session: the dialog with its code. */
    private static Dialog codeDialog(H5VideoShengCunRenZhengActivity video) {
        // The dialog shown before the click is remembered so the wait ends only on a new, showing
        // dialog; an older one would otherwise satisfy it at once.
        Dialog before = ShadowDialog.getLatestDialog();
        clickId(video, R.id.sheng_cun_ren_zheng_submit_tv);
        waitFor("code", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
