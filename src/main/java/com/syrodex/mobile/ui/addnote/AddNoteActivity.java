/*
 * Screen for writing or editing a task note, bound to note_layout with AddNoteViewModel as its
 * binding variable. onCreate attaches itself as navigator before init reads the intent, then sets
 * up the header and keyboard. The view model calls back into it to close the screen, show toasts
 * and return the result. A back press leaves directly only when the text is unchanged; otherwise a
 * yes/no dialog asks first, and yes returns RESULT_CANCELED through the view model.
 */
package com.syrodex.mobile.ui.addnote;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.databinding.NoteLayoutBinding;
import com.syrodex.mobile.utils.DialogUtils;

import java.util.Locale;

import javax.inject.Inject;

public class AddNoteActivity extends InjectionActivity<NoteLayoutBinding, AddNoteViewModel>
        implements AddNoteNavigator {
    @Inject AddNoteViewModel mAddNoteViewModel;
    private Dialog mDialog;

    @Override
    public AddNoteViewModel getViewModel() {
        return mAddNoteViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, which calls finishActivity through the navigator when the intent
        // carries no task id.
        mAddNoteViewModel.setNavigator(this);
        getViewModel().init(getIntent());
        initUI();
    }

    private void initUI() {
        getViewDataBinding().header.done.setVisibility(View.VISIBLE);
        // The note counts as editable unless the extra says false, and only then is the soft
        // keyboard shown on entry.
        if (getIntent().getBooleanExtra(IntentType.IS_FORM_EDITABLE.toString(), true)) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        // The note title string is a format filled with the tenant's task term; the customer name
        // from the intent is passed as the second header text.
        setHeader(getViewDataBinding().header.menuBtn, String.format(Locale.getDefault(), getString(R.string.note),
                TenantPreferenceHelper.getInstance().getTaskPreference()),
                getIntent().getStringExtra(IntentType.CUSTOMER_NAME.toString()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the editing flag set in init, even when the screen closes without saving or
        // discarding.
        EditorInstanceHelper.getInstance().setEditing(false);
        // Dismisses an open discard dialog so it is not left attached to a destroyed window.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
        mDialog = null;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.note_layout;
    }

    @Override
    public void menuClick(View view) {
        mBackClickListener.onClick(view);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showToast(int resource) {
        showAckToast(R.layout.toast_ack, resource);
    }

    @Override
    public void showToastFormat(int resource, String var) {
        String format = String.format(Locale.getDefault(), getString(resource), var);
        showAckToast(R.layout.toast_ack, format);
    }

    @Override
    public void sendResult(int result, Intent intent) {
        // The result is set before finish so the caller receives the note text or the cancel.
        setResult(result, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Unchanged text leaves immediately; any edit routes through the discard dialog.
        if (mAddNoteViewModel.canDiscardNote()) {
            LogFile.log(this, "onBackPressed() AddNoteAct can discard");
            super.onBackPressed();
        } else {
            LogFile.log(this, "onBackPressed() AddNoteAct show discard warning dialog");
            discardNoteWarning();
        }
    }

    private void discardNoteWarning() {
        // Repeated back presses while the dialog is showing do not stack a second one.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }

        mDialog = DialogUtils.createDialog(this, R.layout.sync_alert_dialog, true);

        DialogUtils.setDialogText(mDialog, R.id.dialogTitle, R.string.dialog_discard_note_title);
        TextView text = DialogUtils.setDialogText(mDialog, R.id.dialogDescription,
                R.string.dialog_discard_note_description);
        final int paddingDp = 20;
        final float scale = getResources().getDisplayMetrics().density;
        // Converts 20dp to pixels with rounding: at density 2.0 this is 20*2+0.5 = 40.5, cast to
        // 40px; the bottom padding stays 0.
        int padding = (int) (paddingDp * scale + 0.5f);
        text.setPadding(padding, padding, padding, 0);

        DialogUtils.setDialogButton(mDialog, R.id.cancel, R.string.no, view -> mDialog.dismiss());
        DialogUtils.setDialogButton(mDialog, R.id.ok, R.string.yes, view -> {
            // Ignores the tap once the activity is already finishing, so a discard result is not
            // sent twice.
            if (!isFinishing()) {
                mAddNoteViewModel.sendDiscard();
                mDialog.dismiss();
            }
        });

        mDialog.show();
    }
}
