/*
 * Binds the signature form layout to a SignatureViewModel. It shows the view model's label,
 * instructions and header, switches which controls are visible depending on whether the stored
 * value is empty, and sends clear and submit clicks back to the view model. A change sets a bit in
 * mDirtyFlags, either through setViewmodel or through onFieldChange when a registered observable
 * fires. requestRebind later runs executeBindings, which reads only the inputs whose bits are set.
 * The included header binding is invalidated, checked for pending work and given the lifecycle
 * owner together with this binding, and executeBindings ends by running its bindings.
 */
package com.syrodex.mobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignatureLayoutBindingImpl extends SignatureLayoutBinding implements com.syrodex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * One bit per input: 0x1 the included header, 0x2 mValue, 0x4 mLabelSpan, 0x8
     * viewmodel.header, 0x10 mInstructions, 0x20 the viewmodel variable, and 0x40 a full
     * invalidation. It starts with all bits set, but the constructor's invalidateAll replaces that
     * with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8 and mCallback7 are created once in the constructor with source ids 2 and 1, which
     * select submit and clear in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback7;

    static {
        // The layout has 12 bound slots, and slot 1, the mboundView1 layout, hosts the form_header
        // include, whose binding lands at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"form_header"},
            new int[] {8},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        // Views that have plain ids but no binding expressions still get fixed slots 9 to 11 in
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrodex.mobile.R.id.scrollLock, 9);
        sViewsWithIds.put(com.syrodex.mobile.R.id.signatureView, 10);
        sViewsWithIds.put(com.syrodex.mobile.R.id.bottomLayout, 11);
    }

    public SignatureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array from the include and id
        // tables, and the private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SignatureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, which matches cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[8]
            , (com.syrodex.mobile.ui.widget.LockableScrollView) bindings[0]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.syrodex.mobile.ui.widget.SignatureView) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.clear.setTag(null);
        this.compInstr.setTag(null);
        this.componentLabel.setTag(null);
        // Makes this binding the container of the included header binding.
        setContainedBinding(this.header);
        this.lockableScroll.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.signatureImage.setTag(null);
        this.signautreLayout.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets the text, the visibility and the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full pass, because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x40L;
        }
        // The included header is invalidated too, so it rebinds even when none of its own inputs
        // changed.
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
        // Work pending in the included header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id this binding routes to setViewmodel; any other id returns false.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.signature.SignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.signature.SignatureViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 makes executeBindings read every view-model field again and move the observer
            // registrations to the new instance's observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 48 changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header follows the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and 0 is the header. Each handler
        // sets its own dirty bit and returns true only for fieldId 0, the whole-object change, so
        // other property ids on these objects cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelMValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelMLabelSpan((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
            case 4 :
                return onChangeViewmodelMInstructions((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelMValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMLabelSpan(androidx.databinding.ObservableField<android.text.Spanned> ViewmodelMLabelSpan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMInstructions(androidx.databinding.ObservableField<java.lang.String> ViewmodelMInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.signature.SignatureViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelMInstructionsGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewmodelMLabelSpan = null;
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        android.text.Spanned viewmodelMLabelSpanGet = null;
        int viewModelsignatureVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMInstructions = null;
        int viewModelClearVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMValue = null;
        java.lang.String viewmodelMValueGet = null;

        // 0x7e covers every view-model input bit, so a header-only change (0x1) skips all reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x62 = 0x40 | 0x20 | 0x2, meaning a full invalidation, a new viewmodel or a change
            // in mValue. If only mValue fires, dirtyFlags is 0x2, and only this block and the
            // visibility update run.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mValue
                        viewmodelMValue = viewmodel.mValue;
                    }
                    // Points observer slot 1 at the current mValue, or drops it when the viewmodel
                    // is null, so later changes reach onChangeViewmodelMValue.
                    updateRegistration(1, viewmodelMValue);


                    // A null viewmodel or null mValue leaves the text null, and TextUtils.isEmpty
                    // treats null as empty. Empty text gives a clear visibility of 0 (VISIBLE) and
                    // a signature visibility of 8 (GONE); any non-empty text swaps the two.
                    if (viewmodelMValue != null) {
                        // read viewmodel.mValue.get()
                        viewmodelMValueGet = viewmodelMValue.get();
                    }


                    // read TextUtils.isEmpty(viewmodel.mValue.get()) ? 0 : 8
                    viewModelClearVisibility = ((TextUtils.isEmpty(viewmodelMValueGet)) ? (true) : (false)) ? 0 : 8;
                    // read TextUtils.isEmpty(viewmodel.mValue.get()) ? 8 : 0
                    viewModelsignatureVisibility = ((TextUtils.isEmpty(viewmodelMValueGet)) ? (true) : (false)) ? 8 : 0;
            }
            // 0x64 adds the mLabelSpan bit 0x4 to the full-invalidation and viewmodel bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mLabelSpan
                        viewmodelMLabelSpan = viewmodel.mLabelSpan;
                    }
                    updateRegistration(2, viewmodelMLabelSpan);


                    if (viewmodelMLabelSpan != null) {
                        // read viewmodel.mLabelSpan.get()
                        viewmodelMLabelSpanGet = viewmodelMLabelSpan.get();
                    }
            }
            // 0x68 refreshes the header model from viewmodel.header, and slot 3 is registered so
            // that its whole-object changes set 0x8.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.header
                        viewmodelHeader = viewmodel.header;
                    }
                    updateRegistration(3, viewmodelHeader);
            }
            // 0x70 covers mInstructions (0x10), whose text is read here and applied to compInstr
            // below.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.mInstructions
                        viewmodelMInstructions = viewmodel.mInstructions;
                    }
                    updateRegistration(4, viewmodelMInstructions);


                    if (viewmodelMInstructions != null) {
                        // read viewmodel.mInstructions.get()
                        viewmodelMInstructionsGet = viewmodelMInstructions.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clear.setOnClickListener(mCallback7);
            this.submitBtn.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.compInstr, viewmodelMInstructionsGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentLabel, viewmodelMLabelSpanGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.header.setData(viewmodelHeader);
        }
        // 0x60 contains no field bits, so the viewmodel becomes the header's event handler only
        // when a new viewmodel is set or on a full invalidation.
        if ((dirtyFlags & 0x60L) != 0) {

            this.header.setHeaderEvent(viewmodel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // When a value exists the image is shown; otherwise signautreLayout and submitBtn are
            // shown, since both use the clear visibility.
            this.signatureImage.setVisibility(viewModelsignatureVisibility);
            this.signautreLayout.setVisibility(viewModelClearVisibility);
            this.submitBtn.setVisibility(viewModelClearVisibility);
        }
        // Runs the included header's pending bindings in the same pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewmodel once into a local and does nothing when it is null. Id 2
        // comes from mCallback8 and submits the signatureView; id 1 comes from mCallback7 and
        // clears the signature.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.syrodex.mobile.ui.signature.SignatureViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.submit(this.signatureView);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.syrodex.mobile.ui.signature.SignatureViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clearSignature();
                }
                break;
            }
        }
    }
}
