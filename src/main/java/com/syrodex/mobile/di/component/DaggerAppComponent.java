/*
 * Sets up dependency injection for the Android app through the dagger.android library: a Builder
 * takes the Application, and build() creates this component, which stores that Application and
 * makes one provider per injectable screen class. When inject(PSMobileApplication) runs, it gives
 * the application a DispatchingAndroidInjector backed by a map from 45 screen classes to those
 * providers. When a screen asks for injection, the dispatcher looks up the screen's class and
 * takes a new subcomponent factory from the provider. The factory's create checks the screen for
 * null and builds a subcomponent with a fresh module. That subcomponent's inject asks the module
 * for a view model, built with the shared Application, and stores it on the screen; the three
 * fragment subcomponents inject nothing.
 */
package com.syrodex.mobile.di.component;

import android.app.Application;

import com.syrodex.mobile.di.builder.ActivityBuilder_BindActivityFiltersActivityModule;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindActivityWithSubCategories;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindActivityWithoutSubCategories;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindAddNoteActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindBarCodeScanningActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindCarerTypeActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindCaseDashboardActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindCaseDetailsActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindCaseFeedActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindCaseFieldActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindCaseSearchActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindCaseSubmittedFormsListActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindComponentDropDownActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindComponentEditableActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindComponentMultiChoiceActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindCreateTaskActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindCustomerActivities;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindCustomerCaseDetailsActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindCustomerFragment;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindDropDownActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindExpenseTypesActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindExpensesActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindFAQActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindFormViewActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindFormsActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindHelpCenterActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindLoginActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindMedicationActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindNonMedicationActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindNotificationsFragment;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindPrivacyPolicyActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindQuickActivityUI;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindReportProblemActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindSelectPrnActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindSettingsActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindSignatureActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindSplashActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindTabViewActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindTaskDetailsActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindTaskListFragment;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindUseAppActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindUserDetailsActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindVisitHistoryActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindVisitHistoryDetailsActivity;
import com.syrodex.mobile.di.builder.ActivityBuilder_BindWorkPlanListActivityModule;
import com.syrodex.mobile.service.PSMobileApplication;
import com.syrodex.mobile.service.PSMobileApplication_MembersInjector;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategories;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategoriesModule;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategoriesModule_ProvideActivityWithoutSubcategoriesModuleFactory;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategoriesViewModel;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategories_MembersInjector;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategories;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesModule;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesModule_ProvideActivityWithSubcategoriesModuleFactory;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategories_MembersInjector;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersActivity;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersActivityModule;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersActivityModule_ProvideFilterActivityModuleFactory;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersActivity_MembersInjector;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersViewModel;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesActivity;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesActivity_MembersInjector;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesModule;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesModule_ProvideAddNoteActivityModuleFactory;
import com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesViewModel;
import com.syrodex.mobile.ui.addnote.AddNoteActivity;
import com.syrodex.mobile.ui.addnote.AddNoteActivityModule;
import com.syrodex.mobile.ui.addnote.AddNoteActivityModule_ProvideAddNoteActivityModuleFactory;
import com.syrodex.mobile.ui.addnote.AddNoteActivity_MembersInjector;
import com.syrodex.mobile.ui.addnote.AddNoteViewModel;
import com.syrodex.mobile.ui.barcodescanning.BarCodeScanningActivity;
import com.syrodex.mobile.ui.barcodescanning.BarCodeScanningActivityModule;
import com.syrodex.mobile.ui.barcodescanning.BarCodeScanningActivityModule_ProvideBarCodeScanningActivityModuleFactory;
import com.syrodex.mobile.ui.barcodescanning.BarCodeScanningActivity_MembersInjector;
import com.syrodex.mobile.ui.barcodescanning.BarCodeScanningViewModel;
import com.syrodex.mobile.ui.carertype.CarerTypeActivity;
import com.syrodex.mobile.ui.carertype.CarerTypeActivityModule;
import com.syrodex.mobile.ui.carertype.CarerTypeActivityModule_ProvideCarerTypeActivityModuleFactory;
import com.syrodex.mobile.ui.carertype.CarerTypeActivity_MembersInjector;
import com.syrodex.mobile.ui.carertype.CarerTypeViewModel;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity_MembersInjector;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardModule;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardModule_ProvideCaseDashboardModuleFactory;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardViewModel;
import com.syrodex.mobile.ui.casedetails.CaseDetailsActivity;
import com.syrodex.mobile.ui.casedetails.CaseDetailsActivityModule;
import com.syrodex.mobile.ui.casedetails.CaseDetailsActivityModule_ProvideCaseDetailsActivityModuleFactory;
import com.syrodex.mobile.ui.casedetails.CaseDetailsActivity_MembersInjector;
import com.syrodex.mobile.ui.casedetails.CaseDetailsViewModel;
import com.syrodex.mobile.ui.casefeed.CaseFeedActivity;
import com.syrodex.mobile.ui.casefeed.CaseFeedActivityModule;
import com.syrodex.mobile.ui.casefeed.CaseFeedActivityModule_ProvideCaseFeedActivityModuleFactory;
import com.syrodex.mobile.ui.casefeed.CaseFeedActivity_MembersInjector;
import com.syrodex.mobile.ui.casefeed.CaseFeedViewModel;
import com.syrodex.mobile.ui.casefield.CaseFieldActivity;
import com.syrodex.mobile.ui.casefield.CaseFieldActivityModule;
import com.syrodex.mobile.ui.casefield.CaseFieldActivityModule_ProvideCaseFieldActivityModuleFactory;
import com.syrodex.mobile.ui.casefield.CaseFieldActivity_MembersInjector;
import com.syrodex.mobile.ui.casefield.CaseFieldViewModel;
import com.syrodex.mobile.ui.casesearch.CaseSearchActivity;
import com.syrodex.mobile.ui.casesearch.CaseSearchActivityModule;
import com.syrodex.mobile.ui.casesearch.CaseSearchActivityModule_ProvideCaseSearchActivityModuleFactory;
import com.syrodex.mobile.ui.casesearch.CaseSearchActivity_MembersInjector;
import com.syrodex.mobile.ui.casesearch.CaseSearchViewModel;
import com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListActivity;
import com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListActivityModule;
import com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListActivityModule_ProvideCaseSubmittedFormsListActivityModuleFactory;
import com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListActivity_MembersInjector;
import com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListViewModel;
import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownActivity;
import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownActivityModule;
import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownActivityModule_ProvideDropDownActivityModuleFactory;
import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownActivity_MembersInjector;
import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownViewModel;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivity;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivityModule;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivityModule_ProvideComponentEditableActivityModuleFactory;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivity_MembersInjector;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableViewModel;
import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceActivity;
import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceActivityModule;
import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceActivityModule_ProvideHelpCenterActivityModuleFactory;
import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceActivity_MembersInjector;
import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceViewModel;
import com.syrodex.mobile.ui.createtask.CreateTaskActivity;
import com.syrodex.mobile.ui.createtask.CreateTaskActivityModule;
import com.syrodex.mobile.ui.createtask.CreateTaskActivityModule_ProvideCreateTaskActivityModuleFactory;
import com.syrodex.mobile.ui.createtask.CreateTaskActivity_MembersInjector;
import com.syrodex.mobile.ui.createtask.CreateTaskViewModel;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsActivity;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsActivity_MembersInjector;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsModule;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsModule_ProvideCustomerCaseDetailsActivityModuleFactory;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsViewModel;
import com.syrodex.mobile.ui.dropdown.DropDownActivity;
import com.syrodex.mobile.ui.dropdown.DropDownActivityModule;
import com.syrodex.mobile.ui.dropdown.DropDownActivityModule_ProvideDropDownActivityModuleFactory;
import com.syrodex.mobile.ui.dropdown.DropDownActivity_MembersInjector;
import com.syrodex.mobile.ui.dropdown.DropDownViewModel;
import com.syrodex.mobile.ui.expense.ExpenseActivity;
import com.syrodex.mobile.ui.expense.ExpenseActivityModule;
import com.syrodex.mobile.ui.expense.ExpenseActivityModule_ProvidesExpensesActivityViewModelFactory;
import com.syrodex.mobile.ui.expense.ExpenseActivity_MembersInjector;
import com.syrodex.mobile.ui.expense.ExpenseViewModel;
import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesActivity;
import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesActivityModule;
import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesActivityModule_ProvidesExpensesActivityTypesViewModelFactory;
import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesActivity_MembersInjector;
import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesViewModel;
import com.syrodex.mobile.ui.faq.FAQActivity;
import com.syrodex.mobile.ui.faq.FAQActivityModule;
import com.syrodex.mobile.ui.faq.FAQActivityModule_ProvideFAQActivityModuleFactory;
import com.syrodex.mobile.ui.faq.FAQActivity_MembersInjector;
import com.syrodex.mobile.ui.faq.FAQViewModel;
import com.syrodex.mobile.ui.forms.FormsActivity;
import com.syrodex.mobile.ui.forms.FormsActivityModule;
import com.syrodex.mobile.ui.forms.FormsActivityModule_ProvideHelpCenterActivityModuleFactory;
import com.syrodex.mobile.ui.forms.FormsActivity_MembersInjector;
import com.syrodex.mobile.ui.forms.FormsViewModel;
import com.syrodex.mobile.ui.formview.FormViewActivity;
import com.syrodex.mobile.ui.formview.FormViewActivity_MembersInjector;
import com.syrodex.mobile.ui.formview.FormViewModule;
import com.syrodex.mobile.ui.formview.FormViewModule_ProvidesFormViewViewModelFactory;
import com.syrodex.mobile.ui.formview.FormViewViewModel;
import com.syrodex.mobile.ui.helpcenter.HelpCenterActivity;
import com.syrodex.mobile.ui.helpcenter.HelpCenterActivityModule;
import com.syrodex.mobile.ui.helpcenter.HelpCenterActivityModule_ProvideHelpCenterActivityModuleFactory;
import com.syrodex.mobile.ui.helpcenter.HelpCenterActivity_MembersInjector;
import com.syrodex.mobile.ui.helpcenter.HelpCenterViewModel;
import com.syrodex.mobile.ui.login.LoginActivity;
import com.syrodex.mobile.ui.login.LoginActivityModule;
import com.syrodex.mobile.ui.login.LoginActivityModule_ProvideLoginViewModelFactory;
import com.syrodex.mobile.ui.login.LoginActivity_MembersInjector;
import com.syrodex.mobile.ui.login.LoginViewModel;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivityModule;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivityModule_ProvideMedicationActivityModuleFactory;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity_MembersInjector;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationViewModel;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivityModule;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivityModule_ProvideNonMedicationActivityModuleFactory;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity_MembersInjector;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationViewModel;
import com.syrodex.mobile.ui.privacypolicy.PrivacyPolicyActivity;
import com.syrodex.mobile.ui.privacypolicy.PrivacyPolicyActivityModule;
import com.syrodex.mobile.ui.privacypolicy.PrivacyPolicyActivityModule_ProvidePrivacyPolicyActivityModuleFactory;
import com.syrodex.mobile.ui.privacypolicy.PrivacyPolicyActivity_MembersInjector;
import com.syrodex.mobile.ui.privacypolicy.PrivacyPolicyViewModel;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUI;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUIModule;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUIModule_ProvideQuickActivityUIModuleFactory;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUIViewModel;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUI_MembersInjector;
import com.syrodex.mobile.ui.reportproblem.ReportProblemActivity;
import com.syrodex.mobile.ui.reportproblem.ReportProblemActivityModule;
import com.syrodex.mobile.ui.reportproblem.ReportProblemActivityModule_ProvideReportProblemActivityModuleFactory;
import com.syrodex.mobile.ui.reportproblem.ReportProblemActivity_MembersInjector;
import com.syrodex.mobile.ui.reportproblem.ReportProblemViewModel;
import com.syrodex.mobile.ui.selectprn.SelectPrnActivity;
import com.syrodex.mobile.ui.selectprn.SelectPrnActivityModule;
import com.syrodex.mobile.ui.selectprn.SelectPrnActivityModule_ProvideSelectPrnActivityModuleFactory;
import com.syrodex.mobile.ui.selectprn.SelectPrnActivity_MembersInjector;
import com.syrodex.mobile.ui.selectprn.SelectPrnViewModel;
import com.syrodex.mobile.ui.settings.SettingsActivity;
import com.syrodex.mobile.ui.settings.SettingsActivityModule;
import com.syrodex.mobile.ui.settings.SettingsActivityModule_ProvideSettingsActivityModuleFactory;
import com.syrodex.mobile.ui.settings.SettingsActivity_MembersInjector;
import com.syrodex.mobile.ui.settings.SettingsViewModel;
import com.syrodex.mobile.ui.signature.SignatureActivity;
import com.syrodex.mobile.ui.signature.SignatureActivityModule;
import com.syrodex.mobile.ui.signature.SignatureActivityModule_ProvideSignatureActivityModuleFactory;
import com.syrodex.mobile.ui.signature.SignatureActivity_MembersInjector;
import com.syrodex.mobile.ui.signature.SignatureViewModel;
import com.syrodex.mobile.ui.splash.SplashActivity;
import com.syrodex.mobile.ui.splash.SplashActivityModule;
import com.syrodex.mobile.ui.splash.SplashActivityModule_ProvideSplashViewModelFactory;
import com.syrodex.mobile.ui.splash.SplashActivity_MembersInjector;
import com.syrodex.mobile.ui.splash.SplashViewModel;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivityModule;
import com.syrodex.mobile.ui.tabview.TabViewActivityModule_ProvideTabViewActivityModuleFactory;
import com.syrodex.mobile.ui.tabview.TabViewActivity_MembersInjector;
import com.syrodex.mobile.ui.tabview.TabViewViewModel;
import com.syrodex.mobile.ui.tabview.fragment.customer.CustomerFragment;
import com.syrodex.mobile.ui.tabview.fragment.notifications.NotificationsFragment;
import com.syrodex.mobile.ui.tabview.fragment.tasklist.TaskListFragment;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivity;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivityModule;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivityModule_ProvideTaskDetailsViewModelFactory;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivity_MembersInjector;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsViewModel;
import com.syrodex.mobile.ui.useapp.UseAppActivity;
import com.syrodex.mobile.ui.useapp.UseAppActivityModule;
import com.syrodex.mobile.ui.useapp.UseAppActivityModule_ProvideUseAppActivityModuleFactory;
import com.syrodex.mobile.ui.useapp.UseAppActivity_MembersInjector;
import com.syrodex.mobile.ui.useapp.UseAppViewModel;
import com.syrodex.mobile.ui.userdetails.UserDetailsActivity;
import com.syrodex.mobile.ui.userdetails.UserDetailsActivityModule;
import com.syrodex.mobile.ui.userdetails.UserDetailsActivityModule_ProvideUserDetailsActivityModuleFactory;
import com.syrodex.mobile.ui.userdetails.UserDetailsActivity_MembersInjector;
import com.syrodex.mobile.ui.userdetails.UserDetailsViewModel;
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivity;
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivityModule;
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivityModule_ProvideVisitHistoryActivityModuleFactory;
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivity_MembersInjector;
import com.syrodex.mobile.ui.visithistory.VisitHistoryViewModel;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsActivity;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsActivity_MembersInjector;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsModule;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsModule_ProvideVisitHistoryDetailsModuleFactory;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsViewModel;
import com.syrodex.mobile.ui.workplan.WorkPlanListActivity;
import com.syrodex.mobile.ui.workplan.WorkPlanListActivity_MembersInjector;
import com.syrodex.mobile.ui.workplan.WorkplanListActivityModule;
import com.syrodex.mobile.ui.workplan.WorkplanListActivityModule_ProvideWorkPlanListActivityModuleFactory;
import com.syrodex.mobile.ui.workplan.WorkplanListViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its state is the Application plus 45 provider fields, all written once in
 * initialize during construction and only read after that, so it has no setters and no lazy parts.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A named handle to this component for the anonymous providers in initialize and for the static
   * nested factories, which have no implicit outer reference. Field initializers run before the
   * constructor body, so this is already set when initialize builds the providers that capture it.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Like every provider field below it, this is null until initialize assigns it and is read only
   * by getMapOfClassOfAndProviderOfFactoryOf, where it becomes the map value for its screen class
   * (here LoginActivity).
   */
  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  /**
   * Reached when the dispatcher is asked to inject a SplashActivity; its get() returns a
   * SplashActivitySubcomponentFactory bound to this component.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * The value for TaskDetailsActivity.class in the class-keyed map; each get() makes a new factory
   * instead of reusing one.
   */
  private Provider<ActivityBuilder_BindTaskDetailsActivity.TaskDetailsActivitySubcomponent.Factory>
      taskDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Factory>
      privacyPolicyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFAQActivity.FAQActivitySubcomponent.Factory> fAQActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindHelpCenterActivity.HelpCenterActivitySubcomponent.Factory>
      helpCenterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUserDetailsActivity.UserDetailsActivitySubcomponent.Factory>
      userDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUseAppActivity.UseAppActivitySubcomponent.Factory> useAppActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddNoteActivity.AddNoteActivitySubcomponent.Factory>
      addNoteActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSignatureActivity.SignatureActivitySubcomponent.Factory>
      signatureActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindReportProblemActivity.ReportProblemActivitySubcomponent.Factory>
      reportProblemActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindQuickActivityUI.QuickActivityUISubcomponent.Factory> quickActivityUISubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBarCodeScanningActivity.BarCodeScanningActivitySubcomponent.Factory>
      barCodeScanningActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCaseFieldActivity.CaseFieldActivitySubcomponent.Factory>
      caseFieldActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectPrnActivity.SelectPrnActivitySubcomponent.Factory>
      selectPrnActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCaseFeedActivity.CaseFeedActivitySubcomponent.Factory>
      caseFeedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCarerTypeActivity.CarerTypeActivitySubcomponent.Factory>
      carerTypeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCaseDetailsActivity.CaseDetailsActivitySubcomponent.Factory>
      caseDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCaseSearchActivity.CaseSearchActivitySubcomponent.Factory>
      caseSearchActivitySubcomponentFactoryProvider;

  /**
   * The longest factory type in the set; the field is typed exactly to that factory interface, and
   * the map method widens it with a raw cast.
   */
  private Provider<ActivityBuilder_BindCaseSubmittedFormsListActivity.CaseSubmittedFormsListActivitySubcomponent.Factory>
      caseSubmittedFormsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVisitHistoryActivity.VisitHistoryActivitySubcomponent.Factory>
      visitHistoryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindComponentDropDownActivity.ComponentDropDownActivitySubcomponent.Factory>
      componentDropDownActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindComponentMultiChoiceActivity.ComponentMultiChoiceActivitySubcomponent.Factory>
      componentMultiChoiceActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent.Factory> formsActivitySubcomponentFactoryProvider;

  /**
   * Paired in the map with ActivityWithSubcategories.class, a screen whose subcomponent takes a
   * parameter named subcategories rather than activity.
   */
  private Provider<ActivityBuilder_BindActivityWithSubCategories.ActivityWithSubcategoriesSubcomponent.Factory>
      activityWithSubcategoriesSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindActivityWithoutSubCategories.ActivityWithoutSubcategoriesSubcomponent.Factory>
      activityWithoutSubcategoriesSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVisitHistoryDetailsActivity.VisitHistoryDetailsActivitySubcomponent.Factory>
      visitHistoryDetailsActivitySubcomponentFactoryProvider;

  /**
   * Its factory type sits in ActivityBuilder_BindWorkPlanListActivityModule, while the module the
   * subcomponent instantiates is WorkplanListActivityModule; both names must be kept exactly as
   * written when editing.
   */
  private Provider<ActivityBuilder_BindWorkPlanListActivityModule.WorkPlanListActivitySubcomponent.Factory>
      workPlanListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMedicationActivity.MedicationActivitySubcomponent.Factory>
      medicationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNonMedicationActivity.NonMedicationActivitySubcomponent.Factory>
      nonMedicationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFormViewActivity.FormViewActivitySubcomponent.Factory> formViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCreateTaskActivity.CreateTaskActivitySubcomponent.Factory>
      createTaskActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCustomerActivities.CustomerActivitiesActivitySubcomponent.Factory>
      customerActivitiesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTabViewActivity.TabViewActivitySubcomponent.Factory> tabViewActivitySubcomponentFactoryProvider;

  /**
   * First of three fragment providers (customer, notifications, task list). Their subcomponents
   * inject nothing, but the map entry still lets the dispatcher find a factory for the fragment's
   * class.
   */
  private Provider<ActivityBuilder_BindCustomerFragment.CustomerFragmentSubcomponent.Factory>
      customerFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory>
      notificationsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTaskListFragment.TaskListFragmentSubcomponent.Factory>
      taskListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCustomerCaseDetailsActivity.CustomerCaseDetailsActivitySubcomponent.Factory>
      customerCaseDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCaseDashboardActivity.CaseDashboardActivitySubcomponent.Factory>
      caseDashboardActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindComponentEditableActivity.ComponentEditableActivitySubcomponent.Factory>
      componentEditableActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDropDownActivity.DropDownActivitySubcomponent.Factory> dropDownActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindActivityFiltersActivityModule.ActivityFiltersActivitySubcomponent.Factory>
      activityFiltersActivitySubcomponentFactoryProvider;

  /**
   * The ExpenseActivity entry. Its factory interface lives in
   * ActivityBuilder_BindExpensesActivity, with a plural name, even though the screen class is
   * ExpenseActivity.
   */
  private Provider<ActivityBuilder_BindExpensesActivity.ExpenseActivitySubcomponent.Factory> expenseActivitySubcomponentFactoryProvider;

  /**
   * Last provider field. It matches the 45th and final put in the map method, so adding a screen
   * means a new field here, a new assignment in initialize and a new put with a larger map size.
   */
  private Provider<ActivityBuilder_BindExpenseTypesActivity.ExpenseTypesActivitySubcomponent.Factory>
      expenseTypesActivitySubcomponentFactoryProvider;

  /**
   * The single Application given to the Builder. Every subcomponent reads it as
   * appComponent.application and passes it to its module's provide method, so all view models
   * built here get the same instance.
   */
  private Application application;

  /**
   * Private, so Builder.build is the only way in, and build has already checked that the
   * application is set and non-null.
   */
  private DaggerAppComponent(Application applicationParam) {

    // This must finish before any map is built, because the map reads the provider fields that
    // initialize assigns; here it runs inside the constructor, so no caller can see the component
    // half-built.
    initialize(applicationParam);
  }

  /**
   * Returns a new, empty Builder each time. The caller has to call application(...) before
   * build(), or build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw (Provider) casts below. Java generics are invariant,
   * so a Provider of one concrete subcomponent factory type cannot be assigned directly to
   * Provider<AndroidInjector.Factory<?>>.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Builds a new map on every call, sized for 45 entries to match the 45 put calls. For example,
    // when a LoginActivity is dispatched, its class key yields
    // loginActivitySubcomponentFactoryProvider, whose get() returns a
    // LoginActivitySubcomponentFactory; create(activity) then builds the subcomponent that injects
    // the screen. Each key is a distinct screen class, so each class maps to exactly one provider.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(45)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(TaskDetailsActivity.class, (Provider) taskDetailsActivitySubcomponentFactoryProvider)
        .put(PrivacyPolicyActivity.class, (Provider) privacyPolicyActivitySubcomponentFactoryProvider)
        .put(FAQActivity.class, (Provider) fAQActivitySubcomponentFactoryProvider)
        .put(HelpCenterActivity.class, (Provider) helpCenterActivitySubcomponentFactoryProvider)
        .put(UserDetailsActivity.class, (Provider) userDetailsActivitySubcomponentFactoryProvider)
        .put(UseAppActivity.class, (Provider) useAppActivitySubcomponentFactoryProvider)
        .put(AddNoteActivity.class, (Provider) addNoteActivitySubcomponentFactoryProvider)
        .put(SignatureActivity.class, (Provider) signatureActivitySubcomponentFactoryProvider)
        .put(ReportProblemActivity.class, (Provider) reportProblemActivitySubcomponentFactoryProvider)
        .put(QuickActivityUI.class, (Provider) quickActivityUISubcomponentFactoryProvider)
        .put(BarCodeScanningActivity.class, (Provider) barCodeScanningActivitySubcomponentFactoryProvider)
        .put(CaseFieldActivity.class, (Provider) caseFieldActivitySubcomponentFactoryProvider)
        .put(SelectPrnActivity.class, (Provider) selectPrnActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(CaseFeedActivity.class, (Provider) caseFeedActivitySubcomponentFactoryProvider)
        .put(CarerTypeActivity.class, (Provider) carerTypeActivitySubcomponentFactoryProvider)
        .put(CaseDetailsActivity.class, (Provider) caseDetailsActivitySubcomponentFactoryProvider)
        .put(CaseSearchActivity.class, (Provider) caseSearchActivitySubcomponentFactoryProvider)
        .put(CaseSubmittedFormsListActivity.class, (Provider) caseSubmittedFormsListActivitySubcomponentFactoryProvider)
        .put(VisitHistoryActivity.class, (Provider) visitHistoryActivitySubcomponentFactoryProvider)
        .put(ComponentDropDownActivity.class, (Provider) componentDropDownActivitySubcomponentFactoryProvider)
        .put(ComponentMultiChoiceActivity.class, (Provider) componentMultiChoiceActivitySubcomponentFactoryProvider)
        .put(FormsActivity.class, (Provider) formsActivitySubcomponentFactoryProvider)
        .put(ActivityWithSubcategories.class, (Provider) activityWithSubcategoriesSubcomponentFactoryProvider)
        .put(ActivityWithoutSubcategories.class, (Provider) activityWithoutSubcategoriesSubcomponentFactoryProvider)
        .put(VisitHistoryDetailsActivity.class, (Provider) visitHistoryDetailsActivitySubcomponentFactoryProvider)
        .put(WorkPlanListActivity.class, (Provider) workPlanListActivitySubcomponentFactoryProvider)
        .put(MedicationActivity.class, (Provider) medicationActivitySubcomponentFactoryProvider)
        .put(NonMedicationActivity.class, (Provider) nonMedicationActivitySubcomponentFactoryProvider)
        .put(FormViewActivity.class, (Provider) formViewActivitySubcomponentFactoryProvider)
        .put(CreateTaskActivity.class, (Provider) createTaskActivitySubcomponentFactoryProvider)
        .put(CustomerActivitiesActivity.class, (Provider) customerActivitiesActivitySubcomponentFactoryProvider)
        .put(TabViewActivity.class, (Provider) tabViewActivitySubcomponentFactoryProvider)
        .put(CustomerFragment.class, (Provider) customerFragmentSubcomponentFactoryProvider)
        .put(NotificationsFragment.class, (Provider) notificationsFragmentSubcomponentFactoryProvider)
        .put(TaskListFragment.class, (Provider) taskListFragmentSubcomponentFactoryProvider)
        .put(CustomerCaseDetailsActivity.class, (Provider) customerCaseDetailsActivitySubcomponentFactoryProvider)
        .put(CaseDashboardActivity.class, (Provider) caseDashboardActivitySubcomponentFactoryProvider)
        .put(ComponentEditableActivity.class, (Provider) componentEditableActivitySubcomponentFactoryProvider)
        .put(DropDownActivity.class, (Provider) dropDownActivitySubcomponentFactoryProvider)
        .put(ActivityFiltersActivity.class, (Provider) activityFiltersActivitySubcomponentFactoryProvider)
        .put(ExpenseActivity.class, (Provider) expenseActivitySubcomponentFactoryProvider)
        .put(ExpenseTypesActivity.class, (Provider) expenseTypesActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Wraps the class-keyed map in a DispatchingAndroidInjector. The second, string-keyed map is
   * empty, so only the 45 classes above are known, and injecting any other type through this
   * dispatcher throws IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Assigns the application and then all 45 providers. Each provider is an anonymous class whose
   * get() builds a new factory around appComponent, with no caching, so every dispatch allocates
   * one small factory. The order of the assignments does not matter, because no get() runs until a
   * map is built after construction.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    // Stored before any provider exists, though the providers read it only later, through the
    // subcomponents they create.
    this.application = applicationParam;

    // Pattern repeated for all 45 providers: get() captures the appComponent field, not a local
    // variable, so each factory it returns refers to this same root component.
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
        // A new factory on every call. Two LoginActivity instances dispatched one after another
        // get two separate factories, each of which creates its own subcomponent and module.
        return new LoginActivitySubcomponentFactory(appComponent);
      }
    };

    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory(appComponent);
      }
    };

    this.taskDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindTaskDetailsActivity.TaskDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTaskDetailsActivity.TaskDetailsActivitySubcomponent.Factory get() {
        return new TaskDetailsActivitySubcomponentFactory(appComponent);
      }
    };

    this.privacyPolicyActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Factory get() {
        return new PrivacyPolicyActivitySubcomponentFactory(appComponent);
      }
    };

    this.fAQActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindFAQActivity.FAQActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFAQActivity.FAQActivitySubcomponent.Factory get() {
        return new FAQActivitySubcomponentFactory(appComponent);
      }
    };

    this.helpCenterActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindHelpCenterActivity.HelpCenterActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindHelpCenterActivity.HelpCenterActivitySubcomponent.Factory get() {
        return new HelpCenterActivitySubcomponentFactory(appComponent);
      }
    };

    this.userDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindUserDetailsActivity.UserDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUserDetailsActivity.UserDetailsActivitySubcomponent.Factory get() {
        return new UserDetailsActivitySubcomponentFactory(appComponent);
      }
    };

    this.useAppActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindUseAppActivity.UseAppActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUseAppActivity.UseAppActivitySubcomponent.Factory get() {
        return new UseAppActivitySubcomponentFactory(appComponent);
      }
    };

    this.addNoteActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindAddNoteActivity.AddNoteActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddNoteActivity.AddNoteActivitySubcomponent.Factory get() {
        return new AddNoteActivitySubcomponentFactory(appComponent);
      }
    };

    this.signatureActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindSignatureActivity.SignatureActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSignatureActivity.SignatureActivitySubcomponent.Factory get() {
        return new SignatureActivitySubcomponentFactory(appComponent);
      }
    };

    this.reportProblemActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindReportProblemActivity.ReportProblemActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindReportProblemActivity.ReportProblemActivitySubcomponent.Factory get() {
        return new ReportProblemActivitySubcomponentFactory(appComponent);
      }
    };

    // The QuickActivityUI provider follows the same shape; the only difference is that the screen
    // class name has no Activity suffix.
    this.quickActivityUISubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindQuickActivityUI.QuickActivityUISubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindQuickActivityUI.QuickActivityUISubcomponent.Factory get() {
        return new QuickActivityUISubcomponentFactory(appComponent);
      }
    };

    this.barCodeScanningActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindBarCodeScanningActivity.BarCodeScanningActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindBarCodeScanningActivity.BarCodeScanningActivitySubcomponent.Factory get() {
        return new BarCodeScanningActivitySubcomponentFactory(appComponent);
      }
    };

    this.caseFieldActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCaseFieldActivity.CaseFieldActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCaseFieldActivity.CaseFieldActivitySubcomponent.Factory get() {
        return new CaseFieldActivitySubcomponentFactory(appComponent);
      }
    };

    this.selectPrnActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindSelectPrnActivity.SelectPrnActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectPrnActivity.SelectPrnActivitySubcomponent.Factory get() {
        return new SelectPrnActivitySubcomponentFactory(appComponent);
      }
    };

    this.settingsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory(appComponent);
      }
    };

    this.caseFeedActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCaseFeedActivity.CaseFeedActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCaseFeedActivity.CaseFeedActivitySubcomponent.Factory get() {
        return new CaseFeedActivitySubcomponentFactory(appComponent);
      }
    };

    this.carerTypeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCarerTypeActivity.CarerTypeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCarerTypeActivity.CarerTypeActivitySubcomponent.Factory get() {
        return new CarerTypeActivitySubcomponentFactory(appComponent);
      }
    };

    this.caseDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCaseDetailsActivity.CaseDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCaseDetailsActivity.CaseDetailsActivitySubcomponent.Factory get() {
        return new CaseDetailsActivitySubcomponentFactory(appComponent);
      }
    };

    this.caseSearchActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCaseSearchActivity.CaseSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCaseSearchActivity.CaseSearchActivitySubcomponent.Factory get() {
        return new CaseSearchActivitySubcomponentFactory(appComponent);
      }
    };

    this.caseSubmittedFormsListActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCaseSubmittedFormsListActivity.CaseSubmittedFormsListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCaseSubmittedFormsListActivity.CaseSubmittedFormsListActivitySubcomponent.Factory get() {
        return new CaseSubmittedFormsListActivitySubcomponentFactory(appComponent);
      }
    };

    this.visitHistoryActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindVisitHistoryActivity.VisitHistoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVisitHistoryActivity.VisitHistoryActivitySubcomponent.Factory get() {
        return new VisitHistoryActivitySubcomponentFactory(appComponent);
      }
    };

    this.componentDropDownActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindComponentDropDownActivity.ComponentDropDownActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindComponentDropDownActivity.ComponentDropDownActivitySubcomponent.Factory get() {
        return new ComponentDropDownActivitySubcomponentFactory(appComponent);
      }
    };

    this.componentMultiChoiceActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindComponentMultiChoiceActivity.ComponentMultiChoiceActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindComponentMultiChoiceActivity.ComponentMultiChoiceActivitySubcomponent.Factory get() {
        return new ComponentMultiChoiceActivitySubcomponentFactory(appComponent);
      }
    };

    this.formsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent.Factory get() {
        return new FormsActivitySubcomponentFactory(appComponent);
      }
    };

    this.activityWithSubcategoriesSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindActivityWithSubCategories.ActivityWithSubcategoriesSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindActivityWithSubCategories.ActivityWithSubcategoriesSubcomponent.Factory get() {
        return new ActivityWithSubcategoriesSubcomponentFactory(appComponent);
      }
    };

    this.activityWithoutSubcategoriesSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindActivityWithoutSubCategories.ActivityWithoutSubcategoriesSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindActivityWithoutSubCategories.ActivityWithoutSubcategoriesSubcomponent.Factory get() {
        return new ActivityWithoutSubcategoriesSubcomponentFactory(appComponent);
      }
    };

    this.visitHistoryDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindVisitHistoryDetailsActivity.VisitHistoryDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVisitHistoryDetailsActivity.VisitHistoryDetailsActivitySubcomponent.Factory get() {
        return new VisitHistoryDetailsActivitySubcomponentFactory(appComponent);
      }
    };

    this.workPlanListActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindWorkPlanListActivityModule.WorkPlanListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWorkPlanListActivityModule.WorkPlanListActivitySubcomponent.Factory get() {
        return new WorkPlanListActivitySubcomponentFactory(appComponent);
      }
    };

    this.medicationActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindMedicationActivity.MedicationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMedicationActivity.MedicationActivitySubcomponent.Factory get() {
        return new MedicationActivitySubcomponentFactory(appComponent);
      }
    };

    this.nonMedicationActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindNonMedicationActivity.NonMedicationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNonMedicationActivity.NonMedicationActivitySubcomponent.Factory get() {
        return new NonMedicationActivitySubcomponentFactory(appComponent);
      }
    };

    this.formViewActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindFormViewActivity.FormViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFormViewActivity.FormViewActivitySubcomponent.Factory get() {
        return new FormViewActivitySubcomponentFactory(appComponent);
      }
    };

    this.createTaskActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCreateTaskActivity.CreateTaskActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCreateTaskActivity.CreateTaskActivitySubcomponent.Factory get() {
        return new CreateTaskActivitySubcomponentFactory(appComponent);
      }
    };

    this.customerActivitiesActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCustomerActivities.CustomerActivitiesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCustomerActivities.CustomerActivitiesActivitySubcomponent.Factory get() {
        return new CustomerActivitiesActivitySubcomponentFactory(appComponent);
      }
    };

    this.tabViewActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindTabViewActivity.TabViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTabViewActivity.TabViewActivitySubcomponent.Factory get() {
        return new TabViewActivitySubcomponentFactory(appComponent);
      }
    };

    // Fragment providers are built the same way as activity providers; the difference is only in
    // the subcomponent, which takes no module.
    this.customerFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCustomerFragment.CustomerFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCustomerFragment.CustomerFragmentSubcomponent.Factory get() {
        return new CustomerFragmentSubcomponentFactory(appComponent);
      }
    };

    this.notificationsFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory get() {
        return new NotificationsFragmentSubcomponentFactory(appComponent);
      }
    };

    this.taskListFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindTaskListFragment.TaskListFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTaskListFragment.TaskListFragmentSubcomponent.Factory get() {
        return new TaskListFragmentSubcomponentFactory(appComponent);
      }
    };

    this.customerCaseDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCustomerCaseDetailsActivity.CustomerCaseDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCustomerCaseDetailsActivity.CustomerCaseDetailsActivitySubcomponent.Factory get() {
        return new CustomerCaseDetailsActivitySubcomponentFactory(appComponent);
      }
    };

    this.caseDashboardActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCaseDashboardActivity.CaseDashboardActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCaseDashboardActivity.CaseDashboardActivitySubcomponent.Factory get() {
        return new CaseDashboardActivitySubcomponentFactory(appComponent);
      }
    };

    this.componentEditableActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindComponentEditableActivity.ComponentEditableActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindComponentEditableActivity.ComponentEditableActivitySubcomponent.Factory get() {
        return new ComponentEditableActivitySubcomponentFactory(appComponent);
      }
    };

    this.dropDownActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindDropDownActivity.DropDownActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDropDownActivity.DropDownActivitySubcomponent.Factory get() {
        return new DropDownActivitySubcomponentFactory(appComponent);
      }
    };

    this.activityFiltersActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindActivityFiltersActivityModule.ActivityFiltersActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindActivityFiltersActivityModule.ActivityFiltersActivitySubcomponent.Factory get() {
        return new ActivityFiltersActivitySubcomponentFactory(appComponent);
      }
    };

    this.expenseActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindExpensesActivity.ExpenseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindExpensesActivity.ExpenseActivitySubcomponent.Factory get() {
        return new ExpenseActivitySubcomponentFactory(appComponent);
      }
    };

    // Last provider assignment. After it every provider field is non-null, which
    // getMapOfClassOfAndProviderOfFactoryOf relies on, since it puts each field into the map
    // without a null check.
    this.expenseTypesActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindExpenseTypesActivity.ExpenseTypesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindExpenseTypesActivity.ExpenseTypesActivitySubcomponent.Factory get() {
        return new ExpenseTypesActivitySubcomponentFactory(appComponent);
      }
    };
  }

  /**
   * The application's entry into injection. The dispatcher that screens rely on exists on the
   * application only after this call, so it has to run before any screen is injected through it.
   */
  @Override
  public void inject(PSMobileApplication psMobileApplication) {
    injectPSMobileApplication(psMobileApplication);
  }

  /**
   * Builds a new map and dispatcher on each call and sets them on the application through
   * PSMobileApplication_MembersInjector. A second call sets an equivalent new dispatcher. The
   * returned instance is not used by inject.
   */
  private PSMobileApplication injectPSMobileApplication(PSMobileApplication instance) {
    PSMobileApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Collects the one required input, the Application, before a component can be built; a Builder
   * can be reused, and each build makes a separate component.
   */
  private static final class Builder implements AppComponent.Builder {
    @Override
    public Builder application(Application application) {
      // Throws NullPointerException on a null application instead of storing it, so the check in
      // build only has to catch the case where application was never called. Calling this again
      // replaces the earlier value, and it returns this so calls can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, because the field is
      // still null.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build creates a separate component with its own provider fields, but all of them
      // share whatever Application was passed in.
      return new DaggerAppComponent(application);
    }

    /**
     * Null until application(...) is called; build reads it.
     */
    private Application application;

    /**
     * Private so that instances come only from DaggerAppComponent.builder().
     */
    private Builder() {}
  }

  /**
   * The object the dispatcher gets from loginActivitySubcomponentFactoryProvider. It holds only
   * the root component, so every subcomponent it creates reaches the same Application.
   */
  private static final class LoginActivitySubcomponentFactory
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Called by the dispatcher with the screen being injected. It rejects null with a
     * NullPointerException before anything is allocated, then builds a subcomponent around a new
     * LoginActivityModule, so two LoginActivity instances never share module state through this
     * path.
     */
    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent create(
        LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(appComponent, new LoginActivityModule(), activity);
    }
  }

  /**
   * Injection graph for one LoginActivity. It keeps the root component, for the Application, and
   * the module it was created with; the dispatcher uses it for a single inject call.
   */
  private static final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    /**
     * The module handed in by create. This subcomponent alone uses it, as the receiver of the
     * provide call in getLoginViewModel.
     */
    private final LoginActivityModule loginActivityModule;

    private final DaggerAppComponent appComponent;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private LoginActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        LoginActivityModule loginActivityModuleParam,
        LoginActivity activity) {

      this.appComponent = appComponent;
      this.loginActivityModule = loginActivityModuleParam;
    }

    /**
     * Builds the view model by passing this subcomponent's module and the root Application to
     * LoginActivityModule_ProvideLoginViewModelFactory. This class keeps no copy, so each call
     * goes back to the module.
     */
    private LoginViewModel getLoginViewModel() {
      return LoginActivityModule_ProvideLoginViewModelFactory.provideLoginViewModel(
          loginActivityModule, appComponent.application);
    }

    /**
     * The injection entry the dispatcher calls after create; it delegates to the private helper.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets the activity's mLoginViewModel member through LoginActivity_MembersInjector with a view
     * model obtained just now. The instance is returned unchanged, and inject ignores the return
     * value.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMLoginViewModel(instance, getLoginViewModel());
      return instance;
    }
  }

  /**
   * Returned by splashActivitySubcomponentFactoryProvider.get(). Each instance holds the root
   * component so that its subcomponents can read the shared Application.
   */
  private static final class SplashActivitySubcomponentFactory
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Dispatched with the SplashActivity to be injected. A null activity throws
     * NullPointerException here, and otherwise the result is a subcomponent with its own new
     * SplashActivityModule.
     */
    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(appComponent, new SplashActivityModule(), activity);
    }
  }

  /**
   * Per-screen graph for a SplashActivity. It needs nothing from the activity itself, only the
   * module and the root Application, to produce the view model.
   */
  private static final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private final SplashActivityModule splashActivityModule;

    private final DaggerAppComponent appComponent;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private SplashActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        SplashActivityModule splashActivityModuleParam,
        SplashActivity activity) {

      this.appComponent = appComponent;
      this.splashActivityModule = splashActivityModuleParam;
    }

    /**
     * Gets the SplashViewModel from SplashActivityModule_ProvideSplashViewModelFactory, passing
     * the module instance and appComponent.application; nothing here caches the result.
     */
    private SplashViewModel getSplashViewModel() {
      return SplashActivityModule_ProvideSplashViewModelFactory.provideSplashViewModel(
          splashActivityModule, appComponent.application);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Stores the result of getSplashViewModel into the activity's mSplashViewModel member. That
     * member is the only thing this subcomponent sets on a SplashActivity.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMSplashViewModel(instance, getSplashViewModel());
      return instance;
    }
  }

  /**
   * Factory for task-detail subcomponents. It is stateless apart from the root reference, so it
   * can be used any number of times.
   */
  private static final class TaskDetailsActivitySubcomponentFactory
      implements ActivityBuilder_BindTaskDetailsActivity.TaskDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TaskDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null TaskDetailsActivity fails the checkNotNull before any object is built. Otherwise a
     * new TaskDetailsActivityModule goes into the subcomponent along with the root component.
     */
    @Override
    public ActivityBuilder_BindTaskDetailsActivity.TaskDetailsActivitySubcomponent create(
        TaskDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskDetailsActivitySubcomponentImpl(
          appComponent, new TaskDetailsActivityModule(), activity);
    }
  }

  /**
   * Holds the TaskDetailsActivityModule chosen at create time; that module is the one asked for
   * the view model.
   */
  private static final class TaskDetailsActivitySubcomponentImpl
      implements ActivityBuilder_BindTaskDetailsActivity.TaskDetailsActivitySubcomponent {
    private final TaskDetailsActivityModule taskDetailsActivityModule;

    private final DaggerAppComponent appComponent;

    private final TaskDetailsActivitySubcomponentImpl taskDetailsActivitySubcomponentImpl = this;

    private TaskDetailsActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        TaskDetailsActivityModule taskDetailsActivityModuleParam,
        TaskDetailsActivity activity) {

      this.appComponent = appComponent;
      this.taskDetailsActivityModule = taskDetailsActivityModuleParam;
    }

    /**
     * Uses the provideTaskDetailsViewModel method of the module's factory class, passing the
     * module and the shared Application, and returns the TaskDetailsViewModel it produces.
     */
    private TaskDetailsViewModel getTaskDetailsViewModel() {
      return TaskDetailsActivityModule_ProvideTaskDetailsViewModelFactory.provideTaskDetailsViewModel(
          taskDetailsActivityModule, appComponent.application);
    }

    @Override
    public void inject(TaskDetailsActivity activity) {
      injectTaskDetailsActivity(activity);
    }

    /**
     * Assigns mTaskDetailsViewModel on the given activity; for example, dispatching a
     * TaskDetailsActivity goes through provider, then factory, then create, then inject, then this
     * method.
     */
    private TaskDetailsActivity injectTaskDetailsActivity(TaskDetailsActivity instance) {
      TaskDetailsActivity_MembersInjector.injectMTaskDetailsViewModel(
          instance, getTaskDetailsViewModel());
      return instance;
    }
  }

  /**
   * Creates privacy-policy subcomponents on demand. The dispatcher reaches it through
   * privacyPolicyActivitySubcomponentFactoryProvider.
   */
  private static final class PrivacyPolicyActivitySubcomponentFactory
      implements ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PrivacyPolicyActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Checks that the PrivacyPolicyActivity is non-null, then pairs it with a fresh
     * PrivacyPolicyActivityModule in a new subcomponent.
     */
    @Override
    public ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent create(
        PrivacyPolicyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrivacyPolicyActivitySubcomponentImpl(
          appComponent, new PrivacyPolicyActivityModule(), activity);
    }
  }

  /**
   * Injection graph for one PrivacyPolicyActivity, built from the root component and a module
   * dedicated to it.
   */
  private static final class PrivacyPolicyActivitySubcomponentImpl
      implements ActivityBuilder_BindPrivacyPolicyActivity.PrivacyPolicyActivitySubcomponent {
    private final PrivacyPolicyActivityModule privacyPolicyActivityModule;

    private final DaggerAppComponent appComponent;

    private final PrivacyPolicyActivitySubcomponentImpl privacyPolicyActivitySubcomponentImpl =
        this;

    private PrivacyPolicyActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        PrivacyPolicyActivityModule privacyPolicyActivityModuleParam,
        PrivacyPolicyActivity activity) {

      this.appComponent = appComponent;
      this.privacyPolicyActivityModule = privacyPolicyActivityModuleParam;
    }

    /**
     * The module method is named providePrivacyPolicyActivityModule, but what this method returns
     * from it is a PrivacyPolicyViewModel, built from the module and the root Application.
     */
    private PrivacyPolicyViewModel getPrivacyPolicyViewModel() {
      return PrivacyPolicyActivityModule_ProvidePrivacyPolicyActivityModuleFactory.providePrivacyPolicyActivityModule(
          privacyPolicyActivityModule, appComponent.application);
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
      injectPrivacyPolicyActivity(activity);
    }

    /**
     * Puts that view model into mPrivacyPolicyViewModel through
     * PrivacyPolicyActivity_MembersInjector. Each inject call asks the module again instead of
     * reusing an earlier result.
     */
    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      PrivacyPolicyActivity_MembersInjector.injectMPrivacyPolicyViewModel(
          instance, getPrivacyPolicyViewModel());
      return instance;
    }
  }

  /**
   * Factory the dispatcher uses for FAQActivity, obtained through
   * fAQActivitySubcomponentFactoryProvider.
   */
  private static final class FAQActivitySubcomponentFactory
      implements ActivityBuilder_BindFAQActivity.FAQActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FAQActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null FAQActivity, then wraps a new FAQActivityModule and the root component in a
     * subcomponent.
     */
    @Override
    public ActivityBuilder_BindFAQActivity.FAQActivitySubcomponent create(FAQActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FAQActivitySubcomponentImpl(appComponent, new FAQActivityModule(), activity);
    }
  }

  /**
   * Graph for a single FAQActivity. Its only dependency beyond its own module is the Application
   * held by the root.
   */
  private static final class FAQActivitySubcomponentImpl
      implements ActivityBuilder_BindFAQActivity.FAQActivitySubcomponent {
    private final FAQActivityModule fAQActivityModule;

    private final DaggerAppComponent appComponent;

    private final FAQActivitySubcomponentImpl fAQActivitySubcomponentImpl = this;

    private FAQActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        FAQActivityModule fAQActivityModuleParam,
        FAQActivity activity) {

      this.appComponent = appComponent;
      this.fAQActivityModule = fAQActivityModuleParam;
    }

    /**
     * Calls provideFAQActivityModule on the module's factory class with this module and the shared
     * Application; the value it returns is the FAQViewModel for the screen.
     */
    private FAQViewModel getFAQViewModel() {
      return FAQActivityModule_ProvideFAQActivityModuleFactory.provideFAQActivityModule(
          fAQActivityModule, appComponent.application);
    }

    @Override
    public void inject(FAQActivity activity) {
      injectFAQActivity(activity);
    }

    /**
     * Stores the new FAQViewModel in the activity's mFAQViewModel member and hands back the same
     * activity.
     */
    private FAQActivity injectFAQActivity(FAQActivity instance) {
      FAQActivity_MembersInjector.injectMFAQViewModel(instance, getFAQViewModel());
      return instance;
    }
  }

  /**
   * Builds subcomponents for HelpCenterActivity. Like the other factories, it holds only the root
   * component.
   */
  private static final class HelpCenterActivitySubcomponentFactory
      implements ActivityBuilder_BindHelpCenterActivity.HelpCenterActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private HelpCenterActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Same contract as the other factories: a null screen throws, and a valid one gets its own
     * HelpCenterActivityModule.
     */
    @Override
    public ActivityBuilder_BindHelpCenterActivity.HelpCenterActivitySubcomponent create(
        HelpCenterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HelpCenterActivitySubcomponentImpl(
          appComponent, new HelpCenterActivityModule(), activity);
    }
  }

  /**
   * Holds the help-center module used to produce this screen's view model.
   */
  private static final class HelpCenterActivitySubcomponentImpl
      implements ActivityBuilder_BindHelpCenterActivity.HelpCenterActivitySubcomponent {
    private final HelpCenterActivityModule helpCenterActivityModule;

    private final DaggerAppComponent appComponent;

    private final HelpCenterActivitySubcomponentImpl helpCenterActivitySubcomponentImpl = this;

    private HelpCenterActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        HelpCenterActivityModule helpCenterActivityModuleParam,
        HelpCenterActivity activity) {

      this.appComponent = appComponent;
      this.helpCenterActivityModule = helpCenterActivityModuleParam;
    }

    /**
     * Produces the HelpCenterViewModel by calling provideHelpCenterActivityModule on
     * HelpCenterActivityModule's factory class with the module and the root Application.
     */
    private HelpCenterViewModel getHelpCenterViewModel() {
      return HelpCenterActivityModule_ProvideHelpCenterActivityModuleFactory.provideHelpCenterActivityModule(
          helpCenterActivityModule, appComponent.application);
    }

    @Override
    public void inject(HelpCenterActivity activity) {
      injectHelpCenterActivity(activity);
    }

    /**
     * Writes the result into mHelpCenterViewModel. Calling inject twice on the same subcomponent
     * asks the module twice.
     */
    private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
      HelpCenterActivity_MembersInjector.injectMHelpCenterViewModel(
          instance, getHelpCenterViewModel());
      return instance;
    }
  }

  /**
   * Creates user-details subcomponents; reached by the dispatcher for UserDetailsActivity.class.
   */
  private static final class UserDetailsActivitySubcomponentFactory
      implements ActivityBuilder_BindUserDetailsActivity.UserDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UserDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * NullPointerException for a null UserDetailsActivity; otherwise a new subcomponent with a new
     * UserDetailsActivityModule.
     */
    @Override
    public ActivityBuilder_BindUserDetailsActivity.UserDetailsActivitySubcomponent create(
        UserDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserDetailsActivitySubcomponentImpl(
          appComponent, new UserDetailsActivityModule(), activity);
    }
  }

  /**
   * Per-activity graph whose only output is the UserDetailsViewModel that goes into the screen.
   */
  private static final class UserDetailsActivitySubcomponentImpl
      implements ActivityBuilder_BindUserDetailsActivity.UserDetailsActivitySubcomponent {
    private final UserDetailsActivityModule userDetailsActivityModule;

    private final DaggerAppComponent appComponent;

    private final UserDetailsActivitySubcomponentImpl userDetailsActivitySubcomponentImpl = this;

    private UserDetailsActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        UserDetailsActivityModule userDetailsActivityModuleParam,
        UserDetailsActivity activity) {

      this.appComponent = appComponent;
      this.userDetailsActivityModule = userDetailsActivityModuleParam;
    }

    /**
     * Calls provideUserDetailsActivityModule with the stored module and appComponent.application
     * and returns the UserDetailsViewModel it yields.
     */
    private UserDetailsViewModel getUserDetailsViewModel() {
      return UserDetailsActivityModule_ProvideUserDetailsActivityModuleFactory.provideUserDetailsActivityModule(
          userDetailsActivityModule, appComponent.application);
    }

    @Override
    public void inject(UserDetailsActivity activity) {
      injectUserDetailsActivity(activity);
    }

    /**
     * Sets mUserDetailsViewModel on the activity through UserDetailsActivity_MembersInjector and
     * returns that activity.
     */
    private UserDetailsActivity injectUserDetailsActivity(UserDetailsActivity instance) {
      UserDetailsActivity_MembersInjector.injectMUserDetailsViewModel(
          instance, getUserDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory used for UseAppActivity. Each one comes new from
   * useAppActivitySubcomponentFactoryProvider.get().
   */
  private static final class UseAppActivitySubcomponentFactory
      implements ActivityBuilder_BindUseAppActivity.UseAppActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private UseAppActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null-checks the UseAppActivity, then builds a subcomponent around a new
     * UseAppActivityModule.
     */
    @Override
    public ActivityBuilder_BindUseAppActivity.UseAppActivitySubcomponent create(
        UseAppActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UseAppActivitySubcomponentImpl(appComponent, new UseAppActivityModule(), activity);
    }
  }

  /**
   * Graph for one UseAppActivity, built from the root component and its own module.
   */
  private static final class UseAppActivitySubcomponentImpl
      implements ActivityBuilder_BindUseAppActivity.UseAppActivitySubcomponent {
    private final UseAppActivityModule useAppActivityModule;

    private final DaggerAppComponent appComponent;

    private final UseAppActivitySubcomponentImpl useAppActivitySubcomponentImpl = this;

    private UseAppActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        UseAppActivityModule useAppActivityModuleParam,
        UseAppActivity activity) {

      this.appComponent = appComponent;
      this.useAppActivityModule = useAppActivityModuleParam;
    }

    /**
     * Gets the UseAppViewModel from provideUseAppActivityModule, giving it this module and the
     * shared Application.
     */
    private UseAppViewModel getUseAppViewModel() {
      return UseAppActivityModule_ProvideUseAppActivityModuleFactory.provideUseAppActivityModule(
          useAppActivityModule, appComponent.application);
    }

    @Override
    public void inject(UseAppActivity activity) {
      injectUseAppActivity(activity);
    }

    /**
     * Assigns mUseAppViewModel; that member is the only thing this subcomponent sets on the
     * screen.
     */
    private UseAppActivity injectUseAppActivity(UseAppActivity instance) {
      UseAppActivity_MembersInjector.injectMUseAppViewModel(instance, getUseAppViewModel());
      return instance;
    }
  }

  /**
   * Builds add-note subcomponents; the dispatcher reaches it for AddNoteActivity.class.
   */
  private static final class AddNoteActivitySubcomponentFactory
      implements ActivityBuilder_BindAddNoteActivity.AddNoteActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AddNoteActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null AddNoteActivity is rejected before allocation. Otherwise the subcomponent receives a
     * new AddNoteActivityModule.
     */
    @Override
    public ActivityBuilder_BindAddNoteActivity.AddNoteActivitySubcomponent create(
        AddNoteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddNoteActivitySubcomponentImpl(appComponent, new AddNoteActivityModule(), activity);
    }
  }

  /**
   * Injection graph for a single AddNoteActivity.
   */
  private static final class AddNoteActivitySubcomponentImpl
      implements ActivityBuilder_BindAddNoteActivity.AddNoteActivitySubcomponent {
    private final AddNoteActivityModule addNoteActivityModule;

    private final DaggerAppComponent appComponent;

    private final AddNoteActivitySubcomponentImpl addNoteActivitySubcomponentImpl = this;

    private AddNoteActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        AddNoteActivityModule addNoteActivityModuleParam,
        AddNoteActivity activity) {

      this.appComponent = appComponent;
      this.addNoteActivityModule = addNoteActivityModuleParam;
    }

    /**
     * Asks AddNoteActivityModule's provideAddNoteActivityModule, with this module and the root
     * Application, for the AddNoteViewModel. CustomerActivitiesModule has a method with the same
     * name, but this call is to the add-note module's factory class.
     */
    private AddNoteViewModel getAddNoteViewModel() {
      return AddNoteActivityModule_ProvideAddNoteActivityModuleFactory.provideAddNoteActivityModule(
          addNoteActivityModule, appComponent.application);
    }

    @Override
    public void inject(AddNoteActivity activity) {
      injectAddNoteActivity(activity);
    }

    /**
     * Stores the AddNoteViewModel in mAddNoteViewModel through AddNoteActivity_MembersInjector.
     */
    private AddNoteActivity injectAddNoteActivity(AddNoteActivity instance) {
      AddNoteActivity_MembersInjector.injectMAddNoteViewModel(instance, getAddNoteViewModel());
      return instance;
    }
  }

  /**
   * Factory for SignatureActivity subcomponents, holding just the root component.
   */
  private static final class SignatureActivitySubcomponentFactory
      implements ActivityBuilder_BindSignatureActivity.SignatureActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SignatureActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Checks the SignatureActivity for null, then creates a subcomponent with its own
     * SignatureActivityModule.
     */
    @Override
    public ActivityBuilder_BindSignatureActivity.SignatureActivitySubcomponent create(
        SignatureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignatureActivitySubcomponentImpl(appComponent, new SignatureActivityModule(), activity);
    }
  }

  /**
   * Graph for one SignatureActivity; the module chosen at creation is the only source of its view
   * model.
   */
  private static final class SignatureActivitySubcomponentImpl
      implements ActivityBuilder_BindSignatureActivity.SignatureActivitySubcomponent {
    private final SignatureActivityModule signatureActivityModule;

    private final DaggerAppComponent appComponent;

    private final SignatureActivitySubcomponentImpl signatureActivitySubcomponentImpl = this;

    private SignatureActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        SignatureActivityModule signatureActivityModuleParam,
        SignatureActivity activity) {

      this.appComponent = appComponent;
      this.signatureActivityModule = signatureActivityModuleParam;
    }

    /**
     * Produces the SignatureViewModel from provideSignatureActivityModule with the module and the
     * shared Application.
     */
    private SignatureViewModel getSignatureViewModel() {
      return SignatureActivityModule_ProvideSignatureActivityModuleFactory.provideSignatureActivityModule(
          signatureActivityModule, appComponent.application);
    }

    @Override
    public void inject(SignatureActivity activity) {
      injectSignatureActivity(activity);
    }

    /**
     * Sets mSignatureViewModel on the activity and returns the activity.
     */
    private SignatureActivity injectSignatureActivity(SignatureActivity instance) {
      SignatureActivity_MembersInjector.injectMSignatureViewModel(instance, getSignatureViewModel());
      return instance;
    }
  }

  /**
   * Builds report-problem subcomponents; reached through
   * reportProblemActivitySubcomponentFactoryProvider.
   */
  private static final class ReportProblemActivitySubcomponentFactory
      implements ActivityBuilder_BindReportProblemActivity.ReportProblemActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ReportProblemActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * NullPointerException on a null ReportProblemActivity; each valid call gets a new
     * ReportProblemActivityModule.
     */
    @Override
    public ActivityBuilder_BindReportProblemActivity.ReportProblemActivitySubcomponent create(
        ReportProblemActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportProblemActivitySubcomponentImpl(
          appComponent, new ReportProblemActivityModule(), activity);
    }
  }

  /**
   * Per-screen graph for ReportProblemActivity, made from the root component and its dedicated
   * module.
   */
  private static final class ReportProblemActivitySubcomponentImpl
      implements ActivityBuilder_BindReportProblemActivity.ReportProblemActivitySubcomponent {
    private final ReportProblemActivityModule reportProblemActivityModule;

    private final DaggerAppComponent appComponent;

    private final ReportProblemActivitySubcomponentImpl reportProblemActivitySubcomponentImpl =
        this;

    private ReportProblemActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        ReportProblemActivityModule reportProblemActivityModuleParam,
        ReportProblemActivity activity) {

      this.appComponent = appComponent;
      this.reportProblemActivityModule = reportProblemActivityModuleParam;
    }

    /**
     * Calls provideReportProblemActivityModule with the module and appComponent.application to
     * obtain the ReportProblemViewModel.
     */
    private ReportProblemViewModel getReportProblemViewModel() {
      return ReportProblemActivityModule_ProvideReportProblemActivityModuleFactory.provideReportProblemActivityModule(
          reportProblemActivityModule, appComponent.application);
    }

    @Override
    public void inject(ReportProblemActivity activity) {
      injectReportProblemActivity(activity);
    }

    /**
     * Assigns the view model to mReportProblemViewModel through
     * ReportProblemActivity_MembersInjector.
     */
    private ReportProblemActivity injectReportProblemActivity(ReportProblemActivity instance) {
      ReportProblemActivity_MembersInjector.injectMReportProblemViewModel(
          instance, getReportProblemViewModel());
      return instance;
    }
  }

  /**
   * Factory for the QuickActivityUI screen class; the dispatcher finds it under
   * QuickActivityUI.class.
   */
  private static final class QuickActivityUISubcomponentFactory
      implements ActivityBuilder_BindQuickActivityUI.QuickActivityUISubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private QuickActivityUISubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The parameter is named ui rather than activity, but the contract is the same: null throws,
     * and a valid screen gets a new QuickActivityUIModule.
     */
    @Override
    public ActivityBuilder_BindQuickActivityUI.QuickActivityUISubcomponent create(
        QuickActivityUI ui) {
      // Fails before any subcomponent or module is created, so a null screen leaves nothing
      // behind.
      Preconditions.checkNotNull(ui);
      return new QuickActivityUISubcomponentImpl(
          appComponent, new QuickActivityUIModule(), ui);
    }
  }

  /**
   * Graph for one QuickActivityUI, holding that screen's module and the root reference.
   */
  private static final class QuickActivityUISubcomponentImpl
      implements ActivityBuilder_BindQuickActivityUI.QuickActivityUISubcomponent {
    private final QuickActivityUIModule quickActivityUIModule;

    private final DaggerAppComponent appComponent;

    private final QuickActivityUISubcomponentImpl quickActivityUISubcomponentImpl = this;

    private QuickActivityUISubcomponentImpl(
        DaggerAppComponent appComponent,
        QuickActivityUIModule quickActivityUIModuleParam,
        QuickActivityUI ui) {

      this.appComponent = appComponent;
      this.quickActivityUIModule = quickActivityUIModuleParam;
    }

    /**
     * Gets the QuickActivityUIViewModel from provideQuickActivityUIModule, passing the module and
     * the shared Application.
     */
    private QuickActivityUIViewModel getQuickActivityUIViewModel() {
      return QuickActivityUIModule_ProvideQuickActivityUIModuleFactory.provideQuickActivityUIModule(
          quickActivityUIModule, appComponent.application);
    }

    @Override
    public void inject(QuickActivityUI ui) {
      injectQuickActivityUI(ui);
    }

    /**
     * Stores it in mQuickActivityUIViewModel through QuickActivityUI_MembersInjector and returns
     * the same instance.
     */
    private QuickActivityUI injectQuickActivityUI(QuickActivityUI instance) {
      QuickActivityUI_MembersInjector.injectMQuickActivityUIViewModel(
          instance, getQuickActivityUIViewModel());
      return instance;
    }
  }

  /**
   * Builds subcomponents for BarCodeScanningActivity. Every factory holds the same root reference,
   * so all the subcomponents it creates share one Application.
   */
  private static final class BarCodeScanningActivitySubcomponentFactory
      implements ActivityBuilder_BindBarCodeScanningActivity.BarCodeScanningActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BarCodeScanningActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null BarCodeScanningActivity, then builds the subcomponent with a new
     * BarCodeScanningActivityModule.
     */
    @Override
    public ActivityBuilder_BindBarCodeScanningActivity.BarCodeScanningActivitySubcomponent create(
        BarCodeScanningActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BarCodeScanningActivitySubcomponentImpl(
          appComponent, new BarCodeScanningActivityModule(), activity);
    }
  }

  /**
   * Graph for a single barcode-scanning screen.
   */
  private static final class BarCodeScanningActivitySubcomponentImpl
      implements ActivityBuilder_BindBarCodeScanningActivity.BarCodeScanningActivitySubcomponent {
    private final BarCodeScanningActivityModule barCodeScanningActivityModule;

    private final DaggerAppComponent appComponent;

    private final BarCodeScanningActivitySubcomponentImpl barCodeScanningActivitySubcomponentImpl =
        this;

    private BarCodeScanningActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        BarCodeScanningActivityModule barCodeScanningActivityModuleParam,
        BarCodeScanningActivity activity) {

      this.appComponent = appComponent;
      this.barCodeScanningActivityModule = barCodeScanningActivityModuleParam;
    }

    /**
     * Calls provideBarCodeScanningActivityModule with the module and root Application and returns
     * the BarCodeScanningViewModel.
     */
    private BarCodeScanningViewModel getBarCodeScanningViewModel() {
      return BarCodeScanningActivityModule_ProvideBarCodeScanningActivityModuleFactory.provideBarCodeScanningActivityModule(
          barCodeScanningActivityModule, appComponent.application);
    }

    @Override
    public void inject(BarCodeScanningActivity activity) {
      injectBarCodeScanningActivity(activity);
    }

    /**
     * Puts that view model into mBarCodeScanningViewModel on the activity.
     */
    private BarCodeScanningActivity injectBarCodeScanningActivity(BarCodeScanningActivity instance) {
      BarCodeScanningActivity_MembersInjector.injectMBarCodeScanningViewModel(
          instance, getBarCodeScanningViewModel());
      return instance;
    }
  }

  /**
   * Factory for CaseFieldActivity subcomponents, reached from
   * caseFieldActivitySubcomponentFactoryProvider.
   */
  private static final class CaseFieldActivitySubcomponentFactory
      implements ActivityBuilder_BindCaseFieldActivity.CaseFieldActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CaseFieldActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null check first, then a new CaseFieldActivityModule per screen instance.
     */
    @Override
    public ActivityBuilder_BindCaseFieldActivity.CaseFieldActivitySubcomponent create(
        CaseFieldActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CaseFieldActivitySubcomponentImpl(
          appComponent, new CaseFieldActivityModule(), activity);
    }
  }

  /**
   * Per-activity graph for CaseFieldActivity, holding its module and the root component.
   */
  private static final class CaseFieldActivitySubcomponentImpl
      implements ActivityBuilder_BindCaseFieldActivity.CaseFieldActivitySubcomponent {
    private final CaseFieldActivityModule caseFieldActivityModule;

    private final DaggerAppComponent appComponent;

    private final CaseFieldActivitySubcomponentImpl caseFieldActivitySubcomponentImpl = this;

    private CaseFieldActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CaseFieldActivityModule caseFieldActivityModuleParam,
        CaseFieldActivity activity) {

      this.appComponent = appComponent;
      this.caseFieldActivityModule = caseFieldActivityModuleParam;
    }

    /**
     * Produces the CaseFieldViewModel through provideCaseFieldActivityModule with the module and
     * the shared Application.
     */
    private CaseFieldViewModel getCaseFieldViewModel() {
      return CaseFieldActivityModule_ProvideCaseFieldActivityModuleFactory.provideCaseFieldActivityModule(
          caseFieldActivityModule, appComponent.application);
    }

    @Override
    public void inject(CaseFieldActivity activity) {
      injectCaseFieldActivity(activity);
    }

    /**
     * Assigns mCaseFieldViewModel through CaseFieldActivity_MembersInjector.
     */
    private CaseFieldActivity injectCaseFieldActivity(CaseFieldActivity instance) {
      CaseFieldActivity_MembersInjector.injectMCaseFieldViewModel(instance, getCaseFieldViewModel());
      return instance;
    }
  }

  /**
   * Builds SelectPrnActivity subcomponents; the dispatcher finds it under SelectPrnActivity.class.
   */
  private static final class SelectPrnActivitySubcomponentFactory
      implements ActivityBuilder_BindSelectPrnActivity.SelectPrnActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SelectPrnActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null SelectPrnActivity throws; otherwise a subcomponent with a fresh
     * SelectPrnActivityModule is returned.
     */
    @Override
    public ActivityBuilder_BindSelectPrnActivity.SelectPrnActivitySubcomponent create(
        SelectPrnActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectPrnActivitySubcomponentImpl(
          appComponent, new SelectPrnActivityModule(), activity);
    }
  }

  /**
   * Graph for one SelectPrnActivity.
   */
  private static final class SelectPrnActivitySubcomponentImpl
      implements ActivityBuilder_BindSelectPrnActivity.SelectPrnActivitySubcomponent {
    private final SelectPrnActivityModule selectPrnActivityModule;

    private final DaggerAppComponent appComponent;

    private final SelectPrnActivitySubcomponentImpl selectPrnActivitySubcomponentImpl = this;

    private SelectPrnActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        SelectPrnActivityModule selectPrnActivityModuleParam,
        SelectPrnActivity activity) {

      this.appComponent = appComponent;
      this.selectPrnActivityModule = selectPrnActivityModuleParam;
    }

    /**
     * Calls provideSelectPrnActivityModule with this module and appComponent.application; its
     * result, a SelectPrnViewModel, is returned as is.
     */
    private SelectPrnViewModel getSelectPrnViewModel() {
      return SelectPrnActivityModule_ProvideSelectPrnActivityModuleFactory.provideSelectPrnActivityModule(
          selectPrnActivityModule, appComponent.application);
    }

    @Override
    public void inject(SelectPrnActivity activity) {
      injectSelectPrnActivity(activity);
    }

    /**
     * Sets mSelectPrnViewModel on the activity and returns it.
     */
    private SelectPrnActivity injectSelectPrnActivity(SelectPrnActivity instance) {
      SelectPrnActivity_MembersInjector.injectMSelectPrnViewModel(instance, getSelectPrnViewModel());
      return instance;
    }
  }

  /**
   * Factory for the settings screen's subcomponents.
   */
  private static final class SettingsActivitySubcomponentFactory
      implements ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SettingsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Checks the SettingsActivity for null and gives the new subcomponent its own
     * SettingsActivityModule.
     */
    @Override
    public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(appComponent, new SettingsActivityModule(), activity);
    }
  }

  /**
   * Per-screen graph for SettingsActivity; the module stored here serves only this subcomponent.
   */
  private static final class SettingsActivitySubcomponentImpl
      implements ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent {
    private final SettingsActivityModule settingsActivityModule;

    private final DaggerAppComponent appComponent;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private SettingsActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        SettingsActivityModule settingsActivityModuleParam,
        SettingsActivity activity) {

      this.appComponent = appComponent;
      this.settingsActivityModule = settingsActivityModuleParam;
    }

    /**
     * Gets the SettingsViewModel from provideSettingsActivityModule with the module and the shared
     * Application.
     */
    private SettingsViewModel getSettingsViewModel() {
      return SettingsActivityModule_ProvideSettingsActivityModuleFactory.provideSettingsActivityModule(
          settingsActivityModule, appComponent.application);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Writes the view model into mSettingsViewModel through SettingsActivity_MembersInjector.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectMSettingsViewModel(instance, getSettingsViewModel());
      return instance;
    }
  }

  /**
   * Builds CaseFeedActivity subcomponents; reached through
   * caseFeedActivitySubcomponentFactoryProvider.
   */
  private static final class CaseFeedActivitySubcomponentFactory
      implements ActivityBuilder_BindCaseFeedActivity.CaseFeedActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CaseFeedActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null CaseFeedActivity fails the check; a valid one gets a subcomponent with a new
     * CaseFeedActivityModule.
     */
    @Override
    public ActivityBuilder_BindCaseFeedActivity.CaseFeedActivitySubcomponent create(
        CaseFeedActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CaseFeedActivitySubcomponentImpl(appComponent, new CaseFeedActivityModule(), activity);
    }
  }

  /**
   * Graph for a single CaseFeedActivity.
   */
  private static final class CaseFeedActivitySubcomponentImpl
      implements ActivityBuilder_BindCaseFeedActivity.CaseFeedActivitySubcomponent {
    private final CaseFeedActivityModule caseFeedActivityModule;

    private final DaggerAppComponent appComponent;

    private final CaseFeedActivitySubcomponentImpl caseFeedActivitySubcomponentImpl = this;

    private CaseFeedActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CaseFeedActivityModule caseFeedActivityModuleParam,
        CaseFeedActivity activity) {

      this.appComponent = appComponent;
      this.caseFeedActivityModule = caseFeedActivityModuleParam;
    }

    /**
     * Calls provideCaseFeedActivityModule with the module and root Application to build the
     * CaseFeedViewModel.
     */
    private CaseFeedViewModel getCaseFeedViewModel() {
      return CaseFeedActivityModule_ProvideCaseFeedActivityModuleFactory.provideCaseFeedActivityModule(
          caseFeedActivityModule, appComponent.application);
    }

    @Override
    public void inject(CaseFeedActivity activity) {
      injectCaseFeedActivity(activity);
    }

    /**
     * Sets mCaseFeedViewModel and returns the activity unchanged otherwise.
     */
    private CaseFeedActivity injectCaseFeedActivity(CaseFeedActivity instance) {
      CaseFeedActivity_MembersInjector.injectMCaseFeedViewModel(instance, getCaseFeedViewModel());
      return instance;
    }
  }

  /**
   * Factory for CarerTypeActivity subcomponents, holding only the root reference.
   */
  private static final class CarerTypeActivitySubcomponentFactory
      implements ActivityBuilder_BindCarerTypeActivity.CarerTypeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CarerTypeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null check, then a new CarerTypeActivityModule in a new subcomponent.
     */
    @Override
    public ActivityBuilder_BindCarerTypeActivity.CarerTypeActivitySubcomponent create(
        CarerTypeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CarerTypeActivitySubcomponentImpl(
          appComponent, new CarerTypeActivityModule(), activity);
    }
  }

  /**
   * Per-activity graph for CarerTypeActivity.
   */
  private static final class CarerTypeActivitySubcomponentImpl
      implements ActivityBuilder_BindCarerTypeActivity.CarerTypeActivitySubcomponent {
    private final CarerTypeActivityModule carerTypeActivityModule;

    private final DaggerAppComponent appComponent;

    private final CarerTypeActivitySubcomponentImpl carerTypeActivitySubcomponentImpl = this;

    private CarerTypeActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CarerTypeActivityModule carerTypeActivityModuleParam,
        CarerTypeActivity activity) {

      this.appComponent = appComponent;
      this.carerTypeActivityModule = carerTypeActivityModuleParam;
    }

    /**
     * Produces the CarerTypeViewModel from provideCarerTypeActivityModule, passing the module and
     * the shared Application.
     */
    private CarerTypeViewModel getCarerTypeViewModel() {
      return CarerTypeActivityModule_ProvideCarerTypeActivityModuleFactory.provideCarerTypeActivityModule(
          carerTypeActivityModule, appComponent.application);
    }

    @Override
    public void inject(CarerTypeActivity activity) {
      injectCarerTypeActivity(activity);
    }

    /**
     * Stores the view model in mCarerTypeViewModel through CarerTypeActivity_MembersInjector.
     */
    private CarerTypeActivity injectCarerTypeActivity(CarerTypeActivity instance) {
      CarerTypeActivity_MembersInjector.injectMCarerTypeViewModel(instance, getCarerTypeViewModel());
      return instance;
    }
  }

  /**
   * Builds CaseDetailsActivity subcomponents; found in the map under CaseDetailsActivity.class.
   */
  private static final class CaseDetailsActivitySubcomponentFactory
      implements ActivityBuilder_BindCaseDetailsActivity.CaseDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CaseDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * NullPointerException for a null CaseDetailsActivity; each valid call creates a separate
     * CaseDetailsActivityModule.
     */
    @Override
    public ActivityBuilder_BindCaseDetailsActivity.CaseDetailsActivitySubcomponent create(
        CaseDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CaseDetailsActivitySubcomponentImpl(
          appComponent, new CaseDetailsActivityModule(), activity);
    }
  }

  /**
   * Graph for one CaseDetailsActivity. It is unrelated to CustomerCaseDetailsActivity, which has
   * its own factory, module and view model further down.
   */
  private static final class CaseDetailsActivitySubcomponentImpl
      implements ActivityBuilder_BindCaseDetailsActivity.CaseDetailsActivitySubcomponent {
    private final CaseDetailsActivityModule caseDetailsActivityModule;

    private final DaggerAppComponent appComponent;

    private final CaseDetailsActivitySubcomponentImpl caseDetailsActivitySubcomponentImpl = this;

    private CaseDetailsActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CaseDetailsActivityModule caseDetailsActivityModuleParam,
        CaseDetailsActivity activity) {

      this.appComponent = appComponent;
      this.caseDetailsActivityModule = caseDetailsActivityModuleParam;
    }

    /**
     * Calls provideCaseDetailsActivityModule with the module and appComponent.application and
     * returns the CaseDetailsViewModel.
     */
    private CaseDetailsViewModel getCaseDetailsViewModel() {
      return CaseDetailsActivityModule_ProvideCaseDetailsActivityModuleFactory.provideCaseDetailsActivityModule(
          caseDetailsActivityModule, appComponent.application);
    }

    @Override
    public void inject(CaseDetailsActivity activity) {
      injectCaseDetailsActivity(activity);
    }

    /**
     * Assigns mCaseDetailsViewModel on the activity.
     */
    private CaseDetailsActivity injectCaseDetailsActivity(CaseDetailsActivity instance) {
      CaseDetailsActivity_MembersInjector.injectMCaseDetailsViewModel(
          instance, getCaseDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the case search screen's subcomponents.
   */
  private static final class CaseSearchActivitySubcomponentFactory
      implements ActivityBuilder_BindCaseSearchActivity.CaseSearchActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CaseSearchActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null-checks the CaseSearchActivity, then builds a subcomponent around a new
     * CaseSearchActivityModule.
     */
    @Override
    public ActivityBuilder_BindCaseSearchActivity.CaseSearchActivitySubcomponent create(
        CaseSearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CaseSearchActivitySubcomponentImpl(
          appComponent, new CaseSearchActivityModule(), activity);
    }
  }

  /**
   * Per-screen graph for CaseSearchActivity.
   */
  private static final class CaseSearchActivitySubcomponentImpl
      implements ActivityBuilder_BindCaseSearchActivity.CaseSearchActivitySubcomponent {
    private final CaseSearchActivityModule caseSearchActivityModule;

    private final DaggerAppComponent appComponent;

    private final CaseSearchActivitySubcomponentImpl caseSearchActivitySubcomponentImpl = this;

    private CaseSearchActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CaseSearchActivityModule caseSearchActivityModuleParam,
        CaseSearchActivity activity) {

      this.appComponent = appComponent;
      this.caseSearchActivityModule = caseSearchActivityModuleParam;
    }

    /**
     * Gets the CaseSearchViewModel from provideCaseSearchActivityModule with this module and the
     * shared Application.
     */
    private CaseSearchViewModel getCaseSearchViewModel() {
      return CaseSearchActivityModule_ProvideCaseSearchActivityModuleFactory.provideCaseSearchActivityModule(
          caseSearchActivityModule, appComponent.application);
    }

    @Override
    public void inject(CaseSearchActivity activity) {
      injectCaseSearchActivity(activity);
    }

    /**
     * Sets mCaseSearchViewModel through CaseSearchActivity_MembersInjector.
     */
    private CaseSearchActivity injectCaseSearchActivity(CaseSearchActivity instance) {
      CaseSearchActivity_MembersInjector.injectMCaseSearchViewModel(
          instance, getCaseSearchViewModel());
      return instance;
    }
  }

  /**
   * Builds subcomponents for CaseSubmittedFormsListActivity; the dispatcher reaches it through
   * caseSubmittedFormsListActivitySubcomponentFactoryProvider.
   */
  private static final class CaseSubmittedFormsListActivitySubcomponentFactory
      implements ActivityBuilder_BindCaseSubmittedFormsListActivity.CaseSubmittedFormsListActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CaseSubmittedFormsListActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null screen; otherwise creates a new CaseSubmittedFormsListActivityModule for the
     * subcomponent.
     */
    @Override
    public ActivityBuilder_BindCaseSubmittedFormsListActivity.CaseSubmittedFormsListActivitySubcomponent create(
        CaseSubmittedFormsListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CaseSubmittedFormsListActivitySubcomponentImpl(
          appComponent, new CaseSubmittedFormsListActivityModule(), activity);
    }
  }

  /**
   * Graph for one CaseSubmittedFormsListActivity.
   */
  private static final class CaseSubmittedFormsListActivitySubcomponentImpl
      implements ActivityBuilder_BindCaseSubmittedFormsListActivity.CaseSubmittedFormsListActivitySubcomponent {
    private final CaseSubmittedFormsListActivityModule caseSubmittedFormsListActivityModule;

    private final DaggerAppComponent appComponent;

    private final CaseSubmittedFormsListActivitySubcomponentImpl
        caseSubmittedFormsListActivitySubcomponentImpl = this;

    private CaseSubmittedFormsListActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CaseSubmittedFormsListActivityModule caseSubmittedFormsListActivityModuleParam,
        CaseSubmittedFormsListActivity activity) {

      this.appComponent = appComponent;
      this.caseSubmittedFormsListActivityModule = caseSubmittedFormsListActivityModuleParam;
    }

    /**
     * Calls provideCaseSubmittedFormsListActivityModule with the module and root Application and
     * returns the CaseSubmittedFormsListViewModel.
     */
    private CaseSubmittedFormsListViewModel getCaseSubmittedFormsListViewModel() {
      return CaseSubmittedFormsListActivityModule_ProvideCaseSubmittedFormsListActivityModuleFactory.provideCaseSubmittedFormsListActivityModule(
          caseSubmittedFormsListActivityModule, appComponent.application);
    }

    @Override
    public void inject(CaseSubmittedFormsListActivity activity) {
      injectCaseSubmittedFormsListActivity(activity);
    }

    /**
     * Stores the view model in mCaseSubmittedFormsListViewModel on the activity.
     */
    private CaseSubmittedFormsListActivity injectCaseSubmittedFormsListActivity(
        CaseSubmittedFormsListActivity instance) {
      CaseSubmittedFormsListActivity_MembersInjector.injectMCaseSubmittedFormsListViewModel(
          instance, getCaseSubmittedFormsListViewModel());
      return instance;
    }
  }

  /**
   * Factory for VisitHistoryActivity subcomponents. The separate visit-history details screen has
   * its own factory.
   */
  private static final class VisitHistoryActivitySubcomponentFactory
      implements ActivityBuilder_BindVisitHistoryActivity.VisitHistoryActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VisitHistoryActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null check, then a subcomponent with a fresh VisitHistoryActivityModule.
     */
    @Override
    public ActivityBuilder_BindVisitHistoryActivity.VisitHistoryActivitySubcomponent create(
        VisitHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VisitHistoryActivitySubcomponentImpl(
          appComponent, new VisitHistoryActivityModule(), activity);
    }
  }

  /**
   * Per-activity graph for VisitHistoryActivity.
   */
  private static final class VisitHistoryActivitySubcomponentImpl
      implements ActivityBuilder_BindVisitHistoryActivity.VisitHistoryActivitySubcomponent {
    private final VisitHistoryActivityModule visitHistoryActivityModule;

    private final DaggerAppComponent appComponent;

    private final VisitHistoryActivitySubcomponentImpl visitHistoryActivitySubcomponentImpl = this;

    private VisitHistoryActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        VisitHistoryActivityModule visitHistoryActivityModuleParam,
        VisitHistoryActivity activity) {

      this.appComponent = appComponent;
      this.visitHistoryActivityModule = visitHistoryActivityModuleParam;
    }

    /**
     * Produces the VisitHistoryViewModel through provideVisitHistoryActivityModule with the module
     * and the shared Application.
     */
    private VisitHistoryViewModel getVisitHistoryViewModel() {
      return VisitHistoryActivityModule_ProvideVisitHistoryActivityModuleFactory.provideVisitHistoryActivityModule(
          visitHistoryActivityModule, appComponent.application);
    }

    @Override
    public void inject(VisitHistoryActivity activity) {
      injectVisitHistoryActivity(activity);
    }

    /**
     * Assigns mVisitHistoryViewModel through VisitHistoryActivity_MembersInjector.
     */
    private VisitHistoryActivity injectVisitHistoryActivity(VisitHistoryActivity instance) {
      VisitHistoryActivity_MembersInjector.injectMVisitHistoryViewModel(
          instance, getVisitHistoryViewModel());
      return instance;
    }
  }

  /**
   * Builds ComponentDropDownActivity subcomponents. This screen is separate from DropDownActivity,
   * which has its own factory further down.
   */
  private static final class ComponentDropDownActivitySubcomponentFactory
      implements ActivityBuilder_BindComponentDropDownActivity.ComponentDropDownActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ComponentDropDownActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null ComponentDropDownActivity throws; a valid one gets a new
     * ComponentDropDownActivityModule.
     */
    @Override
    public ActivityBuilder_BindComponentDropDownActivity.ComponentDropDownActivitySubcomponent create(
        ComponentDropDownActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ComponentDropDownActivitySubcomponentImpl(
          appComponent, new ComponentDropDownActivityModule(), activity);
    }
  }

  /**
   * Graph for one ComponentDropDownActivity.
   */
  private static final class ComponentDropDownActivitySubcomponentImpl
      implements ActivityBuilder_BindComponentDropDownActivity.ComponentDropDownActivitySubcomponent {
    private final ComponentDropDownActivityModule componentDropDownActivityModule;

    private final DaggerAppComponent appComponent;

    private final ComponentDropDownActivitySubcomponentImpl
        componentDropDownActivitySubcomponentImpl = this;

    private ComponentDropDownActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        ComponentDropDownActivityModule componentDropDownActivityModuleParam,
        ComponentDropDownActivity activity) {

      this.appComponent = appComponent;
      this.componentDropDownActivityModule = componentDropDownActivityModuleParam;
    }

    /**
     * Calls provideDropDownActivityModule on ComponentDropDownActivityModule's factory class, not
     * on DropDownActivityModule's, with this module and the root Application; the result is a
     * ComponentDropDownViewModel.
     */
    private ComponentDropDownViewModel getComponentDropDownViewModel() {
      return ComponentDropDownActivityModule_ProvideDropDownActivityModuleFactory.provideDropDownActivityModule(
          componentDropDownActivityModule, appComponent.application);
    }

    @Override
    public void inject(ComponentDropDownActivity activity) {
      injectComponentDropDownActivity(activity);
    }

    /**
     * Sets mComponentDropDownViewModel on the activity and returns it.
     */
    private ComponentDropDownActivity injectComponentDropDownActivity(
        ComponentDropDownActivity instance) {
      ComponentDropDownActivity_MembersInjector.injectMComponentDropDownViewModel(
          instance, getComponentDropDownViewModel());
      return instance;
    }
  }

  /**
   * Factory for the multi-choice component screen's subcomponents.
   */
  private static final class ComponentMultiChoiceActivitySubcomponentFactory
      implements ActivityBuilder_BindComponentMultiChoiceActivity.ComponentMultiChoiceActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ComponentMultiChoiceActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null-checks the ComponentMultiChoiceActivity and builds a subcomponent around a new
     * ComponentMultiChoiceActivityModule.
     */
    @Override
    public ActivityBuilder_BindComponentMultiChoiceActivity.ComponentMultiChoiceActivitySubcomponent create(
        ComponentMultiChoiceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ComponentMultiChoiceActivitySubcomponentImpl(
          appComponent, new ComponentMultiChoiceActivityModule(), activity);
    }
  }

  /**
   * Per-screen graph for ComponentMultiChoiceActivity.
   */
  private static final class ComponentMultiChoiceActivitySubcomponentImpl
      implements ActivityBuilder_BindComponentMultiChoiceActivity.ComponentMultiChoiceActivitySubcomponent {
    private final ComponentMultiChoiceActivityModule componentMultiChoiceActivityModule;

    private final DaggerAppComponent appComponent;

    private final ComponentMultiChoiceActivitySubcomponentImpl
        componentMultiChoiceActivitySubcomponentImpl = this;

    private ComponentMultiChoiceActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        ComponentMultiChoiceActivityModule componentMultiChoiceActivityModuleParam,
        ComponentMultiChoiceActivity activity) {

      this.appComponent = appComponent;
      this.componentMultiChoiceActivityModule = componentMultiChoiceActivityModuleParam;
    }

    /**
     * The factory class called here belongs to ComponentMultiChoiceActivityModule even though its
     * method is named provideHelpCenterActivityModule. With this module and the shared
     * Application, it returns the ComponentMultiChoiceViewModel.
     */
    private ComponentMultiChoiceViewModel getComponentMultiChoiceViewModel() {
      return ComponentMultiChoiceActivityModule_ProvideHelpCenterActivityModuleFactory.provideHelpCenterActivityModule(
          componentMultiChoiceActivityModule, appComponent.application);
    }

    @Override
    public void inject(ComponentMultiChoiceActivity activity) {
      injectComponentMultiChoiceActivity(activity);
    }

    /**
     * Stores the view model in mComponentMultiChoiceViewModel through
     * ComponentMultiChoiceActivity_MembersInjector.
     */
    private ComponentMultiChoiceActivity injectComponentMultiChoiceActivity(
        ComponentMultiChoiceActivity instance) {
      ComponentMultiChoiceActivity_MembersInjector.injectMComponentMultiChoiceViewModel(
          instance, getComponentMultiChoiceViewModel());
      return instance;
    }
  }

  /**
   * Builds FormsActivity subcomponents; reached through formsActivitySubcomponentFactoryProvider.
   */
  private static final class FormsActivitySubcomponentFactory
      implements ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FormsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null FormsActivity fails the check; otherwise the subcomponent receives a new
     * FormsActivityModule.
     */
    @Override
    public ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent create(FormsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FormsActivitySubcomponentImpl(appComponent, new FormsActivityModule(), activity);
    }
  }

  /**
   * Graph for one FormsActivity. FormViewActivity, a separate screen, has its own factory below.
   */
  private static final class FormsActivitySubcomponentImpl
      implements ActivityBuilder_BindFormsActivity.FormsActivitySubcomponent {
    private final FormsActivityModule formsActivityModule;

    private final DaggerAppComponent appComponent;

    private final FormsActivitySubcomponentImpl formsActivitySubcomponentImpl = this;

    private FormsActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        FormsActivityModule formsActivityModuleParam,
        FormsActivity activity) {

      this.appComponent = appComponent;
      this.formsActivityModule = formsActivityModuleParam;
    }

    /**
     * Uses FormsActivityModule's own factory class, whose method is also named
     * provideHelpCenterActivityModule, and returns the FormsViewModel it builds from the module
     * and root Application.
     */
    private FormsViewModel getFormsViewModel() {
      return FormsActivityModule_ProvideHelpCenterActivityModuleFactory.provideHelpCenterActivityModule(
          formsActivityModule, appComponent.application);
    }

    @Override
    public void inject(FormsActivity activity) {
      injectFormsActivity(activity);
    }

    /**
     * Assigns mFormsViewModel on the activity.
     */
    private FormsActivity injectFormsActivity(FormsActivity instance) {
      FormsActivity_MembersInjector.injectMFormsViewModel(instance, getFormsViewModel());
      return instance;
    }
  }

  /**
   * Factory for the ActivityWithSubcategories screen, whose class name does not end in Activity.
   */
  private static final class ActivityWithSubcategoriesSubcomponentFactory
      implements ActivityBuilder_BindActivityWithSubCategories.ActivityWithSubcategoriesSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ActivityWithSubcategoriesSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The parameter is named subcategories. The contract is unchanged: null throws, and otherwise
     * a new ActivityWithSubcategoriesModule goes into the subcomponent.
     */
    @Override
    public ActivityBuilder_BindActivityWithSubCategories.ActivityWithSubcategoriesSubcomponent create(
        ActivityWithSubcategories subcategories) {
      Preconditions.checkNotNull(subcategories);
      return new ActivityWithSubcategoriesSubcomponentImpl(
          appComponent, new ActivityWithSubcategoriesModule(), subcategories);
    }
  }

  /**
   * Graph for one ActivityWithSubcategories screen.
   */
  private static final class ActivityWithSubcategoriesSubcomponentImpl
      implements ActivityBuilder_BindActivityWithSubCategories.ActivityWithSubcategoriesSubcomponent {
    private final ActivityWithSubcategoriesModule activityWithSubcategoriesModule;

    private final DaggerAppComponent appComponent;

    private final ActivityWithSubcategoriesSubcomponentImpl
        activityWithSubcategoriesSubcomponentImpl = this;

    private ActivityWithSubcategoriesSubcomponentImpl(
        DaggerAppComponent appComponent,
        ActivityWithSubcategoriesModule activityWithSubcategoriesModuleParam,
        ActivityWithSubcategories subcategories) {

      this.appComponent = appComponent;
      this.activityWithSubcategoriesModule = activityWithSubcategoriesModuleParam;
    }

    /**
     * Calls provideActivityWithSubcategoriesModule with the module and the shared Application and
     * returns the ActivityWithSubcategoriesViewModel.
     */
    private ActivityWithSubcategoriesViewModel getActivityWithSubcategoriesViewModel() {
      return ActivityWithSubcategoriesModule_ProvideActivityWithSubcategoriesModuleFactory.provideActivityWithSubcategoriesModule(
          activityWithSubcategoriesModule, appComponent.application);
    }

    @Override
    public void inject(ActivityWithSubcategories subcategories) {
      injectActivityWithSubcategories(subcategories);
    }

    /**
     * This screen's member is named mViewModel, set through
     * ActivityWithSubcategories_MembersInjector.injectMViewModel.
     */
    private ActivityWithSubcategories injectActivityWithSubcategories(
        ActivityWithSubcategories instance) {
      ActivityWithSubcategories_MembersInjector.injectMViewModel(
          instance, getActivityWithSubcategoriesViewModel());
      return instance;
    }
  }

  /**
   * Factory for the ActivityWithoutSubcategories screen; it is the counterpart of the
   * subcategories factory above and shares no module or view model with it.
   */
  private static final class ActivityWithoutSubcategoriesSubcomponentFactory
      implements ActivityBuilder_BindActivityWithoutSubCategories.ActivityWithoutSubcategoriesSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ActivityWithoutSubcategoriesSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null screen, then builds a subcomponent with a new
     * ActivityWithoutSubcategoriesModule.
     */
    @Override
    public ActivityBuilder_BindActivityWithoutSubCategories.ActivityWithoutSubcategoriesSubcomponent create(
        ActivityWithoutSubcategories subcategories) {
      Preconditions.checkNotNull(subcategories);
      return new ActivityWithoutSubcategoriesSubcomponentImpl(
          appComponent, new ActivityWithoutSubcategoriesModule(), subcategories);
    }
  }

  /**
   * Per-screen graph for ActivityWithoutSubcategories.
   */
  private static final class ActivityWithoutSubcategoriesSubcomponentImpl
      implements ActivityBuilder_BindActivityWithoutSubCategories.ActivityWithoutSubcategoriesSubcomponent {
    private final ActivityWithoutSubcategoriesModule activityWithoutSubcategoriesModule;

    private final DaggerAppComponent appComponent;

    private final ActivityWithoutSubcategoriesSubcomponentImpl
        activityWithoutSubcategoriesSubcomponentImpl = this;

    private ActivityWithoutSubcategoriesSubcomponentImpl(
        DaggerAppComponent appComponent,
        ActivityWithoutSubcategoriesModule activityWithoutSubcategoriesModuleParam,
        ActivityWithoutSubcategories subcategories) {

      this.appComponent = appComponent;
      this.activityWithoutSubcategoriesModule = activityWithoutSubcategoriesModuleParam;
    }

    /**
     * Gets the ActivityWithoutSubcategoriesViewModel from
     * provideActivityWithoutSubcategoriesModule, passing this module and appComponent.application.
     */
    private ActivityWithoutSubcategoriesViewModel getActivityWithoutSubcategoriesViewModel() {
      return ActivityWithoutSubcategoriesModule_ProvideActivityWithoutSubcategoriesModuleFactory.provideActivityWithoutSubcategoriesModule(
          activityWithoutSubcategoriesModule, appComponent.application);
    }

    @Override
    public void inject(ActivityWithoutSubcategories subcategories) {
      injectActivityWithoutSubcategories(subcategories);
    }

    /**
     * Sets the screen's mViewModel member through ActivityWithoutSubcategories_MembersInjector.
     */
    private ActivityWithoutSubcategories injectActivityWithoutSubcategories(
        ActivityWithoutSubcategories instance) {
      ActivityWithoutSubcategories_MembersInjector.injectMViewModel(
          instance, getActivityWithoutSubcategoriesViewModel());
      return instance;
    }
  }

  /**
   * Builds VisitHistoryDetailsActivity subcomponents. The module type here is
   * VisitHistoryDetailsModule, without Activity in its name.
   */
  private static final class VisitHistoryDetailsActivitySubcomponentFactory
      implements ActivityBuilder_BindVisitHistoryDetailsActivity.VisitHistoryDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private VisitHistoryDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null check, then a subcomponent with a fresh VisitHistoryDetailsModule.
     */
    @Override
    public ActivityBuilder_BindVisitHistoryDetailsActivity.VisitHistoryDetailsActivitySubcomponent create(
        VisitHistoryDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VisitHistoryDetailsActivitySubcomponentImpl(
          appComponent, new VisitHistoryDetailsModule(), activity);
    }
  }

  /**
   * Graph for a single visit-history details screen.
   */
  private static final class VisitHistoryDetailsActivitySubcomponentImpl
      implements ActivityBuilder_BindVisitHistoryDetailsActivity.VisitHistoryDetailsActivitySubcomponent {
    private final VisitHistoryDetailsModule visitHistoryDetailsModule;

    private final DaggerAppComponent appComponent;

    private final VisitHistoryDetailsActivitySubcomponentImpl
        visitHistoryDetailsActivitySubcomponentImpl = this;

    private VisitHistoryDetailsActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        VisitHistoryDetailsModule visitHistoryDetailsModuleParam,
        VisitHistoryDetailsActivity activity) {

      this.appComponent = appComponent;
      this.visitHistoryDetailsModule = visitHistoryDetailsModuleParam;
    }

    /**
     * Calls provideVisitHistoryDetailsModule with the module and root Application and returns the
     * VisitHistoryDetailsViewModel.
     */
    private VisitHistoryDetailsViewModel getVisitHistoryDetailsViewModel() {
      return VisitHistoryDetailsModule_ProvideVisitHistoryDetailsModuleFactory.provideVisitHistoryDetailsModule(
          visitHistoryDetailsModule, appComponent.application);
    }

    @Override
    public void inject(VisitHistoryDetailsActivity activity) {
      injectVisitHistoryDetailsActivity(activity);
    }

    /**
     * Stores the view model in the activity's mViewModel member and returns the activity.
     */
    private VisitHistoryDetailsActivity injectVisitHistoryDetailsActivity(
        VisitHistoryDetailsActivity instance) {
      VisitHistoryDetailsActivity_MembersInjector.injectMViewModel(
          instance, getVisitHistoryDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for WorkPlanListActivity. The module it creates is spelled WorkplanListActivityModule,
   * with a lowercase p.
   */
  private static final class WorkPlanListActivitySubcomponentFactory
      implements ActivityBuilder_BindWorkPlanListActivityModule.WorkPlanListActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WorkPlanListActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null WorkPlanListActivity throws; otherwise a new WorkplanListActivityModule is paired
     * with the screen.
     */
    @Override
    public ActivityBuilder_BindWorkPlanListActivityModule.WorkPlanListActivitySubcomponent create(
        WorkPlanListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WorkPlanListActivitySubcomponentImpl(
          appComponent, new WorkplanListActivityModule(), activity);
    }
  }

  /**
   * Per-activity graph for WorkPlanListActivity.
   */
  private static final class WorkPlanListActivitySubcomponentImpl
      implements ActivityBuilder_BindWorkPlanListActivityModule.WorkPlanListActivitySubcomponent {
    private final WorkplanListActivityModule workplanListActivityModule;

    private final DaggerAppComponent appComponent;

    private final WorkPlanListActivitySubcomponentImpl workPlanListActivitySubcomponentImpl = this;

    private WorkPlanListActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        WorkplanListActivityModule workplanListActivityModuleParam,
        WorkPlanListActivity activity) {

      this.appComponent = appComponent;
      this.workplanListActivityModule = workplanListActivityModuleParam;
    }

    /**
     * Produces a WorkplanListViewModel through provideWorkPlanListActivityModule with the module
     * and the shared Application.
     */
    private WorkplanListViewModel getWorkplanListViewModel() {
      return WorkplanListActivityModule_ProvideWorkPlanListActivityModuleFactory.provideWorkPlanListActivityModule(
          workplanListActivityModule, appComponent.application);
    }

    @Override
    public void inject(WorkPlanListActivity activity) {
      injectWorkPlanListActivity(activity);
    }

    /**
     * Assigns that view model to mWorkPlanListViewModel through
     * WorkPlanListActivity_MembersInjector.
     */
    private WorkPlanListActivity injectWorkPlanListActivity(WorkPlanListActivity instance) {
      WorkPlanListActivity_MembersInjector.injectMWorkPlanListViewModel(
          instance, getWorkplanListViewModel());
      return instance;
    }
  }

  /**
   * Builds MedicationActivity subcomponents. The non-medication screen has a separate factory and
   * module.
   */
  private static final class MedicationActivitySubcomponentFactory
      implements ActivityBuilder_BindMedicationActivity.MedicationActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MedicationActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null-checks the MedicationActivity and creates its own MedicationActivityModule.
     */
    @Override
    public ActivityBuilder_BindMedicationActivity.MedicationActivitySubcomponent create(
        MedicationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MedicationActivitySubcomponentImpl(
          appComponent, new MedicationActivityModule(), activity);
    }
  }

  /**
   * Graph for one MedicationActivity.
   */
  private static final class MedicationActivitySubcomponentImpl
      implements ActivityBuilder_BindMedicationActivity.MedicationActivitySubcomponent {
    private final MedicationActivityModule medicationActivityModule;

    private final DaggerAppComponent appComponent;

    private final MedicationActivitySubcomponentImpl medicationActivitySubcomponentImpl = this;

    private MedicationActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        MedicationActivityModule medicationActivityModuleParam,
        MedicationActivity activity) {

      this.appComponent = appComponent;
      this.medicationActivityModule = medicationActivityModuleParam;
    }

    /**
     * Calls provideMedicationActivityModule with the module and appComponent.application to get
     * the MedicationViewModel.
     */
    private MedicationViewModel getMedicationViewModel() {
      return MedicationActivityModule_ProvideMedicationActivityModuleFactory.provideMedicationActivityModule(
          medicationActivityModule, appComponent.application);
    }

    @Override
    public void inject(MedicationActivity activity) {
      injectMedicationActivity(activity);
    }

    /**
     * Sets mMedicationViewModel through MedicationActivity_MembersInjector.
     */
    private MedicationActivity injectMedicationActivity(MedicationActivity instance) {
      MedicationActivity_MembersInjector.injectMMedicationViewModel(instance, getMedicationViewModel());
      return instance;
    }
  }

  /**
   * Factory for NonMedicationActivity subcomponents, reached under NonMedicationActivity.class.
   */
  private static final class NonMedicationActivitySubcomponentFactory
      implements ActivityBuilder_BindNonMedicationActivity.NonMedicationActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NonMedicationActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null screen; otherwise builds a subcomponent around a new
     * NonMedicationActivityModule.
     */
    @Override
    public ActivityBuilder_BindNonMedicationActivity.NonMedicationActivitySubcomponent create(
        NonMedicationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NonMedicationActivitySubcomponentImpl(
          appComponent, new NonMedicationActivityModule(), activity);
    }
  }

  /**
   * Per-screen graph for NonMedicationActivity.
   */
  private static final class NonMedicationActivitySubcomponentImpl
      implements ActivityBuilder_BindNonMedicationActivity.NonMedicationActivitySubcomponent {
    private final NonMedicationActivityModule nonMedicationActivityModule;

    private final DaggerAppComponent appComponent;

    private final NonMedicationActivitySubcomponentImpl nonMedicationActivitySubcomponentImpl =
        this;

    private NonMedicationActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        NonMedicationActivityModule nonMedicationActivityModuleParam,
        NonMedicationActivity activity) {

      this.appComponent = appComponent;
      this.nonMedicationActivityModule = nonMedicationActivityModuleParam;
    }

    /**
     * Gets the NonMedicationViewModel from provideNonMedicationActivityModule with the module and
     * the shared Application.
     */
    private NonMedicationViewModel getNonMedicationViewModel() {
      return NonMedicationActivityModule_ProvideNonMedicationActivityModuleFactory.provideNonMedicationActivityModule(
          nonMedicationActivityModule, appComponent.application);
    }

    @Override
    public void inject(NonMedicationActivity activity) {
      injectNonMedicationActivity(activity);
    }

    /**
     * Stores it in mNonMedicationViewModel on the activity.
     */
    private NonMedicationActivity injectNonMedicationActivity(NonMedicationActivity instance) {
      NonMedicationActivity_MembersInjector.injectMNonMedicationViewModel(
          instance, getNonMedicationViewModel());
      return instance;
    }
  }

  /**
   * Builds FormViewActivity subcomponents. The module type is FormViewModule, not a name ending in
   * ActivityModule.
   */
  private static final class FormViewActivitySubcomponentFactory
      implements ActivityBuilder_BindFormViewActivity.FormViewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FormViewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null check, then a subcomponent holding a new FormViewModule.
     */
    @Override
    public ActivityBuilder_BindFormViewActivity.FormViewActivitySubcomponent create(
        FormViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FormViewActivitySubcomponentImpl(appComponent, new FormViewModule(), activity);
    }
  }

  /**
   * Graph for one FormViewActivity.
   */
  private static final class FormViewActivitySubcomponentImpl
      implements ActivityBuilder_BindFormViewActivity.FormViewActivitySubcomponent {
    private final FormViewModule formViewModule;

    private final DaggerAppComponent appComponent;

    private final FormViewActivitySubcomponentImpl formViewActivitySubcomponentImpl = this;

    private FormViewActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        FormViewModule formViewModuleParam,
        FormViewActivity activity) {

      this.appComponent = appComponent;
      this.formViewModule = formViewModuleParam;
    }

    /**
     * Calls providesFormViewViewModel, spelled provides rather than provide, with the module and
     * root Application; it returns the FormViewViewModel.
     */
    private FormViewViewModel getFormViewViewModel() {
      return FormViewModule_ProvidesFormViewViewModelFactory.providesFormViewViewModel(
          formViewModule, appComponent.application);
    }

    @Override
    public void inject(FormViewActivity activity) {
      injectFormViewActivity(activity);
    }

    /**
     * Assigns the activity's mViewModel member through FormViewActivity_MembersInjector.
     */
    private FormViewActivity injectFormViewActivity(FormViewActivity instance) {
      FormViewActivity_MembersInjector.injectMViewModel(instance, getFormViewViewModel());
      return instance;
    }
  }

  /**
   * Factory for CreateTaskActivity subcomponents, holding only the root reference.
   */
  private static final class CreateTaskActivitySubcomponentFactory
      implements ActivityBuilder_BindCreateTaskActivity.CreateTaskActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CreateTaskActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null CreateTaskActivity throws; a valid one gets a new CreateTaskActivityModule.
     */
    @Override
    public ActivityBuilder_BindCreateTaskActivity.CreateTaskActivitySubcomponent create(
        CreateTaskActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CreateTaskActivitySubcomponentImpl(
          appComponent, new CreateTaskActivityModule(), activity);
    }
  }

  /**
   * Per-activity graph for CreateTaskActivity.
   */
  private static final class CreateTaskActivitySubcomponentImpl
      implements ActivityBuilder_BindCreateTaskActivity.CreateTaskActivitySubcomponent {
    private final CreateTaskActivityModule createTaskActivityModule;

    private final DaggerAppComponent appComponent;

    private final CreateTaskActivitySubcomponentImpl createTaskActivitySubcomponentImpl = this;

    private CreateTaskActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CreateTaskActivityModule createTaskActivityModuleParam,
        CreateTaskActivity activity) {

      this.appComponent = appComponent;
      this.createTaskActivityModule = createTaskActivityModuleParam;
    }

    /**
     * Produces the CreateTaskViewModel through provideCreateTaskActivityModule with this module
     * and the shared Application.
     */
    private CreateTaskViewModel getCreateTaskViewModel() {
      return CreateTaskActivityModule_ProvideCreateTaskActivityModuleFactory.provideCreateTaskActivityModule(
          createTaskActivityModule, appComponent.application);
    }

    @Override
    public void inject(CreateTaskActivity activity) {
      injectCreateTaskActivity(activity);
    }

    /**
     * Sets mCreateTaskViewModel and returns the activity.
     */
    private CreateTaskActivity injectCreateTaskActivity(CreateTaskActivity instance) {
      CreateTaskActivity_MembersInjector.injectMCreateTaskViewModel(
          instance, getCreateTaskViewModel());
      return instance;
    }
  }

  /**
   * Builds CustomerActivitiesActivity subcomponents. The module it uses is
   * CustomerActivitiesModule.
   */
  private static final class CustomerActivitiesActivitySubcomponentFactory
      implements ActivityBuilder_BindCustomerActivities.CustomerActivitiesActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CustomerActivitiesActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null-checks the screen and gives the subcomponent a new CustomerActivitiesModule.
     */
    @Override
    public ActivityBuilder_BindCustomerActivities.CustomerActivitiesActivitySubcomponent create(
        CustomerActivitiesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerActivitiesActivitySubcomponentImpl(
          appComponent, new CustomerActivitiesModule(), activity);
    }
  }

  /**
   * Graph for one CustomerActivitiesActivity. Its view model type comes from the
   * customeractivities subpackage.
   */
  private static final class CustomerActivitiesActivitySubcomponentImpl
      implements ActivityBuilder_BindCustomerActivities.CustomerActivitiesActivitySubcomponent {
    private final CustomerActivitiesModule customerActivitiesModule;

    private final DaggerAppComponent appComponent;

    private final CustomerActivitiesActivitySubcomponentImpl
        customerActivitiesActivitySubcomponentImpl = this;

    private CustomerActivitiesActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CustomerActivitiesModule customerActivitiesModuleParam,
        CustomerActivitiesActivity activity) {

      this.appComponent = appComponent;
      this.customerActivitiesModule = customerActivitiesModuleParam;
    }

    /**
     * The factory class called here is CustomerActivitiesModule's, even though the method is named
     * provideAddNoteActivityModule. It returns a CustomerActivitiesViewModel built from this
     * module and appComponent.application.
     */
    private CustomerActivitiesViewModel getCustomerActivitiesViewModel() {
      return CustomerActivitiesModule_ProvideAddNoteActivityModuleFactory.provideAddNoteActivityModule(
          customerActivitiesModule, appComponent.application);
    }

    @Override
    public void inject(CustomerActivitiesActivity activity) {
      injectCustomerActivitiesActivity(activity);
    }

    /**
     * Stores the view model in the activity's mViewModel member through
     * CustomerActivitiesActivity_MembersInjector.
     */
    private CustomerActivitiesActivity injectCustomerActivitiesActivity(
        CustomerActivitiesActivity instance) {
      CustomerActivitiesActivity_MembersInjector.injectMViewModel(
          instance, getCustomerActivitiesViewModel());
      return instance;
    }
  }

  /**
   * Factory for TabViewActivity subcomponents. The three fragments mapped below have their own
   * factories, not this one.
   */
  private static final class TabViewActivitySubcomponentFactory
      implements ActivityBuilder_BindTabViewActivity.TabViewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TabViewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null TabViewActivity; otherwise builds the subcomponent with a fresh
     * TabViewActivityModule.
     */
    @Override
    public ActivityBuilder_BindTabViewActivity.TabViewActivitySubcomponent create(
        TabViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TabViewActivitySubcomponentImpl(appComponent, new TabViewActivityModule(), activity);
    }
  }

  /**
   * Per-screen graph for TabViewActivity.
   */
  private static final class TabViewActivitySubcomponentImpl
      implements ActivityBuilder_BindTabViewActivity.TabViewActivitySubcomponent {
    private final TabViewActivityModule tabViewActivityModule;

    private final DaggerAppComponent appComponent;

    private final TabViewActivitySubcomponentImpl tabViewActivitySubcomponentImpl = this;

    private TabViewActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        TabViewActivityModule tabViewActivityModuleParam,
        TabViewActivity activity) {

      this.appComponent = appComponent;
      this.tabViewActivityModule = tabViewActivityModuleParam;
    }

    /**
     * Calls provideTabViewActivityModule with the module and the shared Application and returns
     * the TabViewViewModel.
     */
    private TabViewViewModel getTabViewViewModel() {
      return TabViewActivityModule_ProvideTabViewActivityModuleFactory.provideTabViewActivityModule(
          tabViewActivityModule, appComponent.application);
    }

    @Override
    public void inject(TabViewActivity activity) {
      injectTabViewActivity(activity);
    }

    /**
     * Assigns mTabViewViewModel on the activity. Nothing here reaches the fragments; each is
     * dispatched through its own map entry.
     */
    private TabViewActivity injectTabViewActivity(TabViewActivity instance) {
      TabViewActivity_MembersInjector.injectMTabViewViewModel(instance, getTabViewViewModel());
      return instance;
    }
  }

  /**
   * Factory for CustomerFragment. Unlike the activity factories, it creates no module, because the
   * subcomponent needs none.
   */
  private static final class CustomerFragmentSubcomponentFactory
      implements ActivityBuilder_BindCustomerFragment.CustomerFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CustomerFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null fragment still throws NullPointerException, so a null reaching the dispatcher fails
     * here even though injection would do nothing.
     */
    @Override
    public ActivityBuilder_BindCustomerFragment.CustomerFragmentSubcomponent create(
        CustomerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomerFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent whose only state is the root reference; it holds no module and provides nothing.
   */
  private static final class CustomerFragmentSubcomponentImpl
      implements ActivityBuilder_BindCustomerFragment.CustomerFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final CustomerFragmentSubcomponentImpl customerFragmentSubcomponentImpl = this;

    /**
     * Receives the fragment to match create's call but keeps only the root component.
     */
    private CustomerFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, CustomerFragment fragment) {

      this.appComponent = appComponent;
    }

    /**
     * The body is empty, so a CustomerFragment dispatched here gets no members set. The call still
     * succeeds because the class is a key in the map.
     */
    @Override
    public void inject(CustomerFragment fragment) {}
  }

  /**
   * Factory for NotificationsFragment subcomponents; like the customer fragment, no module is
   * involved.
   */
  private static final class NotificationsFragmentSubcomponentFactory
      implements ActivityBuilder_BindNotificationsFragment.NotificationsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NotificationsFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null-checks the fragment and returns a subcomponent built from the root component alone.
     */
    @Override
    public ActivityBuilder_BindNotificationsFragment.NotificationsFragmentSubcomponent create(
        NotificationsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NotificationsFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for NotificationsFragment that holds only the root reference.
   */
  private static final class NotificationsFragmentSubcomponentImpl
      implements ActivityBuilder_BindNotificationsFragment.NotificationsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final NotificationsFragmentSubcomponentImpl notificationsFragmentSubcomponentImpl =
        this;

    private NotificationsFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, NotificationsFragment fragment) {

      this.appComponent = appComponent;
    }

    /**
     * No members are injected; dispatching a NotificationsFragment succeeds and leaves the
     * fragment as it was.
     */
    @Override
    public void inject(NotificationsFragment fragment) {}
  }

  /**
   * Factory for TaskListFragment, the third fragment entry in the map.
   */
  private static final class TaskListFragmentSubcomponentFactory
      implements ActivityBuilder_BindTaskListFragment.TaskListFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TaskListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null fragment; otherwise returns a module-less subcomponent.
     */
    @Override
    public ActivityBuilder_BindTaskListFragment.TaskListFragmentSubcomponent create(
        TaskListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TaskListFragmentSubcomponentImpl(appComponent, fragment);
    }
  }

  /**
   * Subcomponent for TaskListFragment, holding only the root reference.
   */
  private static final class TaskListFragmentSubcomponentImpl
      implements ActivityBuilder_BindTaskListFragment.TaskListFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final TaskListFragmentSubcomponentImpl taskListFragmentSubcomponentImpl = this;

    private TaskListFragmentSubcomponentImpl(
        DaggerAppComponent appComponent, TaskListFragment fragment) {

      this.appComponent = appComponent;
    }

    /**
     * Empty injection: the TaskListFragment is found in the map, and this call sets nothing on it.
     */
    @Override
    public void inject(TaskListFragment fragment) {}
  }

  /**
   * Builds CustomerCaseDetailsActivity subcomponents, using CustomerCaseDetailsModule. This screen
   * is separate from CaseDetailsActivity above.
   */
  private static final class CustomerCaseDetailsActivitySubcomponentFactory
      implements ActivityBuilder_BindCustomerCaseDetailsActivity.CustomerCaseDetailsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CustomerCaseDetailsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null check, then a subcomponent with its own CustomerCaseDetailsModule.
     */
    @Override
    public ActivityBuilder_BindCustomerCaseDetailsActivity.CustomerCaseDetailsActivitySubcomponent create(
        CustomerCaseDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerCaseDetailsActivitySubcomponentImpl(
          appComponent, new CustomerCaseDetailsModule(), activity);
    }
  }

  /**
   * Graph for one CustomerCaseDetailsActivity.
   */
  private static final class CustomerCaseDetailsActivitySubcomponentImpl
      implements ActivityBuilder_BindCustomerCaseDetailsActivity.CustomerCaseDetailsActivitySubcomponent {
    private final CustomerCaseDetailsModule customerCaseDetailsModule;

    private final DaggerAppComponent appComponent;

    private final CustomerCaseDetailsActivitySubcomponentImpl
        customerCaseDetailsActivitySubcomponentImpl = this;

    private CustomerCaseDetailsActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CustomerCaseDetailsModule customerCaseDetailsModuleParam,
        CustomerCaseDetailsActivity activity) {

      this.appComponent = appComponent;
      this.customerCaseDetailsModule = customerCaseDetailsModuleParam;
    }

    /**
     * Calls provideCustomerCaseDetailsActivityModule with the module and root Application to get
     * the CustomerCaseDetailsViewModel.
     */
    private CustomerCaseDetailsViewModel getCustomerCaseDetailsViewModel() {
      return CustomerCaseDetailsModule_ProvideCustomerCaseDetailsActivityModuleFactory.provideCustomerCaseDetailsActivityModule(
          customerCaseDetailsModule, appComponent.application);
    }

    @Override
    public void inject(CustomerCaseDetailsActivity activity) {
      injectCustomerCaseDetailsActivity(activity);
    }

    /**
     * Sets the activity's mViewModel member through CustomerCaseDetailsActivity_MembersInjector.
     */
    private CustomerCaseDetailsActivity injectCustomerCaseDetailsActivity(
        CustomerCaseDetailsActivity instance) {
      CustomerCaseDetailsActivity_MembersInjector.injectMViewModel(
          instance, getCustomerCaseDetailsViewModel());
      return instance;
    }
  }

  /**
   * Factory for CaseDashboardActivity. The module it creates is CaseDashboardModule.
   */
  private static final class CaseDashboardActivitySubcomponentFactory
      implements ActivityBuilder_BindCaseDashboardActivity.CaseDashboardActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CaseDashboardActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null CaseDashboardActivity throws; otherwise a new CaseDashboardModule goes into the
     * subcomponent.
     */
    @Override
    public ActivityBuilder_BindCaseDashboardActivity.CaseDashboardActivitySubcomponent create(
        CaseDashboardActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CaseDashboardActivitySubcomponentImpl(
          appComponent, new CaseDashboardModule(), activity);
    }
  }

  /**
   * Per-screen graph for CaseDashboardActivity.
   */
  private static final class CaseDashboardActivitySubcomponentImpl
      implements ActivityBuilder_BindCaseDashboardActivity.CaseDashboardActivitySubcomponent {
    private final CaseDashboardModule caseDashboardModule;

    private final DaggerAppComponent appComponent;

    private final CaseDashboardActivitySubcomponentImpl caseDashboardActivitySubcomponentImpl =
        this;

    private CaseDashboardActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        CaseDashboardModule caseDashboardModuleParam,
        CaseDashboardActivity activity) {

      this.appComponent = appComponent;
      this.caseDashboardModule = caseDashboardModuleParam;
    }

    /**
     * Produces the CaseDashboardViewModel from provideCaseDashboardModule, passing the module and
     * the shared Application.
     */
    private CaseDashboardViewModel getCaseDashboardViewModel() {
      return CaseDashboardModule_ProvideCaseDashboardModuleFactory.provideCaseDashboardModule(
          caseDashboardModule, appComponent.application);
    }

    @Override
    public void inject(CaseDashboardActivity activity) {
      injectCaseDashboardActivity(activity);
    }

    /**
     * Assigns the activity's mViewModel member and returns the activity.
     */
    private CaseDashboardActivity injectCaseDashboardActivity(CaseDashboardActivity instance) {
      CaseDashboardActivity_MembersInjector.injectMViewModel(instance, getCaseDashboardViewModel());
      return instance;
    }
  }

  /**
   * Builds ComponentEditableActivity subcomponents, reached through
   * componentEditableActivitySubcomponentFactoryProvider.
   */
  private static final class ComponentEditableActivitySubcomponentFactory
      implements ActivityBuilder_BindComponentEditableActivity.ComponentEditableActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ComponentEditableActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null-checks the screen and pairs it with a new ComponentEditableActivityModule.
     */
    @Override
    public ActivityBuilder_BindComponentEditableActivity.ComponentEditableActivitySubcomponent create(
        ComponentEditableActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ComponentEditableActivitySubcomponentImpl(
          appComponent, new ComponentEditableActivityModule(), activity);
    }
  }

  /**
   * Graph for one ComponentEditableActivity.
   */
  private static final class ComponentEditableActivitySubcomponentImpl
      implements ActivityBuilder_BindComponentEditableActivity.ComponentEditableActivitySubcomponent {
    private final ComponentEditableActivityModule componentEditableActivityModule;

    private final DaggerAppComponent appComponent;

    private final ComponentEditableActivitySubcomponentImpl
        componentEditableActivitySubcomponentImpl = this;

    private ComponentEditableActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        ComponentEditableActivityModule componentEditableActivityModuleParam,
        ComponentEditableActivity activity) {

      this.appComponent = appComponent;
      this.componentEditableActivityModule = componentEditableActivityModuleParam;
    }

    /**
     * Calls provideComponentEditableActivityModule with this module and appComponent.application
     * and returns the ComponentEditableViewModel.
     */
    private ComponentEditableViewModel getComponentEditableViewModel() {
      return ComponentEditableActivityModule_ProvideComponentEditableActivityModuleFactory.provideComponentEditableActivityModule(
          componentEditableActivityModule, appComponent.application);
    }

    @Override
    public void inject(ComponentEditableActivity activity) {
      injectComponentEditableActivity(activity);
    }

    /**
     * Stores it in mComponentEditableViewModel through ComponentEditableActivity_MembersInjector.
     */
    private ComponentEditableActivity injectComponentEditableActivity(
        ComponentEditableActivity instance) {
      ComponentEditableActivity_MembersInjector.injectMComponentEditableViewModel(
          instance, getComponentEditableViewModel());
      return instance;
    }
  }

  /**
   * Factory for DropDownActivity. Its module class is DropDownActivityModule, separate from the
   * component drop-down module above.
   */
  private static final class DropDownActivitySubcomponentFactory
      implements ActivityBuilder_BindDropDownActivity.DropDownActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private DropDownActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null DropDownActivity; otherwise creates a subcomponent with its own
     * DropDownActivityModule.
     */
    @Override
    public ActivityBuilder_BindDropDownActivity.DropDownActivitySubcomponent create(
        DropDownActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DropDownActivitySubcomponentImpl(
          appComponent, new DropDownActivityModule(), activity);
    }
  }

  /**
   * Per-screen graph for DropDownActivity.
   */
  private static final class DropDownActivitySubcomponentImpl
      implements ActivityBuilder_BindDropDownActivity.DropDownActivitySubcomponent {
    private final DropDownActivityModule dropDownActivityModule;

    private final DaggerAppComponent appComponent;

    private final DropDownActivitySubcomponentImpl dropDownActivitySubcomponentImpl = this;

    private DropDownActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        DropDownActivityModule dropDownActivityModuleParam,
        DropDownActivity activity) {

      this.appComponent = appComponent;
      this.dropDownActivityModule = dropDownActivityModuleParam;
    }

    /**
     * Calls provideDropDownActivityModule on DropDownActivityModule's factory class with the
     * module and the shared Application; the result is a DropDownViewModel.
     */
    private DropDownViewModel getDropDownViewModel() {
      return DropDownActivityModule_ProvideDropDownActivityModuleFactory.provideDropDownActivityModule(
          dropDownActivityModule, appComponent.application);
    }

    @Override
    public void inject(DropDownActivity activity) {
      injectDropDownActivity(activity);
    }

    /**
     * Sets mDropDownViewModel on the activity.
     */
    private DropDownActivity injectDropDownActivity(DropDownActivity instance) {
      DropDownActivity_MembersInjector.injectMDropDownViewModel(instance, getDropDownViewModel());
      return instance;
    }
  }

  /**
   * Builds ActivityFiltersActivity subcomponents; its factory interface lives in
   * ActivityBuilder_BindActivityFiltersActivityModule.
   */
  private static final class ActivityFiltersActivitySubcomponentFactory
      implements ActivityBuilder_BindActivityFiltersActivityModule.ActivityFiltersActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ActivityFiltersActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Null check, then a new ActivityFiltersActivityModule for this screen.
     */
    @Override
    public ActivityBuilder_BindActivityFiltersActivityModule.ActivityFiltersActivitySubcomponent create(
        ActivityFiltersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivityFiltersActivitySubcomponentImpl(
          appComponent, new ActivityFiltersActivityModule(), activity);
    }
  }

  /**
   * Graph for one ActivityFiltersActivity.
   */
  private static final class ActivityFiltersActivitySubcomponentImpl
      implements ActivityBuilder_BindActivityFiltersActivityModule.ActivityFiltersActivitySubcomponent {
    private final ActivityFiltersActivityModule activityFiltersActivityModule;

    private final DaggerAppComponent appComponent;

    private final ActivityFiltersActivitySubcomponentImpl
        activityFiltersActivitySubcomponentImpl = this;

    private ActivityFiltersActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        ActivityFiltersActivityModule activityFiltersActivityModuleParam,
        ActivityFiltersActivity activity) {

      this.appComponent = appComponent;
      this.activityFiltersActivityModule = activityFiltersActivityModuleParam;
    }

    /**
     * Gets the ActivityFiltersViewModel from provideFilterActivityModule, passing this module and
     * the root Application.
     */
    private ActivityFiltersViewModel getActivityFiltersViewModel() {
      return ActivityFiltersActivityModule_ProvideFilterActivityModuleFactory.provideFilterActivityModule(
          activityFiltersActivityModule, appComponent.application);
    }

    @Override
    public void inject(ActivityFiltersActivity activity) {
      injectActivityFiltersActivity(activity);
    }

    /**
     * Assigns mActivityFiltersViewModel through ActivityFiltersActivity_MembersInjector.
     */
    private ActivityFiltersActivity injectActivityFiltersActivity(
        ActivityFiltersActivity instance) {
      ActivityFiltersActivity_MembersInjector.injectMActivityFiltersViewModel(
          instance, getActivityFiltersViewModel());
      return instance;
    }
  }

  /**
   * Factory for ExpenseActivity. The expense-types screen, in a subpackage, has its own factory
   * below.
   */
  private static final class ExpenseActivitySubcomponentFactory
      implements ActivityBuilder_BindExpensesActivity.ExpenseActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ExpenseActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null ExpenseActivity throws; a valid one gets a fresh ExpenseActivityModule.
     */
    @Override
    public ActivityBuilder_BindExpensesActivity.ExpenseActivitySubcomponent create(
        ExpenseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExpenseActivitySubcomponentImpl(
          appComponent, new ExpenseActivityModule(), activity);
    }
  }

  /**
   * Per-activity graph for ExpenseActivity.
   */
  private static final class ExpenseActivitySubcomponentImpl
      implements ActivityBuilder_BindExpensesActivity.ExpenseActivitySubcomponent {
    private final ExpenseActivityModule expenseActivityModule;

    private final DaggerAppComponent appComponent;

    private final ExpenseActivitySubcomponentImpl expenseActivitySubcomponentImpl = this;

    private ExpenseActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        ExpenseActivityModule expenseActivityModuleParam,
        ExpenseActivity activity) {

      this.appComponent = appComponent;
      this.expenseActivityModule = expenseActivityModuleParam;
    }

    /**
     * Calls providesExpensesActivityViewModel with the module and the shared Application and
     * returns the ExpenseViewModel.
     */
    private ExpenseViewModel getExpenseViewModel() {
      return ExpenseActivityModule_ProvidesExpensesActivityViewModelFactory.providesExpensesActivityViewModel(
          expenseActivityModule, appComponent.application);
    }

    @Override
    public void inject(ExpenseActivity activity) {
      injectExpenseActivity(activity);
    }

    /**
     * Sets mExpenseViewModel on the activity through ExpenseActivity_MembersInjector.
     */
    private ExpenseActivity injectExpenseActivity(ExpenseActivity instance) {
      ExpenseActivity_MembersInjector.injectMExpenseViewModel(instance, getExpenseViewModel());
      return instance;
    }
  }

  /**
   * Factory for ExpenseTypesActivity, the last of the 45 map entries; it follows the same
   * create-then-inject flow as the other activities.
   */
  private static final class ExpenseTypesActivitySubcomponentFactory
      implements ActivityBuilder_BindExpenseTypesActivity.ExpenseTypesActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ExpenseTypesActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Rejects a null ExpenseTypesActivity, then builds a subcomponent with a new
     * ExpenseTypesActivityModule.
     */
    @Override
    public ActivityBuilder_BindExpenseTypesActivity.ExpenseTypesActivitySubcomponent create(
        ExpenseTypesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExpenseTypesActivitySubcomponentImpl(
          appComponent, new ExpenseTypesActivityModule(), activity);
    }
  }

  /**
   * Graph for one ExpenseTypesActivity.
   */
  private static final class ExpenseTypesActivitySubcomponentImpl
      implements ActivityBuilder_BindExpenseTypesActivity.ExpenseTypesActivitySubcomponent {
    private final ExpenseTypesActivityModule expenseTypesActivityModule;

    private final DaggerAppComponent appComponent;

    private final ExpenseTypesActivitySubcomponentImpl expenseTypesActivitySubcomponentImpl = this;

    private ExpenseTypesActivitySubcomponentImpl(
        DaggerAppComponent appComponent,
        ExpenseTypesActivityModule expenseTypesActivityModuleParam,
        ExpenseTypesActivity activity) {

      this.appComponent = appComponent;
      this.expenseTypesActivityModule = expenseTypesActivityModuleParam;
    }

    /**
     * Produces the ExpenseTypesViewModel through providesExpensesActivityTypesViewModel with the
     * module and appComponent.application.
     */
    private ExpenseTypesViewModel getExpenseTypesViewModel() {
      return ExpenseTypesActivityModule_ProvidesExpensesActivityTypesViewModelFactory.providesExpensesActivityTypesViewModel(
          expenseTypesActivityModule, appComponent.application);
    }

    @Override
    public void inject(ExpenseTypesActivity activity) {
      injectExpenseTypesActivity(activity);
    }

    /**
     * Stores the view model in mExpenseTypesViewModel and returns the activity, ending the
     * dispatch for this screen type.
     */
    private ExpenseTypesActivity injectExpenseTypesActivity(ExpenseTypesActivity instance) {
      ExpenseTypesActivity_MembersInjector.injectMExpenseTypesViewModel(
          instance, getExpenseTypesViewModel());
      return instance;
    }
  }
}
