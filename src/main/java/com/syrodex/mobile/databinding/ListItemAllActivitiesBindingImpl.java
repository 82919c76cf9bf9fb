/*
 * Binds one row of the all-activities list to a WorkPlanActivity, and its only data-driven effect
 * is showing or hiding the prn view from the activity's isPrn value. The constructor maps the
 * inflated tree into a 35-slot array and hands the slots to the superclass as typed view fields.
 * It then tags the root and requests a first bind pass. Setting the activity, directly or through
 * setVariable, sets a dirty bit and requests a rebind; executeBindings later takes those bits and
 * applies the visibility. The dirty bits are the only state shared between setters and the binding
 * pass, and every access to them holds the lock on this object.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class ListItemAllActivitiesBindingImpl extends ListItemAllActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1 are not listed here
        // because the root FrameLayout and taskLayout are reached through their binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prn, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.activityItem, 4);
        sViewsWithIds.put(R.id.rlFlag, 5);
        sViewsWithIds.put(R.id.activityView, 6);
        sViewsWithIds.put(R.id.lay_customer_image, 7);
        sViewsWithIds.put(R.id.ivCustomerImage, 8);
        sViewsWithIds.put(R.id.ivMedication, 9);
        sViewsWithIds.put(R.id.llImage, 10);
        sViewsWithIds.put(R.id.lay_image, 11);
        sViewsWithIds.put(R.id.ivUserImage, 12);
        sViewsWithIds.put(R.id.ivActivityStatus, 13);
        sViewsWithIds.put(R.id.tvActivityCode, 14);
        sViewsWithIds.put(R.id.flagLayout, 15);
        sViewsWithIds.put(R.id.warning, 16);
        sViewsWithIds.put(R.id.castWarning, 17);
        sViewsWithIds.put(R.id.tvTaskName, 18);
        sViewsWithIds.put(R.id.rlTime, 19);
        sViewsWithIds.put(R.id.tvStartTime, 20);
        sViewsWithIds.put(R.id.tvDash, 21);
        sViewsWithIds.put(R.id.tvEndTime, 22);
        sViewsWithIds.put(R.id.tvCustomerName, 23);
        sViewsWithIds.put(R.id.separator, 24);
        sViewsWithIds.put(R.id.commentLayout, 25);
        sViewsWithIds.put(R.id.imageFM, 26);
        sViewsWithIds.put(R.id.nameInitial, 27);
        sViewsWithIds.put(R.id.ivCommentUserImage, 28);
        sViewsWithIds.put(R.id.llName, 29);
        sViewsWithIds.put(R.id.tvCommentUserName, 30);
        sViewsWithIds.put(R.id.ivFlagComment, 31);
        sViewsWithIds.put(R.id.ctvCode, 32);
        sViewsWithIds.put(R.id.tvComment, 33);
        sViewsWithIds.put(R.id.tvCommentCnt, 34);
    }
    /**
     * The root FrameLayout, kept only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemAllActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 35 is one more than the highest index, 34, in sViewsWithIds. sIncludes is
        // null because the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ListItemAllActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. Each cast takes its slot from sViewsWithIds; for example, bindings[4]
        // is activityItem. The argument order has to follow the parameter order of the
        // ListItemAllActivitiesBinding constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags are cleared once the root and taskLayout have been captured, and
        // setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.taskLayout.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so prn gets a visibility even if no activity is ever set. In
        // that case the value is null, which unboxes to false and gives GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything, so it replaces the flags instead of OR-ing
                // into them. The 0x3 mask in executeBindings covers both this bit and the activity
                // bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains; this layout has no child bindings to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 is the same id the setter passes to notifyPropertyChanged. Any other id is
        // ignored, and false is returned.
        if (50 == variableId) {
            setWorkPlanActivity((com.syrodex.mobile.database.room.model.WorkPlanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkPlanActivity(@Nullable com.syrodex.mobile.database.room.model.WorkPlanActivity WorkPlanActivity) {
        // Only the dirty bit is written under the lock; the field itself is stored before the lock
        // is taken. Observers are notified before the rebind is requested.
        this.mWorkPlanActivity = WorkPlanActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under one lock means a setter that runs during the
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean workPlanActivityIsPrn = null;
        com.syrodex.mobile.database.room.model.WorkPlanActivity workPlanActivity = mWorkPlanActivity;
        boolean androidxDatabindingViewDataBindingSafeUnboxWorkPlanActivityIsPrn = false;
        int androidxDatabindingViewDataBindingSafeUnboxWorkPlanActivityIsPrnViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // When the activity is null, isPrn stays null; safeUnbox turns that into false, so
                // prn is hidden.
                if (workPlanActivity != null) {
                    // read workPlanActivity.isPrn
                    workPlanActivityIsPrn = workPlanActivity.isPrn();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(workPlanActivityIsPrn != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(workPlanActivity.isPrn)
                androidxDatabindingViewDataBindingSafeUnboxWorkPlanActivityIsPrn = androidx.databinding.ViewDataBinding.safeUnbox(workPlanActivityIsPrn);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWorkPlanActivityIsPrn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(workPlanActivity.isPrn) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxWorkPlanActivityIsPrnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxWorkPlanActivityIsPrn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is written only when the activity changed or a full refresh was requested.
        // For example, isPrn true gives VISIBLE, and false or null gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.prn.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWorkPlanActivityIsPrnViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * The all-ones starting value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
