/*
 * Declares Retrofit GET endpoints for areas: a ListResponse filtered by a caller-built query map,
 * and a single area by id. The map is marked encoded, so Retrofit adds no further URL encoding.
 */
package com.talnonia.marketforceone.network.api;

import com.talnonia.marketforceone.data.remote.model.response.Area;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface LocationsAPI {
    @GET("locations/areas/")
    Call<ListResponse<Area>> getAreas(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("locations/areas/{id}/")
    Call<Area> getArea(@Path("id") String id);

}
