/*
 * Contract for fetching services with a user name, a token, a base URL and a request, with results
 * reported through a callback.
 */
package com.syrodex.mobile.core.repository.services;

import com.syrodex.mobile.core.api.request.GetServicesRequest;
import com.syrodex.mobile.core.repository.BaseRepository;

import retrofit2.Call;

public interface ServicesRepository {

    Call retrieveServices(String mUsername, String mToken,
                          String apiURL, GetServicesRequest request, BaseRepository.RepositoryCallBack callBack);
}
