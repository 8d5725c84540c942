package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The calls, events and tasks of a prospect or lead. It is also the answer to an activity post,
 * where the new item is the first of its list.
 */
public class Activity extends AbstractBaseResponseModel {

    @SerializedName("calls")
    List<Call> calls;

    @SerializedName("events")
    List<Event> events;

    @SerializedName("tasks")
    List<Task> tasks;


    public Activity() {
    }

    public List<Call> getCalls() {
        return calls;
    }

    public List<Event> getEvents() {
        return events;
    }

    public List<Task> getTasks() {
        return tasks;
    }
}
