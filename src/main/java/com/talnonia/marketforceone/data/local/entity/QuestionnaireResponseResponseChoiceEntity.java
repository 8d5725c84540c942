/*
 * A stored choice text tied to one QuestionnaireResponseResponseEntity through a ToOne, and
 * Parcelable so it can be passed between Android components. writeToParcel writes the base class
 * fields and then text, and the Parcel constructor reads them back in the same order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

@Entity
public class QuestionnaireResponseResponseChoiceEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Excluded from storage; the cursor sets it after a put so the ToOne has a store to load its
     * target from.
     */
    @Transient
    transient BoxStore __boxStore;

    /**
     * Not written to the parcel, so a copy made by createFromParcel gets a new ToOne rather than
     * the original's link.
     */
    ToOne<QuestionnaireResponseResponseEntity> response = new ToOne<>(this, QuestionnaireResponseResponseChoiceEntity_.response);
    String text;

    public QuestionnaireResponseResponseChoiceEntity() {

    }

    public ToOne<QuestionnaireResponseResponseEntity> getResponse() {
        return response;
    }

    public void setResponse(ToOne<QuestionnaireResponseResponseEntity> response) {
        this.response = response;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
    }

    /**
     * Reads must follow the order writeToParcel used: base fields first, then text.
     */
    protected QuestionnaireResponseResponseChoiceEntity(Parcel in) {
        super(in);
        this.text = in.readString();
    }


    public static final Parcelable.Creator<QuestionnaireResponseResponseChoiceEntity> CREATOR = new Parcelable.Creator<QuestionnaireResponseResponseChoiceEntity>() {
        @Override
        public QuestionnaireResponseResponseChoiceEntity createFromParcel(Parcel source) {
            return new QuestionnaireResponseResponseChoiceEntity(source);
        }

        @Override
        public QuestionnaireResponseResponseChoiceEntity[] newArray(int size) {
            return new QuestionnaireResponseResponseChoiceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
