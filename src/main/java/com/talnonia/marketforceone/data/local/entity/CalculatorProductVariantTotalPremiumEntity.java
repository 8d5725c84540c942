/*
 * Holds one stored rule for a product variant's total premium: a value, how that value applies,
 * and which premium figure to show. getTotalPremium turns the rule into an amount using premiums
 * passed in by the caller, and getDisplayedTotalPremium chooses which of two given totals to
 * present. The Parcelable members carry the three fields after the base class data.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CalculatorProductVariantTotalPremiumEntity extends AbstractBaseNonUniqueIdEntity {

    Double value;

    String valueType;

    String displayed;

    /**
     * Known valueType codes read by getTotalPremium; any other code falls into its default branch.
     */
    public static final String VALUE_TYPE_FIXED = "FIXED";
    public static final String VALUE_TYPE_PERCENTAGE_OF_PREMIUM = "PERCENTAGE_OF_PREMIUM";
    public static final String VALUE_TYPE_PERCENTAGE_OF_BASIC_PREMIUM = "PERCENTAGE_OF_BASIC_PREMIUM";

    /**
     * Known displayed codes read by getDisplayedTotalPremium.
     */
    public static final String DISPLAY_WITHOUT_PROCESSING_FEE = "WITHOUT_PROCESSING_FEE";
    public static final String DISPLAY_WITH_PROCESSING_FEE = "WITH_PROCESSING_FEE";

    public CalculatorProductVariantTotalPremiumEntity() {
        super();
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

    public String getDisplayed() {
        return displayed;
    }

    public void setDisplayed(String displayed) {
        this.displayed = displayed;
    }

    /**
     * valueType must be set, since switching on a null String throws NullPointerException, and
     * value must be non-null in the multiplying cases, which unbox it. The value is multiplied as
     * it is, so a value of 0.05 with a premium of 200.0 gives 10.0. An unknown valueType is
     * handled the same as PERCENTAGE_OF_BASIC_PREMIUM.
     */
    public Double getTotalPremium(Double premiumWithoutTotalPremium, Double basicPremiumWithoutTotalBasicPremium) {
        switch (valueType) {
            case VALUE_TYPE_FIXED:
                // Returned untouched, so a null value passes through this case without error.
                return value;
            case VALUE_TYPE_PERCENTAGE_OF_PREMIUM:
                return value * premiumWithoutTotalPremium;
            case VALUE_TYPE_PERCENTAGE_OF_BASIC_PREMIUM:
                return value * basicPremiumWithoutTotalBasicPremium;
            default:
                return value * basicPremiumWithoutTotalBasicPremium;
        }
    }

    public Double getDisplayedTotalPremium(Double premiumWithoutTotalPremium, Double premiumWithTotalPremium) {
        // An unset display mode returns premiumWithTotalPremium, as do WITH_PROCESSING_FEE and any
        // unknown code; only WITHOUT_PROCESSING_FEE returns the other figure.
        if (displayed == null) return premiumWithTotalPremium;

        switch (displayed) {
            case DISPLAY_WITHOUT_PROCESSING_FEE:
                return premiumWithoutTotalPremium;
            case DISPLAY_WITH_PROCESSING_FEE:
                return premiumWithTotalPremium;
            default:
                return premiumWithTotalPremium;
        }
    }

    /** Parcelable **/
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first and the Parcel constructor reads them first; the three
        // fields that follow must keep the same order on both sides.
        super.writeToParcel(dest, flags);
        // writeValue is used because value may be null, which a plain double could not carry.
        dest.writeValue(value);
        dest.writeString(valueType);
        dest.writeString(displayed);
    }

    protected CalculatorProductVariantTotalPremiumEntity(Parcel in) {
        super(in);
        value = (Double) in.readValue(Double.class.getClassLoader());
        valueType = in.readString();
        displayed = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CalculatorProductVariantTotalPremiumEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantTotalPremiumEntity>() {
        @Override
        public CalculatorProductVariantTotalPremiumEntity createFromParcel(Parcel source) {
            return new CalculatorProductVariantTotalPremiumEntity(source);
        }

        @Override
        public CalculatorProductVariantTotalPremiumEntity[] newArray(int size) {
            return new CalculatorProductVariantTotalPremiumEntity[size];
        }
    };

}
