/*
 * Contract for creating, updating and trimming locally stored notifications, addressed by the row
 * id that createNotification returns.
 */
package com.syrodex.mobile.core.repository.notifications;

import java.util.Date;

public interface NotificationsRepository {

    public void updateNotification(Date notificationReceivedAt, String notificationStatus, long notificationId);

    public void updateNotification(String notificationStatus, long notificationId);

    void deleteNotificationDetails(long notificationId);

    /**
     * Returns the new notification's id.
     */
    long createNotification(Date notificationSentAt, String notificationStatus);

    /**
     * Keeps only the most recent notifications.
     */
    void purgeNotifications();

}
