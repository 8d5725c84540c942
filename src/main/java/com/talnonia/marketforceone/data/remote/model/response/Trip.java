/*
 * Trip with start and end times, start and end points and the users on it, filled by Gson. Every
 * field stays null when the JSON leaves it out.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A trip between two points, with the users on it.
 */
public class Trip extends AbstractBaseResponseModel {

    @SerializedName("start_time")
    Date startTime;

    @SerializedName("end_time")
    Date endTime;

    /**
     * Location here resolves to the class of that name in this package, since
     * android.location.Location is not imported.
     */
    @SerializedName("start_point")
    Location startPoint;

    @SerializedName("end_point")
    Location endPoint;

    @SerializedName("users")
    List<User> users;


    public Trip() {
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Location getStartPoint() {
        return startPoint;
    }

    public Location getEndPoint() {
        return endPoint;
    }

    public List<User> getUsers() {
        return users;
    }
}
