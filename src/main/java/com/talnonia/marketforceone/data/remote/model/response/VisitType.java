/*
 * Extends Type with a flag that says whether a questionnaire is mandatory and the Questionnaire it
 * refers to, both decoded by Gson. When parcelling, the Type part is written by super first, then
 * these two fields. The Parcel constructor reads them back after super(in).
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VisitType extends Type {

    /**
     * This is a Boolean object, so a missing key gives null and not false. Callers must decide
     * what null means before unboxing it.
     */
    @SerializedName("questionnaire_mandatory")
    Boolean questionnaireMandatory;

    @SerializedName("questionnaire_info")
    Questionnaire questionnaireInfo;


    public VisitType(){

    }

    public Boolean getQuestionnaireMandatory() {
        return questionnaireMandatory;
    }

    public void setQuestionnaireMandatory(Boolean questionnaireMandatory) {
        this.questionnaireMandatory = questionnaireMandatory;
    }

    public Questionnaire getQuestionnaireInfo() {
        return questionnaireInfo;
    }

    public void setQuestionnaireInfo(Questionnaire questionnaireInfo) {
        this.questionnaireInfo = questionnaireInfo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Type fields are written first, so the reads must also begin with super(in).
        super.writeToParcel(dest, flags);
        dest.writeValue(this.questionnaireMandatory);
        // The questionnaire is written as a nested Parcelable with its class name, and null is
        // allowed.
        dest.writeParcelable(this.questionnaireInfo, flags);
    }

    protected VisitType(Parcel in) {
        // The reads mirror writeToParcel: the flag through readValue, then the questionnaire
        // through readParcelable with its class loader.
        super(in);
        this.questionnaireMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.questionnaireInfo = in.readParcelable(Questionnaire.class.getClassLoader());
    }

    public static final Parcelable.Creator<VisitType> CREATOR = new Parcelable.Creator<VisitType>() {
        @Override
        public VisitType createFromParcel(Parcel source) {
            return new VisitType(source);
        }

        @Override
        public VisitType[] newArray(int size) {
            return new VisitType[size];
        }
    };
}
