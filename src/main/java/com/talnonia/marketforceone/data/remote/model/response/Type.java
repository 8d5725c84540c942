package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A typed lookup value (prospect, lead, feedback, product, question, user and target market
 * types). VisitType extends it.
 */
public class Type extends AbstractBaseResponseModel {

    /**
     * Machine name of the type, e.g. DRIVER for a user type.
     */
    @SerializedName("key")
    String key;

    @SerializedName("name")
    String name;


    public Type() {
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.key);
        dest.writeString(this.name);
    }

    protected Type(Parcel in) {
        super(in);
        this.key = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<Type> CREATOR = new Parcelable.Creator<Type>() {
        @Override
        public Type createFromParcel(Parcel source) {
            return new Type(source);
        }

        @Override
        public Type[] newArray(int size) {
            return new Type[size];
        }
    };
}
