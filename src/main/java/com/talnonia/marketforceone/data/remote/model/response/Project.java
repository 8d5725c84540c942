/*
 * Gson model of the project a user works in, holding a company string, a Settings object and
 * SubscribedModules, and parcelable so it can travel between Android components. Base fields are
 * written first, then the company and the two nested Parcelables, and the Parcel constructor reads
 * them back in that order.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The project a user works in, with its settings and subscribed modules.
 */
public class Project extends AbstractBaseResponseModel {

    @SerializedName("company")
    String company;

    @SerializedName("settings")
    Settings settings;

    @SerializedName("subscribed_modules")
    SubscribedModules subscribedModules;


    public Project() {
    }

    public String getCompany() {
        return company;
    }

    public Settings getSettings() {
        return settings;
    }

    public SubscribedModules getSubscribedModules() {
        return subscribedModules;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.company);
        dest.writeParcelable(this.settings, flags);
        // writeParcelable records each object's class name or a null marker, so null settings or
        // modules come back as null.
        dest.writeParcelable(this.subscribedModules, flags);
    }

    protected Project(Parcel in) {
        super(in);
        this.company = in.readString();
        // Each nested object is read with its own class loader; changing the write order above
        // without matching it here would mix up the fields.
        this.settings = in.readParcelable(Settings.class.getClassLoader());
        this.subscribedModules = in.readParcelable(SubscribedModules.class.getClassLoader());
    }

    public static final Parcelable.Creator<Project> CREATOR = new Parcelable.Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel source) {
            return new Project(source);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };
}
