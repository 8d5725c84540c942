/*
 * Holds one visit as decoded by Gson: owners, a target market, a visit type, success and count
 * figures, a comment and notes. Android passes it between components as a Parcelable. Nested
 * objects are parcelled with writeParcelable, the notes as a typed list and the owners as an
 * untyped list. The Parcel constructor reads every part back in the order writeToParcel used.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Visit extends AbstractBaseResponseModel {

    /**
     * The owners come from the "owners_info" array. In the Parcel this list is stored last, even
     * though it is declared first.
     */
    @SerializedName("owners_info")
    List<User> ownersInfo;

    @SerializedName("target_market_info")
    TargetMarket targetMarket;

    @SerializedName("type_info")
    VisitType type;

    /**
     * This is a boxed Double decoded from "success_rate". It is null when the key is absent.
     */
    @SerializedName("success_rate")
    Double successRate;

    @SerializedName("no_of_leads")
    Integer numberOfLeads;

    @SerializedName("no_of_prospects")
    Integer numberOfProspects;

    /**
     * The comment is a single object, not a list. It is null when the response has no
     * "visit_comment_info".
     */
    @SerializedName("visit_comment_info")
    Comment visitComment;

    @SerializedName("notes_info")
    List<Note> notesInfo;


    public Visit(){

    }


    public TargetMarket getTargetMarket() {
        return targetMarket;
    }

    public void setTargetMarket(TargetMarket targetMarket) {
        this.targetMarket = targetMarket;
    }

    public VisitType getType() {
        return type;
    }

    public void setType(VisitType type) {
        this.type = type;
    }

    public Double getSuccessRate() {
        return successRate;
    }

    public void setSuccessRate(Double successRate) {
        this.successRate = successRate;
    }

    public Integer getNumberOfLeads() {
        return numberOfLeads;
    }

    public void setNumberOfLeads(Integer numberOfLeads) {
        this.numberOfLeads = numberOfLeads;
    }

    public Integer getNumberOfProspects() {
        return numberOfProspects;
    }

    public void setNumberOfProspects(Integer numberOfProspects) {
        this.numberOfProspects = numberOfProspects;
    }

    public Comment getVisitComment() {
        return visitComment;
    }

    public void setVisitComment(Comment visitComment) {
        this.visitComment = visitComment;
    }

    public List<Note> getNotesInfo() {
        return notesInfo;
    }

    public void setNotesInfo(List<Note> notesInfo) {
        this.notesInfo = notesInfo;
    }

    public List<User> getOwnersInfo() {
        return ownersInfo;
    }

    public void setOwnersInfo(List<User> ownersInfo) {
        this.ownersInfo = ownersInfo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout: parent fields, target market, type, the three
        // numbers, comment, the notes list, then the owners list. The constructor below reads in the
        // same sequence.
        super.writeToParcel(dest, flags);
        // Each nested object is written with its class name, and a null field writes a null
        // marker.
        dest.writeParcelable(this.targetMarket, flags);
        dest.writeParcelable(this.type, flags);
        dest.writeValue(this.successRate);
        dest.writeValue(this.numberOfLeads);
        dest.writeValue(this.numberOfProspects);
        dest.writeParcelable(this.visitComment, flags);
        // The notes are written as a typed list with no per-element class names, so they can only
        // be read back with Note.CREATOR.
        dest.writeTypedList(this.notesInfo);
        // writeList tags each owner through writeValue, class name included, so the matching read
        // needs a class loader instead of a CREATOR.
        dest.writeList(this.ownersInfo);
    }

    protected Visit(Parcel in) {
        super(in);
        // The reads start right after the parent's data, in the writeToParcel order, and a
        // mismatch would misread every later field.
        this.targetMarket = in.readParcelable(TargetMarket.class.getClassLoader());
        this.type = in.readParcelable(VisitType.class.getClassLoader());
        this.successRate = (Double) in.readValue(Double.class.getClassLoader());
        this.numberOfLeads = (Integer) in.readValue(Integer.class.getClassLoader());
        this.numberOfProspects = (Integer) in.readValue(Integer.class.getClassLoader());
        this.visitComment = in.readParcelable(Comment.class.getClassLoader());
        // This rebuilds the notes with Note.CREATOR. It returns null when the list was written as
        // null.
        this.notesInfo = in.createTypedArrayList(Note.CREATOR);
        // readArrayList returns an untyped ArrayList that is assigned to List<User> without a
        // check. Its elements are whatever writeList tagged them as.
        this.ownersInfo = in.readArrayList(User.class.getClassLoader());
    }

    /**
     * Android finds CREATOR by name to recreate a Visit from a Parcel.
     */
    public static final Parcelable.Creator<Visit> CREATOR = new Parcelable.Creator<Visit>() {
        @Override
        public Visit createFromParcel(Parcel source) {
            return new Visit(source);
        }

        @Override
        public Visit[] newArray(int size) {
            return new Visit[size];
        }
    };
}
