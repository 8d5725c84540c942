/*
 * Holds a product record that is stored through ObjectBox and can be passed between Android
 * components as a Parcelable. Name and description are plain fields. Variants and productType are
 * relations that ProductEntityCursor saves. A Parcel carries only the base-class fields plus name
 * and description, so the relations are lost when an object is sent that way.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class ProductEntity extends AbstractBaseUniqueIdEntity {
    /**
     * Set by ProductEntityCursor after a put so the relations can reach the store. Being transient
     * keeps it out of serialization.
     */
    transient BoxStore __boxStore;

    String name;
    String description;

    ToMany<ProductVariantEntity> variants = new ToMany<>(this, ProductEntity_.variants);

    ToOne<ProductTypeEntity> productType = new ToOne<>(this, ProductEntity_.productType);

    public ProductEntity() {
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ToOne<ProductTypeEntity> getProductType() {
        return productType;
    }

    public void setProductType(ToOne<ProductTypeEntity> productType) {
        this.productType = productType;
    }

    public ToMany<ProductVariantEntity> getVariants() {
        return variants;
    }

    public void setVariants(ToMany<ProductVariantEntity> variants) {
        this.variants = variants;
    }

    /**
     * Returns the first character of name, so "Apple" gives "A". A null or empty name gives null.
     */
    public String getAvatarPlaceholder() {
        if (name != null && name.length() > 0) {
            return name.substring(0, 1);
        }
        return null;
    }

    /**
     * Reads fields in the same order that writeToParcel writes them: the base class first, then
     * name, then description. Reordering either side shifts every value that comes after.
     */
    protected ProductEntity(Parcel in) {
        super(in);
        name = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild objects from a Parcel through the protected constructor
     * above.
     */
    public static final Parcelable.Creator<ProductEntity> CREATOR = new Parcelable.Creator<ProductEntity>() {
        @Override
        public ProductEntity createFromParcel(Parcel in) {
            return new ProductEntity(in);
        }

        @Override
        public ProductEntity[] newArray(int size) {
            return new ProductEntity[size];
        }
    };
}
