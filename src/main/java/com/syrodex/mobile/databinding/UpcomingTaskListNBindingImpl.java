/*
 * Concrete binding that turns the view model into header data, a header event handler and a list
 * item click route. Setters and field observers OR bits into mDirtyFlags under a lock and request
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * masks match. Item clicks come back through a generated callback with source id 1 and are
 * forwarded to the view model.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UpcomingTaskListNBindingImpl extends UpcomingTaskListNBinding implements com.syrodex.mobile.generated.callback.OnItemClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots match the binding array: the form_header include inside root index 0 is stored
    // in slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {2},
            new int[] {com.syrodex.mobile.R.layout.form_header});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final android.widget.AdapterView.OnItemClickListener mItemClickCallback;

  public UpcomingTaskListNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the three-slot array: 0 is the root LinearLayout, 1 the ListView, 2 the
    // header binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UpcomingTaskListNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: id 0 for viewmodel.header and id 1 for the header binding,
    // matching onFieldChange.
    super(bindingComponent, root, 2
      , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[2]
      , (android.widget.ListView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.upcomingTasksList.setTag(null);
    setRootTag(root);
    // listeners
    mItemClickCallback = new com.syrodex.mobile.generated.callback.OnItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough for a full rebind, because both masks 0xd and 0xc include it; every
        // branch in executeBindings then runs.
        mDirtyFlags = 0x8L;
    }
    // The included header has its own dirty state, so it must be invalidated separately.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
    }
    // Pending work in the contained header counts as pending for this binding.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // viewmodel
      if (com.syrodex.mobile.BR.viewmodel == variableId) {
          setViewmodel((com.syrodex.mobile.ui.upcomingtasks.UpcomingTasksViewModel) variable);
      }
      else {
          // Any other variable id is rejected so the caller can tell it does not belong to this
          // layout.
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable com.syrodex.mobile.ui.upcomingtasks.UpcomingTasksViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // Bit 0x4 falls inside both masks 0xd and 0xc, so a new view model refreshes the header
        // data and the header event.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.syrodex.mobile.BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included header gets the same owner, so its observers follow the same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown field ids report no change and set no flag.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
      case 1 :
        return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
    // Bit 0x2 is in neither executeBindings mask, so its only effect is that a rebind is pending.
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
    synchronized(this) {
      // Flags are read and cleared together under the lock, so changes that arrive during the bind
      // set bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syrodex.mobile.model.Header viewmodelHeader = null;
    com.syrodex.mobile.ui.upcomingtasks.UpcomingTasksViewModel viewmodel = mViewmodel;

    // 0xd is 0x1|0x4|0x8. Example: after setViewmodel the flags are 0x4, and 0x4 & 0xd = 0x4, so
    // the header is read again.
    if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // Moves observation on local field 0 to the current header object; when it is
                // null, nothing is observed.
                updateRegistration(0, viewmodelHeader);

        if ((dirtyFlags & 0xdL) != 0) {

                this.header.setData(viewmodelHeader);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The view model itself serves as the header's event handler.
        this.header.setHeaderEvent(viewmodel);
    }
    if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is set only on a full invalidation.
            this.upcomingTasksList.setOnItemClickListener(mItemClickCallback);
    }
    // Runs the header's pending bindings after its data and handler have been set.
    executeBindingsOn(header);
  }
  @Override
  public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
    // localize variables for thread safety
    // viewmodel
    com.syrodex.mobile.ui.upcomingtasks.UpcomingTasksViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;



    // A click that arrives before any view model is set is ignored.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {



        // The row id argument is not passed on.
        viewmodel.taskSelected(callbackArg_0, callbackArg_1, callbackArg_2);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.header
      flag 1 (0x2L): header
      flag 2 (0x4L): viewmodel
      flag 3 (0x8L): null
    flag mapping end*/
}
