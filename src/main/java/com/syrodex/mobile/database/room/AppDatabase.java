/*
 * Room database that hands out one data-access object per entity family and can wipe all of their
 * data in one call. Callers obtain a DAO from the database instance through its abstract accessor
 * and run reads and writes through it. The Room-built subclass supplies the bodies of those
 * accessors. clearDatabase is the only concrete behaviour here: it calls deleteAll on each of the
 * 43 DAOs in a fixed sequence, one call after another on the calling thread.
 */
package com.syrodex.mobile.database.room;

import androidx.room.RoomDatabase;

import com.syrodex.mobile.database.room.dao.ActivityCodeDao;
import com.syrodex.mobile.database.room.dao.ActivityDao;
import com.syrodex.mobile.database.room.dao.ActivityDefinitionDao;
import com.syrodex.mobile.database.room.dao.AddressDao;
import com.syrodex.mobile.database.room.dao.AssigneeDao;
import com.syrodex.mobile.database.room.dao.AssureAlertDao;
import com.syrodex.mobile.database.room.dao.AssureHubDao;
import com.syrodex.mobile.database.room.dao.BloodSugarDao;
import com.syrodex.mobile.database.room.dao.CaseDataGroupDao;
import com.syrodex.mobile.database.room.dao.CommentDao;
import com.syrodex.mobile.database.room.dao.ComponentDao;
import com.syrodex.mobile.database.room.dao.CustomerCaseDao;
import com.syrodex.mobile.database.room.dao.DependencyDao;
import com.syrodex.mobile.database.room.dao.DispenseFromDao;
import com.syrodex.mobile.database.room.dao.ElementDao;
import com.syrodex.mobile.database.room.dao.ExpenseTypeDao;
import com.syrodex.mobile.database.room.dao.FluidDao;
import com.syrodex.mobile.database.room.dao.FormDao;
import com.syrodex.mobile.database.room.dao.FormVersionDao;
import com.syrodex.mobile.database.room.dao.MedicationLevelActivityCodeMappingDao;
import com.syrodex.mobile.database.room.dao.MedicationLevelDao;
import com.syrodex.mobile.database.room.dao.MedicineDao;
import com.syrodex.mobile.database.room.dao.NewsDao;
import com.syrodex.mobile.database.room.dao.NotificationDetailsDao;
import com.syrodex.mobile.database.room.dao.NotificationGroupDetailsDao;
import com.syrodex.mobile.database.room.dao.NotificationsDao;
import com.syrodex.mobile.database.room.dao.PrescriptionDao;
import com.syrodex.mobile.database.room.dao.ServiceDao;
import com.syrodex.mobile.database.room.dao.ServiceDataGroupDao;
import com.syrodex.mobile.database.room.dao.ServiceDataGroupFormRelDao;
import com.syrodex.mobile.database.room.dao.ServiceDataGroupGridComponentDao;
import com.syrodex.mobile.database.room.dao.ServicePreferencesDao;
import com.syrodex.mobile.database.room.dao.ServiceStaticGroupDao;
import com.syrodex.mobile.database.room.dao.SubmittedExpenseDao;
import com.syrodex.mobile.database.room.dao.TaskDao;
import com.syrodex.mobile.database.room.dao.TaskInfoDao;
import com.syrodex.mobile.database.room.dao.TaskTypeDao;
import com.syrodex.mobile.database.room.dao.TaskTypeFormRelationshipDao;
import com.syrodex.mobile.database.room.dao.UserDao;
import com.syrodex.mobile.database.room.dao.VitalsDao;
import com.syrodex.mobile.database.room.dao.WeightDao;
import com.syrodex.mobile.database.room.dao.WorkPlanActivityDefinitionLinkDao;
import com.syrodex.mobile.database.room.dao.WorkPlanDao;

