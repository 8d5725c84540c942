/*
 * Declares one parameterless GET on monitor/auth/ whose reply is parsed as Auth.
 */
package com.talnonia.marketforceone.network.api;

import com.talnonia.marketforceone.data.remote.model.response.Auth;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MonitorAPI {
    @GET("monitor/auth/")
    Call<Auth> getMonitorAuth();

}
