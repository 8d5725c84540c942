/*
 * A stored questionnaire response record holding a question string and a text string, plus the
 * base-class fields. It links up to one parent questionnaire response through a ToOne and exposes
 * its choice records through a backlinked ToMany. It is also Parcelable: only the base fields,
 * question and text pass through a Parcel, so the relations are not written to it.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;
import io.objectbox.relation.ToOne;

@Entity
public class QuestionnaireResponseResponseEntity extends AbstractBaseUniqueIdEntity {

    /**
     * Set by the cursor after a put, so the relations can load their targets from this store;
     * transient keeps it out of serialization.
     */
    transient BoxStore __boxStore;

    /**
     * Bound to this instance and to the relation metadata; the cursor reads this field on put to
     * store the parent's id.
     */
    ToOne<QuestionnaireResponseEntity> questionnaireResponse = new ToOne<>(this, QuestionnaireResponseResponseEntity_.questionnaireResponse);

    //field
    String question;
    /**
     * Both strings are nullable; a null is simply not written on put.
     */
    String text;

    // Relations
    @Backlink
    ToMany<QuestionnaireResponseResponseChoiceEntity> choices = new ToMany<>(this, QuestionnaireResponseResponseEntity_.choices);

    /**
     * Empty constructor that ObjectBox uses to create instances when reading; the field
     * initializers still create the relation objects.
     */
    public QuestionnaireResponseResponseEntity() {
    }

    public ToOne<QuestionnaireResponseEntity> getQuestionnaireResponse() {
        return questionnaireResponse;
    }

    /**
     * Replaces the relation object itself, and the cursor then reads the replacement on the next
     * put.
     */
    public void setQuestionnaireResponse(ToOne<QuestionnaireResponseEntity> questionnaireResponse) {
        this.questionnaireResponse = questionnaireResponse;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ToMany<QuestionnaireResponseResponseChoiceEntity> getChoices() {
        return choices;
    }

    public void setChoices(ToMany<QuestionnaireResponseResponseChoiceEntity> choices) {
        this.choices = choices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; the Parcel constructor must read them back in this same
        // order.
        dest.writeString(this.question);
        dest.writeString(this.text);
    }

    protected QuestionnaireResponseResponseEntity(Parcel in) {
        super(in);
        // Mirrors writeToParcel: base fields first via super(in), then question, then text. The
        // relation fields keep the empty objects from their initializers.
        this.question = in.readString();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<QuestionnaireResponseResponseEntity> CREATOR = new Parcelable.Creator<QuestionnaireResponseResponseEntity>() {
        @Override
        public QuestionnaireResponseResponseEntity createFromParcel(Parcel source) {
            return new QuestionnaireResponseResponseEntity(source);
        }

        @Override
        public QuestionnaireResponseResponseEntity[] newArray(int size) {
            return new QuestionnaireResponseResponseEntity[size];
        }
    };
}
