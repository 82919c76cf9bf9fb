/*
 * Fills the news item views from a NewsView and a type string. A two-bit mask plus a full-refresh
 * bit decides which views are redrawn on each rebind. The customer name depends on both inputs.
 * Image, initials, color and date depend only on news, so a type-only change redraws just the
 * name. This layout has no includes and observes nothing, so only its two setters and
 * invalidateAll mark it dirty.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class NewsItemLayoutBindingImpl extends NewsItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageFL and divider are located by id at slots 5 and 6; slots 0 to 4 hold the views
        // carrying bound expressions.
        sViewsWithIds.put(R.id.imageFL, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public NewsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the bound views now that mapping has found them; setRootTag then
        // attaches this binding to the root.
        this.customerName.setTag(null);
        this.ivCustomerImage.setTag(null);
        this.nameInitialofLayout.setTag(null);
        this.newsItem.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes both the 0x7 and the 0x5 tests in
                // executeBindings.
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
            // Bit 0x1 marks news; property 32 is notified before a rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 marks type; by itself it triggers only the name update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter called during the bind
        // schedules the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.database.room.views.NewsView news = mNews;
        // These defaults apply when news is null: name stays null and userId 0, so userIdStr
        // becomes "0" and getInitials receives null.
        java.lang.String name = null;
        long userId = 0;
        java.lang.String initial = null;
        java.lang.String userIdStr = null;
        java.lang.String type = mType;

        // 0x7 is any bit and 0x5 is news or full refresh; derived values are computed only when
        // news may have changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if (news != null) {
                    // read news.getUserName()
                    name = news.getUserName();
                    // read news.getUserId()
                    userId = news.getUserId();
                }


                // read Utility.getInitials(name)
                initial = com.syrodex.mobile.database.util.Utility.getInitials(name);
                // read String.valueOf(userId)
                userIdStr = java.lang.String.valueOf(userId);
            }
        }
        // The name depends on both news and type. Example: after only setType the mask is 0x2; 0x2
        // & 0x7 is non-zero, so the name is set again, but 0x2 & 0x5 is 0, so image, initials,
        // color and date keep their earlier values.
        if ((dirtyFlags & 0x7L) != 0) {
            com.syrodex.mobile.adapters.CaseFeedAdapter.spannableNameSet(this.customerName, news, type);
        }
        // These four views read only news and the values derived from it, so a type-only change
        // leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            com.syrodex.mobile.utils.ImageUtils.setImage(this.ivCustomerImage, userIdStr, this.nameInitialofLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInitialofLayout, initial);
            com.syrodex.mobile.utils.CommonBindingUtils.setColor(this.nameInitialofLayout, userId);
            com.syrodex.mobile.adapters.CaseFeedAdapter.spannableDateSet(this.time, news);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): type
        flag mapping end*/
}
