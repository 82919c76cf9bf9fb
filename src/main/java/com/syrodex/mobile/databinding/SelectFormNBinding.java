/*
 * Declares the binding for the select_form_n layout: a formName text view, a separator view and a
 * bindable CaseDataGroupSelectedFormsView held in mForm. A concrete subclass implements setForm.
 * The static methods either inflate the layout or attach to an existing view, and return the
 * result typed as this class. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.views.CaseDataGroupSelectedFormsView;

public abstract class SelectFormNBinding extends ViewDataBinding {
  @NonNull
  public final TextView formName;

  @NonNull
  public final View separator;

  /**
   * Returned by getForm and read by the subclass when it binds; null until a form is set.
   */
  @Bindable
  protected CaseDataGroupSelectedFormsView mForm;

  protected SelectFormNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formName, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formName = formName;
    this.separator = separator;
  }

  public abstract void setForm(@Nullable CaseDataGroupSelectedFormsView form);

  @Nullable
  public CaseDataGroupSelectedFormsView getForm() {
    return mForm;
  }

  /**
   * root supplies layout parameters; the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static SelectFormNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFormNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectFormNBinding>inflateInternal(inflater, R.layout.select_form_n, root, attachToRoot, component);
  }

  @NonNull
  public static SelectFormNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFormNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<SelectFormNBinding>inflateInternal(inflater, R.layout.select_form_n, null, false, component);
  }

  @NonNull
  public static SelectFormNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectFormNBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated select_form_n layout for this cast to match.
    return (SelectFormNBinding)bind(component, view, R.layout.select_form_n);
  }
}
