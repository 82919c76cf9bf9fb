/*
 * Holds direct references to the views of the quick activity header row: a title, two buttons, the
 * layout around them, a header layout, and the LinearLayout root. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id and builds the
 * holder only when all of them are found. Otherwise it throws with the resource name of the first
 * id that was not found.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

/**
 * The type Quick activity header list row binding.
 */
public final class QuickActivityHeaderListRowBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot; outerLayout refers to the same view.
     */
    @NonNull
    private final LinearLayout rootView;

    public final Button btnComplete;

    public final Button btnNotComplete;

    public final LinearLayout codeHeader;

    public final LinearLayout llCompletionButtons;

    public final LinearLayout outerLayout;

    public final TextView title;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private QuickActivityHeaderListRowBinding(@NonNull LinearLayout rootView,
                                              Button btnComplete,
                                              Button btnNotComplete,
                                              LinearLayout codeHeader,
                                              LinearLayout llCompletionButtons,
                                              LinearLayout outerLayout,
                                              TextView title) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.btnNotComplete = btnNotComplete;
        this.codeHeader = codeHeader;
        this.llCompletionButtons = llCompletionButtons;
        this.outerLayout = outerLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params come from the layout file alone.
     */
    public static QuickActivityHeaderListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view manually, so the returned binding always
     * wraps the row itself. Passing attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static QuickActivityHeaderListRowBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quick_activity_header_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block sets id before each lookup. A break on a null result therefore leaves id
     * naming the missing view for the exception message below.
     */
    public static QuickActivityHeaderListRowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnComplete;
            Button btnComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.btnNotComplete;
            Button btnNotComplete = ViewBindings.findChildViewById(rootView, id);
            if (btnNotComplete == null) {
                break missingId;
            }

            id = R.id.codeHeader;
            LinearLayout codeHeader = ViewBindings.findChildViewById(rootView, id);
            if (codeHeader == null) {
                break missingId;
            }

            id = R.id.llCompletionButtons;
            LinearLayout llCompletionButtons = ViewBindings.findChildViewById(rootView, id);
            if (llCompletionButtons == null) {
                break missingId;
            }

            // Not looked up by id: the root itself is the outer layout, and a root that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout outerLayout = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new QuickActivityHeaderListRowBinding((LinearLayout) rootView, btnComplete,
                    btnNotComplete, codeHeader, llCompletionButtons, outerLayout, title);
        }
        // Reached only through a break, turning the id into its resource name such as
        // package:id/title for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
