/*
 * Abstract data-binding holder for the case_dashboard_header layout. The constructor stores final,
 * typed references to the header's cards, text views, customer image, renderer RecyclerView, task
 * button and two nested item bindings. Two bindable variables, a UserWithAddress and a
 * ComponentWithElement, are declared here and set through abstract setters that
 * CaseDashboardHeaderBindingImpl implements. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.case_dashboard_header, and the bind overloads wrap
 * a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.UserWithAddress;

@SuppressWarnings("unchecked")
public abstract class CaseDashboardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView activities;

  /**
   * This is the only view the implementation writes into: it shows the user's display address or a
   * not-available string.
   */
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final CardView cardViewActivities;

  @NonNull
  public final CardView cardViewCaseDetails;

  @NonNull
  public final CardView cardViewCustomer;

  @NonNull
  public final CardView cardViewVisits;

  @NonNull
  public final TextView caseFeedTxt;

  @NonNull
  public final LinearLayout caseFields;

  @NonNull
  public final TextView caseId;

  /**
   * This is a view binding built by CaseDashboardItemBinding.bind for the caseItem child, not a
   * view; its text view is reached through caseItem.name.
   */
  @NonNull
  public final CaseDashboardItemBinding caseItem;

  @NonNull
  public final TextView colorLine;

  @NonNull
  public final TextView completedCnt;

  @NonNull
  public final ConstraintLayout customer;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final FrameLayout imageFM;

  @NonNull
  public final ImageView ivCustomerImage;

  /**
   * In the implementation's binding array this is slot 0, the header's root view.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView overdueCnt;

  @NonNull
  public final RecyclerView rendererRV;

  @NonNull
  public final Button unscheduledTaskBtn;

  @NonNull
  public final TextView viewAllFields;

  @NonNull
  public final CaseDashboardItemBinding visitItem;

  /**
   * The implementation's executeBindings reads this to fill addressTxt; it is null until setUser
   * is called.
   */
  @Bindable
  protected UserWithAddress mUser;

  /**
   * The implementation's setter stores this without setting a dirty bit or scheduling a rebind.
   */
  @Bindable
  protected ComponentWithElement mComponent;

  /**
   * The argument order must match the casts in CaseDashboardHeaderBindingImpl, which pulls each
   * view from its bindings array by slot. Swapping two arguments of the same type would still
   * compile but would wire the wrong view.
   */
  protected CaseDashboardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activities, TextView addressTxt, CardView cardViewActivities,
      CardView cardViewCaseDetails, CardView cardViewCustomer, CardView cardViewVisits,
      TextView caseFeedTxt, LinearLayout caseFields, TextView caseId, CaseDashboardItemBinding caseItem,
      TextView colorLine, TextView completedCnt, ConstraintLayout customer, TextView customerName,
      FrameLayout imageFM, ImageView ivCustomerImage, ConstraintLayout linearLayout2,
      TextView overdueCnt, RecyclerView rendererRV, Button unscheduledTaskBtn,
      TextView viewAllFields, CaseDashboardItemBinding visitItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activities = activities;
    this.addressTxt = addressTxt;
    this.cardViewActivities = cardViewActivities;
    this.cardViewCaseDetails = cardViewCaseDetails;
    this.cardViewCustomer = cardViewCustomer;
    this.cardViewVisits = cardViewVisits;
    this.caseFeedTxt = caseFeedTxt;
    this.caseFields = caseFields;
    this.caseId = caseId;
    this.caseItem = caseItem;
    this.colorLine = colorLine;
    this.completedCnt = completedCnt;
    this.customer = customer;
    this.customerName = customerName;
    this.imageFM = imageFM;
    this.ivCustomerImage = ivCustomerImage;
    this.linearLayout2 = linearLayout2;
    this.overdueCnt = overdueCnt;
    this.rendererRV = rendererRV;
    this.unscheduledTaskBtn = unscheduledTaskBtn;
    this.viewAllFields = viewAllFields;
    this.visitItem = visitItem;
  }

  /**
   * The implementation sets a dirty bit, notifies id 46 and requests a rebind, so addressTxt
   * refreshes on the next binding pass.
   */
  public abstract void setUser(@Nullable UserWithAddress user);

  @Nullable
  public UserWithAddress getUser() {
    return mUser;
  }

  public abstract void setComponent(@Nullable ComponentWithElement component);

  @Nullable
  public ComponentWithElement getComponent() {
    return mComponent;
  }

  @NonNull
  public static CaseDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaseDashboardHeaderBinding>inflateInternal(inflater, R.layout.case_dashboard_header, root, attachToRoot, component);
  }

  @NonNull
  public static CaseDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<CaseDashboardHeaderBinding>inflateInternal(inflater, R.layout.case_dashboard_header, null, false, component);
  }

  @NonNull
  public static CaseDashboardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaseDashboardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaseDashboardHeaderBinding)bind(component, view, R.layout.case_dashboard_header);
  }
}
