/*
 * Holds one preference of a service as a key and value pair of strings, linked to its service by
 * serviceId; the getters and setters store and return values unchanged.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * A key and value preference of a service, stored in service_preferences.
 */
public class ServicePreferences implements Serializable {

    private Long id;

    private Date createdDateTime;

    private Date updatedDateTime;

    private Long serviceId;

    /**
     * Both value and key are plain text with no type; any number or flag is kept as its string
     * form and has to be parsed by whoever reads it.
     */
    private String value;

    private String key;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Date createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Date getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Date updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
