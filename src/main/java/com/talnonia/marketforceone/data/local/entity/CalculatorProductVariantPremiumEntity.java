/*
 * Holds one premium rule of a product variant (a value, an optional floor minValue and a type
 * string) and computes a premium from a base amount. getPremium and getPremiumPrime pick a formula
 * by valueType and apply the same floor, which raises any result below minValue up to it. The
 * Parcel constructor must read the three fields in the order writeToParcel writes them, after the
 * superclass data.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CalculatorProductVariantPremiumEntity extends AbstractBaseNonUniqueIdEntity {
    public static final String VALUE_TYPE_FIXED = "FIXED";
    public static final String VALUE_TYPE_PERCENTAGE = "PERCENTAGE";
    public static final String VALUE_TYPE_PERCENTAGE_OF_AMOUNT = "PERCENTAGE_OF_AMOUNT";

    Double value;
    Double minValue;
    String valueType;

    public CalculatorProductVariantPremiumEntity() {
    }

    public Double getValue() {
        return this.value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getMinValue() {
        return this.minValue;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public String getValueType() {
        return this.valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    /**
     * FIXED returns value unchanged, and both percentage types multiply: value 0.02 on amount 1000
     * gives 20, raised to 25 if minValue is 25. An unknown type yields 0.0 lifted to minValue, and
     * a null valueType makes the switch throw NullPointerException.
     */
    public Double getPremium(Double amount) {
        switch (this.valueType) {
            case VALUE_TYPE_FIXED:
                return getPremiumValue(value);
            case VALUE_TYPE_PERCENTAGE:
            case VALUE_TYPE_PERCENTAGE_OF_AMOUNT:
                return getPremiumValue(value * amount);
            default:
                return getPremiumValue(0.0);
        }
    }

    /**
     * The floor only lifts: with minValue 25, a premium of 20 becomes 25 while 30 stays 30; with
     * no minValue the input passes through.
     */
    private Double getPremiumValue(Double premiumValue) {
        return (minValue != null && premiumValue < minValue)
                ? minValue
                : premiumValue;
    }

    /**
     * For PERCENTAGE this divides instead of multiplying, so amount 20 with value 0.02 gives 1000.
     * PERCENTAGE_OF_AMOUNT has no case here and falls to the 0.0 default.
     */
    public Double getPremiumPrime(Double amount) {
        switch (this.valueType) {
            case VALUE_TYPE_FIXED:
                return getPremiumValuePrime(value);
            case VALUE_TYPE_PERCENTAGE:
                return getPremiumValuePrime(amount/value);
            default:
                return getPremiumValue(0.0);
        }
    }

    private Double getPremiumValuePrime(Double premiumValuePrime) {
        return (minValue != null && premiumValuePrime < minValue)
                ? minValue
                : premiumValuePrime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.value);
        dest.writeValue(this.minValue);
        dest.writeString(this.valueType);
    }

    /**
     * Reads in the exact order writeToParcel writes: superclass fields, then value, minValue and
     * valueType.
     */
    protected CalculatorProductVariantPremiumEntity(Parcel in) {
        super(in);
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.minValue = (Double) in.readValue(Double.class.getClassLoader());
        this.valueType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CalculatorProductVariantPremiumEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantPremiumEntity>() {
        @Override
        public CalculatorProductVariantPremiumEntity createFromParcel(Parcel source) {
            return new CalculatorProductVariantPremiumEntity(source);
        }

        @Override
        public CalculatorProductVariantPremiumEntity[] newArray(int size) {
            return new CalculatorProductVariantPremiumEntity[size];
        }
    };
}
