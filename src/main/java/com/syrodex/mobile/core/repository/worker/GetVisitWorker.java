/*
 * Requests visit data for customers whose tasks start near the current time. retrieveData reads
 * tasks from the local database in a window from twelve hours before now to twelve hours after. It
 * reduces them to one VisitRequest per customer, keeping the task whose start time is closest to
 * now. syncData then issues one visits request per customer with the access token. A customer gets
 * the last visits sync time unless it is newly added or a clean v3 sync lacks the activities
 * endpoint; in those cases 0 is sent.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.VisitRequest;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.visits.VisitsRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.ApiType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class GetVisitWorker extends BaseWorker {

	public GetVisitWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

	@Override
	protected Object retrieveData() {
		return requestRelatedVisits();
	}

	@Override
	protected void syncData(Object data) {
		// requestRelatedVisits always returns a non-null list, which is empty when nothing matched
		// or the query failed, so the loop needs no null check.
		retrieveRelatedVisitByCustomer((ArrayList<VisitRequest>) data);
	}

	@Override
	protected String getMessage() {
		// Uses the same task-sync text as the tasks worker, with the tenant's term for tasks
		// lower-cased or the default tasks title.
		TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
		if (tenantPreferences != null && tenantPreferences.getTasks() != null) {
			return getApplicationContext().getString(R.string.get_tasks, tenantPreferences.getTasks().toLowerCase());
		}
		return getApplicationContext().getString(R.string.get_tasks, getApplicationContext().getString(R.string.tasks_title).toLowerCase());
	}

	private ArrayList<VisitRequest> requestRelatedVisits() {
		ArrayList<VisitRequest> visitRequests = new ArrayList<>();

		try {
			//12 hours before current time
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.HOUR, -12);
			Date previousTime = calendar.getTime();

			//12 hours after current time
			calendar = Calendar.getInstance();
			calendar.add(Calendar.HOUR, 12);
			Date afterTime = calendar.getTime();

			// The DAO is given the later bound first and the earlier bound second.
			ArrayList<Task> tasks = (ArrayList<Task>) DatabaseClient.getDatabase().taskDao().getVisitRequest(afterTime.getTime(), previousTime.getTime());

			if (tasks.size() > 0) {
				setCustomerIds(tasks, visitRequests);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("BaseWorker", "requestRelatedVisits() Error:" + e.getMessage());
		}
		// If an exception was thrown, whatever was added before it is returned rather than null.
		return visitRequests;
	}


    /**
     * Builds one visit request per customer from the given tasks
     *
     * Check every task for their visit timings in the visit and save the visit request according to visit
     * timings, get the nearest offset visiting  time
     *
     * @param tasks all task which fall in the 12hours range past and future
     * @param visitRequestt visit request list
     */
	private void setCustomerIds(ArrayList<Task> tasks, ArrayList<VisitRequest> visitRequestt) {
		ArrayList<String> uniqueCust = new ArrayList<>();
		boolean isAdd;
		Date currentTime = new Date();

		for (Task task : tasks) {
			isAdd = true;
			// Only customers that already hold a request are compared; a customer's first dated
			// task is always added.
			if (uniqueCust.contains(task.getTenantCustomerId())) {
                //Customer id has been checked, replace its visit only if this task is nearer to the current time
                isAdd = false;
                Iterator<VisitRequest> itr = visitRequestt.iterator();
                while (itr.hasNext()) {
                    VisitRequest next = itr.next();
                    if (task.getTenantCustomerId().equals(next.mTenantCustomerId)) {
                        if (task.getStartDateTime() != null && next.mStartTime != null) {
                            long requestTimeToCurrent = (currentTime.getTime() - next.mStartTime.getTime());
                            long taskTimeToCurrent = (currentTime.getTime() - task.getStartDateTime().getTime());
                            // Distance is taken in both directions from now. Example: a request
                            // starting 10 hours ago (36,000,000 ms) is replaced by a task starting
                            // in 2 hours (7,200,000 ms). On equal distance the task seen first is
                            // kept, because the test is strictly greater.
                            if (Math.abs(requestTimeToCurrent) > Math.abs(taskTimeToCurrent)) {
                                isAdd = true;
                                // The entry is removed through the list rather than the iterator,
                                // and the loop breaks right after, so the iterator is never
                                // advanced over the changed list.
                                visitRequestt.remove(next);
                            }
                        }
                        break;
                    }
                }
			}
            if (isAdd) {
                // A replaced customer's ID is added to uniqueCust again; the duplicate does not
                // change later contains() checks.
                uniqueCust.add(task.getTenantCustomerId());
                if (task.getStartDateTime() != null) {
                    VisitRequest aVisitRequest = new VisitRequest(task.getTenantCustomerId(), task.getStartDateTime(), task.getEndDateTime());
                    visitRequestt.add(aVisitRequest);
                }
			}
		}
	}

	private void retrieveRelatedVisitByCustomer(ArrayList<VisitRequest> visitRequests) {
		VisitsRepository visitsRepository;
        mV3SyncTime = getSyncTimeOfAPI(ApiType.VISITS);
        // A clean v3 sync whose API list does not include the activities endpoint sends sync time
        // 0 for every customer.
        if (mIsV3CleanSync && (mV3APIList == null || !mV3APIList.contains("/rest/v3/activities"))) {
            mV3SyncTime = 0;
        }
		List<String> newlyAddedCustomers = getNewlyAddedCustomers();
		for (VisitRequest visitRequest : visitRequests) {
			// Newly added customers are sent sync time 0, the same value a clean sync uses, while
			// all others get the shared mV3SyncTime.
			boolean isNewCustomer = newlyAddedCustomers.size() > 0 && newlyAddedCustomers.contains(visitRequest.mTenantCustomerId);
			visitsRepository = new VisitsRepository();
			mCall = visitsRepository.requestRetrieveVisits(mAccessToken, mServer, isNewCustomer ? 0 : mV3SyncTime, visitRequest, this);
		}
	}
}
