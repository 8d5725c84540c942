/*
 * Rate with a minimum and maximum period, filled by Gson. Boxed Doubles stay null when the JSON
 * leaves a field out.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A rate that applies between a minimum and a maximum period.
 */
public class Rate extends AbstractBaseResponseModel {

    @SerializedName("rate")
    Double rate;

    @SerializedName("min_period")
    Double minPeriod;

    @SerializedName("max_period")
    Double maxPeriod;


    public Rate() {
    }

    public Double getRate() {
        return rate;
    }

    public Double getMinPeriod() {
        return minPeriod;
    }

    public Double getMaxPeriod() {
        return maxPeriod;
    }
}
