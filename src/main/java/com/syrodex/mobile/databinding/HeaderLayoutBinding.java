/*
 * Declares the views and bindable variables of header_layout: twelve view fields set once by the
 * constructor, plus the header data and two click-listener targets. The setters are abstract so
 * the concrete binding can mark them dirty and rebind, while the getters just return the stored
 * values. The static inflate and bind methods all end in ViewDataBinding calls with
 * R.layout.header_layout, and the overloads without a component pass DataBindingUtil's default.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.events.HeaderDoneCancelEvents;
import com.syrodex.mobile.model.Header;

public abstract class HeaderLayoutBinding extends ViewDataBinding {
  public final Button cancelBtn;

  public final ConstraintLayout clMainLayout;

  public final TextView countTxt;

  public final Button doneBtn;

  public final TextView filterBadge;

  public final TextView headerName;

  public final TextView headerTxt;

  public final Button leftArrow;

  public final LinearLayout llOuterLayout;

  public final ImageButton menuBtn;

  public final Button rightArrow;

  public final ImageButton rightBtn;

  /**
   * The header shown by the layout; the concrete binding reads its name, text and permission when
   * binding.
   */
  @Bindable
  protected Header mData;

  /**
   * Receives done and cancel clicks; it may be null, in which case those clicks do nothing.
   */
  @Bindable
  protected HeaderDoneCancelEvents mDoneCancelEvent;

  /**
   * Receives menu and right-button clicks; null is allowed in the same way.
   */
  @Bindable
  protected HeaderClickEvents mHeaderEvent;

  /**
   * _localFieldCount is how many observable objects the subclass tracks; the view arguments come
   * from its mapped binding slots.
   */
  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, ConstraintLayout clMainLayout, TextView countTxt, Button doneBtn,
      TextView filterBadge, TextView headerName, TextView headerTxt, Button leftArrow,
      LinearLayout llOuterLayout, ImageButton menuBtn, Button rightArrow, ImageButton rightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.clMainLayout = clMainLayout;
    this.countTxt = countTxt;
    this.doneBtn = doneBtn;
    this.filterBadge = filterBadge;
    this.headerName = headerName;
    this.headerTxt = headerTxt;
    this.leftArrow = leftArrow;
    this.llOuterLayout = llOuterLayout;
    this.menuBtn = menuBtn;
    this.rightArrow = rightArrow;
    this.rightBtn = rightBtn;
  }

  public abstract void setData(Header data);

  public Header getData() {
    return mData;
  }

  public abstract void setDoneCancelEvent(HeaderDoneCancelEvents doneCancelEvent);

  public HeaderDoneCancelEvents getDoneCancelEvent() {
    return mDoneCancelEvent;
  }

  public abstract void setHeaderEvent(HeaderClickEvents headerEvent);

  public HeaderClickEvents getHeaderEvent() {
    return mHeaderEvent;
  }

  /**
   * root and attachToRoot are passed through unchanged to the inflation.
   */
  public static HeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a
   * hierarchy.
   */
  public static HeaderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, null, false, component);
  }

  /**
   * Expects a view inflated from header_layout; the result is cast to this type.
   */
  public static HeaderLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutBinding bind(View view, Object component) {
    return (HeaderLayoutBinding)bind(component, view, R.layout.header_layout);
  }
}
