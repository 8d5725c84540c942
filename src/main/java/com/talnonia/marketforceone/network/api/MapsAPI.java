/*
 * Declares one GET for place autocomplete results, parsed as a ListResponse of Place, with query
 * parameters from a caller-built map passed without further encoding.
 */
package com.talnonia.marketforceone.network.api;

import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.Place;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MapsAPI {

    @GET("place/autocomplete/json")
    Call<ListResponse<Place>> getPlaces(@QueryMap(encoded = true) Map<String, Object> requestParameters);

}
