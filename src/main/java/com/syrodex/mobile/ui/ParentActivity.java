/*
 * Base activity for the app's signed-in screens. It sends the user to login whenever the static
 * PIN is null. It re-locks with a PIN screen or a biometric prompt after the background timeout,
 * and it manages the broadcast receivers: most are registered in onResume and removed in onPause,
 * while the notification and toast receivers live until onDestroy. It also builds the side menu,
 * shows and hides the tagged loading dialog, and drives the search bar. It stores location fixes
 * per task as check-in or check-out coordinates, then starts a sync or stops the one that is
 * running.
 */
package com.syrodex.mobile.ui;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.MenuListAdapter;
import com.syrodex.mobile.adapters.PrnAdapter;
import com.syrodex.mobile.adapters.QuickActivityAdapter;
import com.syrodex.mobile.core.CoreActivity;
import com.syrodex.mobile.core.api.helpers.LocationHelper;
import com.syrodex.mobile.core.api.soap.EmployeePortalLinkService;
import com.syrodex.mobile.core.biometrics.BiometricsManager;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckManager;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckVisitsState;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.repository.manager.SyncNotificationManager;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ITaskIds;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.service.StatusService;
import com.syrodex.mobile.ui.biometrics.BiometricPromptActivity;
import com.syrodex.mobile.ui.biometrics.BiometricPromptType;
import com.syrodex.mobile.ui.biometrics.PinDialog;
import com.syrodex.mobile.ui.forms.FormsActivity;
import com.syrodex.mobile.ui.formview.FormViewActivity;
import com.syrodex.mobile.ui.helpcenter.HelpCenterActivity;
import com.syrodex.mobile.ui.login.LoginActivity;
import com.syrodex.mobile.ui.privacypolicy.PrivacyPolicyActivity;
import com.syrodex.mobile.ui.reportproblem.ReportProblemActivity;
import com.syrodex.mobile.ui.settings.SettingsActivity;
import com.syrodex.mobile.ui.splash.SplashActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.tabview.TabViewViewModel;
import com.syrodex.mobile.ui.tabview.widgets.DraftFormNotification;
import com.syrodex.mobile.ui.taskdetails.VisitMismatchEnum;
import com.syrodex.mobile.ui.userdetails.UserDetailsActivity;
import com.syrodex.mobile.ui.view.ProgressDialogFragment;
import com.syrodex.mobile.ui.view.VisitMismatchDialog;
import com.syrodex.mobile.ui.visitdetails.VisitDetailsActivity;
import com.syrodex.mobile.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subclasses override the empty hooks such as loadList, setDate and biometricConfirmResult. The
 * receivers here call loadList after sync, case or notification broadcasts, so a screen that shows
 * data refreshes by overriding it.
 */
