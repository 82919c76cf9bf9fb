/*
 * Runs the settings screen and wires its controls to SettingsViewModel: onCreate builds the UI,
 * sets itself as the view model's navigator, loads the view model's values, and sets up both
 * spinners and the sync icon. Clean sync goes through a confirmation dialog to the view model,
 * which calls back startSync to sync and spin the icon. The biometrics switch is reverted whenever
 * the user flips it. The setting is saved only after the dialogs, a PIN check and a biometric
 * prompt succeed, or after the switch-off dialog is confirmed. One mDialog field holds the current
 * dialog, and each dialog method returns early while one is showing.
 */
package com.syrodex.mobile.ui.settings;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.SettingsBinding;
import com.syrodex.mobile.utils.DialogUtils;
import com.syrodex.mobile.utils.NetworkUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class SettingsActivity extends InjectionActivity<SettingsBinding, SettingsViewModel> implements SettingsNavigator {

    /**
     * Assigned by SettingsActivity_MembersInjector; onCreate calls it right away, so it must be
     * set before those calls.
     */
    @Inject
    SettingsViewModel mSettingsViewModel;

    private Spinner mSelectQRScanLibrary;
    /**
     * Shared by the sync warning, biometrics and PIN dialogs; each new dialog replaces the
     * reference, so only the latest one is resized on a configuration change or checked by
     * dialogIsShowing.
     */
    private Dialog mDialog;
    private Spinner mPurgeData;

    @Override
    public int getBindingVariable() {
        // data binding variable id of the settings view model
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.settings;
    }

    @Override
    public SettingsViewModel getViewModel() {
        return mSettingsViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must come first because it binds mPurgeData and mSelectQRScanLibrary, which the
        // two adapter setups below use.
        initUI();
        // The navigator is set before the receiver is registered, because a clean-sync broadcast
        // leads the view model to call startSync on it.
        mSettingsViewModel.setNavigator(this);

        mSettingsViewModel.setHeader();
        mSettingsViewModel.setCleanSyncReceiver();
        mSettingsViewModel.updateLastOptimizationTime();
        mSettingsViewModel.setValues();
        setAdapter();
        setSelectQRScanLibraryAdapter();
        setSyncStatus();

        AnalyticsHelper.Navigation.SETTINGS.send(this);
    }

    private void setAdapter() {
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, R.layout.settings_spinner_item, getResources().getStringArray(R.array.day_array));
        mPurgeData.setAdapter(adapter);

        // Purge time is stored in milliseconds and converted to whole days, truncating; 604800000
        // / 86400000 = 7 gives the label "7 DAYS", while 1 gives "1 DAY".
        int dayCount = (int) (Prefs.INSTANCE.getPurgeTime() / (24 * 60 * 60 * 1000L));
        String dayString = dayCount == 1 ?
                "day".toUpperCase(Locale.UK) :
                "days".toUpperCase(Locale.UK);

        // The built label must equal a day_array entry for getPosition to find it; purge later
        // reads the number back from the chosen entry's digits.
        int spinnerPosition = adapter.getPosition(dayCount + " " + dayString);
        // Sends the current retention label as a change_in_retention_policy event each time this
        // runs, which is on each onCreate.
        addEvent(dayCount + " " + dayString);
        mPurgeData.setSelection(spinnerPosition);
    }

    private void setSelectQRScanLibraryAdapter() {
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, R.layout.settings_spinner_item, getResources().getStringArray(R.array.qr_library_array));
        mSelectQRScanLibrary.setAdapter(adapter);

        // The stored library name is matched to a qr_library_array entry by its text, the same
        // text qrScanLibrarySelect saves.
        int position = adapter.getPosition(Prefs.INSTANCE.getQRScanLibrary());
        mSelectQRScanLibrary.setSelection(position);
    }

    private void addEvent(String date) {
        // Carries the send time in epoch milliseconds and the label passed in.
        Map<String, String> eventVal = new HashMap<>();
        eventVal.put("timestamp", String.valueOf(System.currentTimeMillis()));
        eventVal.put("message", date);

        getAnalyticsHelper().sendEvent("change_in_retention_policy", eventVal);
    }

    private void initUI() {
        addSlidingMenu();
        getViewDataBinding().header.menuBtn.setImageDrawable(getResources().getDrawable(R.drawable.selector_ic_menu));

        mPurgeData = getViewDataBinding().purgeData;
        mSelectQRScanLibrary = getViewDataBinding().qrScanSelect;

        getViewDataBinding().cleanSync.setOnClickListener(mSyncClickListener);
        // Only the starting icon is set here; checkNetworkStatus switches between the fail and
        // normal icons later.
        if (!NetworkUtils.isNetworkOnline(this)) {
            getViewDataBinding().syncImage.setImageResource(R.drawable.ic_sync_fail_settings);
        }
        // Sets the switch from the stored value; setBiometricsChecked then attaches the change
        // listener, so this first set fires nothing.
        setBiometricsChecked(getViewModel().biometricsOn());
        // A tap on the row acts on the switch's current state without flipping it, unlike a tap on
        // the switch itself.
        getViewDataBinding().layoutBiometrics.setOnClickListener(v -> biometricsOptionClicked());
    }

    private final View.OnClickListener mSyncClickListener = view -> {
        // Does nothing while offline; otherwise the warning is filled with the tenant's task, case
        // and form names in lower case.
        if (NetworkUtils.isNetworkOnline(SettingsActivity.this)) {
            showSyncWarning(getResources().
                    getString(R.string.sync_warning,
                            TenantPreferenceHelper.getInstance().getTaskPreference().toLowerCase(),
                            TenantPreferenceHelper.getInstance().getCasePreference().toLowerCase(),
                            TenantPreferenceHelper.getInstance().getFormPreference().toLowerCase()));
        }
    };

    private void showSyncWarning(String message) {
        // Returns early while the current dialog is showing, so repeated taps don't stack
        // warnings.
        if (mDialog != null && (mDialog.isShowing())) {
            return;
        }

        mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.visit_dialog);

        final TextView dialogText = mDialog.findViewById(R.id.visitText);

        // Converts 20 dp to pixels with rounding; at density 2.0, 20 * 2.0 + 0.5 = 40.5 truncates
        // to 40 px. The bottom padding stays 0.
        int padding = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        dialogText.setPadding(padding, padding, padding, 0);

        ImageView alertImage = mDialog.findViewById(R.id.image);
        alertImage.setVisibility(View.GONE);

        dialogText.setText(message);

        Button cancel = mDialog.findViewById(R.id.cancel);
        Button ok = mDialog.findViewById(R.id.ok);

        cancel.setOnClickListener(view -> mDialog.dismiss());

        ok.setOnClickListener(v -> {
            // Confirming flags a new login before the view model starts clean sync, which runs at
            // once or first asks a running sync to stop.
            Prefs.INSTANCE.setNewLogin(true);
            mSettingsViewModel.startCleanSync();
            mDialog.dismiss();
        });
        mDialog.show();

        Utility.setDialogDisplay(this, mDialog, 10);
    }

    @Override
    public void loadList() {
        // Clears any sync spin before refreshing the biometrics row.
        getViewDataBinding().syncImage.clearAnimation();
        displayBiometricsOption();
    }

    private void showSyncAnimation() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_sync);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // The spin starts only while a sync is in progress, so a call while idle leaves the icon
        // still; it repeats until cleared.
        if (SyncHelper.getInstance().isSyncing()) {
            getViewDataBinding().syncImage.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void checkNetworkStatus() {
        // Swaps the sync icon between the fail and normal images by current connectivity, without
        // touching any animation.
        ImageView syncImage = getViewDataBinding().syncImage;
        if (!NetworkUtils.isNetworkOnline(this)) {
            syncImage.setImageResource(R.drawable.ic_sync_fail_settings);
        } else
            syncImage.setImageResource(R.drawable.ic_sync_header);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImageView syncImage = getViewDataBinding().syncImage;
        // Clears a leftover spin if the network dropped or the sync finished while away; a sync
        // still running keeps spinning.
        if (!NetworkUtils.isNetworkOnline(this) || !SyncHelper.getInstance().isSyncing())
            syncImage.clearAnimation();
        displayBiometricsOption();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that setCleanSyncReceiver registered in onCreate.
        mSettingsViewModel.removeSyncRecievers();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the current mDialog is resized, and only while it is showing.
        if (dialogIsShowing()) {
            DialogUtils.setWidth(this, mDialog);
        }
    }

    @Override
    public void menuClick(View view) {
        mSlidingMenu.toggle();
    }

    @Override
    public void startSync() {
        // showSyncAnimation runs after the sync call because it spins the icon only when
        // SyncHelper reports a sync in progress.
        SyncHelper.getInstance().sync(true, mPin, true);
        showSyncAnimation();
    }

    private void setSyncStatus() {
        // Picks the starting icon state: a running sync spins, otherwise loadList clears the spin
        // and sets the biometrics row.
        if (SyncHelper.getInstance().isSyncing())
            showSyncAnimation();
        else
            loadList();
    }

    private void displayBiometricsOption() {
        // The row and its separator share one visibility, VISIBLE or GONE as the view model
        // decides.
        int visibility = getViewModel().biometricsVisibility();
        getViewDataBinding().layoutBiometrics.setVisibility(visibility);
        getViewDataBinding().separatorBiometrics.setVisibility(visibility);
    }


    private void toggleBiometricsChecked() {
        // Flips the switch without firing the listener; called from the listener, this undoes the
        // user's flip so the stored state stays shown until a dialog confirms.
        setBiometricsChecked(!getViewDataBinding().swtBiometrics.isChecked());
    }


    private void setBiometricsChecked(boolean checked) {
        // The listener is detached so setChecked here doesn't call biometricsSwitchChanged and
        // loop; it is reattached afterwards.
        getViewDataBinding().swtBiometrics.setOnCheckedChangeListener(null);
        getViewDataBinding().swtBiometrics.setChecked(checked);
        getViewDataBinding().swtBiometrics.setOnCheckedChangeListener((v, b) -> biometricsSwitchChanged());
    }


    private void persistBiometrics(boolean biometricEnabled) {
        // Updates the switch and the stored setting together; confirmed paths call this to save a
        // change.
        setBiometricsChecked(biometricEnabled);
        getViewModel().setBiometricsOn(biometricEnabled);
    }

    private void biometricsOptionClicked() {
        // Passes the switch's current state: on leads to the switch-off dialog, off to the
        // switch-on checks.
        biometricsOptionTurnOn(getViewDataBinding().swtBiometrics.isChecked());
    }


    private void biometricsSwitchChanged() {
        // When this runs the switch already shows the new state; toggling restores the old one, so
        // a tap from off to on resets the switch to off and then runs switchOnBiometrics.
        toggleBiometricsChecked();
        biometricsOptionTurnOn(getViewDataBinding().swtBiometrics.isChecked());
    }

    private void biometricsOptionTurnOn(boolean isBiometricsOn) {
        if (isBiometricsOn)
            showSwitchOffBiometricsDialog();
        else
            switchOnBiometrics();
    }

    private void showSwitchOffBiometricsDialog() {
        if (dialogIsShowing()) {
            return;
        }
        mDialog = DialogUtils.setupStandardDialog(this,
                R.string.biometrics_disable_alert_title,
                R.string.biometrics_disable_alert_text);
        // Yes saves biometrics as off; No leaves everything as it was, since the switch was never
        // left changed.
        DialogUtils.setDialogButton(mDialog, R.id.error_ok_btn, R.string.yes, v -> {
            persistBiometrics(false);
            mDialog.dismiss();
        });
        DialogUtils.setDialogButton(mDialog, R.id.btnCancel, R.string.no, v -> {
            mDialog.dismiss();
        }).setVisibility(View.VISIBLE);
        mDialog.show();
    }

    private void switchOnBiometrics() {
        // Checked in order: nothing enrolled shows the enroll message, not allowed for this user
        // shows another message, and otherwise the shared-device question. Only that last path can
        // go on to the PIN dialog and turn biometrics on.
        if (mSettingsViewModel.isNoBiometricsEnrolled())
            showBiometricsEnrollDialog();
        else if (!mSettingsViewModel.isBiometricsAllowedForCurrentUser())
            showBiometricsSetupForOtherUserDialog();
        else
            showSingleUserForBiometricsDialog();
    }

    private void showBiometricsEnrollDialog() {
        if (dialogIsShowing()) {
            return;
        }
        mDialog = DialogUtils.setupStandardDialog(this, R.string.biometrics_not_enrolled_title, R.string.biometrics_not_enrolled_text);
        DialogUtils.setDialogButton(mDialog, R.id.error_ok_btn, R.string.ok,
                v -> mDialog.dismiss());
        mDialog.show();
    }

    private void showBiometricsSetupForOtherUserDialog() {
        if (dialogIsShowing()) {
            return;
        }
        mDialog = DialogUtils.setupStandardDialog(this, R.string.biometrics_enabled_alert_title, R.string.biometrics_enabled_alert_text);
        DialogUtils.setDialogButton(mDialog, R.id.error_ok_btn, R.string.ok,
                v -> mDialog.dismiss());
        mDialog.show();
    }

    private void showSingleUserForBiometricsDialog() {
        if (dialogIsShowing()) {
            return;
        }
        mDialog = DialogUtils.setupStandardDialog(this, R.string.biometrics_single_user_alert_title, R.string.biometrics_single_user_alert_text);
        // Dismissing comes before confirmPin because confirmPin returns early while a dialog is
        // showing.
        DialogUtils.setDialogButton(mDialog, R.id.error_ok_btn, R.string.dialog_button_title_not_shared, v -> {
            mDialog.dismiss();
            confirmPin();
        });
        // Choosing shared just closes the dialog, and biometrics stay off.
        DialogUtils.setDialogButton(mDialog, R.id.btnCancel, R.string.dialog_button_title_shared, v -> mDialog.dismiss()).setVisibility(View.VISIBLE);
        mDialog.show();
    }

    private void confirmPin() {
        if (dialogIsShowing()) {
            return;
        }
        mDialog = new Dialog(this);
        // Sets resize mode when a window exists so the keyboard resizes the PIN dialog rather than
        // covering it.
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.pin_dialog);
        final EditText mInput = mDialog.findViewById(R.id.pwd);
        DialogUtils.setDialogButton(mDialog, R.id.ok, R.string.ok, v -> checkPin(mInput.getText().toString()));
        DialogUtils.setDialogButton(mDialog, R.id.cancel, R.string.cancel, view -> mDialog.dismiss()).setVisibility(View.VISIBLE);
        // The Done key hides the keyboard and checks the PIN like the OK button; returning false
        // reports the action as not consumed.
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(mInput);
                checkPin(mInput.getText().toString());
            }
            return false;
        });
        mDialog.show();
    }

    private void checkPin(final String valuePin) {
        // Empty input and a wrong PIN show different toasts and keep the dialog open for another
        // try.
        if (Strings.empty(valuePin)) {
            Toast.makeText(this, R.string.val_pass, Toast.LENGTH_SHORT).show();
        } else if (getViewModel().isValidPin(valuePin)) {
            // The dialog is dismissed only while the activity isn't finishing; the biometric
            // prompt's outcome then arrives in biometricConfirmResult.
            if (!isFinishing()) {
                mDialog.dismiss();
            }
            showBiometricsConfirmPrompt(this);
        } else {
            Toast.makeText(this, R.string.val_enter_pin, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean dialogIsShowing() {
        return DialogUtils.dialogIsShowing(mDialog, this);
    }

    @Override
    protected void biometricConfirmResult(int resultCode) {
        // RESULT_OK saves biometrics as on, a user cancel shows the prompt again, and any other
        // code saves nothing.
        if (resultCode == RESULT_OK)
            persistBiometrics(true);
        else if (resultCode == BiometricPrompt.ERROR_USER_CANCELED)
            showBiometricsConfirmPrompt(this);
    }

}