/**
 * Abstract so that Room can build the concrete class. A DAO accessor added here also needs a
 * matching deleteAll line in clearDatabase, or its rows will survive a clear.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Each accessor takes no arguments, and the order of declaration has no effect. The order in
     * which tables are emptied is set separately, inside clearDatabase.
     */
    public abstract AddressDao addressDao();

    public abstract BloodSugarDao bloodSugarDao();

    public abstract CommentDao commentDao();

    public abstract ElementDao elementDao();

    public abstract FluidDao fluidDao();

    public abstract PrescriptionDao prescriptionDao();

    public abstract ActivityDao activityDao();

    public abstract ActivityDefinitionDao activityDefinitionDao();

    public abstract VitalsDao vitalsDao();

    public abstract TaskInfoDao taskInfoDao();

    public abstract WeightDao weightDao();

    public abstract TaskDao taskDao();

    public abstract AssigneeDao assigneeDao();

    public abstract NotificationGroupDetailsDao notificationGroupDetailsDao();

    public abstract NotificationDetailsDao notificationDetailsDao();

    public abstract TaskTypeFormRelationshipDao taskTypeFormRelationshipDao();

    public abstract DependencyDao dependencyDao();

    public abstract MedicineDao medicineDao();

    public abstract ServiceDataGroupDao serviceDataGroupDao();

    public abstract ServiceStaticGroupDao serviceStaticGroupDao();

    public abstract ServiceDataGroupGridComponentDao serviceDataGroupGridComponentDao();

    /**
     * The method name serviceDataGroupFormRelationDao differs from its return type
     * ServiceDataGroupFormRelDao. A search for the type name alone will miss calls made through
     * this accessor.
     */
    public abstract ServiceDataGroupFormRelDao serviceDataGroupFormRelationDao();

    public abstract NewsDao newsDao();

    public abstract ServicePreferencesDao servicePreferencesDao();

    public abstract MedicationLevelActivityCodeMappingDao medicationLevelActivityCodeMappingDao();

    public abstract WorkPlanActivityDefinitionLinkDao workPlanActivityDefinitionLinkDao();

    public abstract WorkPlanDao workPlanDao();

    public abstract CustomerCaseDao customerCaseDao();

    public abstract CaseDataGroupDao caseDataGroupDao();

    public abstract NotificationsDao notificationsDao();

    public abstract ComponentDao componentDao();

    public abstract UserDao userDao();

    public abstract ActivityCodeDao activityCodeDao();

    public abstract DispenseFromDao dispenseFromDao();

    public abstract ServiceDao serviceDao();

    public abstract MedicationLevelDao medicationLevelDao();

    public abstract TaskTypeDao taskTypeDao();

    public abstract FormVersionDao formVersionDao();

    public abstract FormDao formDao();

    public abstract ExpenseTypeDao expenseTypeDao();

    public abstract SubmittedExpenseDao submittedExpenseDao();

    public abstract AssureAlertDao assureAlertDao();

    public abstract AssureHubDao assureHubDao();

    /**
     * Empties every DAO listed above by calling its deleteAll. Nothing here groups the calls into
     * one transaction, so unless the caller does, an exception part way through leaves earlier
     * tables empty and later ones untouched. For DAOs built on AbstractBaseDao, each call issues a
     * DELETE against the table name derived from the entity class and returns the number of rows
     * removed.
     */
    public void clearDatabase() {
        // The row counts returned by each deleteAll are ignored, so a table that is already empty
        // is not treated as an error. The sequence below is the order in which the deletes
        // actually run, so any reordering changes which tables are cleared first.
        bloodSugarDao().deleteAll();
        fluidDao().deleteAll();
        vitalsDao().deleteAll();
        weightDao().deleteAll();
        commentDao().deleteAll();
        activityDao().deleteAll();
        assigneeDao().deleteAll();
        prescriptionDao().deleteAll();
        activityDefinitionDao().deleteAll();
        elementDao().deleteAll();
        taskInfoDao().deleteAll();
        taskDao().deleteAll();
        addressDao().deleteAll();
        notificationDetailsDao().deleteAll();
        notificationGroupDetailsDao().deleteAll();
        taskTypeFormRelationshipDao().deleteAll();
        dependencyDao().deleteAll();
        medicineDao().deleteAll();
        serviceDataGroupDao().deleteAll();
        serviceStaticGroupDao().deleteAll();
        serviceDataGroupGridComponentDao().deleteAll();
        serviceDataGroupFormRelationDao().deleteAll();
        newsDao().deleteAll();
        servicePreferencesDao().deleteAll();
        medicationLevelActivityCodeMappingDao().deleteAll();
        workPlanActivityDefinitionLinkDao().deleteAll();
        workPlanDao().deleteAll();
        customerCaseDao().deleteAll();
        caseDataGroupDao().deleteAll();
        notificationsDao().deleteAll();
        componentDao().deleteAll();
        userDao().deleteAll();
        activityCodeDao().deleteAll();
        dispenseFromDao().deleteAll();
        serviceDao().deleteAll();
        medicationLevelDao().deleteAll();
        taskTypeDao().deleteAll();
        formVersionDao().deleteAll();
        formDao().deleteAll();
        expenseTypeDao().deleteAll();
        submittedExpenseDao().deleteAll();
        assureAlertDao().deleteAll();
        // This is the last table in the sequence. An exception on any earlier line stops the
        // method before this table is reached.
        assureHubDao().deleteAll();
    }
}
