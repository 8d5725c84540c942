/*
 * Top of the questionnaire tree. A Questionnaire holds QuestionGroups, and each group holds
 * Questions. Sending it in a Parcel writes that whole tree in depth order, and each level's
 * CREATOR rebuilds it.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A questionnaire with its question groups.
 */
public class Questionnaire extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("question_groups")
    List<QuestionGroup> questionGroups;


    public Questionnaire() {
    }

    public String getName() {
        return name;
    }

    public List<QuestionGroup> getQuestionGroups() {
        return questionGroups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        // writeTypedList stores the size before the items, so createTypedArrayList can rebuild
        // exactly that many groups through QuestionGroup.CREATOR.
        dest.writeTypedList(this.questionGroups);
    }

    protected Questionnaire(Parcel in) {
        super(in);
        this.name = in.readString();
        this.questionGroups = in.createTypedArrayList(QuestionGroup.CREATOR);
    }

    public static final Parcelable.Creator<Questionnaire> CREATOR = new Parcelable.Creator<Questionnaire>() {
        @Override
        public Questionnaire createFromParcel(Parcel source) {
            return new Questionnaire(source);
        }

        @Override
        public Questionnaire[] newArray(int size) {
            return new Questionnaire[size];
        }
    };
}
