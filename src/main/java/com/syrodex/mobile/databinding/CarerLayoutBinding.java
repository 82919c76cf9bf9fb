/*
 * Declares the data-bound carer row: twelve final view fields plus three bindable variables (an
 * Assignee, a click listener and a flag that gates the phone rows). The setters are abstract, and
 * the concrete binding implements them by storing the value and scheduling a rebind. The static
 * inflate and bind methods build instances through ViewDataBinding's layout-based lookup for
 * carer_layout, passing the default DataBindingComponent unless a caller supplies one. The getters
 * return the last stored values, which can be ahead of what the views show until bindings next
 * run.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.Assignee;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CarerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView careImage;

  @NonNull
  public final TextView carerName;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  /**
   * Root of the layout; the concrete binding takes it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout relativeLayout4;

  @NonNull
  public final ImageView secondaryPhoneIcon;

  @NonNull
  public final TextView secondaryPhoneNumber;

  @NonNull
  public final LinearLayout secondaryPhoneNumberLayout;

  @NonNull
  public final View separator;

  /**
   * User initials for carers without photo populated
   */
  @NonNull
  public final AppCompatTextView tvUserInitials;

  /**
   * Layout with carers photo
   */
  @NonNull
  public final LinearLayout userImageLayout;

  /**
   * Read by the concrete binding when it rebinds; the carer feeds the name, initials, image call
   * and phone rows.
   */
  @Bindable
  protected Assignee mCarer;

  /**
   * Kept for getClickListener; the concrete setter neither marks the binding dirty nor schedules a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Defaults to false, which keeps both phone rows hidden once bindings run.
   */
  @Bindable
  protected boolean mShowOtherPhoneNumber;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected CarerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView careImage, TextView carerName, ImageView phoneIcon, TextView phoneNumber,
      LinearLayout phoneNumberLayout, ConstraintLayout relativeLayout4, ImageView secondaryPhoneIcon,
      TextView secondaryPhoneNumber, LinearLayout secondaryPhoneNumberLayout, View separator,
      AppCompatTextView tvUserInitials, LinearLayout userImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careImage = careImage;
    this.carerName = carerName;
    this.phoneIcon = phoneIcon;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.relativeLayout4 = relativeLayout4;
    this.secondaryPhoneIcon = secondaryPhoneIcon;
    this.secondaryPhoneNumber = secondaryPhoneNumber;
    this.secondaryPhoneNumberLayout = secondaryPhoneNumberLayout;
    this.separator = separator;
    this.tvUserInitials = tvUserInitials;
    this.userImageLayout = userImageLayout;
  }

  /**
   * The concrete setter stores the value, flags it dirty and requests a rebind, so the views
   * change only when bindings next execute.
   */
  public abstract void setCarer(@Nullable Assignee carer);

  @Nullable
  public Assignee getCarer() {
    return mCarer;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setShowOtherPhoneNumber(boolean showOtherPhoneNumber);

  public boolean getShowOtherPhoneNumber() {
    return mShowOtherPhoneNumber;
  }

  @NonNull
  public static CarerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app has set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override methods in base
   * class to be final '@deprecated  Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
  @NonNull
  @Deprecated
  public static CarerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates carer_layout and builds its binding; with attachToRoot true the
    // inflated layout is added to root.
    return ViewDataBinding.<CarerLayoutBinding>inflateInternal(inflater, R.layout.carer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CarerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override methods in base
   * class to be final '@deprecated  Use
   * {@link #inflate(LayoutInflater)} */
  @NonNull
  @Deprecated
  public static CarerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarerLayoutBinding>inflateInternal(inflater, R.layout.carer_layout, null, false, component);
  }

  @NonNull
  public static CarerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing override methods in base
   * class to be final '@deprecated  Use
   * {@link #bind(View)} */
  @Deprecated
  public static CarerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the layout id carer_layout and the cast
    // narrows it, so view must be the root of that layout.
    return (CarerLayoutBinding)bind(component, view, R.layout.carer_layout);
  }
}
