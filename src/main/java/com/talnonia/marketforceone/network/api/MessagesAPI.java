/*
 * Declares Retrofit endpoints for chat messages, rooms, message users and attachments. Reads use
 * GET with either an id path segment or a caller-built query map sent without further encoding.
 * Creation uses POST with a request body, and rooms can also be partly updated with PATCH.
 */
package com.talnonia.marketforceone.network.api;

import com.talnonia.marketforceone.data.remote.model.request.MessageRequest;
import com.talnonia.marketforceone.data.remote.model.request.RoomRequest;
import com.talnonia.marketforceone.data.remote.model.response.ListResponse;
import com.talnonia.marketforceone.data.remote.model.response.Message;
import com.talnonia.marketforceone.data.remote.model.response.Room;
import com.talnonia.marketforceone.data.remote.model.response.User;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MessagesAPI {

    @GET("messages/")
    Call<ListResponse<Message>> getMessages(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("messages/{id}/")
    Call<Message> getMessage(@Path("id") String id);

    /**
     * The reply is parsed back into the request type, MessageRequest, not into Message.
     */
    @POST("messages/")
    Call<MessageRequest> postMessage(@Body MessageRequest message);

    @GET("messages/rooms/")
    Call<ListResponse<Room>> getRooms(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    @GET("messages/rooms/{id}/")
    Call<Room> getRoom(@Path("id") String id);

    @PATCH("messages/rooms/{id}/")
    Call<RoomRequest> patchRoom(@Path("id") String id, @Body RoomRequest room);

    @POST("messages/rooms/")
    Call<RoomRequest> postRoom(@Body RoomRequest roomRequest);

    @GET("messages/users/")
    Call<ListResponse<User>> getMessagesUsers(@QueryMap(encoded = true) Map<String, Object> requestParameters);

    /**
     * Sent as multipart form data: each map entry becomes a text part named by its key, and the
     * image goes as a prebuilt part that carries its own name and headers.
     */
    @Multipart
    @POST("messages/attachments/")
    Call<MessageRequest> postAttachment(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part image);

}
