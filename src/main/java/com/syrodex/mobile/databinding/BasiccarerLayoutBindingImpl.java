/*
 * Shows a single Assignee. setCarer stores the carer, sets bit 0x1 and requests a rebind.
 * executeBindings reads the id, initials and full name, passes the id as text to
 * ImageUtils.setImage together with the initials view, fills in both texts, and colors the
 * initials from the id. The carer is not observed, so edits made inside an Assignee appear only
 * after another setCarer call or invalidateAll.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

/**
 * Dirty bits: 0x1 means carer was replaced and 0x2 means a full invalidation. With a null carer
 * the image is looked up with id "0" and both texts are set to null.
 */
public class BasiccarerLayoutBindingImpl extends BasiccarerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // userImageLayout has an id but no expression, so it is mapped to slot 4 only to fill the
    // constructor argument.
    sViewsWithIds.put(R.id.userImageLayout, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public BasiccarerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0, image 1, initials 2, name 3 and image layout 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BasiccarerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0, so nothing is observed and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags used to locate these views are cleared once the views have been mapped.
    this.careImage.setTag(null);
    this.carerName.setTag(null);
    this.tvUserInitials.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 replaces any pending bits, and it still passes the 0x3 mask, so every view is
      // rebound.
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
    // 8 is the variable id of carer
    if (8 == variableId) {
      setCarer((com.syrodex.mobile.database.room.entities.Assignee) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCarer(@Nullable com.syrodex.mobile.database.room.entities.Assignee Carer) {
    this.mCarer = Carer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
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
      mDirtyFlags = 0;
    }
    com.syrodex.mobile.database.room.entities.Assignee carer = mCarer;
    // carerId starts at 0, so with a null carer setColor also receives 0.
    long carerId = 0;
    java.lang.String carerIdToString = null;
    java.lang.String carerNameInitials = null;
    java.lang.String carerFullName = null;
    if ((dirtyFlags & 0x3L) != 0) {
        if (carer != null) {
          carerId = carer.getId();
          carerNameInitials = carer.getNameInitials();
          carerFullName = carer.getFullName();
        }
        // For example, a carer id of 42 becomes the image key "42".
        carerIdToString = java.lang.String.valueOf(carerId);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // All four setters share one condition, so image, name, initials and color are always
      // refreshed together.
      com.syrodex.mobile.utils.ImageUtils.setImage(this.careImage, carerIdToString, this.tvUserInitials);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carerName, carerFullName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserInitials, carerNameInitials);
      com.syrodex.mobile.utils.CommonBindingUtils.setColor(this.tvUserInitials, carerId);
    }
  }
  /* flag mapping
      flag 0 (0x1L): carer
      flag 1 (0x2L): null
  flag mapping end*/
}
