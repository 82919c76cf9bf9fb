/*
 * A LinkMovementMethod whose touch handling cannot crash the view.
 */
package com.syrodex.mobile.utils;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.syrodex.mobile.R;

public class MovementMethod extends LinkMovementMethod {
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        try
        {
            // Any exception while handling a link touch is logged and shown as an error_link
            // toast. Returning true marks the touch as consumed.
            return super.onTouchEvent( widget, buffer, event );
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(widget.getContext(),
                    R.string.error_link,
                    Toast.LENGTH_LONG).show();
            return true;
        }
    }
}
