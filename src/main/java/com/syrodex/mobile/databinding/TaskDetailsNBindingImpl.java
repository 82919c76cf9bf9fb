/*
 * Connects the task-details screen layout to a TaskDetailsViewModel. The static tables tell
 * mapBindings which views and included layouts go into which slots of a 43-entry array, and the
 * constructor passes those slots up to the superclass and registers the included bindings as
 * children. Setting the viewmodel, or a change notification from an observed object, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits, reads only the
 * viewmodel parts whose bits are set, moves observation onto them, feeds them to the child
 * bindings through setData and runs each child's pending bindings. Every access to mDirtyFlags is
 * guarded by synchronizing on this.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

public class TaskDetailsNBindingImpl extends TaskDetailsNBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the total slot count and must equal the count passed to mapBindings in the
        // constructor. Slot 0 is the root, slots 1 to 3 are LinearLayout containers, slots 4 to 10
        // are included layouts and slots 11 to 42 are views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // Included layouts are keyed by the slot of the container that holds them, so
        // header_layout inside container 1 ends up in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"header_layout"},
            new int[] {4},
            new int[] {R.layout.header_layout});
        // Container 2 holds five includes in slots 6 to 10. form_btn appears three times, and each
        // instance gets its own binding in its own slot.
        sIncludes.setIncludes(2, 
            new String[] {"form_btn", "task_details_validation", "form_btn", "form_btn", "add_expenses_item_header"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.form_btn,
                R.layout.task_details_validation,
                R.layout.form_btn,
                R.layout.form_btn,
                R.layout.add_expenses_item_header});
        sIncludes.setIncludes(3, 
            new String[] {"task_details_validation"},
            new int[] {5},
            new int[] {R.layout.task_details_validation});
        // Maps view ids to slots 11 to 42 so mapBindings can place views that carry an id but no
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.visitMsg, 12);
        sViewsWithIds.put(R.id.nameTxt, 13);
        sViewsWithIds.put(R.id.multiCarerLayout, 14);
        sViewsWithIds.put(R.id.carerCountTxt, 15);
        sViewsWithIds.put(R.id.multiCarer, 16);
        sViewsWithIds.put(R.id.visitStatus, 17);
        sViewsWithIds.put(R.id.customerSubLayout, 18);
        sViewsWithIds.put(R.id.customerTxt, 19);
        sViewsWithIds.put(R.id.gray_right_arrow, 20);
        sViewsWithIds.put(R.id.timeTxt, 21);
        sViewsWithIds.put(R.id.actualTimeTxt, 22);
        sViewsWithIds.put(R.id.addressTxt, 23);
        sViewsWithIds.put(R.id.scheduleTxt, 24);
        sViewsWithIds.put(R.id.visitNote, 25);
        sViewsWithIds.put(R.id.formsdynamicLayout, 26);
        sViewsWithIds.put(R.id.rotaNoteLabel, 27);
        sViewsWithIds.put(R.id.rotaNote, 28);
        sViewsWithIds.put(R.id.caseFieldHeader, 29);
        sViewsWithIds.put(R.id.rendererRV, 30);
        sViewsWithIds.put(R.id.carerTypeHeader, 31);
        sViewsWithIds.put(R.id.plannedActTxt, 32);
        sViewsWithIds.put(R.id.plannedActLayout, 33);
        sViewsWithIds.put(R.id.plannedActRV, 34);
        sViewsWithIds.put(R.id.formHeader, 35);
        sViewsWithIds.put(R.id.formsLayout, 36);
        sViewsWithIds.put(R.id.activities, 37);
        sViewsWithIds.put(R.id.ActivitiesRV, 38);
        sViewsWithIds.put(R.id.caseRecord, 39);
        sViewsWithIds.put(R.id.caseTxt, 40);
        sViewsWithIds.put(R.id.expensesTxt, 41);
        sViewsWithIds.put(R.id.expensesRV, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public TaskDetailsNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 43-element array. The private
        // constructor then casts each entry by its slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private TaskDetailsNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of locally observed fields, matching ids 0 to 10 in onFieldChange. The
        // casts must follow the superclass constructor's parameter order, and slot 0 is the root
        // FrameLayout.
        super(bindingComponent, root, 11
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.syrodex.mobile.databinding.TaskDetailsValidationBinding) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.syrodex.mobile.databinding.FormBtnBinding) bindings[9]
            , (com.syrodex.mobile.databinding.AddExpensesItemHeaderBinding) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.syrodex.mobile.databinding.FormBtnBinding) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (com.syrodex.mobile.databinding.HeaderLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (com.syrodex.mobile.databinding.FormBtnBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[12]
            , (androidx.emoji.widget.EmojiTextView) bindings[25]
            , (com.syrodex.mobile.databinding.TaskDetailsValidationBinding) bindings[5]
            , (android.widget.ImageView) bindings[17]
            );
        // Marks each included binding as contained by this one, so its rebinds are scheduled
        // through this binding.
        setContainedBinding(this.activityValidation);
        setContainedBinding(this.btnStartAdHocActivities);
        setContainedBinding(this.btnStartAddExpensesActivities);
        setContainedBinding(this.carerType);
        setContainedBinding(this.header);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Once a bound container has been mapped, its binding tag is cleared.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.prn);
        this.rootLayout.setTag(null);
        setContainedBinding(this.visitNoteValidation);
        // Stores this binding on the root view, so a later bind() of the same view finds it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first full bind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, the catch-all. Every mask in executeBindings (0x1d30, 0x1810,
                // 0x1820, 0x1900, 0x1c00) contains it, so all four viewmodel reads and setData
                // calls run on the next pass.
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated as well, so each one fully rebinds when executeBindingsOn
        // reaches it.
        header.invalidateAll();
        visitNoteValidation.invalidateAll();
        carerType.invalidateAll();
        activityValidation.invalidateAll();
        prn.invalidateAll();
        btnStartAdHocActivities.invalidateAll();
        btnStartAddExpensesActivities.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. After that, any single
            // child with pending work makes the whole binding report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (visitNoteValidation.hasPendingBindings()) {
            return true;
        }
        if (carerType.hasPendingBindings()) {
            return true;
        }
        if (activityValidation.hasPendingBindings()) {
            return true;
        }
        if (prn.hasPendingBindings()) {
            return true;
        }
        if (btnStartAdHocActivities.hasPendingBindings()) {
            return true;
        }
        if (btnStartAddExpensesActivities.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id accepted here. Any other id returns false and changes
        // nothing.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.taskdetails.TaskDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 11 (0x800). Every viewmodel-part mask contains 0x800, so a new viewmodel causes
     * all four parts to be re-read. The viewmodel itself is never passed to updateRegistration, so
     * only its parts are observed.
     */
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.taskdetails.TaskDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives every included binding the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        visitNoteValidation.setLifecycleOwner(lifecycleOwner);
        carerType.setLifecycleOwner(lifecycleOwner);
        activityValidation.setLifecycleOwner(lifecycleOwner);
        prn.setLifecycleOwner(lifecycleOwner);
        btnStartAdHocActivities.setLifecycleOwner(lifecycleOwner);
        btnStartAddExpensesActivities.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. executeBindings registers ids 4, 5,
        // 8 and 10 for viewmodel parts. Each handler turns its id into one dirty bit, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrodex.mobile.databinding.HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVisitNoteValidation((com.syrodex.mobile.databinding.TaskDetailsValidationBinding) object, fieldId);
            case 2 :
                return onChangePrn((com.syrodex.mobile.databinding.FormBtnBinding) object, fieldId);
            case 3 :
                return onChangeCarerType((com.syrodex.mobile.databinding.FormBtnBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelGetValidateVisitNote((com.syrodex.mobile.model.TaskDetailsValidation) object, fieldId);
            case 5 :
                return onChangeViewmodelGetFormButton((com.syrodex.mobile.model.FormButton) object, fieldId);
            case 6 :
                return onChangeBtnStartAdHocActivities((com.syrodex.mobile.databinding.FormBtnBinding) object, fieldId);
            case 7 :
                return onChangeBtnStartAddExpensesActivities((com.syrodex.mobile.databinding.AddExpensesItemHeaderBinding) object, fieldId);
            case 8 :
                return onChangeViewmodelGetTaskDetailsValidation((com.syrodex.mobile.model.TaskDetailsValidation) object, fieldId);
            case 9 :
                return onChangeActivityValidation((com.syrodex.mobile.databinding.TaskDetailsValidationBinding) object, fieldId);
            case 10 :
                return onChangeViewmodelGetHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the whole observed object changed and returns true to request a
     * rebind. Any other property id returns false and schedules nothing. The same pattern holds
     * for every handler below.
     */
    private boolean onChangeHeader(com.syrodex.mobile.databinding.HeaderLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitNoteValidation(com.syrodex.mobile.databinding.TaskDetailsValidationBinding VisitNoteValidation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrn(com.syrodex.mobile.databinding.FormBtnBinding Prn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCarerType(com.syrodex.mobile.databinding.FormBtnBinding CarerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls inside mask 0x1810, so a change here re-reads getValidateVisitNote and passes
     * it again to visitNoteValidation.
     */
    private boolean onChangeViewmodelGetValidateVisitNote(com.syrodex.mobile.model.TaskDetailsValidation ViewmodelGetValidateVisitNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 falls inside mask 0x1820, which re-reads getFormButton and passes it again to three
     * children.
     */
    private boolean onChangeViewmodelGetFormButton(com.syrodex.mobile.model.FormButton ViewmodelGetFormButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnStartAdHocActivities(com.syrodex.mobile.databinding.FormBtnBinding BtnStartAdHocActivities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnStartAddExpensesActivities(com.syrodex.mobile.databinding.AddExpensesItemHeaderBinding BtnStartAddExpensesActivities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 falls inside mask 0x1900, which pushes the task validation to activityValidation
     * again.
     */
    private boolean onChangeViewmodelGetTaskDetailsValidation(com.syrodex.mobile.model.TaskDetailsValidation ViewmodelGetTaskDetailsValidation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityValidation(com.syrodex.mobile.databinding.TaskDetailsValidationBinding ActivityValidation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 falls inside mask 0x1c00, which pushes the header again.
     */
    private boolean onChangeViewmodelGetHeader(com.syrodex.mobile.model.Header ViewmodelGetHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and schedules another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.taskdetails.TaskDetailsViewModel viewmodel = mViewmodel;
        // These locals start as null, so with a null viewmodel the children receive null data and
        // observation is dropped.
        com.syrodex.mobile.model.TaskDetailsValidation viewmodelGetValidateVisitNote = null;
        com.syrodex.mobile.model.FormButton viewmodelGetFormButton = null;
        com.syrodex.mobile.model.TaskDetailsValidation viewmodelGetTaskDetailsValidation = null;
        com.syrodex.mobile.model.Header viewmodelGetHeader = null;

        // 0x1d30 is the union of the four per-part masks, covering bits 4, 5, 8, 10, 11 and 12. If
        // none of those bits is set, no getter is called.
        if ((dirtyFlags & 0x1d30L) != 0) {

            // For example, after setViewmodel only 0x800 is set, and 0x800 & 0x1810 is non-zero,
            // so getValidateVisitNote is read.
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getValidateVisitNote()
                    viewmodelGetValidateVisitNote = viewmodel.getValidateVisitNote();
                }
                // Moves observation under id 4 from the previously registered object to this one,
                // or drops it when the value is null. Later changes then arrive in onFieldChange
                // as case 4.
                updateRegistration(4, viewmodelGetValidateVisitNote);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getFormButton()
                    viewmodelGetFormButton = viewmodel.getFormButton();
                }
                updateRegistration(5, viewmodelGetFormButton);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getTaskDetailsValidation()
                    viewmodelGetTaskDetailsValidation = viewmodel.getTaskDetailsValidation();
                }
                updateRegistration(8, viewmodelGetTaskDetailsValidation);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.getHeader()
                    viewmodelGetHeader = viewmodel.getHeader();
                }
                updateRegistration(10, viewmodelGetHeader);
            }
        }
        // setData runs only for the parts whose bits were set, so a change to one part does not
        // push the others again.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.activityValidation.setData(viewmodelGetTaskDetailsValidation);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // One FormButton instance feeds three separate form_btn children.
            this.btnStartAdHocActivities.setData(viewmodelGetFormButton);
            this.carerType.setData(viewmodelGetFormButton);
            this.prn.setData(viewmodelGetFormButton);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.header.setData(viewmodelGetHeader);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.visitNoteValidation.setData(viewmodelGetValidateVisitNote);
        }
        // Each child's pending bindings run right here, inside this pass, so the child views show
        // the data just set before this method returns.
        executeBindingsOn(header);
        executeBindingsOn(visitNoteValidation);
        executeBindingsOn(carerType);
        executeBindingsOn(activityValidation);
        executeBindingsOn(prn);
        executeBindingsOn(btnStartAdHocActivities);
        executeBindingsOn(btnStartAddExpensesActivities);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): visitNoteValidation
        flag 2 (0x4L): prn
        flag 3 (0x8L): carerType
        flag 4 (0x10L): viewmodel.validateVisitNote
        flag 5 (0x20L): viewmodel.formButton
        flag 6 (0x40L): btnStartAdHocActivities
        flag 7 (0x80L): btnStartAddExpensesActivities
        flag 8 (0x100L): viewmodel.taskDetailsValidation
        flag 9 (0x200L): activityValidation
        flag 10 (0x400L): viewmodel.header
        flag 11 (0x800L): viewmodel
        flag 12 (0x1000L): null
    flag mapping end*/
}
