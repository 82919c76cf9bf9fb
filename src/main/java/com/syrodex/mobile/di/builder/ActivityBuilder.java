/*
 * Registers, through dagger.android, an injector subcomponent for each listed activity and
 * fragment type, so that when one of them asks to be injected it gets its fields from its own
 * module plus the bindings of the parent component. Dagger's annotation processor reads these
 * abstract methods at compile time, and nothing calls them at runtime. Each generated injector
 * factory is put into a map keyed by the target class, and DispatchingAndroidInjector looks up
 * that map at injection time. None of this takes effect until a component includes this module.
 */
package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategories;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategoriesModule;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategories;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesModule;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersActivity;
import com.syrodex.mobile.ui.activityfilters.ActivityFiltersActivityModule;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesActivity;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesModule;
import com.syrodex.mobile.ui.addnote.AddNoteActivity;
import com.syrodex.mobile.ui.addnote.AddNoteActivityModule;
import com.syrodex.mobile.ui.barcodescanning.BarCodeScanningActivity;
import com.syrodex.mobile.ui.barcodescanning.BarCodeScanningActivityModule;
import com.syrodex.mobile.ui.carertype.CarerTypeActivity;
import com.syrodex.mobile.ui.carertype.CarerTypeActivityModule;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardModule;
import com.syrodex.mobile.ui.casedetails.CaseDetailsActivity;
import com.syrodex.mobile.ui.casedetails.CaseDetailsActivityModule;
import com.syrodex.mobile.ui.casefeed.CaseFeedActivity;
import com.syrodex.mobile.ui.casefeed.CaseFeedActivityModule;
import com.syrodex.mobile.ui.casefield.CaseFieldActivity;
import com.syrodex.mobile.ui.casefield.CaseFieldActivityModule;
import com.syrodex.mobile.ui.casesearch.CaseSearchActivity;
import com.syrodex.mobile.ui.casesearch.CaseSearchActivityModule;
import com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListActivity;
import com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListActivityModule;
import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownActivity;
import com.syrodex.mobile.ui.componentdropdown.ComponentDropDownActivityModule;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivity;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivityModule;
import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceActivity;
import com.syrodex.mobile.ui.componentmultichoice.ComponentMultiChoiceActivityModule;
import com.syrodex.mobile.ui.createtask.CreateTaskActivity;
import com.syrodex.mobile.ui.createtask.CreateTaskActivityModule;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsActivity;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsModule;
import com.syrodex.mobile.ui.dropdown.DropDownActivity;
import com.syrodex.mobile.ui.dropdown.DropDownActivityModule;
import com.syrodex.mobile.ui.expense.ExpenseActivity;
import com.syrodex.mobile.ui.expense.ExpenseActivityModule;
import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesActivity;
import com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesActivityModule;
import com.syrodex.mobile.ui.faq.FAQActivity;
import com.syrodex.mobile.ui.faq.FAQActivityModule;
import com.syrodex.mobile.ui.forms.FormsActivity;
import com.syrodex.mobile.ui.forms.FormsActivityModule;
import com.syrodex.mobile.ui.formview.FormViewActivity;
import com.syrodex.mobile.ui.formview.FormViewModule;
import com.syrodex.mobile.ui.helpcenter.HelpCenterActivity;
import com.syrodex.mobile.ui.helpcenter.HelpCenterActivityModule;
import com.syrodex.mobile.ui.login.LoginActivity;
import com.syrodex.mobile.ui.login.LoginActivityModule;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivityModule;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivityModule;
import com.syrodex.mobile.ui.privacypolicy.PrivacyPolicyActivity;
import com.syrodex.mobile.ui.privacypolicy.PrivacyPolicyActivityModule;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUI;
import com.syrodex.mobile.ui.quickactivityui.QuickActivityUIModule;
import com.syrodex.mobile.ui.reportproblem.ReportProblemActivity;
import com.syrodex.mobile.ui.reportproblem.ReportProblemActivityModule;
import com.syrodex.mobile.ui.selectprn.SelectPrnActivity;
import com.syrodex.mobile.ui.selectprn.SelectPrnActivityModule;
import com.syrodex.mobile.ui.settings.SettingsActivity;
import com.syrodex.mobile.ui.settings.SettingsActivityModule;
import com.syrodex.mobile.ui.signature.SignatureActivity;
import com.syrodex.mobile.ui.signature.SignatureActivityModule;
import com.syrodex.mobile.ui.splash.SplashActivity;
import com.syrodex.mobile.ui.splash.SplashActivityModule;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivityModule;
import com.syrodex.mobile.ui.tabview.fragment.customer.CustomerFragment;
import com.syrodex.mobile.ui.tabview.fragment.customer.CustomerFragmentModule;
import com.syrodex.mobile.ui.tabview.fragment.notifications.NotificationsFragment;
import com.syrodex.mobile.ui.tabview.fragment.notifications.NotificationsFragmentModule;
import com.syrodex.mobile.ui.tabview.fragment.tasklist.TaskListFragment;
import com.syrodex.mobile.ui.tabview.fragment.tasklist.TaskListFragmentModule;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivity;
import com.syrodex.mobile.ui.taskdetails.TaskDetailsActivityModule;
import com.syrodex.mobile.ui.useapp.UseAppActivity;
import com.syrodex.mobile.ui.useapp.UseAppActivityModule;
import com.syrodex.mobile.ui.userdetails.UserDetailsActivity;
import com.syrodex.mobile.ui.userdetails.UserDetailsActivityModule;
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivity;
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivityModule;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsActivity;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsModule;
import com.syrodex.mobile.ui.workplan.WorkPlanListActivity;
import com.syrodex.mobile.ui.workplan.WorkplanListActivityModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Must stay abstract and hold only annotated abstract methods; Dagger creates the bodies, and the
 * class is never instantiated.
 */
