/*
 * Holds a label string and a description string and writes each into its TextView on the next
 * rebind. Each setter records its value, sets its bit under the lock and requests a rebind.
 * executeBindings takes and clears the bits and rewrites only the texts whose masks match. No
 * observable fields are watched, so only the setters and invalidateAll cause rebinds.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 label, 0x2 desc and 0x4 a full invalidation. Each text is rewritten only when
 * its own variable, or everything, changed.
 */
public class HelpHowToUseItemBindingImpl extends HelpHowToUseItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Neither table is needed, because both TextViews carry expressions and are found through
    // their tags, which the constructor then clears.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public HelpHowToUseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HelpHowToUseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvLabel sits in slot 1 and tvDesc in slot 2. The super constructor takes desc first, so the
    // slots are passed in reverse order. No local fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // 27 is the variable id of label, 14 that of desc
    if (27 == variableId) {
      setLabel((String) variable);
    }
    else if (14 == variableId) {
      setDesc((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setDesc(@Nullable String Desc) {
    this.mDesc = Desc;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so there is never a field change to handle.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits in one locked step means a setter called during this pass keeps
    // its bit for the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String label = mLabel;
    java.lang.String desc = mDesc;
    // Example: after only setLabel the bits are 0x1. 0x1 & 0x6 is zero, so tvDesc is left alone,
    // while 0x1 & 0x5 is nonzero, so tvLabel is rewritten. A null string is passed on to the
    // adapter as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, label);
    }
  }
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): desc
      flag 2 (0x4L): null
  flag mapping end*/
}
