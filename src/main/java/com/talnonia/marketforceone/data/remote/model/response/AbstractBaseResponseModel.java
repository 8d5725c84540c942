package com.talnonia.marketforceone.data.remote.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Base of the server models: the id and audit fields every record carries. AbstractBaseConverter
 * copies them onto the local entities.
 */
public abstract class AbstractBaseResponseModel implements Parcelable {

    @SerializedName("id")
    String id;

    @SerializedName("created_by")
    String createdBy;

    /**
     * Parsed by Gson's default date adapter, so the server must send these with a time zone.
     */
    @SerializedName("created_at")
    Date createdAt;

    @SerializedName("updated_at")
    Date updatedAt;


    public AbstractBaseResponseModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.createdBy);
        // -1 stands for a null date.
        dest.writeLong(this.createdAt != null ? this.createdAt.getTime() : -1);
        dest.writeLong(this.updatedAt != null ? this.updatedAt.getTime() : -1);
    }

    /**
     * Subclasses call this first, so these fields are read in the order writeToParcel wrote them.
     */
    protected AbstractBaseResponseModel(Parcel in) {
        this.id = in.readString();
        this.createdBy = in.readString();
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        long tmpUpdatedAt = in.readLong();
        this.updatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
    }
}
