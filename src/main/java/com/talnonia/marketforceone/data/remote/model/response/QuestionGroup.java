/*
 * Question group mapped by Gson and passed between components as a Parcel, holding its questions
 * in full. Parcelling is recursive: writeTypedList calls each Question's writeToParcel, and
 * createTypedArrayList rebuilds each one through Question.CREATOR. The write and read orders must
 * stay the same.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A group of questions in a questionnaire.
 */
public class QuestionGroup extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("description")
    String description;

    @SerializedName("sort")
    Integer sort;

    @SerializedName("number_of_questions")
    Integer numberOfQuestions;

    @SerializedName("questions")
    List<Question> questions;


    public QuestionGroup() {
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getNumberOfQuestions() {
        return numberOfQuestions;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.description);
        // Integer fields go through writeValue rather than writeInt, because writeValue writes a
        // type tag first and so keeps null. A missing sort is still null after the round trip,
        // where writeInt would unbox it and throw.
        dest.writeValue(this.sort);
        dest.writeValue(this.numberOfQuestions);
        dest.writeTypedList(this.questions);
    }

    protected QuestionGroup(Parcel in) {
        super(in);
        this.name = in.readString();
        this.description = in.readString();
        // readValue returns Object, so the cast is needed; it holds because writeValue tagged the
        // value as an Integer or as null.
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numberOfQuestions = (Integer) in.readValue(Integer.class.getClassLoader());
        this.questions = in.createTypedArrayList(Question.CREATOR);
    }

    public static final Parcelable.Creator<QuestionGroup> CREATOR = new Parcelable.Creator<QuestionGroup>() {
        @Override
        public QuestionGroup createFromParcel(Parcel source) {
            return new QuestionGroup(source);
        }

        @Override
        public QuestionGroup[] newArray(int size) {
            return new QuestionGroup[size];
        }
    };
}
