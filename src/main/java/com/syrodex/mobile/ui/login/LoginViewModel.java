/*
 * Drives the login screen: it holds the form fields bound to the view, chooses between online and
 * offline login, and reports each outcome through the navigator. An online attempt runs
 * checkServerReachable, then retrieveRegistrationToken, updateFcmToken and updateLoginRequest, and
 * the new LoginRequest value makes getLoginResponse call the repository's authenticate.
 * onlineLoginFailedAction and retrieveAuthToken take the online result; the token request passes
 * this object as the repository callback, so it ends in onSuccess or onFailure. Offline login
 * checks the entered name and pin against the saved AppUser, which setAppUser or migrate must
 * supply before any login or server helper runs, because they dereference it.
 */
package com.syrodex.mobile.ui.login;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.api.request.LoginRequest;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.api_assure.AssureHomeHubManager;
import com.syrodex.mobile.core.datahealthcheck.HealthCheckManager;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;
import com.syrodex.mobile.core.repository.notifications.NotificationsDataRepository;
import com.syrodex.mobile.core.repository.user.UserDataRepository;
import com.syrodex.mobile.core.util.FieldValidator;
import com.syrodex.mobile.core.util.HttpCerts;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.AppPreferenceManager;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.preference.model.AppUser;
import com.syrodex.mobile.database.remoteConfig.RemoteConfig;
import com.syrodex.mobile.database.remoteConfig.RemoteConfigManager;
import com.syrodex.mobile.database.remoteConfig.VersionCheckListener;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.FileUtils;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.UDID;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.utils.NetworkUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Locale;

/**
 * This view model handles the user login, local database creation, and server url characteristics.
 * It indirectly communicates with the UI (Activity) through the {@link LoginNavigator}
 */
public class LoginViewModel extends BaseAndroidViewModel<LoginNavigator> implements BaseRepository.RepositoryCallBack, VersionCheckListener {

    private static final String TAG = LoginViewModel.class.getSimpleName();
    /**
     * Default domain suffix, shown when no usable saved server exists or the saved one cannot be
     * split at a dot.
     */
    private static final String URL_CONSTANT = ".app-server.example";
    /**
     * Filled as version label, then caption, then device identifier; see getDeviceId.
     */
    private static final String DEVICE_FORMAT = "%s | %s:%s";
    private final RemoteConfigManager mRemoteConfigManager;
    public final ObservableBoolean isServerUrlProperlyFormatted = new ObservableBoolean(true);
    public final ObservableField<String> mPin = new ObservableField<>();
    public final ObservableField<String> mUserName = new ObservableField<>();
    public final ObservableField<String> mDeviceId = new ObservableField<>();
    public final ObservableField<String> mServerVariableUrl = new ObservableField<>();
    public final ObservableField<String> mServerConstantUrl = new ObservableField<>();
    public final ObservableField<String> mAppUpgradeWarningMessage = new ObservableField<>("");
    private final MutableLiveData<Boolean> mMigration = new MutableLiveData<>();
    private final MutableLiveData<LoginRequest> loginRequest = new MutableLiveData<>();
    /**
     * Full server string used for authentication; it is kept apart from the two editable halves
     * and rebuilt from them in onServerChange.
     */
    private final ObservableField<String> mServer = new ObservableField<>();
    /**
     * Posts false while a reachability check runs and true once an outcome (error, offline result)
     * has been shown.
     */
    private final MutableLiveData<Boolean> loginStateChange = new MutableLiveData<>();
    /**
     * Set when the entered user name or server differs from the saved user.
     */
    public boolean isNewUser = false;
    /**
     * Counts shouldAllowEditing calls and is never reset, so editing stays unlocked once it has
     * been reached.
     */
    private int mAllowEditing;
    /**
     * Cached copy of appUser.isFailedAuth(); it is refreshed in loginRequest and initData and read
     * by isOnlineLoginReqd and performOfflineLogin.
     */
    private boolean mFailedAuthLogin;
    /**
     * Last online failure message; performOfflineLogin uses it to pick the toast text, and
     * loginRequest clears it at the start of each attempt.
     */
    private String mMsg;
    /**
     * Saved user record that holds the name, server and pin hash, and is compared with the form
     * input.
     */
    private AppUser appUser;

