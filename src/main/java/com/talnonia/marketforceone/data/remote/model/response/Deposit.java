/*
 * Gson model of a calculator variant's deposit: a numeric value and a value_type string that
 * qualifies it, both null when absent.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The deposit of a calculator product variant.
 */
public class Deposit extends AbstractBaseResponseModel {

    @SerializedName("value")
    Double value;

    @SerializedName("value_type")
    String valueType;


    public Deposit() {
    }

    public Double getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }
}
