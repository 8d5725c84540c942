/*
 * Stores one validation rule for a product variant as an ObjectBox entity and carries it through
 * Android Parcels. Each rule pairs a field selector, a comparison operator and a numeric bound,
 * and links back to its owning variant through the `variant` to-one relation.
 * `ProductVariantEntity` reads `field`, `rule` and `value` when it checks user input against these
 * rules. The generated cursor fills `__boxStore` after each put.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class ProductVariantAttributeEntity extends AbstractBaseUniqueIdEntity {

    /**
     * Set by `ProductVariantAttributeEntityCursor.attachEntity` after each put. Being transient,
     * it is left out of Java serialization and is not a stored column.
     */
    transient BoxStore __boxStore;

    ToOne<ProductVariantEntity> variant;

    String name;
    Double value;
    Boolean validate;
    String field;
    String rule;

    public static final String FIELD_VALUE = "value";
    public static final String FIELD_TERM = "term";
    public static final String FIELD_INTEREST = "interest";

    /**
     * The rule strings are matched with exact `switch` equality in `ProductVariantEntity`, so a
     * stored rule must equal one of these constants character for character to take effect.
     */
    public static final String RULE_GREATER = ">";
    public static final String RULE_LESS = "<";
    public static final String RULE_EQUAL = "==";
    public static final String RULE_GREATER_OR_EQUAL = ">=";
    public static final String RULE_LESS_OR_EQUAL = "<=";


    public ProductVariantAttributeEntity() {
        super();

        // The relation is built in this constructor, not in a field initializer, so the Parcel
        // constructor below does not build it. That constructor takes `variant` from the parcel
        // instead.
        variant = new ToOne<ProductVariantEntity>(this, ProductVariantAttributeEntity_.variant);
    }

    public ToOne<ProductVariantEntity> getVariant() {
        return variant;
    }

    public void setVariant(ToOne<ProductVariantEntity> variant) {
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

    public void setValidate(Boolean validate) {
        this.validate = validate;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * A null `validate` counts as false, so callers get a plain yes or no even for rows where the
     * flag was never set.
     */
    public Boolean shouldValidate() {
        return this.validate != null && this.validate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class fields go first. The Parcel constructor must read the values back in
        // exactly this order and with matching types.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.variant);
        dest.writeString(this.name);
        // `writeValue` keeps null: a null `value` or `validate` comes back as null, not as 0 or
        // false.
        dest.writeValue(this.value);
        dest.writeValue(this.validate);
        dest.writeString(this.field);
        dest.writeString(this.rule);
    }

    protected ProductVariantAttributeEntity(Parcel in) {
        super(in);
        this.variant = (ToOne<ProductVariantEntity>) in.readSerializable();
        this.name = in.readString();
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.validate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.field = in.readString();
        this.rule = in.readString();
    }

    public static final Parcelable.Creator<ProductVariantAttributeEntity> CREATOR = new Parcelable.Creator<ProductVariantAttributeEntity>() {
        @Override
        public ProductVariantAttributeEntity createFromParcel(Parcel source) {
            return new ProductVariantAttributeEntity(source);
        }

        @Override
        public ProductVariantAttributeEntity[] newArray(int size) {
            return new ProductVariantAttributeEntity[size];
        }
    };
}
