/*
 * Fills the user_profile layout's views from a UserDetailsViewModel and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.user_profile, so data binding decides
 * which concrete instance is returned. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, and
 * the subclass fills them from the viewmodel through setViewmodel.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.userdetails.UserDetailsViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {

  @NonNull
  final public TextView carerDetails;

  @NonNull
  final public TextView carerName;

  /**
   * UserProfileBindingImpl's setViewmodel assigns this field and marks it dirty, so writing the
   * field directly would not refresh the views.
   */
  @Bindable
  protected UserDetailsViewModel mViewmodel;

  /**
   * This is the binding of the included form_header layout, not a view, and it keeps its own
   * variables and pending state.
   */
  @NonNull
  final public FormHeaderBinding header;
  @NonNull
  public final FrameLayout imageFM;

  @NonNull
  public final CircleImageView ivCustomerImage;

  @NonNull
  public final AppCompatTextView nameInitial;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ImageView tenantLogo;

  @NonNull
  public final TextClock textClock;

  protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carerDetails, TextView carerName, FormHeaderBinding header, FrameLayout imageFM,
      CircleImageView ivCustomerImage, AppCompatTextView nameInitial, ScrollView scrollView1,
      ImageView tenantLogo, TextClock textClock) {
    // ViewDataBinding receives the root view and the local field count, which is how many observed
    // objects this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.carerDetails = carerDetails;
    this.carerName = carerName;
    this.header = header;
    this.imageFM = imageFM;
    this.ivCustomerImage = ivCustomerImage;
    this.nameInitial = nameInitial;
    this.scrollView1 = scrollView1;
    this.tenantLogo = tenantLogo;
    this.textClock = textClock;
  }

  public @Nullable UserDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable UserDetailsViewModel viewmodel);

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated root is returned unattached, and root only supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, R.layout.user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, R.layout.user_profile, null, false, component);
  }

  public static UserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing user_profile view hierarchy instead of inflating a new one.
    return (UserProfileBinding)bind(component, view, R.layout.user_profile);
  }
}
