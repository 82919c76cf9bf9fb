/*
 * Maps layout resource ids to generated data-binding classes for 108 bound layouts, and answers
 * the reverse lookups that the data-binding runtime asks of a mapper. getDataBinder turns a
 * resource id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and checks that the root
 * view has a tag. It then routes the id to one of three helper switches, where the tag must equal
 * one expected string before the matching BindingImpl is built. getLayoutId maps a tag string back
 * to its resource id, and convertBrIdToString maps a BR id to a property name. Every table is
 * static, filled once in a static initializer and only read afterwards.
 */
package com.syrodex.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.databinding.ActivityCaseFieldBindingImpl;
import com.syrodex.mobile.databinding.ActivityCompleteBindingImpl;
import com.syrodex.mobile.databinding.ActivityCustomerActivitiesBindingImpl;
import com.syrodex.mobile.databinding.ActivityFiltersBindingImpl;
import com.syrodex.mobile.databinding.ActivityLayoutBindingImpl;
import com.syrodex.mobile.databinding.ActivityLayoutItemBindingImpl;
import com.syrodex.mobile.databinding.ActivityMedicationBindingImpl;
import com.syrodex.mobile.databinding.ActivityNonMedicationBindingImpl;
import com.syrodex.mobile.databinding.ActivityWorkplanlistBindingImpl;
import com.syrodex.mobile.databinding.AddExpensesItemHeaderBindingImpl;
import com.syrodex.mobile.databinding.BarcodeScannerBindingImpl;
import com.syrodex.mobile.databinding.BasiccarerLayoutBindingImpl;
import com.syrodex.mobile.databinding.BlanklayoutBindingImpl;
import com.syrodex.mobile.databinding.CarerLayoutBindingImpl;
import com.syrodex.mobile.databinding.CaseDashboardBindingImpl;
import com.syrodex.mobile.databinding.CaseDashboardHeaderBindingImpl;
import com.syrodex.mobile.databinding.CaseDetailsBindingImpl;
import com.syrodex.mobile.databinding.CaseFeedActivityBindingImpl;
import com.syrodex.mobile.databinding.CaseFormsSubmittedListBindingImpl;
import com.syrodex.mobile.databinding.CasesBindingImpl;
import com.syrodex.mobile.databinding.CompletedFormsNBindingImpl;
import com.syrodex.mobile.databinding.ComponentDropdownBindingImpl;
import com.syrodex.mobile.databinding.ComponentDropdownNBindingImpl;
import com.syrodex.mobile.databinding.ComponentMultichoiceBindingImpl;
import com.syrodex.mobile.databinding.ComponentMultichoiceNBindingImpl;
import com.syrodex.mobile.databinding.ComponentRendererBindingImpl;
import com.syrodex.mobile.databinding.CreateTaskLayoutBindingImpl;
import com.syrodex.mobile.databinding.CustomerCardBindingImpl;
import com.syrodex.mobile.databinding.CustomerDetailsNBindingImpl;
import com.syrodex.mobile.databinding.ExpenseTypesBindingImpl;
import com.syrodex.mobile.databinding.ExpensesBindingImpl;
import com.syrodex.mobile.databinding.FaqLayoutBindingImpl;
import com.syrodex.mobile.databinding.FindCaseCardItemBindingImpl;
import com.syrodex.mobile.databinding.FormBtnBindingImpl;
import com.syrodex.mobile.databinding.FormCompLabelBindingImpl;
import com.syrodex.mobile.databinding.FormComponentHiddenBindingImpl;
import com.syrodex.mobile.databinding.FormComponentLayoutBindingImpl;
import com.syrodex.mobile.databinding.FormComponentParaBindingImpl;
import com.syrodex.mobile.databinding.FormComponentPhotoBindingImpl;
import com.syrodex.mobile.databinding.FormComponentReadOnlyBindingImpl;
import com.syrodex.mobile.databinding.FormComponentSectionBindingImpl;
import com.syrodex.mobile.databinding.FormHeaderBindingImpl;
import com.syrodex.mobile.databinding.FormOverviewBindingImpl;
import com.syrodex.mobile.databinding.FormSbmPinDialogBindingImpl;
import com.syrodex.mobile.databinding.FormsListBindingImpl;
import com.syrodex.mobile.databinding.FragmentCustomerActivitiesBindingImpl;
import com.syrodex.mobile.databinding.HeaderLayoutBindingImpl;
import com.syrodex.mobile.databinding.HeaderLayoutForVisitDetailsBindingImpl;
import com.syrodex.mobile.databinding.HeaderListItemCustomerActivitiesBindingImpl;
import com.syrodex.mobile.databinding.HeaderSearchBindingImpl;
import com.syrodex.mobile.databinding.HelpCenterBindingImpl;
import com.syrodex.mobile.databinding.HelpHowToUseItemBindingImpl;
import com.syrodex.mobile.databinding.HelpListItemBindingImpl;
import com.syrodex.mobile.databinding.ItemResidentListBindingImpl;
import com.syrodex.mobile.databinding.ListItemAllActivitiesBindingImpl;
import com.syrodex.mobile.databinding.ListItemReasonCodesBindingImpl;
import com.syrodex.mobile.databinding.LoadMoreLayoutBindingImpl;
import com.syrodex.mobile.databinding.LoginNBindingImpl;
import com.syrodex.mobile.databinding.MenuItemBindingImpl;
import com.syrodex.mobile.databinding.NewNotiListItemBindingImpl;
import com.syrodex.mobile.databinding.NewsItemActivityBindingImpl;
import com.syrodex.mobile.databinding.NewsItemBindingImpl;
import com.syrodex.mobile.databinding.NewsItemCaseFieldBindingImpl;
import com.syrodex.mobile.databinding.NewsItemFormBindingImpl;
import com.syrodex.mobile.databinding.NewsItemLayoutBindingImpl;
import com.syrodex.mobile.databinding.NewsItemVisitBindingImpl;
import com.syrodex.mobile.databinding.NfcErrorDialogBindingImpl;
import com.syrodex.mobile.databinding.NfcVisitDialogBindingImpl;
import com.syrodex.mobile.databinding.NoteLayoutBindingImpl;
import com.syrodex.mobile.databinding.NotiListChildBindingImpl;
import com.syrodex.mobile.databinding.NotiListChildItemBindingImpl;
import com.syrodex.mobile.databinding.NotiListGroupBindingImpl;
import com.syrodex.mobile.databinding.NotificationListNBindingImpl;
import com.syrodex.mobile.databinding.OverviewCompLabelBindingImpl;
import com.syrodex.mobile.databinding.OverviewComponentTextBindingImpl;
import com.syrodex.mobile.databinding.OverviewComponetPhotoBindingImpl;
import com.syrodex.mobile.databinding.PinDialogBindingImpl;
import com.syrodex.mobile.databinding.PrivacyPolicyBindingImpl;
import com.syrodex.mobile.databinding.PrnMedicineBindingImpl;
import com.syrodex.mobile.databinding.ProgressbarItemBindingImpl;
import com.syrodex.mobile.databinding.QuickActivityCodeListRowBindingImpl;
import com.syrodex.mobile.databinding.QuickActivityFooterListRowBindingImpl;
import com.syrodex.mobile.databinding.QuickActivityLayoutBindingImpl;
import com.syrodex.mobile.databinding.QuickActivityListRowBindingImpl;
import com.syrodex.mobile.databinding.QuickCodeActivityLayoutNBindingImpl;
import com.syrodex.mobile.databinding.RendererBindingImpl;
import com.syrodex.mobile.databinding.ReportProblemBindingImpl;
import com.syrodex.mobile.databinding.SearchCaseActivityBindingImpl;
import com.syrodex.mobile.databinding.SelectFormNBindingImpl;
import com.syrodex.mobile.databinding.SelectPrnBindingImpl;
import com.syrodex.mobile.databinding.SettingsBindingImpl;
import com.syrodex.mobile.databinding.SignatureLayoutBindingImpl;
import com.syrodex.mobile.databinding.SplashBindingImpl;
import com.syrodex.mobile.databinding.SubmitButtonBindingImpl;
import com.syrodex.mobile.databinding.TabViewNBindingImpl;
import com.syrodex.mobile.databinding.TaskDetailsNBindingImpl;
import com.syrodex.mobile.databinding.TaskDetailsValidationBindingImpl;
import com.syrodex.mobile.databinding.TaskListNBindingImpl;
import com.syrodex.mobile.databinding.TaskNBindingImpl;
import com.syrodex.mobile.databinding.UpcomingTaskListNBindingImpl;
import com.syrodex.mobile.databinding.UseAppLayoutBindingImpl;
import com.syrodex.mobile.databinding.UserProfileBindingImpl;
import com.syrodex.mobile.databinding.VisitBindingImpl;
import com.syrodex.mobile.databinding.VisitDetailsBindingImpl;
import com.syrodex.mobile.databinding.VisitHistoryBindingImpl;
import com.syrodex.mobile.databinding.VisitHistoryDetailsBindingImpl;
import com.syrodex.mobile.databinding.VisitHistoryItemBindingImpl;
import com.syrodex.mobile.databinding.WorkplanItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding runtime's abstract mapper. Each override either answers for one of this
 * module's own layouts, tags or ids, or returns null or 0 when the input is not one of them.
 * Instances declare no fields, and everything they read lives in static tables, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 108, one per layout. 0 is never used, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one of ours".
   * Any new constant must be positive and unused, and it must also be added to the lookup block,
   * to the matching helper switch, and to the dispatch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCASEFIELD = 1;

  /**
   * The values follow the alphabetical order of the layout file names, so activity_complete, which
   * sorts right after activity_case_field, takes 2. Inserting a new layout into that order would
   * shift every later id. Appending it with the next free number avoids that, as
   * upcoming_task_list_n shows by taking 108 although its name sorts before use_app_layout.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETE = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMERACTIVITIES = 3;

  private static final int LAYOUT_ACTIVITYFILTERS = 4;

  private static final int LAYOUT_ACTIVITYLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYLAYOUTITEM = 6;

  private static final int LAYOUT_ACTIVITYMEDICATION = 7;

  private static final int LAYOUT_ACTIVITYNONMEDICATION = 8;

  private static final int LAYOUT_ACTIVITYWORKPLANLIST = 9;

  private static final int LAYOUT_ADDEXPENSESITEMHEADER = 10;

  private static final int LAYOUT_BARCODESCANNER = 11;

  private static final int LAYOUT_BASICCARERLAYOUT = 12;

  private static final int LAYOUT_BLANKLAYOUT = 13;

  private static final int LAYOUT_CARERLAYOUT = 14;

  private static final int LAYOUT_CASEDASHBOARD = 15;

  private static final int LAYOUT_CASEDASHBOARDHEADER = 16;

  private static final int LAYOUT_CASEDETAILS = 17;

  private static final int LAYOUT_CASEFEEDACTIVITY = 18;

  private static final int LAYOUT_CASEFORMSSUBMITTEDLIST = 19;

  private static final int LAYOUT_CASES = 20;

  private static final int LAYOUT_COMPLETEDFORMSN = 21;

  private static final int LAYOUT_COMPONENTDROPDOWN = 22;

  private static final int LAYOUT_COMPONENTDROPDOWNN = 23;

  private static final int LAYOUT_COMPONENTMULTICHOICE = 24;

  private static final int LAYOUT_COMPONENTMULTICHOICEN = 25;

  /**
   * COMPONENTRENDERER (26) and RENDERER (86) are two separate layouts, component_renderer and
   * renderer. Each has its own tag string, binding class and helper case, in different helpers.
   */
  private static final int LAYOUT_COMPONENTRENDERER = 26;

  private static final int LAYOUT_CREATETASKLAYOUT = 27;

  private static final int LAYOUT_CUSTOMERCARD = 28;

  private static final int LAYOUT_CUSTOMERDETAILSN = 29;

  /**
   * Declared before EXPENSETYPES because the declarations sort by constant name. EXPENSES comes
   * first there, since after the shared EXPENSE the next letters are 'S' and 'T'. The values sort
   * by layout file name instead, where expense_types wins because '_' is 95 and 's' is 115. That
   * gives 31 here and 30 below.
   */
  private static final int LAYOUT_EXPENSES = 31;

  /**
   * Swapping 30 and 31 would need no other edit. The lookup puts, the dispatch labels and the
   * helper cases all refer to the constant names, and both values stay inside the first group's 1
   * to 50 range.
   */
  private static final int LAYOUT_EXPENSETYPES = 30;

  private static final int LAYOUT_FAQLAYOUT = 32;

  private static final int LAYOUT_FINDCASECARDITEM = 33;

  private static final int LAYOUT_FORMBTN = 34;

  private static final int LAYOUT_FORMCOMPLABEL = 35;

  private static final int LAYOUT_FORMCOMPONENTHIDDEN = 36;

  private static final int LAYOUT_FORMCOMPONENTLAYOUT = 37;

  private static final int LAYOUT_FORMCOMPONENTPARA = 38;

  private static final int LAYOUT_FORMCOMPONENTPHOTO = 39;

  private static final int LAYOUT_FORMCOMPONENTREADONLY = 40;

  private static final int LAYOUT_FORMCOMPONENTSECTION = 41;

  private static final int LAYOUT_FORMHEADER = 42;

  private static final int LAYOUT_FORMOVERVIEW = 43;

  private static final int LAYOUT_FORMSBMPINDIALOG = 44;

  private static final int LAYOUT_FORMSLIST = 45;

  private static final int LAYOUT_FRAGMENTCUSTOMERACTIVITIES = 46;

  private static final int LAYOUT_HEADERLAYOUT = 47;

  private static final int LAYOUT_HEADERLAYOUTFORVISITDETAILS = 48;

  private static final int LAYOUT_HEADERLISTITEMCUSTOMERACTIVITIES = 49;

  /**
   * 50 is the top of the first helper's range. It is the last id that internalGetViewDataBinding0
   * handles and the last label in getDataBinder's first case group.
   */
  private static final int LAYOUT_HEADERSEARCH = 50;

  /**
   * 51 opens the middle range, which internalGetViewDataBinding1 handles up to USEAPPLAYOUT at
   * 100.
   */
  private static final int LAYOUT_HELPCENTER = 51;

  private static final int LAYOUT_HELPHOWTOUSEITEM = 52;

  private static final int LAYOUT_HELPLISTITEM = 53;

  private static final int LAYOUT_ITEMRESIDENTLIST = 54;

  private static final int LAYOUT_LISTITEMALLACTIVITIES = 55;

  private static final int LAYOUT_LISTITEMREASONCODES = 56;

  private static final int LAYOUT_LOADMORELAYOUT = 57;

  private static final int LAYOUT_LOGINN = 58;

  private static final int LAYOUT_MENUITEM = 59;

  private static final int LAYOUT_NEWNOTILISTITEM = 60;

  private static final int LAYOUT_NEWSITEM = 61;

  private static final int LAYOUT_NEWSITEMACTIVITY = 62;

  private static final int LAYOUT_NEWSITEMCASEFIELD = 63;

  private static final int LAYOUT_NEWSITEMFORM = 64;

  private static final int LAYOUT_NEWSITEMLAYOUT = 65;

  private static final int LAYOUT_NEWSITEMVISIT = 66;

  private static final int LAYOUT_NFCERRORDIALOG = 67;

  private static final int LAYOUT_NFCVISITDIALOG = 68;

  private static final int LAYOUT_NOTELAYOUT = 69;

  /**
   * Takes 73, after the three noti_list layouts at 70 to 72. Comparing notification_list_n with
   * noti_list_child, the fifth characters are 'f' (102) and '_' (95), so the noti_ names sort
   * first by file name. Among the constant names NOTIFICATIONLISTN comes first, because 'F'
   * precedes 'L', which is why it is declared above them.
   */
  private static final int LAYOUT_NOTIFICATIONLISTN = 73;

  private static final int LAYOUT_NOTILISTCHILD = 70;

  private static final int LAYOUT_NOTILISTCHILDITEM = 71;

  private static final int LAYOUT_NOTILISTGROUP = 72;

  private static final int LAYOUT_OVERVIEWCOMPLABEL = 74;

  private static final int LAYOUT_OVERVIEWCOMPONENTTEXT = 75;

  private static final int LAYOUT_OVERVIEWCOMPONETPHOTO = 76;

  private static final int LAYOUT_PINDIALOG = 77;

  private static final int LAYOUT_PRIVACYPOLICY = 78;

  private static final int LAYOUT_PRNMEDICINE = 79;

  private static final int LAYOUT_PROGRESSBARITEM = 80;

  private static final int LAYOUT_QUICKACTIVITYCODELISTROW = 81;

  private static final int LAYOUT_QUICKACTIVITYFOOTERLISTROW = 82;

  private static final int LAYOUT_QUICKACTIVITYLAYOUT = 83;

  private static final int LAYOUT_QUICKACTIVITYLISTROW = 84;

  private static final int LAYOUT_QUICKCODEACTIVITYLAYOUTN = 85;

  private static final int LAYOUT_RENDERER = 86;

  private static final int LAYOUT_REPORTPROBLEM = 87;

  private static final int LAYOUT_SEARCHCASEACTIVITY = 88;

  private static final int LAYOUT_SELECTFORMN = 89;

  private static final int LAYOUT_SELECTPRN = 90;

  private static final int LAYOUT_SETTINGS = 91;

  private static final int LAYOUT_SIGNATURELAYOUT = 92;

  private static final int LAYOUT_SPLASH = 93;

  private static final int LAYOUT_SUBMITBUTTON = 94;

  private static final int LAYOUT_TABVIEWN = 95;

  private static final int LAYOUT_TASKDETAILSN = 96;

  private static final int LAYOUT_TASKDETAILSVALIDATION = 97;

  private static final int LAYOUT_TASKLISTN = 98;

  private static final int LAYOUT_TASKN = 99;

  /**
   * 100 closes the middle range. Any id above it belongs to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_USEAPPLAYOUT = 100;

  /**
   * 101 is the first id of the last range, which internalGetViewDataBinding2 handles.
   */
  private static final int LAYOUT_USERPROFILE = 101;

  private static final int LAYOUT_VISIT = 102;

  private static final int LAYOUT_VISITDETAILS = 103;

  private static final int LAYOUT_VISITHISTORY = 104;

  private static final int LAYOUT_VISITHISTORYDETAILS = 105;

  private static final int LAYOUT_VISITHISTORYITEM = 106;

  /**
   * 107 is the last id whose value still follows layout-name order.
   */
  private static final int LAYOUT_WORKPLANITEM = 107;

  /**
   * Sits outside the alphabetical sequence. By name, upcoming_task_list_n falls between task_n and
   * use_app_layout, since 'p' comes before 's', yet it takes the next free number. That also puts
   * its case in the third helper beside the visit layouts rather than next to its neighbours by
   * name. As the highest id, it matches the 108 used as the starting capacity of both layout
   * lookups.
   */
  private static final int LAYOUT_UPCOMINGTASKLISTN = 108;

  /**
   * Maps R.layout values, which are large resource ids, to the dense internal ids above. 108 is
   * only the starting capacity and matches the number of layouts, so the puts below fill the array
   * without it having to grow. Putting the same R.layout key twice would overwrite the first entry
   * silently.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Each put links one layout resource to its internal id, in layout-name order, but for
    // upcoming_task_list_n, added last as 108. The put order does not affect the lookup. The class's
    // static initializer runs once before any use, and after that the shown code only reads this
    // array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_field, LAYOUT_ACTIVITYCASEFIELD);
    // Each put finds the key's slot by binary search and shifts later entries to keep the keys
    // sorted. The line order therefore changes only how much shifting happens while the array
    // fills, never the pairs it ends up holding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete, LAYOUT_ACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_activities, LAYOUT_ACTIVITYCUSTOMERACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, LAYOUT_ACTIVITYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout, LAYOUT_ACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_item, LAYOUT_ACTIVITYLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medication, LAYOUT_ACTIVITYMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_non_medication, LAYOUT_ACTIVITYNONMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workplanlist, LAYOUT_ACTIVITYWORKPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_expenses_item_header, LAYOUT_ADDEXPENSESITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_scanner, LAYOUT_BARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basiccarer_layout, LAYOUT_BASICCARERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blanklayout, LAYOUT_BLANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carer_layout, LAYOUT_CARERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_dashboard, LAYOUT_CASEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_dashboard_header, LAYOUT_CASEDASHBOARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_details, LAYOUT_CASEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_feed_activity, LAYOUT_CASEFEEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.case_forms_submitted_list, LAYOUT_CASEFORMSSUBMITTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cases, LAYOUT_CASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completed_forms_n, LAYOUT_COMPLETEDFORMSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_dropdown, LAYOUT_COMPONENTDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_dropdown_n, LAYOUT_COMPONENTDROPDOWNN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_multichoice, LAYOUT_COMPONENTMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_multichoice_n, LAYOUT_COMPONENTMULTICHOICEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_renderer, LAYOUT_COMPONENTRENDERER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_task_layout, LAYOUT_CREATETASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_card, LAYOUT_CUSTOMERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_details_n, LAYOUT_CUSTOMERDETAILSN);
    // expense_types is put before expenses here, matching ids 30 and 31, even though their
    // constants are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_types, LAYOUT_EXPENSETYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expenses, LAYOUT_EXPENSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_layout, LAYOUT_FAQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_case_card_item, LAYOUT_FINDCASECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_btn, LAYOUT_FORMBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_comp_label, LAYOUT_FORMCOMPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_component_hidden, LAYOUT_FORMCOMPONENTHIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_component_layout, LAYOUT_FORMCOMPONENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_component_para, LAYOUT_FORMCOMPONENTPARA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_component_photo, LAYOUT_FORMCOMPONENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_component_read_only, LAYOUT_FORMCOMPONENTREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_component_section, LAYOUT_FORMCOMPONENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_header, LAYOUT_FORMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_overview, LAYOUT_FORMOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_sbm_pin_dialog, LAYOUT_FORMSBMPINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forms_list, LAYOUT_FORMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_activities, LAYOUT_FRAGMENTCUSTOMERACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout_for_visit_details, LAYOUT_HEADERLAYOUTFORVISITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_list_item_customer_activities, LAYOUT_HEADERLISTITEMCUSTOMERACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_search, LAYOUT_HEADERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_center, LAYOUT_HELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_how_to_use_item, LAYOUT_HELPHOWTOUSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_list_item, LAYOUT_HELPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resident_list, LAYOUT_ITEMRESIDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_all_activities, LAYOUT_LISTITEMALLACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reason_codes, LAYOUT_LISTITEMREASONCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_layout, LAYOUT_LOADMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_n, LAYOUT_LOGINN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_noti_list_item, LAYOUT_NEWNOTILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_activity, LAYOUT_NEWSITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_case_field, LAYOUT_NEWSITEMCASEFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_form, LAYOUT_NEWSITEMFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_layout, LAYOUT_NEWSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item_visit, LAYOUT_NEWSITEMVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nfc_error_dialog, LAYOUT_NFCERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nfc_visit_dialog, LAYOUT_NFCVISITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_layout, LAYOUT_NOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noti_list_child, LAYOUT_NOTILISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noti_list_child_item, LAYOUT_NOTILISTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noti_list_group, LAYOUT_NOTILISTGROUP);
    // notification_list_n follows the three noti_list entries, matching its id 73, which comes
    // after their 70 to 72.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_n, LAYOUT_NOTIFICATIONLISTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_comp_label, LAYOUT_OVERVIEWCOMPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_component_text, LAYOUT_OVERVIEWCOMPONENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overview_componet_photo, LAYOUT_OVERVIEWCOMPONETPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_dialog, LAYOUT_PINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policy, LAYOUT_PRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prn_medicine, LAYOUT_PRNMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_item, LAYOUT_PROGRESSBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_activity_code_list_row, LAYOUT_QUICKACTIVITYCODELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_activity_footer_list_row, LAYOUT_QUICKACTIVITYFOOTERLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_activity_layout, LAYOUT_QUICKACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_activity_list_row, LAYOUT_QUICKACTIVITYLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_code_activity_layout_n, LAYOUT_QUICKCODEACTIVITYLAYOUTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.renderer, LAYOUT_RENDERER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_problem, LAYOUT_REPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_case_activity, LAYOUT_SEARCHCASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_form_n, LAYOUT_SELECTFORMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_prn, LAYOUT_SELECTPRN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings, LAYOUT_SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signature_layout, LAYOUT_SIGNATURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, LAYOUT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_button, LAYOUT_SUBMITBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_view_n, LAYOUT_TABVIEWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_details_n, LAYOUT_TASKDETAILSN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_details_validation, LAYOUT_TASKDETAILSVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_list_n, LAYOUT_TASKLISTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_n, LAYOUT_TASKN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.use_app_layout, LAYOUT_USEAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile, LAYOUT_USERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit, LAYOUT_VISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_details, LAYOUT_VISITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_history, LAYOUT_VISITHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_history_details, LAYOUT_VISITHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visit_history_item, LAYOUT_VISITHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workplan_item, LAYOUT_WORKPLANITEM);
    // With this last put the array holds 108 pairs: each key is an R.layout value and each value
    // from 1 to 108 appears once, so no internal id is left without a resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_task_list_n, LAYOUT_UPCOMINGTASKLISTN);
  }

  /**
   * Builds bindings for internal ids 1 to 50, from ACTIVITYCASEFIELD to HEADERSEARCH. Spreading
   * the 108 cases over three methods keeps each method body small; one switch with every case
   * would keep growing toward the JVM's 64 KB limit on a method's bytecode. The range covered here
   * must match the first case group in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // When getDataBinder calls this method, internalId is already known to lie between 1 and 50,
    // and tag is already known to be non-null.
    switch(internalId) {
      // Every case follows one pattern: compare the root view's tag with the layout's expected
      // string, build the binding on a match, and throw otherwise. Example: for
      // R.layout.activity_case_field the lookup gives 1, the first case group routes it here, and
      // a root tagged "layout/activity_case_field_0" yields a new ActivityCaseFieldBindingImpl.
      case  LAYOUT_ACTIVITYCASEFIELD: {
        // equals is called on the string literal, so a tag of some other type, such as an Integer,
        // simply compares false and reaches the throw rather than failing with a
        // ClassCastException.
        if ("layout/activity_case_field_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached, so two calls on the
          // same view give two distinct instances.
          return new ActivityCaseFieldBindingImpl(component, view);
        }
        // The message concatenates the received tag, which calls its toString, so the exception
        // shows what the view actually carried next to the layout that was expected.
        throw new IllegalArgumentException("The tag for activity_case_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETE: {
        if ("layout/activity_complete_0".equals(tag)) {
          return new ActivityCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERACTIVITIES: {
        if ("layout/activity_customer_activities_0".equals(tag)) {
          return new ActivityCustomerActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERS: {
        if ("layout/activity_filters_0".equals(tag)) {
          return new ActivityFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAYOUT: {
        if ("layout/activity_layout_0".equals(tag)) {
          return new ActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAYOUTITEM: {
        if ("layout/activity_layout_item_0".equals(tag)) {
          return new ActivityLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDICATION: {
        if ("layout/activity_medication_0".equals(tag)) {
          return new ActivityMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNONMEDICATION: {
        if ("layout/activity_non_medication_0".equals(tag)) {
          return new ActivityNonMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_non_medication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKPLANLIST: {
        if ("layout/activity_workplanlist_0".equals(tag)) {
          return new ActivityWorkplanlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_workplanlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDEXPENSESITEMHEADER: {
        if ("layout/add_expenses_item_header_0".equals(tag)) {
          return new AddExpensesItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_expenses_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BARCODESCANNER: {
        if ("layout/barcode_scanner_0".equals(tag)) {
          return new BarcodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for barcode_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICCARERLAYOUT: {
        if ("layout/basiccarer_layout_0".equals(tag)) {
          return new BasiccarerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basiccarer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BLANKLAYOUT: {
        if ("layout/blanklayout_0".equals(tag)) {
          return new BlanklayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blanklayout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARERLAYOUT: {
        if ("layout/carer_layout_0".equals(tag)) {
          return new CarerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carer_layout is invalid. Received: " + tag);
      }
      // case_dashboard and case_dashboard_header are separate layouts with ids 15 and 16. A header
      // root tagged "layout/case_dashboard_header_0" passed with the dashboard's resource id would
      // fail here, because equals compares whole strings.
      case  LAYOUT_CASEDASHBOARD: {
        if ("layout/case_dashboard_0".equals(tag)) {
          return new CaseDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEDASHBOARDHEADER: {
        if ("layout/case_dashboard_header_0".equals(tag)) {
          return new CaseDashboardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_dashboard_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEDETAILS: {
        if ("layout/case_details_0".equals(tag)) {
          return new CaseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEFEEDACTIVITY: {
        if ("layout/case_feed_activity_0".equals(tag)) {
          return new CaseFeedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_feed_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CASEFORMSSUBMITTEDLIST: {
        if ("layout/case_forms_submitted_list_0".equals(tag)) {
          return new CaseFormsSubmittedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for case_forms_submitted_list is invalid. Received: " + tag);
      }
      // Worked example: for R.layout.cases the lookup gives 20 and the first group sends 20 here.
      // Only the exact string "layout/cases_0" passes. A view tagged "layout/case_details_0" would
      // throw even though that layout is known, because each case accepts only its own tag.
      case  LAYOUT_CASES: {
        if ("layout/cases_0".equals(tag)) {
          return new CasesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cases is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEDFORMSN: {
        if ("layout/completed_forms_n_0".equals(tag)) {
          return new CompletedFormsNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for completed_forms_n is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTDROPDOWN: {
        if ("layout/component_dropdown_0".equals(tag)) {
          return new ComponentDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_dropdown is invalid. Received: " + tag);
      }
      // component_dropdown and component_dropdown_n are separate layouts with separate tags, so a
      // view inflated from one cannot be bound through the other's case.
      case  LAYOUT_COMPONENTDROPDOWNN: {
        if ("layout/component_dropdown_n_0".equals(tag)) {
          return new ComponentDropdownNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_dropdown_n is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMULTICHOICE: {
        if ("layout/component_multichoice_0".equals(tag)) {
          return new ComponentMultichoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_multichoice is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTMULTICHOICEN: {
        if ("layout/component_multichoice_n_0".equals(tag)) {
          return new ComponentMultichoiceNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_multichoice_n is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTRENDERER: {
        if ("layout/component_renderer_0".equals(tag)) {
          return new ComponentRendererBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_renderer is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATETASKLAYOUT: {
        if ("layout/create_task_layout_0".equals(tag)) {
          return new CreateTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERCARD: {
        if ("layout/customer_card_0".equals(tag)) {
          return new CustomerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERDETAILSN: {
        if ("layout/customer_details_n_0".equals(tag)) {
          return new CustomerDetailsNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_details_n is invalid. Received: " + tag);
      }
      // Cases here follow numeric order, so EXPENSETYPES (30) comes before EXPENSES (31). The
      // order of cases in a switch does not change which one runs.
      case  LAYOUT_EXPENSETYPES: {
        if ("layout/expense_types_0".equals(tag)) {
          return new ExpenseTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expense_types is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPENSES: {
        if ("layout/expenses_0".equals(tag)) {
          return new ExpensesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expenses is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQLAYOUT: {
        if ("layout/faq_layout_0".equals(tag)) {
          return new FaqLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDCASECARDITEM: {
        if ("layout/find_case_card_item_0".equals(tag)) {
          return new FindCaseCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_case_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMBTN: {
        if ("layout/form_btn_0".equals(tag)) {
          return new FormBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMCOMPLABEL: {
        if ("layout/form_comp_label_0".equals(tag)) {
          return new FormCompLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_comp_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMCOMPONENTHIDDEN: {
        if ("layout/form_component_hidden_0".equals(tag)) {
          return new FormComponentHiddenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_component_hidden is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMCOMPONENTLAYOUT: {
        if ("layout/form_component_layout_0".equals(tag)) {
          return new FormComponentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_component_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMCOMPONENTPARA: {
        if ("layout/form_component_para_0".equals(tag)) {
          return new FormComponentParaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_component_para is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMCOMPONENTPHOTO: {
        if ("layout/form_component_photo_0".equals(tag)) {
          return new FormComponentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_component_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMCOMPONENTREADONLY: {
        if ("layout/form_component_read_only_0".equals(tag)) {
          return new FormComponentReadOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_component_read_only is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMCOMPONENTSECTION: {
        if ("layout/form_component_section_0".equals(tag)) {
          return new FormComponentSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_component_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMHEADER: {
        if ("layout/form_header_0".equals(tag)) {
          return new FormHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMOVERVIEW: {
        if ("layout/form_overview_0".equals(tag)) {
          return new FormOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_overview is invalid. Received: " + tag);
      }
      // form_sbm_pin_dialog (44) and pin_dialog (77) are distinct layouts handled in different
      // helpers, each checked against its own full tag.
      case  LAYOUT_FORMSBMPINDIALOG: {
        if ("layout/form_sbm_pin_dialog_0".equals(tag)) {
          return new FormSbmPinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_sbm_pin_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMSLIST: {
        if ("layout/forms_list_0".equals(tag)) {
          return new FormsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forms_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERACTIVITIES: {
        if ("layout/fragment_customer_activities_0".equals(tag)) {
          return new FragmentCustomerActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLAYOUT: {
        if ("layout/header_layout_0".equals(tag)) {
          return new HeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLAYOUTFORVISITDETAILS: {
        if ("layout/header_layout_for_visit_details_0".equals(tag)) {
          return new HeaderLayoutForVisitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_layout_for_visit_details is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLISTITEMCUSTOMERACTIVITIES: {
        if ("layout/header_list_item_customer_activities_0".equals(tag)) {
          return new HeaderListItemCustomerActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_list_item_customer_activities is invalid. Received: " + tag);
      }
      // Last case of this helper, id 50. Its tag literal equals the key put into
      // InnerLayoutIdLookup for header_search, so getLayoutId and this check agree on the same
      // layout.
      case  LAYOUT_HEADERSEARCH: {
        if ("layout/header_search_0".equals(tag)) {
          return new HeaderSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_search is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 50 cases above. The routing in
    // getDataBinder sends only ids 1 to 50 here.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, from HELPCENTER to USEAPPLAYOUT, with the same
   * per-case tag check as the other two helpers. Its range must match the second case group in
   * getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper, id 51.
      case  LAYOUT_HELPCENTER: {
        if ("layout/help_center_0".equals(tag)) {
          return new HelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPHOWTOUSEITEM: {
        if ("layout/help_how_to_use_item_0".equals(tag)) {
          return new HelpHowToUseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_how_to_use_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPLISTITEM: {
        if ("layout/help_list_item_0".equals(tag)) {
          return new HelpListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESIDENTLIST: {
        if ("layout/item_resident_list_0".equals(tag)) {
          return new ItemResidentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resident_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMALLACTIVITIES: {
        if ("layout/list_item_all_activities_0".equals(tag)) {
          return new ListItemAllActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_all_activities is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREASONCODES: {
        if ("layout/list_item_reason_codes_0".equals(tag)) {
          return new ListItemReasonCodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reason_codes is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADMORELAYOUT: {
        if ("layout/load_more_layout_0".equals(tag)) {
          return new LoadMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_more_layout is invalid. Received: " + tag);
      }
      // Each tag literal here is also a key in InnerLayoutIdLookup. Editing one without the other
      // would let getLayoutId report a layout for a tag that this check then rejects, or the
      // reverse.
      case  LAYOUT_LOGINN: {
        if ("layout/login_n_0".equals(tag)) {
          return new LoginNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_n is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWNOTILISTITEM: {
        if ("layout/new_noti_list_item_0".equals(tag)) {
          return new NewNotiListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_noti_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEM: {
        if ("layout/news_item_0".equals(tag)) {
          return new NewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMACTIVITY: {
        if ("layout/news_item_activity_0".equals(tag)) {
          return new NewsItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMCASEFIELD: {
        if ("layout/news_item_case_field_0".equals(tag)) {
          return new NewsItemCaseFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_case_field is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMFORM: {
        if ("layout/news_item_form_0".equals(tag)) {
          return new NewsItemFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_form is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMLAYOUT: {
        if ("layout/news_item_layout_0".equals(tag)) {
          return new NewsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMVISIT: {
        if ("layout/news_item_visit_0".equals(tag)) {
          return new NewsItemVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_NFCERRORDIALOG: {
        if ("layout/nfc_error_dialog_0".equals(tag)) {
          return new NfcErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nfc_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NFCVISITDIALOG: {
        if ("layout/nfc_visit_dialog_0".equals(tag)) {
          return new NfcVisitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nfc_visit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTELAYOUT: {
        if ("layout/note_layout_0".equals(tag)) {
          return new NoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for note_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTILISTCHILD: {
        if ("layout/noti_list_child_0".equals(tag)) {
          return new NotiListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noti_list_child is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTILISTCHILDITEM: {
        if ("layout/noti_list_child_item_0".equals(tag)) {
          return new NotiListChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noti_list_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTILISTGROUP: {
        if ("layout/noti_list_group_0".equals(tag)) {
          return new NotiListGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for noti_list_group is invalid. Received: " + tag);
      }
      // Follows NOTILISTGROUP because the cases run in numeric order, 72 then 73.
      case  LAYOUT_NOTIFICATIONLISTN: {
        if ("layout/notification_list_n_0".equals(tag)) {
          return new NotificationListNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_n is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERVIEWCOMPLABEL: {
        if ("layout/overview_comp_label_0".equals(tag)) {
          return new OverviewCompLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_comp_label is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERVIEWCOMPONENTTEXT: {
        if ("layout/overview_component_text_0".equals(tag)) {
          return new OverviewComponentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_component_text is invalid. Received: " + tag);
      }
      // The tag literal, class name and constant all use the spelling overview_componet_photo. The
      // string must match the layout file name character for character, or every view of this
      // layout throws here.
      case  LAYOUT_OVERVIEWCOMPONETPHOTO: {
        if ("layout/overview_componet_photo_0".equals(tag)) {
          return new OverviewComponetPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_componet_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_PINDIALOG: {
        if ("layout/pin_dialog_0".equals(tag)) {
          return new PinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pin_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYPOLICY: {
        if ("layout/privacy_policy_0".equals(tag)) {
          return new PrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_PRNMEDICINE: {
        if ("layout/prn_medicine_0".equals(tag)) {
          return new PrnMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prn_medicine is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSBARITEM: {
        if ("layout/progressbar_item_0".equals(tag)) {
          return new ProgressbarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progressbar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKACTIVITYCODELISTROW: {
        if ("layout/quick_activity_code_list_row_0".equals(tag)) {
          return new QuickActivityCodeListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_activity_code_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKACTIVITYFOOTERLISTROW: {
        if ("layout/quick_activity_footer_list_row_0".equals(tag)) {
          return new QuickActivityFooterListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_activity_footer_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKACTIVITYLAYOUT: {
        if ("layout/quick_activity_layout_0".equals(tag)) {
          return new QuickActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_activity_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKACTIVITYLISTROW: {
        if ("layout/quick_activity_list_row_0".equals(tag)) {
          return new QuickActivityListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_activity_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_QUICKCODEACTIVITYLAYOUTN: {
        if ("layout/quick_code_activity_layout_n_0".equals(tag)) {
          return new QuickCodeActivityLayoutNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_code_activity_layout_n is invalid. Received: " + tag);
      }
      // Case for id 86, the renderer layout. It is separate from COMPONENTRENDERER (26), which the
      // first helper handles.
      case  LAYOUT_RENDERER: {
        if ("layout/renderer_0".equals(tag)) {
          return new RendererBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renderer is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTPROBLEM: {
        if ("layout/report_problem_0".equals(tag)) {
          return new ReportProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCASEACTIVITY: {
        if ("layout/search_case_activity_0".equals(tag)) {
          return new SearchCaseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_case_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTFORMN: {
        if ("layout/select_form_n_0".equals(tag)) {
          return new SelectFormNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_form_n is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPRN: {
        if ("layout/select_prn_0".equals(tag)) {
          return new SelectPrnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_prn is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGS: {
        if ("layout/settings_0".equals(tag)) {
          return new SettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNATURELAYOUT: {
        if ("layout/signature_layout_0".equals(tag)) {
          return new SignatureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signature_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASH: {
        if ("layout/splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITBUTTON: {
        if ("layout/submit_button_0".equals(tag)) {
          return new SubmitButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TABVIEWN: {
        if ("layout/tab_view_n_0".equals(tag)) {
          return new TabViewNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view_n is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKDETAILSN: {
        if ("layout/task_details_n_0".equals(tag)) {
          return new TaskDetailsNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_details_n is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKDETAILSVALIDATION: {
        if ("layout/task_details_validation_0".equals(tag)) {
          return new TaskDetailsValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_details_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKLISTN: {
        if ("layout/task_list_n_0".equals(tag)) {
          return new TaskListNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_list_n is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKN: {
        if ("layout/task_n_0".equals(tag)) {
          return new TaskNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_n is invalid. Received: " + tag);
      }
      // Last case of this helper, id 100.
      case  LAYOUT_USEAPPLAYOUT: {
        if ("layout/use_app_layout_0".equals(tag)) {
          return new UseAppLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for use_app_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, and getDataBinder routes none of those here.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 108, from USERPROFILE to WORKPLANITEM, then
   * UPCOMINGTASKLISTN. This is the last group, so a further layout would take id 109 and belong
   * here. That layout would also need a higher starting capacity in the lookups if they are to
   * stay exact.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Holds eight cases, 101 to 108, so this body stays far smaller than the two 50-case helpers.
    switch(internalId) {
      case  LAYOUT_USERPROFILE: {
        if ("layout/user_profile_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile is invalid. Received: " + tag);
      }
      // The tag must be exactly "layout/visit_0". The longer visit_details and visit_history tags
      // in the following cases never match it, because equals compares whole strings, not
      // prefixes.
      case  LAYOUT_VISIT: {
        if ("layout/visit_0".equals(tag)) {
          return new VisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITDETAILS: {
        if ("layout/visit_details_0".equals(tag)) {
          return new VisitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITHISTORY: {
        if ("layout/visit_history_0".equals(tag)) {
          return new VisitHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITHISTORYDETAILS: {
        if ("layout/visit_history_details_0".equals(tag)) {
          return new VisitHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_history_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VISITHISTORYITEM: {
        if ("layout/visit_history_item_0".equals(tag)) {
          return new VisitHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visit_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKPLANITEM: {
        if ("layout/workplan_item_0".equals(tag)) {
          return new WorkplanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for workplan_item is invalid. Received: " + tag);
      }
      // Comes after WORKPLANITEM because its id, 108, is the largest.
      case  LAYOUT_UPCOMINGTASKLISTN: {
        if ("layout/upcoming_task_list_n_0".equals(tag)) {
          return new UpcomingTaskListNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_task_list_n is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 108.
    return null;
  }

  /**
   * Entry point for a single root view, where layoutId is an R.layout value. Example: with
   * R.layout.visit and a root tagged "layout/visit_0", the lookup gives 102, the third group calls
   * internalGetViewDataBinding2, and a VisitBindingImpl comes back. An unknown R.layout value
   * returns null without reading the tag. A known layout throws RuntimeException on a null tag,
   * and IllegalArgumentException from the helper on a wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Binary search over the sorted keys: with 108 entries it needs at most seven probes, since
    // 2^7 is 128, however large the resource ids are.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored internal id is positive and nothing negative is ever put, so this test
    // separates known layouts from the missing-key result.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read here. The helpers compare it with the single string that
      // each layout expects.
      final Object tag = view.getTag();
      // A null tag is rejected once, here, so the helpers' equals calls never see null and a known
      // layout never returns null because of a missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This routes each internal id to the helper that holds its case. The three groups must
      // cover exactly 1 to 50, 51 to 100 and 101 to 108. An id listed here whose case is missing
      // from its helper comes back as null with no error.
      switch(localizedLayoutId) {
        // Labels in one group fall through to a single call, so adding an id to a group needs only
        // one more label.
        case LAYOUT_ACTIVITYCASEFIELD:
        case LAYOUT_ACTIVITYCOMPLETE:
        case LAYOUT_ACTIVITYCUSTOMERACTIVITIES:
        case LAYOUT_ACTIVITYFILTERS:
        case LAYOUT_ACTIVITYLAYOUT:
        case LAYOUT_ACTIVITYLAYOUTITEM:
        case LAYOUT_ACTIVITYMEDICATION:
        case LAYOUT_ACTIVITYNONMEDICATION:
        case LAYOUT_ACTIVITYWORKPLANLIST:
        case LAYOUT_ADDEXPENSESITEMHEADER:
        case LAYOUT_BARCODESCANNER:
        case LAYOUT_BASICCARERLAYOUT:
        case LAYOUT_BLANKLAYOUT:
        case LAYOUT_CARERLAYOUT:
        case LAYOUT_CASEDASHBOARD:
        case LAYOUT_CASEDASHBOARDHEADER:
        case LAYOUT_CASEDETAILS:
        case LAYOUT_CASEFEEDACTIVITY:
        case LAYOUT_CASEFORMSSUBMITTEDLIST:
        case LAYOUT_CASES:
        case LAYOUT_COMPLETEDFORMSN:
        case LAYOUT_COMPONENTDROPDOWN:
        case LAYOUT_COMPONENTDROPDOWNN:
        case LAYOUT_COMPONENTMULTICHOICE:
        case LAYOUT_COMPONENTMULTICHOICEN:
        case LAYOUT_COMPONENTRENDERER:
        case LAYOUT_CREATETASKLAYOUT:
        case LAYOUT_CUSTOMERCARD:
        case LAYOUT_CUSTOMERDETAILSN:
        // Listed in numeric order, 30 then 31, like the helper cases; the labels in a group could
        // appear in any order.
        case LAYOUT_EXPENSETYPES:
        case LAYOUT_EXPENSES:
        case LAYOUT_FAQLAYOUT:
        case LAYOUT_FINDCASECARDITEM:
        case LAYOUT_FORMBTN:
        case LAYOUT_FORMCOMPLABEL:
        case LAYOUT_FORMCOMPONENTHIDDEN:
        case LAYOUT_FORMCOMPONENTLAYOUT:
        case LAYOUT_FORMCOMPONENTPARA:
        case LAYOUT_FORMCOMPONENTPHOTO:
        case LAYOUT_FORMCOMPONENTREADONLY:
        case LAYOUT_FORMCOMPONENTSECTION:
        case LAYOUT_FORMHEADER:
        case LAYOUT_FORMOVERVIEW:
        case LAYOUT_FORMSBMPINDIALOG:
        case LAYOUT_FORMSLIST:
        case LAYOUT_FRAGMENTCUSTOMERACTIVITIES:
        case LAYOUT_HEADERLAYOUT:
        case LAYOUT_HEADERLAYOUTFORVISITDETAILS:
        case LAYOUT_HEADERLISTITEMCUSTOMERACTIVITIES:
        case LAYOUT_HEADERSEARCH: {
          // The helper gets the internal id rather than layoutId, so its cases compare against the
          // dense constants, and it gets the tag already read.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Second group, ids 51 to 100.
        case LAYOUT_HELPCENTER:
        case LAYOUT_HELPHOWTOUSEITEM:
        case LAYOUT_HELPLISTITEM:
        case LAYOUT_ITEMRESIDENTLIST:
        case LAYOUT_LISTITEMALLACTIVITIES:
        case LAYOUT_LISTITEMREASONCODES:
        case LAYOUT_LOADMORELAYOUT:
        case LAYOUT_LOGINN:
        case LAYOUT_MENUITEM:
        case LAYOUT_NEWNOTILISTITEM:
        case LAYOUT_NEWSITEM:
        case LAYOUT_NEWSITEMACTIVITY:
        case LAYOUT_NEWSITEMCASEFIELD:
        case LAYOUT_NEWSITEMFORM:
        case LAYOUT_NEWSITEMLAYOUT:
        case LAYOUT_NEWSITEMVISIT:
        case LAYOUT_NFCERRORDIALOG:
        case LAYOUT_NFCVISITDIALOG:
        case LAYOUT_NOTELAYOUT:
        case LAYOUT_NOTILISTCHILD:
        case LAYOUT_NOTILISTCHILDITEM:
        case LAYOUT_NOTILISTGROUP:
        case LAYOUT_NOTIFICATIONLISTN:
        case LAYOUT_OVERVIEWCOMPLABEL:
        case LAYOUT_OVERVIEWCOMPONENTTEXT:
        case LAYOUT_OVERVIEWCOMPONETPHOTO:
        case LAYOUT_PINDIALOG:
        case LAYOUT_PRIVACYPOLICY:
        case LAYOUT_PRNMEDICINE:
        case LAYOUT_PROGRESSBARITEM:
        case LAYOUT_QUICKACTIVITYCODELISTROW:
        case LAYOUT_QUICKACTIVITYFOOTERLISTROW:
        case LAYOUT_QUICKACTIVITYLAYOUT:
        case LAYOUT_QUICKACTIVITYLISTROW:
        case LAYOUT_QUICKCODEACTIVITYLAYOUTN:
        case LAYOUT_RENDERER:
        case LAYOUT_REPORTPROBLEM:
        case LAYOUT_SEARCHCASEACTIVITY:
        case LAYOUT_SELECTFORMN:
        case LAYOUT_SELECTPRN:
        case LAYOUT_SETTINGS:
        case LAYOUT_SIGNATURELAYOUT:
        case LAYOUT_SPLASH:
        case LAYOUT_SUBMITBUTTON:
        case LAYOUT_TABVIEWN:
        case LAYOUT_TASKDETAILSN:
        case LAYOUT_TASKDETAILSVALIDATION:
        case LAYOUT_TASKLISTN:
        case LAYOUT_TASKN:
        case LAYOUT_USEAPPLAYOUT: {
          // Same arguments as the first group. The tag travels along so that the helper does not
          // read it from the view again.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Third group, ids 101 to 108, including UPCOMINGTASKLISTN at 108.
        case LAYOUT_USERPROFILE:
        case LAYOUT_VISIT:
        case LAYOUT_VISITDETAILS:
        case LAYOUT_VISITHISTORY:
        case LAYOUT_VISITHISTORYDETAILS:
        case LAYOUT_VISITHISTORYITEM:
        case LAYOUT_WORKPLANITEM:
        case LAYOUT_UPCOMINGTASKLISTN: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, or when a positive id matched no group. All 108 constants
    // are listed above, so today only the first case leads here.
    return null;
  }

  /**
   * Variant that takes an array of root views, keyed by the same R.layout value as the single-view
   * form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup from resource id to internal id as the single-view form, with 0 meaning the
    // layout is not one of this class's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the rest of the array is not read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, just as in the single-view form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so every internal id passes through it and control
      // continues to the final return.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout value, not to the internal id. Example:
   * "layout/visit_0" returns R.layout.visit, which getDataBinder would then map to 102.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that call does not initialise
    // the class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, which
    // fills the map once. HashMap.get returns null for any string that was not put, including a
    // tag that differs only in letter case.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check. 0 reports an unknown tag, the same value an
    // unknown layout gets from the sparse lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its property name. Example: 47 gives "viewModel", 48 gives
   * "viewmodel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was not put, so any id outside 0 to 51 comes
    // back as null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on: the base adapters mapper from the androidx
   * data-binding library and the mapper in the core subpackage. Each call creates a fresh list
   * with fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written fully qualified because its simple name, DataBinderMapperImpl, is the same as this
    // class's own, which shadows it inside this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified for the same reason: another class named DataBinderMapperImpl, here in the
    // core subpackage.
    result.add(new com.syrodex.mobile.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. The JVM runs its static initializer on the first access to sKeys, so the BR name
   * table is built only when convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 52 entries, ids 0 to 51, one per bindable name. SparseArray keeps them sorted by key for
     * binary-search lookup.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // The names are in case-sensitive string order, and '_' (95) sorts before every lowercase
      // letter, so "_all" takes id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activityCode");
      sKeys.put(3, "activityCodes");
      sKeys.put(4, "activityCountClickListener");
      sKeys.put(5, "activityDefinition");
      sKeys.put(6, "addTopSpace");
      sKeys.put(7, "canEdit");
      sKeys.put(8, "carer");
      sKeys.put(9, "caseName");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "component");
      sKeys.put(12, "customerCase");
      sKeys.put(13, "data");
      sKeys.put(14, "desc");
      sKeys.put(15, "doneCancelEvent");
      sKeys.put(16, "form");
      sKeys.put(17, "headerEvent");
      sKeys.put(18, "headerName");
      // headerName (18) precedes headerNameVisible (19) because a string sorts before any longer
      // string that starts with it.
      sKeys.put(19, "headerNameVisible");
      sKeys.put(20, "headerText");
      sKeys.put(21, "headerTxt");
      sKeys.put(22, "hideCount");
      sKeys.put(23, "isDashboardCaseField");
      sKeys.put(24, "isReadOnlyForm");
      sKeys.put(25, "isTenantAdmin");
      sKeys.put(26, "isVisitCaseField");
      sKeys.put(27, "label");
      sKeys.put(28, "medicineName");
      sKeys.put(29, "message");
      sKeys.put(30, "multiSelectItem");
      sKeys.put(31, "nameText");
      sKeys.put(32, "news");
      // "noti" (33) precedes "notification" (34) because a prefix sorts before its extensions.
      sKeys.put(33, "noti");
      sKeys.put(34, "notification");
      sKeys.put(35, "onClickListener");
      sKeys.put(36, "otherCodes");
      sKeys.put(37, "permission");
      sKeys.put(38, "position");
      sKeys.put(39, "screen");
      sKeys.put(40, "selection");
      sKeys.put(41, "showOtherPhoneNumber");
      sKeys.put(42, "state");
      sKeys.put(43, "task");
      sKeys.put(44, "text");
      sKeys.put(45, "type");
      sKeys.put(46, "user");
      // viewModel (47) and viewmodel (48) are separate names, so both ids exist. 'M' (77) sorts
      // before 'm' (109), which fixes their order.
      sKeys.put(47, "viewModel");
      sKeys.put(48, "viewmodel");
      sKeys.put(49, "visitHistory");
      sKeys.put(50, "workPlanActivity");
      // 51 is the highest id, one below the capacity of 52, so the array fills exactly.
      sKeys.put(51, "workplan");
    }
  }

  /**
   * Second holder class, initialised on the first getLayoutId call with a non-null tag. Its keys
   * are the same tag literals the helper switches compare against, and its values are R.layout
   * ids, so each entry is the inverse of one case path through getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 108 is an initial capacity, not a limit. With the default load factor of 0.75, a table of
     * 128 slots resizes after 96 entries, so the 108 puts below trigger one resize and still all
     * fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and each value is that layout's
      // resource id. A second put with the same key would replace the first.
      sKeys.put("layout/activity_case_field_0", R.layout.activity_case_field);
      sKeys.put("layout/activity_complete_0", R.layout.activity_complete);
      sKeys.put("layout/activity_customer_activities_0", R.layout.activity_customer_activities);
      sKeys.put("layout/activity_filters_0", R.layout.activity_filters);
      sKeys.put("layout/activity_layout_0", R.layout.activity_layout);
      sKeys.put("layout/activity_layout_item_0", R.layout.activity_layout_item);
      sKeys.put("layout/activity_medication_0", R.layout.activity_medication);
      sKeys.put("layout/activity_non_medication_0", R.layout.activity_non_medication);
      sKeys.put("layout/activity_workplanlist_0", R.layout.activity_workplanlist);
      sKeys.put("layout/add_expenses_item_header_0", R.layout.add_expenses_item_header);
      sKeys.put("layout/barcode_scanner_0", R.layout.barcode_scanner);
      sKeys.put("layout/basiccarer_layout_0", R.layout.basiccarer_layout);
      sKeys.put("layout/blanklayout_0", R.layout.blanklayout);
      sKeys.put("layout/carer_layout_0", R.layout.carer_layout);
      sKeys.put("layout/case_dashboard_0", R.layout.case_dashboard);
      sKeys.put("layout/case_dashboard_header_0", R.layout.case_dashboard_header);
      sKeys.put("layout/case_details_0", R.layout.case_details);
      sKeys.put("layout/case_feed_activity_0", R.layout.case_feed_activity);
      sKeys.put("layout/case_forms_submitted_list_0", R.layout.case_forms_submitted_list);
      sKeys.put("layout/cases_0", R.layout.cases);
      sKeys.put("layout/completed_forms_n_0", R.layout.completed_forms_n);
      sKeys.put("layout/component_dropdown_0", R.layout.component_dropdown);
      sKeys.put("layout/component_dropdown_n_0", R.layout.component_dropdown_n);
      sKeys.put("layout/component_multichoice_0", R.layout.component_multichoice);
      sKeys.put("layout/component_multichoice_n_0", R.layout.component_multichoice_n);
      sKeys.put("layout/component_renderer_0", R.layout.component_renderer);
      sKeys.put("layout/create_task_layout_0", R.layout.create_task_layout);
      sKeys.put("layout/customer_card_0", R.layout.customer_card);
      sKeys.put("layout/customer_details_n_0", R.layout.customer_details_n);
      // expense_types and expenses appear in the same order as in the sparse lookup. Lookup
      // results in a HashMap do not depend on put order.
      sKeys.put("layout/expense_types_0", R.layout.expense_types);
      sKeys.put("layout/expenses_0", R.layout.expenses);
      sKeys.put("layout/faq_layout_0", R.layout.faq_layout);
      sKeys.put("layout/find_case_card_item_0", R.layout.find_case_card_item);
      sKeys.put("layout/form_btn_0", R.layout.form_btn);
      sKeys.put("layout/form_comp_label_0", R.layout.form_comp_label);
      sKeys.put("layout/form_component_hidden_0", R.layout.form_component_hidden);
      sKeys.put("layout/form_component_layout_0", R.layout.form_component_layout);
      sKeys.put("layout/form_component_para_0", R.layout.form_component_para);
      sKeys.put("layout/form_component_photo_0", R.layout.form_component_photo);
      sKeys.put("layout/form_component_read_only_0", R.layout.form_component_read_only);
      sKeys.put("layout/form_component_section_0", R.layout.form_component_section);
      sKeys.put("layout/form_header_0", R.layout.form_header);
      sKeys.put("layout/form_overview_0", R.layout.form_overview);
      sKeys.put("layout/form_sbm_pin_dialog_0", R.layout.form_sbm_pin_dialog);
      sKeys.put("layout/forms_list_0", R.layout.forms_list);
      sKeys.put("layout/fragment_customer_activities_0", R.layout.fragment_customer_activities);
      sKeys.put("layout/header_layout_0", R.layout.header_layout);
      sKeys.put("layout/header_layout_for_visit_details_0", R.layout.header_layout_for_visit_details);
      sKeys.put("layout/header_list_item_customer_activities_0", R.layout.header_list_item_customer_activities);
      sKeys.put("layout/header_search_0", R.layout.header_search);
      sKeys.put("layout/help_center_0", R.layout.help_center);
      sKeys.put("layout/help_how_to_use_item_0", R.layout.help_how_to_use_item);
      sKeys.put("layout/help_list_item_0", R.layout.help_list_item);
      sKeys.put("layout/item_resident_list_0", R.layout.item_resident_list);
      sKeys.put("layout/list_item_all_activities_0", R.layout.list_item_all_activities);
      sKeys.put("layout/list_item_reason_codes_0", R.layout.list_item_reason_codes);
      sKeys.put("layout/load_more_layout_0", R.layout.load_more_layout);
      sKeys.put("layout/login_n_0", R.layout.login_n);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/new_noti_list_item_0", R.layout.new_noti_list_item);
      sKeys.put("layout/news_item_0", R.layout.news_item);
      sKeys.put("layout/news_item_activity_0", R.layout.news_item_activity);
      sKeys.put("layout/news_item_case_field_0", R.layout.news_item_case_field);
      sKeys.put("layout/news_item_form_0", R.layout.news_item_form);
      sKeys.put("layout/news_item_layout_0", R.layout.news_item_layout);
      sKeys.put("layout/news_item_visit_0", R.layout.news_item_visit);
      sKeys.put("layout/nfc_error_dialog_0", R.layout.nfc_error_dialog);
      sKeys.put("layout/nfc_visit_dialog_0", R.layout.nfc_visit_dialog);
      sKeys.put("layout/note_layout_0", R.layout.note_layout);
      sKeys.put("layout/noti_list_child_0", R.layout.noti_list_child);
      sKeys.put("layout/noti_list_child_item_0", R.layout.noti_list_child_item);
      sKeys.put("layout/noti_list_group_0", R.layout.noti_list_group);
      // notification_list_n follows the noti_list entries, as in the sparse lookup and the helper
      // cases.
      sKeys.put("layout/notification_list_n_0", R.layout.notification_list_n);
      sKeys.put("layout/overview_comp_label_0", R.layout.overview_comp_label);
      sKeys.put("layout/overview_component_text_0", R.layout.overview_component_text);
      sKeys.put("layout/overview_componet_photo_0", R.layout.overview_componet_photo);
      sKeys.put("layout/pin_dialog_0", R.layout.pin_dialog);
      sKeys.put("layout/privacy_policy_0", R.layout.privacy_policy);
      sKeys.put("layout/prn_medicine_0", R.layout.prn_medicine);
      sKeys.put("layout/progressbar_item_0", R.layout.progressbar_item);
      sKeys.put("layout/quick_activity_code_list_row_0", R.layout.quick_activity_code_list_row);
      sKeys.put("layout/quick_activity_footer_list_row_0", R.layout.quick_activity_footer_list_row);
      sKeys.put("layout/quick_activity_layout_0", R.layout.quick_activity_layout);
      sKeys.put("layout/quick_activity_list_row_0", R.layout.quick_activity_list_row);
      sKeys.put("layout/quick_code_activity_layout_n_0", R.layout.quick_code_activity_layout_n);
      sKeys.put("layout/renderer_0", R.layout.renderer);
      sKeys.put("layout/report_problem_0", R.layout.report_problem);
      sKeys.put("layout/search_case_activity_0", R.layout.search_case_activity);
      sKeys.put("layout/select_form_n_0", R.layout.select_form_n);
      sKeys.put("layout/select_prn_0", R.layout.select_prn);
      sKeys.put("layout/settings_0", R.layout.settings);
      sKeys.put("layout/signature_layout_0", R.layout.signature_layout);
      sKeys.put("layout/splash_0", R.layout.splash);
      sKeys.put("layout/submit_button_0", R.layout.submit_button);
      sKeys.put("layout/tab_view_n_0", R.layout.tab_view_n);
      sKeys.put("layout/task_details_n_0", R.layout.task_details_n);
      sKeys.put("layout/task_details_validation_0", R.layout.task_details_validation);
      sKeys.put("layout/task_list_n_0", R.layout.task_list_n);
      sKeys.put("layout/task_n_0", R.layout.task_n);
      sKeys.put("layout/use_app_layout_0", R.layout.use_app_layout);
      sKeys.put("layout/user_profile_0", R.layout.user_profile);
      sKeys.put("layout/visit_0", R.layout.visit);
      sKeys.put("layout/visit_details_0", R.layout.visit_details);
      sKeys.put("layout/visit_history_0", R.layout.visit_history);
      sKeys.put("layout/visit_history_details_0", R.layout.visit_history_details);
      sKeys.put("layout/visit_history_item_0", R.layout.visit_history_item);
      sKeys.put("layout/workplan_item_0", R.layout.workplan_item);
      // Last of the 108 puts. A layout added to the sparse lookup and to a helper also needs its
      // key here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/upcoming_task_list_n_0", R.layout.upcoming_task_list_n);
    }
  }
}
