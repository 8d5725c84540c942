/*
 * Gson model of a chat message: its text, the User who created it and the Room it belongs to, both
 * nested objects that stay null when their info keys are absent.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A message in a room, with its creator.
 */
public class Message extends AbstractBaseResponseModel {

    @SerializedName("text")
    String text;

    @SerializedName("created_by_info")
    User createdByInfo;

    @SerializedName("room_info")
    Room roomInfo;


    public Message() {
    }

    public String getText() {
        return text;
    }

    public User getCreatedByInfo() {
        return createdByInfo;
    }

    public Room getRoomInfo() {
        return roomInfo;
    }
}
