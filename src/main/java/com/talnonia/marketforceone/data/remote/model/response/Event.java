/*
 * Gson model of an event logged in an activity: name, description, location, a status string and
 * start and end times, all left null when the answer omits them.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * An event logged in an activity.
 */
public class Event extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("location")
    String location;

    @SerializedName("status")
    String status;

    @SerializedName("start_time")
    Date startTime;

    /**
     * Nothing ties end_time to start_time, so code reading them should not assume the end follows
     * the start or that either is set.
     */
    @SerializedName("end_time")
    Date endTime;


    public Event() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public String getStatus() {
        return status;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }
}
