/*
 * Declares the binding for the settings layout. It holds public references to the layout's labels,
 * spinners, switch, edit text, containers and separators, and to a nested FormHeaderBinding, plus
 * a bindable SettingsViewModel in mViewmodel. A concrete subclass supplies setViewmodel and passes
 * every view to the constructor. The static inflate and bind methods create or attach the layout
 * and return it typed as this class, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appBiometricsLabel;

  @NonNull
  public final TextView appOptimizeLabel;

  @NonNull
  public final LinearLayout cleanSync;

  /**
   * A nested FormHeaderBinding, not a view; the header's own views are reached through it.
   */
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final TextView lastSync;

  @NonNull
  public final TextView lastSyncTxt;

  @NonNull
  public final RelativeLayout layoutAppOptimize;

  @NonNull
  public final RelativeLayout layoutBiometrics;

  @NonNull
  public final TextView lblLastOptimizeTime;

  @NonNull
  public final Spinner purgeData;

  @NonNull
  public final Spinner qrScanSelect;

  @NonNull
  public final RelativeLayout qrScanSelectContainer;

  @NonNull
  public final View qrScanSelectLine;

  @NonNull
  public final View separatorBiometrics;

  @NonNull
  public final EditText serverName;

  @NonNull
  public final TextView serverNameTxt;

  @NonNull
  public final Switch swtBiometrics;

  @NonNull
  public final ImageView syncImage;

  /**
   * Returned by getViewmodel; null until a view model is set.
   */
  @Bindable
  protected SettingsViewModel mViewmodel;

  /**
   * Parameters follow the fields in alphabetical order of name. Several share a type (TextView,
   * RelativeLayout, Spinner, View), so passing two of them swapped still compiles but assigns the
   * wrong view to each field.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appBiometricsLabel, TextView appOptimizeLabel, LinearLayout cleanSync,
      FormHeaderBinding header, TextView lastSync, TextView lastSyncTxt,
      RelativeLayout layoutAppOptimize, RelativeLayout layoutBiometrics,
      TextView lblLastOptimizeTime, Spinner purgeData, Spinner qrScanSelect,
      RelativeLayout qrScanSelectContainer, View qrScanSelectLine, View separatorBiometrics,
      EditText serverName, TextView serverNameTxt, Switch swtBiometrics, ImageView syncImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBiometricsLabel = appBiometricsLabel;
    this.appOptimizeLabel = appOptimizeLabel;
    this.cleanSync = cleanSync;
    this.header = header;
    this.lastSync = lastSync;
    this.lastSyncTxt = lastSyncTxt;
    this.layoutAppOptimize = layoutAppOptimize;
    this.layoutBiometrics = layoutBiometrics;
    this.lblLastOptimizeTime = lblLastOptimizeTime;
    this.purgeData = purgeData;
    this.qrScanSelect = qrScanSelect;
    this.qrScanSelectContainer = qrScanSelectContainer;
    this.qrScanSelectLine = qrScanSelectLine;
    this.separatorBiometrics = separatorBiometrics;
    this.serverName = serverName;
    this.serverNameTxt = serverNameTxt;
    this.swtBiometrics = swtBiometrics;
    this.syncImage = syncImage;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to a view tree.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, null, false, component);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated settings layout for this cast to match.
    return (SettingsBinding)bind(component, view, R.layout.settings);
  }
}
