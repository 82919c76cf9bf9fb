/*
 * Binds the toast_ack layout. bind looks up the required message TextView under the given root and
 * treats the root LinearLayout itself as toastAck. The inflate methods inflate the layout and pass
 * the result to bind. When the lookup fails, the exception reports the resource name of the
 * missing id.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

public final class ToastAckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout toastAck;

  private ToastAckBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull LinearLayout toastAck) {
    this.rootView = rootView;
    this.message = message;
    this.toastAck = toastAck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastAckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At inflation, parent only supplies layout parameters; the view is added explicitly
    // afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_ack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastAckBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the error path, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // toastAck and the root are the same LinearLayout instance; the cast fails if the root is of
      // another type.
      LinearLayout toastAck = (LinearLayout) rootView;

      return new ToastAckBinding((LinearLayout) rootView, message, toastAck);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
