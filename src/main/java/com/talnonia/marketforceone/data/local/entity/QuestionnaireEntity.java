/*
 * Persists a questionnaire with a name plus two ObjectBox to-many relations, one to its question
 * groups and one to its responses. The relation objects are wired to this entity when it is
 * constructed, and QuestionnaireEntityCursor sets __boxStore on put. Only the base fields and name
 * go through Parcel; the relations and the box store do not.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

@Entity
public class QuestionnaireEntity extends AbstractBaseUniqueIdEntity {
    String name;

    // Set by the cursor when the entity is put, needed to resolve the relations
    transient BoxStore __boxStore;

    /**
     * Built with this entity as owner and the relation info from QuestionnaireEntity_. The cursor
     * applies this relation's pending changes when the questionnaire is put.
     */
    ToMany<QuestionnaireResponseEntity> questionnaireResponses = new ToMany<>(this, QuestionnaireEntity_.questionnaireResponses);

    ToMany<QuestionnaireQuestionGroupEntity> questionGroups = new ToMany<>(this, QuestionnaireEntity_.questionGroups);

    public QuestionnaireEntity() {
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ToMany<QuestionnaireQuestionGroupEntity> getQuestionGroups() {
        return questionGroups;
    }

    /**
     * The cursor reads this field at put time, so after a replacement the next put applies the
     * changes held by the new relation object.
     */
    public void setQuestionGroups(ToMany<QuestionnaireQuestionGroupEntity> questionGroups) {
        this.questionGroups = questionGroups;
    }

    public ToMany<QuestionnaireResponseEntity> getQuestionnaireResponses() {
        return questionnaireResponses;
    }

    public void setQuestionnaireResponses(ToMany<QuestionnaireResponseEntity> questionnaireResponses) {
        this.questionnaireResponses = questionnaireResponses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
    }

    /**
     * Field initializers still run in this constructor, so an unparceled copy gets new relation
     * objects with no box store set.
     */
    protected QuestionnaireEntity(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<QuestionnaireEntity> CREATOR = new Parcelable.Creator<QuestionnaireEntity>() {
        @Override
        public QuestionnaireEntity createFromParcel(Parcel source) {
            return new QuestionnaireEntity(source);
        }

        @Override
        public QuestionnaireEntity[] newArray(int size) {
            return new QuestionnaireEntity[size];
        }
    };
}