    LoginViewModel(Application pApplication, AnalyticsHelper pAnalyticsHelper, RemoteConfigManager pRemoteConfigManager) {
        super(pApplication, pAnalyticsHelper);
        mRemoteConfigManager = pRemoteConfigManager;
    }

    void setLoginStateChange(boolean finished) {
        // postValue can be called from any thread, which matters because the background login
        // threads also write this field.
        loginStateChange.postValue(finished);
    }

    void setServer(String s) {
        mServer.set(s);
    }

    String getServer() {
        return mServer.get();
    }

    MutableLiveData<LoginRequest> getLoginRequest() {
        return loginRequest;
    }

    void setMigration(boolean toMigrate) {
        mMigration.postValue(toMigrate);
    }

    void setLoginRequest(LoginRequest pRequest) {
        loginRequest.postValue(pRequest);
    }

    void setmFailedAuthLogin(boolean mFailedAuthLogin) {
        this.mFailedAuthLogin = mFailedAuthLogin;
    }

    void setAppUser(AppUser appUser) {
        this.appUser = appUser;
    }

    LiveData<Boolean> getLoginStateChange() {
        return loginStateChange;
    }

    private void updateLoginRequest() {
        long time = Prefs.INSTANCE.getLastSyncTime();
        // setValue needs the main thread; it is reached from the registration-token completion
        // listener, which runs on the main thread when added without an executor.
        loginRequest.setValue(new LoginRequest(time));
    }

    LiveData<BaseResponse<Assignee>> getLoginResponse() {
        // Each new LoginRequest value starts a fresh authenticate call; server, user name and pin
        // are read at that moment, not when the request was built.
        return Transformations.switchMap(loginRequest, request -> {
            UserDataRepository source = new UserDataRepository();
            return source.authenticate(mServer.get(), request,
                    mUserName.get(), mPin.get(),
                    Utility.getDeviceId(getApplication()));
        });
    }

    LiveData<Boolean> getMigration() {
        return mMigration;
    }

    public void init() {
        // Order: prepare the cache folder, drop queued downloads, start the remote config fetch
        // (it answers through onConfigurationSyncComplete), then settle any pending notification.
        initCacheDirectory();
        DownloadCasesQueueManager.removePendingDownload();
        initRemoteConfigManager();
        resetNotification();
    }

    private void initData() {

        // initData dereferences appUser throughout, so migrate loads it first.
        mFailedAuthLogin = isFailedAuthLogin();

        setServer();
        setDeviceId();
        String userName = appUser.getUserName();
        // "error" is treated like a missing name: the field stays empty and focus is not moved to
        // the pin.
        if (userName != null && !userName.equalsIgnoreCase("error")) {
            mUserName.set(appUser.getUserName());
            getNavigator().focusView(Focus.PASSWORD);
        }

        // With the debug pin option on and a saved name present, login starts at once without user
        // input.
        if (DebugOption.DEV_LOGIN_PIN.isEnabled()) {
            mPin.set(DebugOption.DEV_LOGIN_PIN.getPin());
            if (Strings.notEmpty(mUserName.get())) {
                loginRequest();
            }
        }
    }

    private void initCacheDirectory() {
        FileUtils.getLocalFilesFolder(getApplication());
    }

    private void initRemoteConfigManager() {
        mRemoteConfigManager.buildFirebaseConfiguration(this);
    }


    public void onAppUpgradeClicked() {
        getNavigator().moveToApplicationPlayStoreScreen();
    }

    @Override
    public void onConfigurationSyncComplete(boolean pIsSynchronized) {
        if (pIsSynchronized) {
            // Only a successful config sync runs the version check; a failed sync just prints the
            // stack trace.
            appVersionCheck();
        }
    }

