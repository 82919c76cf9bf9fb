/*
 * Binds the menu item's root TextView to a text and a position, and passes both to
 * MenuListAdapter.styleText. Each setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the object lock, so several setter calls
 * before one pass lead to a single styling call.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.adapters.MenuListAdapter;

public class MenuItemBindingImpl extends MenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no includes and no id-mapped views, mapBindings fills its single slot with the tagged
    // root TextView.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final TextView mboundView0;

  private long mDirtyFlags = -1L;

  public MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass styles the text before any setter has run.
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
      // Id 38 goes to setPosition and id 44 to setText. The cast to Integer is unboxed, so a null
      // value for id 38 throws NullPointerException. Any other id returns false and changes
      // nothing.
      if (38 == variableId) {
            setPosition((Integer) variable);
        }
      else if (44 == variableId) {
            setText((String) variable);
        }
      else {
        variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing the flags inside the lock means a bit set by a setter during the
    // pass is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int Position = mPosition;
    java.lang.String Text = mText;

    // 0x7 covers position, text and invalidateAll, so any one change restyles with both current
    // values. For example, setText alone leaves 0x2, and 0x2 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {
        MenuListAdapter.styleText(this.mboundView0, Text, Position);
    }
  }
  /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
