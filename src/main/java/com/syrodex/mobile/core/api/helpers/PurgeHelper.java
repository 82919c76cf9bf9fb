/*
 * Runs the local data retention pass. It deletes old tasks, activities, elements, news and
 * notifications through their repositories, then removes customers no longer in use. purge is the
 * entry point and calls each step in a fixed order. deleteCustomers removes a customer's
 * addresses, activity definitions, activities and work plans before the customer rows themselves.
 */
package com.syrodex.mobile.core.api.helpers;

import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;
import com.syrodex.mobile.core.repository.activities.ActivityDataRepository;
import com.syrodex.mobile.core.repository.activitydefinitions.ActivityDefinitionsDataRepository;
import com.syrodex.mobile.core.repository.address.AddressDataRepository;
import com.syrodex.mobile.core.repository.element.ElementDataRepository;
import com.syrodex.mobile.core.repository.news.NewsDataRepository;
import com.syrodex.mobile.core.repository.notifications.NotificationsDataRepository;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.core.repository.user.UserDataRepository;
import com.syrodex.mobile.core.repository.user.UserRepository;
import com.syrodex.mobile.core.repository.workplans.WorkPlansDataRepository;
import com.syrodex.mobile.database.room.entities.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PurgeHelper {

    /**
     * elementTimeStamp is an age in milliseconds subtracted from now. Example: 86400000 gives a
     * cutoff one day before now, used for tasks, activities and news. A
     * duplicateElementRetentionTimeStamp of -1 skips the element retention purge; duplicate
     * elements are purged in every case.
     */
    public void purge(int duplicateElementRetentionTimeStamp, long elementTimeStamp) {
        long applicationTimeStamp = new Date(new Date().getTime() - elementTimeStamp).getTime();
        purgeTask(applicationTimeStamp);
        purgeActivities(applicationTimeStamp);
        if (duplicateElementRetentionTimeStamp != -1)
            purgeElements(duplicateElementRetentionTimeStamp);
        purgeDuplicateElement();
        purgeNews(applicationTimeStamp);
        purgeNotification();
        deleteCustomers();
    }

    private void purgeDuplicateElement() {
        new ElementDataRepository().purgeDuplicateElements();
    }

    private void purgeActivities(long timeStamp) {
        ActivityDataRepository activityDataRepository = new ActivityDataRepository();
        activityDataRepository.purgeActivitiesAccordingToDataRetentionPolicy(timeStamp);
    }

    private void purgeNotification() {
        new NotificationsDataRepository().purgeNotifications();
    }

    private void purgeNews(long timeStamp) {
        new NewsDataRepository().purgeNewsAccordingToDataRetentionPolicy(timeStamp);
    }

    /**
     * Public, so element retention can also be run on its own outside purge; retentionTime is
     * handed to the repository unchanged.
     */
    public void purgeElements(int retentionTime) {
        new ElementDataRepository().purgeElementsAccordingToDataRetentionPolicy(retentionTime);
    }

    private void purgeTask(long timeStamp) {
        TasksDataRepository tasksDataRepository = new TasksDataRepository();
        tasksDataRepository.purgeTaskAccordingToDataRetentionPolicy(timeStamp);
    }

    private void deleteCustomers() {
        UserRepository userRepository = new UserDataRepository();
        List<Long> addressIds = new ArrayList<>();
        List<User> unUsedUsers = userRepository.retrieveUnusedCustomers();
        ArrayList<String> tenantCustomerIdsToRemove = new ArrayList<>();
        // Customers whose tenant id is still in the case download queue are kept; only the others
        // are collected for removal along with their address ids.
        for(User user:unUsedUsers){
            if(!DownloadCasesQueueManager.isTenantCustomerIdPresentInQueue(user.getTenantCustomerId())){
                tenantCustomerIdsToRemove.add(user.getTenantCustomerId());
                addressIds.add(user.getAddressId());
            }
        }
        // Addresses are removed even when the list is empty; the other deletions run only if at
        // least one customer qualified.
        purgeAddresses(addressIds);
        if(tenantCustomerIdsToRemove.size()>0){
            new ActivityDefinitionsDataRepository().deleteActivityDefinitionsUsingTenantCustomerIds(tenantCustomerIdsToRemove);
            new ActivityDataRepository().deleteActivities(tenantCustomerIdsToRemove);
            new WorkPlansDataRepository().deleteWorkPlans(tenantCustomerIdsToRemove);
            // Customer rows go last, after the data keyed by their tenant ids has been deleted.
            userRepository.removeCustomers(tenantCustomerIdsToRemove);
        }
    }

    private void purgeAddresses(List<Long> addressIds) {
        new AddressDataRepository().removeAddressByAddressId(addressIds);
    }
}
