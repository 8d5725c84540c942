/*
 * Carries a name over the non-unique-id base class and round-trips through Android Parcels, with
 * the base class handling its own fields before the name in both directions.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Copy of a question's type. name holds one of the QuestionTypeEntity.TYPE_* codes.
 */
public class QuestionnaireQuestionGroupQuestionTypeEntity extends AbstractBaseNonUniqueIdEntity {

    String name;

    public QuestionnaireQuestionGroupQuestionTypeEntity() {
    }

    /**
     * Returns the stored string as it is; nothing in this class checks it against the known codes,
     * so callers compare it themselves.
     */
    public String getName() {
        return name;
    }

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
        // Written after the base fields, which is where the Parcel constructor expects it.
        dest.writeString(this.name);
    }

    protected QuestionnaireQuestionGroupQuestionTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<QuestionnaireQuestionGroupQuestionTypeEntity> CREATOR = new Parcelable.Creator<QuestionnaireQuestionGroupQuestionTypeEntity>() {
        @Override
        public QuestionnaireQuestionGroupQuestionTypeEntity createFromParcel(Parcel source) {
            return new QuestionnaireQuestionGroupQuestionTypeEntity(source);
        }

        @Override
        public QuestionnaireQuestionGroupQuestionTypeEntity[] newArray(int size) {
            return new QuestionnaireQuestionGroupQuestionTypeEntity[size];
        }
    };
}
