/*
 * Declares typed handles for the form_component_photo layout: an instruction text, a label, an
 * image and a limit message. It also holds the component, screen and tenant-admin values. Static
 * factories inflate or bind that layout and cast the result, and a subclass implements the setters
 * that fill the protected fields the getters return.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN;

public abstract class FormComponentPhotoBinding extends ViewDataBinding {
    @NonNull
    public final TextView compInstr;
    @NonNull
    public final TextView componentLabel;
    /**
     * The image view that the concrete binding fills from the component.
     */
    @NonNull
    public final ImageView componentSelectValue;
    /**
     * The concrete binding shows or hides this TextView depending on the component's type.
     */
    @NonNull
    public final TextView limitMessage;
    @Bindable
    protected ComponentWithElement mComponent;
    @Bindable
    protected ELEMENT_SCREEN mScreen;
    /**
     * Primitive, so it reads false until a setter runs.
     */
    @Bindable
    protected boolean mIsTenantAdmin;

    /**
     * The four views arrive already located in the inflated hierarchy and are final for the life
     * of the binding.
     */
    protected FormComponentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView compInstr, TextView componentLabel, ImageView componentSelectValue, TextView limitMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compInstr = compInstr;
        this.componentLabel = componentLabel;
        this.componentSelectValue = componentSelectValue;
        this.limitMessage = limitMessage;
    }

    public abstract void setComponent(@Nullable ComponentWithElement component);

    @Nullable
    public ComponentWithElement getComponent() {
        return mComponent;
    }

    public abstract void setScreen(@Nullable ELEMENT_SCREEN screen);

    @Nullable
    public ELEMENT_SCREEN getScreen() {
        return mScreen;
    }

    public abstract void setIsTenantAdmin(boolean isTenantAdmin);

    public boolean getIsTenantAdmin() {
        return mIsTenantAdmin;
    }

    @NonNull
    public static FormComponentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormComponentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the data binding machinery maps R.layout.form_component_photo
        // to a subclass of this type.
        return (FormComponentPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_component_photo, root, attachToRoot, component);
    }

    @NonNull
    public static FormComponentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormComponentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent: root is null and attachToRoot is false, so the caller must
        // attach the returned view itself.
        return (FormComponentPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_component_photo, null, false, component);
    }

    @NonNull
    public static FormComponentPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormComponentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast holds only for a view from
        // form_component_photo.
        return (FormComponentPhotoBinding) bind(component, view, R.layout.form_component_photo);
    }
}
