/*
 * Binds one WorkPlan and two click listeners onto a card layout that also includes a nested visit
 * layout (VisitBinding). Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits, works out the
 * date text, time text and visibility, and writes only the view groups whose bits are set.
 * invalidateAll sets bit 0x10, which every group's mask includes, so the whole layout is
 * rewritten. Bits 0x20 to 0x4000 exist only inside one executeBindings pass, where they record
 * which side of each null test is needed.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.WorkPlanAdapter;
import com.syrodex.mobile.database.room.entities.WorkPlan;
import com.syrodex.mobile.database.util.DateUtils;

public class WorkplanItemBindingImpl extends WorkplanItemBinding  {

    /**
     * Both tables describe only the layout's shape, so the static block builds them once and every
     * instance shares them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array. The include entry says that the LinearLayout at
        // index 5 holds R.layout.visit under the tag "visit", and that its binding object goes
        // into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, 
            new String[] {"visit"},
            new int[] {10},
            new int[] {R.layout.visit});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression take slots 11 and 12, so they become
        // fields of the binding without ever being written.
        sViewsWithIds.put(R.id.activityDetails, 11);
        sViewsWithIds.put(R.id.activitiesLayout, 12);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * The LinearLayout that hosts the included visit layout; this class only clears its tag.
     */
    @NonNull
    private final LinearLayout mboundView5;

    public WorkplanItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree of root once and fills the 13 slots. The private
        // constructor reads fixed indices, so those indices must agree with sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WorkplanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Field 0 is visitLayout, which onFieldChange
        // matches. The casts must follow the parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[12]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (VisitBinding) bindings[10]
            , (TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find each view, so they are not
        // mistaken for anything else later.
        this.activityCnt.setTag(null);
        this.date.setTag(null);
        this.desc.setTag(null);
        this.indicatorArrow.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.recommended.setTag(null);
        this.time.setTag(null);
        // Links the included visit binding to this one, so that rebind requests from the child go
        // through this binding.
        setContainedBinding(this.visitLayout);
        this.week.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 is part of each mask that executeBindings tests
                // (0x12, 0x14, 0x18), so this one bit forces every group to be written.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own flags and has to be invalidated separately.
        visitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this object has dirty bits or the included visit
            // binding has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (visitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged: 51 for workplan, 4
        // for the activity-count listener, 35 for the click listener. Any other id returns false.
        // A value of the wrong type throws ClassCastException.
        if (51 == variableId) {
            setWorkplan((WorkPlan) variable);
        }
        else if (4 == variableId) {
            setActivityCountClickListener((View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkplan(@Nullable WorkPlan Workplan) {
        // The setter stores the value, sets its bit under the lock, notifies observers and then
        // asks for a rebind; the views change only later, in executeBindings. Passing null is
        // allowed and still marks the workplan group dirty.
        this.mWorkplan = Workplan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setActivityCountClickListener(@Nullable View.OnClickListener ActivityCountClickListener) {
        this.mActivityCountClickListener = ActivityCountClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on so that the included binding observes with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        visitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field observed here, because 1 was passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeVisitLayout((VisitBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets bit 0x1. Any other field id returns false,
     * so no rebind is asked for.
     */
    private boolean onChangeVisitLayout(VisitBinding VisitLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs on another thread
        // during this pass then sets new bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkPlan workplan = mWorkplan;
        boolean workplanEndDateNull = false;
        String workplanEndDate = null;
        String workplanDescription = null;
        String workplanStartTime = null;
        View.OnClickListener activityCountClickListener = mActivityCountClickListener;
        boolean workplanStartTimeNull = false;
        String workplanEndDateNullAndroidStringOnwardsWorkplanEndDate = null;
        boolean workplanEndTimeNull = false;
        boolean workplanStartDateNull = false;
        String workplanStartDate = null;
        String workplanStartTimeSubstring05 = null;
        String workplanStartTimeNullAndroidStringEmptyWorkplanStartTime = null;
        String workplanName = null;
        int workplanRecommendedBooleanUnboxRecommendedVISIBLEGONE = 0;
        Boolean workplanRecommended = null;
        String workplanEndTimeSubstring05 = null;
        String workplanEndTimeNullAndroidStringEmptyWorkplanEndTime = null;
        boolean workplanRecommendedBooleanUnboxRecommended = false;
        View.OnClickListener onClickListener = mOnClickListener;
        String workplanStartDateNullAndroidStringOnwardsWorkplanStartDate = null;
        String workplanEndTime = null;
        String dateUtilsGetWorkPlanDateWorkplanStartDate = null;
        String dateUtilsGetWorkPlanDateWorkplanEndDate = null;
        String workplanDateRange = null;
        String workplanTimeRange = null;

        // 0x12 means that workplan changed or invalidateAll was called.
        if ((dirtyFlags & 0x12L) != 0) {



                // If workplan is null, every string stays null. Each null test then comes out
                // true, so the date text reads "onwards - onwards" from the string resource, the
                // time text reads " - ", and recommended is GONE because safeUnbox(null) is false.
                if (workplan != null) {
                    // read workplan.name
                    workplanName = workplan.getName();
                    // read workplan.description
                    workplanDescription = workplan.getDescription();
                    // read workplan.endDate
                    workplanEndDate = workplan.getEndDate();
                    // read workplan.startTime
                    workplanStartTime = workplan.getStartTime();
                    // read workplan.recommended
                    workplanRecommended = workplan.getRecommended();
                    // read workplan.endTime
                    workplanEndTime = workplan.getEndTime();
                    // read workplan.startDate
                    workplanStartDate = workplan.getStartDate();
                }


                // read (workplan.endDate) == (null)
                workplanEndDateNull = (workplanEndDate) == (null);
                // read (workplan.startTime) == (null)
                workplanStartTimeNull = (workplanStartTime) == (null);
                // read workplan.recommended.booleanUnbox()
                workplanRecommendedBooleanUnboxRecommended = ViewDataBinding.safeUnbox(workplanRecommended);
                // read (workplan.endTime) == (null)
                workplanEndTimeNull = (workplanEndTime) == (null);
                // read (workplan.startDate) == (null)
                workplanStartDateNull = (workplanStartDate) == (null);
            // Each test sets one of two bits that record which branch of the matching ternary
            // applies. The blocks below then compute only the chosen side, so substring and
            // DateUtils are never given a null value.
            if((dirtyFlags & 0x12L) != 0) {
                if(workplanEndDateNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(workplanStartTimeNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(workplanRecommendedBooleanUnboxRecommended) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(workplanEndTimeNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(workplanStartDateNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read workplan.recommended.booleanUnbox() ? View.VISIBLE : View.GONE
                workplanRecommendedBooleanUnboxRecommendedVISIBLEGONE = ((workplanRecommendedBooleanUnboxRecommended) ? (View.VISIBLE) : (View.GONE));
        }

            // Bit 0x800 is set only when endTime is non-null; for example "17:00:00" becomes
            // "17:00". Any non-null time shorter than five characters makes substring throw
            // StringIndexOutOfBoundsException.
            if ((dirtyFlags & 0x800L) != 0) {
                if (workplanEndTime != null) {
                    // read workplan.endTime.substring(0, 5)
                    workplanEndTimeSubstring05 = workplanEndTime.substring(0, 5);
                }
            }

            if ((dirtyFlags & 0x200L) != 0) {
                if (workplanStartTime != null) {
                    // read workplan.startTime.substring(0, 5)
                    workplanStartTimeSubstring05 = workplanStartTime.substring(0, 5);
                }
            }

            // DateUtils.getWorkPlanDate runs only when startDate is non-null (bit 0x80); a null
            // startDate takes the onwards-string branch instead.
            if ((dirtyFlags & 0x80L) != 0) {
                // read DateUtils.getWorkPlanDate(workplan.startDate)
                dateUtilsGetWorkPlanDateWorkplanStartDate = DateUtils.getWorkPlanDate(workplanStartDate);
            }

            // Same as for the start date: a non-null endDate sets 0x20 and is formatted, and a
            // null one sets 0x40 and uses the onwards text.
            if ((dirtyFlags & 0x20L) != 0) {
                // read DateUtils.getWorkPlanDate(workplan.endDate)
                dateUtilsGetWorkPlanDateWorkplanEndDate = DateUtils.getWorkPlanDate(workplanEndDate);
            }

        // For example, startTime "09:30:00" with a null endTime gives the time text "09:30 - ",
        // while a null startDate with a set endDate gives "<onwards> - <formatted end>".
        if ((dirtyFlags & 0x12L) != 0) {

                    // read (workplan.endDate) == (null) ? @string/onwards : DateUtils.getWorkPlanDate(workplan.endDate)
                    workplanEndDateNullAndroidStringOnwardsWorkplanEndDate = ((workplanEndDateNull) ? (date.getResources().getString(R.string.onwards)) : (dateUtilsGetWorkPlanDateWorkplanEndDate));
                    // read (workplan.startDate) == (null) ? @string/onwards : DateUtils.getWorkPlanDate(workplan.startDate)
                    workplanStartDateNullAndroidStringOnwardsWorkplanStartDate = ((workplanStartDateNull) ? (date.getResources().getString(R.string.onwards)) : (dateUtilsGetWorkPlanDateWorkplanStartDate));
                    // read (workplan.startTime) == (null) ? "" : workplan.startTime.substring(0, 5)
                    workplanStartTimeNullAndroidStringEmptyWorkplanStartTime = ((workplanStartTimeNull) ? ("") : (workplanStartTimeSubstring05));
                    // read (workplan.endTime) == (null) ? "" : workplan.endTime.substring(0, 5)
                    workplanEndTimeNullAndroidStringEmptyWorkplanEndTime = ((workplanEndTimeNull) ? ("") : (workplanEndTimeSubstring05));

                    // read String.valueOf(start date text) + " - " + end date text
                    workplanDateRange = String.valueOf(workplanStartDateNullAndroidStringOnwardsWorkplanStartDate).concat(" - ").concat(workplanEndDateNullAndroidStringOnwardsWorkplanEndDate);
                    // read String.valueOf(start time text) + " - " + end time text
                    workplanTimeRange = String.valueOf(workplanStartTimeNullAndroidStringEmptyWorkplanStartTime).concat(" - ").concat(workplanEndTimeNullAndroidStringEmptyWorkplanEndTime);
        }
        // 0x14 means the activity-count listener changed or invalidateAll was called. The same
        // listener goes on both the count text and the arrow, so a tap on either one does the same
        // thing.
        if ((dirtyFlags & 0x14L) != 0) {

            this.activityCnt.setOnClickListener(activityCountClickListener);
            this.indicatorArrow.setOnClickListener(activityCountClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.date, workplanDateRange);
            TextViewBindingAdapter.setText(this.desc, workplanDescription);
            TextViewBindingAdapter.setText(this.name, workplanName);
            this.recommended.setVisibility(workplanRecommendedBooleanUnboxRecommendedVISIBLEGONE);
            TextViewBindingAdapter.setText(this.time, workplanTimeRange);
            // The week view and the whole workplan, possibly null, are passed to a static helper
            // in WorkPlanAdapter, which fills that view.
            WorkPlanAdapter.getWeek(this.week, workplan);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // 0x18 means onClickListener changed or invalidateAll was called; the listener is set
            // on the included visit binding.
            this.visitLayout.setOnClickListener(onClickListener);
        }

        // Runs on every pass whatever the flags are, so the child applies its own pending changes
        // right after the parent.
        executeBindingsOn(visitLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitLayout
        flag 1 (0x2L): workplan
        flag 2 (0x4L): activityCountClickListener
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): workplan.endDate == null ? @string/onwards : DateUtils.getWorkPlanDate(workplan.endDate)
        flag 6 (0x40L): workplan.endDate == null ? @string/onwards : DateUtils.getWorkPlanDate(workplan.endDate)
        flag 7 (0x80L): workplan.startDate == null ? @string/onwards : DateUtils.getWorkPlanDate(workplan.startDate)
        flag 8 (0x100L): workplan.startDate == null ? @string/onwards : DateUtils.getWorkPlanDate(workplan.startDate)
        flag 9 (0x200L): workplan.startTime == null ? "" : workplan.startTime.substring(0, 5)
        flag 10 (0x400L): workplan.startTime == null ? "" : workplan.startTime.substring(0, 5)
        flag 11 (0x800L): workplan.endTime == null ? "" : workplan.endTime.substring(0, 5)
        flag 12 (0x1000L): workplan.endTime == null ? "" : workplan.endTime.substring(0, 5)
        flag 13 (0x2000L): workplan.recommended ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): workplan.recommended ? View.VISIBLE : View.GONE
    flag mapping end*/
}
