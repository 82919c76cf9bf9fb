/*
 * Connects a ComponentMultiChoiceViewModel to the multiple-choice screen. setViewmodel, and
 * changes in the model's observable header and mReadOnly, set dirty bits. executeBindings then
 * reads only what those bits require, passes the header data and the model to the included form
 * header binding, and hides the submit button when the screen is read-only. Clicks return through
 * two listener objects into _internalCallbackOnClick and _internalCallbackOnItemClick, which call
 * submit or changeCheck on the current model. Bits: 0x1 header binding, 0x2 model header, 0x4
 * mReadOnly, 0x8 model, 0x10 full refresh.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ComponentMultichoiceBindingImpl extends ComponentMultichoiceBinding implements com.syrodex.mobile.generated.callback.OnClickListener.Listener, com.syrodex.mobile.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven mapped slots: 0 is the root, 1 the list, 2 the submit button, 3 the form_header
        // include inside the root, and 4 to 6 the three text views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {3},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        // These ids let mapBindings place the label, instruction and value views at indexes 4, 5
        // and 6, which the constructor's casts depend on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrodex.mobile.R.id.component_label, 4);
        sViewsWithIds.put(com.syrodex.mobile.R.id.comp_instr, 5);
        sViewsWithIds.put(com.syrodex.mobile.R.id.component_value, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.widget.AdapterView.OnItemClickListener mCallback51;

    public ComponentMultichoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentMultichoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 is the header binding, 1 the model's header and 2 its
        // mReadOnly, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[3]
            , (android.widget.ListView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiChoiceLst.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 are what the callback methods receive as sourceId; neither method
        // branches on it, because each listener type has only one source here.
        mCallback52 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.syrodex.mobile.generated.callback.OnItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings contains it, so one pass
                // recomputes everything; header is invalidated separately because its flags live
                // in its own binding.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included header also counts, so callers that check this binding also
        // account for the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 matches the id that setViewmodel passes to notifyPropertyChanged; any other id
        // returns false.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so both bindings follow one lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sends a registration slot to its handler, and an unknown slot reports no
        // change. Each handler accepts only field id 0 and sets its own bit, so a change reported
        // with any other field id does not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
            case 2 :
                return onChangeViewmodelMReadOnly((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears in none of the masks in executeBindings; it only makes the
                    // flags non-zero so that a pass runs and reaches executeBindingsOn(header).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMReadOnly(androidx.databinding.ObservableBoolean ViewmodelMReadOnly, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelMReadOnly = null;
        int viewmodelMReadOnlyViewGONEViewVISIBLE = 0;
        com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceViewModel viewmodel = mViewmodel;
        boolean viewmodelMReadOnlyGet = false;
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        // 0x1a is full refresh, model or model header; 0x18 is full refresh or model; 0x1c is full
        // refresh, model or mReadOnly. Example: a change in mReadOnly alone gives 0x4, so only the
        // visibility mask is non-zero and the header is not touched.
        long dirtyFlagsAndBrViewmodelHeaderForComponentMultiChoiceVm = dirtyFlags & 0x1aL;
        long dirtyFlagsAndBrViewmodelForComponentMultiChoiceVm = dirtyFlags & 0x18L;
        long dirtyFlagsAndBrViewmodelMReadOnlyForComponentMultiChoiceVm = dirtyFlags & 0x1cL;

        // 0x1e gates the reads from the model: with only 0x1 set, nothing from the model is read.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
            // Points the slot 1 observer at the current header object, so replacing the model or
            // its header moves what is watched; a null header leaves nothing to watch in that
            // slot.
            updateRegistration(1, viewmodelHeader);
            }


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mReadOnly
                        viewmodelMReadOnly = viewmodel.mReadOnly;
                    }
                // Does the same for slot 2 and mReadOnly, so toggling it later reaches
                // onChangeViewmodelMReadOnly.
                updateRegistration(2, viewmodelMReadOnly);


                    // A null model or a null mReadOnly leaves the read-only value false, so the
                    // submit button stays visible.
                    if (viewmodelMReadOnly != null) {
                        // read viewmodel.mReadOnly.get()
                        viewmodelMReadOnlyGet = viewmodelMReadOnly.get();
                    }
                if((dirtyFlagsAndBrViewmodelMReadOnlyForComponentMultiChoiceVm) != 0) {
                    if(viewmodelMReadOnlyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewmodel.mReadOnly.get() ? View.GONE : View.VISIBLE
                viewmodelMReadOnlyViewGONEViewVISIBLE = ((viewmodelMReadOnlyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlagsAndBrViewmodelHeaderForComponentMultiChoiceVm) != 0) {

            // Receives null when the model or its header is null.
            this.header.setData(viewmodelHeader);
        }
        if ((dirtyFlagsAndBrViewmodelForComponentMultiChoiceVm) != 0) {

            // Passes the whole model to the header binding.
            this.header.setHeaderEvent(viewmodel);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers. They read
        // mViewmodel at click time, so swapping the model needs no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.multiChoiceLst.setOnItemClickListener(mCallback51);
            this.submitBtn.setOnClickListener(mCallback52);
        }
        if ((dirtyFlagsAndBrViewmodelMReadOnlyForComponentMultiChoiceVm) != 0) {

            // Example: mReadOnly true gives View.GONE, so the button disappears; false gives
            // View.VISIBLE.
            this.submitBtn.setVisibility(viewmodelMReadOnlyViewGONEViewVISIBLE);
        }
        // Runs the included header's pending bindings in the same pass, after its new data and
        // model have been set above.
        executeBindingsOn(header);
    }
    /**
     * Reached from mCallback52, the listener attached to submitBtn.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewmodel
        com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click while no model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.submit();
        }
    }
    /**
     * Reached from mCallback51 on the list; callbackArg_2 is the clicked row's position as
     * AdapterView supplies it.
     */
    public final void _internalCallbackOnItemClick(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // viewmodel
        com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.mReadOnly
        androidx.databinding.ObservableBoolean viewmodelMReadOnly = null;
        // viewmodel.mReadOnly != null
        boolean viewmodelMReadOnlyJavaLangObjectNull = false;
        // viewmodel.mReadOnly.get()
        boolean viewmodelMReadOnlyGet = false;
        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            // Reads mReadOnly at click time rather than using the value from the last bind.
            viewmodelMReadOnly = viewmodel.mReadOnly;

            viewmodelMReadOnlyJavaLangObjectNull = (viewmodelMReadOnly) != (null);
            if (viewmodelMReadOnlyJavaLangObjectNull) {


                viewmodelMReadOnlyGet = viewmodelMReadOnly.get();
            }
        }
        // viewmodel != null

        if (viewmodelJavaLangObjectNull) {
            // viewmodel.mReadOnly != null

            if (viewmodelMReadOnlyJavaLangObjectNull) {
                // viewmodel.mReadOnly.get()

                if (!viewmodelMReadOnlyGet) {



                    // changeCheck runs only when the model and mReadOnly both exist and mReadOnly
                    // is false, so a null mReadOnly blocks changes here even though the visibility
                    // logic treats it as editable.
                    viewmodel.changeCheck(callbackArg_2);
                }
            }
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
