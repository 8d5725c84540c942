/*
 * Gson model of a calculator variant's processing fee, with the same name, value, value type,
 * mandatory and hidden fields as Fee but without fee value bands or a type.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The processing fee of a calculator product variant.
 */
public class ProcessingFee extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("value")
    Double value;

    @SerializedName("value_type")
    String valueType;

    @SerializedName("mandatory")
    Boolean mandatory;

    /**
     * Null when absent, so test it with Boolean.TRUE.equals rather than unboxing it.
     */
    @SerializedName("hidden")
    Boolean hidden;


    public ProcessingFee() {
    }

    public String getName() {
        return name;
    }

    public Double getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    public Boolean getMandatory() {
        return mandatory;
    }

    public Boolean getHidden() {
        return hidden;
    }
}
