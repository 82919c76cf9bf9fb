/*
 * Fills the user_profile views from a UserDetailsViewModel and keeps them in step with later
 * changes. The constructor finds every view through mapBindings and clears their binding tags,
 * then calls invalidateAll so the first pass draws everything. Setters and change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the instance lock and updates only the views each bit covers. The included header binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed along with this
 * one.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class UserProfileBindingImpl extends UserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven view slots, and slot 1, the LinearLayout, holds one include of
        // form_header whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"form_header"},
            new int[] {6},
            new int[] {R.layout.form_header});
        // Views that are found by id rather than by binding tag take slots 7 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView1, 7);
        sViewsWithIds.put(R.id.imageFM, 8);
        sViewsWithIds.put(R.id.tenantLogo, 9);
        sViewsWithIds.put(R.id.textClock, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public UserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11 slot array in the order the private constructor reads it: 0
        // root, 1 inner layout, 2 image, 3 initial, 4 name, 5 details, 6 header binding, 7 to 10
        // the id mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, 0 for the header binding and 1 for viewmodel.header,
        // which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextClock) bindings[10]
            );
        this.carerDetails.setTag(null);
        this.carerName.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.header);
        this.ivCustomerImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameInitial.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all ones start value with
        // 0x8, and both checks in executeBindings accept that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no variable of its own and only forces a full pass, since 0x8 & 0xe
                // and 0x8 & 0xc are both nonzero.
                mDirtyFlags = 0x8L;
        }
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
        // Work that is pending only in the included header still counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 48 returns false, which tells the caller this binding has no such
        // variable.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.userdetails.UserDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.userdetails.UserDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xe and 0xc, so a new viewmodel refreshes the texts, the image
            // and the header data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe with the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This sets 0x1, which neither mask in executeBindings tests, and the header
                    // itself is refreshed by executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to viewmodel.header sets only 0x2, which passes the 0xe check but
                    // not 0xc, so only header.setData runs again.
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
            // Copying and clearing under the lock means a change that arrives during a pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a null viewmodel blanks the texts and passes null to the
        // header and to ImageUtils.
        java.lang.String viewmodelNameInitials = null;
        java.lang.String viewmodelDisplayName = null;
        com.syrodex.mobile.ui.userdetails.UserDetailsViewModel viewmodel = mViewmodel;
        android.text.Spanned viewmodelSetDetails = null;
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        java.lang.String viewmodelUserId = null;

        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // Moves the watch for local field 1 to the header object just read, or clears it
                // when that object is null.
                updateRegistration(1, viewmodelHeader);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.nameInitials
                    viewmodelNameInitials = viewmodel.getNameInitials();
                    // read viewmodel.displayName
                    viewmodelDisplayName = viewmodel.getDisplayName();
                    // read viewmodel.setDetails()
                    viewmodelSetDetails = viewmodel.setDetails();
                    // read viewmodel.userId
                    viewmodelUserId = viewmodel.getUserId();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carerDetails, viewmodelSetDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carerName, viewmodelDisplayName);
            // The header receives the whole viewmodel, null included, under the same flags as the
            // texts.
            this.header.setHeaderEvent(viewmodel);
            com.syrodex.mobile.utils.ImageUtils.setImage(this.ivCustomerImage, viewmodelUserId, this.nameInitial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInitial, viewmodelNameInitials);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setData(viewmodelHeader);
        }
        // This runs on every pass whatever the flags, so pending work inside the header is flushed
        // after this binding's own updates.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewmodel.header
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
