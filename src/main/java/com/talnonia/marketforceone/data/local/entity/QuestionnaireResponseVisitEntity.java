/*
 * A stored and Parcelable visit record under a questionnaire response, with no fields of its own;
 * all stored and parcelled state comes from AbstractBaseNonUniqueIdEntity.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;

@Entity
public class QuestionnaireResponseVisitEntity extends AbstractBaseNonUniqueIdEntity {

    public QuestionnaireResponseVisitEntity() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the superclass fields are written; the Parcel constructor reads them back through
        // super(in).
        super.writeToParcel(dest, flags);
    }

    protected QuestionnaireResponseVisitEntity(Parcel in) {
        // Must read exactly what writeToParcel wrote, which here is only the superclass's fields.
        super(in);
    }

    public static final Parcelable.Creator<QuestionnaireResponseVisitEntity> CREATOR = new Parcelable.Creator<QuestionnaireResponseVisitEntity>() {
        @Override
        public QuestionnaireResponseVisitEntity createFromParcel(Parcel source) {
            return new QuestionnaireResponseVisitEntity(source);
        }

        @Override
        public QuestionnaireResponseVisitEntity[] newArray(int size) {
            return new QuestionnaireResponseVisitEntity[size];
        }
    };
}
