/*
 * Turns a long of dirty bits into view updates for the component_renderer layout. Setters,
 * invalidateAll and change callbacks from observed objects each set a bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock, rereads only the viewmodel parts
 * whose bits are set, and pushes them to the included header binding and the submit button. Clicks
 * on the submit button come back through _internalCallbackOnClick, which calls submitInputs only
 * for a model that is not read-only. The included header binding receives invalidation, the
 * lifecycle owner and the pending-binding check along with this one.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;

public class ComponentRendererBindingImpl extends ComponentRendererBinding implements com.syrodex.mobile.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 (the root) contains the form_header include, whose binding lands in slot 2; 4 is the
    // total number of binding slots.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"form_header"},
        new int[] {2},
        new int[] {R.layout.form_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rendererLayout, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ComponentRendererBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: 0 root layout, 1 submit button, 2 header binding, 3
    // rendererLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ComponentRendererBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 observable slots match onFieldChange cases 0 to 2: the header binding,
    // viewmodel.header and viewmodel.mReadOnly.
    super(bindingComponent, root, 3
      , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.Button) bindings[1]
      );
    setContainedBinding(this.header);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submitBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 1);
    // mDirtyFlags starts with every bit set, and invalidateAll narrows it to 0x10 before the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x10 alone selects every block in executeBindings, since
        // each mask there (0x1e, 0x1a, 0x1c, 0x18, 0x10) includes it.
        mDirtyFlags = 0x10L;
    }
    // The header binding is invalidated too, so executeBindingsOn redraws it in the same pass.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if any local bit is set or the included header still has bindings to
        // run.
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
    // 48 is the id this binding accepts for the viewmodel; any other id returns false, telling the
    // caller the variable was not set here.
    if (48 == variableId) {
      setViewmodel((com.syrodex.mobile.ui.componenteditable.ComponentEditableViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodel(@Nullable com.syrodex.mobile.ui.componenteditable.ComponentEditableViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
        // Bit 0x8 falls in masks 0x1a, 0x1c and 0x18, so the next pass rereads header and
        // mReadOnly and resets the header event, but does not reassign the click listener (0x10
        // only).
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids match the registrations: 0 header binding, 1 viewmodel.header, 2 viewmodel.mReadOnly;
    // other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
      case 1 :
        return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
      case 2 :
        return onChangeViewmodelMReadOnly((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
    // Only a whole-object change (BR._all) sets a bit; notifications for single fields return
    // false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelMReadOnly(androidx.databinding.ObservableBoolean ViewmodelMReadOnly, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock keeps bits set by another thread during this pass for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewmodelMReadyOnlyBoolean0 = false;
    androidx.databinding.ObservableBoolean viewmodelMReadOnly = null;
    com.syrodex.mobile.model.Header viewmodelHeader = null;
    com.syrodex.mobile.ui.componenteditable.ComponentEditableViewModel viewmodel = mViewmodel;
    int viewmodelMReadyOnlyViewGONEViewVISIBLE = 0;

    // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10, so bit 0x1 alone (a header binding change) skips
    // the viewmodel reads.
    if ((dirtyFlags & 0x1eL) != 0) {



        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }

                // Moves observation slot 1 to the current Header, or clears it when null, so later
                // changes to that object reach onChangeViewmodelHeader.
                updateRegistration(1, viewmodelHeader);
        }
        // mReadOnly is reread for bits 0x4, 0x8 or 0x10; a null model or null mReadOnly leaves the
        // value false.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.mReadOnly
                    viewmodelMReadOnly = viewmodel.mReadOnly;
                }
                updateRegistration(2, viewmodelMReadOnly);


                if (viewmodelMReadOnly != null) {
                    // read viewmodel.mReadOnly.get()
                    viewmodelMReadyOnlyBoolean0 = viewmodelMReadOnly.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewmodelMReadyOnlyBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: mReadOnly.get() true gives View.GONE, hiding submit; false or null gives
            // View.VISIBLE.
            viewmodelMReadyOnlyViewGONEViewVISIBLE = ((viewmodelMReadyOnlyBoolean0) ? (View.GONE) : (View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.header.setData(viewmodelHeader);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // The viewmodel itself serves as the header's event handler, so this runs only when the
        // model reference changes or on a full pass.
        this.header.setHeaderEvent(viewmodel);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // The listener object never changes, so it is assigned only on a full pass.
        this.submitBtn.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.submitBtn.setVisibility(viewmodelMReadyOnlyViewGONEViewVISIBLE);
    }
    // Runs after setData and setHeaderEvent so the included header applies the new values in this
    // same pass.
    executeBindingsOn(header);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.syrodex.mobile.ui.componenteditable.ComponentEditableViewModel viewmodel = mViewmodel;
    // viewmodel != null
    boolean viewmodelJavaLangObjectNull = false;
    // viewmodel.mReadOnly != null
    boolean viewmodelMReadOnlyJavaLangObjectNull = false;
    // viewmodel.mReadOnly.get()
    boolean viewmodelMReadOnlyGet = false;
    // viewmodel.mReadOnly
    androidx.databinding.ObservableBoolean viewmodelMReadOnly = null;



    // A null model, a null mReadOnly or a read-only model make the click do nothing; only
    // mReadOnly false reaches submitInputs.
    viewmodelJavaLangObjectNull = (viewmodel) != (null);
    if (viewmodelJavaLangObjectNull) {


        viewmodelMReadOnly = viewmodel.mReadOnly;

        viewmodelMReadOnlyJavaLangObjectNull = (viewmodelMReadOnly) != (null);
        if (viewmodelMReadOnlyJavaLangObjectNull) {

            viewmodelMReadOnlyGet = viewmodelMReadOnly.get();

                viewmodelMReadOnlyGet = !viewmodelMReadOnlyGet;

            if (viewmodelMReadOnlyGet) {
                viewmodel.submitInputs();
            }
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): viewmodel.header
      flag 2 (0x4L): viewmodel.mReadOnly
      flag 3 (0x8L): viewmodel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewmodel.mReadOnly.get()?View.GONE:View.VISIBLE
      flag 6 (0x40L): viewmodel.mReadOnly.get()?View.GONE:View.VISIBLE
    flag mapping end*/
}
