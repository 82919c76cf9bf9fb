/*
 * Declares the typed binding for the form_btn layout: six view fields and one bindable FormButton.
 * The FormButton is read by getData and written only through the subclass's setData. Every static
 * inflate and bind overload delegates to ViewDataBinding with R.layout.form_btn. When a caller
 * passes no component, they supply DataBindingUtil's default one, and they return whatever binding
 * instance the library creates for that layout.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.model.FormButton;

public abstract class FormBtnBinding extends ViewDataBinding {
  @NonNull
  public final Button form;

  @NonNull
  public final RelativeLayout formLayout;

  @NonNull
  public final LinearLayout formLayoutLLRoot;

  @NonNull
  public final ImageView formStatus;

  @NonNull
  public final TextView inactive;

  @NonNull
  public final View separator;

  @Bindable
  protected FormButton mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments arrive already looked up by the subclass.
   */
  protected FormBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button form, RelativeLayout formLayout, LinearLayout formLayoutLLRoot, ImageView formStatus,
      TextView inactive, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.form = form;
    this.formLayout = formLayout;
    this.formLayoutLLRoot = formLayoutLLRoot;
    this.formStatus = formStatus;
    this.inactive = inactive;
    this.separator = separator;
  }

  /**
   * The subclass decides whether storing a new value also schedules a rebind.
   */
  public abstract void setData(@Nullable FormButton data);

  @Nullable
  public FormButton getData() {
    return mData;
  }

  @NonNull
  public static FormBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component registered app-wide with DataBindingUtil in place of an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates and binds in one step, keyed by the layout id, so the result is always
    // a binding for form_btn.
    return ViewDataBinding.<FormBtnBinding>inflateInternal(inflater, R.layout.form_btn, root, attachToRoot, component);
  }

  @NonNull
  public static FormBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the inflated view detached from any hierarchy.
    return ViewDataBinding.<FormBtnBinding>inflateInternal(inflater, R.layout.form_btn, null, false, component);
  }

  public static FormBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FormBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from form_btn, since the layout id picks the binding
    // class.
    return (FormBtnBinding)bind(component, view, R.layout.form_btn);
  }
}
