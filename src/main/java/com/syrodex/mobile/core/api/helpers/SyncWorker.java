/*
 * Runs one background sync pass as a WorkManager worker. It checks logout state, resets the sync
 * timer, registers a local-broadcast receiver that can cancel the pass, and records analytics when
 * the network is missing or an editor is open. It then enqueues a fixed chain of one-time worker
 * requests. Every request carries the same tag and input data, so one cancelAllWorkByTag call
 * stops the whole chain. Sync state lives in static flags on BaseWorker and SyncHelper; the
 * receiver, stopSyncAndNotifyUI and processRequest all set it back to idle and broadcast the
 * change.
 */
package com.syrodex.mobile.core.api.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.response.SyncTimer;
import com.syrodex.mobile.core.helpers.EditorInstanceHelper;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.repository.worker.ActivityCodeWorker;
import com.syrodex.mobile.core.repository.worker.ActivityDefinitionsWorker;
import com.syrodex.mobile.core.repository.worker.BaseWorker;
import com.syrodex.mobile.core.repository.worker.CustomersWorker;
import com.syrodex.mobile.core.repository.worker.DataHealthCheckWorker;
import com.syrodex.mobile.core.repository.worker.DispenseFromWorker;
import com.syrodex.mobile.core.repository.worker.ExpenseTypeWorker;
import com.syrodex.mobile.core.repository.worker.FormsWorker;
import com.syrodex.mobile.core.repository.worker.GetActivitiesWorker;
import com.syrodex.mobile.core.repository.worker.GetCaseUpdateWorker;
import com.syrodex.mobile.core.repository.worker.GetCaseWorker;
import com.syrodex.mobile.core.repository.worker.GetServicesWorker;
import com.syrodex.mobile.core.repository.worker.GetTasksWorker;
import com.syrodex.mobile.core.repository.worker.GetVisitWorker;
import com.syrodex.mobile.core.repository.worker.MedicationLevelWorker;
import com.syrodex.mobile.core.repository.worker.MedicinesWorker;
import com.syrodex.mobile.core.repository.worker.MissingActivityDefinitionsWorker;
import com.syrodex.mobile.core.repository.worker.NewsWorker;
import com.syrodex.mobile.core.repository.worker.PostActivityWorker;
import com.syrodex.mobile.core.repository.worker.PutActivityWorker;
import com.syrodex.mobile.core.repository.worker.ServicePreferencesWorker;
import com.syrodex.mobile.core.repository.worker.TaskTypeWorker;
import com.syrodex.mobile.core.repository.worker.TenantPreferencesWorker;
import com.syrodex.mobile.core.repository.worker.UpdateTaskWorker;
import com.syrodex.mobile.core.repository.worker.UpsertCaseWorker;
import com.syrodex.mobile.core.repository.worker.WorkPlansWorker;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LoggerDebug;
import com.syrodex.mobile.database.util.Utility;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SyncWorker extends Worker {

	/**
	 * Process-wide count shared by all instances; incrementBadgeCount caps it at 10, so ten or
	 * more increments still read back as 10 until resetBadgeCount sets it to 0.
	 */
	private static int mBadgeCount = 0;
	/**
	 * Serves as both the log tag and the WorkManager tag attached to every request built by
	 * makeWorkRequest, which is what cancelAllWorkByTag(TAG) matches.
	 */
	private static final String TAG = "SyncService";
	/**
	 * A single background thread, so notification updates posted by the cancel receiver run one at
	 * a time, in arrival order, off the thread that delivers the broadcast.
	 */
	private static final Executor mExecutor = Executors.newSingleThreadExecutor();
	private WorkManager mWorkManager;

	public static int getBadgeCount() {
		return mBadgeCount;
	}

	public static void resetBadgeCount() {
		mBadgeCount = 0;
	}

	public static void incrementBadgeCount() {
		if (mBadgeCount < 10)
			mBadgeCount++;
	}

	/**
	 * Unregistering first keeps a single registration of the static receiver even though doWork
	 * calls this on every sync pass.
	 */
	private static void notificationCancellationReceiver(Context context) {
		if (mCancelReceiver != null) {
			LocalBroadcastManager.getInstance(context).unregisterReceiver(mCancelReceiver);
		}
		IntentFilter filter = new IntentFilter("LOG OUT");
		LocalBroadcastManager.getInstance(context).registerReceiver(mCancelReceiver, filter);
	}

	/**
	 * Stops a running sync when a "LOG OUT" local broadcast arrives: it cancels all tagged work,
	 * resets the shared sync flags, tells the UI and, if the intent asks for it, sends a follow-up
	 * action.
	 */
	private static final BroadcastReceiver mCancelReceiver =
			new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {

					LoggerDebug.log(context,DebugOption.BACKGROUND_SYNC_LOG,"SyncWorker cancelReceiver OnReceive");
					WorkManager workManager = WorkManager.getInstance(context);
					// The offline_broadcast extra picks both whether the offline message is shown
					// and the notification text: failed_to_sync when true, sync_interrupted when
					// false or absent.
					if (intent.getBooleanExtra("offline_broadcast", false)) {
						BaseWorker.showOfflineMsg(context);
					}
					mExecutor.execute(() -> BaseWorker.syncUpdateNotification(context, intent.getBooleanExtra("offline_broadcast", false) ? R.string.failed_to_sync : R.string.sync_interrupted, true));
					// Cancels every request built by makeWorkRequest, including those still
					// waiting later in the chain.
					workManager.cancelAllWorkByTag(TAG);
					LoggerDebug.log(context,DebugOption.BACKGROUND_SYNC_LOG,"SyncWorker cancelReceiver OnReceive");
					BaseWorker.setSyncStatus(false);
					SyncHelper.getInstance().setSyncing(false);
					BaseWorker.syncBroadcast(context);

					// With stop_sync set, the integer sync extra is mapped to a follow-up action,
					// e.g. Constants.SYNC_RESTART becomes "start_sync"; a code with no mapping
					// yields null and nothing is sent.
					if (intent.getBooleanExtra("stop_sync", false)) {
						String command = getSyncIntentCommand(intent.getIntExtra("sync", 0));
						if (command != null) {
							LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(command));
						}
					}
				}
			};

	public SyncWorker(
			@NonNull Context context,
			@NonNull WorkerParameters params) {
		super(context, params);
	}

	/**
	 * Returns success as soon as the chain is enqueued, without waiting for it; WorkManager starts
	 * each chained worker only after the previous one succeeds, so a failure or cancellation part
	 * way stops the rest.
	 */
	@NonNull
	@Override
	public Result doWork() {

		// Skips the pass only when the user is logged out and background syncs after logout are
		// not allowed; reporting success here means WorkManager does not retry this pass.
		if(!Prefs.INSTANCE.isBackgroundSyncsAllowLogout() && Prefs.INSTANCE.isLoggedOut()) {
			L.i("SyncWorker avoiding this sync attempt when explicitly logged out");
			stopSyncAndNotifyUI();
			SyncHelper.getInstance().setSyncing(false);
			return Result.success();
		}


		// Cleared before startSync so timings from an earlier pass do not carry into this one.
		SyncTimer.getInstance().clear();
		SyncTimer.getInstance().startSync();

		long syncStartTime = System.currentTimeMillis();
		LoggerDebug.log(getApplicationContext(), DebugOption.BACKGROUND_SYNC_LOG, "SyncWorker doWOrk+");
		// Registered before processRequest and the enqueue, so a LOG OUT broadcast sent while this
		// pass is being set up is already caught.
		notificationCancellationReceiver(getApplicationContext());

		processRequest(getInputData(), syncStartTime);

		mWorkManager = WorkManager.getInstance(getApplicationContext());

		LoggerDebug.log(getApplicationContext(), DebugOption.BACKGROUND_SYNC_LOG, "SyncWorker doWork build updateTaskWork");
		OneTimeWorkRequest updateTaskWork = makeWorkRequest(UpdateTaskWorker.class);

		DebugOption.BACKGROUND_SYNC_LOG.log("Syncworker build upsertcasework");
		OneTimeWorkRequest postUpsertCaseWork = makeWorkRequest(UpsertCaseWorker.class);

		DebugOption.BACKGROUND_SYNC_LOG.log("Syncworker build PostActivityWorker");
		OneTimeWorkRequest postActivityWork = makeWorkRequest(PostActivityWorker.class);

		OneTimeWorkRequest putActivityWork = makeWorkRequest(PutActivityWorker.class);
		OneTimeWorkRequest tenantSettingsWork = makeWorkRequest(TenantPreferencesWorker.class);
		OneTimeWorkRequest formWork = makeWorkRequest(FormsWorker.class);
		OneTimeWorkRequest activityCodesWork = makeWorkRequest(ActivityCodeWorker.class);
		OneTimeWorkRequest dispenseFromWork = makeWorkRequest(DispenseFromWorker.class);
		OneTimeWorkRequest medicinesWork = makeWorkRequest(MedicinesWorker.class);
		OneTimeWorkRequest medicationLevelWork = makeWorkRequest(MedicationLevelWorker.class);
		OneTimeWorkRequest postCustomersWork = makeWorkRequest(CustomersWorker.class);
		OneTimeWorkRequest taskTypesWork = makeWorkRequest(TaskTypeWorker.class);
		OneTimeWorkRequest postGetTasksWork = makeWorkRequest(GetTasksWorker.class);
		OneTimeWorkRequest postVisitWork = makeWorkRequest(GetVisitWorker.class);
		OneTimeWorkRequest postPlanWork = makeWorkRequest(WorkPlansWorker.class);
		OneTimeWorkRequest activityDefinitionWork = makeWorkRequest(ActivityDefinitionsWorker.class);
		OneTimeWorkRequest missingActivityDefinitionWork = makeWorkRequest(MissingActivityDefinitionsWorker.class);
		OneTimeWorkRequest servicesWork = makeWorkRequest(GetServicesWorker.class);
		OneTimeWorkRequest servicePreferencesWork = makeWorkRequest(ServicePreferencesWorker.class);
		OneTimeWorkRequest payloadUpdateWorker = makeWorkRequest(GetCaseUpdateWorker.class);
		OneTimeWorkRequest getCases = makeWorkRequest(GetCaseWorker.class);
		OneTimeWorkRequest getActivities = makeWorkRequest(GetActivitiesWorker.class);
		OneTimeWorkRequest getExpenses = makeWorkRequest(ExpenseTypeWorker.class);
		LoggerDebug.log(DebugOption.BACKGROUND_SYNC_LOG, "SyncWork doWork build NewsWorker");
		OneTimeWorkRequest syncNewsWork = makeWorkRequest(NewsWorker.class);
		OneTimeWorkRequest dataHealthCheckWorker = makeWorkRequest(DataHealthCheckWorker.class);
		LoggerDebug.log(DebugOption.BACKGROUND_SYNC_LOG, "SyncWork doWork build work continuation, prep queue");

		// Runs strictly in this order, from UpdateTaskWorker to NewsWorker;
		// ActivityDefinitionsWorker precedes GetActivitiesWorker and
		// MissingActivityDefinitionsWorker, and DataHealthCheckWorker runs after every data worker
		// except NewsWorker.
		mWorkManager
				.beginWith(updateTaskWork)
				.then(postActivityWork)
				.then(putActivityWork)
				.then(postUpsertCaseWork)
				.then(tenantSettingsWork)
				.then(formWork)
				.then(activityCodesWork)
				.then(medicinesWork)
				.then(medicationLevelWork)
				.then(dispenseFromWork)
				.then(postCustomersWork)
				.then(postPlanWork)
				.then(activityDefinitionWork)
				.then(getActivities)
				.then(missingActivityDefinitionWork)
				.then(taskTypesWork)
				.then(postGetTasksWork)
				.then(postVisitWork)
				.then(servicesWork)
				.then(servicePreferencesWork)
				.then(payloadUpdateWorker)
				.then(getCases)
				.then(getExpenses)
				.then(dataHealthCheckWorker)
				.then(syncNewsWork)
				.enqueue();
		LoggerDebug.log(DebugOption.BACKGROUND_SYNC_LOG, "SyncWork doWork work continuation QUeue done, return success");
		return Result.success();
	}

	/**
	 * Each request gets TAG and this worker's own input data, so every chained worker sees the
	 * same input keys, such as "pin", and is cancelled together with the rest.
	 */
	private OneTimeWorkRequest makeWorkRequest(Class<? extends ListenableWorker> workerClass) {
		return new OneTimeWorkRequest.Builder(workerClass)
				.addTag(TAG)
				.setInputData(getInputData())
				.build();
	}

	/**
	 * Each blocking condition is logged on its own, so a pass with no network while a form is
	 * being edited sends both a sync_failed and a sync_stopped event.
	 */
	private void processRequest(Data intent, long startTime) {
		Log.i(TAG, "sync service ......:" + BaseWorker.mSyncStarted);

		if (!Utility.isNetworkAvailable(getApplicationContext())) {
			logSyncFail("No Network", System.currentTimeMillis() - startTime);
		}
		if (EditorInstanceHelper.getInstance().isFormEditing()) {
			logSyncStop("Editing a Form", System.currentTimeMillis() - startTime);
		}
		if (EditorInstanceHelper.getInstance().isEditing()) {
			logSyncStop("Editing Fields", System.currentTimeMillis() - startTime);
		}

		// Any one blocking condition resets the sync state. Otherwise the started flag is set only
		// when the input has a "pin" value and no sync is already marked started, so a second pass
		// does not broadcast again; null input leaves the flag untouched.
		if (!Utility.isNetworkAvailable(getApplicationContext()) || EditorInstanceHelper.getInstance().isFormEditing() || EditorInstanceHelper.getInstance().isEditing()) {
			stopSyncAndNotifyUI();
		} else {
			if (intent != null && intent.getString("pin") != null && !BaseWorker.mSyncStarted) {
				BaseWorker.setSyncStatus(true);
				BaseWorker.syncBroadcast(getApplicationContext());
			}
		}
	}

	/**
	 * Cancels the queued sync work and notifies the UI when a sync is in progress.
	 */
	private void stopSyncAndNotifyUI() {
		// When no sync is marked started this does nothing, so the doWork logout path and
		// processRequest can both call it without a second cancel or broadcast.
		if (BaseWorker.mSyncStarted) {
			//To prevent duplicate attempts at cancelling
			BaseWorker.mSyncStarted = false;

			WorkManager.getInstance(getApplicationContext()).cancelAllWorkByTag(TAG);
			BaseWorker.setSyncStatus(false);
			SyncHelper.getInstance().setSyncing(false);
			BaseWorker.syncBroadcast(getApplicationContext());
		}
	}

	/**
	 * Duration arrives in milliseconds and is shown in whole seconds: 2500 ms becomes 2, because
	 * integer division drops the remainder.
	 */
	private void logSyncStop(String reason, long duration) {
		Map<String, String> eventProperties = new HashMap<>();
		eventProperties.put("timestamp", String.valueOf(System.currentTimeMillis()));
		eventProperties.put("message", reason + " - " + String.format(getApplicationContext().getString(R.string.sync_duration), Long.valueOf(duration / 1000L)));
		AnalyticsHelper.getInstance().sendEvent("sync_stopped", eventProperties);
	}

	/**
	 * Same message format as logSyncStop but sent as a sync_failed event; processRequest uses it
	 * only for the no-network case.
	 */
	private void logSyncFail(String reason, long duration) {
		Map<String, String> eventProperties = new HashMap<>();
		eventProperties.put("timestamp", String.valueOf(System.currentTimeMillis()));
		eventProperties.put("message", reason + " - " + String.format(getApplicationContext().getString(R.string.sync_duration), Long.valueOf(duration / 1000L)));
		AnalyticsHelper.getInstance().sendEvent("sync_failed", eventProperties);
	}

	/**
	 * Maps a Constants sync code to a local broadcast action; any other code returns null, which
	 * the cancel receiver treats as nothing to send.
	 */
	private static String getSyncIntentCommand(int code) {
		switch (code) {
			case Constants.SYNC_TASK:
				return "task";
			case Constants.SYNC_CLEAN:
				return "clen_sync";
			case Constants.SYNC_RESTART:
				return "start_sync";
			default:
				return null;
		}
	}

}
