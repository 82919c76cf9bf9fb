/*
 * Declares the typed handle to the non-medication activity layout. It holds one public final
 * reference per view with an id, the included header as its own FormHeaderBinding, and a bindable
 * view model slot. The static inflate and bind methods pass the layout resource to the data
 * binding runtime. The runtime builds a concrete subclass such as
 * ActivityNonMedicationBindingImpl, which fills these fields through the protected constructor and
 * implements setViewmodel.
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
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityNonMedicationBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from views already located in the inflated
   * tree, so it cannot be reassigned afterwards.
   */
  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnNotComplete;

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
  public final AppCompatTextView nameInitial;

  @NonNull
  public final RelativeLayout rlCompleted;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  /**
   * Held as the included header's binding rather than as a plain view, so the header's variables
   * (its data and its event handler) are set through it.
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
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvMarkedAs;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final View vDividerRoute;

  @Bindable
  protected NonMedicationViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * are stored as given, with no null check.
   */
  protected ActivityNonMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, FrameLayout bottomLayout, Button btnComplete, Button btnNotComplete,
      EditText etComment, FrameLayout imageFM, CircleImageView ivCompletedBy, ImageView ivFlag,
      ImageView ivRightArrow, RelativeLayout llComment, LinearLayout llComments,
      LinearLayout llCompletionButtons, LinearLayout llInstructions, LinearLayout llMid,
      AppCompatTextView nameInitial, RelativeLayout rlCompleted, ScrollView scrollView,
      View separator, FormHeaderBinding toolbar, FrameLayout topLayout, TextView tvActivityName,
      TextView tvCompletedBy, TextView tvInstructions, TextView tvMarkedAs, TextView tvPost,
      View vDividerRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.bottomLayout = bottomLayout;
    this.btnComplete = btnComplete;
    this.btnNotComplete = btnNotComplete;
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
    this.nameInitial = nameInitial;
    this.rlCompleted = rlCompleted;
    this.scrollView = scrollView;
    this.separator = separator;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tvActivityName = tvActivityName;
    this.tvCompletedBy = tvCompletedBy;
    this.tvInstructions = tvInstructions;
    this.tvMarkedAs = tvMarkedAs;
    this.tvPost = tvPost;
    this.vDividerRoute = vDividerRoute;
  }

  /**
   * The subclass stores the model, raises its dirty bit and schedules a rebind. Passing null makes
   * the next pass push null header data and a null event handler into the toolbar.
   */
  public abstract void setViewmodel(@Nullable NonMedicationViewModel viewmodel);

  /**
   * Returns the field directly, so it is null until setViewmodel has run.
   */
  @Nullable
  public NonMedicationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the application-wide default component, so the binding adapters registered there apply to
   * this layout.
   */
  @NonNull
  public static ActivityNonMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_non_medication and returns the binding the runtime built for it.
   * When attachToRoot is true, the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityNonMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNonMedicationBinding>inflateInternal(inflater, R.layout.activity_non_medication, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is created detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityNonMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNonMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNonMedicationBinding>inflateInternal(inflater, R.layout.activity_non_medication, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static ActivityNonMedicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding is built, so the cast holds only for a view inflated from
   * activity_non_medication.
   */
  @Deprecated
  public static ActivityNonMedicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNonMedicationBinding)bind(component, view, R.layout.activity_non_medication);
  }
}
