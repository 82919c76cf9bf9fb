/*
 * Fills the single label of a notification group row from a NotificationGroupDetails. The label
 * shows the name, falls back to the tenant id when the name is empty, and is blank when there is
 * no object. setNotification stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then adds local bits that decide which getters run. Nothing inside the object is
 * observed, so its changes appear only after setNotification or invalidateAll runs again.
 */
package com.syrodex.mobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrodex.mobile.database.domain.NotificationGroupDetails;

public class NotiListChildBindingImpl extends NotiListChildBinding {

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
  private final LinearLayout mboundView0;

  // General
  private long mDirtyFlags = -1L;

  public NotiListChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two view slots: 0 is the root LinearLayout and 1 is the label TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NotiListChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares zero local fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.lblListItem.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. Together with the variable bit 0x1 it forms the 0x3 mask
        // that starts every step of executeBindings.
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
    // Only id 34 sets the notification; any other id returns false.
    if (34 == variableId) {
      setNotification((NotificationGroupDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotification(@Nullable NotificationGroupDetails Notification) {
    this.mNotification = Notification;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationGroupDetails notification = mNotification;
    java.lang.String notificationName = null;
    java.lang.String notificationTenantId = null;
    boolean notificationHasName = false;
    boolean notificationNotNull = false;
    java.lang.String notificationLabel = null;
    java.lang.String labelText = null;


    // The setters set only 0x1 and 0x2. Bits 0x4 to 0x20 are added here to the local copy to
    // record the branch taken: 0x20 for non-null, 0x10 for null, 0x8 for a name present and 0x4
    // for an empty name.
    if ((dirtyFlags & 0x3L) != 0) {

        // read notification != null
        notificationNotNull = (notification) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(notificationNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // TextUtils.isEmpty treats both null and "" as empty, so a missing name also triggers the
        // fallback.
        if (notification != null) {
            // read notification.getName()
            notificationName = notification.getName();
        }
        // read !TextUtils.isEmpty(notification.getName())
        notificationHasName = !TextUtils.isEmpty(notificationName);
        if((dirtyFlags & 0x20L) != 0) {
            if(notificationHasName) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    // The tenant id is read only when the name was empty, so getTenantId is not called for groups
    // that have a name.
    if ((dirtyFlags & 0x4L) != 0) {

        if (notification != null) {
            // read notification.getTenantId()
            notificationTenantId = notification.getTenantId();
        }
    }
    // Example: name "" with tenant id "t1" sets 0x20|0x4 and gives "t1"; name "Ops" sets 0x20|0x8
    // and gives "Ops".
    if ((dirtyFlags & 0x20L) != 0) {

        // falls back to the tenant id when the name is empty
        notificationLabel = notificationHasName ? notificationName : notificationTenantId;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // A null notification shows an empty string instead of null.
        labelText = notificationNotNull ? notificationLabel : "";
    }


    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.lblListItem, labelText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
