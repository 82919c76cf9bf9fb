/*
 * Serves form data to the app. retrieveForms posts a forms request to the server and passes the
 * response to the shared save-and-callback path. Every other method reads forms from the local
 * Room database through the form DAO. getForms runs getFormsRaw on the database read executor and
 * publishes the result through LiveData. getFormsRaw attaches each form's task element and
 * selected version, then splits the forms into drafts and non-drafts.
 */
package com.syrodex.mobile.core.repository.forms;

import retrofit2.Response;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.syrodex.mobile.core.api.request.GetFormsRequest;
import com.syrodex.mobile.core.api.response.getforms.FormsResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.element.ElementDataRepository;
import com.syrodex.mobile.core.repository.formversion.FormVersionDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.model.CaseDataGroupCompletedForm;
import com.syrodex.mobile.database.room.model.FormWithComponent;
import com.syrodex.mobile.database.room.model.FormWithElements;
import com.syrodex.mobile.database.room.model.SelectableCaseForms;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.ApiType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class FormsDataRepository extends BaseRepository implements FormsRepository {
    @Override
    public Call<FormsResponse> retrieveForms(String username, String password,
                              String server, GetFormsRequest getFormRequest,
                              BaseRepository.RepositoryCallBack callback) {
        // The JSON body is built once and reused for both the analytics request event and the HTTP
        // body, so the two always match.
        StringBuilder json = createRequest(getFormRequest.toJson());
        sendApiRequestEvent("v2/getforms", json.toString());
        /* API : Form */
        Call<FormsResponse> caller = NetworkManager.getNetworkService(server).getForms("application/x-www-form-urlencoded",
                "Bearer " + getEncodedString(username + ":" + password),
                RequestBody.create(json.toString(), MediaType.parse("text/plain")));

        try {
            // The call is run through the base class's execute. The response goes to
            // saveDataAndSendResult tagged as ApiType.FORM, which handles saving and notifying the
            // callback; the success event is sent only after that returns.
            Response<FormsResponse> response = execute(caller);
            saveDataAndSendResult(response, callback, ApiType.FORM);
            sendApiResponseEvent("v2/getforms");
        } catch (IOException e) {
            // Only IOException is caught here. The failure is logged to analytics and reported to
            // the callback under the fixed key "failed_stop_now", so the caller can tell a network
            // failure apart from other results.
            sendApiFailedEvent("v2/getforms", "retrieveForms()" + e.getMessage());
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendNetworkErrorAnalytics(e);
            callback.onFailure("failed_stop_now", "Server unresponsive. Please continue to work");
        }
        // The Call object is returned whether or not execution succeeded.
        return caller;
    }


    public LiveData<List<CaseDataGroupCompletedForm>> getAllCompletedFormsWithSDGId(long serviceDataGroupId,
                                                                                    long caseDataGroupId) {
        return DatabaseClient.getDatabase().formDao().getAllCompletedFormsWithServiceDataGroupId(serviceDataGroupId, caseDataGroupId, false);
    }

    public List<SelectableCaseForms> getAllSelectedFormsWithSDGId(long serviceDataGroupId, long caseDataGroupId) {
        return DatabaseClient.getDatabase().formDao().getAllSelectFormsWithServiceDataGroupId(caseDataGroupId, serviceDataGroupId, true);
    }


    public List<CaseDataGroupCompletedForm> getAllDraftForms(long caseDataGroupId) {
        return DatabaseClient.getDatabase().formDao().getAllDraftCompletedForms(caseDataGroupId);
    }

    @Override
    public LiveData<List<Long>> areFormsAccessible(long caseDataGroupId) {
        return DatabaseClient.getDatabase().formDao().areFormsAccessible(caseDataGroupId);
    }

    @Override
    public DataSource.Factory<Integer, FormWithComponent> retrieveSubmittedFormsForCaseDataGroupUsingFormId(
            long serviceDataGroupId,
            long caseDataGroupId,
            long formId) {
        return DatabaseClient.getDatabase().formDao().
                getCompletedFormsUsingFormId(serviceDataGroupId, caseDataGroupId, formId);
    }

    public LiveData<List<FormWithElements>> getForms(long sdgId, boolean isDrafts) {
        MutableLiveData<List<FormWithElements>> data = new MutableLiveData<>();
        // The query runs on the read executor rather than the caller's thread. postValue is used
        // because the result is produced off the main thread. The returned LiveData holds no value
        // until the background task posts one.
        DatabaseClient.databaseExecutorRead.execute(() -> {
            List<FormWithElements> list = getFormsRaw(sdgId, isDrafts);
            data.postValue(list);
        });
        return data;
    }

    /**
     * Both lists are filled on every call and only one is returned. With isDrafts false, the
     * result holds forms that have no element or whose element is not a draft.
     */
    public List<FormWithElements> getFormsRaw(long sdgId, boolean isDrafts) {
        List<FormWithElements> forms = new ArrayList<>();
        List<FormWithElements> drafts = new ArrayList<>();
        for (FormWithElements item : DatabaseClient.getDatabase().formDao().getForms(sdgId)) {
            // This must run before the draft check, because the element it attaches is what
            // decides which list the form lands in.
            setElementsForForms(sdgId, item);
            if (item.getElement() != null && item.getElement().isDraft()) {
                drafts.add(item);
            } else {
                forms.add(item);
            }
        }
        return isDrafts ? drafts : forms;
    }

    /**
     * Looks up the element for this form under the given service data group. When none exists the
     * item is left untouched, so getFormsRaw sends it to the non-draft list. Otherwise the
     * selected version is read using the element's form version id.
     */
    private void setElementsForForms(long sdgId, FormWithElements item) {
        Element ele = new ElementDataRepository().getElementForTaskForm(sdgId, item.getId());
        if (ele != null) {
            item.setSelectedVersion(new FormVersionDataRepository().getSelectedVersion(ele.getFormVersionId()));
            item.setElement(ele);
        }
    }

    public FormWithComponent getCompletedFormForFormId(long formId, long caseId,
                                                       long sdgId,
                                                       long caseDataGroupId) {
        return DatabaseClient.getDatabase().formDao().getCompletedFormForFormId(formId, caseId, sdgId, caseDataGroupId);
    }

    public LiveData<List<SelectableCaseForms>> retrieveCaseForms(long caseDataGroupId) {
        return DatabaseClient.getDatabase().formDao().retrieveCaseFormsDistinct(caseDataGroupId);
    }
}
