/*
 * Gson model of a calculator from the server: a name, a description, labels for the principal and
 * product inputs, a sort position, the formula it uses and the products it covers, each a
 * CalculatorProduct with its own variants.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A calculator with its formula and products.
 */
public class Calculator extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("principal_label")
    String principalLabel;

    @SerializedName("product_label")
    String productLabel;

    /**
     * Boxed, so it stays null when the answer has no sort key rather than reading as zero.
     */
    @SerializedName("sort")
    Integer sort;

    @SerializedName("formula")
    Formula formula;

    @SerializedName("products_info")
    List<CalculatorProduct> productsInfo;


    public Calculator() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrincipalLabel() {
        return principalLabel;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public Integer getSort() {
        return sort;
    }

    public Formula getFormula() {
        return formula;
    }

    /**
     * Hands out the deserialized list itself, so edits by a caller change this calculator; it is
     * null when products_info is missing.
     */
    public List<CalculatorProduct> getProductsInfo() {
        return productsInfo;
    }
}
