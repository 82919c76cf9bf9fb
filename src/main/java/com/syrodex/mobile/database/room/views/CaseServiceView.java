package com.syrodex.mobile.database.room.views;

import java.io.Serializable;

/**
 * One case data group of a case with the label and position of its service data group, as the
 * case details screen lists them. Rows come from the CaseServiceView view.
 */
public class CaseServiceView implements Serializable {

    private long id;

    private Long serverId;

    private Long caseId;

    private Long serviceDataGroupId;

    private Integer permission = 0;

    private String name;

    private String label;

    private Integer position;

    public void setId(long id) {
        this.id = id;
    }

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long serverId) {
        this.serverId = serverId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setServiceDataGroupId(Long serviceDataGroupId) {
        this.serviceDataGroupId = serviceDataGroupId;
    }

    public Integer getPermission() {
        return permission;
    }

    public void setPermission(Integer permission) {
        this.permission = permission;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
