/*
 * Binds the news item layout's single CardView. A NewsView can be set through setNews, or through
 * setVariable with id 32. The binding pass only resets mDirtyFlags and writes nothing to the card.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.database.room.views.NewsView;

public class NewsItemBindingImpl extends NewsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public NewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and no includes or id map, so the mapped array holds only the tagged CardView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CardView) bindings[0]
      );
    this.cvNewsNewsViewHolder.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the binding reports pending work until the first pass clears it.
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
      // Only id 32 is accepted; other ids return false.
      if (32 == variableId) {
            setNews((NewsView) variable);
        }
      else {
        variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setNews(@Nullable NewsView News) {
        // Stores the value that getNews returns.
        this.mNews = News;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags under the lock is what makes hasPendingBindings return false after a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
