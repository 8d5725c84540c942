/*
 * Gson model of a calculator variant's premium: a value, a minimum value and a value type, each
 * null when the answer leaves it out.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The premium of a calculator product variant.
 */
public class Premium extends AbstractBaseResponseModel {

    @SerializedName("value")
    Double value;

    @SerializedName("min_value")
    Double minValue;

    @SerializedName("value_type")
    String valueType;


    public Premium() {
    }

    public Double getValue() {
        return value;
    }

    public Double getMinValue() {
        return minValue;
    }

    public String getValueType() {
        return valueType;
    }
}
