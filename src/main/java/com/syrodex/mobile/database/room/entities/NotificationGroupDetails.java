/*
 * Names one item and ties it by id both to a notification and to one of that notification's detail
 * lines, together with a tenant id. The four-argument constructor sets every field but id, which
 * stays 0.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;

/**
 * One item named in a notification line (a visit, customer or case), stored in
 * notification_group_details.
 */
public class NotificationGroupDetails implements Serializable {

    private long id;

    private String name;

    /**
     * A String here, unlike the Integer tenantId in the other entities shown, so compare it as
     * text.
     */
    private String tenantId;

    /**
     * Both parent ids are kept side by side; nothing here checks that the detail line belongs to
     * this notification.
     */
    private long notificationId;

    private long notificationDetailsId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public long getNotificationDetailsId() {
        return notificationDetailsId;
    }

    public void setNotificationDetailsId(long notificationDetailsId) {
        this.notificationDetailsId = notificationDetailsId;
    }

    public NotificationGroupDetails() {
    }

    /**
     * Argument order is name, tenantId, notificationId, notificationDetailsId. Swapping the two
     * long ids still compiles, so check the order at each call.
     */
    public NotificationGroupDetails(String name, String tenantId, long notificationId, long notificationDetailsId) {
        this.name = name;
        this.tenantId = tenantId;
        this.notificationId = notificationId;
        this.notificationDetailsId = notificationDetailsId;
    }
}
