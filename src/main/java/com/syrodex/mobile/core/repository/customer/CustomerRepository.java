/*
 * Declares the customer download that CustomerDataRepository implements, which reports through the
 * RepositoryCallBack and returns the Retrofit Call it built.
 */
package com.syrodex.mobile.core.repository.customer;

import com.syrodex.mobile.core.repository.BaseRepository;

import retrofit2.Call;

public interface CustomerRepository {
    Call getCustomer(String serverUrl,
                     long purgeTime,
                     String accessToken,
                     Iterable<String> tenantCustomerId,
                     BaseRepository.RepositoryCallBack callBack);
}
