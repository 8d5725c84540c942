/*
 * Gson model of an optional payment of a calculator variant: a name, an operation string, a value
 * and a base value with a value type, and a mandatory flag.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * An optional payment of a calculator product variant.
 */
public class OptionalPayment extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("operation")
    String operation;

    @SerializedName("value")
    Double value;

    @SerializedName("base_value")
    Double baseValue;

    @SerializedName("value_type")
    String valueType;

    /**
     * Even an optional payment can be marked mandatory here; the flag is null, not false, when the
     * key is absent.
     */
    @SerializedName("mandatory")
    Boolean mandatory;


    public OptionalPayment() {
    }

    public String getName() {
        return name;
    }

    public String getOperation() {
        return operation;
    }

    public Double getValue() {
        return value;
    }

    public Double getBaseValue() {
        return baseValue;
    }

    public String getValueType() {
        return valueType;
    }

    public Boolean getMandatory() {
        return mandatory;
    }
}
