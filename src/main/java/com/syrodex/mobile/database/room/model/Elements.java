/*
 * Groups Element entries into created, updated and deleted lists, each null until set. The setters
 * store the given list reference, so the caller's later changes show through, and a null argument
 * is stored as is.
 */
package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.room.entities.Element;

import java.util.List;

public class Elements
{
    private List<Element> created;
    private List<Element> updated;
    private List<Element> deleted;

    public List<Element> getCreated()
    {
        return created;
    }

    public void setCreated(List<Element> created)
    {
        this.created = created;
    }

    public List<Element> getUpdated()
    {
        return updated;
    }

    public void setUpdated(List<Element> updated)
    {
        this.updated = updated;
    }

    public List<Element> getDeleted()
    {
        return deleted;
    }

    public void setDeleted(List<Element> deleted)
    {
        this.deleted = deleted;
    }
}
