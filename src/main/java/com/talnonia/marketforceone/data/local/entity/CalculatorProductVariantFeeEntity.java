/*
 * Models one fee of a calculator product variant as an ObjectBox entity and computes what it
 * costs. A fee either holds its own value, with valueType saying how to apply it, or owns a list
 * of value entities through the values relation. The five-argument getValue and getDescription
 * both try that list first and use the first entry that gives a non-null result. getDescription
 * puts the current user's target currency in front of the amount and turns any failure into a
 * hyphen string. The entity is also Parcelable, carrying its scalar fields but not its relations.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.common.util.MF1MathUtil;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class CalculatorProductVariantFeeEntity extends AbstractBaseUniqueIdEntity {

    /**
     * Allowed values of valueType, matched by the switches in getValue and getDescription; any
     * other string makes getValue return 0 and getDescription return the hyphen.
     */
    public static final String VALUE_TYPE_PERCENTAGE_OF_AMOUNT = "PERCENTAGE_OF_AMOUNT";
    public static final String VALUE_TYPE_PERCENTAGE_OF_PREMIUM = "PERCENTAGE_OF_PREMIUM";
    public static final String VALUE_TYPE_PERCENTAGE_OF_TOTAL_PREMIUM = "PERCENTAGE_OF_TOTAL_PREMIUM";
    public static final String VALUE_TYPE_FIXED = "FIXED";

    /**
     * Allowed values of the type field; this class only stores and parcels type and never compares
     * it with these constants.
     */
    public static final String FEE_TYPE_CAPITALIZED = "CAPITALIZED";
    public static final String FEE_TYPE_DEDUCTED = "DEDUCTED";
    public static final String FEE_TYPE_DEDUCTED_AT_DISBURSEMENT = "DEDUCTED_AT_DISBURSEMENT";

    // Set by the ObjectBox cursor when the entity is attached
    transient BoxStore __boxStore;

    /**
     * Link to the owning variant; the cursor stores its target id in the variantId property when
     * the fee is put.
     */
    ToOne<CalculatorProductVariantEntity> variant = new ToOne<CalculatorProductVariantEntity>(this, CalculatorProductVariantFeeEntity_.variant);

    String name;
    String type;
    Double value;
    /**
     * Backlink filled from the value entities whose fee relation points at this fee, through their
     * feeId property.
     */
    ToMany<CalculatorProductVariantFeeValueEntity> values = new ToMany<>(this, CalculatorProductVariantFeeEntity_.values);
    Boolean mandatory;
    Boolean hidden;
    String valueType;

    public CalculatorProductVariantFeeEntity() {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public ToMany<CalculatorProductVariantFeeValueEntity> getValues() {
        return values;
    }

    public void setValues(ToMany<CalculatorProductVariantFeeValueEntity> values) {
        this.values = values;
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

    /**
     * A flag that was never set reads as false, so callers always get a non-null Boolean.
     */
    public Boolean isMandatory() {
        return ((mandatory == null) ? false : mandatory);
    }

    public Boolean isHidden() {
        return ((hidden == null) ? false : hidden);
    }

    /**
     * Walks the value entities in relation order and returns the first non-null result, so entry
     * order decides which rule wins when several match.
     */
    public Double getValue(final Double amount, final Double premium, final Double totalPremium, final Double targetBy, final Integer years) {
        if ((values != null) && (values.size() > 0)) {
            for (CalculatorProductVariantFeeValueEntity valueEntity : values) {
                Double value = valueEntity.getValue(amount, premium, totalPremium, targetBy, years);
                if (value != null)return value;
            }
        }
        // Reached when the list is empty or when no entry matched; the fee then falls back to its
        // own value and valueType.
        return getValue(amount, premium, totalPremium);
    }

    /**
     * Percentage types multiply value by the chosen base: with value 0.02 and amount 1000.0 the
     * result is 20.0. A null or NaN base gives 0 rather than a NaN result, and FIXED returns value
     * whatever the inputs are.
     */
    public Double getValue(final Double amount, final Double premium, final Double totalPremium) {
        switch (valueType) {
            default:
                return 0d;
            case VALUE_TYPE_PERCENTAGE_OF_AMOUNT:
                return ((amount == null || amount.isNaN()) ? 0d : value * amount);
            case VALUE_TYPE_PERCENTAGE_OF_PREMIUM:
                return ((premium == null || premium.isNaN()) ? 0d : value * premium);
            case VALUE_TYPE_PERCENTAGE_OF_TOTAL_PREMIUM:
                return ((totalPremium == null || totalPremium.isNaN()) ? 0d : value * totalPremium);
            case VALUE_TYPE_FIXED:
                return value;
        }
    }

    /**
     * Builds the display text as an optional currency prefix plus the grouped, rounded-up amount;
     * any exception in the body is caught and the hyphen string is returned instead.
     */
    public String getDescription(final Double amount, final Double premium, final Double totalPremium, final Double targetBy, final Integer years) {
        try {
            // A null amount, premium or totalPremium throws NullPointerException at these checks,
            // and that also ends in the hyphen.
            if (amount.isNaN()) throw new Exception("Amount is not a number");
            if (premium.isNaN()) throw new Exception("Premium is not a number");
            if (totalPremium.isNaN()) throw new Exception("Total premium is not a number");
            StringBuilder str = new StringBuilder();
            AuthEntity user = AuthDAO.getInstance().getCurrentUser();
            // The currency is added only when the user, the project's target and its settings
            // target are all present.
            if ((user != null) && (user.getProject().getTarget() != null) && (user.getProject().getTarget().getSettings().getTarget() != null)) {
                str.append(user.getProject().getTarget().getSettings().getTarget().getCurrency());
            }
            // The space separator is added only after a currency, so the amount is never preceded
            // by a lone space.
            if (str.length() > 0) str.append(MF1Application.getContext().getString(R.string.chr_space));
            if ((values != null) && (values.size() > 0)) {
                for (CalculatorProductVariantFeeValueEntity valueEntity : values) {
                    Double value = valueEntity.getValue(amount, premium, totalPremium, targetBy, years);
                    if (value != null) return str.append(MF1MathUtil.ceilGrouped(value)).toString();
                }
                // Unlike getValue, a non-empty list in which no entry matched does not fall back
                // to the fee's own value; the text becomes the hyphen.
                throw new Exception();
            } else {
                switch (valueType) {
                    default:
                        throw new Exception("Value type not recognized");
                    case VALUE_TYPE_FIXED:
                        return str.append(MF1MathUtil.ceilGrouped(value)).toString();
                    case VALUE_TYPE_PERCENTAGE_OF_AMOUNT:
                        return str.append(MF1MathUtil.ceilGrouped(amount * value)).toString();
                    case VALUE_TYPE_PERCENTAGE_OF_PREMIUM:
                        return str.append(MF1MathUtil.ceilGrouped(premium * value)).toString();
                    case VALUE_TYPE_PERCENTAGE_OF_TOTAL_PREMIUM:
                        return str.append(MF1MathUtil.ceilGrouped(totalPremium * value)).toString();
                }
            }
        } catch (Exception e) {
            // The hyphen stands in for the amount on every failure path: NaN or null input, no
            // matching entry, or an unknown valueType.
            return MF1Application.getContext().getString(R.string.chr_hyphen);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields go first, and the fields below must stay in the same order as the
        // reads in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.type);
        // writeValue is used for the boxed fields so that a null value survives the trip; the
        // variant and values relations are not written to the parcel.
        dest.writeValue(this.value);
        dest.writeValue(this.mandatory);
        dest.writeValue(this.hidden);
        dest.writeString(this.valueType);
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order; the relation fields get
     * fresh objects from their initializers but no targets.
     */
    protected CalculatorProductVariantFeeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readString();
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.mandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.hidden = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.valueType = in.readString();
    }

    public static final Parcelable.Creator<CalculatorProductVariantFeeEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantFeeEntity>() {
        @Override
        public CalculatorProductVariantFeeEntity createFromParcel(Parcel source) {
            return new CalculatorProductVariantFeeEntity(source);
        }

        @Override
        public CalculatorProductVariantFeeEntity[] newArray(int size) {
            return new CalculatorProductVariantFeeEntity[size];
        }
    };
}
