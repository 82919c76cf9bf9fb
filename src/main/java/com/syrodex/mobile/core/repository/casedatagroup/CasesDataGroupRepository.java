/*
 * Contract for observing a case data group, reading its permission value and updating sync status
 * by group id or by flag alone.
 */
package com.syrodex.mobile.core.repository.casedatagroup;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.database.room.entities.CaseDataGroup;

public interface CasesDataGroupRepository {

    void updateSyncStatus(long cdgId, int activeStatus);

    LiveData<CaseDataGroup> getCaseDataGroupById(long cdgId);

    int getPermissionWithId(long cdgId);

    void updateSyncStatus(boolean activeStatus);
}
