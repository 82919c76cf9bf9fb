package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.Assignee;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for basiccarer_layout, a carer row without phone numbers: picture or initials and
 * the carer's name.
 */
public abstract class BasiccarerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView careImage;

  @NonNull
  public final TextView carerName;

  @NonNull
  public final AppCompatTextView tvUserInitials;

  @NonNull
  public final FrameLayout userImageLayout;

  @Bindable
  protected Assignee mCarer;

  protected BasiccarerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView careImage, TextView carerName, AppCompatTextView tvUserInitials,
      FrameLayout userImageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careImage = careImage;
    this.carerName = carerName;
    this.tvUserInitials = tvUserInitials;
    this.userImageLayout = userImageLayout;
  }

  public abstract void setCarer(@Nullable Assignee carer);

  @Nullable
  public Assignee getCarer() {
    return mCarer;
  }

  @NonNull
  public static BasiccarerLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BasiccarerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasiccarerLayoutBinding>inflateInternal(inflater, R.layout.basiccarer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BasiccarerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static BasiccarerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasiccarerLayoutBinding>inflateInternal(inflater, R.layout.basiccarer_layout, null, false, component);
  }

  public static BasiccarerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static BasiccarerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasiccarerLayoutBinding)bind(component, view, R.layout.basiccarer_layout);
  }
}
