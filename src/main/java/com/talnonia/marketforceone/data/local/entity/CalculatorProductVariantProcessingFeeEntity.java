/*
 * Holds one processing fee of a calculator product variant and turns it into an amount based on a
 * value chosen by valueType. getValue picks the base (none, amount, premium or total premium) and
 * multiplies it by value. getDescription wraps that call and returns the result as text, or a
 * hyphen string resource whenever any input or step fails. The fields also cross process
 * boundaries through Parcelable, where writeToParcel and the Parcel constructor must keep the same
 * field order after the parent's own data.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;

public class CalculatorProductVariantProcessingFeeEntity extends AbstractBaseUniqueIdEntity {

    /**
     * The four VALUE_TYPE constants are the only strings getValue recognises; any other valueType,
     * including one in a different letter case, makes it return null.
     */
    public static final String VALUE_TYPE_FIXED = "FIXED";

    public static final String VALUE_TYPE_PERCENTAGE_OF_AMOUNT = "PERCENTAGE_OF_AMOUNT";

    public static final String VALUE_TYPE_PERCENTAGE_OF_PREMIUM = "PERCENTAGE_OF_PREMIUM";

    public static final String VALUE_TYPE_PERCENTAGE_OF_TOTAL_PREMIUM = "PERCENTAGE_OF_TOTAL_PREMIUM";

    // Instance Variables
    String name;
    /**
     * Under the FIXED type this is the fee itself; under the percentage types it multiplies the
     * base directly, so two percent of an amount of 1000 comes out as 20 only when value is stored
     * as 0.02, while a stored 2 gives 2000.
     */
    Double value;
    Boolean mandatory;
    Boolean hidden;
    String valueType;

    public CalculatorProductVariantProcessingFeeEntity() {}

    // Getters and Setters
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    // Other Getters and Setters
    public Boolean isMandatory() {
        return mandatory != null && mandatory;
    }

    public Boolean isHidden() {
        return hidden != null && hidden;
    }

    // Methods
    public Double getValue(Double amount, Double premium, Double totalPremium) {
        switch (valueType) {
            case VALUE_TYPE_FIXED:
                return value;
            case VALUE_TYPE_PERCENTAGE_OF_AMOUNT:
                return amount * value;
            case VALUE_TYPE_PERCENTAGE_OF_PREMIUM:
                return premium * value;
            case VALUE_TYPE_PERCENTAGE_OF_TOTAL_PREMIUM:
                return totalPremium * value;
        }
        return null;
    }

    /**
     * Every input is checked even when the fee is FIXED, so a NaN total premium still yields the
     * hyphen. A null input fails on its isNaN call with NullPointerException, which the catch also
     * turns into the hyphen.
     */
    public String getDescription(Double amount, Double premium, Double totalPremium) {
        try {
            if (amount.isNaN()) {
                throw new Exception("Amount is not a number");
            }
            if (premium.isNaN()) {
                throw new Exception("Premium is not a number");
            }
            if (totalPremium.isNaN()) {
                throw new Exception("Total premium is not a number");
            }
            Double computedValue = this.getValue(amount, premium, totalPremium);
            if (computedValue == null) {
                throw new Exception("Value is null");
            }
            // The text is plain Double.toString output, such as 50.0, with no rounding or currency
            // applied.
            return computedValue.toString();
        } catch (Exception error) {
            // The fallback text is read through the application context, so this path needs
            // MF1Application's context to be available.
            return MF1Application.getContext().getString(R.string.chr_hyphen);
        }
    }

    public static final Parcelable.Creator<CalculatorProductVariantProcessingFeeEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantProcessingFeeEntity>() {
        @Override
        public CalculatorProductVariantProcessingFeeEntity createFromParcel(Parcel source) {
            return new CalculatorProductVariantProcessingFeeEntity(source);
        }

        @Override
        public CalculatorProductVariantProcessingFeeEntity[] newArray(int size) {
            return new CalculatorProductVariantProcessingFeeEntity[size];
        }
    };

    // Parcelable
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's fields first. The boxed values go through writeValue so that nulls
        // survive, and the order here must match the reads in the Parcel constructor exactly.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeValue(this.value);
        dest.writeValue(this.mandatory);
        dest.writeValue(this.hidden);
        dest.writeString(this.valueType);
    }

    /**
     * Reads in the same order writeToParcel wrote and casts each boxed value back; a change in
     * order on only one side would put values into the wrong fields.
     */
    protected CalculatorProductVariantProcessingFeeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.mandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hidden = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.valueType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
