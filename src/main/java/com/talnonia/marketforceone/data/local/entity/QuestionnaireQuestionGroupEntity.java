/*
 * Holds one question group of a questionnaire: its sort position, name, description and question
 * count, plus a to-one link to its questionnaire and a to-many list of its questions. The fields
 * are package-private because the cursor reads them and sets localId directly during a put. Parcel
 * support copies only the four scalar fields after the base class's own. An object rebuilt from a
 * Parcel therefore gets fresh relation objects from the field initializers and carries no link
 * targets across.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

public class QuestionnaireQuestionGroupEntity extends AbstractBaseUniqueIdEntity {

    /**
     * The cursor sets this after each put. It is transient, so ObjectBox does not store it as a
     * property.
     */
    transient BoxStore __boxStore;
    Integer sort;
    String name;
    String description;
    Integer numberOfQuestions;
    /**
     * Each relation object is bound to this instance and to its RelationInfo when the object is
     * built. The cursor reads the target id from this ToOne to fill the stored questionnaireId.
     */
    ToOne<QuestionnaireEntity> questionnaire = new ToOne<>(this, QuestionnaireQuestionGroupEntity_.questionnaire);
    ToMany<QuestionnaireQuestionGroupQuestionEntity> questions = new ToMany<>(this, QuestionnaireQuestionGroupEntity_.questions);


    public QuestionnaireQuestionGroupEntity() {
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getNumberOfQuestions() {
        return numberOfQuestions;
    }

    public void setNumberOfQuestions(Integer numberOfQuestions) {
        this.numberOfQuestions = numberOfQuestions;
    }

    public ToOne<QuestionnaireEntity> getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(ToOne<QuestionnaireEntity> questionnaire) {
        this.questionnaire = questionnaire;
    }

    public ToMany<QuestionnaireQuestionGroupQuestionEntity> getQuestions() {
        return questions;
    }

    public void setQuestions(ToMany<QuestionnaireQuestionGroupQuestionEntity> questions) {
        this.questions = questions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first, and the Parcel constructor calls super(in) first. The field
        // order here must therefore match the read order below exactly. writeValue is used for the
        // Integers so that a null survives the round trip.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.sort);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeValue(this.numberOfQuestions);
    }

    protected QuestionnaireQuestionGroupEntity(Parcel in) {
        super(in);
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.description = in.readString();
        this.numberOfQuestions = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild instances through the protected Parcel constructor, and build typed
     * arrays of them.
     */
    public static final Parcelable.Creator<QuestionnaireQuestionGroupEntity> CREATOR = new Parcelable.Creator<QuestionnaireQuestionGroupEntity>() {
        @Override
        public QuestionnaireQuestionGroupEntity createFromParcel(Parcel source) {
            return new QuestionnaireQuestionGroupEntity(source);
        }

        @Override
        public QuestionnaireQuestionGroupEntity[] newArray(int size) {
            return new QuestionnaireQuestionGroupEntity[size];
        }
    };
}
