/*
 * Gson model of a fee on a calculator variant: a flat value with its value type, a type string,
 * mandatory and hidden flags, and an optional list of FeeValue bands; the same class serves both
 * the fees and periodic_fees lists of CalculatorProductVariant.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A fee or periodic fee of a calculator product variant, with its value bands.
 */
public class Fee extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("type")
    String type;

    @SerializedName("value")
    Double value;

    @SerializedName("value_type")
    String valueType;

    @SerializedName("mandatory")
    Boolean mandatory;

    @SerializedName("hidden")
    Boolean hidden;

    @SerializedName("fee_values")
    List<FeeValue> feeValues;


    public Fee() {
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Double getValue() {
        return value;
    }

    public String getValueType() {
        return valueType;
    }

    /**
     * Boolean, not boolean: a fee without the key yields null.
     */
    public Boolean getMandatory() {
        return mandatory;
    }

    public Boolean getHidden() {
        return hidden;
    }

    public List<FeeValue> getFeeValues() {
        return feeValues;
    }
}
