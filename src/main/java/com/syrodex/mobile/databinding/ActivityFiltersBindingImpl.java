/*
 * Binds the filter screen's views to an ActivityFiltersViewModel and routes their clicks back to
 * it. It labels the date radio buttons and shows the customer name. It ticks whichever date,
 * status, medication and flagged buttons match the viewmodel's selected strings. Changes travel as
 * bits in mDirtyFlags: setViewmodel, invalidateAll and the onChange handlers reached through
 * onFieldChange set bits, and executeBindings takes and clears them, redoing only the blocks whose
 * mask overlaps. The included header binding receives the viewmodel and its Header and is flushed
 * last. Thirteen click listeners all call _internalCallbackOnClick with their own id, which picks
 * the viewmodel call and the fixed string.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the callback Listener so that every shared click listener can hand its source id back
 * to this object instead of needing a separate class per button.
 */
public class ActivityFiltersBindingImpl extends ActivityFiltersBinding implements com.syrodex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes 23 view slots in all; slot 0, the root layout, includes the form_header
        // layout, and that included binding lands in slot 17, which the constructor passes on as
        // the header field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {17},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        // Views that have ids but no binding expression are mapped to slots 18 to 22, so
        // mapBindings can still find chipGroup and the four RadioGroups and the constructor can
        // hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrodex.mobile.R.id.chipGroup, 18);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rgDate, 19);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rgStatusContainer, 20);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rgTypeContainer, 21);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rgOtherContainer, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the customer name; it and mboundView2 are shown only while mHomeScreen holds true and
     * are GONE otherwise, including when it is null.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener wraps this object with a fixed id from 1 to 13, and the number in each name is
     * that id plus 27, so mCallback28 is id 1 for rbToday and mCallback40 is id 13 for btReset.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated tree under root and fills a 23-entry array by slot number,
     * using sIncludes and sViewsWithIds to place included and id-only views; the private
     * constructor then casts each entry to its view type.
     */
    public ActivityFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 given to the superclass is the number of observable slots this binding listens on,
        // matching the localFieldId values 0 to 6 that onFieldChange handles.
        super(bindingComponent, root, 7
            , (com.syrodex.mobile.ui.widget.InstantAutoCompleteTextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.chip.ChipGroup) bindings[18]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[21]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so
        // afterwards the radio button tags hold only the filter strings set in executeBindings.
        this.autoCompleteTextView.setTag(null);
        this.btReset.setTag(null);
        // Makes the included header a child of this binding, so its state is tied to this one;
        // invalidateAll, hasPendingBindings and setLifecycleOwner below also forward to it.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rbAll.setTag(null);
        this.rbCompleted.setTag(null);
        this.rbLastWeek.setTag(null);
        this.rbMedication.setTag(null);
        this.rbNonMedication.setTag(null);
        this.rbNotCompleted.setTag(null);
        this.rbOther.setTag(null);
        this.rbOutstanding.setTag(null);
        this.rbOverdue.setTag(null);
        this.rbThisWeek.setTag(null);
        this.rbToday.setTag(null);
        this.rbYesterday.setTag(null);
        // Stores this binding on the root view so that the root can later be mapped back to this
        // object.
        setRootTag(root);
        // listeners
        mCallback39 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 12);
        mCallback30 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 10);
        mCallback40 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 13);
        mCallback38 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 11);
        mCallback35 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 9);
        mCallback33 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 7);
        // Runs last so that every view and listener field is assigned before the first bind pass
        // is requested; executeBindings reads the mCallback fields when it wires the buttons.
        invalidateAll();
    }

    /**
     * Replaces all bits with flag 8 alone; every mask tested in executeBindings contains 0x100, so
     * the next pass recomputes every block, re-registers all observables and rewires every click
     * listener and tag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own dirty state apart from these flags, so it must be invalidated
        // separately for a full refresh.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here, which also covers the header bit 0x2, or if
        // the header binding itself still has unbound changes.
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
        boolean variableSet = true;
        // 48 is the id of the viewmodel variable, the same id setViewmodel announces through
        // notifyPropertyChanged; any other id leaves state untouched and returns false so the
        // caller knows it did not apply.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        // Schedules executeBindings rather than running it at once, so several setters called in a
        // row lead to a single bind pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header must get the same owner so that any lifecycle-aware data it binds follows
        // this screen's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration, with slot 1 carrying the header
     * binding; each handler sets only its own bit and returns true to ask for a rebind. For
     * example, a set() on mSelectedStatus arrives as slot 3 and sets 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMSelectedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
            case 3 :
                return onChangeViewmodelMSelectedStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelMHomeScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelMSelectedOther((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelMSelectedMedication((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMSelectedDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelMSelectedDate, int fieldId) {
        // fieldId 0 means the whole field changed, which is what an ObservableField reports from
        // set(); any other id is ignored and false is returned, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        // Bit 0x2 is not part of any mask tested in executeBindings, so it leads to no view update
        // here; it only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the header data block, mask 0x184, which ends in header.setData.
     */
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the status block, mask 0x188, which rechecks the four status buttons.
     */
    private boolean onChangeViewmodelMSelectedStatus(androidx.databinding.ObservableField<java.lang.String> ViewmodelMSelectedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the visibility block, mask 0x190, for the name text and its container.
     */
    private boolean onChangeViewmodelMHomeScreen(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelMHomeScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the flagged block, mask 0x1a0, which only touches rbOther.
     */
    private boolean onChangeViewmodelMSelectedOther(androidx.databinding.ObservableField<java.lang.String> ViewmodelMSelectedOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the medication block, mask 0x1c0, for rbMedication and rbNonMedication.
     */
    private boolean onChangeViewmodelMSelectedMedication(androidx.databinding.ObservableField<java.lang.String> ViewmodelMSelectedMedication, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change notice arriving mid-pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0; with a null viewmodel or a null field value they
        // stay so, which leaves buttons unchecked, labels null and the home-screen views GONE.
        java.lang.String viewmodelGetAllString = null;
        java.lang.String viewmodelSelectedDateGet = null;
        boolean viewmodelSelectedDateGetEqualsYESTERDAY = false;
        java.lang.CharSequence viewmodelGetFormattedCharSequenceAndroidStringRbYesterdayEndLineViewmodelGetYesterdayString = null;
        boolean viewmodelSelectedStatusGetEqualsCOMPLETED = false;
        boolean viewmodelSelectedStatusGetEqualsOVERDUE = false;
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        java.lang.CharSequence viewmodelGetFormattedCharSequenceAndroidStringRbThisWeekEndLineViewmodelGetThisWeekDateString = null;
        boolean viewmodelSelectedDateGetEqualsLASTWEEK = false;
        java.lang.CharSequence viewmodelGetFormattedCharSequenceAndroidStringRbLastWeekEndLineViewmodelGetLastWeekDateString = null;
        boolean viewmodelHomeScreenGetSafeUnbox = false;
        com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelGetDateEEEEDdMMM = null;
        java.lang.CharSequence viewmodelGetFormattedCharSequenceAndroidStringRbAllEndLineViewmodelGetAllString = null;
        boolean viewmodelSelectedDateGetEqualsAll = false;
        java.lang.String autoCompleteTextViewAndroidStringSelectSpace = null;
        boolean viewmodelSelectedMedicationGetEqualsNONMedication = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMSelectedDate = null;
        java.lang.String viewmodelSelectedStatusGet = null;
        boolean viewmodelSelectedStatusGetEqualsNOTCOMPLETE = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMSelectedStatus = null;
        java.lang.String viewmodelSelectedMedicationGet = null;
        java.lang.String viewmodelCustomerName = null;
        boolean viewmodelSelectedOtherGetEqualsFLAGGED = false;
        boolean viewmodelSelectedStatusGetEqualsOUTSTANDING = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMSelectedOther = null;
        int viewmodelHomeScreenGetSafeUnboxViewVISIBLEViewGONE = 0;
        boolean viewmodelSelectedMedicationGetEqualsMEDication = false;
        java.lang.Boolean viewmodelHomeScreen = null;
        boolean viewmodelSelectedDateGetEqualsTODAY = false;
        java.lang.CharSequence viewmodelGetFormattedCharSequenceAndroidStringRbTodayEndLineViewmodelGetDateEEEEDdMMM = null;
        java.lang.String viewmodelSelectedOtherGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelMHomeScreen = null;
        boolean viewmodelSelectedDateGetEqualsTHISWEEK = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelMSelectedMedication = null;

        // 0x1fd covers flags 0 and 2 to 8; only flag 1, the header, is left out, so a change seen
        // only on the header skips the whole computing section.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Runs when the date field fired (0x1), the viewmodel was replaced (0x80) or
            // everything was invalidated (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.mSelectedDate
                        viewmodelMSelectedDate = viewmodel.mSelectedDate;
                    }
                    // Moves the slot 0 listener to whatever field the viewmodel now holds, or
                    // drops it when that is null, so later set() calls on it come back as
                    // onFieldChange case 0.
                    updateRegistration(0, viewmodelMSelectedDate);


                    if (viewmodelMSelectedDate != null) {
                        // read viewmodel.mSelectedDate.get()
                        viewmodelSelectedDateGet = viewmodelMSelectedDate.get();
                    }
                // Each comparison ignores case and needs a non-null value; for example a selected
                // date of "today" makes only the TODAY flag true, which later ticks rbToday alone.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelSelectedDateGet!=null) {
                        // read viewmodel.mSelectedDate.get().equalsIgnoreCase("All")
                        viewmodelSelectedDateGetEqualsAll = viewmodelSelectedDateGet.equalsIgnoreCase("All");
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelSelectedDateGet!=null) {
                        // read viewmodel.mSelectedDate.get().equalsIgnoreCase("Last Week")
                        viewmodelSelectedDateGetEqualsLASTWEEK = viewmodelSelectedDateGet.equalsIgnoreCase("Last Week");
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelSelectedDateGet!=null) {
                        // read viewmodel.mSelectedDate.get().equalsIgnoreCase("This Week")
                        viewmodelSelectedDateGetEqualsTHISWEEK = viewmodelSelectedDateGet.equalsIgnoreCase("This Week");
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelSelectedDateGet!=null) {
                        // read viewmodel.mSelectedDate.get().equalsIgnoreCase("TODAY")
                        viewmodelSelectedDateGetEqualsTODAY = viewmodelSelectedDateGet.equalsIgnoreCase("TODAY");
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelSelectedDateGet!=null) {
                        // read viewmodel.mSelectedDate.get().equalsIgnoreCase("Yesterday")
                        viewmodelSelectedDateGetEqualsYESTERDAY = viewmodelSelectedDateGet.equalsIgnoreCase("Yesterday");
                    }
                }
            }
            // The labels depend only on the viewmodel, not on any registered observable, so they
            // are rebuilt only when the viewmodel is replaced or all is invalidated; the today
            // label uses the clock at that moment and does not advance by itself.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With no viewmodel every label and the customer name stay null, yet the hint
                    // below is still built, then from the select_space resource alone.
                    if (viewmodel != null) {
                        // read viewmodel.allString
                        viewmodelGetAllString = viewmodel.getAllString();
                        // read viewmodel.getFormattedCharSequence(@string/this_week_end_line, ActivityFiltersViewModel.getThisWeekDateString())
                        viewmodelGetFormattedCharSequenceAndroidStringRbThisWeekEndLineViewmodelGetThisWeekDateString = viewmodel.getFormattedCharSequence(rbThisWeek.getResources().getString(com.syrodex.mobile.R.string.this_week_end_line), com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel.getThisWeekDateString());
                        // read viewmodel.getFormattedCharSequence(@string/last_week_end_line, ActivityFiltersViewModel.getLastWeekDateString())
                        viewmodelGetFormattedCharSequenceAndroidStringRbLastWeekEndLineViewmodelGetLastWeekDateString = viewmodel.getFormattedCharSequence(rbLastWeek.getResources().getString(com.syrodex.mobile.R.string.last_week_end_line), com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel.getLastWeekDateString());
                        // read viewmodel.getFormattedCharSequence(@string/yesterday_end_line, ActivityFiltersViewModel.getYesterdayString())
                        viewmodelGetFormattedCharSequenceAndroidStringRbYesterdayEndLineViewmodelGetYesterdayString = viewmodel.getFormattedCharSequence(rbYesterday.getResources().getString(com.syrodex.mobile.R.string.yesterday_end_line), com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel.getYesterdayString());
                        // read viewmodel.getDate(java.util.Calendar.getInstance().getTime(), "EEEE, dd MMM")
                        viewmodelGetDateEEEEDdMMM = viewmodel.getDate(java.util.Calendar.getInstance().getTime(), "EEEE, dd MMM");
                        // read viewmodel.getFormattedCharSequence(@string/all_end_line, viewmodel.getAllString())
                        viewmodelGetFormattedCharSequenceAndroidStringRbAllEndLineViewmodelGetAllString = viewmodel.getFormattedCharSequence(rbAll.getResources().getString(com.syrodex.mobile.R.string.all_end_line), viewmodelGetAllString);
                        // read viewmodel.getFormattedCharSequence(@string/today_end_line, viewmodel.getDate(java.util.Calendar.getInstance().getTime(), "EEEE, dd MMM"))
                        viewmodelGetFormattedCharSequenceAndroidStringRbTodayEndLineViewmodelGetDateEEEEDdMMM = viewmodel.getFormattedCharSequence(rbToday.getResources().getString(com.syrodex.mobile.R.string.today_end_line), viewmodelGetDateEEEEDdMMM);
                        // read viewmodel.getCustomerName()
                        viewmodelCustomerName = viewmodel.getCustomerName();
                    }



                    // join @string/select_space with viewmodel.getCustomerName()
                    autoCompleteTextViewAndroidStringSelectSpace = StringUtils.join(new String[] {autoCompleteTextView.getResources().getString(com.syrodex.mobile.R.string.select_space), viewmodelCustomerName});
            }
            // The Header object is registered in slot 2 like the fields, so a change notice from
            // it sets 0x4 and reruns only setData, without recomputing labels or checks.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.header
                        viewmodelHeader = viewmodel.header;
                    }
                    updateRegistration(2, viewmodelHeader);
            }
            // Same pattern as the date block, for slot 3; each of the four status buttons gets its
            // own comparison against one fixed string.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.mSelectedStatus
                        viewmodelMSelectedStatus = viewmodel.mSelectedStatus;
                    }
                    updateRegistration(3, viewmodelMSelectedStatus);


                    if (viewmodelMSelectedStatus != null) {
                        // read viewmodel.mSelectedStatus.get()
                        viewmodelSelectedStatusGet = viewmodelMSelectedStatus.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewmodelSelectedStatusGet!=null) {
                        // read viewmodel.mSelectedStatus.get().equalsIgnoreCase("Completed")
                        viewmodelSelectedStatusGetEqualsCOMPLETED = viewmodelSelectedStatusGet.equalsIgnoreCase("Completed");
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewmodelSelectedStatusGet!=null) {
                        // read viewmodel.mSelectedStatus.get().equalsIgnoreCase("Overdue")
                        viewmodelSelectedStatusGetEqualsOVERDUE = viewmodelSelectedStatusGet.equalsIgnoreCase("Overdue");
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewmodelSelectedStatusGet!=null) {
                        // read viewmodel.mSelectedStatus.get().equalsIgnoreCase("Not Complete")
                        viewmodelSelectedStatusGetEqualsNOTCOMPLETE = viewmodelSelectedStatusGet.equalsIgnoreCase("Not Complete");
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewmodelSelectedStatusGet!=null) {
                        // read viewmodel.mSelectedStatus.get().equalsIgnoreCase("Outstanding")
                        viewmodelSelectedStatusGetEqualsOUTSTANDING = viewmodelSelectedStatusGet.equalsIgnoreCase("Outstanding");
                    }
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing field or an unset value
            // hides both home-screen views rather than failing.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.mHomeScreen
                        viewmodelMHomeScreen = viewmodel.mHomeScreen;
                    }
                    updateRegistration(4, viewmodelMHomeScreen);


                    if (viewmodelMHomeScreen != null) {
                        // read viewmodel.mHomeScreen.get()
                        viewmodelHomeScreen = viewmodelMHomeScreen.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mHomeScreen.get())
                    viewmodelHomeScreenGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHomeScreen);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewmodelHomeScreenGetSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.mHomeScreen.get()) ? View.VISIBLE : View.GONE
                    viewmodelHomeScreenGetSafeUnboxViewVISIBLEViewGONE = ((viewmodelHomeScreenGetSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only rbOther reads this field; it is ticked when the value equals Flagged, ignoring
            // case.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.mSelectedOther
                        viewmodelMSelectedOther = viewmodel.mSelectedOther;
                    }
                    updateRegistration(5, viewmodelMSelectedOther);


                    if (viewmodelMSelectedOther != null) {
                        // read viewmodel.mSelectedOther.get()
                        viewmodelSelectedOtherGet = viewmodelMSelectedOther.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewmodelSelectedOtherGet!=null) {
                        // read viewmodel.mSelectedOther.get().equalsIgnoreCase("Flagged")
                        viewmodelSelectedOtherGetEqualsFLAGGED = viewmodelSelectedOtherGet.equalsIgnoreCase("Flagged");
                    }
                }
            }
            // Medication and Non Medication are compared as whole strings, so a value of "Non
            // Medication" does not tick rbMedication.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.mSelectedMedication
                        viewmodelMSelectedMedication = viewmodel.mSelectedMedication;
                    }
                    updateRegistration(6, viewmodelMSelectedMedication);


                    if (viewmodelMSelectedMedication != null) {
                        // read viewmodel.mSelectedMedication.get()
                        viewmodelSelectedMedicationGet = viewmodelMSelectedMedication.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewmodelSelectedMedicationGet!=null) {
                        // read viewmodel.mSelectedMedication.get().equalsIgnoreCase("Non Medication")
                        viewmodelSelectedMedicationGetEqualsNONMedication = viewmodelSelectedMedicationGet.equalsIgnoreCase("Non Medication");
                    }
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewmodelSelectedMedicationGet!=null) {
                        // read viewmodel.mSelectedMedication.get().equalsIgnoreCase("Medication")
                        viewmodelSelectedMedicationGetEqualsMEDication = viewmodelSelectedMedicationGet.equalsIgnoreCase("Medication");
                    }
                }
            }
        }
        // The applying stage follows; each block uses the same mask as the compute block that
        // filled its locals, so it never writes values left at their defaults by a skipped
        // computation.
        if ((dirtyFlags & 0x180L) != 0) {

            // StringUtils.join with no separator simply concatenates, treating a null name as
            // empty; so with no customer name the hint is just the select_space text.
            this.autoCompleteTextView.setHint(autoCompleteTextViewAndroidStringSelectSpace);
            // Passes the viewmodel itself to the header as its event handler, and null when the
            // viewmodel has been removed.
            this.header.setHeaderEvent(viewmodel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbAll, viewmodelGetFormattedCharSequenceAndroidStringRbAllEndLineViewmodelGetAllString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbLastWeek, viewmodelGetFormattedCharSequenceAndroidStringRbLastWeekEndLineViewmodelGetLastWeekDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbThisWeek, viewmodelGetFormattedCharSequenceAndroidStringRbThisWeekEndLineViewmodelGetThisWeekDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbToday, viewmodelGetFormattedCharSequenceAndroidStringRbTodayEndLineViewmodelGetDateEEEEDdMMM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbYesterday, viewmodelGetFormattedCharSequenceAndroidStringRbYesterdayEndLineViewmodelGetYesterdayString);
        }
        // Runs only after a full invalidate, so listeners and tags are set once and not on later
        // passes. Each tag is the same string its listener passes on, e.g. rbOverdue carries
        // Overdue and its listener (id 8) calls setSelectedStatus with Overdue.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btReset.setOnClickListener(mCallback40);
            this.rbAll.setOnClickListener(mCallback32);
                this.rbAll.setTag("All");
            this.rbCompleted.setOnClickListener(mCallback33);
                this.rbCompleted.setTag("Completed");
            this.rbLastWeek.setOnClickListener(mCallback31);
                this.rbLastWeek.setTag("Last Week");
            this.rbMedication.setOnClickListener(mCallback37);
                this.rbMedication.setTag("Medication");
            this.rbNonMedication.setOnClickListener(mCallback38);
                this.rbNonMedication.setTag("Non Medication");
            this.rbNotCompleted.setOnClickListener(mCallback34);
                this.rbNotCompleted.setTag("Not Complete");
            this.rbOther.setOnClickListener(mCallback39);
                this.rbOther.setTag("Flagged");
            this.rbOutstanding.setOnClickListener(mCallback36);
                this.rbOutstanding.setTag("Outstanding");
            this.rbOverdue.setOnClickListener(mCallback35);
                this.rbOverdue.setTag("Overdue");
            this.rbThisWeek.setOnClickListener(mCallback30);
                this.rbThisWeek.setTag("This Week");
            this.rbToday.setOnClickListener(mCallback28);
                this.rbToday.setTag("TODAY");
            this.rbYesterday.setOnClickListener(mCallback29);
                this.rbYesterday.setTag("Yesterday");
        }
        // setData receives null when either the viewmodel or its header is null.
        if ((dirtyFlags & 0x184L) != 0) {

            this.header.setData(viewmodelHeader);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Both views share one computed value, so they always show or hide together.
            this.mboundView1.setVisibility(viewmodelHomeScreenGetSafeUnboxViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewmodelHomeScreenGetSafeUnboxViewVISIBLEViewGONE);
        }
        // The five date strings differ even ignoring case, so at most one of these buttons is
        // ticked; an unknown or null value leaves all five unchecked.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAll, viewmodelSelectedDateGetEqualsAll);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbLastWeek, viewmodelSelectedDateGetEqualsLASTWEEK);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbThisWeek, viewmodelSelectedDateGetEqualsTHISWEEK);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbToday, viewmodelSelectedDateGetEqualsTODAY);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbYesterday, viewmodelSelectedDateGetEqualsYESTERDAY);
        }
        // Matching needs the exact words, ignoring case: "not complete" ticks rbNotCompleted,
        // while "Not Completed" ticks nothing.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbCompleted, viewmodelSelectedStatusGetEqualsCOMPLETED);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNotCompleted, viewmodelSelectedStatusGetEqualsNOTCOMPLETE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOutstanding, viewmodelSelectedStatusGetEqualsOUTSTANDING);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOverdue, viewmodelSelectedStatusGetEqualsOVERDUE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMedication, viewmodelSelectedMedicationGetEqualsMEDication);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNonMedication, viewmodelSelectedMedicationGetEqualsNONMedication);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOther, viewmodelSelectedOtherGetEqualsFLAGGED);
        }
        // Flushes the header after setHeaderEvent and setData, so its views show the values pushed
        // in this same pass.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 to 5 set the date, 6 to
        // 9 the status, 10 and 11 the medication type, 12 the flagged option and 13 is the reset
        // button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With no viewmodel the click does nothing at all; the button's own checked state
                // is then left as the user set it until the next bind pass.
                if (viewmodelJavaLangObjectNull) {



                    // The string equals rbToday's tag and the TODAY comparison in executeBindings,
                    // so if the viewmodel stores it in mSelectedDate, the change notice leads to
                    // rbToday being ticked.
                    viewmodel.setSelectedDate("TODAY");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.setSelectedDate("Yesterday");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.setSelectedDate("This Week");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.setSelectedDate("Last Week");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.setSelectedDate("All");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Status, medication and flagged calls also pass their RadioGroup container,
                    // whereas the date calls pass only the string.
                    viewmodel.setSelectedStatus(rgStatusContainer, "Completed");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.setSelectedStatus(rgStatusContainer, "Not Complete");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.setSelectedStatus(rgStatusContainer, "Overdue");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.setSelectedStatus(rgStatusContainer, "Outstanding");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // The string matches the Medication comparison in executeBindings and the tag
                    // on rbMedication, keeping click, tag and checked state in step.
                    viewmodel.setSelectedMedication(rgTypeContainer, "Medication");
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.setSelectedMedication(rgTypeContainer, "Non Medication");
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // rbOther's click passes Flagged, the one value its checked state is compared
                    // against.
                    viewmodel.setSelectedOther(rgOtherContainer, "Flagged");
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reset passes no argument; what it clears is left wholly to the viewmodel.
                    viewmodel.resetClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mSelectedDate
        flag 1 (0x2L): header
        flag 2 (0x4L): viewmodel.header
        flag 3 (0x8L): viewmodel.mSelectedStatus
        flag 4 (0x10L): viewmodel.mHomeScreen
        flag 5 (0x20L): viewmodel.mSelectedOther
        flag 6 (0x40L): viewmodel.mSelectedMedication
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.mHomeScreen.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.mHomeScreen.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
