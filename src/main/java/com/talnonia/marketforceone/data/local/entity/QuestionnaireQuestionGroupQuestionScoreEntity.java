/*
 * Stores three strings, operation, response and value, for a score row tied to one question
 * through the question ToOne, and can be passed through an Android Parcel. When the score cursor
 * writes the row, it reads the package-private fields directly and then sets __boxStore. The
 * parcel path copies only the superclass fields and the three strings.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class QuestionnaireQuestionGroupQuestionScoreEntity extends AbstractBaseUniqueIdEntity {
    /**
     * Transient, so Java serialization skips it. It is set by the score cursor's attachEntity
     * after each put.
     */
    transient BoxStore __boxStore;
    /**
     * Built with this object and the question RelationInfo, and the score cursor writes its target
     * id as questionId. Field initializers run in every constructor, so a copy made from a Parcel
     * also gets a fresh ToOne with no target.
     */
    ToOne<QuestionnaireQuestionGroupQuestionEntity> question = new ToOne<>(this, QuestionnaireQuestionGroupQuestionScoreEntity_.question);
    String operation;
    String response;
    String value;

    public QuestionnaireQuestionGroupQuestionScoreEntity() {
    }

    public ToOne<QuestionnaireQuestionGroupQuestionEntity> getQuestion() {
        return question;
    }

    public void setQuestion(ToOne<QuestionnaireQuestionGroupQuestionEntity> question) {
        this.question = question;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order matters: the Parcel constructor reads the superclass fields first and then these
        // three strings in this same sequence.
        dest.writeString(this.operation);
        dest.writeString(this.response);
        dest.writeString(this.value);
    }

    protected QuestionnaireQuestionGroupQuestionScoreEntity(Parcel in) {
        super(in);
        this.operation = in.readString();
        this.response = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Parcelable.Creator<QuestionnaireQuestionGroupQuestionScoreEntity> CREATOR = new Parcelable.Creator<QuestionnaireQuestionGroupQuestionScoreEntity>() {
        @Override
        public QuestionnaireQuestionGroupQuestionScoreEntity createFromParcel(Parcel source) {
            return new QuestionnaireQuestionGroupQuestionScoreEntity(source);
        }

        @Override
        public QuestionnaireQuestionGroupQuestionScoreEntity[] newArray(int size) {
            return new QuestionnaireQuestionGroupQuestionScoreEntity[size];
        }
    };
}
