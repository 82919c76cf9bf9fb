/*
 * Declares the abstract data-binding type for the signature_layout screen: non-null references to
 * its views, an included form header binding, and a bindable SignatureViewModel slot. Every static
 * inflate and bind method ends in ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one. Because the class is abstract, each instance these methods return
 * is a concrete subclass, and that subclass supplies setViewmodel.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.signature.SignatureViewModel;
import com.syrodex.mobile.ui.widget.LockableScrollView;
import com.syrodex.mobile.ui.widget.SignatureView;

public abstract class SignatureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button clear;

  @NonNull
  public final TextView compInstr;

  @NonNull
  public final TextView componentLabel;

  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final LockableScrollView lockableScroll;

  @NonNull
  public final CheckBox scrollLock;

  @NonNull
  public final ImageView signatureImage;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final FrameLayout signautreLayout;

  @NonNull
  public final Button submitBtn;

  /**
   * Returned by getViewmodel; it stays null until a subclass stores a model in it.
   */
  @Bindable
  protected SignatureViewModel mViewmodel;

  protected SignatureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, Button clear, TextView compInstr, TextView componentLabel,
      FormHeaderBinding header, LockableScrollView lockableScroll, CheckBox scrollLock,
      ImageView signatureImage, SignatureView signatureView, FrameLayout signautreLayout,
      Button submitBtn) {
    // _localFieldCount tells ViewDataBinding how many observable registration slots the subclass
    // will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.clear = clear;
    this.compInstr = compInstr;
    this.componentLabel = componentLabel;
    this.header = header;
    this.lockableScroll = lockableScroll;
    this.scrollLock = scrollLock;
    this.signatureImage = signatureImage;
    this.signatureView = signatureView;
    this.signautreLayout = signautreLayout;
    this.submitBtn = submitBtn;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and when views rebind.
   */
  public abstract void setViewmodel(@Nullable SignatureViewModel viewmodel);

  @Nullable
  public SignatureViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SignatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates signature_layout and returns its binding cast to this declared
    // type.
    return ViewDataBinding.<SignatureLayoutBinding>inflateInternal(inflater, R.layout.signature_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SignatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is created unattached.
    return ViewDataBinding.<SignatureLayoutBinding>inflateInternal(inflater, R.layout.signature_layout, null, false, component);
  }

  @NonNull
  public static SignatureLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignatureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given view using the signature_layout id,
    // and the result is cast to this type.
    return (SignatureLayoutBinding)bind(component, view, R.layout.signature_layout);
  }
}
