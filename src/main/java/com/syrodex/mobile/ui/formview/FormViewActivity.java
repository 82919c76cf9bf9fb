/*
 * Hosts a form built at runtime: the view model supplies a list of components, and a vertical
 * RecyclerView adapter renders them. Tapping a component either opens a separate editor screen or,
 * for photo and signature fields, starts a camera, gallery, crop or signature flow whose result is
 * written back into the component held by the view model. Edit and copy start from a header popup
 * menu; both stop any running sync and, when the stored version differs from the selected one, ask
 * for confirmation, copy data on the database write executor and rebuild the list. A shared lock
 * flag in DbInstanceManager puts back navigation, edit and copy behind PIN dialogs, and a shared
 * editing flag in EditorInstanceHelper is raised while the form is open and cleared on exit,
 * finish and destroy. The view model calls back through the navigator interface, and most of those
 * callbacks move their UI work onto the main thread.
 */
package com.syrodex.mobile.ui.formview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.InjectionActivity;
import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.FormListAdapter;
import com.syrodex.mobile.core.api.helpers.ConditionalityHandler;
import com.syrodex.mobile.core.crop.CropImage;
import com.syrodex.mobile.core.crop.CropImageView;
import com.syrodex.mobile.core.cropimage.ProcessImage;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.permission.Permission;
import com.syrodex.mobile.core.permission.PermissionUtil;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.ServicePreferenceValues;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.RendererBinding;
import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownActivity;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivity;
import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceActivity;
import com.syrodex.mobile.ui.signature.SignatureActivity;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Shows submitted form entries or to fill a new form
 * Has edit or copy mode.
 * Contains various forms components which are added dynamically in RecyclerView based
 * on form type
 */
