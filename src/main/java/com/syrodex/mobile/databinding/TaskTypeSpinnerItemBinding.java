/*
 * Wraps the task_type_spinner_item layout, whose root is itself a TextView, so the binding exposes
 * only that root. The inflate methods inflate the layout and hand it to bind, which casts the
 * root.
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

public final class TaskTypeSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TaskTypeSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTypeSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout parameters; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.task_type_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTypeSpinnerItemBinding bind(@NonNull View rootView) {
    // A null view fails with a NullPointerException naming rootView, and a root that is not a
    // TextView fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TaskTypeSpinnerItemBinding((TextView) rootView);
  }
}
