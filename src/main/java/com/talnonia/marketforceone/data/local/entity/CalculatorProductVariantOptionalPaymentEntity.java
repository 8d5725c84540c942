/*
 * Holds one optional payment rule for a calculator product variant, linked to its variant through
 * a ToOne relation. getValue(Double) adds to or subtracts from a running total an amount derived
 * from payment, scaled by valueType. Besides the base class data, the rule travels through Android
 * Parcels field by field; the relation and store reference are not parcelled. __boxStore is filled
 * in when a cursor stores the entity.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class CalculatorProductVariantOptionalPaymentEntity extends AbstractBaseUniqueIdEntity {
    public static final String OPERATION_SUBTRACT = "SUBTRACT";
    public static final String OPERATION_ADD = "ADD";

    public static final String VALUE_TYPE_MULTIPLE_OF_VALUE = "MULTIPLE_OF_VALUE";
    public static final String VALUE_TYPE_PERCENTAGE_OF_EXCESS = "PERCENTAGE_OF_EXCESS";

    /**
     * Set by the cursor after a put; transient, so neither Java serialization nor the store treats
     * it as data.
     */
    transient BoxStore __boxStore;

    /**
     * Built with the relation info from the metadata class so the store knows which property keeps
     * the target id.
     */
    ToOne<CalculatorProductVariantEntity> variant = new ToOne<>(this, CalculatorProductVariantOptionalPaymentEntity_.variant);

    String name;
    String operation;
    Double value;
    String valueType;
    Double baseValue;
    Boolean mandatory;

    Double payment;

    public CalculatorProductVariantOptionalPaymentEntity() {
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

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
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

    public Double getBaseValue() {
        return baseValue;
    }

    public void setBaseValue(Double baseValue) {
        this.baseValue = baseValue;
    }

    public void setMandatory(Boolean mandatory) {
        this.mandatory = mandatory;
    }

    public Double getPayment() {
        return payment;
    }

    public void setPayment(Double payment) {
        this.payment = payment;
    }

    /**
     * A null mandatory counts as not mandatory.
     */
    public Boolean isMandatory() {
        return mandatory == null ? false : mandatory;
    }

    /**
     * The amount starts as payment, and valueType may rescale it. With MULTIPLE_OF_VALUE, payment
     * 3 and value 50 give 150. With PERCENTAGE_OF_EXCESS, payment 120, baseValue 100 and value 0.1
     * give 2.0, and a payment at or below baseValue, or a null baseValue, gives 0. Any other
     * valueType keeps payment as it is.
     */
    public Double getValue(Double total) {
        Double aPayment = payment;

        if (valueType != null) {
            switch (valueType) {
                case VALUE_TYPE_MULTIPLE_OF_VALUE:
                    aPayment = payment * value;
                    break;
                case VALUE_TYPE_PERCENTAGE_OF_EXCESS:
                    if (baseValue != null && payment > baseValue) {
                        aPayment = (payment - baseValue) * value;
                    } else {
                        aPayment = 0.0;
                    }
                    break;
            }

        }

        // ADD with total 1000 and amount 150 returns 1150, and SUBTRACT returns 850. Any other
        // operation returns total unchanged.
        switch (operation) {
            case OPERATION_ADD:
                return total + aPayment;

            case OPERATION_SUBTRACT:
                return total - aPayment;

            default:
                return total;

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data is written first, matching super(in) running first in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);

        dest.writeString(this.name);
        dest.writeString(this.operation);
        // writeValue is used for the boxed fields so that null survives the round trip. The reads
        // below must keep exactly this order.
        dest.writeValue(this.value);
        dest.writeString(this.valueType);
        dest.writeValue(this.baseValue);
        dest.writeValue(this.mandatory);
        dest.writeValue(this.payment);
    }

    protected CalculatorProductVariantOptionalPaymentEntity(Parcel in) {
        super(in);

        this.name = in.readString();
        this.operation = in.readString();
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.valueType = in.readString();
        this.baseValue = (Double) in.readValue(Double.class.getClassLoader());
        this.mandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.payment = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<CalculatorProductVariantOptionalPaymentEntity> CREATOR = new Parcelable.Creator<CalculatorProductVariantOptionalPaymentEntity>() {
        @Override
        public CalculatorProductVariantOptionalPaymentEntity createFromParcel(Parcel source) {
            return new CalculatorProductVariantOptionalPaymentEntity(source);
        }

        @Override
        public CalculatorProductVariantOptionalPaymentEntity[] newArray(int size) {
            return new CalculatorProductVariantOptionalPaymentEntity[size];
        }
    };

}
