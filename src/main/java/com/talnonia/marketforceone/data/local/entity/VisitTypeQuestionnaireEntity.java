/*
 * Adds a name, with only a setter, to the non-unique-id base class and makes the object
 * Parcelable, handling the base fields ahead of the name in both directions.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of the questionnaire a visit type asks for.
 */
public class VisitTypeQuestionnaireEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public VisitTypeQuestionnaireEntity() {
    }

    /**
     * The only accessor for name; the value is still written and read back by the parcel code.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Read back in the Parcel constructor directly after super(in), so any new field goes
        // after this on both sides.
        dest.writeString(this.name);
    }

    protected VisitTypeQuestionnaireEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<VisitTypeQuestionnaireEntity> CREATOR = new Parcelable.Creator<VisitTypeQuestionnaireEntity>() {
        @Override
        public VisitTypeQuestionnaireEntity createFromParcel(Parcel source) {
            return new VisitTypeQuestionnaireEntity(source);
        }

        @Override
        public VisitTypeQuestionnaireEntity[] newArray(int size) {
            return new VisitTypeQuestionnaireEntity[size];
        }
    };
}
