/*
 * Holds a notification's message and time, with an id that stays null until assigned.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * A sync notification (its status message and time), stored in notifications.
 */
public class Notifications implements Serializable {

    /**
     * Boxed Long, so null until set, unlike the primitive ids in NotificationDetails and
     * NotificationGroupDetails.
     */
    private Long id;

    private String message;

    private Date createdDateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public Notifications() {
    }

    /**
     * Sets message and time only; id stays null until setId is called.
     */
    public Notifications(String message, Date createdDateTime) {
        this.message = message;
        this.createdDateTime = createdDateTime;
    }
}
