/*
 * Wraps the settings_spinner_item layout, whose root is a single TextView, in a ViewBinding. Both
 * inflate overloads build the view and pass it to bind, which rejects null and casts the root to
 * TextView.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrodex.mobile.R;

public final class SettingsSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SettingsSpinnerItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does that afterwards so bind still gets the
        // inflated root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.settings_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsSpinnerItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        return new SettingsSpinnerItemBinding((TextView) rootView);
    }
}
