/*
 * Links each group row in the list to one notification details id by setting it in place, then
 * upserts the whole list in a single call.
 */
package com.syrodex.mobile.database.room.dao;

import com.syrodex.mobile.database.room.entities.NotificationGroupDetails;

import java.util.ArrayList;

public abstract class NotificationGroupDetailsDao extends AbstractBaseDao<NotificationGroupDetails> {
    void addNotificationGroup(ArrayList<NotificationGroupDetails> notificationGroupDetailsList, long notificationDetailsId){
        for (NotificationGroupDetails notiGroupDetails :notificationGroupDetailsList){
            notiGroupDetails.setNotificationDetailsId(notificationDetailsId);
        }
        upsert(notificationGroupDetailsList);
    }
}
