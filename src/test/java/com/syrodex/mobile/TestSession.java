package com.syrodex.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.syrodex.mobile.ui.login.LoginActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Logs a carer in the way a person does: LoginActivity is started, the organisation, user name and
 * PIN are typed into its fields and the login button is tapped; the login then runs against the
 * server stand-in (started here) until the app starts its main screen.
 * <pre>
 *   Intent main = TestSession.login();                  // alice/1234 at "demo"
 *   TabViewActivity tabs = TestSession.loginToMain();     // the same, and the main screen started
 * </pre>
 * For tests run with AppTestRunner. The login starts no sync: the main screen offers one ("not
 * synced" dialog) on a first login.
 */
public final class TestSession {

    public static final String ORGANISATION = "demo";
    public static final String USER = "alice";
    public static final String PIN = "1234";
    public static final String DEVICE_ID = "5f3a9c1e7b2d4086";

    private TestSession() {
    }

    /** Logs alice in and returns the intent of the TabViewActivity the login started. */
    public static Intent login() throws InterruptedException {
        return login(ORGANISATION, USER, PIN);
    }

    /** Logs the carer in and returns the started TabViewActivity's intent; fails with the toast shown otherwise. */
    public static Intent login(String organisation, String user, String pin) throws InterruptedException {
        ActivityController<LoginActivity> login = openLogin();
        Intent next = submit(login.get(), organisation, user, pin);
        if (next == null || !TabViewActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("login as " + user + " did not open the main screen: " + ShadowToast.getTextOfLatestToast());
        }
        login.pause().stop().destroy();
        return next;
    }

    /** Logs alice in and starts the main screen the login opened. */
    public static TabViewActivity loginToMain() throws Exception {
        TabViewActivity main = (TabViewActivity) AppRun.launch(login());
        idle(main, 10);
        return main;
    }

    /**
     * Starts LoginActivity as the splash does (the phone-state permission it needs already granted,
     * as the splash asks for it) and waits until it has opened its database and is ready for input.
     */
    public static ActivityController<LoginActivity> openLogin() throws InterruptedException {
        TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        // Every device has one; Robolectric's settings start without it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, LoginActivity.newIntent(app)).setup();
        LoginActivity activity = controller.get();
        idle(activity, 2);
        for (int i = 0; i < 100 && activity.getSupportFragmentManager().findFragmentByTag("progress_dialog") != null; i++) {
            idle(activity, 1);
        }
        return controller;
    }

    /**
     * Types the organisation, user name and PIN into the login screen, taps the login button and
     * waits (up to 30 s) for the screen to start another activity, whose intent it returns; null if
     * it started none (the login was refused: the toast tells why).
     */
    public static Intent submit(LoginActivity activity, String organisation, String user, String pin) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.serverUrl)).setText(organisation);
        ((EditText) activity.findViewById(R.id.userName)).setText(user);
        ((EditText) activity.findViewById(R.id.pwd)).setText(pin);
        ShadowToast.reset();
        Application app = activity.getApplication();
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.login).performClick();
        for (int i = 0; i < 300 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            idle(activity, 1);
            if (ShadowToast.getLatestToast() != null && activity.findViewById(R.id.login).isEnabled()) {
                idle(activity, 2);
                break;
            }
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /** Lets the main looper and the app's background threads run for about n tenths of a second. */
    public static void idle(Activity activity, int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
