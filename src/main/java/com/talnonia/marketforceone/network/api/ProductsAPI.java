/*
 * Declares Retrofit GET endpoints that list products as a ListResponse, filtered by a caller-built
 * query map passed without further encoding, or fetch a single product by id.
 */
package com.talnonia.marketforceone.network.api;

import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.Product;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ProductsAPI {

    @GET("products/")
    Call<ListResponse<Product>> getProducts(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("products/{id}/")
    Call<Product> getProduct(@Path("id") String id);

}
