/*
 * Drives the app screen by screen. run takes the launcher intent and repeats three steps for each
 * screen: launch builds the activity, settle lets it run, and record prints its texts and saves
 * its image. The next intent is whatever that screen started. The static launch and settle helpers
 * are also used by the other tests. ANSWERED persists across settle calls, so a permission request
 * is answered once even when the same activity is settled again.
 */
package com.syrodex.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The README's start command: it starts the server stand-in (stubs/server), then Robolectric creates the Application from the manifest and launches
 * the manifest's launcher activity; the run then follows each activity started after it, grants
 * the permissions a screen asks for, and for each screen prints the activity's name and its
 * visible texts and saves a PNG of it under target/screens/.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    /**
     * Caps the screens followed, so a flow that keeps starting activities still ends; with 12, the
     * files run from 01- to 12-.
     */
    private static final int MAX_SCREENS = 12;
    /**
     * This is the action of the intent Android starts to show a permission request. settle drops
     * that intent so it is not taken for the next screen.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * getLastRequestedPermission keeps returning the same request object. Without this identity
     * set, the request would be answered again every round, and the check for a started screen
     * would never be reached.
     */
    private static final Set<Object> ANSWERED = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    @Test
    public void run() throws Exception {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // This is null when the manifest has no launcher activity; the loop then runs zero times.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The loop ends at the first screen that starts nothing, or after MAX_SCREENS screens.
        for (int screen = 1; next != null && screen <= MAX_SCREENS; screen++) {
            Activity activity = launch(next);
            settle(activity);
            // For example, screen 3 being SplashActivity gives the file 03-SplashActivity.png.
            record(activity, new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName())));
            // This removes the intent that settle only peeked at, so the next settle sees only
            // newer starts.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must be explicit: the class is loaded by the component's name, and asSubclass
        // throws ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Lets the screen's handlers and background work run until it starts another screen,
     * answering its permission requests as granted.
     */
    static void settle(Activity activity) throws InterruptedException {
        Application app = activity.getApplication();
        // The loop runs at most 40 rounds. Each round sleeps 100 ms of real time for background
        // threads and advances the main looper by 500 ms, so it waits about 4 s of real time in
        // all.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // add returns false for a request already answered, which sends control to the
            // started-screen check.
            if (request != null && ANSWERED.add(request)) {
                Intent asked = shadowOf(app).peekNextStartedActivity();
                // Only the permission dialog's own intent is discarded; any other started activity
                // stays queued for run.
                if (asked != null && REQUEST_PERMISSIONS.equals(asked.getAction())) {
                    shadowOf(app).getNextStartedActivity();
                }
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
                // Calling the callback directly stands for the user granting everything asked for.
                // grantPermissions before it makes later checkSelfPermission calls agree.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            } else if (shadowOf(app).peekNextStartedActivity() != null) {
                // Returns with the started intent still queued, for the caller to take.
                return;
            }
        }
    }

    static void record(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // A dialog has its own window, so the texts of a showing dialog are appended after the
        // screen's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("    " + text);
        }
        // A root that has not been laid out has zero size, and no image is written for it.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("    -> " + png.getPath());
        }
    }

    static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank text falls back to the hint in brackets; an empty field with the hint PIN
            // prints as [PIN]. A field with no hint adds nothing.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            } else if (((TextView) view).getHint() != null) {
                texts.add("[" + ((TextView) view).getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
