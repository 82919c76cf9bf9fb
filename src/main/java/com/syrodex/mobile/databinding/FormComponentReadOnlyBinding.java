/*
 * Declares typed handles for the form_component_read_only layout: a RelativeLayout base and three
 * TextViews. It also holds component, type, screen and read-only-form values. Static factories
 * inflate or bind that layout and cast the result, and a subclass supplies the setters that fill
 * the protected fields the getters return. Unlike the para and photo bindings, it carries a
 * component type and a read-only flag but no tenant-admin value.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN;

public abstract class FormComponentReadOnlyBinding extends ViewDataBinding {
    /**
     * Unlike in the para binding, the base container is exposed here as a public field.
     */
    @NonNull
    public final RelativeLayout baseLayout;
    @NonNull
    public final TextView compInstr;
    @NonNull
    public final TextView componentEditPara;
    @NonNull
    public final TextView componentLabel;
    @Bindable
    protected ComponentWithElement mComponent;
    /**
     * Held separately from the component; the getter returns exactly what the setter stored, null
     * included.
     */
    @Bindable
    protected Constants.COMPONENT_TYPE mType;
    @Bindable
    protected ELEMENT_SCREEN mScreen;
    /**
     * Primitive, so it reads false until a setter runs.
     */
    @Bindable
    protected boolean mIsReadOnlyForm;

    /**
     * The four views arrive already located in the inflated hierarchy and are final for the life
     * of the binding.
     */
    protected FormComponentReadOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout baseLayout, TextView compInstr, TextView componentEditPara, TextView componentLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseLayout = baseLayout;
        this.compInstr = compInstr;
        this.componentEditPara = componentEditPara;
        this.componentLabel = componentLabel;
    }

    public abstract void setComponent(@Nullable ComponentWithElement component);

    @Nullable
    public ComponentWithElement getComponent() {
        return mComponent;
    }

    public abstract void setType(@Nullable Constants.COMPONENT_TYPE type);

    @Nullable
    public Constants.COMPONENT_TYPE getType() {
        return mType;
    }

    public abstract void setScreen(@Nullable ELEMENT_SCREEN screen);

    @Nullable
    public ELEMENT_SCREEN getScreen() {
        return mScreen;
    }

    public abstract void setIsReadOnlyForm(boolean isReadOnlyForm);

    public boolean getIsReadOnlyForm() {
        return mIsReadOnlyForm;
    }

    @NonNull
    public static FormComponentReadOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormComponentReadOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while data binding maps R.layout.form_component_read_only to a
        // subclass of this type.
        return (FormComponentReadOnlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_component_read_only, root, attachToRoot, component);
    }

    @NonNull
    public static FormComponentReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormComponentReadOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent: root is null and attachToRoot is false, so the caller attaches
        // the returned view.
        return (FormComponentReadOnlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_component_read_only, null, false, component);
    }

    @NonNull
    public static FormComponentReadOnlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormComponentReadOnlyBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only for a view from
        // form_component_read_only.
        return (FormComponentReadOnlyBinding) bind(component, view, R.layout.form_component_read_only);
    }
}
