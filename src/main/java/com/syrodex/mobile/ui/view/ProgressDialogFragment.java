/*
 * Shows a modal, transparent progress dialog that the back key cannot dismiss and that closes
 * itself after a timeout read from Prefs. newInstance packs the sync, cancel-disable and login
 * flags into arguments that onCreateDialog reads. setTimeouts then arms two per-instance timers:
 * one makes the dialog cancelable after four seconds, and the other dismisses it, notifies the
 * callback and reports a timeout exception. onStart re-arms both timers and onStop clears them.
 */
package com.syrodex.mobile.ui.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.exception.LoginTimeOutException;
import com.syrodex.mobile.core.exception.TimeOutException;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.PrefType;

/**
 * Modal Dialog with ProgressBar
 *
 */
public class ProgressDialogFragment extends DialogFragment {
    private static final int PROGRESS_CANCEL_TIMEOUT_MILLIS = 4000; //4 second
    /**
     * Each instance has its own handlers, so setTimeouts and onStop clear only the timers that
     * belong to this progress dialog.
     */
    private final Handler mCloseHandler = new Handler(Looper.getMainLooper());
    private final Handler mCancelHandler = new Handler(Looper.getMainLooper());
    private static final String DIALOG_DISABLE_CANCEL = "DIALOG_DISABLE_CANCEL";
    private static final String DIALOG_FOR_LOGIN = "DIALOG_FOR_LOGIN";
    private boolean mDisableCancel = false;
    private boolean mIsLogin = false;
    private String className = "";

    public static synchronized ProgressDialogFragment newInstance(boolean isSynced, boolean disableCancel, boolean loginDialog) {
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(PrefType.SYNCED.getKey(), isSynced);
        args.putBoolean(DIALOG_DISABLE_CANCEL, disableCancel);
        args.putBoolean(DIALOG_FOR_LOGIN, loginDialog);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The flags are read into fields here because setTimeouts, which runs from this method and
        // from onStart, depends on them.
        mDisableCancel = getArguments().getBoolean(DIALOG_DISABLE_CANCEL, false);
        mIsLogin = getArguments().getBoolean(DIALOG_FOR_LOGIN, false);
        boolean isSync = getArguments().getBoolean(PrefType.SYNCED.getKey(), false);
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (isSync)
            dialog.findViewById(R.id.msg).setVisibility(View.VISIBLE);
        // The fragment starts non-cancelable whatever the flags say; only the delayed task in
        // setTimeouts later makes the dialog itself cancelable.
        setCancelable(false);
        dialog.show();

        // consume the back key
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            return keyCode == KeyEvent.KEYCODE_BACK;
        });

        setTimeouts(dialog);

        if (mDisableCancel) {
            dialog.setCanceledOnTouchOutside(false);
        }

        return dialog;
    }

    /**
     * Set closing/cancel handlers. If cancel not disabled, will set cancellable true
     * after a certain time. We close the dialog at the predefined timeout
     * @param dialog the progress dialog to watch
     */
    private void setTimeouts(final Dialog dialog) {
        final long standardTimeout = Prefs.INSTANCE.getProgressDialogStandardTimeout();
        final long longTimeout = Prefs.INSTANCE.getProgressDialogLongTimeout();

        //make cancelable after timeout
        mCancelHandler.removeCallbacksAndMessages(null);
        if (!mDisableCancel) {
            mCancelHandler.postDelayed(() -> {
                try {
                    if (dialog != null && dialog.isShowing()) {
                        L.w("making cancellable");
                        dialog.setCancelable(true);

                    }
                } catch (Exception e) {
                    L.e("Progress dialog frag set cancellable true", e.getMessage());
                }
            }, PROGRESS_CANCEL_TIMEOUT_MILLIS);
        }

        //close after timeout
        mCloseHandler.removeCallbacksAndMessages(null);
        // Login dialogs wait for the long timeout and all others for the standard one. The toast
        // and dismiss come first, then the callback. The exception thrown afterwards is caught by
        // the enclosing catch, so it never leaves the task and is only logged and sent to
        // analytics.
        mCloseHandler.postDelayed(() -> {
            try {
                if (dialog != null && dialog.isShowing()) {
                    L.w("closing progress dialog frag 'initializing app'");
                    Toast.makeText(getContext(), mIsLogin ? R.string.login_progress_dialog_timeout : R.string.progress_dialog_timeout, Toast.LENGTH_LONG).show();
                    dismiss();

                    if (mCallback != null) {
                        mCallback.loadingProgressTimedOut();

                    }

                    if (mIsLogin) {
                        throw new LoginTimeOutException("Login progress dialog timed out" + longTimeout);
                    } else {
                        throw new TimeOutException("ACP general progress dialog timed out " + standardTimeout + " : " + className);
                    }
                }
            } catch (Exception e) {
                L.e("Progress dialog frag close", e.getMessage());
                AnalyticsHelper.getInstance().logStandardException(e);
            }
        }, mIsLogin ? longTimeout : standardTimeout);
    }

    /**
     * Optional: when null, a timeout still shows the toast and dismisses the dialog but notifies
     * no one.
     */
    private IProgressCallback mCallback = null;

    public void setCallback(final IProgressCallback callback) {
        mCallback = callback;
    }

    /**
     * A null name is stored as an empty string; the name is used only in the standard-timeout
     * exception message.
     */
    public void setClassName(@Nullable final String name) {
        className = name == null ? "" : name;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Restarts both timers from zero each time the fragment is started again.
        if (getDialog() != null) {
            setTimeouts(getDialog());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        //anyway remove any lingering tasks as the fragment is being stopped/dismissed
        mCancelHandler.removeCallbacksAndMessages(null);
        mCloseHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Implemented by callers that need to react when the progress dialog closes because of its
     * timeout.
     */
    public interface IProgressCallback {
        void loadingProgressTimedOut();


    }
}
