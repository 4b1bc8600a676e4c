/*
 * Runs a full start-up under Robolectric with real drawing. It finds the launcher activity from
 * the manifest, runs it, then follows the activity it starts. It then walks the main screen's
 * views for visible text and draws the window to a PNG. Network calls go to the replacement
 * server, which is started first.
 */
package com.elnenia.dream;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of a start (README): launches the manifest's launcher activity as Android does, lets it
 * hand over, prints the main screen's tab titles and the visible tab's texts, and saves a screenshot.
 * Run with: mvn -o test -Dtest=Launch (not part of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        TestServer.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity matching MAIN and LAUNCHER for this package is taken, as the home
        // screen would take it.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity splash = start(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // Three seconds of main-looper time let the splash's delayed handover run;
        // getNextStartedActivity has nothing to give until then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        // One more second lets the main screen's posted work settle before its views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Screen: " + main.getClass().getName());
        StringBuilder tabs = new StringBuilder();
        collect(main.findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container), tabs);
        System.out.println("Tabs:" + tabs);
        StringBuilder texts = new StringBuilder();
        collect(main.findViewById(R.id.fragment), texts);
        System.out.println("Visible tab:" + texts);

        View root = main.getWindow().getDecorView();
        // The decor view already has its size from setup; drawing it for real needs the NATIVE
        // graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file lands under target in the working directory.
        File file = new File("target/screenshot-main.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Loads the activity class named by the intent's component and runs it through create, start
     * and resume with that intent.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Walks the views depth-first, skipping any view that is not VISIBLE together with its
     * children, and appends each non-empty TextView text in brackets.
     */
    private static void collect(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
