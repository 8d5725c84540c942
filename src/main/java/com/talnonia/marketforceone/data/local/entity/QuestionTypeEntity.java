/*
 * Persists a question type as a stored name on top of the shared base entity fields, and lets it
 * cross Android component boundaries as a Parcelable. writeToParcel writes the base fields and
 * then name. The Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;

@Entity
public class QuestionTypeEntity extends AbstractBaseUniqueIdEntity {
    /**
     * These are string codes for question kinds; nothing in this class checks that name holds one
     * of them.
     */
    public static final String TYPE_SINGLE_CHOICE = "SINGLE_CHOICE";
    public static final String TYPE_MULTIPLE_CHOICE = "MULTIPLE_CHOICE";
    public static final String TYPE_DROPDOWN = "DROPDOWN";
    public static final String TYPE_SHORT_TEXT = "SHORT_TEXT";
    public static final String TYPE_LONG_TEXT = "LONG_TEXT";
    public static final String TYPE_NUMBER = "NUMBER";
    public static final String TYPE_CURRENCY = "CURRENCY";
    public static final String TYPE_PHONE_NUMBER = "PHONE_NUMBER";
    public static final String TYPE_EMAIL = "EMAIL";
    public static final String TYPE_URL = "URL";
    public static final String TYPE_IMAGE = "IMAGE";
    public static final String TYPE_FILE = "FILE";
    public static final String TYPE_BOOL = "BOOL";
    public static final String TYPE_RATING = "RATING";
    public static final String TYPE_SCALE = "SCALE";
    public static final String TYPE_DATE = "DATE";
    public static final String TYPE_TIME = "TIME";
    public static final String TYPE_STATEMENT = "STATEMENT";

    String name;

    public QuestionTypeEntity() {
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    // Parcelable implementation
    @Override
    public int describeContents() {
        // No file descriptors are written to the Parcel, so there are no special contents to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    protected QuestionTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    /**
     * Android looks up this field by name when unparceling, and createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<QuestionTypeEntity> CREATOR = new Parcelable.Creator<QuestionTypeEntity>() {
        @Override
        public QuestionTypeEntity createFromParcel(Parcel source) {
            return new QuestionTypeEntity(source);
        }

        @Override
        public QuestionTypeEntity[] newArray(int size) {
            return new QuestionTypeEntity[size];
        }
    };
}
