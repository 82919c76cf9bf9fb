/*
 * Implements the activity_layout_item binding with a dirty-bit mask: 0x1 is the top-space flag,
 * 0x2 the click listener, 0x4 the task, 0x8 the activity and 0x10 a full invalidate. Setters store
 * a value, set their bit, notify the variable id and request a rebind. executeBindings takes and
 * clears the mask, derives spacer height, row alpha, edit and prn visibility, name and status for
 * each group whose own bit or the invalidate bit is set, then writes them to the views and hands
 * schedule, type, status and warning display to PlannedActivitiesAdapter. Fields of the bound
 * objects are not observed, so the views change only through setters or invalidateAll.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class ActivityLayoutItemBindingImpl extends ActivityLayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 8 to 11 so mapBindings can
        // place them in the array; slots 0 to 7 are the views found by their binding tags, which
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prn, 8);
        sViewsWithIds.put(R.id.itemLayout, 9);
        sViewsWithIds.put(R.id.catsWarning, 10);
        sViewsWithIds.put(R.id.status, 11);
    }
    /**
     * Slot 4 has no public field; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    private  long mDirtyFlags = -1L;
    public ActivityLayoutItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots, one more than the highest index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private  ActivityLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: activityName is slot
        // 5, catsWarning slot 10, and llTop, the root, slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.activityName.setTag(null);
        this.colorLine.setTag(null);
        this.edit.setTag(null);
        this.llItem.setTag(null);
        this.llTop.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.vwBlank.setTag(null);
        this.warning.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 drops individual bits; every mask tested below includes 0x10, so
                // a single pass recomputes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // The Boolean is unboxed into the boolean parameter, so passing null for id 6 throws
            // NullPointerException.
            setAddTopSpace((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (43 == variableId) {
            setTask((com.syrodex.mobile.database.room.entities.Task) variable);
        }
        else if (1 == variableId) {
            setActivity((com.syrodex.mobile.database.room.model.WorkPlanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddTopSpace(boolean AddTopSpace) {
        this.mAddTopSpace = AddTopSpace;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setTask(@Nullable com.syrodex.mobile.database.room.entities.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.syrodex.mobile.database.room.model.WorkPlanActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addTopSpace = mAddTopSpace;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.syrodex.mobile.database.room.entities.Task task = mTask;
        com.syrodex.mobile.database.room.model.WorkPlanActivity activity = mActivity;
        // These defaults never reach a view when their group is clean, because each write below
        // checks the same mask as the computation that sets its value.
        int addTopSpaceHeight = 0;
        java.lang.Boolean taskIsSubmittedByPrimary = null;
        java.lang.Boolean activityIsPrn = null;
        com.syrodex.mobile.database.room.entities.Activity activityActivity = null;
        java.lang.String activityActivityGetName = null;
        java.lang.String activityActivityGetStatus = null;
        java.lang.Boolean activityActivityIsHasUserComment = null;
        int editVisibility = 0;
        int prnVisibility = 0;
        float llItemAlpha = 0.0f;

        // setAddTopSpace(true) sets 0x1, so 0x11 matches and the spacer height becomes 30; false
        // gives 0, and either value is passed to CommonBindingUtils.setDynamicHeight.
        if ((dirtyFlags & 0x11L) != 0) {
            if (addTopSpace) {
                addTopSpaceHeight = 30;
            } else {
                addTopSpaceHeight = 0;
            }
        }
        // A null task, or a null result from isSubmittedByPrimary, leaves taskIsSubmittedByPrimary
        // null, so the row stays at full opacity.
        if ((dirtyFlags & 0x14L) != 0) {
            if (task != null) {
                taskIsSubmittedByPrimary = task.isSubmittedByPrimary();
            }
            // dimmed only when the task is known not to be submitted by the primary
            if (taskIsSubmittedByPrimary != null && !ViewDataBinding.safeUnbox(taskIsSubmittedByPrimary)) {
                llItemAlpha = 0.64f;
            }
            else {
                llItemAlpha = 1.0f;
            }
        }
        // A null activity or a null inner activity leaves every derived value null, which hides
        // the edit and prn views and passes null text and a null activity to the adapter methods.
        if ((dirtyFlags & 0x18L) != 0) {
            if (activity != null) {
                activityIsPrn = activity.isPrn();
                activityActivity = activity.activity;
            }
            if (activityActivity != null) {
                activityActivityGetName = activityActivity.getName();
                activityActivityGetStatus = activityActivity.getStatus();
                activityActivityIsHasUserComment = activityActivity.isHasUserComment();
            }
            // safeUnbox turns a null Boolean into false, so the edit icon shows only when the
            // inner activity reports a user comment.
            if (ViewDataBinding.safeUnbox(activityActivityIsHasUserComment)) {
                editVisibility = android.view.View.VISIBLE;
            }
            else {
                editVisibility = android.view.View.GONE;
            }
            // The null check comes before auto-unboxing, so a null isPrn result hides the prn view
            // instead of throwing.
            if (activityIsPrn != null && activityIsPrn) {
                prnVisibility = android.view.View.VISIBLE;
            }
            else {
                prnVisibility = android.view.View.GONE;
            }
        }
        // Shares mask 0x18 with the block above, so these views are written only in a pass that
        // has just recomputed their values.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityName, activityActivityGetName);
            // The schedule, type and warning helpers receive the whole WorkPlanActivity, possibly
            // null, while the status helper receives only the status string together with the
            // colour line and status icon.
            com.syrodex.mobile.adapters.PlannedActivitiesAdapter.setCustomTimeScheduleView(this.activityName, activity);
            com.syrodex.mobile.adapters.PlannedActivitiesAdapter.setType(this.activityName, activity);
            com.syrodex.mobile.adapters.PlannedActivitiesAdapter.setWorkplanActivityStatus(this.colorLine, this.status, activityActivityGetStatus);
            this.edit.setVisibility(editVisibility);
            this.prn.setVisibility(prnVisibility);
            com.syrodex.mobile.adapters.PlannedActivitiesAdapter.setWarning(this.warning, this.itemLayout, activity);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // setAlpha exists only from API 11, so the row alpha is skipped on older builds.
            if (getBuildSdkInt() >= 11) {
                this.llItem.setAlpha(llItemAlpha);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 is the listener bit plus invalidate; a null listener is passed on unchanged.
            this.llItem.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.syrodex.mobile.utils.CommonBindingUtils.setDynamicHeight(this.vwBlank, addTopSpaceHeight);
        }
    }
}
