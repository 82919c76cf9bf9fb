/*
 * Builds the NFC visit, success and error dialogs as title-less Dialogs from fixed layouts, each
 * starting its frame animation when shown. The visit and error builders return the dialog unshown
 * for the caller to show. The success dialog shows itself and is dismissed two seconds later
 * through one main-thread Handler shared by every call, so only the latest scheduled dismissal
 * survives.
 */
package com.syrodex.mobile.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.ui.ParentActivity;

public class NFCDialogManager {

    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Wires the start and cancel buttons to the given listeners; when isVisible is false the start
     * button is hidden but still carries its listener and label.
     */
    public static Dialog showNFCVisitDialog(ParentActivity parentActivity,
                                            String VisitId,
                                            String dialogTitle,
                                            View.OnClickListener onClickListener,
                                            boolean isVisible,
                                            View.OnClickListener cancelListener) {

        Dialog builder = new Dialog(parentActivity);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(R.layout.nfc_visit_dialog);

        ImageView ivAnim = builder.findViewById(R.id.imgVisitAnim);
        Button btnStartVisit = builder.findViewById(R.id.btnNfcStartVisit);
        TextView visitId = builder.findViewById(R.id.visitText);
        Button btnCancel = builder.findViewById(R.id.btnNfcCancel);


        visitId.setText(VisitId);
        btnStartVisit.setText(dialogTitle);
        btnStartVisit.setOnClickListener(onClickListener);
        btnCancel.setOnClickListener(cancelListener);

        if (!isVisible) {
            btnStartVisit.setVisibility(View.GONE);
        }

        applyAnimationOnDialog(ivAnim, builder);


        return builder;
    }

    /**
     * The image drawable must be an AnimationDrawable or the cast fails. setVisible with restart
     * true rewinds it to its first frame, and start is deferred to the show listener so the
     * animation begins once the dialog is on screen; this replaces any show listener already set
     * on the dialog.
     */
    private static void applyAnimationOnDialog(ImageView imageAnim, Dialog builder) {

        AnimationDrawable animationDrawable = (AnimationDrawable) imageAnim.getDrawable();
        animationDrawable.setCallback(imageAnim);
        animationDrawable.setVisible(true, true);

        builder.setOnShowListener(dialogInterface -> animationDrawable.start());


    }

    public static void showSuccessDialog(Context context, String errorMessage) {


        try {
            Dialog builder = new Dialog(context);
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            builder.setContentView(R.layout.nfc_success_dialog);

            TextView visitId = builder.findViewById(R.id.visitText);
            ImageView imgSuccess = builder.findViewById(R.id.img_success_anim);

            visitId.setText(errorMessage);

            if (imgSuccess != null) {
                applyAnimationOnDialog(imgSuccess, builder);
            }

            // The dialog is shown only while the host activity is not finishing and the dialog is
            // not already showing. The context must be a ParentActivity, and any failure here,
            // including a failed cast, is caught and logged.
            if (!((ParentActivity) context).isFinishing() && (builder != null && !builder.isShowing())) {
                builder.show();
                Utility.setNfcDialogDisplay(context, builder);
                dismissDialog(builder, context);

            }

        } catch (Exception exception) {
            L.e("NFC showSuccessDialog error", exception.getMessage());
        }


    }

    /**
     * Clearing every pending callback on the shared handler means a new call cancels an earlier
     * dialog's scheduled dismissal, so that earlier dialog stays open. The finishing and showing
     * checks are repeated inside the task because the activity can finish, or the dialog close,
     * during the 2000 ms wait.
     */
    public static void dismissDialog(Dialog dialog, Context context) {


        if (!((ParentActivity) context).isFinishing() && dialog != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(() -> {
                try {
                    if (!((ParentActivity) context).isFinishing() && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    L.e("NFC dismissDialog error", e.getMessage());
                }
            }, 2000);
        }
    }

    public static Dialog showNFCErrorDialog(Context context,
                                            String errorMessage,
                                            View.OnClickListener retryClickListener,
                                            View.OnClickListener cancelListener,
                                            String retryTxt,
                                            boolean retryVisibility) {

        Dialog builder = new Dialog(context);
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(R.layout.nfc_error_dialog);

        TextView visitId = builder.findViewById(R.id.visitText);
        ImageView ivAnim = builder.findViewById(R.id.img_error_anim);
        Button btnRetry = builder.findViewById(R.id.nfc_retry);
        Button btnCancel = builder.findViewById(R.id.nfc_cancel);


        // A null retryTxt leaves the retry button as the layout defines it, and retryVisibility is
        // then ignored. For example, "Retry" with false hides the button, while null with false
        // keeps it visible.
        if (retryTxt != null) {
            if (!retryVisibility) {
                btnRetry.setVisibility(View.GONE);
            }
            btnRetry.setText(retryTxt);
            btnRetry.setTextColor(ContextCompat.getColor(context, R.color.primary_button_background));
        }


        visitId.setText(errorMessage);


        if (ivAnim != null) {
            applyAnimationOnDialog(ivAnim, builder);
        }

        btnRetry.setOnClickListener(retryClickListener);
        btnCancel.setOnClickListener(cancelListener);
        return builder;
    }


}