    private void appVersionCheck() {
        try {
            // The warning is cleared first so that an up-to-date result removes a message shown
            // earlier.
            mAppUpgradeWarningMessage.set("");

            if (!mRemoteConfigManager.isApplicationUpToDate(getApplication())) {
                String appUpgradePolicy = AppPreferenceManager.getInstance().getAppUpgradePolicy();
                // Only these two policy strings have an effect; any other value leaves the app
                // usable with no warning.
                if (appUpgradePolicy.equals("Show upgrade reminder message")) {
                    mAppUpgradeWarningMessage.set(getApplication().getString(R.string.message_device_upgrade_warning));
                } else if (appUpgradePolicy.equals("Force app upgrade")) {
                    getNavigator().showUpgradeDialog();
                }
            }
        } catch (Exception pE) {
            L.e("Error getting package for app version", pE.getMessage());
        }
    }

    @Override
    public void onConfigurationSyncFailed(Exception pE) {
        pE.printStackTrace();
    }

    @Override
    public void onSuccess(ApiType pApiType) {
        getNavigator().dismissLoadingDialog();
        showHome();
    }

    @Override
    public void onFailure(String pDefaultMessage, String pContextDependentMessage) {
        // The caller's default message is ignored; the timeout string is used unless a context
        // message is present.
        showErrorMsg(failureMessage(getApplication().getString(R.string.login_failed_timeout), pContextDependentMessage));
    }

    protected static String failureMessage(String defaultMessage, String contextDependentMessage) {
        // A non-empty context message wins; for example ("timeout", "") gives "timeout" and
        // ("timeout", "bad pin") gives "bad pin".
        return !Strings.empty(contextDependentMessage) ? contextDependentMessage : defaultMessage;
    }

    void onlineLoginFailedAction(String pMessage) {
        // A server credential rejection differs from other errors: it never falls back to offline
        // login, while other messages are kept in mMsg and retried offline without a second server
        // check.
        if (pMessage.equalsIgnoreCase("Failed Authentication")) {
            String hash = appUser.getHash();
            // The pin is read before showErrorMsg, because that call clears the field.
            String pin = mPin.get();
            showErrorMsg(pMessage);

            if (hash != null && !hash.equals("error") && Strings.notEmpty(pin)) {
                new Thread(() -> {
                    try {
                        // If the rejected pin still matches the saved hash, the saved user is
                        // flagged as failed authentication, and isOnlineLoginReqd then demands
                        // online login instead of accepting that pin offline. The hash check runs
                        // on a background thread.
                        if (Utility.checkHash(pin, hash)) {
                            appUser.setFailedAuth(true);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "onFailure Error:" + e.getMessage());
                    }
                }).start();
            }
        } else {
            mMsg = pMessage;
            performOfflineLogin(mUserName.get(), mPin.get(), false);
        }
    }

    void retrieveAuthToken() {
        AnalyticsHelper.getInstance().onlineLoginSuccess();
        // Token retrieval runs off the main thread; its result comes back through onSuccess or
        // onFailure.
        new Thread(this::requestAccessToken).start();
    }

    private void setDeviceId() {
        mDeviceId.set(getDeviceId(getApplication().getString(R.string.device_id),
                Utility.getDeviceIMEI(getApplication()),
                UDID.getUDID(getApplication())));
    }

    protected static String getDeviceId(String pText, String pMsisdn, String pUDID) {
        // A non-empty number is preferred, trimmed; otherwise the UDID is used. For example
        // caption "ID" with number " 555 " gives "<version> | ID:555".
        String deviceId = !Strings.empty(pMsisdn) ? pMsisdn.trim() : pUDID;
        return String.format(Locale.getDefault(), DEVICE_FORMAT, "v7.3.0-560", pText, deviceId);
    }

