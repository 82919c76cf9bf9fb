/*
 * Base screen for activity details that pairs data binding and an injected view model with a
 * StatusService for NFC dialogs, permissions and new intents. Subclasses call initActivity once
 * onCreate has created the StatusService. initActivity sets the editing flag, then runs readExtra
 * before initUI so intent data is ready when views are built. Lifecycle callbacks forward to the
 * StatusService: foreground dispatch is turned on at resume only while its NFC dialog shows,
 * turned off at every pause, and dialogs are dismissed on destroy.
 */
package com.syrodex.mobile.ui.activitydetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.service.StatusService;

public abstract class ActivityDetails<T extends ViewDataBinding, V extends BaseAndroidViewModel>
        extends InjectionActivity<T, V> {
    protected Button mBtnComplete;
    protected Button mBtnNotComplete;
    protected Button mBtnConfirm;
    protected StatusService mStatusService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any later lifecycle callback below uses it.
        mStatusService = new StatusService(this);
    }

    protected void initActivity() {
        // Set back to false in ActivityWithoutSubcategories.onDestroy.
        EditorInstanceHelper.getInstance().setEditing(true);
        readExtra();
        initUI();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mStatusService.resolveIntent(intent);
    }

    protected void initUI() {
        mBtnNotComplete = findViewById(R.id.btnNotComplete);
        mBtnComplete = findViewById(R.id.btnComplete);
        mBtnConfirm = findViewById(R.id.btnConfirm);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mStatusService.isNFCDialogShowing()) {
            mStatusService.enableForegroundDispatch();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mStatusService.disableForegroundDispatch();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is ignored and super is not called; only the permission names and
        // results reach the StatusService.
        mStatusService.onRequestPermissionsResult(permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mStatusService.dismissDialogs(this);
    }

    protected void setBtnConfirmUi() {
        //implementation is done in ActivityWithoutSubcategories
    }

    /**
     * Shared with subclasses as a note-field listener; each text change re-runs setBtnConfirmUi so
     * the confirm button tracks validation.
     */
    protected final TextWatcher mNoteTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setBtnConfirmUi();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Empty hook that subclasses override to read intent extras; it runs before initUI.
     */
    protected void readExtra() {

    }
}
