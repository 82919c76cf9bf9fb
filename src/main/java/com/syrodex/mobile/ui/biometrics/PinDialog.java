/*
 * Plain Dialog subclass; its one addition is focus(), which requests focus on the view with id pwd
 * while the dialog is visible.
 */
package com.syrodex.mobile.ui.biometrics;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.syrodex.mobile.R;

public class PinDialog extends Dialog {

    public PinDialog(Context context) {
        super(context);
    }

    protected PinDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PinDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public boolean focus() {
        // When the dialog is not showing, it returns false without touching any view.
        if (isShowing()) {
            findViewById(R.id.pwd).requestFocus();
            return true;
        }

        return false;
    }

}
