/*
 * Groups CaseDataGroup entries into created, updated and deleted lists. Each setter copies its
 * argument into a new ArrayList, so later changes to the caller's list do not reach this object,
 * and a null argument throws NullPointerException.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.CaseDataGroup;

import java.util.ArrayList;
import java.util.List;

public class CaseDataGroups
{
    private List<CaseDataGroup> created;
    private List<CaseDataGroup> updated;
    private List<CaseDataGroup> deleted;

    public List<CaseDataGroup> getCreated()
    {
        return created;
    }

    public void setCreated(List<CaseDataGroup> created)
    {
        this.created = new ArrayList<>(created);
    }

    public List<CaseDataGroup> getUpdated()
    {
        return updated;
    }

    public void setUpdated(List<CaseDataGroup> updated)
    {
        this.updated = new ArrayList<>(updated);
    }

    public List<CaseDataGroup> getDeleted()
    {
        return deleted;
    }

    public void setDeleted(List<CaseDataGroup> deleted)
    {
        this.deleted = new ArrayList<>(deleted);
    }

    @Override
    public String toString() {
        // Prints list sizes only, writing "null" for an unset list, for example "created: 3,
        // updated: null, deleted: 0".
        return "created: " +
                (created == null ? "null" : created.size()) +
                ", updated: " +
                (updated == null ? "null" : updated.size()) +
                ", deleted: " +
                (deleted == null ? "null" : deleted.size());
    }
}
