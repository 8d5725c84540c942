/*
 * Gson model of a product with a name, description, its Type and a list of Variant objects, also
 * parcelable so it can be passed in Android Parcels. The base class fields go first, then name,
 * description, the type as a nested Parcelable and the variants as a typed list; the Parcel
 * constructor reads them in that same order.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product with its type and variants.
 */
public class Product extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("type_info")
    Type typeInfo;

    @SerializedName("variants_info")
    List<Variant> variantsInfo;


    public Product() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Type getTypeInfo() {
        return typeInfo;
    }

    public List<Variant> getVariantsInfo() {
        return variantsInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeParcelable(this.typeInfo, flags);
        // writeTypedList marks a null list, and createTypedArrayList returns null for that mark,
        // so a missing variants list survives the trip.
        dest.writeTypedList(this.variantsInfo);
    }

    protected Product(Parcel in) {
        super(in);
        this.name = in.readString();
        this.description = in.readString();
        // Uses Type's class loader so the nested Parcelable's creator can be found.
        this.typeInfo = in.readParcelable(Type.class.getClassLoader());
        this.variantsInfo = in.createTypedArrayList(Variant.CREATOR);
    }

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
