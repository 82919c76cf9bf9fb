/*
 * Binds a note layout to an AddNoteViewModel: a LinearLayout root that holds an included
 * form_header binding and an EmojiEditText for the note. Setters and observable callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * refreshes only the views whose masks they hit. Text typed into the note flows back into
 * viewmodel.noteText through an inverse listener, and clicks on the note reach
 * _internalCallbackOnClick through a numbered callback. The included header binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiEditText;
import androidx.lifecycle.LifecycleOwner;

import com.syrodex.mobile.R;
import com.syrodex.mobile.generated.callback.OnClickListener;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.addnote.AddNoteViewModel;

public class NoteLayoutBindingImpl extends NoteLayoutBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout: under root index 0, the form_header layout is bound into
     * slot 2 of the bindings array, which the constructor casts into the header field.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"form_header"},
            new int[] {2},
            new int[] {R.layout.form_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    // Inverse Binding Event Handlers
    private InverseBindingListener noteandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the note's text changes and copies the current text into viewmodel.noteText.
        // It does nothing when the view model or that field is null, and it reads mViewmodel at
        // the moment the change happens.
        @Override
        public void onChange() {
            // Inverse of viewmodel.noteText.get()
            //         is viewmodel.noteText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(note);
            // localize variables for thread safety
            // viewmodel.noteText
            ObservableField<String> viewmodelNoteText = null;
            // viewmodel
            AddNoteViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.noteText != null
            boolean viewmodelNoteTextJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelNoteText = viewmodel.noteText;

                viewmodelNoteTextJavaLangObjectNull = (viewmodelNoteText) != (null);
                if (viewmodelNoteTextJavaLangObjectNull) {




                    // noteText is registered as local field 2 during executeBindings, so this set
                    // comes back through onChangeViewmodelNoteText as bit 0x4 and schedules a text
                    // pass.
                    viewmodelNoteText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into three slots: 0 is the root LinearLayout, 1 is the note EditText
     * and 2 is the included header binding.
     */
    public NoteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NoteLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[2]
            , (EmojiEditText) bindings[1]
            );
        // Registers the header as a child binding of this one.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick. The callback is created once
        // and attached to the note only on a full pass (bit 0x20).
        mCallback50 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, the full-refresh bit, and every mask in executeBindings includes it.
                // Assigning rather than OR-ing replaces any other pending bits.
                mDirtyFlags = 32L;
        }
        // The included header keeps its own flags, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding or the included header still has changes it has not
            // applied.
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
        // Only id 48 is routed to the view model; any other id is ignored and reported with false.
        if (48 == variableId) {
            setViewmodel((AddNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AddNoteViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 lies in the 0x39, 0x2c, 0x29 and 0x28 masks. A new view model therefore
            // re-reads header, canEdit and noteText, and hands itself to the header as its event
            // handler.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is viewmodel.header and 2 is
        // viewmodel.noteText, while 1 is used for the header binding. Each handler returns true
        // only when it marked a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHeader((Header) object, fieldId);
            case 1 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelNoteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(Header ViewmodelHeader, int fieldId) {
        // Property id 0 stands for the whole Header changing. It sets 0x1, which re-reads canEdit
        // (mask 0x39) and sends the Header to the included layout again (mask 0x29).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        // Bit 0x2 is in no mask of executeBindings, so a pass caused only by it just runs
        // executeBindingsOn(header).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelNoteText(androidx.databinding.ObservableField<java.lang.String> ViewmodelNoteText, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelNoteTextGet = null;
        Header viewmodelHeader = null;
        AddNoteViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelNoteText = null;
        boolean viewmodelHeaderCanEdit = false;

        // 0x3d covers every bit except 0x2. Within it, the header group (0x39) and the text group
        // (0x2c) each re-read their own source. Example: a noteText change alone gives 0x4, which
        // skips the header read and reaches only setText.
        if ((dirtyFlags & 0x3dL) != 0) {


                if ((dirtyFlags & 0x39L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.header
                            viewmodelHeader = viewmodel.header;
                        }
                        // Points listener slot 0 at the current Header, or clears it when the
                        // Header is null, so later Header changes arrive in
                        // onChangeViewmodelHeader.
                        updateRegistration(0, viewmodelHeader);


                        // With no view model or no Header, canEdit stays false and the note gets
                        // disabled.
                        if (viewmodelHeader != null) {
                            // read viewmodel.header.canEdit
                            viewmodelHeaderCanEdit = viewmodelHeader.isCanEdit();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.noteText
                            viewmodelNoteText = viewmodel.noteText;
                        }
                        // Points listener slot 2 at the current noteText, so its changes,
                        // including writes from the inverse listener, return as bit 0x4.
                        updateRegistration(2, viewmodelNoteText);




                        // A null view model or field leaves the text null when setText is called.
                        if (viewmodelNoteText != null) {
                            // read viewmodel.noteText.get()
                            viewmodelNoteTextGet = viewmodelNoteText.get();
                        }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs when the view model is replaced, the Header object changes or everything is
            // invalidated; a canEdit-only change (0x10) skips it.
            this.header.setData(viewmodelHeader);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The view model itself serves as the header's event handler, and it is re-sent only
            // when the view model is replaced or on a full pass.
            this.header.setHeaderEvent(viewmodel);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.note.setEnabled(viewmodelHeaderCanEdit);
        }
        // Both listeners read mViewmodel when they fire instead of capturing it, so attaching them
        // once on a full pass is enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.note.setOnClickListener(mCallback50);
            // Only the after-change slot is filled, with the inverse listener, so every text
            // change is written back to noteText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, viewmodelNoteTextGet);
        }
        // Applies the included header's pending bindings after this layout's own views are
        // updated.
        executeBindingsOn(header);
    }

    // Clicking the note while it is not editable switches the form into edit mode
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel.header != null
        boolean viewmodelHeaderJavaLangObjectNull = false;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.header
        Header viewmodelHeader = null;
        // viewmodel
        AddNoteViewModel viewmodel = mViewmodel;



        // The click does nothing unless both the view model and its Header are non-null.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodelHeader = viewmodel.header;

            viewmodelHeaderJavaLangObjectNull = (viewmodelHeader) != (null);
            if (viewmodelHeaderJavaLangObjectNull) {


                boolean viewmodelHeaderCanEdit = viewmodelHeader.isCanEdit();


                boolean viewmodelHeaderCanEditInverse = !viewmodelHeaderCanEdit;

                // When canEdit is already true, the click is ignored.
                if (viewmodelHeaderCanEditInverse) {
                    viewmodel.editClick();
                }
            }
        }
    }

}
