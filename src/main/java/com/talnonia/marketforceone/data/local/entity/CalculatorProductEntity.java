/*
 * Stores one product of a calculator in ObjectBox and carries it between Android components as a
 * Parcelable. It links up to its calculator through a ToOne and down to its variants through a
 * ToMany. Only the superclass state and the plain fields are parceled, so the relations come back
 * empty after unparceling.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class CalculatorProductEntity extends AbstractBaseUniqueIdEntity {

    /**
     * Holds the store the relations use. It is transient so Java serialization skips it, and it is
     * not parceled.
     */
    transient BoxStore __boxStore;

  String name;

    String variantLabel;
    ToMany<CalculatorProductVariantEntity> variants = new ToMany<>(this,
        CalculatorProductEntity_.variants);

    /**
     * The product side of CalculatorEntity's products backlink; setting this target is what places
     * the product in that list.
     */
    ToOne<CalculatorEntity> calculator = new ToOne<>(this, CalculatorProductEntity_.calculator);

    /**
     * Declared explicitly because the Parcel constructor below means Java supplies no default
     * constructor.
     */
    public CalculatorProductEntity() {

    }

    Integer sort;

    public ToOne<CalculatorEntity> getCalculator() {
        return calculator;
    }

    public void setCalculator(ToOne<CalculatorEntity> calculator) {
        this.calculator = calculator;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVariantLabel() {
        return variantLabel;
    }

    public void setVariantLabel(String variantLabel) {
        this.variantLabel = variantLabel;
    }

    public ToMany<CalculatorProductVariantEntity> getVariants() {
        return variants;
    }

    public void setVariants(ToMany<CalculatorProductVariantEntity> variants) {
        this.variants = variants;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in the Parcel constructor. writeValue also encodes a
     * null sort.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.variantLabel);
        dest.writeValue(this.sort);
    }

    /**
     * Field initialisers still run here, so variants and calculator are fresh relations with no
     * target, and __boxStore is null.
     */
    protected CalculatorProductEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.variantLabel = in.readString();
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<CalculatorProductEntity> CREATOR = new Parcelable.Creator<CalculatorProductEntity>() {
        @Override public CalculatorProductEntity createFromParcel(Parcel source) {
            return new CalculatorProductEntity(source);
        }

        @Override public CalculatorProductEntity[] newArray(int size) {
            return new CalculatorProductEntity[size];
        }
    };
}
