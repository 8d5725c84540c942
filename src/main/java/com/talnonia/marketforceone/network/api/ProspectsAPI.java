/*
 * Declares Retrofit endpoints for prospects, which live under the customers/ path, and for their
 * sources, target markets, types, notes and activities. List calls return ListResponse wrappers
 * filtered by a query map that Retrofit inserts without further encoding. Single reads take an id
 * path segment, and creations POST a request object as the body.
 */
package com.talnonia.marketforceone.network.api;

import com.talnonia.marketforceone.data.remote.model.request.ActivityRequest;
import com.talnonia.marketforceone.data.remote.model.request.ProspectNoteRequest;
import com.talnonia.marketforceone.data.remote.model.request.ProspectRequest;
import com.talnonia.marketforceone.data.remote.model.request.TargetMarketRequest;
import com.talnonia.marketforceone.data.remote.model.response.Activity;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.Prospect;
import com.talnonia.marketforceone.data.remote.model.response.Source;
import com.talnonia.marketforceone.data.remote.model.response.TargetMarket;
import com.talnonia.marketforceone.data.remote.model.response.Type;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ProspectsAPI {

    @GET("customers/")
    Call<ListResponse<Prospect>> getProspects(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("customers/{id}/")
    Call<Prospect> getProspect(@Path("id") String id);

    /**
     * The reply is parsed back into ProspectRequest. Target markets and notes work the same way,
     * while postActivity is the only POST here that returns a response model, Activity.
     */
    @POST("customers/")
    Call<ProspectRequest> postProspect(@Body ProspectRequest prospect);

    @GET("customers/sources/")
    Call<ListResponse<Source>> getProspectSources(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("customers/sources/{id}/")
    Call<Source> getProspectSource(@Path("id") String id);

    @GET("customers/target-markets/")
    Call<ListResponse<TargetMarket>> getTargetMarkets(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("customers/target-markets/{id}/")
    Call<TargetMarket> getTargetMarket(@Path("id") String id);

    @POST("customers/target-markets/")
    Call<TargetMarketRequest> postTargetMarket(@Body TargetMarketRequest targetMarketRequest);

    /**
     * Prospect types and target-market types, declared below, share the Type model but use
     * separate paths.
     */
    @GET("customers/types/")
    Call<ListResponse<Type>> getProspectTypes(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("customers/types/{id}/")
    Call<Type> getProspectType(@Path("id") String id);

    @GET("customers/target-markets/types/")
    Call<ListResponse<Type>> getTargetMarketTypes(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("customers/target-markets/types/{id}/")
    Call<Type> getTargetMarketType(@Path("id") String id);

    @POST("customers/notes/")
    Call<ProspectNoteRequest> postProspectNote(@Body ProspectNoteRequest note);

    /**
     * Uses the same request and reply types as SalesAPI.postActivity, but posts under customers/
     * rather than sales/leads/.
     */
    @POST("customers/activities/")
    Call<Activity> postActivity(@Body ActivityRequest activityRequest);

}
