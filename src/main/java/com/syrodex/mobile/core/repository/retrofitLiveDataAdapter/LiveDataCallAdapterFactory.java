package com.syrodex.mobile.core.repository.retrofitLiveDataAdapter;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Converter used to know if the request from the {@link LiveData} is a generic request or with a defined DTO.
 * <ul>
 * <li>In case of a request with a defined DTO:<p><code>LiveData<DTO> function();</code></li>
 * <li>In case of a request with a Resource of DTO:<p><code>LiveData<Resource<DTO>> function();</code></li>
 * <li>In case of a request with a Response of DTO:<p><code>LiveData<Response<DTO>> function();</code></li>
 * <li>In case of a request with a Response of Resource of DTO:<p><code>LiveData<Response<Resource<DTO>>> function();</code></li>
 * </ul>
 */
public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Instances come only from create().
     */
    private LiveDataCallAdapterFactory() {
    }

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to try the next adapter factory for non-LiveData return
        // types.
        if(getRawType(type) != LiveData.class) return null;
        // A raw LiveData has no element type to adapt to, so it is rejected.
        if(!(type instanceof ParameterizedType))
            throw new IllegalStateException("Response must be parametrized as LiveData<Resource> or LiveData<? extends Resource>");

        // Taking the upper bound lets LiveData<? extends X> work like LiveData<X>.
        Type genericType = getParameterUpperBound(0, (ParameterizedType) type);

        // LiveData<Response<...>> keeps the HTTP response; any other type gets only the body.
        if(getRawType(genericType) == Response.class) {
            // A raw Response has no body type, so it is rejected as well.
            if(!(genericType instanceof ParameterizedType))
                throw new IllegalStateException("Response must be parametrized as LiveData<Response<Resource>> or LiveData<Response<? extends Resource>>");
            return new LiveDataResponseCallAdapter<>(genericType);
        }
        return new LiveDataBodyCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) type));
    }

}
