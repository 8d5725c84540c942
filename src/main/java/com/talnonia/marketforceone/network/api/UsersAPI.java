/*
 * Declares Retrofit endpoints for users. Two list calls on different paths, users/ and users/all/,
 * both return a ListResponse of User filtered by a query map inserted without further encoding. A
 * third call fetches a single user by id, and a POST sends location history and parses the reply
 * back into the request type.
 */
package com.talnonia.marketforceone.network.api;

import com.talnonia.marketforceone.data.remote.model.request.UserLocationHistoryRequest;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.User;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface UsersAPI {
    @GET("users/")
    Call<ListResponse<User>> getRestrictedUsers(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("users/all/")
    Call<ListResponse<User>> getUnrestrictedUsers(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("users/{id}/")
    Call<User> getUser(@Path("id") String id);

    @POST("users/location-history/")
    Call<UserLocationHistoryRequest> postUserLocationHistory(@Body UserLocationHistoryRequest userLocationHistoryRequest);

}
