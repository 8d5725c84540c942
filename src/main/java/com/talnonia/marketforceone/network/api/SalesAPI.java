/*
 * Declares Retrofit endpoints under sales/ for trips, route plans, visits, leads, feedback and
 * questionnaires, along with their notes, types and activities. Lists come back as ListResponse,
 * filtered by a caller-built query map inserted without further URL encoding. Single records are
 * fetched by id, new records are POSTed as a request body, and trips and leads can be partly
 * updated with PATCH on their id.
 */
package com.talnonia.marketforceone.network.api;

import com.talnonia.marketforceone.data.remote.model.request.ActivityRequest;
import com.talnonia.marketforceone.data.remote.model.request.FeedbackRequest;
import com.talnonia.marketforceone.data.remote.model.request.LeadNoteRequest;
import com.talnonia.marketforceone.data.remote.model.request.LeadRequest;
import com.talnonia.marketforceone.data.remote.model.request.RoutePlanRequest;
import com.talnonia.marketforceone.data.remote.model.request.TripRequest;
import com.talnonia.marketforceone.data.remote.model.request.VisitNoteRequest;
import com.talnonia.marketforceone.data.remote.model.request.VisitRequest;
import com.talnonia.marketforceone.data.remote.model.response.Activity;
import com.talnonia.marketforceone.data.remote.model.response.Feedback;
import com.talnonia.marketforceone.data.remote.model.response.Lead;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.Questionnaire;
import com.talnonia.marketforceone.data.remote.model.response.RoutePlan;
import com.talnonia.marketforceone.data.remote.model.response.Trip;
import com.talnonia.marketforceone.data.remote.model.response.Type;
import com.talnonia.marketforceone.data.remote.model.response.Visit;
import com.talnonia.marketforceone.data.remote.model.response.VisitType;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface SalesAPI {
    @GET("sales/trips/")
    Call<ListResponse<Trip>> getTrips(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("sales/trips/{id}/")
    Call<Trip> getTrip(@Path("id") String id);

    /**
     * The reply is parsed as TripRequest, the same type that was sent, rather than as Trip.
     */
    @POST("sales/trips/")
    Call<TripRequest> postTrip(@Body TripRequest tripRequest);

    /**
     * APIClient's default Gson converter leaves null fields of the TripRequest out of the body, so
     * the PATCH carries only the fields that were set. The id travels in the path.
     */
    @PATCH("sales/trips/{id}/")
    Call<TripRequest> patchTrip(@Path("id") String id, @Body TripRequest tripRequest);

    @GET("sales/route-plans/")
    Call<ListResponse<RoutePlan>> getRoutePlans(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("sales/route-plans/{id}/")
    Call<RoutePlan> getRoutePlan(@Path("id") String id);

    @POST("sales/route-plans/")
    Call<RoutePlanRequest> postRoutePlan(@Body RoutePlanRequest routePlanRequest);

    @GET("sales/visits/")
    Call<ListResponse<Visit>> getVisits(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("sales/visits/{id}/")
    Call<Visit> getVisit(@Path("id") String id);

    /**
     * The reply is parsed as the response model Visit. postActivity also returns a response model,
     * while the other POSTs here return their request types.
     */
    @POST("sales/visits/")
    Call<Visit> postVisit(@Body VisitRequest visit);

    @POST("sales/visits/notes/")
    Call<VisitNoteRequest> postVisitNote(@Body VisitNoteRequest note);

    /**
     * Visit types use their own VisitType model, whereas lead and feedback types share the generic
     * Type model.
     */
    @GET("sales/visits/types/")
    Call<ListResponse<VisitType>> getVisitTypes(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("sales/visits/types/{id}/")
    Call<VisitType> getVisitType(@Path("id") String id);

    @GET("sales/leads/")
    Call<ListResponse<Lead>> getLeads(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("sales/leads/{id}/")
    Call<Lead> getLead(@Path("id") String id);

    @POST("sales/leads/")
    Call<LeadRequest> postLead(@Body LeadRequest lead);

    /**
     * Follows the same PATCH pattern as patchTrip: the id goes in the path, and Gson omits null
     * fields from the LeadRequest body.
     */
    @PATCH("sales/leads/{id}/")
    Call<LeadRequest> patchLead(@Path("id") String id, @Body LeadRequest requestLead);

    @GET("sales/leads/types/")
    Call<ListResponse<Type>> getLeadTypes(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("sales/leads/types/{id}/")
    Call<Type> getLeadType(@Path("id") String id);

    /**
     * Lists feedback; getFeedback below fetches one record by id.
     */
    @GET("sales/feedback/")
    Call<ListResponse<Feedback>> getFeedbackList(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("sales/feedback/{id}/")
    Call<Feedback> getFeedback(@Path("id") String id);

    @GET("sales/feedback/types/")
    Call<ListResponse<Type>> getFeedbackTypes(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("sales/feedback/types/{id}/")
    Call<Type> getFeedbackType(@Path("id") String id);

    @POST("sales/feedback/")
    Call<FeedbackRequest> postFeedback(@Body FeedbackRequest feedback);

    /**
     * Only list and by-id GETs are declared for questionnaires; nothing here creates or changes
     * one.
     */
    @GET("sales/questionnaires/")
    Call<ListResponse<Questionnaire>> getQuestionnaires(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("sales/questionnaires/{id}/")
    Call<Questionnaire> getQuestionnaire(@Path("id") String id);

    /**
     * Lead notes post to sales/leads/notes/, parallel to visit notes at sales/visits/notes/.
     */
    @POST("sales/leads/notes/")
    Call<LeadNoteRequest> postLeadNote(@Body LeadNoteRequest note);

    /**
     * Shares its method name and types with ProspectsAPI.postActivity but targets
     * sales/leads/activities/.
     */
    @POST("sales/leads/activities/")
    Call<Activity> postActivity(@Body ActivityRequest activityRequest);

}
