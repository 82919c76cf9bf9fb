/*
 * Contract for sending mismatch data: postMismatch creates records and patchMismatch updates the
 * one named by mismatchId. Both take a bearer token, report through the callback and return the
 * Retrofit Call.
 */
package com.syrodex.mobile.core.repository.dataHealth;

import com.syrodex.mobile.core.api.request.MismatchRequest;
import com.syrodex.mobile.core.api.response.mismatch.PatchMismatchResponse;
import com.syrodex.mobile.core.api.response.mismatch.PostMismatchResponse;
import com.syrodex.mobile.core.repository.BaseRepository;

import retrofit2.Call;

public interface MismatchRepository {
    Call<PostMismatchResponse> postMismatch(String baseUrl, MismatchRequest mismatchRequest, String token, BaseRepository.RepositoryCallBack r);
    Call<PatchMismatchResponse> patchMismatch(String baseUrl, String mismatchId, MismatchRequest mismatchRequest, String token, BaseRepository.RepositoryCallBack r);
}
