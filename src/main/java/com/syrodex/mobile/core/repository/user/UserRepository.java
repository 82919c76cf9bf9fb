/*
 * Contract for logging a user in, obtaining an access token either through a callback or as
 * observable LiveData, and listing or deleting stored customers.
 */
package com.syrodex.mobile.core.repository.user;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.api.request.LoginRequest;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.api.response.TokenResponse;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.room.entities.User;

import java.util.List;

public interface UserRepository {
    LiveData<BaseResponse<Assignee>> authenticate(String server, LoginRequest request, String userName, String pin, String udid);
    LiveData<Resource<TokenResponse>> retrieveAccessToken(String userName, String pin, String server, String udid);
    /**
     * This form reports through the callback instead of returning a value, so callers learn of
     * success or failure via RepositoryCallBack.
     */
    void retrieveAccessToken(String userName, String pin, String server, String udid, BaseRepository.RepositoryCallBack callBack);
    List<User> retrieveUnusedCustomers();
    void removeCustomers(List<String> customerIds);
}