    protected void setServer() {
        String serverName = appUser.getServer();
        if (serverName == null || serverName.trim().isEmpty() || serverName.equalsIgnoreCase("error")) {
            mServerConstantUrl.set(URL_CONSTANT);
            mServerVariableUrl.set("");
        } else {
            try {
                // If there are no dots in server url, index out of bounds exception would occur.
                mServer.set(serverName);
                // The lookahead splits just before the first dot and keeps the dot: "abc.def.ghi"
                // gives "abc" and ".def.ghi". A name with no dot gives one element, so reading
                // parts[1] throws.
                String[] parts = serverName.split("(?=\\.)", 2);
                mServerVariableUrl.set(parts[0]);
                mServerConstantUrl.set(parts[1]);
            } catch (IndexOutOfBoundsException pE) {
                // mServer already holds the saved name at this point, but the fields fall back to
                // an empty prefix plus the default suffix.
                LogFile.log(App.getContext(), pE);
                mServerConstantUrl.set(URL_CONSTANT);
                mServerVariableUrl.set("");
            }
        }
    }

    protected boolean isFailedAuthLogin() {
        return appUser.isFailedAuth();
    }

    public void loginRequest() {
        // This must be computed before switchToNewUser replaces appUser with the entered name and
        // server.
        isNewUser = isDifferentUser();
        appUser = AppUser.switchToNewUser(mUserName.get(), mServer.get());
        mFailedAuthLogin = isFailedAuthLogin();
        mMsg = null;
        AnalyticsHelper.getInstance().setFirebaseUser(mUserName.get(), Utility.getDeviceId(getApplication()), mServer.get());
        AnalyticsHelper.getInstance().setDeviceInfo(getApplication());

        // Validation failure shows the message and stops; nothing is sent to the network.
        if (!validate()) return;
        // Read again after validate, so isOnlineLoginReqd below sees the current flag.
        mFailedAuthLogin = isFailedAuthLogin();

        if (isOnlineLoginReqd()) {
            if (NetworkUtils.isNetworkOnline(getApplication())) {
                // true means online is mandatory: an unknown host then shows an error instead of
                // trying offline.
                checkServerReachable(true);
            } else {
                clearPwd();
                String msgOffline = getApplication().getString(R.string.device_is_offline);
                getNavigator().showToast(msgOffline);
                AnalyticsHelper.getInstance().offlineLoginFailed(msgOffline);
            }
        } else {
            if (NetworkUtils.isNetworkOnline(getApplication())) {
                checkServerReachable(false);
            } else {
                // true lets offline login re-check the server once if credentials fail and the
                // network comes back.
                performOfflineLogin(mUserName.get(), mPin.get(), true);
            }
        }
    }

    private boolean validate() {
        LoginState validationResult = LoginState.validate(mServerVariableUrl.get(), mServerConstantUrl.get(), mUserName.get(), mPin.get());
        if (validationResult == LoginState.SUCCESS) {
            return true;
        }
        // Each non-success LoginState carries its own message resource.
        showErrorMsg(getApplication().getString(validationResult.messageRes));
        return false;
    }

