/*
 * Stores a lead prospect record in ObjectBox with a name, a phone number and a to-one link to a
 * target market. As a Parcelable it carries the base fields, name and phone between Android
 * components, but not the target market link. It also derives a one-letter avatar placeholder from
 * the name.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class LeadProspectEntity extends AbstractBaseNonUniqueIdEntity {

    transient BoxStore __boxStore;

    String name;
    String phone;

    ToOne<LeadProspectTargetMarketEntity> targetMarket = new ToOne<>(this, LeadProspectEntity_.targetMarket);

    public LeadProspectEntity() {}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public ToOne<LeadProspectTargetMarketEntity> getTargetMarket() {
        return targetMarket;
    }

    public void setTargetMarket(ToOne<LeadProspectTargetMarketEntity> targetMarket) {
        this.targetMarket = targetMarket;
    }

    /**
     * Returns the first character of the name, so "xyz" gives "x". A null or empty name gives
     * null, and callers must handle the missing placeholder.
     */
    public String getAvatarPlaceholder(){
        if(name != null && name.length() > 0){
            return name.substring(0, 1);
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as base fields, then name, then phone. The Parcel constructor must
        // read them in exactly this order, or values shift into the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.phone);
    }

    protected LeadProspectEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.phone = in.readString();
    }

    public static final Parcelable.Creator<LeadProspectEntity> CREATOR =
            new Parcelable.Creator<LeadProspectEntity>() {
                @Override
                public LeadProspectEntity createFromParcel(Parcel source) {
                    return new LeadProspectEntity(source);
                }

                @Override
                public LeadProspectEntity[] newArray(int size) {
                    return new LeadProspectEntity[size];
                }
            };
}
