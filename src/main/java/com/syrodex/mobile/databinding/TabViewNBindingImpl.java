/*
 * Binds the tab_view_n layout to a TabViewViewModel. The constructor locates the views, clears
 * their tags, creates five click listeners and marks everything dirty. Changes arrive through
 * setViewmodel or through listeners on three ObservableBoolean button flags and the model's
 * header, and each change sets one bit in mDirtyFlags. executeBindings later takes a snapshot of
 * those bits, updates only the views whose masks they hit, and registers listeners on whatever
 * observables it reads. Clicks route back through _internalCallbackOnClick to a viewmodel method,
 * and the included header binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

public class TabViewNBindingImpl extends TabViewNBinding implements com.syrodex.mobile.generated.callback.OnClickListener.Listener {

    /**
     * Records one included layout, header_layout, which sits in the root (slot 0) and is stored in
     * bindings slot 6; the 18 is the total slot count, matching the mapBindings call below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 7 to 17; slots 0 to 5 are the tagged views and slot 6 is the
     * include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {6},
            new int[] {R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainer, 7);
        sViewsWithIds.put(R.id.layoutFrame, 8);
        sViewsWithIds.put(R.id.clControlLayout, 9);
        sViewsWithIds.put(R.id.lastSync, 10);
        sViewsWithIds.put(R.id.notSynced, 11);
        sViewsWithIds.put(R.id.txtMismatchDetected, 12);
        sViewsWithIds.put(R.id.grControlBackground, 13);
        sViewsWithIds.put(R.id.btnNotifications, 14);
        sViewsWithIds.put(R.id.badge, 15);
        sViewsWithIds.put(R.id.syncImg, 16);
        sViewsWithIds.put(R.id.synctxt, 17);
    }
    /**
     * The five listeners are created once in the constructor and never replaced; each carries the
     * source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * mapBindings walks the inflated tree and fills an 18-entry array, one slot per view or
     * included binding, which the private constructor casts into the typed fields.
     */
    public TabViewNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TabViewNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4, used by updateRegistration and
        // onFieldChange. Slot map: 0 clMainLayout (root), 1 tasksBtn, 2 activitiesBtn, 3
        // customersBtn, 4 notiLayout, 5 synclayout, 6 header, 7 to 17 the id-mapped views.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.syrodex.mobile.databinding.HeaderLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // The tags these views carried for mapBindings are cleared now that the views are held in
        // fields.
        this.activitiesBtn.setTag(null);
        this.clMainLayout.setTag(null);
        this.customersBtn.setTag(null);
        // Links the included header binding to this one as a contained child binding.
        setContainedBinding(this.header);
        this.notiLayout.setTag(null);
        this.synclayout.setTag(null);
        this.tasksBtn.setTag(null);
        // Stores this binding on the root view, so bind or DataBindingUtil.getBinding can return
        // it for that view later.
        setRootTag(root);
        // click callbacks, dispatched by source id to _internalCallbackOnClick
        mCallback27 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts with every bit set, and invalidateAll replaces it with 0x40. This
        // call must come after the listeners exist, because the first executeBindings pass sees
        // 0x40 and attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it, since that bit alone makes every mask in executeBindings
     * match; the header is invalidated too, so both refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending if any dirty bit is set here or the header still has work; the flags
     * are read under the same lock their writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 48 is the variable id this binding uses for viewmodel, also passed to notifyPropertyChanged;
     * any other id returns false to tell the caller the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.tabview.TabViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 marks a new model. Every mask in executeBindings except 0x40 includes it, so the
     * next pass re-reads all three visibilities, the header data and the header events.
     */
    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.tabview.TabViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding hear that viewmodel changed before the rebind is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the header's own LiveData bindings observe under the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot an observable was registered under. Returning true requests a
     * rebind and false ignores the change. Slots: 0 the cases flag, 1 the header binding, 2 the
     * activities flag, 3 the task flag, 4 the model's header.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMCasesButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeader((com.syrodex.mobile.databinding.HeaderLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelMActivitiesButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelMTaskButtonVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableBoolean.set reports;
     * other field ids are ignored. The handlers set their own bits: 0x1 here, then 0x2, 0x4, 0x8
     * and 0x10.
     */
    private boolean onChangeViewmodelMCasesButtonVisibility(androidx.databinding.ObservableBoolean ViewmodelMCasesButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.HeaderLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMActivitiesButtonVisibility(androidx.databinding.ObservableBoolean ViewmodelMActivitiesButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMTaskButtonVisibility(androidx.databinding.ObservableBoolean ViewmodelMTaskButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false and 0, so with a null viewmodel each button gets View.GONE
        // and header.setData receives null.
        androidx.databinding.ObservableBoolean viewmodelMCasesButtonVisibility = null;
        int viewmodelMCasesButtonVisibilityViewVISIBLEViewGONE = 0;
        com.syrodex.mobile.ui.tabview.TabViewViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelMActivitiesButtonVisibility = null;
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        int javaLangStringViewmodelMTaskButtonVisibilityTrueViewGONEViewVISIBLE = 0;
        int javaLangStringViewmodelMActivitiesButtonVisibilityTrueViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelMTaskButtonVisibility = null;
        boolean javaLangStringViewmodelMCasesButtonVisibilityTrue = false;
        boolean javaLangStringViewmodelMActivitiesButtonVisibilityTrue = false;
        boolean javaLangStringViewmodelMTaskButtonVisibilityTrue = false;

        // Mask 0x7d is 0x40, 0x20, 0x10, 0x8, 0x4 and 0x1, meaning any reason to re-read the
        // model. Example: only mTaskButtonVisibility changed, so dirtyFlags is 0x8; 0x8 & 0x68 is
        // nonzero while the other masks give 0, so only tasksBtn.setVisibility runs below.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mCasesButtonVisibility
                        viewmodelMCasesButtonVisibility = viewmodel.mCasesButtonVisibility;
                    }
                    // Re-registers slot 0 on the current observable, dropping the listener on any
                    // previous one; a null value leaves the slot with no listener.
                    updateRegistration(0, viewmodelMCasesButtonVisibility);


                    if (viewmodelMCasesButtonVisibility != null) {
                        // read viewmodel.mCasesButtonVisibility.get()
                        javaLangStringViewmodelMCasesButtonVisibilityTrue = viewmodelMCasesButtonVisibility.get();
                    }
                // Bits 0x80 to 0x1000 set in this pass go only into the local copy and are never
                // stored back into mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(javaLangStringViewmodelMCasesButtonVisibilityTrue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewmodel.mCasesButtonVisibility.get() ? View.VISIBLE : View.GONE
                    viewmodelMCasesButtonVisibilityViewVISIBLEViewGONE = ((javaLangStringViewmodelMCasesButtonVisibilityTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for the activities flag: slot 2 and mask 0x64 feed activitiesBtn.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mActivitiesButtonVisibility
                        viewmodelMActivitiesButtonVisibility = viewmodel.mActivitiesButtonVisibility;
                    }
                    updateRegistration(2, viewmodelMActivitiesButtonVisibility);


                    if (viewmodelMActivitiesButtonVisibility != null) {
                        // read viewmodel.mActivitiesButtonVisibility.get()
                        javaLangStringViewmodelMActivitiesButtonVisibilityTrue = viewmodelMActivitiesButtonVisibility.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(javaLangStringViewmodelMActivitiesButtonVisibilityTrue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.mActivitiesButtonVisibility.get() ? View.VISIBLE : View.GONE
                    javaLangStringViewmodelMActivitiesButtonVisibilityTrueViewGONEViewVISIBLE = ((javaLangStringViewmodelMActivitiesButtonVisibilityTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for the task flag: slot 3 and mask 0x68 feed tasksBtn.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mTaskButtonVisibility
                        viewmodelMTaskButtonVisibility = viewmodel.mTaskButtonVisibility;
                    }
                    updateRegistration(3, viewmodelMTaskButtonVisibility);


                    if (viewmodelMTaskButtonVisibility != null) {
                        // read viewmodel.mTaskButtonVisibility.get()
                        javaLangStringViewmodelMTaskButtonVisibilityTrue = viewmodelMTaskButtonVisibility.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(javaLangStringViewmodelMTaskButtonVisibilityTrue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewmodel.mTaskButtonVisibility.get() ? View.VISIBLE : View.GONE
                    javaLangStringViewmodelMTaskButtonVisibilityTrueViewGONEViewVISIBLE = ((javaLangStringViewmodelMTaskButtonVisibilityTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The model's header goes into slot 4 and is read when it changed (0x10), when the
            // model changed, or when everything is invalid; it passes to header.setData without
            // conversion.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                updateRegistration(4, viewmodelHeader);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.activitiesBtn.setVisibility(javaLangStringViewmodelMActivitiesButtonVisibilityTrueViewGONEViewVISIBLE);
        }
        // Listeners are attached only on full invalidation because they never change; they look up
        // mViewmodel when clicked, so a later setViewmodel needs no re-attach.
        if ((dirtyFlags & 0x40L) != 0) {

            this.activitiesBtn.setOnClickListener(mCallback24);
            this.customersBtn.setOnClickListener(mCallback25);
            this.notiLayout.setOnClickListener(mCallback26);
            this.synclayout.setOnClickListener(mCallback27);
            this.tasksBtn.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.customersBtn.setVisibility(viewmodelMCasesButtonVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.header.setData(viewmodelHeader);
        }
        // The header gets the viewmodel object itself as both event handlers, and only when the
        // model is replaced or everything is invalid; changes inside the model do not re-run this
        // step.
        if ((dirtyFlags & 0x60L) != 0) {

            this.header.setDoneCancelEvent(viewmodel);
            this.header.setHeaderEvent(viewmodel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tasksBtn.setVisibility(javaLangStringViewmodelMTaskButtonVisibilityTrueViewGONEViewVISIBLE);
        }
        // Runs the header's pending bindings after its variables were set above, so they take
        // effect in this same pass.
        executeBindingsOn(header);
    }
    /**
     * Reads mViewmodel again at click time, so a click before setViewmodel, or after it was set to
     * null, does nothing. Ids: 1 showTasks, 2 showActivities, 3 showCustomerCase, 4
     * showNotificationFragment, 5 startSync; any other id matches no case and has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syrodex.mobile.ui.tabview.TabViewViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.showTasks();
                }
                break;
            }
            case 2: {
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.showActivities();
                }
                break;
            }
            case 3: {
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.showCustomerCase();
                }
                break;
            }
            case 4: {
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.showNotificationFragment();
                }
                break;
            }
            case 5: {
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.startSync();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
