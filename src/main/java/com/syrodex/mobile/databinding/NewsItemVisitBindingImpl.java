/*
 * Binds a LinearLayout that includes two child layouts, and passes this binding's news and type
 * values down to the first included binding while keeping both children in step with it. Setters
 * store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits under the lock, pushes only the changed values to newsItemLayout, then
 * runs both child bindings. Changes reported by the children come back through onFieldChange, and
 * invalidation, pending checks and the lifecycle owner are all forwarded to both children.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class NewsItemVisitBindingImpl extends NewsItemVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, and setIncludes(0, ...) places the two included
        // layouts inside it at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"news_item_layout", "visit_history_item"},
            new int[] {1, 2},
            new int[] {R.layout.news_item_layout, R.layout.visit_history_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewsItemVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array indexed as in sIncludes, so bindings[1] and
        // bindings[2] are the two included bindings cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewsItemVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves field ids 0 and 1 for the two included bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.syrodex.mobile.databinding.NewsItemLayoutBinding) bindings[1]
            , (com.syrodex.mobile.databinding.VisitHistoryItemBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried during mapping; setRootTag below then ties the root view
        // to this binding.
        this.rootLayout.setTag(null);
        // Registers each child with this binding so that it is observed as a local field and its
        // rebinds are driven from here.
        setContainedBinding(this.newsItemLayout);
        setContainedBinding(this.visitLayout);
        setRootTag(root);
        // Starts from the all-values flag, so the first executeBindings pushes both news and type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with flag 4 alone, which both masks
                // in executeBindings include, so the next pass pushes every value.
                mDirtyFlags = 0x10L;
        }
        newsItemLayout.invalidateAll();
        visitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts as pending if this binding has bits set or either child reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsItemLayout.hasPendingBindings()) {
            return true;
        }
        if (visitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 and 45 are the ids that setNews and setType pass to notifyPropertyChanged. Any other
        // id returns false and leaves state untouched.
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

    @Override
    public void setNews(@Nullable com.syrodex.mobile.database.room.views.NewsView News) {
        this.mNews = News;
        synchronized(this) {
            // Flag 2. executeBindings forwards news when this flag or flag 4 is set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newsItemLayout.setLifecycleOwner(lifecycleOwner);
        visitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 follow the order in which the children were registered. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsItemLayout((com.syrodex.mobile.databinding.NewsItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVisitLayout((com.syrodex.mobile.databinding.VisitHistoryItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsItemLayout(com.syrodex.mobile.databinding.NewsItemLayoutBinding NewsItemLayout, int fieldId) {
        // Only field id 0 from the child marks this binding dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitLayout(com.syrodex.mobile.databinding.VisitHistoryItemBinding VisitLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero under the lock, so a bit set by a setter after this point stays
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.database.room.views.NewsView news = mNews;
        java.lang.String type = mType;
        // 0x14 is flag 4 plus flag 2. After only setNews, dirtyFlags is 0x4: 0x4 & 0x14 is
        // nonzero, so news is pushed, while 0x4 & 0x18 is zero, so type is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            newsItemLayout.setNews(news);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            newsItemLayout.setType(type);
        }
        // Both children run on every pass, whether or not flags 0 and 1 were set, so their own
        // dirty state decides what they rebind.
        executeBindingsOn(newsItemLayout);
        executeBindingsOn(visitLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsItemLayout
        flag 1 (0x2L): visitLayout
        flag 2 (0x4L): news
        flag 3 (0x8L): type
        flag 4 (0x10L): null
    flag mapping end*/
}
