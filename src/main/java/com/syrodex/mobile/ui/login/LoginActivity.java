/*
 * Runs the login screen. It waits for a data migration before initializing the view model, sends
 * the login request from the password field's editor action, and answers the login response by
 * fetching an auth token or reporting a failure. While resumed, it listens for new push tokens
 * over a local broadcast and, when an NFC adapter is available, takes NDEF tag reads in the
 * foreground and puts the tag's text into the user name field. The view model drives the screen
 * through the LoginNavigator methods, several of which move to the UI thread and do nothing once
 * the activity is finishing.
 */
package com.syrodex.mobile.ui.login;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.NFCManager;
import com.syrodex.mobile.core.api.helpers.SyncWorker;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.exception.NfcException;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.permission.Permission;
import com.syrodex.mobile.core.permission.PermissionUtil;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.databinding.LoginNBinding;
import com.syrodex.mobile.ui.privacypolicy.PrivacyPolicyActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

import javax.inject.Inject;

public class LoginActivity extends InjectionActivity<LoginNBinding, LoginViewModel> implements LoginNavigator, TextView.OnEditorActionListener, DialogInterface.OnDismissListener {

    private static final String TAG = "Login Activity";

    /**
     * Created once in onCreate, registered in onResume through registerTokenReceiver and
     * unregistered in onPause, so there is one registration per resumed period.
     */
    private TokenReceiver mTokenReceiver;

    /**
     * Set in onCreate and cleared in onDestroy, so it is only usable between those two calls.
     */
    private LoginNBinding binding;

    @Inject
    LoginViewModel mLoginViewModel;

