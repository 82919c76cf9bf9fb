package com.syrodex.mobile.core.repository.retrofitLiveDataAdapter;

import androidx.lifecycle.LiveData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Adapts a call to a LiveData of its body, LiveData<DTO> or LiveData<Resource<DTO>>.
 * <p>
 * For a Resource type, LiveDataResponseBodyConverterFactory has already parsed the body as the bare
 * DTO, so it is wrapped here: a success with the DTO, or an error with the HTTP or network failure.
 * A plain DTO type gets null on any failure.
 */
public final class LiveDataBodyCallAdapter<R> implements CallAdapter<R, LiveData<Object>> {

    private final Type mResponseType;
    private final boolean mIsResource;

    public LiveDataBodyCallAdapter(Type responseType) {
        mResponseType = responseType;
        mIsResource = responseType == Resource.class
                || (responseType instanceof ParameterizedType
                && ((ParameterizedType) responseType).getRawType() == Resource.class);
    }

    @Override
    public Type responseType() {
        return mResponseType;
    }

    @Override
    public LiveData<Object> adapt(final Call<R> call) {
        return new LiveData<Object>() {
            private final AtomicBoolean mStarted = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                // The request is sent once, when the first observer becomes active. Later
                // observers get the value already posted.
                if (mStarted.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            if (response.isSuccessful()) {
                                postValue(mIsResource ? Resource.success(response.body()) : response.body());
                            } else {
                                postValue(mIsResource ? Resource.error(new HttpException(response)) : null);
                            }
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable throwable) {
                            postValue(mIsResource ? Resource.error(throwable) : null);
                        }
                    });
                }
            }
        };
    }
}
