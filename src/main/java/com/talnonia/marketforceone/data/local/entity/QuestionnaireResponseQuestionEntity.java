/*
 * Keeps one text string over the non-unique-id base class and makes the object Parcelable, writing
 * and reading the base fields first and the text after them.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The question a questionnaire response answers.
 */
public class QuestionnaireResponseQuestionEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Package-private with no accessor in this class, so here only the Parcel constructor assigns
     * it; a no-argument instance starts with it null.
     */
    String text;

    public QuestionnaireResponseQuestionEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Null text passes through writeString and readString as null.
        dest.writeString(this.text);
    }

    protected QuestionnaireResponseQuestionEntity(Parcel in) {
        super(in);
        this.text = in.readString();
    }

    public static final Parcelable.Creator<QuestionnaireResponseQuestionEntity> CREATOR = new Parcelable.Creator<QuestionnaireResponseQuestionEntity>() {
        @Override
        public QuestionnaireResponseQuestionEntity createFromParcel(Parcel source) {
            return new QuestionnaireResponseQuestionEntity(source);
        }

        @Override
        public QuestionnaireResponseQuestionEntity[] newArray(int size) {
            return new QuestionnaireResponseQuestionEntity[size];
        }
    };
}
