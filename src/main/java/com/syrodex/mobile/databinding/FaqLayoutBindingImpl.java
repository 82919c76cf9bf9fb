/*
 * Binds faq_layout to a FAQViewModel and drives an included form header binding placed in slot 1,
 * next to the expandable list in slot 2. It observes one object, the header read from the view
 * model's public field. Setters and that observer set bits in mDirtyFlags under the lock, and
 * executeBindings turns those bits into setData and setHeaderEvent calls on the header before
 * running its bindings.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class FaqLayoutBindingImpl extends FaqLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the form_header include and 2 is lvExp.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {1},
            new int[] {R.layout.form_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvExp, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private final com.syrodex.mobile.databinding.FormHeaderBinding mboundView1;

    public FaqLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FaqLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0 is viewmodel.header. The header binding itself is not
        // observed here, unlike in the expenses form.
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[2]
            );
        // Kept in a private field because the abstract base exposes no field for the header.
        this.mboundView1 = (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4) is left set; it lies inside both masks, 0x7 and 0x6, so the
                // first pass sets the header's data and its event handler.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.faq.FAQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.faq.FAQViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 1 (0x2) lies inside both masks, so a new view model refreshes both the header
            // data and the event handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches updateRegistration(0, ...) in executeBindings.
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 (0x1) lies inside 0x7 but not 0x6, so only setData runs again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so flags set during this pass start a
            // new one.
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.faq.FAQViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // 0x7 covers every flag. For example, after only the header changes the flags are 0x1: 0x1
        // & 0x7 = 1, so setData runs, while 0x1 & 0x6 = 0, so setHeaderEvent is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // Points observed slot 0 at the current header object.
                updateRegistration(0, viewmodelHeader);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setData(viewmodelHeader);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The view model itself serves as the header's event handler.
            this.mboundView1.setHeaderEvent(viewmodel);
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.header
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
