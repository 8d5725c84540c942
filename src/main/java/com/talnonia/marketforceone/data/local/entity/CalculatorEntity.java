/*
 * Stores a calculator as an ObjectBox entity with a name, description, two labels and a nullable
 * sort value, a to-many list of products and a to-one formula. Parcelling writes the four strings
 * and sort after the base fields and reads them back in the same order. The relations are not
 * parcelled, so a copy rebuilt from a Parcel gets new relation objects from the field
 * initialisers.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class CalculatorEntity extends AbstractBaseUniqueIdEntity{

    /**
     * Transient, so it is not stored; ObjectBox fills it in so the products and formula relations
     * can load from the store.
     */
    transient BoxStore __boxStore;

    String name;
    String description;
    String productLabel;
    String principalLabel;

    /**
     * Built from this object and the relation info in CalculatorEntity_, so the field needs no
     * separate setup after construction.
     */
    ToMany<CalculatorProductEntity> products = new ToMany<>(this, CalculatorEntity_.products);
    ToOne<CalculatorFormulaEntity> formula = new ToOne<>(this, CalculatorEntity_.formula);
    /**
     * A boxed Integer, so sort can be null.
     */
    Integer sort;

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

    public ToOne<CalculatorFormulaEntity> getFormula() {
        return formula;
    }

    public void setFormula(ToOne<CalculatorFormulaEntity> formula) {
        this.formula = formula;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public String getPrincipalLabel() {
        return principalLabel;
    }

    public void setPrincipalLabel(String principalLabel) {
        this.principalLabel = principalLabel;
    }

    public ToMany<CalculatorProductEntity> getProducts() {
        return products;
    }

    public void setProducts(ToMany<CalculatorProductEntity> products) {
        this.products = products;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public static final Parcelable.Creator<CalculatorEntity> CREATOR = new Parcelable.Creator<CalculatorEntity>() {
        @Override
        public CalculatorEntity createFromParcel(Parcel source) {
            return new CalculatorEntity(source);
        }

        @Override
        public CalculatorEntity[] newArray(int size) {
            return new CalculatorEntity[size];
        }
    };

    public CalculatorEntity() {
    }

    /**
     * The write order here must match the read order in the Parcel constructor, or fields would be
     * read into the wrong places.
     */
    public void writeToParcel(Parcel dest, int flags){
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.productLabel);
        dest.writeString(this.principalLabel);
        // writeValue is used because sort may be null, and writeInt cannot carry null.
        dest.writeValue(this.sort);
    }

    protected CalculatorEntity(Parcel in){
        super(in);
        this.name = in.readString();
        this.description = in.readString();
        this.productLabel = in.readString();
        this.principalLabel = in.readString();
        // readValue returns null when null was written, so the cast keeps an unset sort as null.
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
