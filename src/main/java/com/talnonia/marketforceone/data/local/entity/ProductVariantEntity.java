/*
 * Models a product variant that belongs to a product and holds a set of attribute rules. It checks
 * a loan amount or a term against those rules before the value is accepted. Each check has a
 * `String` overload that rejects empty input and parses it, then hands off to the numeric
 * overload. That overload walks the attributes whose `field` matches, compares the input with each
 * attribute's bound using its `rule`, and throws an `Exception` with a localized message on the
 * first violation. Only `name` and the base fields go into a Parcel.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class ProductVariantEntity extends AbstractBaseUniqueIdEntity {

    transient BoxStore __boxStore;

    String name;

    /**
     * Field initializers also run in the Parcel constructor, so a parceled variant arrives with
     * new, empty relations rather than the original links.
     */
    ToOne<ProductEntity> product = new ToOne<ProductEntity>(this, ProductVariantEntity_.product);

    ToMany<ProductVariantAttributeEntity> attributes = new ToMany<ProductVariantAttributeEntity>(this, ProductVariantEntity_.attributes);


    public ProductVariantEntity() {
        super();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ToOne<ProductEntity> getProduct() {
        return product;
    }

    public void setProduct(ToOne<ProductEntity> product) {
        this.product = product;
    }

    public ToMany<ProductVariantAttributeEntity> getAttributes() {
        return attributes;
    }

    public void setAttributes(ToMany<ProductVariantAttributeEntity> attributes) {
        this.attributes = attributes;
    }

    /**
     * Null or "" fails with the required-amount message. Any other text goes to
     * `Double.parseDouble`, whose `NumberFormatException` reaches the caller unchanged.
     */
    public void checkValueValidity(String value) throws Exception {
        if (value == null || value.length() == 0)
            throw new Exception(MF1Application.getContext().getString(R.string.msg_loan_amount_required));

        checkValueValidity(Double.parseDouble(value));
    }

    /**
     * With no attributes, or with none whose field is "value", every non-null amount passes.
     */
    public void checkValueValidity(Double value) throws Exception {
        if (value == null)
            throw new Exception(MF1Application.getContext().getString(R.string.msg_loan_amount_required));

        // The attributes are checked in relation order, and the first rule that fails ends the
        // check. Example: bounds `>=` 1000 and `<=` 5000 with input 6000 pass the first and throw
        // on the second.
        for (ProductVariantAttributeEntity attribute : this.attributes) {
            // The field match ignores case, so "VALUE" also counts as an amount rule. Attributes
            // with other fields, such as "term", are skipped here.
            if (!attribute.getField().equalsIgnoreCase(ProductVariantAttributeEntity.FIELD_VALUE))
                continue;

            // A rule string matching none of the five cases falls through the `switch`, so that
            // attribute is ignored.
            switch (attribute.getRule()) {
                case ProductVariantAttributeEntity.RULE_GREATER:
                    // For `>` with bound 1000, input 1000 fails. The message is the localized text
                    // plus `String.valueOf(1000.0)`, which reads "1000.0".
                    if (value <= attribute.getValue())
                        throw new Exception(
                                MF1Application.getContext().getString(R.string.msg_must_be_greater_than)
                                        .concat(String.valueOf(
                                                attribute.getValue()
                                        ))
                        );
                    break;
                case ProductVariantAttributeEntity.RULE_LESS:
                    if (value >= attribute.getValue())
                        throw new Exception(
                                MF1Application.getContext().getString(R.string.msg_must_be_less_than)
                                        .concat(String.valueOf(
                                                attribute.getValue()
                                        ))
                        );
                    break;
                case ProductVariantAttributeEntity.RULE_EQUAL:
                    // Doubles are compared exactly, so 1000.0 passes a bound of 1000 but 999.999
                    // does not.
                    if (value.doubleValue() != attribute.getValue())
                        throw new Exception(
                                MF1Application.getContext().getString(R.string.msg_amount_should_be)
                                        .concat(String.valueOf(
                                                attribute.getValue()
                                        ))
                        );
                    break;
                case ProductVariantAttributeEntity.RULE_GREATER_OR_EQUAL:
                    // For `>=` with bound 1000, input 1000 passes and 999.5 throws the
                    // minimum-amount message.
                    if (value < attribute.getValue())
                        throw new Exception(
                                MF1Application.getContext().getString(R.string.msg_minimum_amount_is)
                                        .concat(String.valueOf(
                                                attribute.getValue()
                                        ))
                        );
                    break;
                case ProductVariantAttributeEntity.RULE_LESS_OR_EQUAL:
                    if (value > attribute.getValue())
                        throw new Exception(
                                MF1Application.getContext().getString(R.string.msg_maximum_amount_is)
                                        .concat(String.valueOf(
                                                attribute.getValue()
                                        ))
                        );
                    break;
            }
        }
    }

    /**
     * Same split as the amount check, except that `Integer.parseInt` rejects decimal text such as
     * "12.5" with a `NumberFormatException`.
     */
    public void checkTermValidity(String value) throws Exception {
        if (value == null || value.length() == 0)
            throw new Exception(MF1Application.getContext().getString(R.string.msg_term_required));

        checkTermValidity(Integer.parseInt(value));
    }

    public void checkTermValidity(Integer value) throws Exception {
        if (value == null)
            throw new Exception(MF1Application.getContext().getString(R.string.msg_term_required));

        // Only attributes whose field is "term", ignoring case, are applied. The rest are skipped.
        for (ProductVariantAttributeEntity attribute : this.attributes) {
            if (!attribute.getField().equalsIgnoreCase(ProductVariantAttributeEntity.FIELD_TERM))
                continue;

            switch (attribute.getRule()) {
                case ProductVariantAttributeEntity.RULE_GREATER:
                    // The int term is widened to double for the comparison. For `>` with bound
                    // 6.5, a term of 6 fails and 7 passes.
                    if (value <= attribute.getValue())
                        throw new Exception(
                                MF1Application.getContext().getString(R.string.msg_must_be_greater_than)
                                        .concat(String.valueOf(
                                                attribute.getValue()
                                        ))
                        );
                    break;
                case ProductVariantAttributeEntity.RULE_LESS:
                    if (value >= attribute.getValue())
                        throw new Exception(
                                MF1Application.getContext().getString(R.string.msg_must_be_less_than)
                                        .concat(String.valueOf(
                                                attribute.getValue()
                                        ))
                        );
                    break;
                case ProductVariantAttributeEntity.RULE_EQUAL:
                    // Unlike the amount check, both sides are truncated to int here. Bound 12.7
                    // becomes 12, so a term of 12 passes `==` while 13 throws.
                    if (value.intValue() != attribute.getValue().intValue())
                        throw new Exception(
                                MF1Application.getContext().getString(R.string.msg_term_should_be)
                                        .concat(String.valueOf(
                                                attribute.getValue()
                                        ))
                        );
                    break;
                case ProductVariantAttributeEntity.RULE_GREATER_OR_EQUAL:
                    // For `>=` with bound 6, a term of 6 passes and 5 throws the minimum-term
                    // message.
                    if (value < attribute.getValue())
                        throw new Exception(
                                MF1Application.getContext().getString(R.string.msg_minimum_term_is)
                                        .concat(String.valueOf(
                                                attribute.getValue()
                                        ))
                        );
                    break;
                case ProductVariantAttributeEntity.RULE_LESS_OR_EQUAL:
                    if (value > attribute.getValue())
                        throw new Exception(
                                MF1Application.getContext().getString(R.string.msg_maximum_term_is)
                                        .concat(String.valueOf(
                                                attribute.getValue()
                                        ))
                        );
                    break;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only `name` is written after the base fields. The product link and the attributes are
        // left out of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    /**
     * Reads back in the order `writeToParcel` wrote: base fields, then `name`.
     */
    protected ProductVariantEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ProductVariantEntity> CREATOR = new Parcelable.Creator<ProductVariantEntity>() {
        @Override
        public ProductVariantEntity createFromParcel(Parcel source) {
            return new ProductVariantEntity(source);
        }

        @Override
        public ProductVariantEntity[] newArray(int size) {
            return new ProductVariantEntity[size];
        }
    };
}
