/*
 * Chooses the body type handed to the next converter in Retrofit's chain: Response<Resource<X>>
 * and Resource<X> both become X, anything else passes through unchanged.
 */
package com.syrodex.mobile.core.repository.retrofitLiveDataAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * This converter is made to parse a request containing a Response<Resource<DTO>> in the DTO itself.
 */
public final class LiveDataResponseBodyConverterFactory extends Converter.Factory {

    private LiveDataResponseBodyConverterFactory() {
    }

    public static LiveDataResponseBodyConverterFactory create() {
        return new LiveDataResponseBodyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if(type instanceof ParameterizedType) {
            Type realType = type;
            // Unwraps Response only when its argument is itself parameterized; Response<String>
            // keeps realType as Response, which then fails the Resource check below.
            if (((ParameterizedType) type).getRawType() == Response.class && ((ParameterizedType) type).getActualTypeArguments()[0] instanceof ParameterizedType) {
                realType = ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            if (((ParameterizedType) realType).getRawType() == Resource.class) {
                // Passing this as the skip-past factory makes Retrofit look only at converters
                // after this one, so the unwrapped type cannot loop back here.
                return retrofit.nextResponseBodyConverter(this, ((ParameterizedType) realType).getActualTypeArguments()[0], annotations);
            }
        }
        return retrofit.nextResponseBodyConverter(this, type, annotations);
    }

}