    /**
     * Rebuilt by setNfc on every resume; it stays null when the NFCManager returns no adapter, and
     * each NFC step checks for that.
     */
    private NfcAdapter mNFCAdapter;
    private PendingIntent mPendingIntent;
    private NFCManager mNfcManager;

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, LoginActivity.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_n;
    }

    @Override
    public LoginViewModel getViewModel() {
        return mLoginViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerToastMsgReceiver();
        mTokenReceiver = new TokenReceiver();

        binding = getViewDataBinding();
        mLoginViewModel.setNavigator(this);
        // Each login response goes through handLoginResponse, which decides between token
        // retrieval and a failure message.
        mLoginViewModel.getLoginResponse().observe(this, this::handLoginResponse);
        // Observing the migration result before migrate() starts means init sees the outcome; the
        // loading dialog that migrate opens is closed only by init on success.
        mLoginViewModel.getMigration().observe(this, this::init);
        migrate(); // unlocks the init action
        binding.pwd.setOnEditorActionListener(this);
        // The login button's enabled state follows the view model's login-state signal, applied on
        // the UI thread.
        mLoginViewModel.getLoginStateChange().observe(this, v -> runOnUiThread(() -> binding.login.setEnabled(v)));
        PermissionUtil.askPermission(this, new Permission[]{Permission.POST_NOTIFICATIONS});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * A null or false migration result leaves the loading dialog up and skips view-model init.
     */
    private void init(Boolean success) {
        if (success != null && success) {
            dismissLoadingDialog();
            mLoginViewModel.init();
        }
    }

    private void migrate() {
        showLoadingDialog(false, false, true);
        mLoginViewModel.migrate();
    }

    /**
     * Checks go in order. A null response gives the generic failure. A description of
     * "UnknownHost" gives the offline message, even when the result is "success". A result of
     * "success" fetches the auth token. Anything else shows the server's description.
     * handleServerError then runs in every case, so a null response gets both a failure action and
     * the server-unavailable toast.
     */
    private void handLoginResponse(BaseResponse<Assignee> loginResponse) {
        if (loginResponse == null) {
            mLoginViewModel.onlineLoginFailedAction(getString(R.string.login_failed));
        } else if (loginResponse.getDescription()
                .equalsIgnoreCase("UnknownHost")) {
            mLoginViewModel.onlineLoginFailedAction(getString(R.string.device_offline_login_failed));
        } else if (loginResponse.getResult()
                .equalsIgnoreCase("success")) {
            mLoginViewModel.retrieveAuthToken();
        } else {
            mLoginViewModel.onlineLoginFailedAction(loginResponse.getDescription());
        }
        handleServerError(loginResponse);
    }

    private void handleServerError(BaseResponse<Assignee> loginResponse) {
        if ((loginResponse == null) || !loginResponse.isCodeValid()) {
            Toast.makeText(LoginActivity.this, getString(R.string.unable_to_log_in_server_unavailable), Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * <p>Registers token receiver.</p>
     */
    protected void registerTokenReceiver() {
        // The filter matches the NEW_TOKEN intent type's string form; the progress-dialog receiver
        // is registered on each resume as well.
        IntentFilter intentFilter = new IntentFilter(IntentType.NEW_TOKEN.toString());
        LocalBroadcastManager.getInstance(this).registerReceiver(mTokenReceiver, intentFilter);
        registerProgressDialogReceiver();
    }

    @Override
    public void showLoadingDialog(boolean isLoading) {
        if (!isFinishing()) {
            // The dialog opens with the same flags migrate uses, and only while the activity is
            // not finishing.
            this.runOnUiThread(() -> super.showLoadingDialog(false, false, true));
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void manageSync(boolean isOnLogin) {
        // true calls the inherited sync with false; false stops sync through SyncHelper.
        if (isOnLogin) {
            sync(false);
        } else {
            SyncHelper.getInstance().stopSync();
        }
    }

    @Override
    public void startApplicationUpgradeFlow() {
        // Goes back into the view model through the binding, so it works only while binding is
        // non-null.
        binding.getViewmodel().onAppUpgradeClicked();
    }

    @Override
    public void showUpgradeDialog() {

    }

    @Override
    public void moveToApplicationPlayStoreScreen() {

        final String appPackageName = this.getPackageName();

        try {
            // The store-app URI comes first; if no app can handle it, ActivityNotFoundException
            // switches to the store's web page for the same package name.
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            this.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }

    @Override
    public void showToast(String toastMessage) {
        // The toast and the dialog dismissal both run on the UI thread and are skipped once the
        // activity is finishing.
        LoginActivity.this.runOnUiThread(() -> {
            if (!isFinishing()) {
                Toast.makeText(this, toastMessage, Toast.LENGTH_LONG)
                        .show();
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void dismissLoadingDialog() {
        if (!isFinishing()) {
            this.runOnUiThread(() -> super.dismissLoadingDialog());
        }
    }

    @Override
    public void showHomeScreen(boolean isLogin) {
        Intent intent = new Intent(LoginActivity.this, TabViewActivity.class);
        // After a login the home screen gets a "sync" extra set to false; otherwise the SyncWorker
        // badge count is reset first.
        if (isLogin) {
            intent.putExtra("sync", false);
        } else {
            SyncWorker.resetBadgeCount();
        }
        startActivity(intent);
    }

    @Override
    public void sendDeviceId(String deviceId) {
        // A null id does nothing; the id is passed through Html.fromHtml so any markup becomes
        // plain text before it goes into the mail body.
        if (deviceId != null) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            // The message/rfc822 type limits the chooser to apps that handle mail; if none exists,
            // a short toast is shown instead.
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.device_id_mail));
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(deviceId)
                    .toString());
            try {
                startActivity(Intent.createChooser(emailIntent, getString(R.string.send_mail)));
            } catch (ActivityNotFoundException anfex) {
                Toast.makeText(this, R.string.email_error, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    public void showPrivacyPolicy() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    @Override
    public void setPinAction(String pin) {
        // A null pin is ignored here, while onResume calls setPin(null) directly.
        if (pin != null) {
            setPin(pin);
        }
    }

    @Override
    public void focusView(LoginViewModel.Focus focus) {
        if (focus != null) {
            // SERVER moves focus to the login button; a null or unmatched focus changes nothing.
            if (focus == LoginViewModel.Focus.SERVER) {
                binding.login.requestFocus();
            }
            else if (focus == LoginViewModel.Focus.USERNAME) {
                binding.userName.requestFocus();
            } else if (focus == LoginViewModel.Focus.PASSWORD) {
                binding.pwd.requestFocus();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLoginViewModel.initiateDebugDatabase();
        setPin(null);
        setNfc();
        registerTokenReceiver();
    }

    private void setNfc() {
        mNfcManager = new NFCManager(this);
        mNFCAdapter = mNfcManager.getAdapter();
        if (mNFCAdapter != null) {
            // SINGLE_TOP makes tag reads come back to this same activity through onNewIntent
            // instead of starting a new one.
            Intent intent = new Intent(this, this.getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_MUTABLE lets the system add the tag extras to this intent; FLAG_UPDATE_CURRENT
            // replaces the extras of any earlier intent with request code 0.
            mPendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            enableForegroundDispatch();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        disableForegroundDispatch();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mTokenReceiver);
    }

    private void enableForegroundDispatch() {
        if (mNFCAdapter != null) {
            // Only NDEF tags with a MIME type are sent here, as ACTION_NDEF_DISCOVERED.
            IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
            try {
                ndef.addDataType("*/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                throw new RuntimeException(e);
            }
            // The null tech list means tags are matched only by the NDEF filter.
            mNFCAdapter.enableForegroundDispatch(this, mPendingIntent, new IntentFilter[]{ndef}, null);
        }
    }

    private void disableForegroundDispatch() {
        if (mNFCAdapter != null) {
            try {
                // This runs from both onPause and onDismiss, so it may run when dispatch is not
                // active; an IllegalStateException is logged, not thrown.
                mNFCAdapter.disableForegroundDispatch(this);
            } catch (IllegalStateException e) {
                Log.w(TAG, "Illegal State Exception stopping NFC. Assuming application is terminating.");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check runs on every start, so revoking READ_PHONE_STATE while away closes the screen
        // on return.
        if (!PermissionUtil.permitted(this, Permission.READ_PHONE_STATE)) {
            finishActivity();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void resolveIntent(Intent intent) throws NfcException {
        String action = intent.getAction();

        // Any action other than NDEF_DISCOVERED is rejected before the tag is read.
        if (!NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            throw new NfcException(this, NfcException.ExceptionType.UNSUPPORTED_ACTION);
        }

        // Get the Tag object from the intent
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        String text = mNfcManager.getNdefText(tag);

        // If no NDEF text is found raise an error
        if (text == null) {
            // A tag with no NDEF text is an error; otherwise the text fills the user name and
            // focus moves on to the password.
            throw new NfcException(this, NfcException.ExceptionType.NO_MATCHING_TAG_PRESENT);
        } else {
            binding.userName.setText(text);
            binding.pwd.requestFocus();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {

            resolveIntent(intent);

        } catch (NfcException e) {

            // NFC failures are only printed, and the screen stays as it was.
            e.printStackTrace();

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing a dialog also stops NFC foreground dispatch, which is restarted only on the next
        // resume.
        disableForegroundDispatch();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Action id 20 and IME_ACTION_DONE both send the login request; returning false leaves the
        // editor's default handling in place.
        switch (actionId) {
            case 20:
            case EditorInfo.IME_ACTION_DONE:
                mLoginViewModel.loginRequest();
                break;
        }
        return false;
    }

    class TokenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "registration_token" extra goes to the view model as is, so a missing extra
            // arrives as null.
            mLoginViewModel.updateFcmToken(intent.getStringExtra("registration_token"));
        }
    }

}