public class FormViewActivity extends InjectionActivity<RendererBinding, FormViewViewModel> implements FormViewNavigator, View.OnClickListener,
        FormListAdapter.OnElementClick {

    private static final String TAG = "FormViewActivity";
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult; PIC_CROP and
     * SIGNATURE share the same handling as the literal crop result code there.
     */
    private static final int IMAGE_CAPTURE = 101;
    private static final int SELECT_FILE = 102;
    private static final int REQUEST_COMPONENT = 68;
    private static final int PIC_CROP = 2;
    private static final int SIGNATURE = 3;
    /**
     * These two codes are never sent to the system; they only choose what the dismiss listener in
     * showPermissionDialog does next (open settings or ask for the camera permission).
     */
    private static final int ENABLE_PERMISSION = 132;
    private static final int PERMISSION_REQUEST_CAMERA = 199;

    /**
     * Frame whose foreground drawable is used as a dimming overlay: its alpha is 0 normally and
     * 150 while the popup menu is open.
     */
    private FrameLayout mLayoutFrame;
    private PopupWindow mPopupWindow;
    /**
     * Set together by capturePhoto or showSignatureActivity from ProcessImage.getOutputUri (index
     * 0 is the path, index 1 the URI string). They are read later by the capture result,
     * duplicate-gallery cleanup, cropping and temp-file deletion, and they keep their old values
     * when getOutputUri returns null.
     */
    private Uri mImageUri = null;
    private String mPhotoPath = null;
    /**
     * Read from the intent in retrieveExtrasFromIntentAndSetupUserInterface before initRv, so the
     * adapter, submit button, back handling, popup menu options and sync stopping in load all see
     * the same value.
     */
    private boolean mIsFormSubmittedForCaseDataGroup;
    /**
     * Wall-clock millis stamped when the camera option is picked; retrieveLastCapturedImage stops
     * scanning the gallery at the first entry taken after this time.
     */
    private long mTime;
    private String mCustomerName;
    /**
     * Form label from the "Form" service preference, filled asynchronously by the observer in
     * initObservers; getLabel prefers it when non-empty.
     */
    private String mServicePreferenceForms;
    /**
     * Instruction text from the "instructions" extra (empty string when the key is absent), shown
     * by setInstructions once showForm runs.
     */
    private String mInstruction;
    private FormListAdapter formListAdapter;
    /**
     * Created once in initUI and applied to the component list before every render or rebuild, so
     * visibility rules stay in step with the values.
     */
    private ConditionalityHandler mConditionalityHandler;
    /**
     * Kept as fields so each show method can return early while its dialog is already on screen,
     * which stops taps from stacking copies of the same dialog.
     */
    private Dialog mPinDialog, mShowImageDialog, mCancelPinDialog, mWarningPinDialog;
    @Inject
    FormViewViewModel mViewModel;

    @Override
    public FormViewViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewmodel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.renderer;
    }


    /**
     * The order matters: initUI must run first because setInactiveStatus uses mLayoutFrame, the
     * extras step sets mIsFormSubmittedForCaseDataGroup before initRv builds the adapter from it,
     * and the adapter must exist before retrieveData can lead to showForm and renderUI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When getExtras rejects the intent the activity finishes, but finish only schedules that,
        // so the rest of onCreate still runs.
        if (!mViewModel.getExtras(getIntent().getExtras()))
            finish();
        mViewModel.setNavigator(this);
        initUI();
        retrieveExtrasFromIntentAndSetupUserInterface();
        initRv(false);
        initObservers();
    }

    /**
     * Shows the loading dialog that renderUI dismisses once the components reach the adapter, then
     * starts the data load whose completion comes back through showForm.
     */
    private void initObservers() {
        showLoadingDialog(false);
        mViewModel.retrieveData();
        mViewModel.getServicePreferenceList().observe(this,
                servicePreferences -> mServicePreferenceForms = ServicePreferenceValues.getValue("Form", servicePreferences));

    }

    /**
     * Function is used to get the customer name labels, separate handling of case data form
     */
    private void retrieveExtrasFromIntentAndSetupUserInterface() {
        // The header is only set when a customer name was passed; otherwise the layout's default
        // header stays.
        mCustomerName = getIntent().getStringExtra(IntentType.CUSTOMER_NAME.toString());
        if (mCustomerName != null) {
            setHeader(getViewDataBinding().header.menuBtn, mViewModel.getLabel(), mCustomerName);
        }
        mIsFormSubmittedForCaseDataGroup = getIntent().getBooleanExtra(IntentType.IS_FORM_SUBMITTED_FOR_CASEDATAGROUP.toString(), false);

        if(getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mInstruction = bundle.getString("instructions", "");
        }


        // For case-data forms, an unsubmitted form or one opened in edit mode is marked as being
        // edited, while a submitted one in view mode loses its submit button.
        if (mViewModel.isFormForCaseDataGroup()) {
            if (!mIsFormSubmittedForCaseDataGroup || mViewModel.isFormEditMode()) {
                EditorInstanceHelper.getInstance().setFormEditing(true);
            } else {
                setSubmitButtonVisibility(false);
            }
        }
        // The "is_active" extra defaults to true. An inactive form gets the inactive styling and
        // no submit button; any active form raises the editing flag here, so a submitted case-data
        // form in view mode ends up with a hidden submit button but the flag set.
        if(!getIntent().getBooleanExtra("is_active", true)) {
            setInactiveStatus();
            setSubmitButtonVisibility(false);
        }
        else {
            EditorInstanceHelper.getInstance().setFormEditing(true);
        }
    }

    /**
     * Sends the copy analytics event, plays the shared click animation and switches the view model
     * to copy mode (edit false, copy true); the caller rebuilds the list afterwards.
     */
    private void setCopyMode(View v) {
        mViewModel.setAnalyticsEvents("form_operation_copy",  mViewModel.getAnalyticsParameterMap());
        v.startAnimation(mClick);
        mViewModel.setEditModeView(false,true);
    }

    /**
     * Edit counterpart of setCopyMode: edit true, copy false in the view model, and it also relies
     * on the caller to re-render.
     */
    void setEditMode(View v) {
        mViewModel.setAnalyticsEvents("form_operation_edit", mViewModel.getAnalyticsParameterMap());
        v.startAnimation(mClick);
        mViewModel.setEditModeView(true,false);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Restyles the screen for an inactive form: the menu is hidden, the "done" label turns into an
     * inactive badge with a small right margin, and the frame gets a grey background with a fade
     * foreground.
     */
    private void setInactiveStatus() {
        findViewById(R.id.formMenu).setVisibility(View.GONE);
        TextView doneTv = findViewById(R.id.done);
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so the size is not
        // scaled a second time.
        doneTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.medium_font));
        // The cast assumes the label's parent is a ConstraintLayout; the changed margin is written
        // back with setLayoutParams at the end so the new layout takes effect.
        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) doneTv.getLayoutParams();
        doneTv.setBackgroundResource(R.drawable.shape_form_inactive_header);

        mLayoutFrame.setBackgroundResource(R.color.inactive_bg_task_list);
        mLayoutFrame.setForeground(ContextCompat.getDrawable(this, R.drawable.shape_window_fade));

        doneTv.setVisibility(View.VISIBLE);
        doneTv.setText(R.string.inactive);
        layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.margin_small);
        doneTv.setLayoutParams(layoutParams);
    }


    /**
     * Initializing ui
     */
    public void initUI() {
        // Looks up the frame, hides its dimming overlay, wires the menu button to onClick and
        // creates the conditionality handler.
        mLayoutFrame = findViewById(R.id.layoutFrame);
        // Relies on the layout giving the frame a foreground drawable; alpha 0 keeps it invisible
        // until showFormDialog raises it.
        mLayoutFrame.getForeground().setAlpha(0);
        findViewById(R.id.formMenu).setVisibility(View.VISIBLE);
        findViewById(R.id.formMenu).setOnClickListener(this);
        mConditionalityHandler = new ConditionalityHandler();
    }

    /**
     * Builds a fresh adapter each time, with the current components, submitted flag, active flag
     * and the force-editable setting; reRenderUI calls it with true after an edit or copy switch.
     */
    private void initRv(boolean isFormForceToEditable) {
        RecyclerView mRvComponents = findViewById(R.id.rendererRV);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvComponents.setLayoutManager(linearLayoutManager);
        // The adapter being replaced has error checking turned off first, so only the new adapter
        // shows required-field errors.
        if (formListAdapter != null) {
            formListAdapter.startErrorChecking(false);
        }
        formListAdapter = new FormListAdapter(mViewModel.getComponents(), mIsFormSubmittedForCaseDataGroup,
                getIntent().getBooleanExtra("is_active", true), true);
        formListAdapter.setItemClick(this);
        formListAdapter.setForceEditable(isFormForceToEditable);
        mRvComponents.setAdapter(formListAdapter);
    }

    /**
     * Pushes the current components into the existing adapter rather than rebuilding it. The
     * loading dialog is dismissed only when this succeeds; on an exception the user sees a
     * load-error toast instead.
     */
    private void renderUI() {
        try {
            formListAdapter.setComponents(mViewModel.getComponents());
            dismissLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.form_load_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The instructions panel is made visible only for non-empty text; for an empty string it keeps
     * its layout default.
     */
    private void setInstructions(String strInstruction) {
        TextView textInstruction = findViewById(R.id.component_edit_para);
        TextView label = findViewById(R.id.component_label);
        if (strInstruction.length() != 0) {
            findViewById(R.id.introduction).setVisibility(View.VISIBLE);
            textInstruction.setText(strInstruction);
            label.setText(R.string.instructions);
        }
    }

    /**
     * Only the form menu button is registered with this listener (in initUI), and it opens the
     * popup menu.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.formMenu) {
            showFormDialog();
        }
    }


    /**
     * Null items are ignored. An unknown type string makes the enum valueOf in
     * showComponentScreenForView throw, and that is caught and printed here so the tap does
     * nothing.
     */
    @Override
    public void itemClick(ComponentWithElement item) {
        if (item != null) {
            try {
                showComponentScreenForView(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addButtonClick(ComponentWithElement item) {
        formListAdapter.addTableRow(item);
    }

    @Override
    public void removeButtonClick(ComponentWithElement item) {
        formListAdapter.deleteRow(item);
    }

    @Override
    public void submitButtonClick() {
        mViewModel.submit();
    }

    /**
     * Set copy mode if current version is in database and selected version are same.
     * else display dialog to user if user wants to change latest version which can also be
     * backdated also. If yes then update db with latest version and re-render ui.
     *
     * @param v
     */
    private void copyFormRequest(View v) {
        // Any running sync is stopped before copy mode is entered; editFormRequest does the same
        // before edit mode.
        if(SyncHelper.getInstance().isSyncing()) {
            SyncHelper.getInstance().stopSyncWithFlag();
        }

        setCopy(v);
    }

    private void editFormRequest(View v) {
        if(SyncHelper.getInstance().isSyncing()) {
            SyncHelper.getInstance().stopSyncWithFlag();
        }

        setEdit(v);
    }

    private void setCopy(View v) {
        // The edit flag is stored first because confirmEditOrCopy reads isEdit() after the user
        // confirms, and false there picks copy mode.
        mViewModel.setEdit(false);
        if (mViewModel.isCurrentVersionEqualsSelectedVersion()) {
            // With no components loaded nothing happens: no mode change and no dialog.
            if (mViewModel.getComponents() == null) {
                return;
            }
            setCopyMode(v);
            reRenderUI();
        } else {
            confirmEditOrCopy();
        }
    }

    /**
     * Function is used to set result filled form
     *
     * @param id
     * @param draftId
     */
    @Override
    public void setResult(long id, long draftId) {
        // Puts the form id through the IntentType helper and the draft id under the ELEMENT_ID key
        // with RESULT_OK; the activity is not finished here.
        Intent data = new Intent();
        IntentType.FORM_ID.putExtra(data, id);
        data.putExtra(IntentType.ELEMENT_ID.toString(), draftId);
        setResult(Activity.RESULT_OK, data);
    }

    /**
     * Function used to show a warning message as a toast
     */
    @Override
    public void showToastWarning(String msg) {
        // Shows a custom acknowledgement toast built from the toast_ack layout with the given
        // text.
        showAckToast(R.layout.toast_ack, msg);
    }
    /**
     * Function used to show Required error Dialog
     */
    @Override
    public void showFormError(boolean forSubmittingOnline) {
        // Wrapped in runOnUiThread so the adapter and dialogs are touched on the main thread
        // whatever thread calls it; the isFinishing check skips the work once the activity is
        // closing.
        runOnUiThread(() -> {
            if (!isFinishing()) {
                // Turns on required-field highlighting and resets the adapter's first-error
                // marker; the blocking dialog appears only for online submission, while the
                // analytics event is sent in both cases.
                formListAdapter.startErrorChecking(true);
                formListAdapter.resetFirstErrorView();
                if (forSubmittingOnline)
                    showValidationError();
                Map<String, String> params = mViewModel.getAnalyticsParameterMap();
                params.put("failed_reason", "Required field not filled");
                getAnalyticsHelper().sendEvent("form_submit_error", params);
            }
        });
    }

    /**
     * Set edit mode if current version is in database and selected version are same.
     * else display dialog to user if user wants to change latest version which can also be
     * backdated also. If yes then update db with latest version and re-render ui.
     *
     * @param v
     */
    private void setEdit(View v) {
        DebugOption.FORM_LOG.i("Set edit form");
        // Like setCopy, this re-renders only when the versions match. Otherwise the version
        // confirmation dialog re-renders after the user confirms.
        mViewModel.setEdit(true);
        if (mViewModel.isCurrentVersionEqualsSelectedVersion()) {
            if (mViewModel.getComponents() == null) {
                return;
            }
            setEditMode(v);
            reRenderUI();
        } else {
            confirmEditOrCopy();
        }
    }


    /**
     * Renders UI by adding UI components (RecyclerView) of form
     */
    @Override
    public void showForm() {
        // A pending copy is done on the calling thread before the UI work is posted.
        if (mViewModel.isPerformCopy()) {
            mViewModel.performCopy();
        }

        runOnUiThread(() -> {
            if (!isFinishing()) {
                setInstructions(mInstruction);
                // Clearing the loading flag lets later onResume calls apply conditionality and
                // render directly; before this point onResume skips rendering.
                mViewModel.setLoadingComponent(false);
                mConditionalityHandler.applyConditionality(mViewModel.getComponents());
                renderUI();
                getAnalyticsHelper().sendEvent("form_fill_duration", mViewModel.getAnalyticsParameterMap());
            }
        });
    }

    @Override
    public void menuClick(View view) {
        mBackClickListener.onClick(view);
    }

    /**
     * Display pin dialog to user before submitting form
     */
    @Override
    public void showPinDialog() {
        // Builds a non-cancelable PIN dialog shown before submission; it closes only after a valid
        // PIN (onOKClick) or the log-out link, which logs out and dismisses it.
        if (mPinDialog != null && mPinDialog.isShowing()) {
            return;
        }
        mPinDialog = new Dialog(this);
        mPinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPinDialog.setContentView(R.layout.form_sbm_pin_dialog);
        mPinDialog.setCancelable(false);
        Button ok = mPinDialog.findViewById(R.id.ok);
        TextView logoutTv = mPinDialog.findViewById(R.id.logOut);
        EditText pwdEt = mPinDialog.findViewById(R.id.pwd);
        ok.setOnClickListener(v -> onOKClick(pwdEt));
       logoutTv.setOnClickListener(v-> {
           performLogout();
           mPinDialog.dismiss();
       });

        // Pressing Done on the keyboard hides it and runs the same check as the OK button;
        // returning false lets the default editor action run as well.
        pwdEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(pwdEt);
                onOKClick(pwdEt);
            }
            return false;
        });
        mPinDialog.show();
    }

    /**
     * Input that isPinEmpty rejects returns with no further action here. A valid PIN dismisses the
     * dialog and calls dismissingPinDialog(false), which finishes the form and restarts sync if
     * the form was locked, then clears the lock. An invalid PIN goes to invalidPin, and exceptions
     * are logged and reported.
     */
    private void onOKClick(EditText pwdEt) {
        try {
            String value = pwdEt.getText().toString();
            if (isPinEmpty(value)) {
                return;
            }
            if (isValidPin(value)) {
                sendAnalyticsEvent("pin_dialog", "Dismiss pin dialog");
                mPinDialog.dismiss();
                dismissingPinDialog(false);
            } else {
                invalidPin(mPinDialog, pwdEt);
            }
        } catch (Exception throwable) {
            Log.e(TAG, "showScreenOffDialog() Error:" + throwable.getMessage());
            getAnalyticsHelper().sendExceptionEvent(throwable, "PinBtn/setOnClickListener");
        }
    }

    /**
     * Same as the two-argument form with isDraftDelete false, so a valid PIN restarts sync rather
     * than deleting drafts.
     */
    private void showCancelPinDialog(final boolean isLocking) {
        showCancelPinDialog(isLocking, false);

    }

    /**
     * After a valid PIN the lock icon is hidden and dismissingPinDialog(isLocking, isDraftDelete)
     * runs. Unlocking from the menu (isLocking true) counts as cancelled, so only the lock is
     * cleared and the form stays open. From back navigation (false), a locked form finishes, then
     * either deletes drafts (when called from confirmExit) or restarts sync.
     */
    private void showCancelPinDialog(final boolean isLocking, final boolean isDraftDelete) {
        if (mCancelPinDialog != null && mCancelPinDialog.isShowing()) {
            return;
        }
        mCancelPinDialog = new Dialog(this);
        mCancelPinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mCancelPinDialog.setContentView(R.layout.cancel_pin_dialog);
        EditText pwdEt = mCancelPinDialog.findViewById(R.id.pwd);
        TextView dialogTitle = mCancelPinDialog.findViewById(R.id.dialogTitle);
        dialogTitle.setText(getString(R.string.cancel_form, getLabel()));
        if (isLocking)
            dialogTitle.setText(getString(R.string.unlock_form, getLabel()));
        mCancelPinDialog.findViewById(R.id.ok).setOnClickListener(v -> {
            try {
                String value = pwdEt.getText().toString();
                if (isPinEmpty(value)) {
                    return;
                }
                if (isValidPin(value)) {
                    findViewById(R.id.lockImage).setVisibility(View.GONE);
                    sendAnalyticsEvent("pin_dialog", "Dismiss pin dialog");
                    mCancelPinDialog.dismiss();
                    dismissingPinDialog(isLocking, isDraftDelete);
                } else {
                    invalidPin(mCancelPinDialog, pwdEt);
                }
            } catch (Exception throwable) {
                Log.e(TAG, "showScreenOffDialog() Error:" + throwable.getMessage());
                getAnalyticsHelper().sendExceptionEvent(throwable, "PinBtn/setOnClickListener");
            }
        });
        mCancelPinDialog.findViewById(R.id.cancel).setOnClickListener(v -> mCancelPinDialog.dismiss());
        mCancelPinDialog.show();
    }

    /**
     * The string resource id does two jobs: it is the title format (filled with the label) and it
     * picks the action after a valid PIN, where R.string.edit_form leads to edit and any other id
     * to copy.
     */
    private void showWarningPinDialog(final int actionID) {
        if (mWarningPinDialog != null && mWarningPinDialog.isShowing()) {
            return;
        }
        mWarningPinDialog = new Dialog(this);
        mWarningPinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mWarningPinDialog.setContentView(R.layout.cancel_pin_dialog);
        TextView dialogTitle = mWarningPinDialog.findViewById(R.id.dialogTitle);
        dialogTitle.setText(String.format(Locale.getDefault(), getString(actionID), getLabel()));
        EditText pwdEt = mWarningPinDialog.findViewById(R.id.pwd);
        mWarningPinDialog.findViewById(R.id.ok).setOnClickListener(v -> {
            try {
                String value = pwdEt.getText().toString();
                if (isPinEmpty(value)) {
                    return;
                }
                if (isValidPin(value)) {
                    // The lock is cleared before the edit or copy request runs, so that request
                    // and the next popup menu see an unlocked form.
                    DbInstanceManager.getInstance().setLocked(false);
                    sendAnalyticsEvent("pin_dialog", "Dismiss pin dialog");
                    mWarningPinDialog.dismiss();
                    if (actionID == R.string.edit_form)
                        editFormRequest(v);
                    else
                        copyFormRequest(v);
                } else {
                    invalidPin(mWarningPinDialog, pwdEt);
                }
            } catch (Exception throwable) {
                Log.e(TAG, "showScreenOffDialog() Error:" + throwable.getMessage());
                getAnalyticsHelper().sendExceptionEvent(throwable, "PinBtn/setOnClickListener");
            }
        });
        mWarningPinDialog.findViewById(R.id.cancel).setOnClickListener(v -> mWarningPinDialog.dismiss());
        mWarningPinDialog.show();
    }

    /**
     * Label order: the service-preference value first, then the tenant preference form name, then
     * the form_title resource. Empty strings fall through, so a service value of "" with a tenant
     * value of "Inspection" gives "Inspection".
     */
    private String getLabel() {
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        if (mServicePreferenceForms != null && mServicePreferenceForms.length() > 0)
            return mServicePreferenceForms;
        else if (tenantPreferences != null && tenantPreferences.getForm() != null && tenantPreferences.getForm().length() > 0)
            return tenantPreferences.getForm();
        else
            return getString(R.string.form_title);
    }


    /**
     * Function is used to force layout to be re-rendered
     */
    public void reRenderUI() {
        // Reapplies conditionality and then replaces the adapter through initRv(true); the
        // force-editable call on the current adapter comes before it is swapped out.
        mConditionalityHandler.applyConditionality(mViewModel.getComponents());
        formListAdapter.setForceEditable(true);
        initRv(true);
    }

    private void showComponentScreenForView(final ComponentWithElement item) {
        // The tapped component is kept in the view model, and the result handlers in
        // onActivityResult and addImageToComponent write into that stored component.
        mViewModel.setComponent(item);
        Intent intent;

        // Text-like types go to the editable screen, single choice to the dropdown screen,
        // multi-choice to the multi-choice screen. Signature and Photo start their own flows and
        // return early; pickers and any other type open nothing.
        switch (Utility.valueOf(item.getType())) {
            case Barcode:
            case Decimal:
            case Integer:
            case Textbox:
            case Textarea:
            case Time:
            case Date:
                intent = new Intent(this, ComponentEditableActivity.class);
                break;
            case Radio:
            case Dropdown:
                intent = new Intent(this, ComponentDropDownActivity.class);
                break;
            case Check:
            case Multi_Select:
                intent = new Intent(this, ComponentMultiChoiceActivity.class);
                break;
            case Signature:
                // Signature is skipped unless the view model allows image options; in read mode
                // the options dialog path is used, which then only shows the stored image.
                if (!mViewModel.isShowImageOptionDialog())
                    return;
                if(mViewModel.isSectionFormInReadMode()) {
                    showImageOptionsDialog(item);
                } else {
                    showSignatureActivity(item);
                }
                return;
            case Photo:
                // Photo follows the same view-model check, then shows the options dialog, which in
                // read mode shows the photo directly.
                if (mViewModel.isShowImageOptionDialog())
                    showImageOptionsDialog(item);
                return;
            case CustomerPicker:
            case UserPicker:
            default:
                intent = null;
        }

        if (intent == null) {
            return;
        }
        /*a new element with an empty value starts with the default values*/
        String localString = item.getElementId() <= 0  && item.getValue().isEmpty() ? item.getDefaultValues() : item.getValue();

        // The editor screen receives read-only, component id, starting value, label, element id
        // and required flag, and returns the edited value under COMPONENT_VALUE.
        IntentType.CUSTOMER_NAME.putExtra(intent, mCustomerName);
        intent.putExtra("Read", item.isReadOnly());
        intent.putExtra(IntentType.COMPONENT_ID.toString(), item.getId());
        intent.putExtra(IntentType.COMPONENT_VALUE.toString(), localString);
        IntentType.LABEL.putExtra(intent, mViewModel.getLabel());
        intent.putExtra(IntentType.ELEMENT_ID.toString(), mViewModel.getElementId());
        intent.putExtra(IntentType.COMPONENT_REQUIRED.toString(), item.isRequired());

        startActivityForResult(intent, REQUEST_COMPONENT);
    }

    /**
     * Opens the signature screen with the component's label, instructions and required flag.
     */
    private void showSignatureActivity(ComponentWithElement item) {
        try {
            Intent intent = new Intent(this, SignatureActivity.class);
            intent.putExtra(IntentType.COMPONENT_LEVEL.toString(), item.getLabel());
            intent.putExtra("instructions", item.getInstructions());
            IntentType.LABEL.putExtra(intent, mViewModel.getLabel());
            IntentType.CUSTOMER_NAME.putExtra(intent, mCustomerName);
            intent.putExtra(IntentType.COMPONENT_REQUIRED.toString(), item.isRequired());
            // The current signature value is handed over through a static field on
            // SignatureActivity rather than an intent extra.
            SignatureActivity.mBase64EncodedString = item.getValue();
            // Unlike capturePhoto, the output target goes into EXTRA_OUTPUT as a URI string, not a
            // Uri object; mImageUri is kept so the file can be deleted once the result is stored.
            String[] fileUri = ProcessImage.getOutputUri(this);
            if (null != fileUri) {
                mImageUri = Uri.parse(fileUri[1]);
                mPhotoPath = fileUri[0];
                if (null != mImageUri) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri[1]);
                }
            }
            startActivityForResult(intent, SIGNATURE);
        } catch (Exception throwable) {
            Log.e(TAG, "Error: " + throwable.getMessage());
            getAnalyticsHelper().sendExceptionEvent(throwable, "showSignatureActivity");
        }
    }

    /**
     * Any result other than RESULT_OK (for example a cancelled screen) is ignored, so the selected
     * component keeps its previous value. Each branch catches and reports its own errors.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_COMPONENT:
                try {
                    // An edited value is written into the stored component and marked as set by
                    // the user, then the list is refreshed, the stored component cleared, sync
                    // stopped by load, and a draft saved.
                    String editedValue = data.getStringExtra(IntentType.COMPONENT_VALUE.toString());
                    if(editedValue != null && mViewModel.getComponent() != null) {
                        ComponentWithElement item = mViewModel.getComponent();
                        if(item != null) {
                            item.setValueUpdatedByUser(true);
                            item.setValue(editedValue);
                            formListAdapter.refreshList();
                        }
                        mViewModel.resetComponent();
                        load();
                        mViewModel.submitDraft();
                    }

                } catch (Exception throwable) {
                    Log.e(TAG, "onActivityResult Error:" + throwable.getMessage());
                    getAnalyticsHelper().sendExceptionEvent(throwable, "onActivityResult");
                }
                break;
            // Without a camera target URI there is nothing to crop. Otherwise any matching
            // duplicate in the gallery is removed first, then the camera file is cropped.
            case IMAGE_CAPTURE:
                try {
                    if (null == mImageUri)
                        break;

                    retrieveLastCapturedImage();
                    performCrop(mImageUri);
                } catch (Exception throwable) {
                    Log.e(TAG, "onActivityResult Error:" + throwable.getMessage());
                    getAnalyticsHelper().sendExceptionEvent(throwable, "onActivityResult");
                }
                break;

            // A gallery pick without data is dropped; cropImage accepts either a content URI or a
            // bitmap extra.
            case SELECT_FILE:
                try {
                    if (null == data)
                        break;
                    cropImage(data);
                } catch (Exception throwable) {
                    Log.e(TAG, "onActivityResult Error:" + throwable.getMessage());
                    getAnalyticsHelper().sendExceptionEvent(throwable, "onActivityResult");
                }
                break;
            case PIC_CROP:
                try {
                    // The crop and signature screens both return the stored image path in their
                    // extras, so they share addImageToComponent.
                    addImageToComponent(data.getExtras());
                } catch (Exception throwable) {
                    Log.e(TAG, "onActivityResult Error:" + throwable.getMessage());
                    getAnalyticsHelper().sendExceptionEvent(throwable, "onActivityResult");
                }
                break;
            case SIGNATURE:
            case 203: // result of the crop screen
                try {
                    addImageToComponent(data.getExtras());
                } catch (Exception throwable) {
                    Log.e(TAG, "onActivityResult Error:" + throwable.getMessage());
                    getAnalyticsHelper().sendExceptionEvent(throwable, "onActivityResult");
                }
                break;
            default:
        }
    }

    /**
     * Stores the path from the "HOME" extra as the value of the component held in the view model,
     * then deletes the camera temp file at mImageUri and refreshes the list. If no component is
     * stored, the resulting exception is caught and reported.
     */
    private void addImageToComponent(Bundle extras) {
        if (extras == null)
            return;
        try {
            String path = extras.getString("HOME");
            mViewModel.getComponent().setValue(path);

            if (mImageUri != null) {
                ContentResolver resolver = getContentResolver();
                ProcessImage.deleteFile(mImageUri.getPath(), resolver);
            }

            formListAdapter.refreshList();
        } catch (Exception throwable) {
            Log.e(TAG, "setImage() Error:" + throwable.getMessage());
            getAnalyticsHelper().sendExceptionEvent(throwable, "setImage");

        }

    }

    /**
     * Function is used to remove duplicate click image from gallery if exist.
     */
    private void retrieveLastCapturedImage() {
        // Queries MediaStore images newest first, with the five-column projection defining the
        // indexes used below (1 for DATA, 3 for DATE_TAKEN).
        try {

            final String[] imageColumns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.MIME_TYPE};
            final Cursor imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageColumns, null, null, MediaStore.Images.Media.DATE_TAKEN  + " DESC");
            if (imageCursor == null) {
                return;
            }

            try {
            if (imageCursor.moveToFirst()) {
                // Nothing is compared unless the camera file at mImageUri still exists on disk.
                File cameraFile = new File(Objects.requireNonNull(mImageUri.getPath()));
                if (!cameraFile.exists()) {
                    return;
                }
                while (!imageCursor.isAfterLast()) {
                    final String dataURL = imageCursor.getString(1);
                    File galleryFile = new File(dataURL);
                    long dateTaken = imageCursor.getLong(3);
                    // Scanning stops at the first row taken later than mTime, and a row counts as
                    // a duplicate only when its byte size equals the camera file's. Example:
                    // camera file of 2,048,000 bytes, rows [older by 10 s at 1,500,000; older by
                    // 60 s at 2,048,000] means the second row is deleted and the loop ends.
                    if (mTime < dateTaken) {
                        break;
                    }

                    if (galleryFile.length() == cameraFile.length()) {
                        ProcessImage.deleteFile(dataURL, getContentResolver());
                        break;
                    }
                    imageCursor.moveToNext();
                }
            }
            } finally {
                // The finally block closes the cursor on every exit from the inner block,
                // including the early return.
                imageCursor.close();
            }
        } catch (Exception throwable) {
            Log.e(TAG, "retrieveLastCapturedImage()" + " Error:" + throwable.getMessage());
        }

    }

    /**
     * Prefers the picked content URI. Otherwise a Bitmap under the "data" extra is saved through
     * ProcessImage.getImageUri and that URI is cropped; any missing piece returns quietly, and
     * exceptions are reported.
     */
    private void cropImage(Intent data) {
        Bitmap bitmap;
        Uri uri;
        try {
            if (data.getData() != null) {
                performCrop(data.getData());
            } else {
                Bundle extras = data.getExtras();
                if (null == extras) {
                    return;
                }
                bitmap = (Bitmap) extras.get("data");
                if (bitmap == null) {
                    return;
                }
                uri = ProcessImage.getImageUri(this, bitmap);
                if (null == uri) {
                    return;
                }
                performCrop(uri);
            }
        } catch (Exception throwable) {
            Log.e(TAG, "cropImage() Error :" + throwable.getMessage());
            getAnalyticsHelper().sendExceptionEvent(throwable, "cropImage");
        }


    }

    private void performCrop(Uri uri) {
        try {
            // Opens the crop screen with guidelines shown and mPhotoPath as the second argument;
            // its result comes back to onActivityResult. Any exception at launch becomes an
            // unsupported-crop toast.
            CropImage.activity(uri, mPhotoPath).setGuidelines(CropImageView.Guidelines.ON).start(this);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.device_does_not_support_crop), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * The required-fields alert uses a Holo-themed context and no view spacing. Its window width
     * is 90% of the screen, so a 1080 px wide display gives 972 px, centred horizontally.
     */
    private void showValidationError() {
        final LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.alert_error_dialog, null);
        final android.app.AlertDialog mDialog = new android.app.AlertDialog.Builder(
                new ContextThemeWrapper(
                        this, android.R.style.Theme_Holo)).create();
        mDialog.setView(view, 0, 0, 0, 0);
        ((TextView) view.findViewById(R.id.error_msg)).setText(R.string.form_error_msg);
        view.findViewById(R.id.error_ok_btn).setOnClickListener(v -> mDialog.dismiss());
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        Objects.requireNonNull(mDialog.getWindow()).setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        mDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity as navigator again on every resume and stops sync for editable
        // forms through load.
        mViewModel.setNavigator(this);
        load();
        // Rendering here waits until the first load has finished (showForm clears the flag), so an
        // early resume does not push an empty list.
        if (!mViewModel.isLoadingComponent()) {
            mConditionalityHandler.applyConditionality(mViewModel.getComponents());
            renderUI();
        }

    }


    /**
     * On OK with no lock, the base back handling runs directly, skipping this class's override,
     * then the editing flag is cleared and drafts deleted. With a lock, the cancel-PIN dialog
     * opens in draft-delete mode, so a valid PIN finishes the form and deletes drafts.
     */
    public void confirmExit() {
        final Dialog dialog = new Dialog(this);
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.syrodex_dialog);
        ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(R.string.alert);
        ((TextView) dialog.findViewById(R.id.dialogDetails)).setText(R.string.exit_without_saving);
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();
            if (!DbInstanceManager.getInstance().isFormLocked()) {
                FormViewActivity.super.onBackPressed(); //NOSONAR
                EditorInstanceHelper.getInstance().setFormEditing(false);
                mViewModel.deleteFormDrafts();
            } else {
                showCancelPinDialog(false, true);
            }


        });
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * On OK, performCopy runs on the database write executor, off the main thread. Back on the UI
     * thread, edit or copy mode is chosen from the stored isEdit flag, the list is rebuilt and the
     * dialog dismissed, but only while the activity is not finishing.
     */
    public void confirmEditOrCopy() {
        final Dialog dialog = new Dialog(this);
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.syrodex_dialog);
        ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(R.string.alert);
        ((TextView) dialog.findViewById(R.id.dialogDetails)).setText(
                getString(R.string.form_edit_copy_warning, getLabel()));

        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            DatabaseClient.databaseExecutorWrite.execute(
                    () -> {
                        mViewModel.performCopy();
                        runOnUiThread(() -> {
                            if (!isFinishing()) {
                                if (mViewModel.isEdit()) {
                                    setEditMode(v);
                                } else {
                                    setCopyMode(v);
                                }
                                reRenderUI();
                                dialog.dismiss();
                            }
                        });
                    }
            );
        });
        dialog.show();
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showImageOptionsDialog(final ComponentWithElement item) {
        // Options are built first but not used in read mode, where the stored image is shown
        // directly.
        final CharSequence[] photoOption = getItems(item);
        if (mViewModel.isSectionFormInReadMode()) {
            showPhoto(item);
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(photoOption, (dialog, item1) -> {
            // The chosen entry is identified by comparing its text with string resources, so the
            // labels must match getItems exactly.
            if (photoOption[item1].equals(getResources().getString(R.string.use_camera))) {
                // The camera opens now only when permission is already held; otherwise the
                // permission flow ends in onRequestPermissionsResult, which starts the capture.
                // mTime is stamped in both cases.
                if(requestCameraPermission())
                    capturePhoto();
                mTime = System.currentTimeMillis();
            } else if (photoOption[item1].equals(getResources().getString(R.string.choose_gallery))) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_file)), SELECT_FILE);
            } else if (photoOption[item1].equals(getResources().getString(R.string.cancel))) {
                dialog.dismiss();
            } else if(photoOption[item1].equals(getResources().getString(R.string.view_photo))) {
                dialog.dismiss();
                showPhoto(item);
            }
        });
        final AlertDialog alertDialog = builder.create();
        if (null != alertDialog.getWindow())
            alertDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        alertDialog.show();
    }

    /**
     * Asks ProcessImage for a fresh output location and passes it as a Uri with read permission
     * granted. If that returns null, a Uri left from an earlier flow is reused; if none exists,
     * the camera gets no output target.
     */
    private void capturePhoto() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String[] fileUri = ProcessImage.getOutputUri(this);
            if (null != fileUri) {
                mImageUri = Uri.parse(fileUri[1]);
                mPhotoPath = fileUri[0];
            }
            if (null != mImageUri) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            startActivityForResult(takePictureIntent, IMAGE_CAPTURE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when camera permission is already granted. Otherwise it shows the
     * explanation dialog or asks directly, and returns false.
     */
    private boolean requestCameraPermission() {
        if(!PermissionUtil.permitted(this, Permission.CAMERA)) {
            if(PermissionUtil.showPermissionInfo(this, Permission.CAMERA)) {
                showPermissionDialog(PERMISSION_REQUEST_CAMERA, R.string.permission_message);
            } else {
                PermissionUtil.askPermission(this, new Permission[]{Permission.CAMERA});
            }
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(PermissionUtil.denied(Permission.CAMERA, permissions, grantResults)) {
            if(!PermissionUtil.showPermissionInfo(this, Permission.CAMERA)) {
                showPermissionDialog(ENABLE_PERMISSION, R.string.enable_permission);
            }
        } else if(PermissionUtil.granted(Permission.CAMERA, permissions, grantResults)) {
            if(requestCameraPermission()) {
                capturePhoto();
            }
        }
    }


    /**
     * The dialog can only be closed with OK (cancel is hidden, back is disabled). The follow-up
     * runs in the dismiss listener: ENABLE_PERMISSION opens settings, PERMISSION_REQUEST_CAMERA
     * asks for the permission again.
     */
    private void showPermissionDialog(final int requestCode, int message) {
        final Dialog dialog = new Dialog(this);
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.syrodex_dialog);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.dialogTitle)).setText(R.string.alert);
        ((TextView) dialog.findViewById(R.id.dialogDetails)).setText(getResources().getString(message));
        dialog.findViewById(R.id.cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setOnDismissListener(dialog1 -> {
            if (requestCode == ENABLE_PERMISSION)
                launchSetting();
            else if (requestCode == PERMISSION_REQUEST_CAMERA)
                PermissionUtil.askPermission(this, new Permission[]{Permission.CAMERA});
        });

        dialog.show();
    }

    /**
     * "View photo" is put first only when the component already has a value, so an empty value
     * gives 3 options and a stored path gives 4.
     */
    private CharSequence[] getItems(final ComponentWithElement photo) {
        CharSequence[] photoOption;
        if (null != photo.getValue() && photo.getValue().length() >= 1) {
            photoOption = new CharSequence[]{getResources().getString(R.string.view_photo), getResources().getString(R.string.use_camera), getResources().getString(R.string.choose_gallery), getResources().getString(R.string.cancel_photo)};
        } else {
            photoOption = new CharSequence[]{getResources().getString(R.string.use_camera), getResources().getString(R.string.choose_gallery), getResources().getString(R.string.cancel_photo)};
        }
        return photoOption;
    }

    /**
     * Function is used to show image clicked by user
     *
     * @param photo
     */
    protected void showPhoto(final ComponentWithElement photo) {
        // Decodes the stored value with ProcessImage.getBitmap; if that returns null, the dialog
        // is dismissed before it is shown and nothing appears.
        if (mShowImageDialog != null && mShowImageDialog.isShowing()) {
            return;
        }
        Bitmap decodeBitmap;
        mShowImageDialog = new Dialog(this);
        mShowImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mShowImageDialog.setContentView(R.layout.photo_view);
        ImageView imageView = mShowImageDialog.findViewById(R.id.image);
        decodeBitmap = ProcessImage.getBitmap(photo.getValue());
        if (null == decodeBitmap) {
            mShowImageDialog.dismiss();
            return;
        }
        imageView.setImageBitmap(decodeBitmap);
        Button ok = mShowImageDialog.findViewById(R.id.ok);
        ok.setOnClickListener(view -> mShowImageDialog.dismiss());
        mShowImageDialog.show();
        // Size and gravity are applied after show because the dialog window is laid out by then;
        // onConfigurationChanged applies them again.
        Utility.setDialogDisplay(this, mShowImageDialog);
    }

    /**
     * Re-applies the size and gravity of the image dialog when the configuration changes
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mShowImageDialog != null && mShowImageDialog.isShowing()) {
            // Posts the re-layout to the main looper 100 ms later, and only while the image dialog
            // is still showing.
            new Handler(Looper.getMainLooper()).postDelayed(() -> Utility.setDialogDisplay(this, mShowImageDialog), 100);
        }
    }

    @Override
    public void onBackPressed() {
        LogFile.log(this, "onBackPressed() FormViewAct");
        // Exit confirmation is asked for when the form is not in view mode, or when it is
        // unsubmitted and active. A submitted case-data form in view mode skips it: it closes
        // normally when unlocked and asks for the PIN when locked.
        if (!mViewModel.isFormInViewMode() || (!mIsFormSubmittedForCaseDataGroup && getIntent().getBooleanExtra("is_active", true))) {
            confirmExit();
        } else {
            if (!DbInstanceManager.getInstance().isFormLocked()) {
                super.onBackPressed();
            } else {
                showCancelPinDialog(false);
            }
        }
    }

    @Override
    protected void dismissingPinDialog(boolean isCancelled) {
        dismissingPinDialog(isCancelled, false);
    }

    /**
     * The lock is cleared in every case; the finishing submit actions run only when the form was
     * locked and the dialog was not treated as cancelled.
     */
    protected void dismissingPinDialog(boolean isCancelled, boolean isDraftDelete) {
        if (DbInstanceManager.getInstance().isFormLocked() && !isCancelled) {
            performFormSubmitActions(isDraftDelete);
        }
        DbInstanceManager.getInstance().setLocked(false);
    }
    /**
     * Default path: finish and restart sync rather than deleting drafts.
     */
    @Override
    public void performFormSubmitActions() {
       performFormSubmitActions(false);
    }

    public void performFormSubmitActions(boolean isDraftDelete) {
        EditorInstanceHelper.getInstance()
                .setFormEditing(false);
        // finish only schedules closing, so the draft deletion or the sync restart with the
        // inherited PIN still runs after it.
        finish();
        if (isDraftDelete) {
            mViewModel.deleteFormDrafts();
        } else {
            SyncHelper.getInstance().reStartSync(mPin);
        }
    }


    @Override
    public void enableEdit() {
        SyncHelper.getInstance().stopSyncWithFlag();
        setSubmitButtonVisibility(true);
        EditorInstanceHelper.getInstance().setFormEditing(true);
    }

    private void setSubmitButtonVisibility(boolean visibility) {
        View view = findViewById(R.id.submitBtn);
        if (view != null) {
            view.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    private void load() {
        // Sync is stopped whenever it is running, except for a submitted case-data form in view
        // mode. Example: submitted true and view mode true leaves sync running; submitted true and
        // view mode false stops it.
        if (SyncHelper.getInstance().isSyncing()) {
            if (!mIsFormSubmittedForCaseDataGroup || !mViewModel.isFormInViewMode()) {
                SyncHelper.getInstance().stopSyncWithFlag();
            }
        }
    }

    private void showFormDialog() {
        final LinearLayout buttonView;
        try {
            // Dims the screen behind the menu (150 out of 255); the popup's dismiss listener sets
            // it back to 0.
            mLayoutFrame.getForeground().setAlpha(150);
            final LayoutInflater inflater = (LayoutInflater) Objects.requireNonNull(getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            buttonView = (LinearLayout) inflater.inflate(R.layout.status_form_dialog, null);
            buttonView.findViewById(R.id.lockForm).setOnClickListener(mLockFormClickListener);
            buttonView.findViewById(R.id.duplicateForm).setOnClickListener(mDuplicateFormClickListener);
            buttonView.findViewById(R.id.editForm).setOnClickListener(mEditFormFormClickListener);
            TextView lockTxt = buttonView.findViewById(R.id.lockTxt);
            TextView copyFormTxt = buttonView.findViewById(R.id.copyFormTxt);
            TextView editFormTxt = buttonView.findViewById(R.id.editFormTxt);
            lockTxt.setText(getString(R.string.lock_form, getLabel()));
            copyFormTxt.setText(getString(R.string.duplicate_form, getLabel()));
            editFormTxt.setText(getString(R.string.edit_form, getLabel()));
            // Edit and duplicate entries are shown only for submitted case-data forms in view mode
            // that are unlocked and that the view model allows; a locked form in either case turns
            // the lock entry into an unlock entry.
            if (mIsFormSubmittedForCaseDataGroup) {

                if (DbInstanceManager.getInstance().isFormLocked()) {
                    setUnlockUI(buttonView);
                } else if (mViewModel.isFormInViewMode()) {
                    if (mViewModel.isFormEditable())
                        buttonView.findViewById(R.id.editForm).setVisibility(View.VISIBLE);
                    if (mViewModel.isFormCopyable())
                        buttonView.findViewById(R.id.duplicateForm).setVisibility(View.VISIBLE);
                }
            } else {
                if (DbInstanceManager.getInstance().isFormLocked()) {
                    setUnlockUI(buttonView);
                }
            }

             showPopupWindow(buttonView);
        } catch (Exception throwable) {
            Log.e(TAG, "showFollowDialog() Error:" + throwable.getMessage());
            getAnalyticsHelper().sendExceptionEvent(throwable, "showFollowDialog");
        }

    }

    /**
     * Swaps the lock entry's icon and text to the unlock form, with the text filled with the
     * current label.
     */
    private void setUnlockUI(LinearLayout buttonView) {
        ((ImageButton) buttonView.findViewById(R.id.lockImg)).setImageResource(R.drawable.form_unlock);
        TextView lockTxt = buttonView.findViewById(R.id.lockTxt);
        lockTxt.setText(getString(R.string.unlock_form, getLabel()));
    }

    private void showPopupWindow(LinearLayout buttonView) {
        // A focusable, full-width popup; the empty BitmapDrawable background together with
        // outside-touchable lets a tap outside close it.
        mPopupWindow = new PopupWindow(buttonView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        int[] pos = new int[2];
        findViewById(R.id.header).getLocationInWindow(pos);
        // Placed just under the header: y is the header's top in the window plus its height, so a
        // header at 48 px that is 112 px tall gives 160.
        mPopupWindow.showAtLocation((View) findViewById(R.id.formMenu), Gravity.TOP | Gravity.RIGHT, -1, pos[1] + findViewById(R.id.header).getHeight());
        mPopupWindow.setOnDismissListener(() -> mLayoutFrame.getForeground().setAlpha(0));
    }

    @Override
    public void finishActivity() {
        // Closes the form and clears the shared editing flag.
        finish();
        EditorInstanceHelper.getInstance().setFormEditing(false);
    }

    /**
     * Locks an unlocked form at once (toast and lock icon), while unlocking needs the PIN through
     * the cancel dialog. The popup is dismissed either way.
     */
    private final View.OnClickListener
            mLockFormClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.startAnimation(mClick);
            if (!DbInstanceManager.getInstance().isFormLocked()) {
                showAckToast(R.layout.toast_ack, getString(R.string.form_locked, getLabel()));
                DbInstanceManager.getInstance().setLocked(true);
                FormViewActivity.this.findViewById(R.id.lockImage).setVisibility(View.VISIBLE);
            } else {
                showCancelPinDialog(true);
            }
            mPopupWindow.dismiss();
        }
    };

    /**
     * On a locked form the warning PIN dialog opens and the popup stays open; on an unlocked one
     * the duplicate toast is shown, copy is requested and the popup closes.
     */
    private final View.OnClickListener
            mDuplicateFormClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            v.startAnimation(mClick);

            if (DbInstanceManager.getInstance().isFormLocked()) {
                showWarningPinDialog(R.string.copy_form);
            } else {
                showAckToast(R.layout.toast_ack, getString(R.string.form_duplicated, getLabel()));
                copyFormRequest(v);

                mPopupWindow.dismiss();
            }
        }
    };

    /**
     * Same flow as duplicate, but the PIN dialog is keyed with R.string.edit_form so a valid PIN
     * leads to edit.
     */
    private final View.OnClickListener
            mEditFormFormClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DebugOption.FORM_LOG.i("Click editForm");
            v.startAnimation(mClick);
            if (DbInstanceManager.getInstance().isFormLocked()) {
                showWarningPinDialog(R.string.edit_form);
            } else {
                editFormRequest(v);
                mPopupWindow.dismiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared editing and lock flags are cleared so they do not carry over to the next
        // screen that reads them.
        EditorInstanceHelper.getInstance().setFormEditing(false);
        DbInstanceManager.getInstance().setLocked(false);
    }
}
