/*
 * Wraps the inflated activity_biometric_prompt layout, whose root must be a LinearLayout, and
 * returns it from getRoot. Both inflate overloads end in bind, which null-checks and casts the
 * root. No child views are looked up, so the root is the only view this binding holds.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrodex.mobile.R;

public final class ActivityBiometricPromptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityBiometricPromptBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBiometricPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBiometricPromptBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly: the parent only supplies layout params. The view is
        // added afterwards when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_biometric_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBiometricPromptBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityBiometricPromptBinding((LinearLayout) rootView);
    }
}
