/*
 * Reads form version data from the local database through the form version DAO.
 */
package com.syrodex.mobile.core.repository.formversion;

import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.database.room.DatabaseClient;

public class FormVersionDataRepository extends BaseRepository implements FormVersionRepository {

    @Override
    public long getFormVersionId(long formId, long version) {
        return DatabaseClient.getDatabase().formVersionDao().getFormVersionId(formId, version);
    }

    /**
     * Not part of FormVersionRepository. It is called directly, for example when attaching a
     * selected version to a form.
     */
    public int getSelectedVersion(long formVersionId) {
        return DatabaseClient.getDatabase().formVersionDao().getSelectedVersion(formVersionId);
    }
}
