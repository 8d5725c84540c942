/*
 * Gson model of a call logged in an activity: its reason, free-text notes and start time, each
 * null when the answer leaves that key out.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A call logged in an activity.
 */
public class Call extends AbstractBaseResponseModel {

    @SerializedName("reason")
    String reason;

    @SerializedName("notes")
    String notes;

    @SerializedName("start_time")
    Date startTime;


    public Call() {
    }

    public String getReason() {
        return reason;
    }

    public String getNotes() {
        return notes;
    }

    public Date getStartTime() {
        return startTime;
    }
}
