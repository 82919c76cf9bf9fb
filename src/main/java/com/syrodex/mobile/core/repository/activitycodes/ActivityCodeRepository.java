/*
 * Declares the network fetch of activity codes, which returns the Retrofit call to the caller.
 */
package com.syrodex.mobile.core.repository.activitycodes;

import com.syrodex.mobile.core.repository.BaseRepository;

import retrofit2.Call;

public interface ActivityCodeRepository {
    Call getActivityCodes(String baseUrl, long position, String token, BaseRepository.RepositoryCallBack repositoryCallBack);

}
