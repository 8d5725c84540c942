/*
 * Status with a single name, filled by Gson.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The status of a route plan.
 */
public class Status extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;


    public Status() {
    }

    public String getName() {
        return name;
    }
}
