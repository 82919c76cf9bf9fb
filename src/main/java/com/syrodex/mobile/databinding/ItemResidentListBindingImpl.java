/*
 * Implements the resident list item binding: it keeps the User and a dirty mask, with bit 0x1 for
 * a new user and 0x2 for a full invalidation. On executeBindings it copies the user's display name
 * into the name text view. The image view is only looked up and is not bound here, and a null user
 * leaves the text set to null.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.User;

public class ItemResidentListBindingImpl extends ItemResidentListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the image view is listed by id, at index 2; the root and the name text fill indexes 0
    // and 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivResidentImage, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ItemResidentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the total of mapped views, matching the indexes 0 to 2 read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemResidentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCommentUserName.setTag(null);
    setRootTag(root);
    // invalidateAll sets the mask to 0x2, so the first executeBindings writes the name even before
    // any user is set.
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
    // 46 is the variable id of user
    if (46 == variableId) {
      // A non-User value here throws ClassCastException; null is accepted and clears the user.
      setUser((User) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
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
      // Snapshots and clears under the lock, so a concurrent setUser sets a fresh bit for the next
      // pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.syrodex.mobile.database.room.entities.User user = mUser;
    java.lang.String userDisplayName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With no user the name stays null, so setText below clears the text rather than
                // keeping the previous name.
                if (user != null) {
                    // read user.displayName
                    userDisplayName = user.getDisplayName();
                }
    }
    // Same 0x3 test as above; for example a mask of 0x1 after setUser or 0x2 after invalidateAll
    // both reach setText.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentUserName, userDisplayName);
    }
  }

}
