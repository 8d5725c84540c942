/*
 * Holds a named variant with a list of Attribute objects decoded by Gson. It parcels the name and
 * then the list, after the parent's data.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Variant extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    /**
     * The JSON key is "attributes" but the field is named attributesInfo. The annotation does the
     * mapping.
     */
    @SerializedName("attributes")
    List<Attribute> attributesInfo;


    public Variant() {
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Attribute> getAttributesInfo() {
        return attributesInfo;
    }

    public void setAttributesInfo(List<Attribute> attributesInfo) {
        this.attributesInfo = attributesInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        // writeTypedList writes the element count, then each element without its class name. For a
        // null list it writes -1.
        dest.writeTypedList(this.attributesInfo);
    }

    protected Variant(Parcel in) {
        super(in);
        this.name = in.readString();
        // createTypedArrayList builds every element with Attribute.CREATOR and returns null when
        // the count is -1, so a null list stays null.
        this.attributesInfo = in.createTypedArrayList(Attribute.CREATOR);
    }

    public static final Parcelable.Creator<Variant> CREATOR = new Parcelable.Creator<Variant>() {
        @Override
        public Variant createFromParcel(Parcel source) {
            return new Variant(source);
        }

        @Override
        public Variant[] newArray(int size) {
            return new Variant[size];
        }
    };
}
