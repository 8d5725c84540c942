/*
 * Lazily builds and caches two Retrofit instances that share one OkHttp client: one is rooted at
 * the base URL and the other at the versioned API path. The shared client attaches the current
 * user's authorization, user-id and project-id headers to each outgoing request. It then hands the
 * request to a logging interceptor whose level is NONE.
 */
package com.talnonia.marketforceone.network;

import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {
    private static Retrofit baseRetrofit;
    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;

    /**
     * Built on the first call and reused afterward; services created from it resolve relative
     * paths against URL_BASE.
     */
    public static Retrofit getBaseInstance() {
        if (baseRetrofit == null) {
            baseRetrofit = new Retrofit.Builder()
                    .baseUrl(URLs.URL_BASE)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getOkHttpClient())
                    .build();
        }

        return baseRetrofit;
    }

    /**
     * Same as getBaseInstance but rooted at URL_BASE_V1, so an interface path such as
     * "auth/login/" resolves under the api/v1/ segment.
     */
    public static Retrofit getInstance() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(URLs.URL_BASE_V1)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getOkHttpClient())
                    .build();
        }

        return retrofit;
    }

    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);

            // All four timeouts are ten minutes. callTimeout bounds the whole call, including any
            // redirects and retries, by that span.
            okHttpClient = new OkHttpClient.Builder()
                    .callTimeout(10, TimeUnit.MINUTES)
                    .connectTimeout(10, TimeUnit.MINUTES)
                    .readTimeout(10, TimeUnit.MINUTES)
                    .writeTimeout(10, TimeUnit.MINUTES)
                    .addInterceptor(new AuthorizationInterceptor())
                    .addInterceptor(httpLoggingInterceptor)
                    .build();
        }

        return okHttpClient;
    }


    private static class AuthorizationInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            // The user is looked up on every request, so a login or logout takes effect on the
            // next call without rebuilding the client. With no current user, the request goes out
            // without the three headers.
            AuthEntity authEntity = AuthDAO.getInstance().getCurrentUser();

            if (authEntity != null) {
                builder.addHeader("Authorization", authEntity.getAuthorization());
                builder.addHeader("user-id", authEntity.getId());
                builder.addHeader("project-id", authEntity.getProjectId());
            }
            return chain.proceed(builder.build());
        }
    }


}
