/*
 * Turns the layout R.layout.quick_activity_footer_list_row into a typed object whose final fields
 * point at that layout's views, so callers can reach each view without looking it up by id. The
 * static inflate methods build the view tree from the layout, and the bind methods attach to a
 * tree that already exists. Both paths go through ViewDataBinding, which returns a concrete
 * subclass that passes every view to the protected constructor. The one bindable variable,
 * mViewmodel, is read through getViewmodel, and storing it is left to the subclass's setViewmodel.
 * Each overload that takes no component uses DataBindingUtil.getDefaultComponent().
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel;

/**
 * Abstract, so callers never construct it directly and only obtain instances through inflate or
 * bind. The concrete subclass supplies setViewmodel and the binding logic.
 */
@SuppressWarnings("unchecked")
public abstract class QuickActivityFooterListRowBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null, because the constructor receives the view for
     * each one. Callers can therefore use a field without a null check once they have an instance.
     */
    @NonNull
    public final LinearLayout addNoteLayout;

    @NonNull
    public final LinearLayout bloodSugarTypeLayout;

    @NonNull
    public final View dividerCurrentValue;

    @NonNull
    public final View dividerDrankLayout;

    @NonNull
    public final View dividerDrankTodayLayout;

    @NonNull
    public final View dividerOfferedLayout;

    @NonNull
    public final View dividerPreviousValue;

    @NonNull
    public final View dividerTargetLayout;

    /**
     * The EditText fields are the editable inputs of the row. Any text a caller reads from them
     * comes straight from the view, and this class applies no conversion or validation.
     */
    @NonNull
    public final EditText editTextCurrentPulseValue;

    @NonNull
    public final EditText editTextCurrentSugarValue;

    @NonNull
    public final EditText editTextCurrentWeightValue;

    @NonNull
    public final EditText editTextDiastolicValue;

    @NonNull
    public final EditText editTextFluidDischargedValue;

    @NonNull
    public final EditText editTextFluidDrunkValue;

    @NonNull
    public final EditText editTextSystolicValue;

    @NonNull
    public final EditText editTxtFluidOfferedValue;

    @NonNull
    public final EditText etNote;

    @NonNull
    public final LinearLayout fluidUi;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layoutCurrentBloodSugar;

    @NonNull
    public final LinearLayout layoutCurrentPulseValue;

    @NonNull
    public final LinearLayout layoutCurrentValueDiastolic;

    @NonNull
    public final LinearLayout layoutCurrentValueSystolic;

    @NonNull
    public final LinearLayout layoutCurrentWeight;

    @NonNull
    public final LinearLayout layoutDrankToday;

    @NonNull
    public final LinearLayout layoutMiddle;

    @NonNull
    public final LinearLayout layoutPreviousBloodSugar;

    /**
     * Unlike the other layoutPrevious... and layoutCurrent... fields, this one is typed
     * RelativeLayout. A maintainer who changes that container's type in the layout must change
     * this field and its constructor parameter to match.
     */
    @NonNull
    public final RelativeLayout layoutPreviousPulseValue;

    @NonNull
    public final LinearLayout layoutPreviousValueDiastolic;

    @NonNull
    public final LinearLayout layoutPreviousValueSystolic;

    @NonNull
    public final LinearLayout layoutPreviousWeight;

    @NonNull
    public final LinearLayout layoutTarget;

    @NonNull
    public final TextView titleAddNote;

    @NonNull
    public final TextView titleCurrentValue;

    @NonNull
    public final TextView titleDischarged;

    @NonNull
    public final TextView titleDrunk;

    @NonNull
    public final TextView titleOffered;

    @NonNull
    public final TextView titlePreviousPulseValue;

    @NonNull
    public final TextView titlePreviousValue;

    @NonNull
    public final TextView txtDrankTodayLabel;

    @NonNull
    public final TextView txtDrankTodayValue;

    @NonNull
    public final TextView txtLastCompletedBloodSugarTime;

    @NonNull
    public final TextView txtLastCompletedWeightTime;

    @NonNull
    public final TextView txtPreviousBloodSugarValue;

    @NonNull
    public final TextView txtPreviousDiastolicValue;

    @NonNull
    public final TextView txtPreviousPulseCompletedTime;

    @NonNull
    public final TextView txtPreviousPulseValue;

    @NonNull
    public final TextView txtPreviousSystolicDiastolicCompletedTime;

    @NonNull
    public final TextView txtPreviousSystolicValue;

    @NonNull
    public final TextView txtPreviousWeight;

    @NonNull
    public final TextView txtTargetLabel;

    @NonNull
    public final TextView txtTargetValue;

    @NonNull
    public final TextView txtTitleBloodPressure;

    @NonNull
    public final TextView txtTitlePulse;

    @NonNull
    public final LinearLayout vitalsActivityTypeLayout;

    @NonNull
    public final LinearLayout weightActivityTypeLayout;

    @Bindable
    protected ActivityWithSubcategoriesViewModel mViewmodel;

    /**
     * The view arguments arrive in a fixed positional order, and each one is copied into the field
     * of the same name. Adding, removing or reordering a parameter therefore breaks every subclass
     * that calls this constructor. The _localFieldCount value is handed to ViewDataBinding and is
     * not used here.
     */
    protected QuickActivityFooterListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout addNoteLayout, LinearLayout bloodSugarTypeLayout, View dividerCurrentValue,
        View dividerDrankLayout, View dividerDrankTodayLayout, View dividerOfferedLayout, View dividerPreviousValue,
        View dividerTargetLayout, EditText editTextCurrentPulseValue, EditText editTextCurrentSugarValue,
        EditText editTextCurrentWeightValue, EditText editTextDiastolicValue, EditText editTextFluidDischargedValue,
        EditText editTextFluidDrunkValue, EditText editTextSystolicValue, EditText editTxtFluidOfferedValue,
        EditText etNote, LinearLayout fluidUi, LinearLayout layout, LinearLayout layout3,
        LinearLayout layoutCurrentBloodSugar, LinearLayout layoutCurrentPulseValue,
        LinearLayout layoutCurrentValueDiastolic, LinearLayout layoutCurrentValueSystolic,
        LinearLayout layoutCurrentWeight, LinearLayout layoutDrankToday, LinearLayout layoutMiddle,
        LinearLayout layoutPreviousBloodSugar, RelativeLayout layoutPreviousPulseValue,
        LinearLayout layoutPreviousValueDiastolic, LinearLayout layoutPreviousValueSystolic,
        LinearLayout layoutPreviousWeight, LinearLayout layoutTarget, TextView titleAddNote,
        TextView titleCurrentValue, TextView titleDischarged, TextView titleDrunk, TextView titleOffered,
        TextView titlePreviousPulseValue, TextView titlePreviousValue, TextView txtDrankTodayLabel,
        TextView txtDrankTodayValue, TextView txtLastCompletedBloodSugarTime, TextView txtLastCompletedWeightTime,
        TextView txtPreviousBloodSugarValue, TextView txtPreviousDiastolicValue,
        TextView txtPreviousPulseCompletedTime, TextView txtPreviousPulseValue,
        TextView txtPreviousSystolicDiastolicCompletedTime, TextView txtPreviousSystolicValue,
        TextView txtPreviousWeight, TextView txtTargetLabel, TextView txtTargetValue, TextView txtTitleBloodPressure,
        TextView txtTitlePulse, LinearLayout vitalsActivityTypeLayout, LinearLayout weightActivityTypeLayout) {
        // Java requires the superclass constructor to run before any field assignment.
        // ViewDataBinding records the binding component and the root view here, ahead of the final
        // view fields being set below.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment is a plain reference copy, with no lookup or check. If a subclass passed
        // null for a view, the field would be null despite its @NonNull annotation.
        this.addNoteLayout = addNoteLayout;
        this.bloodSugarTypeLayout = bloodSugarTypeLayout;
        this.dividerCurrentValue = dividerCurrentValue;
        this.dividerDrankLayout = dividerDrankLayout;
        this.dividerDrankTodayLayout = dividerDrankTodayLayout;
        this.dividerOfferedLayout = dividerOfferedLayout;
        this.dividerPreviousValue = dividerPreviousValue;
        this.dividerTargetLayout = dividerTargetLayout;
        this.editTextCurrentPulseValue = editTextCurrentPulseValue;
        this.editTextCurrentSugarValue = editTextCurrentSugarValue;
        this.editTextCurrentWeightValue = editTextCurrentWeightValue;
        this.editTextDiastolicValue = editTextDiastolicValue;
        this.editTextFluidDischargedValue = editTextFluidDischargedValue;
        this.editTextFluidDrunkValue = editTextFluidDrunkValue;
        this.editTextSystolicValue = editTextSystolicValue;
        this.editTxtFluidOfferedValue = editTxtFluidOfferedValue;
        this.etNote = etNote;
        this.fluidUi = fluidUi;
        this.layout = layout;
        this.layout3 = layout3;
        this.layoutCurrentBloodSugar = layoutCurrentBloodSugar;
        this.layoutCurrentPulseValue = layoutCurrentPulseValue;
        this.layoutCurrentValueDiastolic = layoutCurrentValueDiastolic;
        this.layoutCurrentValueSystolic = layoutCurrentValueSystolic;
        this.layoutCurrentWeight = layoutCurrentWeight;
        this.layoutDrankToday = layoutDrankToday;
        this.layoutMiddle = layoutMiddle;
        this.layoutPreviousBloodSugar = layoutPreviousBloodSugar;
        this.layoutPreviousPulseValue = layoutPreviousPulseValue;
        this.layoutPreviousValueDiastolic = layoutPreviousValueDiastolic;
        this.layoutPreviousValueSystolic = layoutPreviousValueSystolic;
        this.layoutPreviousWeight = layoutPreviousWeight;
        this.layoutTarget = layoutTarget;
        this.titleAddNote = titleAddNote;
        this.titleCurrentValue = titleCurrentValue;
        this.titleDischarged = titleDischarged;
        this.titleDrunk = titleDrunk;
        this.titleOffered = titleOffered;
        this.titlePreviousPulseValue = titlePreviousPulseValue;
        this.titlePreviousValue = titlePreviousValue;
        this.txtDrankTodayLabel = txtDrankTodayLabel;
        this.txtDrankTodayValue = txtDrankTodayValue;
        this.txtLastCompletedBloodSugarTime = txtLastCompletedBloodSugarTime;
        this.txtLastCompletedWeightTime = txtLastCompletedWeightTime;
        this.txtPreviousBloodSugarValue = txtPreviousBloodSugarValue;
        this.txtPreviousDiastolicValue = txtPreviousDiastolicValue;
        this.txtPreviousPulseCompletedTime = txtPreviousPulseCompletedTime;
        this.txtPreviousPulseValue = txtPreviousPulseValue;
        this.txtPreviousSystolicDiastolicCompletedTime = txtPreviousSystolicDiastolicCompletedTime;
        this.txtPreviousSystolicValue = txtPreviousSystolicValue;
        this.txtPreviousWeight = txtPreviousWeight;
        this.txtTargetLabel = txtTargetLabel;
        this.txtTargetValue = txtTargetValue;
        this.txtTitleBloodPressure = txtTitleBloodPressure;
        this.txtTitlePulse = txtTitlePulse;
        this.vitalsActivityTypeLayout = vitalsActivityTypeLayout;
        this.weightActivityTypeLayout = weightActivityTypeLayout;
    }

    /**
     * The concrete subclass decides how the value is stored and applied. Since getViewmodel only
     * returns mViewmodel, a subclass that does not assign that field would leave getViewmodel
     * returning null after this call.
     */
    public abstract void setViewmodel(@Nullable ActivityWithSubcategoriesViewModel viewmodel);

    @Nullable
    public ActivityWithSubcategoriesViewModel getViewmodel() {
        // Returns null before any view model has been set, or after null has been passed to
        // setViewmodel.
        return mViewmodel;
    }

    /**
     * This is the usual entry point when inflating into a parent, such as inside an adapter or a
     * container. It forwards to the four-argument overload with the default binding component.
     */
    @NonNull
    public static QuickActivityFooterListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id is fixed to quick_activity_footer_list_row. Passing a root lets the inflater
     * resolve the layout parameters of the root view against that parent. With attachToRoot true,
     * the new view is also added to root.
     */
    @NonNull
    @Deprecated
    public static QuickActivityFooterListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding typed as this class. The
        // explicit type argument is what makes a separate cast unnecessary here.
        return ViewDataBinding.<QuickActivityFooterListRowBinding>inflateInternal(inflater, R.layout.quick_activity_footer_list_row, root, attachToRoot, component);
    }

    /**
     * This overload is for inflating with no parent at all, for example a view that will be added
     * somewhere else later. It forwards to the component overload with the default component.
     */
    @NonNull
    public static QuickActivityFooterListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuickActivityFooterListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is null and attachToRoot is false. As a result, the layout_ attributes on the
        // root view are not resolved against any parent, and the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<QuickActivityFooterListRowBinding>inflateInternal(inflater, R.layout.quick_activity_footer_list_row, null, false, component);
    }

    /**
     * The view must be the root of an already inflated quick_activity_footer_list_row layout. It
     * is used when a view exists before its binding, for instance one inflated without data
     * binding.
     */
    public static QuickActivityFooterListRowBinding bind(@NonNull View view) {
        // Forwards the default component, the same way the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuickActivityFooterListRowBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this class. The
        // cast holds as long as the view's binding was created for this layout id.
        return (QuickActivityFooterListRowBinding)bind(component, view, R.layout.quick_activity_footer_list_row);
    }
}
