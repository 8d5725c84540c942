/*
 * Read-only model of an add-on, parsed by Gson from the annotated keys, with the id and audit
 * fields inherited from the base model.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * An add-on of a calculator product variant.
 */
public class Addon extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("value")
    Double value;

    /**
     * Boxed fields stay null when the JSON omits the key, so callers must check them before
     * unboxing.
     */
    @SerializedName("min_value")
    Double minValue;

    @SerializedName("value_type")
    String valueType;

    @SerializedName("mandatory")
    Boolean mandatory;


    public Addon() {
    }

    public String getName() {
        return name;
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

    public Boolean getMandatory() {
        return mandatory;
    }
}
