/*
 * Holds typed references to the views of the visit_details layout and to the five bindings of the
 * layouts it includes, so callers can reach them without looking views up by id. The static
 * inflate methods inflate R.layout.visit_details and return its binding. The bind methods attach a
 * binding to a view that was already inflated from that layout. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one,
 * and that overload hands the work to ViewDataBinding. The class is abstract: its constructor only
 * stores views that a subclass has already located in the view tree.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;

public abstract class VisitDetailsBinding extends ViewDataBinding {
  /**
   * Despite its btn prefix, this is the binding of an included add-expenses header layout, not a
   * Button; reach the views inside that layout through this object.
   */
  @NonNull
  public final AddExpensesItemHeaderBinding btnVisitDetailsAddExpenses;

  @NonNull
  public final Button btnVisitDetailsStartEndVisit;

  @NonNull
  public final Button btnVisitDetailsTopBannerMessage;

  @NonNull
  public final FrameLayout flVisitDetailsMainLayout;

  /**
   * Three fields share the FormBtnBinding type, one for each include of that layout. Each is a
   * separate instance with its own views, so setting text or listeners on one does not affect the
   * others.
   */
  @NonNull
  public final FormBtnBinding incVisitDetailsAdHocActivitiesButton;

  @NonNull
  public final FormBtnBinding incVisitDetailsAddPRNButton;

  /**
   * The binding of the included header layout, not a view; its views sit one level down.
   */
  @NonNull
  public final HeaderLayoutForVisitDetailsBinding incVisitDetailsHeader;

  @NonNull
  public final FormBtnBinding incVisitDetailsLoggedAsText;

  @NonNull
  public final ImageView ivVisitDetailsCustomerNameChevron;

  @NonNull
  public final ImageView ivVisitDetailsMultiCarerIcon;

  @NonNull
  public final ImageView ivVisitDetailsVisitStatus;

  @NonNull
  public final LinearLayout llVisitDetailsPlannedActivitiesLayout;

  /**
   * The scroll container for the screen's content. Code that scrolls to a section, such as the
   * expenses list, would go through this view.
   */
  @NonNull
  public final NestedScrollView nsvVisitDetails;

  @NonNull
  public final RelativeLayout rlVisitDetailsCustomerDetailsLayout;

  @NonNull
  public final RelativeLayout rlVisitDetailsMultiCarerLayout;

  /**
   * These five RecyclerViews are only held here; nothing in this class sets an adapter or a layout
   * manager, so they show no rows until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvVisitDetailsAdHocActivities;

  @NonNull
  public final RecyclerView rvVisitDetailsCaseFields;

  @NonNull
  public final RecyclerView rvVisitDetailsExpenses;

  @NonNull
  public final RecyclerView rvVisitDetailsForms;

  @NonNull
  public final RecyclerView rvVisitDetailsPlannedActivities;

  @NonNull
  public final TextView tvVisitDetailsAssociatedCase;

  @NonNull
  public final TextView tvVisitDetailsAssociatedCaseHeader;

  @NonNull
  public final TextView tvVisitDetailsCaseFieldsHeader;

  @NonNull
  public final TextView tvVisitDetailsCompleteActivitiesWarning;

  @NonNull
  public final TextView tvVisitDetailsCompleteVisitNoteWarning;

  @NonNull
  public final TextView tvVisitDetailsCompletedTime;

  @NonNull
  public final TextView tvVisitDetailsCustomerAddress;

  @NonNull
  public final TextView tvVisitDetailsCustomerName;

  @NonNull
  public final TextView tvVisitDetailsExpensesHeader;

  @NonNull
  public final TextView tvVisitDetailsFormsHeader;

  @NonNull
  public final TextView tvVisitDetailsLoggedAsHeader;

  @NonNull
  public final TextView tvVisitDetailsMultiCarerCount;

  @NonNull
  public final TextView tvVisitDetailsPlannedActivitiesLabel;

  @NonNull
  public final TextView tvVisitDetailsPlannedTime;

  @NonNull
  public final TextView tvVisitDetailsPreviousLaterVisits;

  @NonNull
  public final TextView tvVisitDetailsRotaNote;

  @NonNull
  public final TextView tvVisitDetailsRotaNoteLabel;

  @NonNull
  public final TextView tvVisitDetailsVisitName;

  @NonNull
  public final TextView tvVisitDetailsVisitNote;

  /**
   * Typed only as View, so only generic View properties such as visibility apply to these line
   * views.
   */
  @NonNull
  public final View viewVisitDetailsCompleteActivitiesWarningLine;

  @NonNull
  public final View viewVisitDetailsCompleteVisitNoteWarningLine;

  @NonNull
  public final View viewVisitDetailsCompletedTimeSeparatingLine;

  @NonNull
  public final View viewVisitDetailsVisitNoteSeparatingLine;

  /**
   * Assigns each argument to the field of the same name and does no lookup itself. Arguments are
   * matched by position, so the subclass must pass the views in exactly this order.
   * _localFieldCount goes to ViewDataBinding, which uses it to size the slots it keeps for
   * observed objects.
   */
  protected VisitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddExpensesItemHeaderBinding btnVisitDetailsAddExpenses, Button btnVisitDetailsStartEndVisit,
      Button btnVisitDetailsTopBannerMessage, FrameLayout flVisitDetailsMainLayout,
      FormBtnBinding incVisitDetailsAdHocActivitiesButton,
      FormBtnBinding incVisitDetailsAddPRNButton,
      HeaderLayoutForVisitDetailsBinding incVisitDetailsHeader,
      FormBtnBinding incVisitDetailsLoggedAsText, ImageView ivVisitDetailsCustomerNameChevron,
      ImageView ivVisitDetailsMultiCarerIcon, ImageView ivVisitDetailsVisitStatus,
      LinearLayout llVisitDetailsPlannedActivitiesLayout, NestedScrollView nsvVisitDetails,
      RelativeLayout rlVisitDetailsCustomerDetailsLayout,
      RelativeLayout rlVisitDetailsMultiCarerLayout, RecyclerView rvVisitDetailsAdHocActivities,
      RecyclerView rvVisitDetailsCaseFields, RecyclerView rvVisitDetailsExpenses,
      RecyclerView rvVisitDetailsForms, RecyclerView rvVisitDetailsPlannedActivities,
      TextView tvVisitDetailsAssociatedCase, TextView tvVisitDetailsAssociatedCaseHeader,
      TextView tvVisitDetailsCaseFieldsHeader, TextView tvVisitDetailsCompleteActivitiesWarning,
      TextView tvVisitDetailsCompleteVisitNoteWarning, TextView tvVisitDetailsCompletedTime,
      TextView tvVisitDetailsCustomerAddress, TextView tvVisitDetailsCustomerName,
      TextView tvVisitDetailsExpensesHeader, TextView tvVisitDetailsFormsHeader,
      TextView tvVisitDetailsLoggedAsHeader, TextView tvVisitDetailsMultiCarerCount,
      TextView tvVisitDetailsPlannedActivitiesLabel, TextView tvVisitDetailsPlannedTime,
      TextView tvVisitDetailsPreviousLaterVisits, TextView tvVisitDetailsRotaNote,
      TextView tvVisitDetailsRotaNoteLabel, TextView tvVisitDetailsVisitName,
      TextView tvVisitDetailsVisitNote, View viewVisitDetailsCompleteActivitiesWarningLine,
      View viewVisitDetailsCompleteVisitNoteWarningLine,
      View viewVisitDetailsCompletedTimeSeparatingLine,
      View viewVisitDetailsVisitNoteSeparatingLine) {
    // Java requires the super call first; ViewDataBinding keeps the root and component before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVisitDetailsAddExpenses = btnVisitDetailsAddExpenses;
    this.btnVisitDetailsStartEndVisit = btnVisitDetailsStartEndVisit;
    this.btnVisitDetailsTopBannerMessage = btnVisitDetailsTopBannerMessage;
    this.flVisitDetailsMainLayout = flVisitDetailsMainLayout;
    this.incVisitDetailsAdHocActivitiesButton = incVisitDetailsAdHocActivitiesButton;
    this.incVisitDetailsAddPRNButton = incVisitDetailsAddPRNButton;
    this.incVisitDetailsHeader = incVisitDetailsHeader;
    this.incVisitDetailsLoggedAsText = incVisitDetailsLoggedAsText;
    this.ivVisitDetailsCustomerNameChevron = ivVisitDetailsCustomerNameChevron;
    this.ivVisitDetailsMultiCarerIcon = ivVisitDetailsMultiCarerIcon;
    this.ivVisitDetailsVisitStatus = ivVisitDetailsVisitStatus;
    this.llVisitDetailsPlannedActivitiesLayout = llVisitDetailsPlannedActivitiesLayout;
    this.nsvVisitDetails = nsvVisitDetails;
    this.rlVisitDetailsCustomerDetailsLayout = rlVisitDetailsCustomerDetailsLayout;
    this.rlVisitDetailsMultiCarerLayout = rlVisitDetailsMultiCarerLayout;
    this.rvVisitDetailsAdHocActivities = rvVisitDetailsAdHocActivities;
    this.rvVisitDetailsCaseFields = rvVisitDetailsCaseFields;
    this.rvVisitDetailsExpenses = rvVisitDetailsExpenses;
    this.rvVisitDetailsForms = rvVisitDetailsForms;
    this.rvVisitDetailsPlannedActivities = rvVisitDetailsPlannedActivities;
    this.tvVisitDetailsAssociatedCase = tvVisitDetailsAssociatedCase;
    this.tvVisitDetailsAssociatedCaseHeader = tvVisitDetailsAssociatedCaseHeader;
    this.tvVisitDetailsCaseFieldsHeader = tvVisitDetailsCaseFieldsHeader;
    this.tvVisitDetailsCompleteActivitiesWarning = tvVisitDetailsCompleteActivitiesWarning;
    this.tvVisitDetailsCompleteVisitNoteWarning = tvVisitDetailsCompleteVisitNoteWarning;
    this.tvVisitDetailsCompletedTime = tvVisitDetailsCompletedTime;
    this.tvVisitDetailsCustomerAddress = tvVisitDetailsCustomerAddress;
    this.tvVisitDetailsCustomerName = tvVisitDetailsCustomerName;
    this.tvVisitDetailsExpensesHeader = tvVisitDetailsExpensesHeader;
    this.tvVisitDetailsFormsHeader = tvVisitDetailsFormsHeader;
    this.tvVisitDetailsLoggedAsHeader = tvVisitDetailsLoggedAsHeader;
    this.tvVisitDetailsMultiCarerCount = tvVisitDetailsMultiCarerCount;
    this.tvVisitDetailsPlannedActivitiesLabel = tvVisitDetailsPlannedActivitiesLabel;
    this.tvVisitDetailsPlannedTime = tvVisitDetailsPlannedTime;
    this.tvVisitDetailsPreviousLaterVisits = tvVisitDetailsPreviousLaterVisits;
    this.tvVisitDetailsRotaNote = tvVisitDetailsRotaNote;
    this.tvVisitDetailsRotaNoteLabel = tvVisitDetailsRotaNoteLabel;
    this.tvVisitDetailsVisitName = tvVisitDetailsVisitName;
    this.tvVisitDetailsVisitNote = tvVisitDetailsVisitNote;
    this.viewVisitDetailsCompleteActivitiesWarningLine = viewVisitDetailsCompleteActivitiesWarningLine;
    this.viewVisitDetailsCompleteVisitNoteWarningLine = viewVisitDetailsCompleteVisitNoteWarningLine;
    this.viewVisitDetailsCompletedTimeSeparatingLine = viewVisitDetailsCompletedTimeSeparatingLine;
    this.viewVisitDetailsVisitNoteSeparatingLine = viewVisitDetailsVisitNoteSeparatingLine;
  }

  /**
   * Uses the default binding component. As with LayoutInflater.inflate, root supplies layout
   * params, and when attachToRoot is true the new tree is also added to root.
   */
  @NonNull
  public static VisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the {@link VisitDetailsBinding} from the given parameters.
   * @return The {@link VisitDetailsBinding} instance.
   */
  @NonNull
  @Deprecated
  public static VisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and binds the resulting tree. A null root with
    // attachToRoot false is allowed.
    return ViewDataBinding.<VisitDetailsBinding>inflateInternal(inflater, R.layout.visit_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is added to one.
   */
  @NonNull
  public static VisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the {@link VisitDetailsBinding} from the given parameters.
   * @return The {@link VisitDetailsBinding} instance.
   */
  @NonNull
  @Deprecated
  public static VisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which gives the same detached result as the overload above.
    return ViewDataBinding.<VisitDetailsBinding>inflateInternal(inflater, R.layout.visit_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated from visit_details elsewhere, using the default
   * component.
   */
  public static VisitDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method the binds the {@link VisitDetailsBinding} from the given parameters.
   * @return The {@link VisitDetailsBinding} instance.
   */
  @Deprecated
  public static VisitDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The cast holds
    // only when that view is the root of visit_details.
    return (VisitDetailsBinding)bind(component, view, R.layout.visit_details);
  }
}
