/*
 * Plain holder filled through setters; of the joined notification only the id can be read back
 * here, while the detail text, type and count have getters.
 */
package com.syrodex.mobile.database.room.views;

import java.io.Serializable;
import java.util.Date;

/**
 * One detail line of a sync notification, joined to its notification. Rows come from the
 * NotificationView view; count is the screen's own state.
 */
public class NotificationView implements Serializable {

    private Long id;

    private String message;

    private Date createdDateTime;

    private Long detailsId;

    private String msgDetails;

    /**
     * Boxed, so a row without a type reads null and unboxing it to int throws.
     */
    private Integer type;

    /**
     * Primitive, so it starts at 0 for each row until setCount is called.
     */
    private int count;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setDetailsId(Long detailsId) {
        this.detailsId = detailsId;
    }

    public String getMsgDetails() {
        return msgDetails;
    }

    public void setMsgDetails(String msgDetails) {
        this.msgDetails = msgDetails;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
