/*
 * Turns one TaskWithUserAddressCaseActivities into the contents of a task row. setTask records the
 * task and a dirty bit, and executeBindings later reads the nested
 * taskWithUserAndAddressAndCustomerCase and writes text, colours, visibility and the status icon
 * to the views. Dirty bits live in mDirtyFlags, guarded by the instance lock; the methods here set
 * only 0x1 (task) and 0x2 (invalidateAll) from outside executeBindings. Either bit refreshes every
 * bound view. Inside executeBindings, further bits are set on a local copy only to choose which
 * getters to call and which drawable to load.
 */
package com.syrodex.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.TaskListAdapter;
import com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;

@SuppressWarnings("unchecked")
public class TaskNBindingImpl extends TaskNBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are placed at indexes 10 to 14 of the
        // bindings array, after the root at 0 and the bound views at 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taskBg, 10);
        sViewsWithIds.put(R.id.multiCarerList, 11);
        sViewsWithIds.put(R.id.wkStatus, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.taskTxt, 14);
    }
    /**
     * Root LinearLayout taken from bindings index 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills an array of 15 entries, which the private
     * constructor then casts to the concrete view types.
     */
    public TaskNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TaskNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array index per argument: addressTxt 9, carerCount 5, customerTxt 6,
        // multiCarerLayoutList 4, startTimeTxt 1, taskNameTxt 3, timeTxt 8, timelineImage 2,
        // wkDescription 7; the remaining five come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Tags on the bound views are cleared once mapping is done, because the lookup that used
        // them has finished.
        this.addressTxt.setTag(null);
        this.carerCount.setTag(null);
        this.customerTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiCarerLayoutList.setTag(null);
        this.startTimeTxt.setTag(null);
        this.taskNameTxt.setTag(null);
        this.timeTxt.setTag(null);
        this.timelineImage.setTag(null);
        this.wkDescription.setTag(null);
        // setRootTag links the root view back to this binding so that a later bind on the same
        // view can find it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by the single
                // invalidate bit. That bit lies inside the 0x3 mask, so the next pass updates
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setTask itself notifies with is accepted; any other id returns false,
        // telling the caller this layout has no such variable.
        if (43 == variableId) {
            setTask((com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable com.syrodex.mobile.database.room.model.TaskWithUserAddressCaseActivities Task) {
        // The field is written outside the lock; the lock covers only the flag update, which
        // executeBindings reads and clears under the same lock.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the task property are notified first, then requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The task is not observed for field changes, so edits made inside the task object appear
        // only after setTask or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setTask that arrives during this
        // pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskWithUserAddressCaseActivities task = mTask;
        TaskWithUserAndAddressAndCustomerCase info = null;
        java.lang.Integer infoGetConcurrentVisitCount = null;
        java.lang.String infoDisplayAddress = null;
        boolean infoIsInProgress = false;
        java.lang.String infoGetUserName = null;
        boolean infoIsCompleted = false;
        java.lang.String infoGetNote = null;
        java.lang.Boolean infoIsActivityMismatch = null;
        boolean infoIsActivityMismatchUnboxed = false;
        int startTimeTxtTextColor = 0;
        int customerTxtTextColor = 0;
        int timelineImageTint = 0;
        int multiCarerLayoutListVisibility = 0;
        boolean addressEmpty = false;
        java.lang.String carerCountText = null;
        java.lang.String addressTxtText = null;
        java.lang.String infoDisplayTime = null;
        java.lang.String infoGetTimeDiff = null;
        java.lang.String timeTxtText = null;
        boolean infoIsInProgressForIcon = false;
        Drawable statusDrawable = null;
        Drawable timelineImageDrawable = null;

        // Everything derived from the task is computed only when the task or a full invalidate is
        // pending; the bits set in this block stay in the local copy and are never written back to
        // mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null task leaves info null, so every derived value keeps its default: booleans
                // false, strings null, and the count unboxed to zero.
                if (task != null) {
                    // read task.taskWithUserAndAddressAndCustomerCase
                    info = task.taskWithUserAndAddressAndCustomerCase;
                }

                if (info != null) {
                    infoGetConcurrentVisitCount = info.getConcurrentVisitCount();
                    infoDisplayAddress = info.getDisplayAddress();
                    infoIsInProgress = info.isInProgress();
                    infoGetUserName = info.getUserName();
                    infoIsCompleted = info.isCompleted();
                    infoGetNote = info.getNote();
                    infoIsActivityMismatch = info.isActivityMismatch();
                }
            // Records which time string is needed: 0x20 (time difference) when the task is in
            // progress, 0x10 (display time) otherwise. The 0x430 block below calls only the
            // matching getter.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsInProgress) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsCompleted) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // safeUnbox turns a null count into 0, so a missing count behaves the same as
                // having no other carers.
                int concurrentVisitCount = ViewDataBinding.safeUnbox(infoGetConcurrentVisitCount);
                startTimeTxtTextColor = infoIsInProgress ? getColorFromResource(startTimeTxt, R.color.primary_text)
                        : getColorFromResource(startTimeTxt, R.color.secondary_text);
                customerTxtTextColor = infoIsCompleted ? getColorFromResource(customerTxt, R.color.name_highlighted)
                        : getColorFromResource(customerTxt, R.color.primary_text);
                // A null mismatch flag unboxes to false, which selects the normal status icon and
                // the trans_white tint.
                infoIsActivityMismatchUnboxed = ViewDataBinding.safeUnbox(infoIsActivityMismatch);
            // Bit 0x400 marks that there is no mismatch, which later lets the status icon be
            // chosen. With a mismatch the error icon wins and the status lookup is skipped.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsActivityMismatchUnboxed) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
                java.lang.String infoDisplayAddressTrim = null;
                if (infoDisplayAddress != null) {
                    // read info.getDisplayAddress().trim()
                    infoDisplayAddressTrim = infoDisplayAddress.trim();
                }
                // Example: a count of 2 makes the multi-carer layout visible with the text "3"; a
                // count of 0 or null hides it with GONE and the text becomes "1".
                boolean hasOtherCarers = concurrentVisitCount > 0;
                timelineImageTint = infoIsActivityMismatchUnboxed ? getColorFromResource(timelineImage, R.color.highlighted_warning)
                        : getColorFromResource(timelineImage, R.color.trans_white);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasOtherCarers) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                int infoDisplayAddressTrimLength = infoDisplayAddressTrim != null ? infoDisplayAddressTrim.length() : 0;
                multiCarerLayoutListVisibility = hasOtherCarers ? View.VISIBLE : View.GONE;
                // the count shown includes the current carer
                carerCountText = java.lang.String.valueOf(concurrentVisitCount + 1);
                // Only the trimmed length decides emptiness, so an address made only of blanks,
                // such as "   ", counts as empty. A non-empty address is still shown untrimmed.
                addressEmpty = infoDisplayAddressTrimLength < 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(addressEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // An empty address shows the not_available string resource instead of the blank text.
            addressTxtText = addressEmpty ? addressTxt.getResources().getString(R.string.not_available) : infoDisplayAddress;
        }
        // 0x430 is the union of 0x10, 0x20 and 0x400. Every refresh sets 0x10 or 0x20, so this
        // block runs on each refresh and re-reads info from the task.
        if ((dirtyFlags & 0x430L) != 0) {
                if (task != null) {
                    // read task.taskWithUserAndAddressAndCustomerCase
                    info = task.taskWithUserAndAddressAndCustomerCase;
                }

                if ((dirtyFlags & 0x10L) != 0 && info != null) {
                    // read info.getDisplayTime()
                    infoDisplayTime = info.getDisplayTime();
                }
                if ((dirtyFlags & 0x20L) != 0 && info != null) {
                    // read info.getTimeDiff()
                    infoGetTimeDiff = info.getTimeDiff();
                }
            // isInProgress is re-read for the icon only when there is no mismatch; bit 0x40 then
            // asks for the outstanding-or-completed icon for a task that is not in progress.
            if ((dirtyFlags & 0x400L) != 0) {
                if (info != null) {
                    // read info.isInProgress()
                    infoIsInProgressForIcon = info.isInProgress();
                }
                if(infoIsInProgressForIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an in-progress task shows getTimeDiff and any other task shows
            // getDisplayTime. The other getter was not called, so its variable is still null.
            timeTxtText = infoIsInProgress ? infoGetTimeDiff : infoDisplayTime;
        }
        // Runs only for a task with no mismatch that is not in progress: outstanding tasks get
        // ic_outstanding and all others get ic_completed.
        if ((dirtyFlags & 0x40L) != 0) {
                boolean infoIsOutstanding = false;
                if (info != null) {
                    // read info.isOutstanding()
                    infoIsOutstanding = info.isOutstanding();
                }
            if(infoIsOutstanding) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
                statusDrawable = AppCompatResources.getDrawable(timelineImage.getContext(),
                        infoIsOutstanding ? R.drawable.ic_outstanding : R.drawable.ic_completed);
        }
        // An in-progress task with no mismatch replaces the drawable with ic_in_progress. When
        // 0x400 is clear (a mismatch, or no refresh), statusDrawable is reset to null, and the
        // error icon then overrides it.
        if ((dirtyFlags & 0x400L) != 0) {
            if(infoIsInProgressForIcon) {
                    statusDrawable = AppCompatResources.getDrawable(timelineImage.getContext(), R.drawable.ic_in_progress);
            }
        }
        else {
            statusDrawable = null;
        }
        // Final icon precedence: the mismatch error icon first, then in progress, then
        // outstanding, then completed.
        if ((dirtyFlags & 0x3L) != 0) {
            timelineImageDrawable = infoIsActivityMismatchUnboxed
                    ? AppCompatResources.getDrawable(timelineImage.getContext(), R.drawable.ic_error_small)
                    : statusDrawable;
        }
        // All view writes sit under the single 0x3 mask, so every refresh rewrites every bound
        // view even when only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(addressTxt, addressTxtText);
            TextViewBindingAdapter.setText(carerCount, carerCountText);
            TextViewBindingAdapter.setText(customerTxt, infoGetUserName);
            customerTxt.setTextColor(customerTxtTextColor);
            multiCarerLayoutList.setVisibility(multiCarerLayoutListVisibility);
            startTimeTxt.setTextColor(startTimeTxtTextColor);
            // Start time and task name are set by static TaskListAdapter methods that receive the
            // whole task, which may be null.
            TaskListAdapter.setTaskTime(startTimeTxt, task);
            TaskListAdapter.setTaskText(taskNameTxt, task);
            TextViewBindingAdapter.setText(timeTxt, timeTxtText);
            ImageViewBindingAdapter.setImageDrawable(timelineImage, timelineImageDrawable);
            TextViewBindingAdapter.setText(wkDescription, infoGetNote);
            // setImageTintList requires API 21, so on older devices the tint colour computed above
            // is not applied.
            if(getBuildSdkInt() >= 21) {
                timelineImage.setImageTintList(Converters.convertColorToColorStateList(timelineImageTint));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
