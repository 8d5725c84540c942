/*
 * Declares Retrofit GET endpoints that list calculators as a ListResponse filtered by a query map,
 * or fetch one by id. Query keys and values are inserted as given, without further URL encoding.
 */
package com.talnonia.marketforceone.network.api;

import com.talnonia.marketforceone.data.remote.model.response.Calculator;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CalculatorsAPI {
    @GET("calculators/")
    Call<ListResponse<Calculator>> getCalculators(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("calculators/{id}/")
    Call<Calculator> getCalculator(@Path("id") String id);

}
