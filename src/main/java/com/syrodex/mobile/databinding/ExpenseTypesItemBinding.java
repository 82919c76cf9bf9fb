/*
 * Holds the icon and label of one expense_types_item row under a ConstraintLayout root. inflate
 * builds the row and bind finds both views by id. If either view is absent, bind throws a
 * NullPointerException naming the first id that was not found.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class ExpenseTypesItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivExpenseTypeItem;

    @NonNull
    public final TextView tvExpenseTypeItem;

    private ExpenseTypesItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivExpenseTypeItem, @NonNull TextView tvExpenseTypeItem) {
        this.rootView = rootView;
        this.ivExpenseTypeItem = ivExpenseTypeItem;
        this.tvExpenseTypeItem = tvExpenseTypeItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpenseTypesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpenseTypesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the row by hand when asked; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.expense_types_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpenseTypesItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The image is checked first, then the text, and id keeps whichever lookup failed.
            id = R.id.ivExpenseTypeItem;
            ImageView ivExpenseTypeItem = ViewBindings.findChildViewById(rootView, id);
            if (ivExpenseTypeItem == null) {
                break missingId;
            }

            id = R.id.tvExpenseTypeItem;
            TextView tvExpenseTypeItem = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseTypeItem == null) {
                break missingId;
            }

            // The cast requires the row's root to be a ConstraintLayout.
            return new ExpenseTypesItemBinding((ConstraintLayout) rootView, ivExpenseTypeItem,
                    tvExpenseTypeItem);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
