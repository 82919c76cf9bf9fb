package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.barcodescanning.BarCodeScanningViewModel;

/**
 * Binding for barcode_scanner: the included form header above the scanner fragment. The
 * header shows the view model's header and sends its clicks to the view model.
 */
public abstract class BarcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final FormHeaderBinding header;

  @Bindable
  protected BarCodeScanningViewModel mViewmodel;

  protected BarcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  public abstract void setViewmodel(@Nullable BarCodeScanningViewModel viewmodel);

  @Nullable
  public BarCodeScanningViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static BarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static BarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarcodeScannerBinding>inflateInternal(inflater, R.layout.barcode_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static BarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static BarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BarcodeScannerBinding>inflateInternal(inflater, R.layout.barcode_scanner, null, false, component);
  }

  public static BarcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static BarcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BarcodeScannerBinding)bind(component, view, R.layout.barcode_scanner);
  }
}
