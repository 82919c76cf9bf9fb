/*
 * Holds one message line with its time and an Integer type, plus the id of the parent notification
 * it belongs to. The four-argument constructor fills every field except id.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * One line of a sync notification (for example "3 visits added"), stored in notification_details and
 * linked to its notifications row.
 */
public class NotificationDetails implements Serializable {

    /**
     * Primitive long, so 0 until an id is assigned.
     */
    private long id;

    private String message;

    private Date createdDateTime;

    /**
     * Boxed, so null when no type was given.
     */
    private Integer type;

    /**
     * Parent id; primitive long, so it reads 0 if never set.
     */
    private long notificationsId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public long getNotificationsId() {
        return notificationsId;
    }

    public void setNotificationsId(long notificationsId) {
        this.notificationsId = notificationsId;
    }

    public NotificationDetails() {
    }

    /**
     * Leaves id at 0; set it separately with setId when one is known.
     */
    public NotificationDetails(String message, Date createdDateTime, Integer type, long notificationsId) {
        this.message = message;
        this.createdDateTime = createdDateTime;
        this.type = type;
        this.notificationsId = notificationsId;
    }
}
