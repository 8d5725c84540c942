/*
 * Holds one questionnaire question: its text, whether an answer is required, links to its question
 * group and its type, and lists of its choices and scores. ObjectBox saves it through the matching
 * cursor, which first saves pending link targets and, after the id is known, applies pending
 * changes to the two lists. Parcels carry only the inherited fields, then text and required.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class QuestionnaireQuestionGroupQuestionEntity extends AbstractBaseUniqueIdEntity {

    /**
     * Transient, so it is neither stored nor serialised; the cursor's put points it at the store
     * used for saving.
     */
    transient BoxStore __boxStore;
    String text;
    /**
     * Kept nullable so a missing value is distinct from false; isRequired maps null to false.
     */
    Boolean required;

    ToOne<QuestionnaireQuestionGroupEntity> questionGroup = new ToOne<>(this,
            QuestionnaireQuestionGroupQuestionEntity_.questionGroup);

    ToOne<QuestionnaireQuestionGroupQuestionTypeEntity> type = new ToOne<>(this,
            QuestionnaireQuestionGroupQuestionEntity_.type);

    /**
     * The choices and score lists are not parceled; an entity rebuilt from a parcel starts with
     * the empty lists created here.
     */
    ToMany<QuestionnaireQuestionGroupQuestionChoiceEntity> choices = new ToMany<>(this,
            QuestionnaireQuestionGroupQuestionEntity_.choices);


    ToMany<QuestionnaireQuestionGroupQuestionScoreEntity> score = new ToMany<>(this,
            QuestionnaireQuestionGroupQuestionEntity_.score);


    public QuestionnaireQuestionGroupQuestionEntity() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public ToOne<QuestionnaireQuestionGroupEntity> getQuestionGroup() {
        return questionGroup;
    }

    public void setQuestionGroup(ToOne<QuestionnaireQuestionGroupEntity> questionGroup) {
        this.questionGroup = questionGroup;
    }

    public ToOne<QuestionnaireQuestionGroupQuestionTypeEntity> getType() {
        return type;
    }

    public void setType(ToOne<QuestionnaireQuestionGroupQuestionTypeEntity> type) {
        this.type = type;
    }

    public ToMany<QuestionnaireQuestionGroupQuestionChoiceEntity> getChoices() {
        return choices;
    }

    public void setChoices(ToMany<QuestionnaireQuestionGroupQuestionChoiceEntity> choices) {
        this.choices = choices;
    }

    public ToMany<QuestionnaireQuestionGroupQuestionScoreEntity> getScore() {
        return score;
    }

    public void setScore(ToMany<QuestionnaireQuestionGroupQuestionScoreEntity> score) {
        this.score = score;
    }

    /**
     * Returns a boxed Boolean that is never null: null gives false, TRUE gives TRUE.
     */
    public Boolean isRequired() {
        return required == null ? false : required;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
        // writeValue keeps null apart from false, and the protected constructor reads text and
        // then required in this same order after the parent's fields.
        dest.writeValue(this.required);
    }

    protected QuestionnaireQuestionGroupQuestionEntity(Parcel in) {
        super(in);
        this.text = in.readString();
        this.required = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<QuestionnaireQuestionGroupQuestionEntity> CREATOR = new Parcelable.Creator<QuestionnaireQuestionGroupQuestionEntity>() {
        @Override
        public QuestionnaireQuestionGroupQuestionEntity createFromParcel(Parcel source) {
            return new QuestionnaireQuestionGroupQuestionEntity(source);
        }

        @Override
        public QuestionnaireQuestionGroupQuestionEntity[] newArray(int size) {
            return new QuestionnaireQuestionGroupQuestionEntity[size];
        }
    };
}
