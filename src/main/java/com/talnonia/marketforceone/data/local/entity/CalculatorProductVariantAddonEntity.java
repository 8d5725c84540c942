/*
 * Holds one addon of a calculator product variant and computes its amount. getValue turns the
 * stored value into an amount according to valueType, either as a fixed amount or as a multiplier
 * on a base amount or on a premium. getAddonValue then raises the result to minValue when that
 * floor is set. getDescription runs the same calculation to build display text, prefixed with the
 * current user's project currency, and falls back to a hyphen string on any error. The class is
 * also Parcelable, and writeToParcel and the Parcel constructor share a single field order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.common.util.MF1MathUtil;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

/**
 * Addon for a calculator product variant.
 * Value type: FIXED | PERCENTAGE_OF_AMOUNT | PERCENTAGE_OF_PREMIUM.
 * minValue: floor for the computed value.
 */
public class CalculatorProductVariantAddonEntity extends AbstractBaseUniqueIdEntity {

    /**
     * These are the only values getValue and getDescription act on; any other valueType gives 0.0
     * or the hyphen text.
     */
    public static final String VALUE_TYPE_FIXED = "FIXED";
    public static final String VALUE_TYPE_PERCENTAGE_OF_AMOUNT = "PERCENTAGE_OF_AMOUNT";
    public static final String VALUE_TYPE_PERCENTAGE_OF_PREMIUM = "PERCENTAGE_OF_PREMIUM";

    /**
     * Link to the owning variant; the cursor stores its target id as variantId.
     */
    ToOne<CalculatorProductVariantEntity> variant;
    String name;
    /**
     * Holds the amount itself for FIXED and a multiplier such as 0.05 for the two percentage
     * types.
     */
    Double value;
    /** Optional floor for the computed addon value. */
    Double minValue;
    Boolean mandatory;
    String valueType;

    public CalculatorProductVariantAddonEntity() {
        // Binds the ToOne to this object and the variant relation metadata, so the cursor can read
        // its target id on put.
        this.variant = new ToOne<>(this, CalculatorProductVariantAddonEntity_.variant);
    }

    public ToOne<CalculatorProductVariantEntity> getVariant() {
        return variant;
    }

    public void setVariant(ToOne<CalculatorProductVariantEntity> variant) {
        this.variant = variant;
    }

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

    public Double getMinValue() {
        return minValue;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    /**
     * A null flag reads as false.
     */
    public Boolean isMandatory() {
        return mandatory == null ? false : mandatory;
    }

    /**
     * Computes the addon value from the amount and premium.
     * Applies floor: if minValue is set and computed value < minValue, return minValue.
     */
    public Double getValue(Double baseAmount, Double premium) {
        double computedValue;
        // Example: with PERCENTAGE_OF_AMOUNT, a value of 0.05 and a baseAmount of 2000 compute
        // 100.0, and with a minValue of 150 the result becomes 150.0. A null or NaN base gives 0.0
        // before the floor, so the result is then minValue whenever that is above zero. FIXED
        // passes value through the same floor, while an unrecognized type returns 0.0 with no
        // floor applied.
        switch (valueType) {
            case VALUE_TYPE_FIXED:
                return getAddonValue(value);
            case VALUE_TYPE_PERCENTAGE_OF_AMOUNT:
                computedValue = (baseAmount != null && !Double.isNaN(baseAmount)) ? value * baseAmount : 0.0;
                break;
            case VALUE_TYPE_PERCENTAGE_OF_PREMIUM:
                computedValue = (premium != null && !Double.isNaN(premium)) ? value * premium : 0.0;
                break;
            default:
                return 0.0;
        }
        return getAddonValue(computedValue);
    }

    private Double getAddonValue(Double computedValue) {
        // Floor by minValue.
        if (minValue != null && computedValue < minValue) {
            return minValue;
        }
        return computedValue;
    }

    public String getDescription(Double baseAmount, Double premium) {
        try {
            // A null baseAmount or premium fails unboxing here, and like the NaN checks it ends in
            // the catch below.
            if (Double.isNaN(baseAmount)) {
                throw new Exception("Amount is not a number");
            }
            if (Double.isNaN(premium)) {
                throw new Exception("Premium is not a number");
            }
            StringBuilder description = new StringBuilder();
            // The currency is added only when the current user, the project's target and its
            // settings target are all present.
            AuthEntity authEntity = AuthDAO.getInstance().getCurrentUser();
            if (authEntity != null && authEntity.getProject().getTarget() != null && authEntity.getProject().getTarget().getSettings().getTarget() != null) {
                description.append(authEntity.getProject().getTarget().getSettings().getTarget().getCurrency());
            }
            // The space is added only after a currency, so text without a currency has no leading
            // space.
            if (description.length() > 0) {
                description.append(MF1Application.getContext().getString(R.string.chr_space));
            }
            switch (valueType) {
                case VALUE_TYPE_FIXED:
                    // Uses the same amounts as getValue, formatted by MF1MathUtil.ceilGrouped; NaN
                    // inputs never reach this point because of the checks above.
                    description.append(MF1MathUtil.ceilGrouped(getAddonValue(value)));
                    break;
                case VALUE_TYPE_PERCENTAGE_OF_AMOUNT:
                    description.append(MF1MathUtil.ceilGrouped(getAddonValue(value * baseAmount)));
                    break;
                case VALUE_TYPE_PERCENTAGE_OF_PREMIUM:
                    description.append(MF1MathUtil.ceilGrouped(getAddonValue(value * premium)));
                    break;
                default:
                    // An unrecognized type is routed to the catch and produces the hyphen text.
                    throw new Exception("Value type not recognized");
            }
            return description.toString();
        } catch (Exception e) {
            // Every failure path ends here and returns the hyphen string instead of throwing,
            // including a null valueType in the switch.
            return MF1Application.getContext().getString(R.string.chr_hyphen);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, and the Parcel constructor reads them first
        // through super(in).
        super.writeToParcel(dest, flags);
        // Fields are written in exactly the order the Parcel constructor reads them, so changing
        // one side alone would misread every later field. writeValue keeps nulls in the boxed
        // fields.
        dest.writeSerializable(this.variant);
        dest.writeString(this.name);
        dest.writeValue(this.value);
        dest.writeValue(this.minValue);
        dest.writeValue(this.mandatory);
        dest.writeString(this.valueType);
    }

    protected CalculatorProductVariantAddonEntity(Parcel in) {
        super(in);
        // The ToOne comes back through Java serialization, cast to its generic type.
        this.variant = (ToOne<CalculatorProductVariantEntity>) in.readSerializable();
        this.name = in.readString();
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.minValue = (Double) in.readValue(Double.class.getClassLoader());
        this.mandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.valueType = in.readString();
    }

    /**
     * Set by the cursor on put; it is transient and is not written to the parcel.
     */
    transient BoxStore __boxStore;

    /**
     * Rebuilds objects through the Parcel constructor, as Parcelable requires.
     */
    public static final Parcelable.Creator<CalculatorProductVariantAddonEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantAddonEntity>() {
        @Override
        public CalculatorProductVariantAddonEntity createFromParcel(Parcel source) {
            return new CalculatorProductVariantAddonEntity(source);
        }

        @Override
        public CalculatorProductVariantAddonEntity[] newArray(int size) {
            return new CalculatorProductVariantAddonEntity[size];
        }
    };
}
