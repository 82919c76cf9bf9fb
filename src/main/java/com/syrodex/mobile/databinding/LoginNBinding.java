/*
 * Holds typed references to the views of the login_n layout together with the LoginViewModel they
 * display, and offers the static entry points that create it. The inflate variants inflate the
 * layout and bind it in one step, while bind attaches to a view tree that was already inflated
 * from the same layout. Every entry point goes through ViewDataBinding, which returns the concrete
 * subclass. A caller creates the binding, then supplies the model through setViewmodel, after
 * which getViewmodel returns it.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.login.LoginViewModel;

public abstract class LoginNBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainLayout;

  @NonNull
  public final TextView deviceIdTxt;

  @NonNull
  public final ImageView imgAccessCarePlanning;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final TextView pwdTxt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView separator1;

  @NonNull
  public final TextView separator2;

  @NonNull
  public final EditText serverConstantUrl;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final EditText serverUrl;

  @NonNull
  public final TextView txtUpgradeWarningMessage;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final View view;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Receives views that were already found in the inflated layout, so none of them is looked up
   * again here. _localFieldCount tells the base class how many observable slots the subclass will
   * watch.
   */
  protected LoginNBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainLayout, TextView deviceIdTxt, ImageView imgAccessCarePlanning,
      ImageView imgWarning, Button login, TextView privacyPolicy, EditText pwd, TextView pwdTxt,
      ScrollView scrollView, TextView separator, TextView separator1, TextView separator2,
      EditText serverConstantUrl, TextView serverName, EditText serverUrl,
      TextView txtUpgradeWarningMessage, EditText userName, TextView userNameTxt, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainLayout = clMainLayout;
    this.deviceIdTxt = deviceIdTxt;
    this.imgAccessCarePlanning = imgAccessCarePlanning;
    this.imgWarning = imgWarning;
    this.login = login;
    this.privacyPolicy = privacyPolicy;
    this.pwd = pwd;
    this.pwdTxt = pwdTxt;
    this.scrollView = scrollView;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.serverConstantUrl = serverConstantUrl;
    this.serverName = serverName;
    this.serverUrl = serverUrl;
    this.txtUpgradeWarningMessage = txtUpgradeWarningMessage;
    this.userName = userName;
    this.userNameTxt = userNameTxt;
    this.view = view;
  }

  /**
   * Implemented by the subclass, which also marks its bindings dirty so the views pick up the new
   * model.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  /**
   * Returns null until a model has been set, and after null has been set.
   */
  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LoginNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<LoginNBinding>inflateInternal(inflater, R.layout.login_n, root, attachToRoot, component);
  }

  @NonNull
  public static LoginNBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<LoginNBinding>inflateInternal(inflater, R.layout.login_n, null, false, component);
  }

  public static LoginNBinding bind(@NonNull View view) {
    // The view must come from the login_n layout, because the layout id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginNBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree to login_n and casts the result to this type.
    return (LoginNBinding)bind(component, view, R.layout.login_n);
  }
}
