/*
 * Room queries over the form_version table: all ids, the id for a given form and version number,
 * and how many versions of a form are active.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syrodex.mobile.database.room.entities.FormVersion;

import java.util.List;

@Dao
public abstract class FormVersionDao extends AbstractBaseDao<FormVersion> {

    @Query("SELECT id FROM form_version")
    public abstract List<Long> getFormVersionIds();

    @Query("SELECT id FROM form_version WHERE form_id = :pFormId AND version = :pVersion")
    public abstract long getFormVersionId(long pFormId, long pVersion);

    @Query("SELECT count(id) FROM form_version WHERE form_id = :pFormId AND active = 1")
    public abstract int getSelectedVersion(long pFormId);

}
