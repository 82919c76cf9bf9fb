/*
 * Declares typed view and variable handles for the form_component_para layout. Static factories
 * inflate or bind that layout through ViewDataBinding and cast the result to this type. A concrete
 * subclass implements the setters, which store values into the protected fields that the getters
 * read back.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN;

public abstract class FormComponentParaBinding extends ViewDataBinding {
    @NonNull
    public final TextView compInstr;
    @NonNull
    public final TextView componentEditPara;
    @NonNull
    public final TextView componentLabel;
    /**
     * Filled only through the abstract setters; the getters return whatever was last stored,
     * including null.
     */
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
     * The three TextViews arrive already located in the inflated hierarchy and stay fixed for the
     * life of the binding.
     */
    protected FormComponentParaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView compInstr, TextView componentEditPara, TextView componentLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compInstr = compInstr;
        this.componentEditPara = componentEditPara;
        this.componentLabel = componentLabel;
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
    public static FormComponentParaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormComponentParaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the data binding machinery maps R.layout.form_component_para
        // to a subclass of this type.
        return (FormComponentParaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_component_para, root, attachToRoot, component);
    }

    @NonNull
    public static FormComponentParaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormComponentParaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent: root is null and attachToRoot is false, so the caller must add
        // the returned view to a ViewGroup itself.
        return (FormComponentParaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_component_para, null, false, component);
    }

    @NonNull
    public static FormComponentParaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormComponentParaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating one; the cast holds only for a view
        // from form_component_para.
        return (FormComponentParaBinding) bind(component, view, R.layout.form_component_para);
    }
}
