/*
 * Declares the views of header_layout_for_visit_details, twelve fields set once by the
 * constructor, and one bindable click-listener target. Only setHeaderEvent is left to the concrete
 * binding, while getHeaderEvent returns the stored value. The static inflate and bind methods all
 * reach ViewDataBinding with R.layout.header_layout_for_visit_details, and the overloads without a
 * component pass DataBindingUtil's default.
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

public abstract class HeaderLayoutForVisitDetailsBinding extends ViewDataBinding {
  public final Button btnHeaderForVisitDetailsLeftArrow;

  public final ImageButton btnHeaderForVisitDetailsMenu;

  public final Button btnHeaderForVisitDetailsRightArrow;

  public final Button cancelBtn;

  public final ConstraintLayout clMainLayout;

  public final TextView countTxt;

  public final Button doneBtn;

  public final TextView filterBadge;

  public final TextView headerName;

  public final LinearLayout llOuterLayout;

  public final ImageButton rightBtn;

  public final TextView tvHeaderForVisitDetailsMainText;

  /**
   * Held for callers through getHeaderEvent; this layout has no Header data variable.
   */
  @Bindable
  protected HeaderClickEvents mHeaderEvent;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; each view argument
   * is stored in the field of the same name.
   */
  protected HeaderLayoutForVisitDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHeaderForVisitDetailsLeftArrow,
      ImageButton btnHeaderForVisitDetailsMenu, Button btnHeaderForVisitDetailsRightArrow,
      Button cancelBtn, ConstraintLayout clMainLayout, TextView countTxt, Button doneBtn,
      TextView filterBadge, TextView headerName, LinearLayout llOuterLayout, ImageButton rightBtn,
      TextView tvHeaderForVisitDetailsMainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeaderForVisitDetailsLeftArrow = btnHeaderForVisitDetailsLeftArrow;
    this.btnHeaderForVisitDetailsMenu = btnHeaderForVisitDetailsMenu;
    this.btnHeaderForVisitDetailsRightArrow = btnHeaderForVisitDetailsRightArrow;
    this.cancelBtn = cancelBtn;
    this.clMainLayout = clMainLayout;
    this.countTxt = countTxt;
    this.doneBtn = doneBtn;
    this.filterBadge = filterBadge;
    this.headerName = headerName;
    this.llOuterLayout = llOuterLayout;
    this.rightBtn = rightBtn;
    this.tvHeaderForVisitDetailsMainText = tvHeaderForVisitDetailsMainText;
  }

  /**
   * Abstract so the concrete binding decides whether a new value triggers a rebind.
   */
  public abstract void setHeaderEvent(HeaderClickEvents headerEvent);

  public HeaderClickEvents getHeaderEvent() {
    return mHeaderEvent;
  }

  /**
   * root and attachToRoot are passed through unchanged to the inflation.
   */
  public static HeaderLayoutForVisitDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutForVisitDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HeaderLayoutForVisitDetailsBinding>inflateInternal(inflater, R.layout.header_layout_for_visit_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  public static HeaderLayoutForVisitDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutForVisitDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HeaderLayoutForVisitDetailsBinding>inflateInternal(inflater, R.layout.header_layout_for_visit_details, null, false, component);
  }

  /**
   * Expects a view inflated from header_layout_for_visit_details; the result is cast to this type.
   */
  public static HeaderLayoutForVisitDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutForVisitDetailsBinding bind(View view, Object component) {
    return (HeaderLayoutForVisitDetailsBinding)bind(component, view, R.layout.header_layout_for_visit_details);
  }
}
