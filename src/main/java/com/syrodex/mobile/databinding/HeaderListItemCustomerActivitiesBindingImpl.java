/*
 * Shows one string. setHeaderText stores it, sets bit 0x1 and requests a rebind, and
 * executeBindings writes it into the header TextView. The string is a plain value with no
 * observer, so only another setHeaderText call or invalidateAll refreshes the view.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 means headerText was replaced and 0x2 means a full invalidation. The sticky
 * header decoration also writes the text directly, between bindings.
 */
public class HeaderListItemCustomerActivitiesBindingImpl extends HeaderListItemCustomerActivitiesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public HeaderListItemCustomerActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout at 0 and the header TextView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HeaderListItemCustomerActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags used to locate the views are cleared once the views have been mapped.
    this.mboundView0.setTag(null);
    this.txtHeaderHeaderListItemCustomerActivities.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 replaces any pending bits and passes the 0x3 mask, so the text is rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the variable id of headerText
    if (20 == variableId) {
      // The value is cast, so a non-String value throws ClassCastException.
      setHeaderText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderText(@Nullable java.lang.String HeaderText) {
    this.mHeaderText = HeaderText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding are notified under id 20 before the view is rebound.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Bits set while this pass runs remain for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String headerText = mHeaderText;
    // Either bit rewrites the text, which replaces anything written to the view directly since the
    // last pass. A null text is passed on as is.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeaderHeaderListItemCustomerActivities, headerText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): headerText
      flag 1 (0x2L): null
  flag mapping end*/
}
