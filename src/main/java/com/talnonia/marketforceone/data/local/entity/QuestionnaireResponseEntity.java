/*
 * Persistent questionnaire response that links to one questionnaire, one visit and one question,
 * and to many response entries; its own fields come from AbstractBaseUniqueIdEntity. The relation
 * holders are bound to this object when it is constructed, and its cursor fills __boxStore after
 * each put. It can also be passed between Android components as a Parcelable, but only the
 * superclass state is written.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class QuestionnaireResponseEntity extends AbstractBaseUniqueIdEntity {

    /**
     * Excluded from both storage and Java serialization; QuestionnaireResponseEntityCursor sets it
     * after a put.
     */
    @Transient
    transient BoxStore __boxStore;

    /**
     * Each holder is created with this object as its owner and with relation info from
     * QuestionnaireResponseEntity_; the cursor reads target ids from the holders and applies
     * to-many changes through them.
     */
    ToMany<QuestionnaireResponseResponseEntity> responses = new ToMany<>(this, QuestionnaireResponseEntity_.responses);
    ToOne<QuestionnaireResponseQuestionEntity> question = new ToOne<>(this, QuestionnaireResponseEntity_.question);
    ToOne<QuestionnaireResponseVisitEntity> visit = new ToOne<>(this, QuestionnaireResponseEntity_.visit);
    ToOne<QuestionnaireEntity> questionnaire = new ToOne<>(this, QuestionnaireResponseEntity_.questionnaire);

    public QuestionnaireResponseEntity() {
    }

    public ToOne<QuestionnaireEntity> getQuestionnaire() {
        return questionnaire;
    }

    /**
     * Replaces the holder object itself, not its target; the cursor reads whichever holder is set
     * here when the entity is put.
     */
    public void setQuestionnaire(ToOne<QuestionnaireEntity> questionnaire) {
        this.questionnaire = questionnaire;
    }

    public ToOne<QuestionnaireResponseVisitEntity> getVisit() {
        return visit;
    }

    public void setVisit(ToOne<QuestionnaireResponseVisitEntity> visit) {
        this.visit = visit;
    }

    public ToOne<QuestionnaireResponseQuestionEntity> getQuestion() {
        return question;
    }

    public void setQuestion(ToOne<QuestionnaireResponseQuestionEntity> question) {
        this.question = question;
    }

    public ToMany<QuestionnaireResponseResponseEntity> getResponses() {
        return responses;
    }

    public void setResponses(ToMany<QuestionnaireResponseResponseEntity> responses) {
        this.responses = responses;
    }

    /**
     * Only the superclass fields are written, so the relations and __boxStore are not carried.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Field initializers still run after super(in), so a copy read from a Parcel gets fresh, empty
     * relation holders.
     */
    protected QuestionnaireResponseEntity(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<QuestionnaireResponseEntity> CREATOR = new Parcelable.Creator<QuestionnaireResponseEntity>() {
        @Override
        public QuestionnaireResponseEntity createFromParcel(Parcel source) {
            return new QuestionnaireResponseEntity(source);
        }

        @Override
        public QuestionnaireResponseEntity[] newArray(int size) {
            return new QuestionnaireResponseEntity[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
