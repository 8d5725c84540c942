/*
 * Stores a visit type as an ObjectBox entity: a name, a nullable flag for whether a questionnaire
 * is mandatory, and a to-one link to a VisitTypeQuestionnaireEntity. It also passes through
 * Android Parcels, writing the base class fields first, then the name and the flag, in the order
 * the Parcel constructor reads them back.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class VisitTypeEntity extends AbstractBaseUniqueIdEntity{

    String name;
    /**
     * Nullable, and questionnaireIsMandatory reads null as false.
     */
    Boolean questionnaireMandatory;

    /**
     * Each instance gets its own ToOne, including those built from a Parcel, since parcelling does
     * not carry the relation.
     */
    ToOne<VisitTypeQuestionnaireEntity>questionnaire = new ToOne<>(this,VisitTypeEntity_.questionnaire);

    public VisitTypeEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestionnaireMandatory(Boolean questionnaireMandatory) {
        this.questionnaireMandatory = questionnaireMandatory;
    }

    public ToOne<VisitTypeQuestionnaireEntity> getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(ToOne<VisitTypeQuestionnaireEntity> questionnaire) {
        this.questionnaire = questionnaire;
    }
    /**
     * A flag that was never set gives false rather than null.
     */
    public Boolean questionnaireIsMandatory(){
        return questionnaireMandatory ==null?false:questionnaireMandatory;
    }

    public static final Parcelable.Creator<VisitTypeEntity> CREATOR = new Parcelable.Creator<VisitTypeEntity>() {
        @Override
        public VisitTypeEntity createFromParcel(Parcel in) {
            return new VisitTypeEntity(in);
        }

        @Override
        public VisitTypeEntity[] newArray(int size) {
            return new VisitTypeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.name);
        // writeValue can carry null, which readValue restores as null rather than false.
        parcel.writeValue(this.questionnaireMandatory);
    }

    /**
     * Reads must follow the order of writeToParcel, base fields first, or values land in the wrong
     * fields.
     */
    protected VisitTypeEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.questionnaireMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Holds the store ObjectBox attaches so the questionnaire relation can load its target;
     * transient keeps it out of serialized state.
     */
    transient BoxStore __boxStore;
}
