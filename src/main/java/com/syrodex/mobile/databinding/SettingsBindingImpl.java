/*
 * Binds a settings screen's views to a SettingsViewModel. It fills the server name, last sync and
 * last optimization labels from the model's observable fields, passes the model's header data and
 * the model itself into an included form header binding, and sends clicks and spinner selections
 * back to model methods. Changes arrive through setViewmodel or field-change callbacks; each sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Edits in the server name box flow back into
 * viewmodel.serverName through an inverse listener, closing a two-way loop.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * The class implements both listener interfaces so the callback objects created in the constructor
 * can call back into _internalCallbackOnClick and _internalCallbackOnItemSelected, passing the
 * source id each was given.
 */
public class SettingsBindingImpl extends SettingsBinding implements com.syrodex.mobile.generated.callback.OnClickListener.Listener, com.syrodex.mobile.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 19 binding slots, the same count passed to mapBindings; the form_header layout
        // included in root view 0 lands in slot 7, which the constructor casts to
        // FormHeaderBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {7},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        // Views found by resource id go into slots 8 through 18. The constructor reads each slot
        // by these indices, so changing a number here without changing the casts below hands the
        // wrong view to the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrodex.mobile.R.id.separator_biometrics, 8);
        sViewsWithIds.put(com.syrodex.mobile.R.id.layout_biometrics, 9);
        sViewsWithIds.put(com.syrodex.mobile.R.id.app_biometrics_label, 10);
        sViewsWithIds.put(com.syrodex.mobile.R.id.swtBiometrics, 11);
        sViewsWithIds.put(com.syrodex.mobile.R.id.app_optimize_label, 12);
        sViewsWithIds.put(com.syrodex.mobile.R.id.lastSyncTxt, 13);
        sViewsWithIds.put(com.syrodex.mobile.R.id.serverNameTxt, 14);
        sViewsWithIds.put(com.syrodex.mobile.R.id.cleanSync, 15);
        sViewsWithIds.put(com.syrodex.mobile.R.id.syncImage, 16);
        sViewsWithIds.put(com.syrodex.mobile.R.id.qrScanSelectContainer, 17);
        sViewsWithIds.put(com.syrodex.mobile.R.id.qrScanSelectLine, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The two spinners get separate item-selection callbacks, each with its own source id, so
     * _internalCallbackOnItemSelected can tell them apart.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback7;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback8;

    /**
     * mapBindings walks the root's view tree into a 19-element array, and the private constructor
     * then casts each slot to its field.
     */
    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching the localFieldId cases 0
        // to 4 in onFieldChange; the array indices below must line up with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Switch) bindings[11]
            , (android.widget.ImageView) bindings[16]
            );
        // Links the included header binding to this binding as its container.
        setContainedBinding(this.header);
        // Clears the tags that mapBindings used to find these bound views.
        this.lastSync.setTag(null);
        this.layoutAppOptimize.setTag(null);
        this.lblLastOptimizeTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.purgeData.setTag(null);
        this.qrScanSelect.setTag(null);
        this.serverName.setTag(null);
        // Stores this binding as the root's tag, so later binding lookups on the same root view
        // find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.syrodex.mobile.generated.callback.OnItemSelected(this, 1);
        mCallback8 = new com.syrodex.mobile.generated.callback.OnItemSelected(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-rebind bit, so
        // the first pass attaches listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) alone is enough for a full pass, because every mask tested in
                // executeBindings includes it; the header is invalidated as well so its own views
                // refresh.
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending change in either this binding or the included header counts as pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 48 is accepted, and its value must be a SettingsViewModel or null, or
        // the cast throws ClassCastException; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.settings.SettingsViewModel Viewmodel) {
        // Sets flag 5 (0x20), which is part of every model-derived mask (0x62, 0x68, 0x64, 0x70,
        // 0x60). The next pass therefore re-reads all model fields and re-registers listeners on
        // the new model's observables. The rebind is only requested here, not run.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelServerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelLastOptimizationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelLastSyncTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        // Only fieldId 0, the whole-object notification, sets a dirty bit; a notice for any other
        // property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelServerName(androidx.databinding.ObservableField<java.lang.String> ViewmodelServerName, int fieldId) {
        // Sets flag 1. In executeBindings, 0x2 meets only masks 0x62, so just the server name is
        // re-read and its text reset.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastOptimizationTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastOptimizationTime, int fieldId) {
        // Sets flag 2. 0x4 meets only the 0x64 masks, so only lblLastOptimizeTime is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastSyncTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastSyncTime, int fieldId) {
        // Sets flag 3. 0x8 meets only the 0x68 masks, so only the lastSync label is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        // Sets flag 4. 0x10 meets the 0x70 masks, so the header model is re-read and handed to
        // header.setData.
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
        // Copying and clearing the flags under the lock means a change reported while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelServerName = null;
        java.lang.String viewmodelLastSyncTimeGet = null;
        java.lang.String viewmodelServerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastOptimizationTime = null;
        java.lang.String viewmodelLastOptimizationTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastSyncTime = null;
        com.syrodex.mobile.ui.settings.SettingsViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // Mask 0x62 covers a full rebind, a replaced view model, or a serverName change. For
        // example, if only lastSyncTime changed, the flags are 0x8; 0x8 & 0x62 is 0, so this block
        // and the server name setText are both skipped.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.serverName
                    viewmodelServerName = viewmodel.serverName;
                }
                // updateRegistration moves slot 1's listener onto the current serverName field.
                // With a null model it registers null and the text becomes null.
                updateRegistration(1, viewmodelServerName);


                if (viewmodelServerName != null) {
                    // read viewmodel.serverName.get()
                    viewmodelServerNameGet = viewmodelServerName.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.lastSyncTime
                    viewmodelLastSyncTime = viewmodel.lastSyncTime;
                }
                // Slot 3 now watches the current model's lastSyncTime field.
                updateRegistration(3, viewmodelLastSyncTime);


                if (viewmodelLastSyncTime != null) {
                    // read viewmodel.lastSyncTime.get()
                    viewmodelLastSyncTimeGet = viewmodelLastSyncTime.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.lastOptimizationTime
                    viewmodelLastOptimizationTime = viewmodel.lastOptimizationTime;
                }
                // Slot 2 now watches the current model's lastOptimizationTime field.
                updateRegistration(2, viewmodelLastOptimizationTime);


                if (viewmodelLastOptimizationTime != null) {
                    // read viewmodel.lastOptimizationTime.get()
                    viewmodelLastOptimizationTimeGet = viewmodelLastOptimizationTime.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // Slot 4 watches the header model object itself, so a change on it sets flag 4 and
                // re-runs header.setData.
                updateRegistration(4, viewmodelHeader);
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The header's data follows mask 0x70, which includes header model changes; its event
            // handler needs only the view model, mask 0x60.
            this.header.setData(viewmodelHeader);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.header.setHeaderEvent(viewmodel);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastSync, viewmodelLastSyncTimeGet);
        }
        // Listeners are attached only on a full rebind because the callback objects never change.
        // They read mViewmodel when fired, so a later model swap needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutAppOptimize.setOnClickListener(mCallback6);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.purgeData, mCallback7, null, null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.qrScanSelect, mCallback8, null, null);
                // The text watcher's only action is the inverse listener, which copies user edits
                // into viewmodel.serverName.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)serverNameTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblLastOptimizeTime, viewmodelLastOptimizationTimeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops the two-way loop: an edit writes the field, the field sets flag 1, and
            // the rebind brings back the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverName, viewmodelServerNameGet);
        }
        // Runs the header's pending bindings after its data and event handler were set above, so
        // it binds the new values in this same pass.
        executeBindingsOn(header);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.syrodex.mobile.ui.settings.SettingsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked because only the optimize layout uses this click callback. The
        // model is read once into a local, so a concurrent setViewmodel cannot null it between the
        // check and the call; with no model the click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            // Passes the bound layout rather than the clicked-view argument; they are the same
            // view, since the listener is set only on layoutAppOptimize.
            viewmodel.optimizeApp(layoutAppOptimize);
        }
    }
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // Only the adapter view and position reach the model; the row view and row id are dropped,
        // and source ids without a case are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.syrodex.mobile.ui.settings.SettingsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.purge(callbackArg_0, callbackArg_2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.syrodex.mobile.ui.settings.SettingsViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.qrScanLibrarySelect(callbackArg_0, callbackArg_2);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener serverNameTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text and writes it into viewmodel.serverName; if the model
        // or its field is null, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.serverName.get()
            //         is viewmodel.serverName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverName);
            // localize variables for thread safety
            // viewmodel
            com.syrodex.mobile.ui.settings.SettingsViewModel viewmodel = mViewmodel;
            // viewmodel.serverName
            androidx.databinding.ObservableField<java.lang.String> viewmodelServerName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.serverName != null
            boolean viewmodelServerNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelServerName = viewmodel.serverName;

                viewmodelServerNameJavaLangObjectNull = (viewmodelServerName) != (null);
                if (viewmodelServerNameJavaLangObjectNull) {




                    // This set notifies the field's listener, which sets flag 1 and schedules a
                    // rebind that writes the same string back without changing the view.
                    viewmodelServerName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewmodel.serverName
        flag 2 (0x4L): viewmodel.lastOptimizationTime
        flag 3 (0x8L): viewmodel.lastSyncTime
        flag 4 (0x10L): viewmodel.header
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
