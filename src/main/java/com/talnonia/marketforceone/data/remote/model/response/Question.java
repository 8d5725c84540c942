/*
 * Question as sent by the server, mapped by Gson from the names in @SerializedName, and movable
 * between Android components as a Parcel. writeToParcel and the Parcel constructor handle the
 * fields in the same order, after the base class's own fields. The choices and the type are
 * written through their own Parcelable code, and the score rows as a nested generic list.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A questionnaire question with its type, choices and score rules.
 */
public class Question extends AbstractBaseResponseModel {

    @SerializedName("text")
    String text;

    @SerializedName("type_info")
    Type typeInfo;

    @SerializedName("choices_info")
    List<Choice> choicesInfo;

    /**
     * Rows of [operation, response, value].
     */
    @SerializedName("score")
    List<List<String>> score;


    public Question() {
    }

    public String getText() {
        return text;
    }

    public Type getTypeInfo() {
        return typeInfo;
    }

    public List<Choice> getChoicesInfo() {
        return choicesInfo;
    }

    public List<List<String>> getScore() {
        return score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first, and super(in) reads them first, so any field added here
        // must keep the same position in both methods.
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
        dest.writeParcelable(this.typeInfo, flags);
        dest.writeTypedList(this.choicesInfo);
        // Each row goes through Parcel.writeValue, so the inner lists and their strings are tagged
        // by type and read back with no creator.
        dest.writeList(this.score);
    }

    protected Question(Parcel in) {
        super(in);
        this.text = in.readString();
        this.typeInfo = in.readParcelable(Type.class.getClassLoader());
        this.choicesInfo = in.createTypedArrayList(Choice.CREATOR);
        // The list is created before readList fills it, so a score that was null when written
        // comes back as an empty list, not null.
        this.score = new ArrayList<>();
        in.readList(this.score, List.class.getClassLoader());
    }

    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