public abstract class ParentActivity extends CoreActivity implements StatusService.ActionListener, EmployeePortalLinkService.HttpResponseHandler {
    /**
     * Result code that BiometricPromptActivity returns for a cancel; biometricPromptResult reacts
     * to it by launching the prompt again.
     */
    public static final int BIOMETRIC_PROMPT_CANCELLED = 10;
    /**
     * Milliseconds in one hour; getTaskName divides the task's date difference by it.
     */
    private static final int HOURS = 3600000;
    public static final String LOADING_DIALOG_TAG = "progress_dialog";
    private static final int MINUTE = 60000;
    public static final int PROGRESS_DIALOG_DELAY_MILLIS_DEFAULT = 100;
    private static final int SECOND = 1000;
    private static final String TAG = "ParentActivity";
    /**
     * Static, so the count set by one screen is read by every other ParentActivity.
     */
    private static int mFollowedCaseCount;
    /**
     * The PIN for the session, shared by all screens and the sync receivers. Null means no one is
     * signed in: onCreate and onStart then go to login, and FailedAuthReceiver sets it back to
     * null.
     */
    public static String mPin;
    /**
     * Static one-shot flag; the next non-login, non-splash onResume clears it and requests the
     * portal link once.
     */
    private static boolean mShowPortal;
    /**
     * A single static receiver shared by all instances, so registering or unregistering it from
     * any screen affects every screen.
     */
    private static final ToastMsgReceiver mToastMsgReceiver = new ToastMsgReceiver();
    private ActivityResultLauncher<Intent> launchBiometricsActivity;
    protected ActivityResultLauncher<Intent> launchBiometricsConfirmActivity;
    private AnalyticsHelper mAnalytics;
    private CaseStatusReceiver mCaseStatusReceiver;
    private ProgressDialog mDialog;
    protected EditText mEtSearch;
    private FailedAuthReceiver mFailedAuthReceiver;
    private Dialog mLogoutDialog;
    protected boolean mNetworkStatus;
    private NotificationReceiver mNotificationReceiver;
    private PinDialog mPinDialog;
    private NetworkStatusReceiver mReceiver;
    protected RecyclerView.Adapter mSearchAdapter;
    protected SlidingMenu mSlidingMenu;
    private SyncReStartReceiver mSyncReStartReceiver;
    private SyncStatusReceiver mSyncStatusReceiver;
    protected TextView mTvSearchCancel;
    private ProgressDialogReceiver progressDialogReceiver;
    /**
     * Set by no code in this class.
     */
    private boolean isScreenUnlocked = false;
    /**
     * When true, performLogout logs out at once without the confirmation dialog; pinIsValid clears
     * it.
     */
    private boolean pinDialogDeployed = false;
    /**
     * Press feedback that fades a view from full to half opacity; showClickAnimation and the back
     * listener play it.
     */
    public final AlphaAnimation mClick = new AlphaAnimation(1.0f, 0.5f);
    /**
     * Pending location captures keyed by task id. It is a concurrent map so location callbacks can
     * add entries while updateTask iterates and removes them.
     */
    protected ConcurrentHashMap<Long, TaskLocation> mTaskLocations = new ConcurrentHashMap<>();
    /**
     * True from the launch of the biometric prompt until onResume falls back to the PIN screen. It
     * is volatile because the flag is read in several lifecycle callbacks and showScreenOffDialog.
     */
    private volatile boolean mBiometricChecking = false;
    /**
     * Main-looper handler used only for delayed loading-dialog posts, so clearing all its
     * callbacks cancels exactly those pending shows.
     */
    private final Handler mProgressDialogHandler = new Handler(Looper.getMainLooper());
    /**
     * Any exception from the animation or from the back navigation is reported to analytics
     * instead of crashing the screen.
     */
    protected final View.OnClickListener mBackClickListener = view -> {
        try {
            view.startAnimation(mClick);
            onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
            getAnalyticsHelper().sendExceptionEvent(e, "ParentActivity mBackClickListener");
        }
    };
    /**
     * Shared by the search text, its row and the cancel label. Tapping the row forwards to the
     * text field, and tapping the text shows the cancel label, drops the row background and opens
     * the keyboard.
     */
    private final View.OnClickListener mSearchListeners = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.etSearch) {
                ParentActivity.this.mTvSearchCancel.setVisibility(View.VISIBLE);
                ParentActivity.this.findViewById(R.id.rlSearch).setBackgroundResource(0);
                ParentActivity.this.showKeyboard();
                ParentActivity.this.mEtSearch.requestFocus();
                ParentActivity.this.mEtSearch.setCursorVisible(true);
            } else if (id == R.id.rlSearch) {
                ParentActivity.this.mEtSearch.performClick();
            } else if (id == R.id.tvSearchCancel) {
                ParentActivity.this.clearSearchFilter();
            }
        }
    };
    /**
     * Items are matched by their visible text, ignoring case. Index 0 holds the user's display
     * name, which matches none of the branches unless it happens to equal one of the labels.
     */
    private final AdapterView.OnItemClickListener mMenuItemClickListener = (parent, itemView, position, id) -> {
        itemView.setSelected(true);
        // The adapter's items are the String list built in setMenuAdapter, so the cast holds for
        // every row.
        String menuItem = (String) parent.getAdapter().getItem(position);
        // Logout shows its own dialog and leaves the menu as it is; the other branches close the
        // menu after acting.
        if (menuItem.equalsIgnoreCase("LOG OUT")) {
            performLogout();
        } else if (menuItem.equalsIgnoreCase("HOME")) {
            showHome();
        } else if (menuItem.equalsIgnoreCase("SETTINGS")) {
            showSettingsActivity();
            toggleMenu();
        } else if (menuItem.equalsIgnoreCase("REPORT A PROBLEM")) {
            showReportActivity();
            toggleMenu();
        } else if (menuItem.equalsIgnoreCase("HELP CENTRE")) {
            showHelpActivity();
            toggleMenu();
        } else if (menuItem.equalsIgnoreCase(IntentType.ID.toString())) {
            showUserDetails();
            toggleMenu();
        } else if (menuItem.equalsIgnoreCase("EMPLOYEE PORTAL")) {
            if (!requestEmpPortalLink()) {
                itemView.setSelected(false);
            }
            toggleMenu();
        }
    };

    /**
     * Called from outside an instance; the request runs in the next qualifying onResume.
     */
    public static void setShowPortal(boolean shouldShow) {
        mShowPortal = shouldShow;
    }

    /**
     * Returns false when the stored id or PIN fails validation, or when the id is not all digits.
     * It returns true once the SOAP request has been started, and also after the catch path. The
     * response comes back through employeePortalLink or onFailure.
     */
    protected boolean requestEmpPortalLink() {
        String userName = Prefs.INSTANCE.getExternalId();
        String password = Prefs.INSTANCE.getExternalPin();
        // isValidPPEmployee has already shown its own alert, so this only clears any loading
        // dialog.
        if (!isValidPPEmployee(password, userName)) {
            dismissLoadingDialog();
            return false;
        }
        try {
            // The whole id must be one or more digits. For example, "4521" passes while "45a1" or
            // " 4521" shows the incorrect-id alert.
            if (!userName.matches("\\d+")) {
                showAlert(R.string.portal_incorrect_id);
                return false;
            }
            // An all-digit id too large for an int makes parseInt throw. The catch below then
            // shows the same incorrect-id alert.
            EmployeePortalLinkService service = new EmployeePortalLinkService(Integer.parseInt(userName), Prefs.INSTANCE.getLastName(), password, this);
            showLoadingDialog(false);
            service.requestClientLink();
        } catch (Exception e) {
            dismissLoadingDialog();
            showAlert(R.string.portal_incorrect_id);
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "requestEmpPortalLink");
        }
        // The catch path also reaches here and returns true, so the caller keeps the menu row
        // selected in that case.
        return true;
    }

    /**
     * The id is checked first, so when both values are missing only the id warning appears. A
     * value of "error" in any case is treated like an empty one.
     */
    private boolean isValidPPEmployee(String password, String id) {
        if (id == null || id.trim().length() < 1 || id.equalsIgnoreCase("error")) {
            showAlert(R.string.portal_link_id_warning);
            return false;
        } else if (password != null && password.trim().length() >= 1 && !password.equalsIgnoreCase("error")) {
            return true;
        } else {
            showAlert(R.string.portal_link_pin_warning);
            return false;
        }
    }

    /**
     * The receivers are created here, but only the notification receiver is registered now; it
     * stays registered until onDestroy. The others are registered in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mReceiver = new NetworkStatusReceiver();
        this.mCaseStatusReceiver = new CaseStatusReceiver();
        this.mSyncStatusReceiver = new SyncStatusReceiver();
        this.mSyncReStartReceiver = new SyncReStartReceiver();
        this.mFailedAuthReceiver = new FailedAuthReceiver();
        this.mNotificationReceiver = new NotificationReceiver();
        this.progressDialogReceiver = new ProgressDialogReceiver();
        registerNotificationReceiver();
        setNotificationChannel();
        this.mPreferences = AppPreferences.getInstance(this);
        // The login screen itself is exempt; otherwise a missing session PIN sends the user to
        // login before any screen content is used.
        if (!(this instanceof LoginActivity) && mPin == null) {
            invokeLoginScreen();
        }
        // Activity result launchers must be registered before the activity reaches STARTED, so
        // both are created in onCreate rather than when a prompt is first needed.
        this.launchBiometricsActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> biometricPromptResult(result.getResultCode()));
        this.launchBiometricsConfirmActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> biometricConfirmResult(result.getResultCode()));
    }

    /**
     * Runs on every screen creation. Creating a channel with an id that already exists does not
     * add a second channel.
     */
    private void setNotificationChannel() {
        String channelId = getString(R.string.default_notification_channel_id);
        String channelName = getString(R.string.shift_channel);
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * Only the login and splash screens reach resetAppBgTime here; every other screen returns
     * earlier, whether or not the PIN has timed out.
     */
    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsHelper.Navigation.SCREEN_OPENED.send(this);
        boolean isLogin = this instanceof LoginActivity;
        if (!isLogin && mPin == null) {
            invokeLoginScreen();
        }
        // On a timeout the lock is skipped while a pin dialog holds focus or a biometric check is
        // already running, so no second lock screen is stacked on top.
        if (!isLogin && !(this instanceof SplashActivity)) {
            if (Prefs.INSTANCE.isAppPinTimedOut()) {
                PinDialog pinDialog = this.mPinDialog;
                boolean keepFocus = pinDialog != null && pinDialog.focus();
                if (!keepFocus && !mBiometricChecking) {
                    L.i("onStart timeout pin/biometrics");
                    showScreenOffDialog();
                    return;
                }
                return;
            }
            return;
        }
        resetAppBgTime();
    }

    /**
     * Dropping pending handler posts stops a delayed loading dialog from being committed after the
     * screen has stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsHelper.Navigation.SCREEN_CLOSED.send(this);
        mProgressDialogHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        LogFile.log(this, "onBackPressed() ParentAct");
        super.onBackPressed();
    }

    @Override
    public AnalyticsHelper getAnalyticsHelper() {
        if (this.mAnalytics == null) {
            this.mAnalytics = AnalyticsHelper.getInstance();
        }
        return this.mAnalytics;
    }

    /**
     * Falls back to the PIN screen when a biometric check is already under way, or when biometrics
     * are switched off or not enabled; otherwise it launches the biometric prompt.
     */
    public void showScreenOffDialog() {
        if (mBiometricChecking || !BiometricsManager.INSTANCE.isBiometricsOn(this) || !BiometricsManager.INSTANCE.isBiometricsEnabled(this)) {
            showTimeOutPinDialog();
        } else {
            showBiometricsPrompt();
        }
    }

    /**
     * The PIN entry runs as its own activity, so this screen's onResume runs again when it closes.
     */
    private void showTimeOutPinDialog() {
        startActivity(new Intent(this, PinRequestActivity.class));
    }

    /**
     * Called after a successful biometric result. The background timer and timeout flag are reset
     * first, so the later onResume does not lock again.
     */
    private void pinIsValid() {
        resetAppBgTime();
        sendAnalyticsEvent("pin_dialog", "Dismiss pin dialog");
        dismissingPinDialog(false);
        if (!isFinishing() && this.mPinDialog != null) {
            this.pinDialogDeployed = false;
            this.mPinDialog.dismiss();
            // Once the dialog is gone, the sync helper may show its own alert, using the current
            // session PIN.
            SyncHelper.getInstance().showSyncAlertDialog(this, mPin);
        }
    }

    /**
     * A null, empty or all-whitespace PIN counts as empty and shows a long toast; the method
     * returns true in that case.
     */
    protected boolean isPinEmpty(String pin) {
        if (pin != null && pin.trim().length() >= 1) {
            return false;
        }
        toast(R.string.val_pass, true);
        return true;
    }

    protected void dismissingPinDialog(boolean lockScreen) {
    }

    /**
     * Shakes the PIN layout, clears what was typed and sets an error on the field, so the user
     * retypes the whole PIN.
     */
    protected void invalidPin(Dialog pinDialog, EditText pwdEt) {
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        pinDialog.findViewById(R.id.pinLy).startAnimation(shakeAnimation);
        pwdEt.setText("");
        pwdEt.setError(getString(R.string.val_enter_pin));
        sendAnalyticsEvent("pin_dialog", "Invalid Pin");
    }

    /**
     * Compares the typed PIN with the stored hash through Utility.checkHash. An empty stored hash,
     * or one equal to "error", logs the user out and rejects the PIN. Any exception is reported
     * and also rejects it.
     */
    protected boolean isValidPin(String pin) {
        try {
            String hash = Prefs.INSTANCE.getHash();
            if (!hash.isEmpty() && !hash.equalsIgnoreCase("error")) {
                return Utility.checkHash(pin, hash);
            }
            if (hash.isEmpty() || hash.equalsIgnoreCase("error")) {
                performLogout();
                return false;
            }
            return false;
        } catch (Exception e) {
            getAnalyticsHelper().sendExceptionEvent(e, "isValidPin");
            return false;
        }
    }

    /**
     * A showing pin dialog is dismissed and the lock flow started again, so the lock screen is
     * built for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PinDialog pinDialog = this.mPinDialog;
        if (pinDialog != null && pinDialog.isShowing()) {
            this.mPinDialog.dismiss();
            showScreenOffDialog();
        }
    }

    /**
     * The result is delivered before onResume, so a success clears the timeout before onResume
     * checks it. A cancel code relaunches the prompt; any other code does nothing here.
     */
    private void biometricPromptResult(int result) {
        if (result == RESULT_OK) {
            pinIsValid();
        } else if (result == BIOMETRIC_PROMPT_CANCELLED) {
            showBiometricsPrompt();
        }
    }

    /**
     * The flag is set before launching so that onStart and onResume do not start a second lock
     * while the prompt is on screen.
     */
    private void showBiometricsPrompt() {
        this.mBiometricChecking = true;
        this.launchBiometricsActivity.launch(new Intent(this, BiometricPromptActivity.class));
    }

    /**
     * The confirm-type prompt returns through launchBiometricsConfirmActivity to
     * biometricConfirmResult, which subclasses override.
     */
    protected void showBiometricsConfirmPrompt(Context context) {
        this.launchBiometricsConfirmActivity.launch(BiometricPromptActivity.Companion.makeIntent(context, BiometricPromptType.CONFIRM));
    }

    /**
     * Empty hook; a subclass that calls showBiometricsConfirmPrompt overrides it to act on the
     * result code.
     */
    protected void biometricConfirmResult(int result) {
    }

    /**
     * Sends the event under the given label, with the text under "message" and the current epoch
     * milliseconds under "timestamp".
     */
    protected void sendAnalyticsEvent(String label, String name) {
        Map<String, String> trackMap = new HashMap<>();
        trackMap.put("message", name);
        trackMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        getAnalyticsHelper().sendEvent(label, trackMap);
    }

    /**
     * Registered for the whole lifetime of the screen. It forwards the broadcast text and progress
     * (0 when absent) to the shared sync notification manager.
     */
    class NotificationReceiver extends BroadcastReceiver {
        NotificationReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            SyncNotificationManager.getInstance().setNotificationText(intent.getStringExtra("notification_update"));
            SyncNotificationManager.getInstance().setProgress(intent.getIntExtra(IntentType.PROGRESS.toString(), 0));
            // Only the tab screen showing the notifications tab reloads its list; every other
            // screen just updates the shared notification state.
            if ((ParentActivity.this instanceof TabViewActivity) && ((TabViewActivity) ParentActivity.this).getCurrentTab() == TabViewViewModel.CURRENT_FRAGMENT.NOTIFICATIONS) {
                ParentActivity.this.loadList();
            }
        }
    }

    /**
     * Clearing the static PIN means the next onCreate or onStart of any screen sends the user to
     * login, even before the alert is dismissed.
     */
    class FailedAuthReceiver extends BroadcastReceiver {
        FailedAuthReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            ParentActivity.mPin = null;
            ParentActivity activity = ParentActivity.this;
            if (!(activity instanceof LoginActivity)) {
                activity.showFailedAuthAlert();
            }
        }
    }

    /**
     * Any case-status broadcast reloads the list; the intent's extras are ignored.
     */
    class CaseStatusReceiver extends BroadcastReceiver {
        CaseStatusReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            ParentActivity.this.loadList();
        }
    }

    /**
     * The boolean "sync" extra (false when absent) is passed to the sync helper, and the helper's
     * syncing state then picks the branch.
     */
    class SyncStatusReceiver extends BroadcastReceiver {
        SyncStatusReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            // When the sync has ended, the screen drops the loading dialog, rebuilds the menu (its
            // items depend on stored preferences), reloads data and may show the health-check
            // dialog.
            boolean isCompleteSync = intent.getBooleanExtra("sync", false);
            SyncHelper.getInstance().syncing(isCompleteSync);
            if (!SyncHelper.getInstance().isSyncing()) {
                ParentActivity.this.dismissLoadingDialog();
                ParentActivity.this.setMenuAdapter();
                ParentActivity.this.loadList();
                ParentActivity.this.showHealthCheckDialog();
            } else {
                ParentActivity activity = ParentActivity.this;
                if (activity instanceof FormViewActivity) {
                    activity.loadList();
                } else if (activity instanceof VisitDetailsActivity) {
                    activity.loadList();
                }
            }
            // Runs in both branches, so the sync icon starts spinning or stops as the state has
            // just changed.
            ParentActivity.this.applyAnimation();
        }
    }

    /**
     * Shows or hides a plain ProgressDialog held in mDialog. This dialog is separate from the
     * fragment-based loading dialog.
     */
    class ProgressDialogReceiver extends BroadcastReceiver {
        ProgressDialogReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            // A true extra shows the dialog; false or a missing extra hides it.
            if (intent.getBooleanExtra("show_hide_progress_dialog", false)) {
                startProgressShow();
            } else {
                hideProgressShow();
            }
        }

        private void hideProgressShow() {
            if (ParentActivity.this.mDialog != null && ParentActivity.this.mDialog.isShowing()) {
                try {
                    ParentActivity.this.sendAnalyticsEvent("black_alert_dismissed");
                    ParentActivity.this.mDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        private void startProgressShow() {
            // Opens the dialog only when none is already showing, so repeated show broadcasts do
            // not stack dialogs.
            if (!ParentActivity.this.isFinishing() && (ParentActivity.this.mDialog == null || !ParentActivity.this.mDialog.isShowing())) {
                ParentActivity.this.sendAnalyticsEvent("black_alert_shown");
                ParentActivity activity = ParentActivity.this;
                activity.mDialog = ProgressDialog.show(activity, activity.getString(R.string.please_wait), ParentActivity.this.getString(R.string.sync_progress));
            }
        }
    }

    /**
     * Privacy policy and splash are exempt. For any other screen, login opens and this task's
     * stack below it is cleared.
     */
    private void invokeLoginScreen() {
        try {
            if (!(this instanceof PrivacyPolicyActivity) && !(this instanceof SplashActivity)) {
                startActivity(LoginActivity.newIntent(this));
                // Set before finishing so a screen opened for a result reports a cancel.
                setResult(RESULT_CANCELED);
                finishAffinity();
            }
        } catch (Exception e) {
            getAnalyticsHelper().sendExceptionEvent(e, "invokeLoginScreen()");
        }
    }

    /**
     * Receivers are registered on every resume, balancing the unregisters in onPause. The lock
     * check that follows is skipped for login and splash, which reset the background timer
     * instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerReceivers();
        if (!(this instanceof LoginActivity) && !(this instanceof SplashActivity)) {
            // The flag is cleared before the request so a later resume does not send it again.
            if (mShowPortal) {
                mShowPortal = false;
                requestEmpPortalLink();
            }
            checkNetworkStatus();
            applyAnimation();
            // On a timeout, a pin dialog that is already showing just takes focus back. If the
            // biometric prompt returned without success (which would have cleared the timeout),
            // the PIN screen is shown and the flag cleared. Otherwise a new lock starts.
            if (Prefs.INSTANCE.isAppPinTimedOut()) {
                PinDialog pinDialog = this.mPinDialog;
                if (pinDialog != null && pinDialog.isShowing()) {
                    this.mPinDialog.findViewById(R.id.pwd).requestFocus();
                    return;
                }
                L.i("onResume timeout check pin/biometrics");
                if (mBiometricChecking) {
                    showTimeOutPinDialog();
                    mBiometricChecking = false;
                    return;
                }
                showScreenOffDialog();
                return;
            }
            return;
        }
        resetAppBgTime();
    }

    /**
     * Balances registerReceivers and registerProgressDialogReceiver. The notification and toast
     * receivers are left registered until onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The network receiver is a context registration and the rest are local broadcast
            // registrations, so they are removed through different managers.
            unregisterReceiver(this.mReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mSyncStatusReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mCaseStatusReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mFailedAuthReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.progressDialogReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mSyncReStartReceiver);
        } catch (Exception e) {
            Log.e(TAG, " onPause() Error:" + e.getMessage());
        }
    }

    private void registerReceivers() {
        registerNetworkReceiver();
        registerCaseReceiver();
        registerSyncReceiver();
        registerFailedAuthReceiver();
        registerSyncReStartReceiver();
    }

    /**
     * Public and not called from onResume, so only screens that call it receive show/hide progress
     * broadcasts. The receiver is still removed in onPause.
     */
    public void registerProgressDialogReceiver() {
        IntentFilter intentFilter = new IntentFilter("show_hide_progress_dialog");
        // LocalBroadcastManager works from the application context, so onPause's unregister
        // through this activity reaches the same manager.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(this.progressDialogReceiver, intentFilter);
    }

    protected void registerCaseReceiver() {
        IntentFilter intentFilter = new IntentFilter(IntentType.CASE_STATUS.toString());
        LocalBroadcastManager.getInstance(this).registerReceiver(this.mCaseStatusReceiver, intentFilter);
    }

    protected void registerSyncReceiver() {
        IntentFilter intentFilter = new IntentFilter("sync");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.mSyncStatusReceiver, intentFilter);
    }

    protected void registerSyncReStartReceiver() {
        IntentFilter intentFilter = new IntentFilter("start_sync");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.mSyncReStartReceiver, intentFilter);
    }

    private void registerNetworkReceiver() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(this.mReceiver, intentFilter);
    }

    private void registerFailedAuthReceiver() {
        IntentFilter intentFilter = new IntentFilter("Failed Authentication");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.mFailedAuthReceiver, intentFilter);
    }

    private void registerNotificationReceiver() {
        IntentFilter intentFilter = new IntentFilter("notification_update");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.mNotificationReceiver, intentFilter);
    }

    /**
     * The shared static receiver is removed first. Registering it twice with LocalBroadcastManager
     * would deliver each toast twice.
     */
    public void registerToastMsgReceiver() {
        ToastMsgReceiver toastMsgReceiver = mToastMsgReceiver;
        if (toastMsgReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(toastMsgReceiver);
        }
        IntentFilter intentFilter = new IntentFilter("show_toast_msg");
        LocalBroadcastManager.getInstance(this).registerReceiver(mToastMsgReceiver, intentFilter);
    }

    /**
     * The menu is attached over the content from the left edge, and full-screen swipes open it.
     * setMenuAdapter needs mSlidingMenu, so it is called last.
     */
    public void addSlidingMenu() {
        this.mSlidingMenu = new SlidingMenu(this);
        this.mSlidingMenu.setMode(SlidingMenu.LEFT);
        this.mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        this.mSlidingMenu.setShadowWidthRes(R.dimen.slidingmenu_shadow_width);
        this.mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        this.mSlidingMenu.setFadeDegree(0.35f);
        this.mSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        this.mSlidingMenu.setMenu(R.layout.sliding_menu);
        setMenuAdapter();
    }

    /**
     * Does nothing until addSlidingMenu has created the menu, so calls from the sync receiver are
     * harmless on screens without one.
     */
    private void setMenuAdapter() {
        if (this.mSlidingMenu != null) {
            try {
                String[] menuArray = getResources().getStringArray(R.array.menu);
                ArrayList<String> menuItems = new ArrayList<>(Arrays.asList(menuArray));
                // The display name is inserted at index 0 so it heads the list above the resource
                // items.
                menuItems.add(0, getUserName());
                // Removal uses exact, case-sensitive text, while the click listener matches
                // ignoring case. The labels in the array resource must match these literals
                // exactly.
                checkReportProblem(menuItems);
                checkEmployeePortal(menuItems);
                MenuListAdapter adapter = new MenuListAdapter(this, R.layout.menu_item, menuItems);
                ListView listView = (ListView) this.mSlidingMenu.findViewById(R.id.menuList);
                listView.setOnItemClickListener(this.mMenuItemClickListener);
                listView.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The portal item stays only when the stored flag equals "yes" in any case; any other value
     * removes it.
     */
    private void checkEmployeePortal(ArrayList<String> menuItems) {
        if (!Prefs.INSTANCE.getEmpPortalLinkEnabled().equalsIgnoreCase("yes")) {
            menuItems.remove("EMPLOYEE PORTAL");
        }
    }

    /**
     * The report item is removed when the branch email is null, "error", or blank after trimming.
     */
    private void checkReportProblem(ArrayList<String> menuItems) {
        if (Prefs.INSTANCE.getBranchEmailAddress() == null || Prefs.INSTANCE.getBranchEmailAddress().equalsIgnoreCase("error") || Prefs.INSTANCE.getBranchEmailAddress().trim().length() < 1) {
            menuItems.remove("REPORT A PROBLEM");
        }
    }

    private String getUserName() {
        return Prefs.INSTANCE.getDisplayName();
    }

    /**
     * The tab screen is home, so from there the menu just closes; any other screen finishes to
     * return to it.
     */
    private void showHome() {
        if (this instanceof TabViewActivity) {
            toggleMenu();
        } else {
            finish();
        }
    }

    /**
     * An open help screen just closes the menu. Otherwise help opens, and the current screen
     * finishes unless it is the tab screen, which stays as the base of the stack.
     */
    private void showHelpActivity() {
        if (this instanceof HelpCenterActivity) {
            toggleMenu();
            return;
        }
        startActivity(new Intent(this, HelpCenterActivity.class));
        if (!(this instanceof TabViewActivity)) {
            finish();
        }
    }

    private void showReportActivity() {
        if (this instanceof ReportProblemActivity) {
            toggleMenu();
            return;
        }
        startActivity(new Intent(this, ReportProblemActivity.class));
        if (!(this instanceof TabViewActivity)) {
            finish();
        }
    }

    /**
     * The analytics label reflects the state before the toggle: "Closing" when the menu is showing
     * now.
     */
    public void toggleMenu() {
        sendAnalyticsEvent("left_menu", this.mSlidingMenu.isMenuShowing() ? "Left Menu Closing" : "Left Menu Opening");
        AnalyticsHelper.Navigation.LEFT_MENU.send(this);
        this.mSlidingMenu.toggle();
    }

    private void showSettingsActivity() {
        if (this instanceof SettingsActivity) {
            toggleMenu();
            return;
        }
        startActivity(new Intent(this, SettingsActivity.class));
        if (!(this instanceof TabViewActivity)) {
            finish();
        }
    }

    private void showUserDetails() {
        if (this instanceof UserDetailsActivity) {
            toggleMenu();
            return;
        }
        startActivity(new Intent(this, UserDetailsActivity.class));
        if (!(this instanceof TabViewActivity)) {
            finish();
        }
    }

    /**
     * The confirmation dialog is built only when none is showing, so repeated taps do not stack
     * dialogs. Its title, text and buttons are set later by the sync helper callback on the UI
     * thread, so it is shown right away with the layout's default texts.
     */
    protected void performLogout() {
        // While a pin dialog is up, logout happens immediately with no confirmation.
        if (this.pinDialogDeployed) {
            logOut();
            return;
        }
        Dialog dialog = this.mLogoutDialog;
        // The dialog cannot be cancelled by back or an outside touch, so one of its two buttons
        // must close it.
        if (dialog == null || !dialog.isShowing()) {
            this.mLogoutDialog = new Dialog(this);
            // The no-title feature must be requested before setContentView.
            this.mLogoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.mLogoutDialog.setContentView(R.layout.sync_alert_dialog);
            this.mLogoutDialog.setCancelable(false);
            Button lClose = (Button) this.mLogoutDialog.findViewById(R.id.cancel);
            Button lYes = (Button) this.mLogoutDialog.findViewById(R.id.ok);
            TextView lTitle = (TextView) this.mLogoutDialog.findViewById(R.id.dialogTitle);
            TextView lMsg = (TextView) this.mLogoutDialog.findViewById(R.id.message);
            // unSyncedData turns the dialog into a "sync now" or "log out anyway" choice.
            // allDataSynced makes it a plain yes/no logout question. Each callback updates the
            // views only if the screen is not finishing.
            SyncHelper.getInstance().syncIfDataToUpload(new SyncHelper.IUnSyncedCallBack() {
                @Override
                public void unSyncedData() {
                    if (!ParentActivity.this.isFinishing()) {
                        ParentActivity.this.runOnUiThread(() -> {
                            lTitle.setText(R.string.unsynced_data);
                            lMsg.setText(R.string.unsynced_msg);
                            lYes.setText(R.string.sync_now);
                            lYes.setOnClickListener(view -> {
                                ParentActivity.this.restartSync();
                                ParentActivity.this.mLogoutDialog.dismiss();
                            });
                            lClose.setText(R.string.logout_alert_title);
                            lClose.setOnClickListener(view -> ParentActivity.this.logOut());
                        });
                    }
                }

                @Override
                public void allDataSynced() {
                    if (!ParentActivity.this.isFinishing()) {
                        ParentActivity.this.runOnUiThread(() -> {
                            lTitle.setText(R.string.logout_alert_title);
                            lMsg.setText(R.string.logout_error_msg);
                            lClose.setText(R.string.no);
                            lClose.setOnClickListener(view -> ParentActivity.this.mLogoutDialog.dismiss());
                            lYes.setText(R.string.yes);
                            lYes.setOnClickListener(view -> ParentActivity.this.logOut());
                        });
                    }
                }
            });
            this.mLogoutDialog.show();
        }
    }

    /**
     * If a sync is already running, the "LOG OUT" broadcast is sent and no new sync is started
     * here; otherwise the sync is restarted with the session PIN.
     */
    protected void restartSync() {
        if (SyncHelper.getInstance().isSyncing()) {
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("LOG OUT"));
        } else {
            SyncHelper.getInstance().reStartSync(getPin());
        }
    }

    /**
     * The screen finishes first, then the shared toast receiver is removed and the logout flag
     * stored. A running sync is told to stop, the log file is closed, and login opens.
     */
    private void logOut() {
        LogFile.log(this, "---> Logout");
        finish();
        // Removing the static toast receiver here stops toasts for every screen until
        // registerToastMsgReceiver runs again.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mToastMsgReceiver);
        sendAnalyticsEvent("logout", "Logout");
        Prefs.INSTANCE.setLogout(true);
        if (SyncHelper.getInstance().isSyncing()) {
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("LOG OUT"));
        }
        LogFile.close();
        invokeLoginScreen();
    }

    @Override
    public String getPin() {
        return mPin;
    }

    public static void setPin(String pin) {
        mPin = pin;
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkOnline(this);
    }

    class NetworkStatusReceiver extends BroadcastReceiver {
        NetworkStatusReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            ParentActivity.this.checkNetworkStatus();
        }
    }

    /**
     * mNetworkStatus is updated on every call, even when the screen has no header button or is the
     * forms screen. Only the icons are skipped in those cases.
     */
    public void checkNetworkStatus() {
        this.mNetworkStatus = NetworkUtils.isNetworkOnline(this);
        ImageButton mRightButton = (ImageButton) findViewById(R.id.rightBtn);
        if (mRightButton != null) {
            // The forms screen keeps its header button unchanged whatever the network state.
            if (this instanceof FormsActivity) {
                return;
            }
            // The tab screen shows a sync image and label, and going offline there also stops any
            // running sync. Other screens only swap the header button icon.
            if (this instanceof TabViewActivity) {
                ImageView syncImg = (ImageView) findViewById(R.id.syncImg);
                TextView syncTxt = (TextView) findViewById(R.id.synctxt);
                if (!this.mNetworkStatus) {
                    syncImg.setImageResource(R.drawable.ic_sync_fail);
                    syncTxt.setText(R.string.offline);
                    syncImg.clearAnimation();
                    if (SyncHelper.getInstance().isSyncing()) {
                        SyncHelper.getInstance().stopSyncForOffline();
                        return;
                    }
                    return;
                }
                syncImg.setImageResource(R.drawable.ic_sync);
                syncTxt.setText(R.string.sync);
            } else if (!this.mNetworkStatus) {
                mRightButton.setImageResource(R.drawable.ic_offline);
                mRightButton.clearAnimation();
            } else {
                mRightButton.setImageResource(R.drawable.ic_sync_header);
            }
        }
    }

    public void showClickAnimation(View v) {
        v.startAnimation(this.mClick);
    }

    /**
     * The rotation repeats without end. It starts only when the view has none or it
     * has not started, so repeated calls do not restart it. It stops only when neither a real nor
     * a fake sync runs.
     */
    public void applyAnimation() {
        try {
            View view;
            if (this instanceof TabViewActivity) {
                view = findViewById(R.id.syncImg);
            } else {
                view = findViewById(R.id.rightBtn);
            }
            if (view != null && !(this instanceof FormsActivity)) {
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate_sync);
                anim.setRepeatMode(Animation.RESTART);
                anim.setRepeatCount(Animation.INFINITE);
                if (!SyncHelper.getInstance().isSyncing() && !SyncHelper.getInstance().isFakeSyncing()) {
                    view.clearAnimation();
                } else if (view.getAnimation() == null) {
                    view.startAnimation(anim);
                } else if (view.getAnimation() != null && !view.getAnimation().hasStarted()) {
                    view.startAnimation(anim);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "applyAnimation() Error " + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "applyAnimation");
        }
    }

    private void sendAnalyticsEvent(String name) {
        Map<String, String> trackMap = new HashMap<>();
        trackMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        getAnalyticsHelper().sendEvent(name, trackMap);
    }

    /**
     * Default permission value 0; subclasses override it to report something else.
     */
    public int getPermission() {
        return 0;
    }

    /**
     * Empty refresh hook called by the case, sync and notification receivers; screens with data
     * override it.
     */
    public void loadList() {
    }

    public void setDate(int id, int year, int month) {
    }

    @Override
    public void onError() {
    }

    @Override
    public void performAction() {
    }

    /**
     * Shows the dialog right away (no delay), not cancelable, without override and without a
     * callback.
     */
    public void showLoadingDialog(boolean cancelAllowed) {
        showLoadingDialog(cancelAllowed, false, false);
    }

    public void showLoadingDialog(boolean cancelAllowed, boolean override, boolean cancelable) {
        showLoadingDialog(cancelAllowed, override, cancelable, false, null);
    }

    /**
     * The delay comes from preferences, falling back to 100 ms when the read fails. For example,
     * with useDelay true and a stored 100, the dialog appears after 100 ms, and a
     * dismissLoadingDialog within that time cancels it so it never flashes.
     */
    public void showLoadingDialog(boolean cancelAllowed, boolean override, boolean cancelable, boolean useDelay, ProgressDialogFragment.IProgressCallback progressCallback) {
        long delay = PROGRESS_DIALOG_DELAY_MILLIS_DEFAULT;
        try {
            delay = Prefs.INSTANCE.getProgressDialogDelayMillis(PROGRESS_DIALOG_DELAY_MILLIS_DEFAULT);
        } catch (Exception e) {
            L.e("Show dialog - get prefs error", e.getMessage());
            AnalyticsHelper.getInstance().logStandardException(e, this);
        }
        // Any pending delayed show is cancelled first, so only the most recent request can produce
        // a dialog.
        mProgressDialogHandler.removeCallbacksAndMessages(null);
        // Cancelable dialogs, a zero delay, or useDelay false show at once.
        if (useDelay && delay > 0 && !cancelable) {
            mProgressDialogHandler.postDelayed(() -> showLoadingDialogWork(cancelAllowed, override, cancelable, progressCallback), delay);
        } else {
            showLoadingDialogWork(cancelAllowed, override, cancelable, progressCallback);
        }
    }

    /**
     * Removing the old fragment and showing the new one in the same transaction keeps at most one
     * fragment under the LOADING_DIALOG_TAG tag. When the activity is finishing the transaction is
     * never committed.
     */
    private void showLoadingDialogWork(boolean cancelAllowed, boolean override, boolean cancelable, ProgressDialogFragment.IProgressCallback progressCallback) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment previousDialog = getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
            if (previousDialog != null) {
                transaction.remove(previousDialog);
            }
            ProgressDialogFragment dialogFragment = ProgressDialogFragment.newInstance(cancelAllowed, override, cancelable);
            if (!isFinishing()) {
                dialogFragment.setCallback(progressCallback);
                dialogFragment.setClassName(getLocalClassName());
                dialogFragment.show(transaction, LOADING_DIALOG_TAG);
                return;
            }
            Log.e(TAG, "Error!! finishing() ");
        } catch (Exception e) {
            Log.e(TAG, "Error!! : " + e.getMessage());
            AnalyticsHelper.getInstance().logStandardException(e, this);
        }
    }

    /**
     * Cancels any pending delayed show before removing a visible one, so a dismiss that arrives
     * during the delay still wins.
     */
    public void dismissLoadingDialog() {
        this.mProgressDialogHandler.removeCallbacksAndMessages(null);
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment previousDialog = getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
            if (previousDialog != null) {
                transaction.remove(previousDialog);
                // commitAllowingStateLoss lets the dialog be removed even after the state has been
                // saved, where a plain commit would throw.
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error!! " + e.getMessage());
        }
    }

    /**
     * The upsert runs on the database write executor, so this returns before the row is written.
     */
    @Override
    public void updateTask(TaskWithUserAndAddressAndCustomerCase task) {
        DatabaseClient.databaseExecutorWrite.execute(() -> new TasksDataRepository().upsertTask(task));
    }

    /**
     * Writes the task name with duration in one colour and appends the "with" text in another;
     * both colours depend on whether the task is in progress.
     */
    public void setTaskText(TaskWithUserAndAddressAndCustomerCase task, TextView txtView) {
        String nameColour = Utility.getHexColor(txtView.getContext(), task.isInProgress() ? R.color.primary_button_action : R.color.secondary_text);
        txtView.setText(Utility.getSpannedString(getTaskName(task), nameColour));
        txtView.append(Utility.getSpannedString(getResources().getString(R.string.with), Utility.getHexColor(txtView.getContext(), task.isInProgress() ? R.color.task_in_progress : R.color.task_not_in_progress)));
    }

    /**
     * Returns the status icon shown to the left of the task title
     *
     * @param task   to find status
     */
    public Drawable getStatusImage(Task task) {
        // Stays null when the task matches none of the four statuses and has no mismatch.
        Drawable drawable = null;
        if (task.isInProgress()) {
            drawable = getResources().getDrawable(R.drawable.ic_in_progress);
        } else if (task.isOutstanding()) {
            drawable = getResources().getDrawable(R.drawable.ic_outstanding);
        } else if (task.isCompleted()) {
            drawable = getResources().getDrawable(R.drawable.ic_completed);
        } else if (task.isCancelled()) {
            drawable = getResources().getDrawable(R.drawable.ic_cancelled);
        }

        // A mismatch replaces any status icon with a tinted error icon.
        if (task.isActivityMismatch()) {
            drawable = DrawableCompat.wrap(getResources().getDrawable(R.drawable.ic_error_small));
            DrawableCompat.setTint(drawable, getResources().getColor(R.color.highlighted_warning));
        }

        return drawable;
    }

    /**
     * Returns task name with time difference
     *
     * @param task whose name and time difference are used
     */
    public String getTaskName(Task task) {
        // Worked example: a difference of 5,400,000 ms gives hours = 1 and minutes = 90 % 60 = 30.
        // The name then becomes the task name, "1", the singular hour plural, "30" and the minute
        // plural.
        long timeDifference = task.getDateDifference();
        long minutes = (timeDifference / MINUTE) % 60;
        long hours = timeDifference / HOURS;
        StringBuilder name = new StringBuilder();
        name.append(task.getName()).append(" ");
        // Zero or negative parts are omitted, so a difference under one minute leaves just the
        // name and a trailing space.
        if (hours > 0) {
            String hText = String.format(Locale.getDefault(), " %s ", getResources().getQuantityString(R.plurals.hour, (int) hours));
            name.append(hours).append(hText);
        }
        if (minutes > 0) {
            String mText = String.format(Locale.getDefault(), " %s ", getResources().getQuantityString(R.plurals.minute, (int) minutes));
            name.append(minutes).append(mText);
        }
        return name.toString();
    }

    /**
     * Makes the button visible and applies the back selector and shape used across screens.
     */
    public void setBackBtn(ImageButton backBtn) {
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setImageResource(R.drawable.selector_back_btn);
        backBtn.setBackgroundResource(R.drawable.back_btn_shape);
    }

    public void showAlert(int message) {
        showAlert(getString(message));
    }

    /**
     * A single-button alert: the cancel button and separator are hidden and OK only dismisses. The
     * no-title feature is requested before setContentView, as the platform requires.
     */
    @Override
    public void showAlert(String message) {
        Dialog alertDialog = new Dialog(this);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        alertDialog.setContentView(R.layout.syrodex_dialog);
        ((TextView) alertDialog.findViewById(R.id.dialogTitle)).setText(R.string.alert);
        ((TextView) alertDialog.findViewById(R.id.message)).setText(message);
        alertDialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        alertDialog.findViewById(R.id.separator).setVisibility(View.GONE);
        alertDialog.findViewById(R.id.ok).setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Same layout as showAlert, but dismissing it by any means opens login, because the session
     * PIN has already been cleared.
     */
    private void showFailedAuthAlert() {
        Dialog alertDialog = new Dialog(this);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        alertDialog.setContentView(R.layout.syrodex_dialog);
        ((TextView) alertDialog.findViewById(R.id.dialogTitle)).setText(R.string.alert);
        ((TextView) alertDialog.findViewById(R.id.message)).setText(getResources().getString(R.string.failed_authentication));
        alertDialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        alertDialog.findViewById(R.id.ok).setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.setOnDismissListener(dialogInterface -> invokeLoginScreen());
        alertDialog.show();
    }

    /**
     * Dialogs owned by the sync helper and the draft-form notification are dismissed for this
     * activity. Then the two receivers registered for the whole lifetime are removed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SyncHelper.getInstance().dismissDialog(this);
        DraftFormNotification.getInstance().dismissDialog(this);
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mNotificationReceiver);
            // The toast receiver is static and shared, so destroying any screen removes it for all
            // of them.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mToastMsgReceiver);
        } catch (IllegalStateException e) {
            Log.e(TAG, "Error :" + e.getMessage());
        }
    }

    public void showAckToast(int icon, int message) {
        showAckToast(icon, getString(message));
    }

    /**
     * The application context keeps the toast from holding this activity.
     */
    public void showAckToast(int icon, String message) {
        runOnUiThread(() -> {
            if (!isFinishing()) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Static so one instance can serve every screen; it shows the broadcast text as a long toast
     * through the static toast helper.
     */
    static class ToastMsgReceiver extends BroadcastReceiver {
        ToastMsgReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            ParentActivity.toast(context, intent.getStringExtra("show_toast_msg"), true);
        }
    }

    /**
     * headerTxt's parent must be a ConstraintLayout or the cast throws. The optional name is shown
     * in parentheses.
     */
    public void setHeader(ImageButton backBtn, String header, String headerName) {
        TextView headerTxt = (TextView) findViewById(R.id.headerTxt);
        headerTxt.setText(header);
        if (headerName != null) {
            TextView headerNameTxt = (TextView) findViewById(R.id.headerName);
            headerNameTxt.setVisibility(View.VISIBLE);
            headerNameTxt.setText("(" + headerName + ")");
        }
        ConstraintLayout layout = (ConstraintLayout) headerTxt.getParent();
        // The listener stays attached and runs on every layout pass, stretching the back button to
        // the header's height whenever the header is taller.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (layout.getHeight() > backBtn.getHeight()) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) backBtn.getLayoutParams();
                params.height = layout.getHeight();
                backBtn.setLayoutParams(params);
            }
        });
    }

    /**
     * Reads the static count, so it returns the last value set from any screen.
     */
    public int getFollowedCaseCount() {
        return mFollowedCaseCount;
    }

    @Override
    public void setFollowedCaseCount(int count) {
        mFollowedCaseCount = count;
    }

    public long getCaseId() {
        return 0;
    }

    protected void enableLocationService() {
        if (this.mLocationHelper == null) {
            this.mLocationHelper = new LocationHelper(this);
        }
        this.mLocationHelper.enableLocationService();
    }

    /**
     * The task is recorded before location work starts, so the first fix that arrives is saved for
     * it. Without a Google API client the service is enabled first; otherwise updates start at
     * once.
     */
    public void retrieveLocation(boolean update, TaskWithUserAndAddressAndCustomerCase task) {
        setTaskLocation(task);
        if (this.mLocationHelper == null) {
            this.mLocationHelper = new LocationHelper(this);
        }
        this.mLocationHelper.setUpdateLocation(update);
        if (this.mLocationHelper == null || this.mLocationHelper.getGoogleApiClient() == null) {
            enableLocationService();
        } else {
            this.mLocationHelper.startLocationUpdates();
        }
    }

    /**
     * One entry per task id; a second call for the same task replaces the earlier entry, along
     * with any location it held. The status is a snapshot taken at this moment.
     */
    private void setTaskLocation(TaskWithUserAndAddressAndCustomerCase task) {
        if (this.mTaskLocations == null) {
            this.mTaskLocations = new ConcurrentHashMap<>();
        }
        TaskLocation location = new TaskLocation(task.getId(), task.getStatus());
        // The status recorded here decides later, in updateLocation, whether a fix is saved as
        // check-in or check-out.
        this.mTaskLocations.put(task.getId(), location);
    }

    /**
     * Every pending task gets the same fix. The stored status chooses between check-in and
     * check-out, and updateTask then writes and clears all entries it visits.
     */
    @Override
    public void updateLocation(Location location) {
        ConcurrentHashMap<Long, TaskLocation> concurrentHashMap = this.mTaskLocations;
        if (concurrentHashMap != null && concurrentHashMap.size() > 0) {
            for (Long id : this.mTaskLocations.keySet()) {
                TaskLocation lm = this.mTaskLocations.get(id);
                if (lm != null) {
                    // The comparison is with the third entry of the status array resource,
                    // ignoring case; any other status records a check-out.
                    if (lm.getStatus().equalsIgnoreCase(Utility.getStatusArray(this)[2])) {
                        lm.setCheckInLocation(location);
                    } else {
                        lm.setCheckOutLocation(location);
                    }
                }
            }
            updateTask();
        }
    }

    /**
     * Request code 0 is ignored. RESULT_OK stops location updates; any other result asks
     * again for the location service.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.mLocationHelper != null && requestCode != 0) {
            if (RESULT_OK != resultCode) {
                this.mLocationHelper.requestEnableLocationService();
            } else {
                this.mLocationHelper.stopLocationUpdates();
            }
        }
    }

    /**
     * The repository writes run on the calling thread, unlike updateTask(task), which uses the
     * write executor. Each visited entry is removed after its writes, so a fix is saved only once.
     */
    private void updateTask() {
        ConcurrentHashMap<Long, TaskLocation> concurrentHashMap = this.mTaskLocations;
        if (concurrentHashMap != null && concurrentHashMap.size() > 0) {
            Set<Long> keys = this.mTaskLocations.keySet();
            ArrayList<Long> redundantKeys = new ArrayList<>();
            for (Long id : keys) {
                // Each write uses a fresh Task that carries only the id and the GPS fields, not a
                // full copy of the stored row.
                Task task = new Task();
                TaskLocation lm = this.mTaskLocations.get(id);
                if (!(lm == null || lm.getCheckInLocation() == null)) {
                    prepareCheckInLocation(lm.getCheckInLocation(), task);
                    task.setId(lm.getTaskId());
                    new TasksDataRepository().updateTaskCheckInLocation(task);
                }
                if (!(lm == null || lm.getCheckOutLocation() == null)) {
                    // The same Task is passed in, so when both fixes are present the check-out
                    // write also carries the check-in fields set just above.
                    Task temp = prepareCheckOutLocation(lm.getCheckOutLocation(), task);
                    temp.setId(lm.getTaskId());
                    new TasksDataRepository().updateTaskCheckOutLocation(temp);
                }
                // Entries with neither location are also removed, so a task whose fix never came
                // is dropped at the next update.
                redundantKeys.add(id);
            }
            for (Long id : redundantKeys) {
                this.mTaskLocations.remove(id);
            }
            // Cleared before the sync checks, so applyAnimation below stops the icon unless a real
            // sync is running.
            SyncHelper.getInstance().setFakeSyncing(false);
            if (SyncHelper.getInstance().isSyncing()) {
                // After the removals the map holds only entries added while the loop ran that it
                // did not visit. If a sync is running, those entries make it broadcast a stop. The
                // "sync" extra SYNC_TASK is added only when no editor is open.
                if (!this.mTaskLocations.isEmpty()) {
                    Intent intent = new Intent("LOG OUT");
                    intent.putExtra("stop_sync", true);
                    if (!EditorInstanceHelper.getInstance().isEditing()) {
                        intent.putExtra("sync", Constants.SYNC_TASK);
                    }
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
            } else if (!EditorInstanceHelper.getInstance().isEditing()) {
                // With no sync running and no editor open, a new sync starts so the saved
                // coordinates are uploaded.
                SyncHelper.getInstance().sync(mPin);
            }
            applyAnimation();
        }
    }

    public void showMandatoryWarning() {
        Dialog alertDialog = new Dialog(this);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        alertDialog.setContentView(R.layout.syrodex_dialog);
        ((TextView) alertDialog.findViewById(R.id.dialogTitle)).setText(R.string.alert);
        ((TextView) alertDialog.findViewById(R.id.message)).setText(R.string.mandetory_field_warning);
        alertDialog.findViewById(R.id.ok).setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        alertDialog.show();
    }

    /**
     * Only the null branch creates a task and marks it unsynchronized; a task that is passed in
     * keeps its own flag and just gets the four check-out GPS values.
     */
    private Task prepareCheckOutLocation(Location location, Task task) {
        if (task == null) {
            task = new Task();
            task.setSynchronized(false);
        }
        task.setCheckOutGpsAccuracy(location.getAccuracy());
        task.setCheckOutGpsAltitude(location.getAltitude());
        task.setCheckOutGpsLatitude(location.getLatitude());
        task.setCheckOutGpsLongitude(location.getLongitude());
        return task;
    }

    /**
     * Sets the four check-in GPS values and marks the task unsynchronized so the next sync uploads
     * it.
     */
    private void prepareCheckInLocation(Location location, Task task) {
        task.setCheckInGpsAccuracy(location.getAccuracy());
        task.setCheckInGpsAltitude(location.getAltitude());
        task.setCheckInGpsLatitude(location.getLatitude());
        task.setCheckInGpsLongitude(location.getLongitude());
        task.setSynchronized(false);
    }

    public void hideKeyboard(View view) {
        InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (in != null) {
            in.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * toggleSoftInput switches the keyboard's state, so calling it while the keyboard is already
     * open closes it.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * Opens the system app-details screen for this package, where the user can change the app's
     * permissions.
     */
    public void launchSetting() {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(i);
    }

    /**
     * Stores the current time as the background time and clears the timeout flag, so the next
     * lifecycle check does not lock.
     */
    public void resetAppBgTime() {
        Prefs.INSTANCE.setAppBackgroundTime();
        Prefs.INSTANCE.setAppPinTimedOut(false);
    }

    /**
     * Passes false as the first argument and the session PIN; the no-argument sync below is the
     * same call with isReLogin true.
     */
    public void sync(boolean isReLogin) {
        SyncHelper.getInstance().sync(false, mPin, isReLogin);
    }

    public void sync() {
        SyncHelper.getInstance().sync(false, mPin, true);
    }

    /**
     * Holds one task's pending capture: its id, the status at capture time, and the latest
     * check-in and check-out fixes. A later fix overwrites an earlier one.
     */
    static class TaskLocation {
        private Location mCheckInLocation;
        private Location mCheckOutLocation;
        private final String mStatus;
        private final long mTaskId;

        TaskLocation(long taskId, String status) {
            this.mTaskId = taskId;
            this.mStatus = status;
        }

        long getTaskId() {
            return this.mTaskId;
        }

        public String getStatus() {
            return this.mStatus;
        }

        Location getCheckInLocation() {
            return this.mCheckInLocation;
        }

        void setCheckInLocation(Location checkInLocation) {
            this.mCheckInLocation = checkInLocation;
        }

        Location getCheckOutLocation() {
            return this.mCheckOutLocation;
        }

        void setCheckOutLocation(Location checkOutLocation) {
            this.mCheckOutLocation = checkOutLocation;
        }
    }

    /**
     * The layout must contain rlSearch, etSearch and tvSearchCancel; the keyboard is closed at the
     * end so the screen opens without it.
     */
    protected void setSearchView(RecyclerView.Adapter adapter) {
        this.mSearchAdapter = adapter;
        findViewById(R.id.rlSearch).setOnClickListener(this.mSearchListeners);
        this.mEtSearch = (EditText) findViewById(R.id.etSearch);
        this.mTvSearchCancel = (TextView) findViewById(R.id.tvSearchCancel);
        this.mTvSearchCancel.setOnClickListener(this.mSearchListeners);
        this.mEtSearch.setOnClickListener(this.mSearchListeners);
        // Focusing the field by any means shows the cancel label and drops the rounded background,
        // matching a tap on the field.
        this.mEtSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                this.mTvSearchCancel.setVisibility(View.VISIBLE);
                findViewById(R.id.rlSearch).setBackgroundResource(0);
            }
        });
        this.mEtSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters only while the field has focus and an adapter is set, so text set
                // programmatically while unfocused does not filter.
                if (s != null && ParentActivity.this.mEtSearch.hasFocus() && ParentActivity.this.mSearchAdapter != null) {
                    ParentActivity.this.changeSearchFilter(s.toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Returning false lets the platform's default handling of the action run after the
        // keyboard is hidden.
        this.mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(this.mEtSearch);
            }
            return false;
        });
        hideKeyboard(this.mEtSearch);
    }

    /**
     * Restores the unfocused look and empties the field. The list is then filtered with "" so the
     * adapter shows all its items again.
     */
    protected void clearSearchFilter() {
        findViewById(R.id.rlSearch).setBackgroundResource(R.drawable.bg_search_bar_rounded);
        this.mTvSearchCancel.setVisibility(View.GONE);
        this.mEtSearch.setText("");
        hideKeyboard(this.mEtSearch);
        this.mEtSearch.setCursorVisible(false);
        this.mEtSearch.clearFocus();
        if (this.mSearchAdapter != null) {
            changeSearchFilter("");
        }
    }

    /**
     * A non-null message is opened as a URI in an external viewer. If that fails, the user is told
     * through onFailure with the link-error text.
     */
    @Override
    public void employeePortalLink(String message) {
        try {
            dismissLoadingDialog();
            if (message != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message)));
            }
        } catch (Exception e) {
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "employeePortalLink()");
            onFailure(getString(R.string.error_link));
        }
    }

    /**
     * Only the two adapter types shown have a filter here; any other adapter is left unfiltered.
     */
    protected void changeSearchFilter(String charText) {
        RecyclerView.Adapter adapter = this.mSearchAdapter;
        if (adapter instanceof PrnAdapter) {
            ((PrnAdapter) adapter).getFilter().filter(charText);
        } else if (adapter instanceof QuickActivityAdapter) {
            ((QuickActivityAdapter) adapter).getFilter().filter(charText);
        }
    }

    /**
     * Runs on the UI thread because it may be called from a network callback. The incorrect-id
     * message is shown as an alert dialog; every other message, including null, goes to the toast
     * helper.
     */
    @Override
    public void onFailure(String message) {
        runOnUiThread(() -> {
            if (!isFinishing()) {
                dismissLoadingDialog();
                if (message == null || !message.equals(getString(R.string.portal_incorrect_id))) {
                    toast(message, false);
                } else {
                    showAlert(message);
                }
            }
        });
    }

    public void toast(int toast) {
        toast(this, getString(toast), false);
    }

    public void toast(int toast, boolean longAlert) {
        toast(this, getString(toast), longAlert);
    }

    public void toast(String toast, boolean longAlert) {
        toast(this, toast, longAlert);
    }

    /**
     * Shows nothing when the text is empty or the app is not in the foreground.
     */
    public static void toast(Context context, String toast, boolean longAlert) {
        if (Strings.notEmpty(toast) && App.isAppInForeground()) {
            Toast.makeText(context, toast, longAlert ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts only when the health check finds missing visits, and the stored state picks the dialog.
     * Any state other than the two handled shows nothing.
     */
    public void showHealthCheckDialog() {
        HealthCheckManager healthCheckManager = new HealthCheckManager();
        String currentHealthCheckVisitState = Prefs.INSTANCE.getHealthCheckVisitState();
        List<ITaskIds> mismatchedVisits = healthCheckManager.getMissingVisits();
        if (!mismatchedVisits.isEmpty()) {
            // AUTO_RESOLVE_FAILED shows the initial warning and records that it was shown, leaving
            // the state as it is.
            switch (HealthCheckVisitsState.getState(currentHealthCheckVisitState)) {
                case AUTO_RESOLVE_FAILED:
                    VisitMismatchDialog.getDialog(this, mismatchedVisits, VisitMismatchEnum.INITIAL_WARNING).show();
                    Prefs.INSTANCE.setMissingVisitSyncDialogShown();
                    break;
                // CLEAN_SYNC_FAILED shows the unresolved dialog, clears the shown flag and sets
                // the state to IDLE, so this dialog does not reappear until the state changes
                // again.
                case CLEAN_SYNC_FAILED:
                    VisitMismatchDialog.getDialog(this, mismatchedVisits, VisitMismatchEnum.MISMATCH_NOT_RESOLVED).show();
                    Prefs.INSTANCE.setMissingVisitSyncDialogShown(false);
                    healthCheckManager.setState(HealthCheckVisitsState.IDLE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static, so it reads the static session PIN at the moment the "start_sync" broadcast arrives
     * and starts a sync with it.
     */
    static class SyncReStartReceiver extends BroadcastReceiver {
        SyncReStartReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            SyncHelper.getInstance().sync(ParentActivity.mPin);
        }
    }
}
