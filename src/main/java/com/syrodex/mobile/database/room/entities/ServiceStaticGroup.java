/*
 * Holds one static group of a service for a case as a plain bean, with a numeric permission next
 * to four separate create, read, update and delete flags. The flags start as false, and nothing in
 * this class ties them to permission.
 */
package com.syrodex.mobile.database.room.entities;

import java.io.Serializable;

/**
 * A static group of a service for one case, stored in service_static_group. The four flags come
 * from the server and are folded into permission before storing.
 */
public class ServiceStaticGroup implements Serializable {

    /**
     * id and serviceId are primitive longs, so an unset value reads as 0, not null.
     */
    private long id;

    private String tenantCaseId;

    private long serviceId;

    private String name;

    /**
     * A wrapper, so it stays null until set.
     */
    private Integer permission;

    private Boolean create = false;

    private Boolean read = false;

    private Boolean update = false;

    private Boolean delete = false;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTenantCaseId() {
        return tenantCaseId;
    }

    public void setTenantCaseId(String tenantCaseId) {
        this.tenantCaseId = tenantCaseId;
    }

    public long getServiceId() {
        return serviceId;
    }

    /**
     * Takes a Long but stores it into a primitive long, so the value is unboxed and a null
     * argument throws NullPointerException.
     */
    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    public Boolean getCreate() {
        return create;
    }

    public void setCreate(Boolean create) {
        this.create = create;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Boolean getUpdate() {
        return update;
    }

    public void setUpdate(Boolean update) {
        this.update = update;
    }

    public Boolean getDelete() {
        return delete;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }
}
