/*
 * Binds the task-creation screen to a CreateTaskViewModel. Static tables map layout slots to
 * views, the constructor creates the views and five listener objects, and executeBindings pushes
 * view-model text and the header model into the views. A 64-bit dirty mask records what changed:
 * setters and field-change hooks set bits under the object's lock, and executeBindings takes and
 * clears the mask in one step before choosing which views to refresh. Clicks and spinner
 * selections come back through the two _internalCallback methods, which read the current view
 * model at event time and do nothing when it is null. The included form header binding is kept in
 * step for invalidation, lifecycle owner and pending-binding checks.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

public class CreateTaskLayoutBindingImpl extends CreateTaskLayoutBinding implements com.syrodex.mobile.generated.callback.OnItemSelected.Listener, com.syrodex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has sixteen slots. The form_header layout is included inside the view
        // in slot 0, and its binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {8},
            new int[] {R.layout.form_header});
        // Views with an id but no binding expression get fixed slots 9 to 15, so mapBindings
        // places them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.clInnerLayout, 10);
        sViewsWithIds.put(R.id.txtStatTimeLabel, 11);
        sViewsWithIds.put(R.id.startTime, 12);
        sViewsWithIds.put(R.id.txtEndTimeLabel, 13);
        sViewsWithIds.put(R.id.endTime, 14);
        sViewsWithIds.put(R.id.image, 15);
    }
    // listeners
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CreateTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the sixteen-slot array described by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CreateTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, which are ids 0 to 3 in onFieldChange.
        // The slot order in this argument list must match the parent constructor's parameters,
        // because a swap would hand the wrong view to a field of the same type.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on views that hold expressions are cleared once their slots are filled. The
        // included header is registered with setContainedBinding instead, as a child binding.
        this.clEndTime.setTag(null);
        this.clMainLayout.setTag(null);
        this.clStartTime.setTag(null);
        this.clTaskType.setTag(null);
        this.createTask.setTag(null);
        setContainedBinding(this.header);
        this.labelTaskType.setTag(null);
        this.taskType.setTag(null);
        this.taskTypeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.syrodex.mobile.generated.callback.OnItemSelected(this, 4);
        mCallback2 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass wires the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 5 alone is enough because every mask
                // tested in executeBindings includes 0x20, so any bits already set would add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        // The header binding is invalidated as well, so executeBindingsOn(header) at the end of
        // the next pass redraws its views too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, even when this binding's own
        // mask is zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id that setViewmodel reports through notifyPropertyChanged. Any other id is
        // left unset, and false tells the caller the variable does not belong to this layout.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.createtask.CreateTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.createtask.CreateTaskViewModel Viewmodel) {
        // The field is written before the lock is taken. executeBindings reads it once into a
        // local, so one pass sees one view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 4 refreshes every view-model branch (0x32, 0x34, 0x38, 0x30) but not the
            // listener wiring under 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which observed object changed: 0 is the header binding, 1 is label, 2
        // is mTaskTypeTxt and 3 is the view model's header model. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelMTaskTypeTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        // Only a change reported with property id 0 counts; any other id returns false and leaves
        // the mask alone. Bit 0 on its own matches none of the masks in executeBindings, so such a
        // pass runs only the header's own bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLabel(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 selects the 0x32 branch, so only the task-type label text is read
                    // again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMTaskTypeTxt(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 selects the 0x34 branch, which reads mTaskTypeTxt again into
                    // taskTypeText.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 selects the 0x38 branch, which reads viewmodel.header again and passes
                    // it to the header binding.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while views are
            // being set lands in the fresh mask and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelLabelGet = null;
        java.lang.String viewmodelMTaskTypeTxtGet = null;
        // The view model is read once, so every branch below uses the same one even if
        // setViewmodel runs meanwhile. A null view model yields null text and null header data.
        com.syrodex.mobile.ui.createtask.CreateTaskViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // 0x3e covers bits 1 to 5, which are all the bits that need a view-model value read. Bit 0
        // alone skips every read.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Example: label changes, so the mask is 0x2. 0x2 & 0x32 is nonzero, so label is read
            // and shown; 0x2 & 0x34 and 0x2 & 0x38 are zero, so the other reads and their view
            // updates are skipped.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewmodel.label
                    androidx.databinding.ObservableField<java.lang.String> viewmodelLabel = (viewmodel != null) ? viewmodel.label : null;
                    // Registering slot 1 again moves observation to the current label field, which
                    // drops the previous one when the view model was replaced. Passing null stops
                    // observing.
                    updateRegistration(1, viewmodelLabel);
                    viewmodelLabelGet = (viewmodelLabel != null) ? viewmodelLabel.get() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewmodel.mTaskTypeTxt
                    androidx.databinding.ObservableField<java.lang.String> viewmodelMTaskTypeTxt = (viewmodel != null) ? viewmodel.mTaskTypeTxt : null;
                    updateRegistration(2, viewmodelMTaskTypeTxt);
                    viewmodelMTaskTypeTxtGet = (viewmodelMTaskTypeTxt != null) ? viewmodelMTaskTypeTxt.get() : null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewmodel.header
                    viewmodelHeader = (viewmodel != null) ? viewmodel.header : null;
                    updateRegistration(3, viewmodelHeader);
            }
        }
        // Only invalidateAll sets 0x20, so listeners are attached on a full refresh and not on
        // each text change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clEndTime.setOnClickListener(mCallback2);
            this.clStartTime.setOnClickListener(mCallback1);
            this.clTaskType.setOnClickListener(mCallback3);
            this.createTask.setOnClickListener(mCallback5);
            // Only item selection is handled here; the nothing-selected and inverse-binding hooks
            // are passed as null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.taskType
            , mCallback4
            , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null
            , (androidx.databinding.InverseBindingListener)null
            );
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.header.setData(viewmodelHeader);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The header receives the whole view model as its event handler. This happens only
            // when the view model itself was replaced, or on a full refresh.
            this.header.setHeaderEvent(viewmodel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTaskType, viewmodelLabelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTypeText, viewmodelMTaskTypeTxtGet);
        }
        // Runs the included header's pending bindings after this binding's views are set,
        // including any work queued by header.invalidateAll.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // viewmodel
        com.syrodex.mobile.ui.createtask.CreateTaskViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked because 4 is the only item-selected listener. The spinner
        // position callbackArg_2 goes to the view model, which is read at event time, so a
        // selection made before setViewmodel is dropped.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onTaskTypeSelect(callbackArg_2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.syrodex.mobile.ui.createtask.CreateTaskViewModel viewmodel = mViewmodel;



        // sourceId is the number each listener was given in the constructor. An id not listed
        // falls through the switch and does nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Each time handler is handed its own time text view (endTime here, startTime
                    // in case 1), not the row that was clicked.
                    viewmodel.onEndTimeClick(endTime);
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onStartTimeClick(startTime);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onTaskTypeLayoutClick();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onCreateTaskClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewmodel.label
        flag 2 (0x4L): viewmodel.mTaskTypeTxt
        flag 3 (0x8L): viewmodel.header
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