@Module
public abstract class ActivityBuilder {

    /**
     * Only the return type and the modules attribute matter. The method name is never referenced,
     * so renaming it changes nothing, but each return type may appear only once, or Dagger reports
     * a duplicate map key at build time.
     */
    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity bindSplashActivity();

    /**
     * The modules listed here are installed only in this type's subcomponent, so their bindings
     * cannot be seen when any other entry in this class is injected.
     */
    @ContributesAndroidInjector(modules = ActivityWithSubcategoriesModule.class)
    abstract ActivityWithSubcategories bindActivityWithSubCategories();

    @ContributesAndroidInjector(modules = ActivityWithoutSubcategoriesModule.class)
    abstract ActivityWithoutSubcategories bindActivityWithoutSubCategories();

    @ContributesAndroidInjector(modules = LoginActivityModule.class)
    abstract LoginActivity bindLoginActivity();

    /**
     * A type with no entry here compiles without complaint but fails at runtime when it asks to be
     * injected, because no injector factory is bound for its class. Adding a screen therefore
     * means adding a method like this one.
     */
    @ContributesAndroidInjector(modules = TabViewActivityModule.class)
    abstract TabViewActivity bindTabViewActivity();

    /**
     * The method name ends in Module but returns WorkPlanListActivity; the return type alone picks
     * the injection target, and WorkplanListActivityModule supplies its bindings.
     */
    @ContributesAndroidInjector(modules = WorkplanListActivityModule.class)
    abstract WorkPlanListActivity bindWorkPlanListActivityModule();

    @ContributesAndroidInjector(modules = MedicationActivityModule.class)
    abstract MedicationActivity bindMedicationActivity();

    @ContributesAndroidInjector(modules = NonMedicationActivityModule.class)
    abstract NonMedicationActivity bindNonMedicationActivity();

    @ContributesAndroidInjector(modules = ActivityFiltersActivityModule.class)
    abstract ActivityFiltersActivity bindActivityFiltersActivityModule();

    @ContributesAndroidInjector(modules = CaseFeedActivityModule.class)
    abstract CaseFeedActivity bindCaseFeedActivity();

    /**
     * The braces around a single module are the same as the bare form used on the other entries;
     * more modules could be listed in the same array.
     */
    @ContributesAndroidInjector(modules = {CaseDashboardModule.class})
    abstract CaseDashboardActivity bindCaseDashboardActivity();

    @ContributesAndroidInjector(modules = CaseSearchActivityModule.class)
    abstract CaseSearchActivity bindCaseSearchActivity();

    @ContributesAndroidInjector(modules = CaseDetailsActivityModule.class)
    abstract CaseDetailsActivity bindCaseDetailsActivity();

    @ContributesAndroidInjector(modules = DropDownActivityModule.class)
    abstract DropDownActivity bindDropDownActivity();

    @ContributesAndroidInjector(modules = SettingsActivityModule.class)
    abstract SettingsActivity bindSettingsActivity();

    /**
     * CustomerActivitiesModule is paired with CustomerActivitiesActivity; the module and target
     * names need not match as long as the module provides what the target injects.
     */
    @ContributesAndroidInjector(modules = CustomerActivitiesModule.class)
    abstract CustomerActivitiesActivity bindCustomerActivities();

    @ContributesAndroidInjector(modules = CaseSubmittedFormsListActivityModule.class)
    abstract CaseSubmittedFormsListActivity bindCaseSubmittedFormsListActivity();

    @ContributesAndroidInjector(modules = VisitHistoryActivityModule.class)
    abstract VisitHistoryActivity bindVisitHistoryActivity();

