/*
 * Holds one answer choice of a questionnaire question: its display text, its sort position and a
 * link to the question that owns it, on top of the inherited base fields. ObjectBox stores it
 * through the matching cursor, which fills __boxStore during put. Android parcels carry the
 * parent's fields first, then sort and text, and the protected constructor reads them back in that
 * same order through CREATOR.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class QuestionnaireQuestionGroupQuestionChoiceEntity extends AbstractBaseUniqueIdEntity {

    /**
     * Transient, so it is neither stored nor serialised; the cursor's put points it at the store
     * the entity was saved through.
     */
    transient BoxStore __boxStore;
    Integer sort;
    String text;

    /**
     * The question link is not written to the parcel, so an entity rebuilt from a parcel starts
     * with the empty link created here.
     */
    ToOne<QuestionnaireQuestionGroupQuestionEntity> question = new ToOne<>(this,
            QuestionnaireQuestionGroupQuestionChoiceEntity_.question);


    public QuestionnaireQuestionGroupQuestionChoiceEntity() {
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ToOne<QuestionnaireQuestionGroupQuestionEntity> getQuestion() {
        return question;
    }

    public void setQuestion(ToOne<QuestionnaireQuestionGroupQuestionEntity> question) {
        this.question = question;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue keeps a null sort apart from 0, and the protected constructor must read sort
        // and then text right after super, in this same order.
        dest.writeValue(this.sort);
        dest.writeString(this.text);
    }

    protected QuestionnaireQuestionGroupQuestionChoiceEntity(Parcel in) {
        super(in);
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.text = in.readString();
    }

    public static final Parcelable.Creator<QuestionnaireQuestionGroupQuestionChoiceEntity> CREATOR = new Parcelable.Creator<QuestionnaireQuestionGroupQuestionChoiceEntity>() {
        @Override
        public QuestionnaireQuestionGroupQuestionChoiceEntity createFromParcel(Parcel source) {
            return new QuestionnaireQuestionGroupQuestionChoiceEntity(source);
        }

        @Override
        public QuestionnaireQuestionGroupQuestionChoiceEntity[] newArray(int size) {
            return new QuestionnaireQuestionGroupQuestionChoiceEntity[size];
        }
    };
}
