/*
 * Implements the non-medication binding. It locates every indexed view in the inflated tree, keeps
 * the included toolbar binding and feeds view model data into it. Setting the view model, or a
 * change reported by the observed viewmodel.header, raises bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits, reads viewmodel.header, moves the change
 * registration to it, and passes the header and the model to the toolbar. Reads and writes of the
 * flags are synchronized on this, so a setter and a binding pass do not interleave on them.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class ActivityNonMedicationBindingImpl extends ActivityNonMedicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 29 slots, one per indexed view. Slot 0 is the root, whose include of form_header
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {3},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        // Maps each view id to its slot, 4 through 28. Slots 1 and 2 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.rlCompleted, 6);
        sViewsWithIds.put(R.id.imageFM, 7);
        sViewsWithIds.put(R.id.ivCompletedBy, 8);
        sViewsWithIds.put(R.id.nameInitial, 9);
        sViewsWithIds.put(R.id.llMid, 10);
        sViewsWithIds.put(R.id.tvCompletedBy, 11);
        sViewsWithIds.put(R.id.tvMarkedAs, 12);
        sViewsWithIds.put(R.id.ivRightArrow, 13);
        sViewsWithIds.put(R.id.activityIcon, 14);
        sViewsWithIds.put(R.id.tvActivityName, 15);
        sViewsWithIds.put(R.id.ivFlag, 16);
        sViewsWithIds.put(R.id.vDividerRoute, 17);
        sViewsWithIds.put(R.id.llInstructions, 18);
        sViewsWithIds.put(R.id.tvInstructions, 19);
        sViewsWithIds.put(R.id.llCompletionButtons, 20);
        sViewsWithIds.put(R.id.btnNotComplete, 21);
        sViewsWithIds.put(R.id.btnComplete, 22);
        sViewsWithIds.put(R.id.llComments, 23);
        sViewsWithIds.put(R.id.bottomLayout, 24);
        sViewsWithIds.put(R.id.llComment, 25);
        sViewsWithIds.put(R.id.separator, 26);
        sViewsWithIds.put(R.id.etComment, 27);
        sViewsWithIds.put(R.id.tvPost, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.syrodex.mobile.databinding.CatsWarningLayoutBinding mboundView11;

    public ActivityNonMedicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 29-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityNonMedicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 for the toolbar binding and slot 1 for
        // viewmodel.header, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (android.widget.FrameLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[26]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag only served to locate this view during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[2] != null ? com.syrodex.mobile.databinding.CatsWarningLayoutBinding.bind((android.view.View) bindings[2]) : null;
        // Links the included toolbar binding to this one so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later bind or lookup on the same view finds
        // it.
        setRootTag(root);
        // Starts from a full invalidation, so the first pass evaluates every expression.
        invalidateAll();
    }

    /**
     * Sets only the invalidateAll bit 0x8, which each mask in executeBindings includes. The
     * toolbar is invalidated too, so both redo all expressions on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either this binding or the included toolbar has changes not yet applied.
     */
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

    /**
     * Only variable id 48 is accepted, and it sets the view model. Any other id returns false so
     * the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x4 is raised, so the pass that requestRebind schedules reads
     * the new value. notifyPropertyChanged(48) then informs observers of this binding.
     */
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from slot 0 (toolbar) or slot 1 (viewmodel.header) to its handler. Returning
     * true means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrodex.mobile.databinding.FormHeaderBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change to the whole object, raises bit 0x1. Changes to single
        // properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        // Only a whole-object change of the header (fieldId 0) marks it dirty. Changes to its
        // individual properties are ignored here.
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
        // Copies and clears the flags under the lock, so a change arriving mid-pass raises fresh
        // bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // Mask 0xe covers the header, the view model and invalidateAll. For example, after
        // setViewmodel only 0x4 is set, which passes this check and the 0xc check below. A
        // header-only change (0x2) passes here but skips setHeaderEvent. The toolbar bit 0x1 alone
        // passes neither.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // Moves observation of slot 1 to the current header and drops the previous one. A
                // null header just leaves the slot unregistered.
                updateRegistration(1, viewmodelHeader);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            toolbar.setData(viewmodelHeader);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The view model itself is the toolbar's event handler. It is reset only when the
            // model changes or on a full invalidation.
            toolbar.setHeaderEvent(viewmodel);
        }
        // Runs the toolbar's pending bindings now, after its variables were set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewmodel.header
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): set by invalidateAll
    flag mapping end*/
}
