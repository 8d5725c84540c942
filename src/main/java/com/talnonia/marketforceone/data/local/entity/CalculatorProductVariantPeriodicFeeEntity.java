/*
 * Stores one periodic fee attached to a product variant and prices it against an amount or a
 * premium. The valueType string chooses the rule: FIXED uses value as it is, and the two
 * percentage types multiply value by the amount or by the premium. getValue returns the raw number
 * for calculations. getDescription turns the same rule into display text prefixed with the current
 * project's currency, and falls back to a hyphen on any failure. The fee also passes between
 * Android components as a Parcelable, writing its own fields after those of the base entity in a
 * fixed order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.common.util.MF1MathUtil;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class CalculatorProductVariantPeriodicFeeEntity extends AbstractBaseUniqueIdEntity {
    /**
     * These are the accepted valueType values. Any other string makes getValue return 0.0 and
     * getDescription return a hyphen.
     */
    public static final String VALUE_TYPE_FIXED = "FIXED";
    public static final String VALUE_TYPE_PERCENTAGE_OF_AMOUNT = "PERCENTAGE_OF_AMOUNT";
    public static final String VALUE_TYPE_PERCENTAGE_OF_PREMIUM = "PERCENTAGE_OF_PREMIUM";

    @Transient
    transient BoxStore __boxStore;

    //<editor-fold desc="ToOne and ToMany connections">
    ToOne<CalculatorProductVariantEntity> variant = new ToOne<CalculatorProductVariantEntity>(this, CalculatorProductVariantPeriodicFeeEntity_.variant);
    //</editor-fold>

    //<editor-fold desc="Attributes">
    String                                name;
    Double                                value;
    Boolean                               mandatory;
    Boolean                               hidden;
    String                                valueType;
    //</editor-fold>

    //<editor-fold desc="Constructors">
    public CalculatorProductVariantPeriodicFeeEntity() {
    }
    //</editor-fold>

    //<editor-fold desc="Getters and Setters">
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
    //</editor-fold>

    //<editor-fold desc="Helper methods">
    public Boolean isMandatory() {
        return mandatory == null ? false : mandatory;
    }

    public Boolean isHidden() {
        return hidden == null ? false : hidden;
    }

    /**
     * valueType must be non-null, because a switch on a null String throws NullPointerException,
     * and value must be non-null for the percentage types, because multiplying unboxes it. A null
     * or NaN amount or premium gives 0.0 rather than NaN. For example, PERCENTAGE_OF_AMOUNT with
     * value 0.05 and amount 2000.0 returns 100.0, while FIXED returns value unchanged and ignores
     * both arguments.
     */
    public Double getValue(final Double amount, final Double premium) {
        switch (valueType) {
            case VALUE_TYPE_FIXED:
                return value;
            case VALUE_TYPE_PERCENTAGE_OF_AMOUNT:
                return amount == null || amount.isNaN() ? 0.0 : value * amount;
            case VALUE_TYPE_PERCENTAGE_OF_PREMIUM:
                return premium == null || premium.isNaN() ? 0.0 : value * premium;
            default:
                return 0.0;
        }
    }

    /**
     * Any exception ends in the catch and yields a hyphen. That includes a null amount or premium
     * (isNaN on null), a null valueType, or a null step in the currency lookup. Both arguments are
     * checked even when the type does not use them, so a FIXED fee with a NaN premium still shows
     * a hyphen.
     */
    public String getDescription(final Double amount, final Double premium) {
        try {
            if (amount.isNaN()) {
                throw new Exception("Amount is not a number");
            }
            if (premium.isNaN()) {
                throw new Exception("Premium is not a number");
            }

            final StringBuilder stringBuilder = new StringBuilder();

            // Get currency of that auth project
            final AuthEntity authEntity = AuthDAO.getInstance().getCurrentUser();
            // The currency is added only when a user is logged in and both the project target and
            // its settings target exist. Otherwise the text starts directly with the number.
            if (authEntity != null && authEntity.getProject().getTarget() != null &&
                    authEntity.getProject().getTarget().getSettings().getTarget() != null) {
                stringBuilder.append(authEntity.getProject().getTarget().getSettings().getTarget().getCurrency());
            }

            // Add space after currency
            if (stringBuilder.length() > 0) {
                stringBuilder.append(MF1Application.getContext().getString(R.string.chr_space));
            }

            // These are the same pricing rules as getValue, but an unknown type throws, so the
            // catch returns a hyphen instead of 0.0. Each result passes through
            // MF1MathUtil.ceilGrouped before it is appended.
            switch (valueType) {
                case VALUE_TYPE_FIXED:
                    stringBuilder.append(MF1MathUtil.ceilGrouped(value));
                    break;
                case VALUE_TYPE_PERCENTAGE_OF_AMOUNT:
                    stringBuilder.append(MF1MathUtil.ceilGrouped(value * amount));
                    break;
                case VALUE_TYPE_PERCENTAGE_OF_PREMIUM:
                    stringBuilder.append(MF1MathUtil.ceilGrouped(value * premium));
                    break;
                default:
                    throw new Exception("Value type not recognized");
            }

            return stringBuilder.toString();
        } catch (Exception e) {
            return MF1Application.getContext().getString(R.string.chr_hyphen);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Parcelable">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its fields first, and the Parcel constructor reads them back in
        // the same order. writeValue keeps nulls for the boxed fields. The variant relation is not
        // written.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeValue(this.value);
        dest.writeValue(this.mandatory);
        dest.writeValue(this.hidden);
        dest.writeString(this.valueType);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side would
     * shift every later value.
     */
    protected CalculatorProductVariantPeriodicFeeEntity(Parcel in) {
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

    /**
     * Android rebuilds parcelled fees through this field, which calls the Parcel constructor
     * above.
     */
    public static final Parcelable.Creator<CalculatorProductVariantPeriodicFeeEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantPeriodicFeeEntity>() {
        @Override
        public CalculatorProductVariantPeriodicFeeEntity createFromParcel(Parcel source) {
            return new CalculatorProductVariantPeriodicFeeEntity(source);
        }

        @Override
        public CalculatorProductVariantPeriodicFeeEntity[] newArray(int size) {
            return new CalculatorProductVariantPeriodicFeeEntity[size];
        }
    };

    //</editor-fold>


}
