/*
 * Binds an ActivityWithoutSubcategoriesViewModel to the completion screen. Its noteTxt field fills
 * etNote in both directions, and its header object and the view model itself go to the included
 * toolbar binding. Edits to etNote flow back through an InverseBindingListener that writes into
 * noteTxt. Model-side changes set bits in mDirtyFlags, and executeBindings snapshots those bits
 * and updates only the views whose masks match. Observable slots are numbered 0 toolbar, 1 noteTxt
 * and 2 header, and executeBindings and onFieldChange must agree on that numbering.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCompleteBindingImpl extends ActivityCompleteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root at 0 includes form_header into slot 2. The id table places the
        // views that have no bindings in slots 3 to 15, so mapBindings can find them by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {2},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrodex.mobile.R.id.scrollView, 3);
        sViewsWithIds.put(com.syrodex.mobile.R.id.clInnerLayout, 4);
        sViewsWithIds.put(com.syrodex.mobile.R.id.vButtonBackground, 5);
        sViewsWithIds.put(com.syrodex.mobile.R.id.btnNotComplete, 6);
        sViewsWithIds.put(com.syrodex.mobile.R.id.btnComplete, 7);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvSelectCode, 8);
        sViewsWithIds.put(com.syrodex.mobile.R.id.vSeparatorTop, 9);
        sViewsWithIds.put(com.syrodex.mobile.R.id.llReasonCodes, 10);
        sViewsWithIds.put(com.syrodex.mobile.R.id.vSeparatorBottom, 11);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvNote, 12);
        sViewsWithIds.put(com.syrodex.mobile.R.id.separator, 13);
        sViewsWithIds.put(com.syrodex.mobile.R.id.vSeparatorNote, 14);
        sViewsWithIds.put(com.syrodex.mobile.R.id.btnConfirm, 15);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when etNote's text changes: reads the current text and stores it into
        // viewmodel.noteTxt. The edit is dropped when either the view model or noteTxt is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.noteTxt.get()
            //         is viewmodel.noteTxt.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNote);
            // localize variables for thread safety
            // viewmodel.noteTxt != null
            boolean viewmodelNoteTxtJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.noteTxt
            androidx.databinding.ObservableField<java.lang.String> viewmodelNoteTxt = null;
            // viewmodel
            com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategoriesViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelNoteTxt = viewmodel.noteTxt;

                viewmodelNoteTxtJavaLangObjectNull = (viewmodelNoteTxt) != (null);
                if (viewmodelNoteTxtJavaLangObjectNull) {




                    // Setting noteTxt makes it notify, which marks bit 0x2 and reruns setText on
                    // etNote. The adapter's setText returns early when the text is unchanged, so
                    // typing does not loop.
                    viewmodelNoteTxt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public ActivityCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 is clMainLayout (the root), 1 is etNote, 2 is the toolbar include, and the
        // rest come from the id table. The 3 is the count of observable slots used by
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[3]
            , (android.view.View) bindings[13]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            );
        // Only the root and etNote, the views this binding writes to, have their tags cleared.
        this.clMainLayout.setTag(null);
        this.etNote.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, replacing the all-ones initial value; 0x10 is
                // also the sole trigger for attaching the text watcher.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id setViewmodel also notifies with; other ids return false and leave the
        // binding unchanged.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategoriesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 matches every mask below except the watcher's 0x10. A new view model
            // therefore refreshes the note text and both toolbar inputs without re-adding the
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelNoteTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrodex.mobile.databinding.FormHeaderBinding Toolbar, int fieldId) {
        // Each onChange helper reacts only to a whole-object change (BR._all); any other id sets
        // no bit and returns false.
        if (fieldId == com.syrodex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNoteTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelNoteTxt, int fieldId) {
        if (fieldId == com.syrodex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        if (fieldId == com.syrodex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copy-and-clear under the lock: a notification arriving mid-pass sets bits for the
            // next pass rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNoteTxtGet = null;
        com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategoriesViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelNoteTxt = null;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a covers a full refresh, the view model, or noteTxt. Example: typing sets only
            // 0x2, so this branch and setText run, while the header branch (0x1c) and the toolbar
            // updates are skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.noteTxt
                        viewmodelNoteTxt = viewmodel.noteTxt;
                    }
                    // Points slot 1 at the current noteTxt so its changes reach
                    // onChangeViewmodelNoteTxt; a null view model passes null here.
                    updateRegistration(1, viewmodelNoteTxt);


                if (viewmodelNoteTxt != null) {
                    // read viewmodel.noteTxt.get()
                    viewmodelNoteTxtGet = viewmodelNoteTxt.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.header
                        viewmodelHeader = viewmodel.header;
                    }
                    updateRegistration(2, viewmodelHeader);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, viewmodelNoteTxtGet);
        }
        // Runs only when invalidateAll has set 0x10, as in the pass after the constructor. The
        // inverse listener is therefore installed then, not on every text change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoteandroidTextAttrChanged);
        }
        // 0x1c covers a full refresh, the view model, or the header; with a null view model, the
        // toolbar receives null data.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewmodelHeader
                com.syrodex.mobile.model.Header viewmodelHeader_1 = viewmodelHeader;

                this.toolbar.setData(viewmodelHeader_1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read viewmodel
                com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategoriesViewModel viewmodel_1 = viewmodel;

                // setHeaderEvent receives the view model itself, so it is refreshed only on a view
                // model change or a full refresh (0x18), not on header-only changes.
                this.toolbar.setHeaderEvent(viewmodel_1);
        }
        // Runs the included toolbar's pending bindings after its inputs are set, so it shows them
        // in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewmodel.noteTxt
        flag 2 (0x4L): viewmodel.header
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
