/*
 * Concrete binding for news_item_form. It keeps a bit mask of changed inputs and, on each rebind,
 * forwards the changed news and type values to the included news item layout, then binds that
 * child right away. Setters OR in one bit and request a rebind; invalidateAll replaces the mask
 * with the full-refresh bit. gridCompLayout is only looked up by id and is not bound to any value
 * here.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrodex.mobile.R;

public class NewsItemFormBindingImpl extends NewsItemFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included binding at 1 and gridCompLayout at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"news_item_layout"},
            new int[] {1},
            new int[] {com.syrodex.mobile.R.layout.news_item_layout});
        sViewsWithIds = new SparseIntArray();
        // gridCompLayout is located by its id and placed at index 2; no expression binds it.
        sViewsWithIds.put(R.id.gridCompLayout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsItemFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsItemFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 leaves room for the included binding, which is observed as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.syrodex.mobile.databinding.NewsItemLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find the root during mapping; setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.newsItemLayout);
        setRootTag(root);
        // Forces a first full bind so the child receives values even if neither setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to only the full-refresh bit 0x8 and invalidates the child as
                // well.
                mDirtyFlags = 0x8L;
        }
        newsItemLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first; the child counts too, because its own setters can leave it
        // dirty on their own.
        if (newsItemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 32 is news and 45 is type; other ids leave variableSet false.
        if (32 == variableId) {
            setNews((com.syrodex.mobile.database.room.views.NewsView) variable);
        }
        else if (45 == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies property 32 before scheduling; the value is stored before the bit
     * so the next bind reads it.
     */
    @Override
    public void setNews(@Nullable com.syrodex.mobile.database.room.views.NewsView News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newsItemLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemLayout((com.syrodex.mobile.databinding.NewsItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemLayout(com.syrodex.mobile.databinding.NewsItemLayoutBinding NewsItemLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear step happens under the same lock the setters use, so no bit set
        // by a setter is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.database.room.views.NewsView news = mNews;
        java.lang.String type = mType;

        // Example: right after construction the mask is 0x8; 0x8 & 0xa and 0x8 & 0xc are both
        // non-zero, so both news and type are forwarded, even when they are null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.newsItemLayout.setNews(news);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.newsItemLayout.setType(type);
        }
        // Flushes the child in this pass so that its views reflect the values just forwarded.
        executeBindingsOn(newsItemLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemLayout
        flag 1 (0x2L): news
        flag 2 (0x4L): type
        flag mapping end*/
}
