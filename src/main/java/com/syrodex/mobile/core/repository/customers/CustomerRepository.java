/*
 * Contract for fetching customers: the implementation runs the request, reports through the
 * callback and returns the Retrofit Call it used.
 */
package com.syrodex.mobile.core.repository.customers;

import com.syrodex.mobile.core.api.request.GetCustomersRequest;
import com.syrodex.mobile.core.repository.BaseRepository;

import retrofit2.Call;

public interface CustomerRepository {
    Call retrieveCustomers(String userName, String userPin, String endPoint, GetCustomersRequest getCustomersRequest, BaseRepository.RepositoryCallBack repositoryCallBack);
}
