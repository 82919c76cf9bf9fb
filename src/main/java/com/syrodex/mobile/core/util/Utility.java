/*
 * Tints a text view's GradientDrawable background with a color resource, resolving it to an ARGB
 * int and passing it through an eight-digit hex string such as "#ff336699".
 */
package com.syrodex.mobile.core.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class Utility {

    protected static final String TAG = Utility.class.getSimpleName();

    public static void setColor(AppCompatTextView textView, int color) {
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
        if (gradientDrawable != null)
            gradientDrawable.setColor(Color.parseColor(String.format("#%08x", ContextCompat.getColor(textView.getContext(), color))));
    }
}
