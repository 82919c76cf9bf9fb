/*
 * Configures Glide for the app. The memory cache is sized for two screens of images, and network
 * image loads go through an OkHttp client that attaches the user's bearer token. Successful JSON
 * responses carrying a base64 "picture" or "logo" field are turned into PNG bodies, so Glide
 * decodes images served inside JSON the same way as plain image responses.
 */
package com.syrodex.mobile.core.api.helpers;

import android.content.Context;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.syrodex.mobile.database.preference.Prefs;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SyrodexGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(final Context context, GlideBuilder builder) {
        // MemorySizeCalculator derives the size from the device's screen and memory; two screens'
        // worth of bitmaps sets the LRU cache limit.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2)
                .build();
        int memoryCache = calculator.getMemoryCacheSize();
        builder.setMemoryCache(new LruResourceCache(memoryCache));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // The access token is read from Prefs on every request, so a refreshed token
                // applies to the next image load.
                Request compressedRequest = original.newBuilder()
                        .header("Content-Type", "image/png")
                        .header("authorization", "Bearer " + Prefs.INSTANCE.getAccessToken())
                        .build();
                Response response = chain.proceed(compressedRequest);
                ResponseBody body = response.body();
                // Only 200 responses with a JSON content type are inspected; all others pass
                // through unchanged.
                if(response.code() == 200){
                    if(body!= null && body.contentType() != null && body.contentType().toString().startsWith("application/json")){
                        // Reading the body here consumes it, so every response returned below
                        // is rebuilt with a new body.
                        String json = body.string();
                        try {
                            JSONObject jObject = new JSONObject(json);
                            // isNull is true for a missing key or a JSON null. The picture is
                            // checked before the logo, so a response with both yields the picture.
                            if (!jObject.isNull("picture"))
                            {
                                return getBase64Image(response, jObject,"picture");
                            }
                            if (!jObject.isNull("logo"))
                            {
                                return getBase64Image(response, jObject,"logo");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached when the JSON fails to parse or has neither key; the text
                        // already read is put back as the body with its original content type.
                        return response.newBuilder().body(ResponseBody.create(json, body.contentType())).build();
                    }
                }
                return response;
            }

            private Response getBase64Image(Response response, JSONObject jObject, String imageKey) throws JSONException {
                // The data URI prefix is removed before decoding, so both bare base64 and
                // data:image/png;base64 values decode to the same bytes.
                byte[] base64Image = Base64.decode(jObject.getString(imageKey).replace("data:image/png;base64,",""), Base64.NO_WRAP);

                return response.newBuilder().body(ResponseBody.create(base64Image,
                        MediaType.parse("image/png"))).build();

            }
        }).build();
        // Replacing the GlideUrl loader makes every URL load in Glide use this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
