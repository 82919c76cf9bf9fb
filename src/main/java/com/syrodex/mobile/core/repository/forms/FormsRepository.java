/*
 * Repository contract for forms: fetching them from the server and reading accessibility and paged
 * submitted forms from local storage.
 */
package com.syrodex.mobile.core.repository.forms;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.syrodex.mobile.core.api.request.GetFormsRequest;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.database.room.model.FormWithComponent;

import java.util.List;

import retrofit2.Call;

public interface FormsRepository {

    /**
     * Declared with a raw Call type. The implementation narrows it to Call<FormsResponse> and
     * returns the Call after executing it.
     */
    Call retrieveForms(String username, String password,
                       String server, GetFormsRequest getFormRequest,
                       BaseRepository.RepositoryCallBack callback);

    LiveData<List<Long>> areFormsAccessible(long sdgId);

    /**
     * The factory lets the paging library load submitted forms page by page, keyed by Integer
     * position.
     */
    DataSource.Factory<Integer, FormWithComponent> retrieveSubmittedFormsForCaseDataGroupUsingFormId(long serviceDataGroupId,
                                                                                                     long caseDataGroupId,
                                                                                                     long formId);
}