    @ContributesAndroidInjector(modules = TaskDetailsActivityModule.class)
    abstract TaskDetailsActivity bindTaskDetailsActivity();

    @ContributesAndroidInjector(modules = BarCodeScanningActivityModule.class)
    abstract BarCodeScanningActivity bindBarCodeScanningActivity();

    @ContributesAndroidInjector(modules = CustomerCaseDetailsModule.class)
    abstract CustomerCaseDetailsActivity bindCustomerCaseDetailsActivity();

    /**
     * Fragments are registered in the same map as activities; with dagger.android the fragment's
     * injector is found through its host, which must itself support injection.
     */
    @ContributesAndroidInjector(modules = NotificationsFragmentModule.class)
    abstract NotificationsFragment bindNotificationsFragment();

    /**
     * CustomerFragment gets its own subcomponent, separate from TabViewActivity's, so it sees only
     * the parent component's bindings and CustomerFragmentModule.
     */
    @ContributesAndroidInjector(modules = CustomerFragmentModule.class)
    abstract CustomerFragment bindCustomerFragment();

    @ContributesAndroidInjector(modules = HelpCenterActivityModule.class)
    abstract HelpCenterActivity bindHelpCenterActivity();

    @ContributesAndroidInjector(modules = FAQActivityModule.class)
    abstract FAQActivity bindFAQActivity();

    @ContributesAndroidInjector(modules = UserDetailsActivityModule.class)
    abstract UserDetailsActivity bindUserDetailsActivity();

    @ContributesAndroidInjector(modules = PrivacyPolicyActivityModule.class)
    abstract PrivacyPolicyActivity bindPrivacyPolicyActivity();

    @ContributesAndroidInjector(modules = CarerTypeActivityModule.class)
    abstract CarerTypeActivity bindCarerTypeActivity();

    @ContributesAndroidInjector(modules = SelectPrnActivityModule.class)
    abstract SelectPrnActivity bindSelectPrnActivity();

    @ContributesAndroidInjector(modules = FormViewModule.class)
    abstract FormViewActivity bindFormViewActivity();

    /**
     * TaskListFragment is the third fragment entry, after NotificationsFragment and
     * CustomerFragment; it follows the same rules as the other two.
     */
    @ContributesAndroidInjector(modules = TaskListFragmentModule.class)
    abstract TaskListFragment bindTaskListFragment();

    @ContributesAndroidInjector(modules = ReportProblemActivityModule.class)
    abstract ReportProblemActivity bindReportProblemActivity();

    @ContributesAndroidInjector(modules = AddNoteActivityModule.class)
    abstract AddNoteActivity bindAddNoteActivity();

    @ContributesAndroidInjector(modules = CaseFieldActivityModule.class)
    abstract CaseFieldActivity bindCaseFieldActivity();

    @ContributesAndroidInjector(modules = ComponentEditableActivityModule.class)
    abstract ComponentEditableActivity bindComponentEditableActivity();

    /**
     * As with CaseDashboardModule, a one-element module array in braces is the same as the bare
     * class form.
     */
    @ContributesAndroidInjector(modules = {ComponentMultiChoiceActivityModule.class})
    abstract ComponentMultiChoiceActivity bindComponentMultiChoiceActivity();

    @ContributesAndroidInjector(modules = QuickActivityUIModule.class)
    abstract QuickActivityUI bindQuickActivityUI();

    @ContributesAndroidInjector(modules = SignatureActivityModule.class)
    abstract SignatureActivity bindSignatureActivity();

    @ContributesAndroidInjector(modules = FormsActivityModule.class)
    abstract FormsActivity bindFormsActivity();

    @ContributesAndroidInjector(modules = VisitHistoryDetailsModule.class)
    abstract VisitHistoryDetailsActivity bindVisitHistoryDetailsActivity();

    @ContributesAndroidInjector(modules = ComponentDropDownActivityModule.class)
    abstract ComponentDropDownActivity bindComponentDropDownActivity();

    /**
     * ExpenseActivity and ExpenseTypesActivity come from the same package but get separate
     * subcomponents, so the two modules share no bindings through this class.
     */
    @ContributesAndroidInjector(modules = ExpenseActivityModule.class)
    abstract ExpenseActivity bindExpensesActivity();

    @ContributesAndroidInjector(modules = ExpenseTypesActivityModule.class)
    abstract ExpenseTypesActivity bindExpenseTypesActivity();

    @ContributesAndroidInjector(modules = CreateTaskActivityModule.class)
    abstract CreateTaskActivity bindCreateTaskActivity();

    /**
     * No scope annotation appears on any entry, so each generated subcomponent is unscoped and its
     * lifetime follows the injected object.
     */
    @ContributesAndroidInjector(modules = UseAppActivityModule.class)
    abstract UseAppActivity bindUseAppActivity();
}
