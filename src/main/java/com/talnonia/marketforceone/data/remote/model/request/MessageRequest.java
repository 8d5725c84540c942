package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Posts a text message to a room (by id). The server answers with the stored record, of which only
 * the id is read.
 */
public class MessageRequest {

    @SerializedName("id")
    String id;

    @SerializedName("room")
    String room;

    @SerializedName("text")
    String text;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public MessageRequest() {
    }

    public String getId() {
        return id;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
