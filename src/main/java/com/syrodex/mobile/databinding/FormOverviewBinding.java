/*
 * Holds direct references to the views of the form_overview layout and the bound
 * FormWithComponent, so callers reach the arrow, card, header, inactive label, renderer container,
 * submitter and time views without looking them up. Every inflate overload calls
 * ViewDataBinding.inflateInternal with R.layout.form_overview, and every bind overload calls the
 * base bind with that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setForm, which stores the
 * model in mForm and schedules the views to be refreshed.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.FormWithComponent;

public abstract class FormOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout formOverviewHeader;

  @NonNull
  public final TextView inactive;

  @NonNull
  public final LinearLayout rendererLayout;

  @NonNull
  public final TextView submittedBy;

  @NonNull
  public final TextView time;

  /**
   * Last model passed to setForm, read back by getForm and by the subclass when it fills the text
   * and visibility. It stays null until setForm is called.
   */
  @Bindable
  protected FormWithComponent mForm;

  /**
   * Receives the views the subclass has already found and stores them as they are in the final
   * fields. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FormOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CardView cardView, RelativeLayout formOverviewHeader, TextView inactive,
      LinearLayout rendererLayout, TextView submittedBy, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.cardView = cardView;
    this.formOverviewHeader = formOverviewHeader;
    this.inactive = inactive;
    this.rendererLayout = rendererLayout;
    this.submittedBy = submittedBy;
    this.time = time;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setForm(@Nullable FormWithComponent form);

  @Nullable
  public FormWithComponent getForm() {
    return mForm;
  }

  @NonNull
  public static FormOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot work as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormOverviewBinding>inflateInternal(inflater, R.layout.form_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FormOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormOverviewBinding>inflateInternal(inflater, R.layout.form_overview, null, false, component);
  }

  public static FormOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view that is expected to come from R.layout.form_overview.
    return (FormOverviewBinding)bind(component, view, R.layout.form_overview);
  }
}
