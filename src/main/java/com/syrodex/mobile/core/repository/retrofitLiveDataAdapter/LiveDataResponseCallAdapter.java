package com.syrodex.mobile.core.repository.retrofitLiveDataAdapter;

import androidx.lifecycle.LiveData;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts a call to a LiveData of the whole HTTP response, LiveData<Response<DTO>> or
 * LiveData<Response<Resource<DTO>>>.
 * <p>
 * The body is parsed as the type inside Response. For a Resource type the converter has parsed the
 * bare DTO, so a successful body is wrapped in Resource.success. Error responses are passed on as
 * they are, with a null body and their error body. A network failure has no response to pass, so it
 * posts null.
 */
public final class LiveDataResponseCallAdapter<R> implements CallAdapter<R, LiveData<Response<?>>> {

    private final Type mResponseType;
    private final boolean mIsResource;

    /**
     * @param responseType the parameterized Response type the service method declares.
     */
    public LiveDataResponseCallAdapter(Type responseType) {
        Type bodyType = ((ParameterizedType) responseType).getActualTypeArguments()[0];
        // Response<? extends DTO> is parsed like Response<DTO>.
        if (bodyType instanceof WildcardType) {
            bodyType = ((WildcardType) bodyType).getUpperBounds()[0];
        }
        mResponseType = bodyType;
        mIsResource = bodyType == Resource.class
                || (bodyType instanceof ParameterizedType
                && ((ParameterizedType) bodyType).getRawType() == Resource.class);
    }

    @Override
    public Type responseType() {
        return mResponseType;
    }

    @Override
    public LiveData<Response<?>> adapt(final Call<R> call) {
        return new LiveData<Response<?>>() {
            private final AtomicBoolean mStarted = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                // The request is sent once, when the first observer becomes active.
                if (mStarted.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            if (mIsResource && response.isSuccessful()) {
                                postValue(Response.success(Resource.success(response.body()), response.raw()));
                            } else {
                                postValue(response);
                            }
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable throwable) {
                            postValue(null);
                        }
                    });
                }
            }
        };
    }
}
