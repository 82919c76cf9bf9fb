/*
 * Shows an activity definition's name on the tile. setActivityDefinition stores the object and
 * sets bit 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings takes and
 * clears the bits and, when either is set, reads getName() from the stored definition and writes
 * it into activityName. The definition itself is not observed, so a change inside it shows only
 * after the setter or invalidateAll is called again.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 means activityDefinition was replaced and 0x2 means a full invalidation. A null
 * definition shows no name.
 */
public class QuickActivityListRowBindingImpl extends QuickActivityListRowBinding {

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

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;
  public QuickActivityListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private QuickActivityListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.activityName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 5 is the variable id of activityDefinition
    if (5 == variableId) {
      setActivityDefinition((com.syrodex.mobile.database.room.entities.ActivityDefinition) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivityDefinition(@Nullable com.syrodex.mobile.database.room.entities.ActivityDefinition ActivityDefinition) {
    this.mActivityDefinition = ActivityDefinition;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits together under the lock keeps a setter called during this pass
    // from losing its bit.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syrodex.mobile.database.room.entities.ActivityDefinition activityDefinition = mActivityDefinition;
    java.lang.String activityDefinitionName = null;
    // 0x3 covers both bits. With a null definition, activityDefinitionName stays null, and that
    // null is what setText receives.
    if ((dirtyFlags & 0x3L) != 0) {
        if (activityDefinition != null) {
          activityDefinitionName = activityDefinition.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, activityDefinitionName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): activityDefinition
      flag 1 (0x2L): null
  flag mapping end*/
}
