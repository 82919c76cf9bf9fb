/*
 * Implements the medication screen binding: it maps the inflated view tree into a 50-slot array
 * and hands the slots to the superclass fields. It also keeps the included header binding,
 * toolbar, fed with data from MedicationViewModel. Setting the view model, or a change in the
 * Header object it exposes, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears those bits and pushes only the affected values into the toolbar. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are all forwarded to the toolbar, and
 * mDirtyFlags is read and written under the instance lock outside its initializer.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class ActivityMedicationBindingImpl extends ActivityMedicationBinding {

    /**
     * Describes include tags: the view in slot 0 contains a form_header include whose binding is
     * stored in slot 3. The size 50 must match the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {3},
            new int[] {R.layout.form_header});
        // Maps each view with an id to its fixed slot, 4 through 49, while slots 0 to 3 are filled
        // from tags and the include. The superclass call below reads these same slot numbers; for
        // example, R.id.btnComplete goes to slot 42 and becomes btnComplete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.scrollView_medication, 5);
        sViewsWithIds.put(R.id.rlCompleted, 6);
        sViewsWithIds.put(R.id.imageFM, 7);
        sViewsWithIds.put(R.id.ivCompletedBy, 8);
        sViewsWithIds.put(R.id.nameInitial, 9);
        sViewsWithIds.put(R.id.llMid, 10);
        sViewsWithIds.put(R.id.tvCompletedBy, 11);
        sViewsWithIds.put(R.id.tvMarkedAs, 12);
        sViewsWithIds.put(R.id.ivRightArrow, 13);
        sViewsWithIds.put(R.id.tvActivityName, 14);
        sViewsWithIds.put(R.id.ivFlag, 15);
        sViewsWithIds.put(R.id.phoneTxt, 16);
        sViewsWithIds.put(R.id.medicineImage, 17);
        sViewsWithIds.put(R.id.tvDosage, 18);
        sViewsWithIds.put(R.id.separatorDosage, 19);
        sViewsWithIds.put(R.id.dateRange, 20);
        sViewsWithIds.put(R.id.tvDateRange, 21);
        sViewsWithIds.put(R.id.separatorDateRange, 22);
        sViewsWithIds.put(R.id.days, 23);
        sViewsWithIds.put(R.id.tvDays, 24);
        sViewsWithIds.put(R.id.separatorDays, 25);
        sViewsWithIds.put(R.id.tvRoute, 26);
        sViewsWithIds.put(R.id.separatorControlledDrug, 27);
        sViewsWithIds.put(R.id.controlledDrug, 28);
        sViewsWithIds.put(R.id.tvControlledDrug, 29);
        sViewsWithIds.put(R.id.vMedicationLevelDivider, 30);
        sViewsWithIds.put(R.id.medicationLevel, 31);
        sViewsWithIds.put(R.id.tvMedicationLevel, 32);
        sViewsWithIds.put(R.id.vDividerDispenseFrom, 33);
        sViewsWithIds.put(R.id.dispenseFrom, 34);
        sViewsWithIds.put(R.id.tvDispenseFrom, 35);
        sViewsWithIds.put(R.id.vDividerRoute, 36);
        sViewsWithIds.put(R.id.llInstructions, 37);
        sViewsWithIds.put(R.id.tvInstructionLabel, 38);
        sViewsWithIds.put(R.id.tvInstructions, 39);
        sViewsWithIds.put(R.id.llCompletionButtons, 40);
        sViewsWithIds.put(R.id.btnNotComplete, 41);
        sViewsWithIds.put(R.id.btnComplete, 42);
        sViewsWithIds.put(R.id.llComments, 43);
        sViewsWithIds.put(R.id.bottomLayout, 44);
        sViewsWithIds.put(R.id.llComment, 45);
        sViewsWithIds.put(R.id.separator, 46);
        sViewsWithIds.put(R.id.textComment, 47);
        sViewsWithIds.put(R.id.etComment, 48);
        sViewsWithIds.put(R.id.tvPost, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Slots 0 and 1 hold the root and content containers, which have no public field in the
     * superclass.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Binding for the included warning layout in slot 2; it is null when that slot holds no view.
     */
    @NonNull
    private final com.syrodex.mobile.databinding.CatsWarningLayoutBinding catsWarningLayout;

    public ActivityMedicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 50-element array by tag, include and id, and
        // the private constructor then distributes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityMedicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 is the toolbar binding and slot 1 is
        // viewmodel.header, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.EditText) bindings[48]
            , (android.widget.FrameLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[30]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapping used to find this view.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        Object temp_catsWarningLayout = bindings[2];
        // The warning include is bound through its own binding class, and only when slot 2 has a
        // view.
        this.catsWarningLayout = temp_catsWarningLayout != null ? com.syrodex.mobile.databinding.CatsWarningLayoutBinding.bind((android.view.View)temp_catsWarningLayout) : null;
        // Links the included header binding to this one as its container.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones initial value of mDirtyFlags with the
        // refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-refresh bit. executeBindings treats it as dirtying both the
                // header data and the header event, since 0x8 & 0xe and 0x8 & 0xc are both
                // non-zero.
                mDirtyFlags = 0x8L;
        }
        // The included header keeps its own flags, so it needs its own invalidation.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit of its own, or pending work in the header, means a rebind is still
            // outstanding.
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
        // Returns false for any id other than the viewmodel's, which tells callers that this
        // layout has no such variable.
        boolean variableSet = true;
        // 48 is the id of the "viewmodel" variable
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.mobizioactivity.medication.MedicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.mobizioactivity.medication.MedicationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 2 marks the view model itself; in executeBindings it dirties both toolbar
            // inputs.
            mDirtyFlags |= 0x4L;
        }
        // Raises the property change for the viewmodel variable before the rebind is scheduled.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes lifecycle-aware data with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot. Returning true reports a change that needs a rebind,
        // and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrodex.mobile.databinding.FormHeaderBinding Toolbar, int fieldId) {
        // Only fieldId 0, the whole-object change notification, sets a bit; notifications for
        // specific properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 makes hasPendingBindings report work until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 makes the next pass re-read the header and push it into the toolbar,
                    // without re-setting the header event.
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
            // Flags are copied and cleared under the lock. A change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single view model even if setViewmodel runs at the
        // same time.
        com.syrodex.mobile.ui.mobizioactivity.medication.MedicationViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        // 0xe covers bits 1, 2 and 3: a header change, a new view model, or a full refresh. For
        // example, after only setViewmodel the flags are 0x4 and this branch runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // Points observation slot 1 at the current Header, so later changes to it arrive
                // in onFieldChange with localFieldId 1. With a null view model, this passes null.
                updateRegistration(1, viewmodelHeader);


            if ((dirtyFlags & 0xeL) != 0) {

                this.toolbar.setData(viewmodelHeader);
            }
        }
        // 0xc covers only bits 2 and 3, so a header change alone skips re-setting the event
        // handler: 0x2 & 0xc is 0.
        if ((dirtyFlags & 0xcL) != 0) {

            this.toolbar.setHeaderEvent(viewmodel);
        }
        // Runs the header binding's own pending work in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewmodel.header
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
