/*
 * Boots the app under Robolectric the way a device launcher would and reports what ends up on
 * screen. A one-time class setup starts a local Backend and points the app's base and video URL
 * system properties at it, so it has to run before any activity is created. The single test
 * resolves the manifest's launcher activity, takes it through setup, and pumps the main looper for
 * an optional time. It then prints every visible non-empty TextView through the recursive dump,
 * optionally writes a PNG of the window, and tears the activity down.
 */
package com.selvelio.rsapp_android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import rsbackend.Backend;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app (not a test): the backend stand-in first, then, as a phone would, the
 * application and the launcher activity from the manifest. Prints the texts on screen and, with
 * -Dlaunch.shot=FILE, saves a screenshot; -Dlaunch.seconds=N keeps it running N seconds first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    /**
     * Runs once before the test. The port comes from the backend.port property, or 0 when that
     * property is unset.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend backend = Backend.start(Integer.getInteger("backend.port", 0));
        // Both URL properties get the same address, so ordinary API calls and video requests reach
        // the one backend. They are set before the test creates any activity.
        System.setProperty("rsapp.baseurl", backend.url());
        System.setProperty("rsapp.videourl", backend.url());
        System.out.println("[launch] backend stand-in at " + backend.url());
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Asks the package manager for the MAIN/LAUNCHER entry, so the test follows the manifest
        // instead of naming an activity class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        // Loads the component class by reflection; asSubclass throws ClassCastException if the
        // launcher entry is not an Activity.
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, post-create, resume and visible, with
        // the launch intent as its starting intent.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup();
        Activity activity = controller.get();
        System.out.println("[launch] application=" + app.getClass().getName()
                + " activity=" + activity.getClass().getName()
                + " sdk=" + android.os.Build.VERSION.SDK_INT
                + " targetSdk=" + app.getApplicationInfo().targetSdkVersion);

        // Deadline in wall-clock milliseconds. With launch.seconds unset it is now, yet the
        // do-while still makes one pass, so queued main-looper work always runs at least once; 3
        // seconds gives roughly 150 passes of 20 ms.
        long end = System.currentTimeMillis() + Long.getLong("launch.seconds", 0) * 1000;
        do {
            // idle runs everything already queued on the main looper. The sleep gives background
            // threads time to post more work before the next pass.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);

        // Starts the text walk at the window's decor view with an empty indent; each nesting level
        // adds two spaces.
        dump(activity.getWindow().getDecorView(), "");
        String shot = System.getProperty("launch.shot");
        if (shot != null && !shot.isEmpty()) {
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the laid-out size of the decor view, and NATIVE graphics mode makes
            // draw produce real pixels. A zero width or height would make createBitmap throw
            // IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path resolves against the working directory; the absolute form is printed
            // so the file is easy to find.
            File file = new File(shot).getAbsoluteFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[launch] screenshot " + file);
        }
        // Winds the lifecycle down in order, so the activity's pause, stop and destroy code runs
        // before the test ends.
        controller.pause().stop().destroy();
    }

    /**
     * Depth-first walk over the view tree in child order.
     */
    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so the children
        // of a hidden container never print.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts extend TextView, so their texts print as well; empty texts are
        // skipped.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("[screen] " + indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
