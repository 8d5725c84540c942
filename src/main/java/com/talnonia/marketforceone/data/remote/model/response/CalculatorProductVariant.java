/*
 * Gson model of one selectable variant of a calculator product: a rate, bounds on amount and
 * installments, flags for affordability, decimals and take-home, and nested deposit, processing
 * fee, premium and total premium objects. It also holds lists of rates, installments, optional
 * payments, addons, fees and periodic fees. Every field is an object type, so a key missing from
 * the answer leaves a null that callers must check before unboxing or iterating.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A calculator product variant with its limits, rates, fees and payments.
 */
public class CalculatorProductVariant extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("sort")
    Integer sort;

    /**
     * A single rate for the variant, separate from the rates list below; either can be present or
     * null independently of the other.
     */
    @SerializedName("rate")
    Double rate;

    @SerializedName("installment_label")
    String installmentLabel;

    @SerializedName("premium_label")
    String premiumLabel;

    @SerializedName("payment_frequency")
    String paymentFrequency;

    /**
     * The amount bounds are whole numbers even when has_decimals is set; unboxing a null bound
     * throws NullPointerException.
     */
    @SerializedName("minimum_amount")
    Integer minimumAmount;

    @SerializedName("maximum_amount")
    Integer maximumAmount;

    @SerializedName("minimum_installments")
    Integer minimumInstallments;

    @SerializedName("maximum_installments")
    Integer maximumInstallments;

    @SerializedName("has_affordability")
    Boolean hasAffordability;

    @SerializedName("has_decimals")
    Boolean hasDecimals;

    @SerializedName("has_take_home")
    Boolean hasTakeHome;

    @SerializedName("deposit")
    Deposit deposit;

    @SerializedName("processing_fee")
    ProcessingFee processingFee;

    @SerializedName("premium")
    Premium premium;

    @SerializedName("total_premium")
    TotalPremium totalPremium;

    @SerializedName("rates")
    List<Rate> rates;

    @SerializedName("installments")
    List<Installment> installments;

    @SerializedName("optional_payments")
    List<OptionalPayment> optionalPayments;

    @SerializedName("addons")
    List<Addon> addons;

    /**
     * fees and periodic_fees share the Fee type, so the same FeeValue bands shape both lists and
     * only the JSON key tells them apart.
     */
    @SerializedName("fees")
    List<Fee> fees;

    @SerializedName("periodic_fees")
    List<Fee> periodicFees;


    public CalculatorProductVariant() {
    }

    public String getName() {
        return name;
    }

    public Integer getSort() {
        return sort;
    }

    public Double getRate() {
        return rate;
    }

    public String getInstallmentLabel() {
        return installmentLabel;
    }

    public String getPremiumLabel() {
        return premiumLabel;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public Integer getMinimumAmount() {
        return minimumAmount;
    }

    public Integer getMaximumAmount() {
        return maximumAmount;
    }

    public Integer getMinimumInstallments() {
        return minimumInstallments;
    }

    public Integer getMaximumInstallments() {
        return maximumInstallments;
    }

    /**
     * Returns the Boolean as parsed, so a missing flag is null, not false; test it with
     * Boolean.TRUE.equals.
     */
    public Boolean getHasAffordability() {
        return hasAffordability;
    }

    public Boolean getHasDecimals() {
        return hasDecimals;
    }

    public Boolean getHasTakeHome() {
        return hasTakeHome;
    }

    public Deposit getDeposit() {
        return deposit;
    }

    public ProcessingFee getProcessingFee() {
        return processingFee;
    }

    public Premium getPremium() {
        return premium;
    }

    public TotalPremium getTotalPremium() {
        return totalPremium;
    }

    public List<Rate> getRates() {
        return rates;
    }

    public List<Installment> getInstallments() {
        return installments;
    }

    public List<OptionalPayment> getOptionalPayments() {
        return optionalPayments;
    }

    public List<Addon> getAddons() {
        return addons;
    }

    public List<Fee> getFees() {
        return fees;
    }

    public List<Fee> getPeriodicFees() {
        return periodicFees;
    }
}
