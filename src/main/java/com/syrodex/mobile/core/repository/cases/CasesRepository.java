/*
 * Contract for syncing cases with the server and for reading, flagging and deleting them locally;
 * the sync methods take credentials, a base URL and a request, and report results through
 * BaseRepository.RepositoryCallBack.
 */
package com.syrodex.mobile.core.repository.cases;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.api.request.CaseSearchRequest;
import com.syrodex.mobile.core.api.request.GetCaseRequest;
import com.syrodex.mobile.core.api.request.GetUpdatedCaseRequest;
import com.syrodex.mobile.core.api.request.UpsertCaseRequest;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponseArray;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;
import com.syrodex.mobile.database.room.model.ServiceWithCase;

import java.util.List;

import retrofit2.Call;

public interface CasesRepository {

    /**
     * Returns the raw Call; CasesDataRepository has already executed it before returning, so the
     * result arrives through the callback.
     */
    Call upsertCase(String tenantUserId, String token, String baseUrl, UpsertCaseRequest jsonObject, BaseRepository.RepositoryCallBack callBack);

    Call retrieveCaseUpdate(String tenantUserId, String token, String baseUrl, GetUpdatedCaseRequest jsonObject, BaseRepository.RepositoryCallBack callBack);

    Call downloadCase(String tenantUserId, String token, String baseUrl, GetCaseRequest jsonObject, BaseRepository.RepositoryCallBack callBack);

    void updateSyncStatus(long caseId, int syncStatus);

    void updateSyncStatus(boolean synced);

    void removeCases(List<String> tenantCaseId);

    /**
     * Search differs from the other network methods: its result is delivered as an observed
     * Resource rather than through a callback.
     */
    LiveData<Resource<FindCaseResponseArray>> findCases(String tenantUserId, String password, String baseUrl, CaseSearchRequest caseSearchRequest);


    /**
     * Purges local cases scoped by participant, workplan and tenant ids.
     */
    void purgeCases(long tenantParticipantId, long tenantWorkplanId, String tenantId);

    LiveData<List<ServiceWithCase>> retrieveCasesFromDb();


}
