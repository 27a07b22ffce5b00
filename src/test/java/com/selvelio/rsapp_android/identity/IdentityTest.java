package com.selvelio.rsapp_android.identity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lwkandroid.imagepicker.ImagePickerActivity;
import com.selvelio.rsapp_android.AppTestBase;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.MainActivity;
import com.selvelio.rsapp_android.activity.me.AccountAuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IdentityTest extends AppTestBase {

    /** Opens a service of the home grid. */
    private static <T extends Activity> T fromHome(MainActivity main, String name, Class<T> cls) {
        RecyclerView grid = main.findViewById(R.id.rvBusiness);
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView entry = (TextView) grid.getChildAt(i);
            if (name.contentEquals(entry.getText())) {
                click(entry);
                return next(main, cls);
            }
        }
        throw new AssertionError("no entry " + name);
    }

    /** Takes a picture with the camera stand-in and hands it back to the screen. */
    private static void takePicture(Activity screen) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request.intent).setup().get();
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks a photo for a slot of the real-name screen and waits for its upload. */
    private static void photo(AccountAuthActivity auth, int slot, ImageView view) {
        clickId(auth, slot);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        takePicture(auth);
        waitFor("upload", () -> "图片上传成功".equals(toast()));
    }

    @Test
    public void realNameWithIdPhotos() {
        loginAs("wangqiang");
        MainActivity main = start(MainActivity.class);
        View prompt = main.findViewById(R.id.auth_prompt_go);
        assertTrue(prompt.isShown());
        click(prompt);
        AccountAuthActivity auth = next(main, AccountAuthActivity.class);
        photo(auth, R.id.card_bg_2, auth.findViewById(R.id.iv_id_top));
        clickId(auth, R.id.auth_submit);
        assertEquals("必须同时上传身份证正面和反面!", toast());
        photo(auth, R.id.card_bg_3, auth.findViewById(R.id.iv_id_down));
        clickId(auth, R.id.auth_submit);
        waitFor("submitted", auth::isFinishing);
        assertEquals("3", backend.person("zh", "wangqiang").get("real"));
        assertNull(main.findViewById(R.id.auth_prompt_go));
    }
}
