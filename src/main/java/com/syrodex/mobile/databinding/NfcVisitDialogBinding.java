package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

/**
 * Data binding base for nfc_visit_dialog. It exposes two buttons, an image and a text view, and
 * declares no variables.
 */
public abstract class NfcVisitDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNfcCancel;

  @NonNull
  public final Button btnNfcStartVisit;

  @NonNull
  public final ImageView imgVisitAnim;

  @NonNull
  public final TextView visitText;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks.
   * NfcVisitDialogBindingImpl passes 0.
   */
  protected NfcVisitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNfcCancel, Button btnNfcStartVisit, ImageView imgVisitAnim, TextView visitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNfcCancel = btnNfcCancel;
    this.btnNfcStartVisit = btnNfcStartVisit;
    this.imgVisitAnim = imgVisitAnim;
    this.visitText = visitText;
  }

  @NonNull
  public static NfcVisitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * Use it only if you want to bind bindables to the inflated view manually.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for
   * regular ViewDataBinding inflation and bindables binding or
   * {@code DataBindingUtil.bind(inflater.inflate(R.layout.nfc_visit_dialog, root, attachToRoot),
   * component)} for preview purposes only.
   */
  @Deprecated()
  @NonNull
  public static NfcVisitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is created, so the generic type here has to match
    // nfc_visit_dialog.
    return ViewDataBinding.<NfcVisitDialogBinding>inflateInternal(inflater, R.layout.nfc_visit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NfcVisitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), using the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #inflate(LayoutInflater)}.
   * Use it only if you want to bind bindables to the inflated view manually.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} to bind bindables or
   * {@code DataBindingUtil.bind(inflater.inflate(R.layout.nfc_visit_dialog, null, false),
   * component)} for preview purposes only.
   */
  @Deprecated()
  @NonNull
  public static NfcVisitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no parent layout params.
    return ViewDataBinding.<NfcVisitDialogBinding>inflateInternal(inflater, R.layout.nfc_visit_dialog, null, false, component);
  }

  @NonNull
  public static NfcVisitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #bind(View)}.
   * Use it only if you want to bind bindables to the inflated view manually.
   *
   * @deprecated use {@link #bind(View)} to bind bindables or
   * {@code DataBindingUtil.inflate(inflater, R.layout.nfc_visit_dialog, root, attachToRoot,
   * component)} for preview purposes only.
   */
  @Deprecated()
  @NonNull
  public static NfcVisitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view must be the root of an nfc_visit_dialog layout.
    return (NfcVisitDialogBinding)bind(component, view, R.layout.nfc_visit_dialog);
  }
}
