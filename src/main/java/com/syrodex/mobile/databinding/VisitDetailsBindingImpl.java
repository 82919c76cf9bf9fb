/*
 * Concrete binding for visit_details. Two static tables tell ViewDataBinding where each view with
 * an id and each included layout sits. The constructor pulls those views out of the mapped array
 * into the parent's fields, and the remaining methods keep the five included bindings in step with
 * this one. The only state is a long of dirty bits, guarded by synchronized(this): a whole-object
 * change in an included binding sets that binding's bit, invalidateAll sets bit 5, and
 * executeBindings clears every bit before running each included binding's pending work. The
 * lifecycle owner and invalidation are forwarded to every included binding so they all update
 * together.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.BR;

public class VisitDetailsBindingImpl extends VisitDetailsBinding {

    /**
     * Tells mapBindings which include tags sit inside which parent. The view in slot 1 holds one
     * include, whose binding goes to slot 3. The view in slot 2 holds four includes, whose
     * bindings go to slots 4 to 7. The value 45 is the size of the bindings array, covering slots
     * 0 to 44.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The three arrays for one parent must have the same length and be aligned by position.
        // Here the one header include lands in bindings[3].
        sIncludes.setIncludes(1, 
            new String[] {"header_layout_for_visit_details"},
            new int[] {3},
            new int[] {com.syrodex.mobile.R.layout.header_layout_for_visit_details});
        // The three form_btn includes fill slots 4, 5 and 6 in this order, and the constructor
        // reads them back as slot 4 logged-as text, slot 5 add-PRN and slot 6 ad hoc. Reordering
        // this list swaps which field gets which included button.
        sIncludes.setIncludes(2, 
            new String[] {"form_btn", "form_btn", "form_btn", "add_expenses_item_header"},
            new int[] {4, 5, 6, 7},
            new int[] {com.syrodex.mobile.R.layout.form_btn,
                com.syrodex.mobile.R.layout.form_btn,
                com.syrodex.mobile.R.layout.form_btn,
                com.syrodex.mobile.R.layout.add_expenses_item_header});
        // Maps each R.id to a slot from 8 to 44. mapBindings puts the view it finds with that id
        // into that slot, and the constructor reads the same slots back. Changing an index here
        // therefore needs the same change in the constructor's cast list, or a cast will fail or a
        // field will point at the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrodex.mobile.R.id.nsvVisitDetails, 8);
        sViewsWithIds.put(com.syrodex.mobile.R.id.btnVisitDetailsTopBannerMessage, 9);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsVisitName, 10);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rlVisitDetailsMultiCarerLayout, 11);
        sViewsWithIds.put(com.syrodex.mobile.R.id.ivVisitDetailsMultiCarerIcon, 12);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsMultiCarerCount, 13);
        sViewsWithIds.put(com.syrodex.mobile.R.id.ivVisitDetailsVisitStatus, 14);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rlVisitDetailsCustomerDetailsLayout, 15);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsCustomerName, 16);
        sViewsWithIds.put(com.syrodex.mobile.R.id.ivVisitDetailsCustomerNameChevron, 17);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsPlannedTime, 18);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsCompletedTime, 19);
        sViewsWithIds.put(com.syrodex.mobile.R.id.viewVisitDetailsCompletedTimeSeparatingLine, 20);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsCustomerAddress, 21);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsPreviousLaterVisits, 22);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsVisitNote, 23);
        sViewsWithIds.put(com.syrodex.mobile.R.id.viewVisitDetailsVisitNoteSeparatingLine, 24);
        sViewsWithIds.put(com.syrodex.mobile.R.id.viewVisitDetailsCompleteVisitNoteWarningLine, 25);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsCompleteVisitNoteWarning, 26);
        sViewsWithIds.put(com.syrodex.mobile.R.id.btnVisitDetailsStartEndVisit, 27);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsRotaNoteLabel, 28);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsRotaNote, 29);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsCaseFieldsHeader, 30);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rvVisitDetailsCaseFields, 31);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsLoggedAsHeader, 32);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsPlannedActivitiesLabel, 33);
        sViewsWithIds.put(com.syrodex.mobile.R.id.llVisitDetailsPlannedActivitiesLayout, 34);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rvVisitDetailsPlannedActivities, 35);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rvVisitDetailsAdHocActivities, 36);
        sViewsWithIds.put(com.syrodex.mobile.R.id.viewVisitDetailsCompleteActivitiesWarningLine, 37);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsCompleteActivitiesWarning, 38);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsFormsHeader, 39);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rvVisitDetailsForms, 40);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsAssociatedCaseHeader, 41);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsAssociatedCase, 42);
        sViewsWithIds.put(com.syrodex.mobile.R.id.tvVisitDetailsExpensesHeader, 43);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rvVisitDetailsExpenses, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 and mboundView2 are the LinearLayouts in slots 1 and 2 that host the includes.
     * They are not listed in sViewsWithIds, so they stay private to this class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the root's tree once and fills a 45-slot array using sIncludes and
     * sViewsWithIds. The private constructor then hands the slots out to the fields.
     */
    public VisitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private VisitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 sizes the observed-field slots, and onFieldChange maps ids 0 to 4 to the
        // five included bindings. Slot 0 is the root FrameLayout. Each cast must match the type
        // that mapBindings placed in its slot.
        super(bindingComponent, root, 5
            , (com.syrodex.mobile.databinding.AddExpensesItemHeaderBinding) bindings[7]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (com.syrodex.mobile.databinding.FormBtnBinding) bindings[6]
            , (com.syrodex.mobile.databinding.FormBtnBinding) bindings[5]
            , (com.syrodex.mobile.databinding.HeaderLayoutForVisitDetailsBinding) bindings[3]
            , (com.syrodex.mobile.databinding.FormBtnBinding) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            );
        // setContainedBinding links each included binding to this one so that its rebinds run as
        // part of this binding's pass. All five are linked before the invalidateAll call below.
        setContainedBinding(this.btnVisitDetailsAddExpenses);
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // binding markers.
        this.flVisitDetailsMainLayout.setTag(null);
        setContainedBinding(this.incVisitDetailsAdHocActivitiesButton);
        setContainedBinding(this.incVisitDetailsAddPRNButton);
        setContainedBinding(this.incVisitDetailsHeader);
        setContainedBinding(this.incVisitDetailsLoggedAsText);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with root, so the binding can later be fetched from that view.
        setRootTag(root);
        // Runs last because it touches the included-binding fields, which are only set once the
        // super call and the lines above have finished.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x20 (flag 5) stands for a full refresh not tied to any one include. The assignment
        // replaces any bits already set, but executeBindings does not check individual bits, so
        // every include is rebound either way.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each included binding is invalidated too, so its own dirty state is set before
        // requestRebind schedules the pass.
        incVisitDetailsHeader.invalidateAll();
        incVisitDetailsLoggedAsText.invalidateAll();
        incVisitDetailsAddPRNButton.invalidateAll();
        incVisitDetailsAdHocActivitiesButton.invalidateAll();
        btnVisitDetailsAddExpenses.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first under the lock, then each included binding in turn, and
        // returns true at the first one with pending work. For example, right after invalidateAll
        // mDirtyFlags is 0x20, so the first check returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incVisitDetailsHeader.hasPendingBindings()) {
            return true;
        }
        if (incVisitDetailsLoggedAsText.hasPendingBindings()) {
            return true;
        }
        if (incVisitDetailsAddPRNButton.hasPendingBindings()) {
            return true;
        }
        if (incVisitDetailsAdHocActivitiesButton.hasPendingBindings()) {
            return true;
        }
        if (btnVisitDetailsAddExpenses.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every included binding, so any observable data they use follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incVisitDetailsHeader.setLifecycleOwner(lifecycleOwner);
        incVisitDetailsLoggedAsText.setLifecycleOwner(lifecycleOwner);
        incVisitDetailsAddPRNButton.setLifecycleOwner(lifecycleOwner);
        incVisitDetailsAdHocActivitiesButton.setLifecycleOwner(lifecycleOwner);
        btnVisitDetailsAddExpenses.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, object is the included binding that changed, and
        // fieldId names what changed within it. An unknown id returns false, which tells
        // ViewDataBinding not to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncVisitDetailsAdHocActivitiesButton((com.syrodex.mobile.databinding.FormBtnBinding) object, fieldId);
            case 1 :
                return onChangeIncVisitDetailsAddPRNButton((com.syrodex.mobile.databinding.FormBtnBinding) object, fieldId);
            case 2 :
                return onChangeBtnVisitDetailsAddExpenses((com.syrodex.mobile.databinding.AddExpensesItemHeaderBinding) object, fieldId);
            case 3 :
                return onChangeIncVisitDetailsLoggedAsText((com.syrodex.mobile.databinding.FormBtnBinding) object, fieldId);
            case 4 :
                return onChangeIncVisitDetailsHeader((com.syrodex.mobile.databinding.HeaderLayoutForVisitDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to one named
     * field returns false, so this binding does not rebind for it.
     */
    private boolean onChangeIncVisitDetailsAdHocActivitiesButton(com.syrodex.mobile.databinding.FormBtnBinding IncVisitDetailsAdHocActivitiesButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x2 for the add-PRN include.
     */
    private boolean onChangeIncVisitDetailsAddPRNButton(com.syrodex.mobile.databinding.FormBtnBinding IncVisitDetailsAddPRNButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4 for the add-expenses header include.
     */
    private boolean onChangeBtnVisitDetailsAddExpenses(com.syrodex.mobile.databinding.AddExpensesItemHeaderBinding BtnVisitDetailsAddExpenses, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8 for the logged-as include.
     */
    private boolean onChangeIncVisitDetailsLoggedAsText(com.syrodex.mobile.databinding.FormBtnBinding IncVisitDetailsLoggedAsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10 for the header include.
     */
    private boolean onChangeIncVisitDetailsHeader(com.syrodex.mobile.databinding.HeaderLayoutForVisitDetailsBinding IncVisitDetailsHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit before the included bindings run, so a change reported while they run
        // sets a fresh bit and requests another pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work now, in this fixed order
        // with the header first. There is no work of this binding's own beyond these five.
        executeBindingsOn(incVisitDetailsHeader);
        executeBindingsOn(incVisitDetailsLoggedAsText);
        executeBindingsOn(incVisitDetailsAddPRNButton);
        executeBindingsOn(incVisitDetailsAdHocActivitiesButton);
        executeBindingsOn(btnVisitDetailsAddExpenses);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incVisitDetailsAdHocActivitiesButton
        flag 1 (0x2L): incVisitDetailsAddPRNButton
        flag 2 (0x4L): btnVisitDetailsAddExpenses
        flag 3 (0x8L): incVisitDetailsLoggedAsText
        flag 4 (0x10L): incVisitDetailsHeader
        flag 5 (0x20L): null
    flag mapping end*/
}
