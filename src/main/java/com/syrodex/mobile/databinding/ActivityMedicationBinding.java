/*
 * Declares the typed view fields and the MedicationViewModel variable for the activity_medication
 * layout, as an abstract data-binding class. Its concrete subclass fills the fields and does the
 * binding work. Instances come from the static inflate and bind factories, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When the caller
 * supplies no component, these factories pass DataBindingUtil's default component. The view model
 * is read through getViewmodel and written only through the abstract setViewmodel, so the subclass
 * can mark bindings dirty and schedule a rebind whenever it changes.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMedicationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnNotComplete;

  @NonNull
  public final LinearLayout controlledDrug;

  @NonNull
  public final LinearLayout dateRange;

  @NonNull
  public final LinearLayout days;

  @NonNull
  public final LinearLayout dispenseFrom;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout imageFM;

  @NonNull
  public final CircleImageView ivCompletedBy;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llCompletionButtons;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout medicationLevel;

  @NonNull
  public final ImageView medicineImage;

  @NonNull
  public final AppCompatTextView nameInitial;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final RelativeLayout rlCompleted;

  @NonNull
  public final ScrollView scrollViewMedication;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorControlledDrug;

  @NonNull
  public final View separatorDateRange;

  @NonNull
  public final View separatorDays;

  @NonNull
  public final View separatorDosage;

  @NonNull
  public final TextView textComment;

  /**
   * Nested binding for the included header layout rather than a plain view. It has its own views
   * and variables and is rebound together with this binding.
   */
  @NonNull
  public final FormHeaderBinding toolbar;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvCompletedBy;

  @NonNull
  public final TextView tvControlledDrug;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDispenseFrom;

  @NonNull
  public final TextView tvDosage;

  @NonNull
  public final TextView tvInstructionLabel;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvMarkedAs;

  @NonNull
  public final TextView tvMedicationLevel;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final View vDividerDispenseFrom;

  @NonNull
  public final View vDividerRoute;

  @NonNull
  public final View vMedicationLevelDivider;

  @Bindable
  protected MedicationViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the subclass
   * passes 2. Views arrive already resolved, so this constructor only stores them.
   */
  protected ActivityMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomLayout, Button btnComplete, Button btnNotComplete,
      LinearLayout controlledDrug, LinearLayout dateRange, LinearLayout days,
      LinearLayout dispenseFrom, EditText etComment, FrameLayout imageFM,
      CircleImageView ivCompletedBy, ImageView ivFlag, ImageView ivRightArrow,
      RelativeLayout llComment, LinearLayout llComments, LinearLayout llCompletionButtons,
      LinearLayout llInstructions, LinearLayout llMid, LinearLayout medicationLevel,
      ImageView medicineImage, AppCompatTextView nameInitial, TextView phoneTxt,
      RelativeLayout rlCompleted, ScrollView scrollViewMedication, View separator,
      View separatorControlledDrug, View separatorDateRange, View separatorDays,
      View separatorDosage, TextView textComment, FormHeaderBinding toolbar, FrameLayout topLayout,
      TextView tvActivityName, TextView tvCompletedBy, TextView tvControlledDrug,
      TextView tvDateRange, TextView tvDays, TextView tvDispenseFrom, TextView tvDosage,
      TextView tvInstructionLabel, TextView tvInstructions, TextView tvMarkedAs,
      TextView tvMedicationLevel, TextView tvPost, TextView tvRoute, View vDividerDispenseFrom,
      View vDividerRoute, View vMedicationLevelDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnComplete = btnComplete;
    this.btnNotComplete = btnNotComplete;
    this.controlledDrug = controlledDrug;
    this.dateRange = dateRange;
    this.days = days;
    this.dispenseFrom = dispenseFrom;
    this.etComment = etComment;
    this.imageFM = imageFM;
    this.ivCompletedBy = ivCompletedBy;
    this.ivFlag = ivFlag;
    this.ivRightArrow = ivRightArrow;
    this.llComment = llComment;
    this.llComments = llComments;
    this.llCompletionButtons = llCompletionButtons;
    this.llInstructions = llInstructions;
    this.llMid = llMid;
    this.medicationLevel = medicationLevel;
    this.medicineImage = medicineImage;
    this.nameInitial = nameInitial;
    this.phoneTxt = phoneTxt;
    this.rlCompleted = rlCompleted;
    this.scrollViewMedication = scrollViewMedication;
    this.separator = separator;
    this.separatorControlledDrug = separatorControlledDrug;
    this.separatorDateRange = separatorDateRange;
    this.separatorDays = separatorDays;
    this.separatorDosage = separatorDosage;
    this.textComment = textComment;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvActivityName = tvActivityName;
    this.tvCompletedBy = tvCompletedBy;
    this.tvControlledDrug = tvControlledDrug;
    this.tvDateRange = tvDateRange;
    this.tvDays = tvDays;
    this.tvDispenseFrom = tvDispenseFrom;
    this.tvDosage = tvDosage;
    this.tvInstructionLabel = tvInstructionLabel;
    this.tvInstructions = tvInstructions;
    this.tvMarkedAs = tvMarkedAs;
    this.tvMedicationLevel = tvMedicationLevel;
    this.tvPost = tvPost;
    this.tvRoute = tvRoute;
    this.vDividerDispenseFrom = vDividerDispenseFrom;
    this.vDividerRoute = vDividerRoute;
    this.vMedicationLevelDivider = vMedicationLevelDivider;
  }

  /**
   * The subclass stores the value in mViewmodel and requests a rebind. Null is accepted and
   * results in null header data and a null header event being bound into the toolbar.
   */
  public abstract void setViewmodel(@Nullable MedicationViewModel viewmodel);

  @Nullable
  public MedicationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding object. The component
    // is passed explicitly here; the overload above supplies the default one.
    return ViewDataBinding.<ActivityMedicationBinding>inflateInternal(inflater, R.layout.activity_medication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityMedicationBinding>inflateInternal(inflater, R.layout.activity_medication, null, false, component);
  }

  @NonNull
  public static ActivityMedicationBinding bind(@NonNull View view) {
    // For a view tree that already exists and was inflated from activity_medication elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type for this layout id, hence the cast.
    return (ActivityMedicationBinding)bind(component, view, R.layout.activity_medication);
  }
}
