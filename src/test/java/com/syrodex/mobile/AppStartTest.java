/*
 * Checks the start-up path with AppRun's helpers. The Application must be the app's own class, and
 * the launcher intent must name the splash. After settle has answered the splash's permission
 * request, the splash must have started login and be finishing.
 */
package com.syrodex.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.syrodex.mobile.service.PSMobileApplication;
import com.syrodex.mobile.ui.login.LoginActivity;
import com.syrodex.mobile.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The app starts as Android starts it: the Application from the manifest, then the launcher screen. */
@RunWith(AppTestRunner.class)
public class AppStartTest {

    @Test
    public void splashAsksForPhoneStateThenOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PSMobileApplication);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = AppRun.launch(launch);
        // settle grants the request and returns once another activity has been started, leaving
        // that intent queued for getNextStartedActivity below.
        AppRun.settle(splash);

        assertEquals(PackageManager.PERMISSION_GRANTED, app.checkSelfPermission(Manifest.permission.READ_PHONE_STATE));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing is true only after the splash has called finish.
        assertTrue(splash.isFinishing());
    }
}
