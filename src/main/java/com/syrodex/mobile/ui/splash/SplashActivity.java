/*
 * Splash screen that turns on crash reporting, makes sure the phone-state permission has been
 * asked for, then opens the login screen after a two-second delay. SplashViewModel calls back
 * through SplashNavigator, partly from its worker thread, so each UI step is moved to the main
 * thread before it runs. A dialog that can't be cancelled explains the permission, and dismissing
 * it sends its request code back to the view model, which either asks again or opens the app's
 * system settings. Permission results are counted, and once the count passes the limit the screen
 * goes to login anyway.
 */
package com.syrodex.mobile.ui.splash;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.permission.Permission;
import com.syrodex.mobile.core.permission.PermissionUtil;
import com.syrodex.mobile.databinding.SplashBinding;
import com.syrodex.mobile.ui.login.LoginActivity;

import javax.inject.Inject;

public class SplashActivity extends InjectionActivity<SplashBinding, SplashViewModel> implements SplashNavigator {

   /**
    * Injected before onCreate runs, and serves both as the binding's view model and as the object
    * that drives this navigator.
    */
   @Inject SplashViewModel mSplashViewModel;
   /**
    * With a limit of 3, results one to three are handled normally and the fourth goes straight to
    * login.
    */
   private static final int MAX_NUM_PHONE_STATE_CHECKS = 3;
   /**
    * Reset in onStart, so the limit applies to each visible session rather than the activity's
    * whole life.
    */
   private int numPhoneStateChecks = 0;
   private static final int TWO_SECONDS = 2000;
   private Dialog mDialog;
   /**
    * Main-looper handler that holds the delayed login; onStop clears it.
    */
   private final Handler mHandler = new Handler(Looper.getMainLooper());
   /**
    * True from the moment the login delay is scheduled until it fires; onStart uses it to
    * reschedule a login that onStop cancelled.
    */
   private boolean mLoginPending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator must be set before performNextAction, because that method's background
        // task calls back into it.
        mSplashViewModel.setNavigator(this);
        mSplashViewModel.performNextAction();
    }


    @Override
    protected void onStart() {
        super.onStart();

        numPhoneStateChecks = 0;

        if (mLoginPending) {
            goToLogin();
        }
    }

    @Override
    protected void onDestroy() {
        // The dismiss listener is removed first, so closing the dialog during destruction doesn't
        // request a permission or open settings.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Drops the pending login so LoginActivity can't start while the screen is stopped;
        // mLoginPending stays true, so onStart restarts the delay.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {

        return R.layout.splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        return mSplashViewModel;
    }

    @Override
    public void goToLogin() {

        // Called from the view model's worker thread as well as from the main thread, hence
        // runOnUiThread.
        runOnUiThread( () -> {

            // Clearing first means repeated calls restart the two-second delay instead of queuing
            // two LoginActivity launches.
            mHandler.removeCallbacksAndMessages(null);
            mLoginPending = true;
            mHandler.postDelayed( () -> {

                mLoginPending = false;

                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }, TWO_SECONDS);
        });
    }

    @Override
    public void showPermissionDialog(int requestPermission, int resId) {

        // Keeps a second dialog from stacking on top of one already shown.
        if (mDialog != null && mDialog.isShowing()) return;

        mDialog = new Dialog(SplashActivity.this);
        mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.syrodex_dialog);

        TextView title = mDialog.findViewById(R.id.dialogTitle);
        title.setText(R.string.alert);

        TextView txtMessage = mDialog.findViewById(R.id.dialogMessage);
        txtMessage.setText(getResources().getString(resId));

        mDialog.findViewById(R.id.cancel).setVisibility(View.GONE);

        mDialog.findViewById(R.id.ok).setOnClickListener(v ->
                mDialog.dismiss());

        // The OK button only dismisses, so every way of closing the dialog leads here and hands
        // the request code to SplashViewModel.requestPermission.
        mDialog.setOnDismissListener(dialog -> mSplashViewModel.requestPermission(requestPermission));

        mDialog.show();
    }


    @Override
    public void launchSetting() {

        Intent i = new Intent();

        i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(i);

        finish();
    }

    @Override
    public boolean requestReadPhoneState() {

        // This can run on the view model's worker thread, so the explanation dialog is posted to
        // the main looper, and false tells the caller not to go to login yet.
        if (PermissionUtil.showPermissionInfo(this, Permission.READ_PHONE_STATE)) {

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> showPermissionDialog(SplashViewModel.PERMISSION_REQUEST_PHONE_STATE, R.string.permission_message));
            return false;
        } else {
            // Otherwise the result is the inverse of askPermission's result, and the caller goes
            // to login when it is true.
            return !PermissionUtil.askPermission(this, new Permission[]{Permission.READ_PHONE_STATE});
        }
    }

    @Override
    public void requestPhoneStatePermission() {

        PermissionUtil.askPermission(this, new Permission[]{Permission.READ_PHONE_STATE});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Every permission result counts, whatever its request code.
        numPhoneStateChecks++;

        // After too many attempts proceed to login anyway
        if (numPhoneStateChecks > MAX_NUM_PHONE_STATE_CHECKS) {

            goToLogin();
            return;
        }

        // A denial shows the dialog that leads to settings; otherwise requestReadPhoneState is
        // checked again and a true result goes to login.
        if (PermissionUtil.denied(Permission.READ_PHONE_STATE, permissions, grantResults)) {

            showPermissionDialog(SplashViewModel.ENABLE_PERMISSION, R.string.enable_permission);
        } else if (requestReadPhoneState()) {

            goToLogin();
        }
    }
}
