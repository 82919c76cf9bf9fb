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

/**
 * Binding for a row of the PRN medicine list, showing the medicine's name.
 */
public abstract class PrnMedicineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMedicineName;

  @Bindable
  protected String mMedicineName;

  protected PrnMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMedicineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMedicineName = tvMedicineName;
  }

  public abstract void setMedicineName(@Nullable String medicineName);

  @Nullable
  public String getMedicineName() {
    return mMedicineName;
  }

  @NonNull
  public static PrnMedicineBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PrnMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrnMedicineBinding>inflateInternal(inflater, R.layout.prn_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static PrnMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static PrnMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrnMedicineBinding>inflateInternal(inflater, R.layout.prn_medicine, null, false, component);
  }

  public static PrnMedicineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static PrnMedicineBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrnMedicineBinding)bind(component, view, R.layout.prn_medicine);
  }
}
