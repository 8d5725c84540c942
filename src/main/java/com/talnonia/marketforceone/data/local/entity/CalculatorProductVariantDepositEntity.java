/*
 * Holds a deposit rule, made of a numeric value and a value type, and turns premium figures into a
 * deposit amount. It also travels between Android components as a Parcelable, carrying its own
 * fields after the base entity's.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CalculatorProductVariantDepositEntity extends AbstractBaseUniqueIdEntity {
    /**
     * Recognised valueType strings; getDeposit compares against these exactly, so any other
     * spelling falls through to 0.0.
     */
    public static final String VALUE_TYPE_FIXED = "FIXED";
    public static final String VALUE_TYPE_PERCENTAGE_OF_BASIC_PREMIUM = "PERCENTAGE_OF_BASIC_PREMIUM";
    public static final String VALUE_TYPE_PERCENTAGE_OF_TOTAL_PREMIUM = "PERCENTAGE_OF_TOTAL_PREMIUM";
    public static final String VALUE_TYPE_MULTIPLE_OF_INSTALLMENT = "MULTIPLE_OF_INSTALLMENT";
    Double value;
    String valueType;

    public CalculatorProductVariantDepositEntity() {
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
     * The value is used directly as a multiplier for every non-fixed type. Value 0.1 with
     * PERCENTAGE_OF_BASIC_PREMIUM and basicPremium 500 gives 50.0, while MULTIPLE_OF_INSTALLMENT
     * with value 2 and monthlyPremium 120 gives 240.0.
     */
    public Double getDeposit(Double basicPremium, Double totalPremium, Double monthlyPremium) {
        switch (this.valueType) {
            case VALUE_TYPE_FIXED:
                return value;
            case VALUE_TYPE_PERCENTAGE_OF_BASIC_PREMIUM:
                return value * basicPremium;
            case VALUE_TYPE_PERCENTAGE_OF_TOTAL_PREMIUM:
                return value * totalPremium;
            case VALUE_TYPE_MULTIPLE_OF_INSTALLMENT:
                return value * monthlyPremium;
        }
        return 0.0d;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first, and the Parcel constructor reads back in the
        // same order, so the two must change together.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.value);
        dest.writeString(this.valueType);
    }

    protected CalculatorProductVariantDepositEntity(Parcel in) {
        super(in);
        // writeValue and readValue keep a null value null rather than turning it into 0.
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.valueType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CalculatorProductVariantDepositEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantDepositEntity>() {
        @Override
        public CalculatorProductVariantDepositEntity createFromParcel(Parcel source) {
            return new CalculatorProductVariantDepositEntity(source);
        }

        @Override
        public CalculatorProductVariantDepositEntity[] newArray(int size) {
            return new CalculatorProductVariantDepositEntity[size];
        }
    };
}
