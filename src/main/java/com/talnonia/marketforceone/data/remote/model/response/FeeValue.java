/*
 * Gson model of one value band of a Fee: lower and upper limits bounding the band, its own value
 * and value type, and a separate limit string.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One value band of a fee.
 */
public class FeeValue extends AbstractBaseResponseModel {

    /**
     * Kept as text, unlike lower_limit and upper_limit, which Gson parses as doubles.
     */
    @SerializedName("limit")
    String limit;

    @SerializedName("lower_limit")
    Double lowerLimit;

    @SerializedName("upper_limit")
    Double upperLimit;

    @SerializedName("value")
    Double value;

    @SerializedName("value_type")
    String valueType;


    public FeeValue() {
    }

    public String getLimit() {
        return limit;
    }

    public Double getLowerLimit() {
        return lowerLimit;
    }

    public Double getUpperLimit() {
        return upperLimit;
    }

    public Double getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }
}
