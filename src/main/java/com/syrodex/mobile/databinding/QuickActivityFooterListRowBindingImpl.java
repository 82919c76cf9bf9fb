/*
 * Binds a scrolling row layout to an ActivityWithSubcategoriesViewModel. The note edit text stays
 * in sync with the view model's note field in both directions, and the target and drank-today text
 * views are filled from two observable strings. Two observable booleans show or hide the target
 * and drank-today layouts. Each observable change, or a new view model, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object lock,
 * rereads only the affected fields, moves their change listeners, and writes only the affected
 * views.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel;

/**
 * Uses bits 0 to 4 of mDirtyFlags for the five observables, bit 5 (0x20) for the view model
 * variable itself and bit 6 (0x40) for a full rebind. Each bit is set only inside
 * synchronized(this) and read back in executeBindings.
 */
public class QuickActivityFooterListRowBindingImpl extends QuickActivityFooterListRowBinding  {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slot indexes in the bindings array that mapBindings fills,
        // starting at slot 6. Slots 0 to 5 are not listed here; the constructor reads them from
        // the same array, with slot 0 being the ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fluid_ui, 6);
        sViewsWithIds.put(R.id.txt_target_label, 7);
        sViewsWithIds.put(R.id.dividerTargetLayout, 8);
        sViewsWithIds.put(R.id.txtDrankTodayLabel, 9);
        sViewsWithIds.put(R.id.dividerDrankTodayLayout, 10);
        sViewsWithIds.put(R.id.layout_middle, 11);
        sViewsWithIds.put(R.id.title_offered, 12);
        sViewsWithIds.put(R.id.edit_txt_fluid_offered_value, 13);
        sViewsWithIds.put(R.id.dividerOfferedLayout, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.title_drunk, 16);
        sViewsWithIds.put(R.id.edit_text_fluid_drunk_value, 17);
        sViewsWithIds.put(R.id.dividerDrankLayout, 18);
        sViewsWithIds.put(R.id.layout3, 19);
        sViewsWithIds.put(R.id.title_discharged, 20);
        sViewsWithIds.put(R.id.edit_text_fluid_discharged_value, 21);
        sViewsWithIds.put(R.id.vitals_activity_type_layout, 22);
        sViewsWithIds.put(R.id.txt_title_pulse, 23);
        sViewsWithIds.put(R.id.layout_previous_pulse_value, 24);
        sViewsWithIds.put(R.id.title_previous_pulse_value, 25);
        sViewsWithIds.put(R.id.txtPreviousPulseCompletedTime, 26);
        sViewsWithIds.put(R.id.txtPreviousPulseValue, 27);
        sViewsWithIds.put(R.id.layout_current_pulse_value, 28);
        sViewsWithIds.put(R.id.editTextCurrentPulseValue, 29);
        sViewsWithIds.put(R.id.txt_title_blood_pressure, 30);
        sViewsWithIds.put(R.id.title_previous_value, 31);
        sViewsWithIds.put(R.id.txtPreviousSystolicDiastolicCompletedTime, 32);
        sViewsWithIds.put(R.id.divider_previous_value, 33);
        sViewsWithIds.put(R.id.layout_previous_value_systolic, 34);
        sViewsWithIds.put(R.id.txtPreviousSystolicValue, 35);
        sViewsWithIds.put(R.id.layout_previous_value_diastolic, 36);
        sViewsWithIds.put(R.id.txtPreviousDiastolicValue, 37);
        sViewsWithIds.put(R.id.divider_current_value, 38);
        sViewsWithIds.put(R.id.title_current_value, 39);
        sViewsWithIds.put(R.id.layout_current_value_systolic, 40);
        sViewsWithIds.put(R.id.editTextSystolicValue, 41);
        sViewsWithIds.put(R.id.layout_current_value_diastolic, 42);
        sViewsWithIds.put(R.id.editTextDiastolicValue, 43);
        sViewsWithIds.put(R.id.weight_activity_type_layout, 44);
        sViewsWithIds.put(R.id.layout_previous_weight, 45);
        sViewsWithIds.put(R.id.txt_last_completed_weight_time, 46);
        sViewsWithIds.put(R.id.txt_previous_weight, 47);
        sViewsWithIds.put(R.id.layout_current_weight, 48);
        sViewsWithIds.put(R.id.edit_text_current_weight_value, 49);
        sViewsWithIds.put(R.id.blood_sugar_type_layout, 50);
        sViewsWithIds.put(R.id.layout_previous_blood_sugar, 51);
        sViewsWithIds.put(R.id.txt_last_completed_blood_sugar_time, 52);
        sViewsWithIds.put(R.id.txt_previous_blood_sugar_value, 53);
        sViewsWithIds.put(R.id.layout_current_blood_sugar, 54);
        sViewsWithIds.put(R.id.edit_text_current_sugar_value, 55);
        sViewsWithIds.put(R.id.add_note_layout, 56);
        sViewsWithIds.put(R.id.title_add_note, 57);
    }
    @NonNull
    private final ScrollView boundRootView;
    /**
     * Carries edits from etNote back to the view model. It reads the current text and stores it in
     * viewmodel.mNote only when both the view model and that field are non-null; otherwise the
     * typed text stays only in the view. Storing it fires onFieldChange case 2, which sets flag
     * 0x4 and schedules setText on etNote with the same value.
     */
    private InverseBindingListener etNoteTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.mNote.get()
            String etNoteTextString = TextViewBindingAdapter.getTextString(etNote);
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.mNote != null
            boolean viewmodelMNoteJavaLangObjectNull = false;
            // viewmodel
            ActivityWithSubcategoriesViewModel viewmodel = mViewmodel;
            // viewmodel.mNote
            ObservableField<String> viewmodelMNote = null;

            // Snapshots mViewmodel into a local first, so a concurrent setViewmodel cannot swap it
            // between the null check and the read.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodelMNote = viewmodel.mNote;

                viewmodelMNoteJavaLangObjectNull = (viewmodelMNote) != (null);
                if (viewmodelMNoteJavaLangObjectNull) {

                    viewmodelMNote.set(((String) etNoteTextString));
                }
            }
        }
    };

    /**
     * Allocates 58 binding slots, one per index 0 to 57, which is the highest index used in
     * sViewsWithIds.
     */
    public QuickActivityFooterListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of observable slots, matching localFieldId 0 to
     * 4 in onFieldChange and updateRegistration. The casts must stay in the order the superclass
     * constructor declares its view parameters.
     */
    private QuickActivityFooterListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[50]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[49]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[44]
            );
        // Clears the tags on the views that carry bindings, now that the superclass holds them in
        // fields.
        this.etNote.setTag(null);
        this.layoutDrankToday.setTag(null);
        this.layoutTarget.setTag(null);
        // Slot 0 holds the root view, which this layout declares as a ScrollView; any other root
        // type would throw ClassCastException here.
        this.boundRootView = (android.widget.ScrollView) bindings[0];
        this.boundRootView.setTag(null);
        this.txtDrankTodayValue.setTag(null);
        this.txtTargetValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind. It replaces the all-ones starting value of mDirtyFlags with
        // 0x40.
        invalidateAll();
    }

    /**
     * Writes 0x40 rather than OR-ing, so earlier pending bits are dropped. Nothing is lost,
     * because 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so
     * every field is reread. 0x40 also makes the note text watcher get attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 48 is the view model variable, the same id setViewmodel passes to
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before setting flag 0x20. That bit is in all five field masks, so
     * every observable is reread from the new object and its listener registration moves over. A
     * null view model binds null texts and makes both layouts GONE.
     */
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
     * dirty bit 1 << n. For example, slot 3 (mDrankTodayValue) sets 0x8. Unknown slots return
     * false and mark nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMShouldShowTargetValueLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelMShouldShowDrankTodayValueLayout((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelMNote((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewmodelMDrankTodayValue((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewmodelMTargetFluidValue((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableBoolean and ObservableField report from
     * set. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewmodelMShouldShowTargetValueLayout(androidx.databinding.ObservableBoolean ViewmodelMShouldShowTargetValueLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1; marks bit 0x2, which drives the drank-today layout visibility.
     */
    private boolean onChangeViewmodelMShouldShowDrankTodayValueLayout(androidx.databinding.ObservableBoolean ViewmodelMShouldShowDrankTodayValueLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2; marks bit 0x4, which rewrites the note text.
     */
    private boolean onChangeViewmodelMNote(androidx.databinding.ObservableField<String> ViewmodelMNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 3; marks bit 0x8, which rewrites the drank-today text.
     */
    private boolean onChangeViewmodelMDrankTodayValue(androidx.databinding.ObservableField<String> ViewmodelMDrankTodayValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 4; marks bit 0x10, which rewrites the target text.
     */
    private boolean onChangeViewmodelMTargetFluidValue(androidx.databinding.ObservableField<String> ViewmodelMTargetFluidValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step. A change that arrives while the views are
     * being written then sets a fresh bit and leads to another pass, instead of being cleared
     * unseen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null text and false visibility apply whenever the view model or a field is
        // null.
        int viewmodelJavaLangObjectViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelMDrankTodayValueToString = null;
        boolean viewmodelMShouldShowTargetValueLayoutGet = false;
        java.lang.String viewmodelMTargetFluidValueToString = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMNote = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMTargetFluidValue = null;
        java.lang.String viewmodelMNoteToString = null;
        androidx.databinding.ObservableBoolean viewmodelMShouldShowTargetValueLayout = null;
        com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel viewmodel = mViewmodel;
        boolean viewmodelMShouldShowDrankTodayValueLayoutGet = false;
        int viewmodelMShouldShowDrankTodayValueLayoutGetJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMDrankTodayValue = null;
        androidx.databinding.ObservableBoolean viewmodelMShouldShowDrankTodayValueLayout = null;

        // 0x7f covers bits 0 to 6, every bit that can reach mDirtyFlags from outside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 plus 0x20 plus 0x1, so this runs on a full rebind, a new view model, or
            // a change to the target-layout boolean.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.mShouldShowTargetValueLayout
                        viewmodelMShouldShowTargetValueLayout = viewmodel.mShouldShowTargetValueLayout;
                    }
                    // Moves slot 0's listener to the current observable. Passing null removes it,
                    // so a replaced view model's changes no longer reach this binding.
                    updateRegistration(0, viewmodelMShouldShowTargetValueLayout);


                    // With no view model or no field, get stays false and the target layout
                    // becomes GONE.
                    if (viewmodelMShouldShowTargetValueLayout != null) {
                        // read viewmodel.mShouldShowTargetValueLayout.get()
                        viewmodelMShouldShowTargetValueLayoutGet = viewmodelMShouldShowTargetValueLayout.get();
                    }
                // Records in the local copy of the flags which branch the visibility took;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelMShouldShowTargetValueLayoutGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (viewmodel.mShouldShowTargetValueLayout.get()) ? (View.VISIBLE) : (View.GONE)
                    viewmodelJavaLangObjectViewVISIBLEViewGONE = ((viewmodelMShouldShowTargetValueLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 is 0x40 plus 0x20 plus 0x2: a full rebind, a new view model, or a change to the
            // drank-today boolean.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.mShouldShowDrankTodayValueLayout
                        viewmodelMShouldShowDrankTodayValueLayout = viewmodel.mShouldShowDrankTodayValueLayout;
                    }
                    // Moves slot 1's listener to the current drank-today boolean, or drops it when
                    // that is null.
                    updateRegistration(1, viewmodelMShouldShowDrankTodayValueLayout);


                    if (viewmodelMShouldShowDrankTodayValueLayout != null) {
                        // read viewmodel.mShouldShowDrankTodayValueLayout.get()
                        viewmodelMShouldShowDrankTodayValueLayoutGet = viewmodelMShouldShowDrankTodayValueLayout.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelMShouldShowDrankTodayValueLayoutGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (viewmodel.mShouldShowDrankTodayValueLayout.get()) ? (View.VISIBLE) : (View.GONE)
                    viewmodelMShouldShowDrankTodayValueLayoutGetJavaLangBooleanFalseViewVISIBLEViewGONE = ((viewmodelMShouldShowDrankTodayValueLayoutGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 covers the note field; a missing view model or field leaves the text null.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.mNote
                        viewmodelMNote = viewmodel.mNote;
                    }
                    updateRegistration(2, viewmodelMNote);


                    if (viewmodelMNote != null) {
                        // read viewmodel.mNote.get()
                        viewmodelMNoteToString = viewmodelMNote.get();
                    }
            }
            // 0x68 covers the drank-today string at slot 3.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.mDrankTodayValue
                        viewmodelMDrankTodayValue = viewmodel.mDrankTodayValue;
                    }
                    updateRegistration(3, viewmodelMDrankTodayValue);


                    if (viewmodelMDrankTodayValue != null) {
                        // read viewmodel.mDrankTodayValue.get()
                        viewmodelMDrankTodayValueToString = viewmodelMDrankTodayValue.get();
                    }
            }
            // 0x70 covers the target string at slot 4.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.mTargetFluidValue
                        viewmodelMTargetFluidValue = viewmodel.mTargetFluidValue;
                    }
                    updateRegistration(4, viewmodelMTargetFluidValue);


                    if (viewmodelMTargetFluidValue != null) {
                        // read viewmodel.mTargetFluidValue.get()
                        viewmodelMTargetFluidValueToString = viewmodelMTargetFluidValue.get();
                    }
            }
        }
        // On the first pass the note text is set before the watcher below is attached, so loading
        // the text does not call etNoteTextAttrChanged.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, viewmodelMNoteToString);
        }
        // Runs only when bit 0x40 is set, so the inverse listener is attached after invalidateAll
        // rather than on every note change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoteTextAttrChanged);
        }
        // Applies VISIBLE or GONE from the drank-today boolean computed above.
        if ((dirtyFlags & 0x62L) != 0) {

            this.layoutDrankToday.setVisibility(viewmodelMShouldShowDrankTodayValueLayoutGetJavaLangBooleanFalseViewVISIBLEViewGONE);
        }
        // Applies VISIBLE or GONE from the target boolean computed above.
        if ((dirtyFlags & 0x61L) != 0) {

            this.layoutTarget.setVisibility(viewmodelJavaLangObjectViewVISIBLEViewGONE);
        }
        // Runs only when the drank-today string, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDrankTodayValue, viewmodelMDrankTodayValueToString);
        }
        // Runs only when the target string, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTargetValue, viewmodelMTargetFluidValueToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mShouldShowTargetValueLayout
        flag 1 (0x2L): viewmodel.mShouldShowDrankTodayValueLayout
        flag 2 (0x4L): viewmodel.mNote
        flag 3 (0x8L): viewmodel.mDrankTodayValue
        flag 4 (0x10L): viewmodel.mTargetFluidValue
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewmodel.mShouldShowTargetValueLayout ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewmodel.mShouldShowTargetValueLayout ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.mShouldShowDrankTodayValueLayout ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.mShouldShowDrankTodayValueLayout ? View.VISIBLE : View.GONE
    flag mapping end*/
}
