/*
 * Drives the notification list item. Setting a NotificationView marks bit 0x1 dirty and requests a
 * rebind. executeBindings then passes the current value, with the lvExpChild view, to
 * NotificationListAdapter.setNotificationChildAdapter. invalidateAll sets bit 0x2, so the first
 * pass makes that call even before any notification is set.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.adapters.NotificationListAdapter;
import com.syrodex.mobile.database.room.views.NotificationView;
import com.syrodex.mobile.ui.widget.CustomExpandableView;

public class NewNotiListItemBindingImpl extends NewNotiListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public NewNotiListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot and no includes or id map, so mapBindings returns just the tagged view that becomes
    // lvExpChild.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private NewNotiListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (CustomExpandableView) bindings[0]
      );
    this.lvExpChild.setTag(null);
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
      // Only id 34 is accepted, and it is routed to setNotification. Any other id returns false
      // and changes nothing.
      if (34 == variableId) {
            setNotification((NotificationView) variable);
        }
      else {
        variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setNotification(@Nullable NotificationView Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under the lock, so a setter that runs during this pass keeps
    // its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationView Notification = mNotification;

    // 0x3 is the notification bit plus the invalidateAll bit. After invalidateAll the current
    // value is handed to the adapter call even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
        NotificationListAdapter.setNotificationChildAdapter(this.lvExpChild, Notification);
    }
  }
  /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
