package com.syrodex.mobile.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.login.LoginNavigator;

public class DialogUtils {

    //hide public constructor
    private DialogUtils(){

    }

    public static AlertDialog.Builder getAppUpgradeDialogBuilder(final Activity activity, final CharSequence title, final CharSequence subtitle, final LoginNavigator loginNavigator) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setCancelable(false);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.default_alert_dialog, null);
        alertDialogBuilder.setView(view);
        TextView tvDialogTitle = view.findViewById(R.id.dialogTitle);
        TextView tvDialogSubtitle = view.findViewById(R.id.dialogSubtitle);
        // The title argument fills the title view and the subtitle argument fills the subtitle
        // view.
        tvDialogTitle.setText(title);
        tvDialogSubtitle.setText(subtitle);
        Button btnOK = view.findViewById(R.id.btnOK);
        // The dialog cannot be cancelled, and OK only starts the upgrade flow without dismissing
        // it. The builder is returned unshown.
        btnOK.setOnClickListener(v -> loginNavigator.startApplicationUpgradeFlow());
        return alertDialogBuilder;
    }


    public static Dialog createDialog(Context context, final int layout, boolean cancelable) {

        Dialog dialog = new Dialog(context);

        // Window features must be requested before content is set, or Android throws
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(layout);

        dialog.setCancelable(cancelable);
        // Width is applied after the content is set.
        return setWidth(context, dialog);
    }

    /**
     * @param context A context that is used to get DisplayMetrics.
     * @param dialog  {@link Dialog Dialog} instance to be modified.
     * @return Dialog with width set to 90% of device screen width.
     */
    public static Dialog setWidth(Context context, Dialog dialog) {
        final double PROPORTION_FACTOR = 0.90;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, a 1080 px wide screen gives a 972 px dialog, with height wrapping its
        // content.
        int width = (int) (metrics.widthPixels * PROPORTION_FACTOR);
        dialog.getWindow().setLayout(width, LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * @param dialog Dialog on which text is to be set.
     * @param viewId View id of the text in the dialog.
     * @param textId String Id of the text.
     * @return {@link TextView TextView}
     */
    public static TextView setDialogText(Dialog dialog, int viewId, int textId) {
        // Returns null when the dialog is null, the view is missing or the cast fails. Exceptions
        // are swallowed.
        TextView toReturn = null;
        if (dialog == null)
            return toReturn;
        try {
            toReturn = (TextView) dialog.findViewById(viewId);
            if (toReturn != null)
                toReturn.setText(textId);
        } catch (Exception e) {

        }
        return toReturn;
    }

    /**
     * @param dialog Dialog on which text is to be set.
     * @param viewId View id of the Button in the dialog.
     * @param textId String Id of the text.
     * @return {@link Button Button}
     */
    public static Button setDialogButton(Dialog dialog, int viewId, int textId, OnClickListener listener) {
        // Same contract as setDialogText. The listener is attached only when the button is found.
        Button toReturn = null;
        if (dialog == null)
            return toReturn;
        try {
            toReturn = (Button) dialog.findViewById(viewId);
            if (toReturn != null) {
                toReturn.setText(textId);
                toReturn.setOnClickListener(listener);
            }
        } catch (Exception e) {

        }
        return toReturn;
    }

    /**
     * @param mContext    {@link Context Context}
     * @param title       String resource id of the text to set on the title of dialog.
     * @param description String resource id of the text to set on the error message of dialog.
     * @return Dialog.
     */
    public static Dialog setupStandardDialog(Context mContext, final int title, final int description) {
        // The error dialog cannot be cancelled. The message gets 20 dp padding on left, top and
        // right, and none at the bottom.
        Dialog dialogUtils = DialogUtils.createDialog(mContext, R.layout.alert_error_dialog, false);
        setDialogText(dialogUtils, R.id.error_title, title);
        TextView errorMsg = setDialogText(dialogUtils, R.id.error_msg, description);
        if (errorMsg != null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            int padding = getAlertTextPadding(density);
            errorMsg.setPadding(padding, padding, padding, 0);
        }
        return dialogUtils;
    }

    public static boolean dialogIsShowing(Dialog dialog, Activity activity) {
        // True only while the dialog shows and its activity is not finishing.
        return dialog != null && dialog.isShowing() && activity != null && !activity.isFinishing();
    }

    public static int getAlertTextPadding(float density) {
        final float DP = 20f;
        // Converts 20 dp to pixels, rounding half up, e.g. density 2.625 gives 52.5 + 0.5,
        // truncated to 53.
        return (int) (DP * density + 0.5f);
    }

}
