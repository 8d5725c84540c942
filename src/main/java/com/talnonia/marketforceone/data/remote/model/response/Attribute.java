/*
 * Parses a variant attribute's name, value, validation flag, field and rule from JSON. It is made
 * Parcelable by appending those five fields after the base ones.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An attribute of a product variant.
 */
public class Attribute extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("value")
    Double value;

    @SerializedName("validate")
    Boolean validate;

    @SerializedName("field")
    String field;

    @SerializedName("rule")
    String rule;


    public Attribute() {
    }

    public String getName() {
        return name;
    }

    public Double getValue() {
        return value;
    }

    public Boolean getValidate() {
        return validate;
    }

    public String getField() {
        return field;
    }

    public String getRule() {
        return rule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        // writeValue is used for the boxed Double and Boolean because it records a type tag and so
        // keeps null, which writeDouble or writeBoolean could not.
        dest.writeValue(this.value);
        dest.writeValue(this.validate);
        dest.writeString(this.field);
        dest.writeString(this.rule);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: base fields through
     * super(in), then name, value, validate, field and rule.
     */
    protected Attribute(Parcel in) {
        super(in);
        this.name = in.readString();
        // The cast must match the type writeValue stored; a written null comes back as null.
        this.value = (Double) in.readValue(Double.class.getClassLoader());
        this.validate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.field = in.readString();
        this.rule = in.readString();
    }

    public static final Parcelable.Creator<Attribute> CREATOR = new Parcelable.Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel source) {
            return new Attribute(source);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };
}
