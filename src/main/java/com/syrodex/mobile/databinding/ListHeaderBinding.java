/*
 * Gives typed access to the list_header layout, a RelativeLayout root holding a dismiss button, a
 * separator view and a title. inflate creates the view unattached, optionally adds it to the
 * parent, then passes it to bind. bind looks up each child by id and fails with a named error if
 * one is absent. The listHeader field is the root itself, so it and getRoot return the same view.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final RelativeLayout listHeader;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private ListHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Button dismiss,
      @NonNull RelativeLayout listHeader, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.listHeader = listHeader;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the inflated root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported
    int id;
    // Lookups run in order and break out on the first missing child, which skips the constructor;
    // for example a missing separator leaves id set to R.id.separator for the error below.
    missingId: {
      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout listHeader = (RelativeLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListHeaderBinding((RelativeLayout) rootView, dismiss, listHeader, separator,
          title);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