    private void checkServerReachable(final boolean pIsMust) {
        getNavigator().showLoadingDialog(false);
        loginStateChange.postValue(false);
        new Thread() {
            public void run() {
                HttpURLConnection urlc = null;
                try {
                    if (DebugOption.EMULATOR_IGNORE_CERTIFICATES.isEnabled()) {
                        HttpCerts.trustWebCertsInDebug();
                    }
                    // A HEAD request to a public host with a 10 s connect timeout tests internet
                    // reachability, not the app server.
                    URL url = new URL("https://www.google.com");
                    urlc = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    urlc.setRequestMethod("HEAD");
                    urlc.setConnectTimeout(10000);
                    urlc.connect();
                    AnalyticsHelper.getInstance().googleConnected();

                    // Reachability success only starts the token step; authentication itself
                    // starts later from updateLoginRequest.
                    retrieveRegistrationToken();

                } catch (UnknownHostException pE) {
                    Log.e(TAG, "UnknownHostException :" + pE.getMessage());
                    AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(pE);
                    if (!pIsMust) {
                        checkOfflineLogin(false);
                    } else {
                        AnalyticsHelper.getInstance().onlineLoginFailed("Online login required:" + getApplication().getString(R.string.server_unreachable));
                        showErrorMsg(getApplication().getString(R.string.server_unreachable));
                    }
                    getNavigator().dismissLoadingDialog();
                } catch (IOException pE) {
                    getAnalyticsHelper().sendExceptionEvent(pE, "LoginActivity/checkServerReachable");
                    AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(pE);
                    // Passing pIsMust on lets offline login retry the check once; that retry
                    // passes false, so the loop stops after one extra attempt.
                    checkOfflineLogin(pIsMust);
                    Log.e(TAG, "IOException :" + pE.getMessage());
                    getNavigator().dismissLoadingDialog();
                } catch (Exception pE) {
                    getAnalyticsHelper().sendExceptionEvent(pE, "LoginActivity/checkServerReachable");
                    AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(pE);
                    checkOfflineLogin(pIsMust);
                    Log.e(TAG, "Exception :" + pE.getMessage());
                    getNavigator().dismissLoadingDialog();
                } finally {
                    // The connection is released on every path, including failures before connect.
                    if (urlc != null) {
                        urlc.disconnect();
                    }
                }
            }
        }.start();
    }

    private void checkOfflineLogin(boolean pCheckServer) {
        performOfflineLogin(mUserName.get(), mPin.get(), pCheckServer);

    }

    private void showErrorMsg(String msg) {
        // This can run on a background thread, so the state goes through postValue; the pin is
        // cleared before the toast.
        getNavigator().dismissLoadingDialog();
        loginStateChange.postValue(true);

        clearPwd();
        getNavigator().showToast(msg);
        getAnalyticsHelper().onlineLoginFailed("online_login_failed");
    }

    private void retrieveRegistrationToken() {
        FirebaseInstanceId.getInstance()
                .getInstanceId()
                .addOnCompleteListener(pTask -> {
                    // A failed or empty token task still continues the login, and a null token is
                    // stored.
                    String registrationToken = null;
                    if (pTask.isSuccessful() && pTask.getResult() != null) {
                        registrationToken = pTask.getResult().getToken();
                    }
                    AnalyticsHelper.getInstance().onlineLoginEvent();
                    updateFcmToken(registrationToken);
                });
    }

    protected boolean isOnlineLoginReqd() {

        // Checked in order: no database yet (first login), a cached failed authentication, a saved
        // name different from the entered one, then a different server; the first match wins.
        if (DatabaseClient.getDatabaseName() == null) {
            AnalyticsHelper.getInstance().onlineLoginMust("First login: Online login required");
            return true;

        } else if (mFailedAuthLogin) {
            AnalyticsHelper.getInstance().onlineLoginMust("Authentication failed: Online login required");

            return true;
        } else {
            String userName = appUser.getUserName();
            String entered = mUserName.get();
            // A null saved name skips this test, but isDifferentUser then returns true for it.
            if (userName != null &&
                    !userName.equalsIgnoreCase(entered)) {
                AnalyticsHelper.getInstance().onlineLoginMust("User name does not mach Entered User Name:"
                        + entered + " Saved User name:" + userName);
                return true;
            } else if (isDifferentUser()) {
                AnalyticsHelper.getInstance().onlineLoginMust("Server name does not mach Entered server name:"
                        + mServer.get());
                return true;
            }
        }
        return false;
    }

