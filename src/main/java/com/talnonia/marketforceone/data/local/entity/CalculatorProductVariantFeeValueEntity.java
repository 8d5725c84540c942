/*
 * Stores one fee rule as an ObjectBox entity linked to a parent fee through a ToOne, and works out
 * that rule's fee amount. The four-argument getValue picks a base amount by valueType and
 * multiplies it by value. The five-argument overload first checks an installment count against the
 * inclusive lowerLimit..upperLimit range and delegates only on a match. Instances also move
 * between Android components as Parcelables, with writeToParcel and the Parcel constructor using
 * one field order after the superclass state.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class CalculatorProductVariantFeeValueEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Holds the store that ObjectBox uses to resolve the fee relation; the cursor sets it on each
     * put, and transient keeps it out of storage and parcels.
     */
    @Transient
    transient BoxStore __boxStore;

    public ToOne<CalculatorProductVariantFeeEntity> getFee() {
        return fee;
    }

    public void setFee(ToOne<CalculatorProductVariantFeeEntity> fee) {
        this.fee = fee;
    }

    /**
     * The relation's target id is what the cursor writes as feeId; the relation object itself is
     * not written to the parcel.
     */
    ToOne<CalculatorProductVariantFeeEntity> fee = new ToOne<>(this, CalculatorProductVariantFeeValueEntity_.fee);
    String limit;
    Double lowerLimit;
    Double upperLimit;
    Double value;
    String valueType;


    public CalculatorProductVariantFeeValueEntity() {
        super();
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public Double getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(Double lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public Double getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(Double upperLimit) {
        this.upperLimit = upperLimit;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }
    /**
     * Only LIMIT_INSTALLMENTS is checked, by the five-argument getValue; valueType must equal one
     * of the following strings exactly to get a computed result.
     */
    public final static String LIMIT_INSTALLMENTS = "INSTALLMENTS";
    public final static String VALUE_TYPE_FIXED = "FIXED";
    public final static String VALUE_TYPE_PERCENTAGE_OF_AMOUNT = "PERCENTAGE_OF_AMOUNT";
    public final static String VALUE_TYPE_PERCENTAGE_OF_PREMIUM= "PERCENTAGE_OF_PREMIUM";
    public final static String VALUE_TYPE_PERCENTAGE_OF_TOTAL_PREMIUM = "PERCENTAGE_OF_TOTAL_PREMIUM";
    public final static String VALUE_TYPE_PERCENTAGE_OF_TOTAL_PAYABLE_WITHOUT_PERIODIC_FEES = "PERCENTAGE_OF_TOTAL_PAYABLE_WITHOUT_PERIODIC_FEES";

    /**
     * Returns null, not a 0.0 fee, when limit is not LIMIT_INSTALLMENTS or installments falls
     * outside the inclusive range. Example: with lowerLimit 1.0 and upperLimit 12.0, installments
     * 6 delegates to the four-argument getValue, while installments 13 yields null.
     */
    public Double getValue(Double amount, Double premium, Double totalPremium, Double totalPayableWithoutPeriodicFees, Integer installments) {

        if(this.limit.equals(LIMIT_INSTALLMENTS) && installments>=this.lowerLimit && installments<=this.upperLimit) {
            return getValue(amount,premium,totalPremium,totalPayableWithoutPeriodicFees);
        } else
            return null;
    }

    /**
     * value is used as a direct multiplier of the chosen base: with PERCENTAGE_OF_AMOUNT, value
     * 0.02 and amount 1000.0 give 20.0. A null or NaN base yields 0.0 rather than propagating.
     * FIXED returns value unchanged, null included, and an unrecognised valueType yields 0.0.
     */
    public Double getValue(Double amount, Double premium, Double totalPremium, Double totalPayableWithoutPeriodicFees) {

        switch (this.valueType) {
            case VALUE_TYPE_FIXED:
                return this.value;
            case VALUE_TYPE_PERCENTAGE_OF_AMOUNT:
                return (amount==null || amount.isNaN()) ? 0 : amount*this.value;
            case VALUE_TYPE_PERCENTAGE_OF_PREMIUM:
                return (premium== null || premium.isNaN()) ? 0 : this.value*premium;
            case VALUE_TYPE_PERCENTAGE_OF_TOTAL_PREMIUM:
                return (totalPremium== null || totalPremium.isNaN()) ? 0 :  this.value*totalPremium;
            case VALUE_TYPE_PERCENTAGE_OF_TOTAL_PAYABLE_WITHOUT_PERIODIC_FEES:
                return (totalPayableWithoutPeriodicFees== null || totalPayableWithoutPeriodicFees.isNaN()) ? 0 : this.value*totalPayableWithoutPeriodicFees;

            default:
                return 0.0;
        }
    }


    public static final Parcelable.Creator<CalculatorProductVariantFeeValueEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantFeeValueEntity>() {
        @Override
        public CalculatorProductVariantFeeValueEntity createFromParcel(Parcel in) {
            return new CalculatorProductVariantFeeValueEntity(in);
        }

        @Override
        public CalculatorProductVariantFeeValueEntity[] newArray(int size) {
            return new CalculatorProductVariantFeeValueEntity[size];
        }
    };

    /**
     * Superclass state goes first, then the fields in the order the Parcel constructor reads them;
     * writeValue lets a null Double come back as null rather than zero.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        super.writeToParcel(parcel, i);

        parcel.writeString(this.limit);
        parcel.writeValue(this.lowerLimit);
        parcel.writeValue(this.upperLimit);
        parcel.writeValue(this.value);
        parcel.writeString(this.valueType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in exactly the order writeToParcel writes; any mismatch shifts every later field.
     */
    protected CalculatorProductVariantFeeValueEntity(Parcel in) {
        super(in);
        this.limit = in.readString();
        this.lowerLimit = (Double) in.readValue(Double.class.getClassLoader());
        this.upperLimit = (Double) in.readValue(Double.class.getClassLoader());
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.valueType = in.readString();
    }
}
