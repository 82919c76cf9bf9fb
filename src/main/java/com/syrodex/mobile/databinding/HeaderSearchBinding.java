package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.events.HeaderClickEvents;

/**
 * Binding for header_search: the search field of the case search screen and its done button,
 * whose clicks go to headerEvent as a right click.
 */
public abstract class HeaderSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final SearchView searchTxt;

  @Bindable
  protected HeaderClickEvents mHeaderEvent;

  protected HeaderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, SearchView searchTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.searchTxt = searchTxt;
  }

  public abstract void setHeaderEvent(@Nullable HeaderClickEvents headerEvent);

  @Nullable
  public HeaderClickEvents getHeaderEvent() {
    return mHeaderEvent;
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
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
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderSearchBinding>inflateInternal(inflater, R.layout.header_search, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @NonNull
  @Deprecated
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderSearchBinding>inflateInternal(inflater, R.layout.header_search, null, false, component);
  }

  public static HeaderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   */
  @Deprecated
  public static HeaderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderSearchBinding)bind(component, view, R.layout.header_search);
  }
}
