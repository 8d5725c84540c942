/*
 * Gson model of one product inside a calculator, holding its name, sort position, the label for
 * picking a variant, and the variants that carry the limits, rates and fees.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product of a calculator with its variants.
 */
public class CalculatorProduct extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("sort")
    Integer sort;

    @SerializedName("variant_label")
    String variantLabel;

    /**
     * Null, not an empty list, when the answer omits variants_info.
     */
    @SerializedName("variants_info")
    List<CalculatorProductVariant> variantsInfo;


    public CalculatorProduct() {
    }

    public String getName() {
        return name;
    }

    public Integer getSort() {
        return sort;
    }

    public String getVariantLabel() {
        return variantLabel;
    }

    public List<CalculatorProductVariant> getVariantsInfo() {
        return variantsInfo;
    }
}
