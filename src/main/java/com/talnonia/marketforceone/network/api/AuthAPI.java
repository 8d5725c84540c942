/*
 * Declares Retrofit POST endpoints for login, one-time-password activation and creation, password
 * change, reset confirmation, and token issue and refresh. Each sends an Auth object as the
 * request body and parses the reply as Auth.
 */
package com.talnonia.marketforceone.network.api;

import com.talnonia.marketforceone.data.remote.model.response.Auth;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthAPI {
    @POST("auth/login/")
    Call<Auth> postAuthLogIn(@Body Auth auth);

    @POST("auth/otp/activate/")
    Call<Auth> postAuthOtpActivate(@Body Auth auth);

    @POST("auth/otp/create/")
    Call<Auth> postAuthOtpCreate(@Body Auth auth);

    @POST("auth/password/change/")
    Call<Auth> postAuthPasswordChange(@Body Auth auth);

    @POST("auth/password/reset/confirm/")
    Call<Auth> postAuthPasswordResetConfirm(@Body Auth auth);

    @POST("auth/token/")
    Call<Auth> postAuthToken(@Body Auth auth);

    @POST("auth/token/refresh/")
    Call<Auth> postAuthTokenRefresh(@Body Auth auth);
}
