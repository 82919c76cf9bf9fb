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
 * Data binding base for nfc_error_dialog. It exposes four views and declares no variables.
 */
public abstract class NfcErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgErrorAnim;

  @NonNull
  public final Button nfcCancel;

  @NonNull
  public final Button nfcRetry;

  @NonNull
  public final TextView visitText;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks.
   * NfcErrorDialogBindingImpl passes 0.
   */
  protected NfcErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgErrorAnim, Button nfcCancel, Button nfcRetry, TextView visitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgErrorAnim = imgErrorAnim;
    this.nfcCancel = nfcCancel;
    this.nfcRetry = nfcRetry;
    this.visitText = visitText;
  }

  @NonNull
  public static NfcErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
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
   * {@code DataBindingUtil.bind(inflater.inflate(R.layout.nfc_error_dialog, root, attachToRoot),
   * component)} for preview purposes only.
   */
  @Deprecated()
  @NonNull
  public static NfcErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is created, so the generic type here has to match
    // nfc_error_dialog.
    return ViewDataBinding.<NfcErrorDialogBinding>inflateInternal(inflater, R.layout.nfc_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NfcErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #inflate(LayoutInflater)}.
   * Use it only if you want to bind bindables to the inflated view manually.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} to bind bindables or
   * {@code DataBindingUtil.bind(inflater.inflate(R.layout.nfc_error_dialog, null, false),
   * component)} for preview purposes only.
   */
  @Deprecated()
  @NonNull
  public static NfcErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no parent layout params.
    return ViewDataBinding.<NfcErrorDialogBinding>inflateInternal(inflater, R.layout.nfc_error_dialog, null, false, component);
  }

  @NonNull
  public static NfcErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #bind(View)}.
   * Use it only if you want to bind bindables to the inflated view manually.
   *
   * @deprecated use {@link #bind(View)} to bind bindables or
   * {@code DataBindingUtil.inflate(inflater, R.layout.nfc_error_dialog, root, attachToRoot,
   * component)} for preview purposes only.
   */
  @Deprecated()
  @NonNull
  public static NfcErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view must be the root of an nfc_error_dialog layout.
    return (NfcErrorDialogBinding)bind(component, view, R.layout.nfc_error_dialog);
  }
}
