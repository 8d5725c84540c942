/*
 * Carries one call's fields as a setter-only bean. Gson turns it into JSON under the annotated key
 * names, and nothing on the client reads it back.
 */
package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A call inside an ActivityRequest.
 */
public class CallRequest {

    @SerializedName("reason")
    String reason;

    @SerializedName("notes")
    String notes;

    @SerializedName("start_time")
    String startTime;

    /**
     * Boxed so that an unset duration stays null instead of 0, and Gson's default settings leave a
     * null out of the JSON.
     */
    @SerializedName("duration")
    Long duration;

    /**
     * User ids.
     */
    @SerializedName("owners")
    List<String> owners;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public CallRequest() {
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    /**
     * Keeps a reference to the caller's list, so changes made to it before serialization are sent.
     */
    public void setOwners(List<String> owners) {
        this.owners = owners;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
