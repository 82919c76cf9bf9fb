/*
 * Declares the typed handle for the help_list_item layout: it exposes the single name text view
 * and a bindable nameText value. The static factories inflate or bind the layout through
 * ViewDataBinding and cast the result to this type. Callers get an instance from inflate or bind
 * and then call setNameText, and the subclass stores the value and schedules the text view update.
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

public abstract class HelpListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTxt;

  @Bindable
  protected String mNameText;

  protected HelpListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTxt = nameTxt;
  }

  /**
   * The shown subclass stores the value in mNameText, marks its dirty mask and requests a rebind,
   * so the text view changes on the next binding pass rather than at once.
   */
  public abstract void setNameText(@Nullable String nameText);

  @Nullable
  public String getNameText() {
    return mNameText;
  }

  @NonNull
  public static HelpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HelpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters, and the inflated view is
    // returned unattached.
    return ViewDataBinding.<HelpListItemBinding>inflateInternal(inflater, R.layout.help_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HelpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<HelpListItemBinding>inflateInternal(inflater, R.layout.help_list_item, null, false, component);
  }

  @NonNull
  public static HelpListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HelpListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the layout id tells the data binding runtime which binding
    // to build for the view before the cast.
    return (HelpListItemBinding)bind(component, view, R.layout.help_list_item);
  }
}
