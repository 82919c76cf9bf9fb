/*
 * Implements the help list item binding by tracking pending work in a two-bit dirty mask and
 * writing nameText into the text view when bindings execute. Setting the name or invalidating sets
 * a bit and requests a rebind. executeBindings later snapshots and clears the mask under the lock,
 * and writes the text only if either bit is set.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HelpListItemBindingImpl extends HelpListItemBinding {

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
   * Bit 0x1 marks a new nameText and bit 0x2 marks a full invalidation; the constructor replaces
   * this starting value with 0x2 through invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public HelpListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the number of views mapped from the layout: index 0 is the root LinearLayout and
    // index 1 is the name text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HelpListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the view tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.nameTxt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending 0x1 bit is folded into the full refresh; both
      // cases rebind the text the same way.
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
    // 31 is the variable id of nameText
    if (31 == variableId) {
      setNameText((String) variable);
    }
    else {
      // Any other id returns false, so callers can tell the variable is not part of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNameText(@Nullable String NameText) {
    this.mNameText = NameText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers first, then schedules the rebind that runs executeBindings.
    notifyPropertyChanged(31);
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
      // Clearing the mask inside the lock means a setter racing with this pass sets a fresh bit
      // and triggers another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String nameText = mNameText;
    // 0x3 covers both bits; for example a mask of 0x2 from invalidateAll still rewrites the text,
    // so a null name clears the view.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTxt, nameText);
    }
  }

}