    private void performOfflineLogin(String pName, String pPassword, boolean pShouldCheckServer) {
        loginStateChange.postValue(true);

        AnalyticsHelper.getInstance().offlineLoginEvent();
        if (DatabaseClient.getDatabaseName() == null) {

            String messageFailedLogin = mMsg;
            // The timeout text is compared in lowercase, so a stored message ending in it is
            // replaced by the generic offline failure text.
            if (messageFailedLogin == null || messageFailedLogin.endsWith(getApplication().getString(R.string.login_timeout).toLowerCase(Locale.UK))) {
                messageFailedLogin = getApplication().getString(R.string.device_offline_login_failed);
            }
            getNavigator().showToast(messageFailedLogin);
            clearPwd();
            AnalyticsHelper.getInstance().offlineLoginFailed(messageFailedLogin);
        } else if (mFailedAuthLogin) {
            String messageFailedLogin = getApplication().getString(R.string.failed_authentication);
            getNavigator().showToast(messageFailedLogin);

            clearPwd();
            AnalyticsHelper.getInstance().offlineLoginFailed(messageFailedLogin);

        } else {

            // All three must hold: same name ignoring case, pin matching the saved hash, and no
            // reason to force online login.
            if (pName.equalsIgnoreCase(appUser.getUserName()) &&
                    Utility.checkHash(mPin.get(), appUser.getHash()) && !isOnlineLoginReqd()) {
                // only when username and pw are same, and hash is same
                AnalyticsHelper.getInstance().offlineLoginSuccess();
                showHome();
                return;
            } else if (NetworkUtils.isNetworkOnline(getApplication()) && pShouldCheckServer) {
                // Check connection again, if server is reachable or not
                loginStateChange.postValue(false);
                // false here keeps the next offline attempt from re-checking the server again.
                checkServerReachable(false);
                return;
            }

            // else show wrong username or pw
            String messageFailedLogin = getApplication().getString(R.string.login_failed);

            String msgLocal = null;
            // The analytics text gets a detailed reason, while the toast (msgLocal) shows a
            // user-facing message and defaults to the generic login failure.
            if (!pName.equalsIgnoreCase(appUser.getUserName())) {
                String messageLoginFailed = mMsg;
                if (messageLoginFailed != null) {
                    if (messageLoginFailed.endsWith(getApplication().getString(R.string.login_timeout).toLowerCase(Locale.UK))) {
                        messageLoginFailed = getApplication().getString(R.string.device_offline_login_failed);
                    }
                    msgLocal = messageLoginFailed;
                }
                messageFailedLogin = messageFailedLogin + " User name does not mach Entered User Name:"
                        + pName + " Saved User name:" + appUser.getUserName();
            } else if (isDifferentUser()) {
                if (mMsg != null) {
                    msgLocal = getApplication().getString(R.string.device_offline_login_failed);
                }
                messageFailedLogin = messageFailedLogin + " Server name does not mach Entered server name:"
                        + mServer.get();
            } else {
                messageFailedLogin = messageFailedLogin + " Password does not mach";
            }
            if (msgLocal == null) {
                msgLocal = getApplication().getString(R.string.login_failed);
            }
            getNavigator().showToast(msgLocal);
            clearPwd();
            AnalyticsHelper.getInstance().offlineLoginFailed(messageFailedLogin);
        }
    }

    protected boolean isDifferentUser() {
        // A missing saved name or server counts as a different user; names and servers are
        // compared ignoring case.
        return (appUser.getUserName() == null || appUser.getServer() == null)
                || !appUser.getUserName().equalsIgnoreCase(mUserName.get())
                || !appUser.getServer().equalsIgnoreCase(mServer.get());
    }


    public void sendDeviceId() {
        // HTML fragment with bold heading and line breaks, handed to the navigator to send.
        String buffer = "<strong>Device Details</strong>" + "<br>" + "Name:- " + Utility.getDeviceName() +
                "<br>" + "SDK Version:- " + Build.VERSION.SDK_INT +
                "<br>" + "DeviceID:- " + Utility.getDeviceId(getApplication()) +
                "<br>" + "App Version:- " + "v7.3.0-560" + "<br><br>";

        getNavigator().sendDeviceId(buffer);
    }

    private void showHome() {
        RemoteConfig.INSTANCE.getRemoteConfigAndSetToSharedPrefs();
        AssureHomeHubManager.INSTANCE.init();
        LogFile.getInstance(getApplication()).logDeviceUserInfo(getApplication());

        LogFile.log(getApplication(), "---> User Logged in: " + appUser.getUserName());
        Prefs.INSTANCE.setLogout(false);
        new HealthCheckManager().clearHealthCheckStateIfDifferentUser();
        // Fresh data is claimed only when a local database exists and the same user is logging in
        // again.
        boolean isFreshData = DatabaseClient.getDatabaseName() != null && !isNewUser;
        getNavigator().showHomeScreen(isFreshData);
        getNavigator().setPinAction(mPin.get());

        // Always clean sync if force clean sync is on
        if (DatabaseClient.getDatabaseName() == null || AppPreferenceManager.getInstance().isForceCleanSync()) {
            AppPreferenceManager.getInstance().setNewLogin(true);
            if (AppPreferenceManager.getInstance().isForceCleanSync()) {
                getNavigator().manageSync(true);
            }
        } else if (AppPreferenceManager.getInstance().isTriggerSync()) {
            AppPreferenceManager.getInstance().setTriggerSync(false);
            getNavigator().manageSync(true);
        }
        // The login screen is closed last, after the home screen has been started.
        getNavigator().finishActivity();
    }

    private void requestAccessToken() {
        String pin = mPin.get();
        String userName = mUserName.get();
        String server = mServer.get();
        // Nothing is requested if any field is null, and then no callback follows.
        if (userName != null && pin != null && server != null) {
            String deviceId = Utility.getDeviceId(getApplication());
            UserDataRepository repository = new UserDataRepository();
            repository.retrieveAccessToken(userName, pin, server, deviceId, this);
        }
    }

    protected void clearPwd() {
        mPin.set("");
    }

    public void onServerChange() {
        // Joins the editable prefix and the constant suffix, e.g. "abc" + ".def.ghi".
        mServer.set(mServerVariableUrl.get() + mServerConstantUrl.get());
        if (!TextUtils.isEmpty(mServer.get()) && mServer.get().endsWith("/"))
            mServer.set(mServer.get().replace("/", ""));
        isServerUrlProperlyFormatted.set(FieldValidator.validateServerUrl(mServer.get()));
    }

    /**
     * Makes the server url field editable once this has been triggered five times
     */
    public void shouldAllowEditing(EditText editText) {
        mAllowEditing++;

        // The fifth and each later call make the field focusable by touch.
        if (mAllowEditing >= 5) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        }
    }

    public void showPrivacyPolicy() {
        getNavigator().showPrivacyPolicy();
    }

    void updateFcmToken(String registrationToken) {
        AppPreferenceManager.getInstance().setFcmToken(registrationToken);
        // Stores the token, then issues a LoginRequest, which sets off authentication in
        // getLoginResponse.
        updateLoginRequest();
    }

    void initiateDebugDatabase() {
        // The database name comes from the entered user name and server, so it follows the current
        // form values.
        String dbName = Utility.getDBName(mUserName.get(), mServer.get());
        Utility.backupDatabase(dbName, getApplication());
    }

    private void resetNotification() {
        // Marks a pending notification as failed to sync and removes its details
        long id = Prefs.INSTANCE.getNotificationId();
        // -1 means no notification is pending; otherwise the update and delete run on the database
        // write executor.
        if (id != -1L) {
            DatabaseClient.databaseExecutorWrite.execute(() -> {
                NotificationsDataRepository notificationsDataRepository = new NotificationsDataRepository();
                notificationsDataRepository.updateNotification(getApplication().getString(R.string.failed_to_sync), id);
                notificationsDataRepository.deleteNotificationDetails(id);
            });
        }
    }

    void migrate() {
        appUser = AppUser.get();
        initData();
        // Opening the database happens off the main thread, and mMigration posts true once it
        // returns.
        new Thread(() -> {
            DatabaseClient.getDatabase();
            mMigration.postValue(true);
        }).start();
    }

    /**
     * Form field that initData can ask the navigator to focus.
     */
    enum Focus {
        SERVER, USERNAME, PASSWORD
    }
}
