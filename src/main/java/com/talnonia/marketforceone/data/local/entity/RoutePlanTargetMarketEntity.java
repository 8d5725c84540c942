/*
 * Stores one target market of a route plan locally as a name with optional coordinates, linked to
 * its parent RoutePlanEntity through a ToOne relation. The same fields also travel between Android
 * components as a Parcelable. writeToParcel writes the base-class fields, then name, latitude and
 * longitude, and the Parcel constructor reads them back in that order, so both sides must change
 * together. getLatLngString joins the two coordinates into one string.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

@Entity
public class RoutePlanTargetMarketEntity extends AbstractBaseNonUniqueIdEntity {
    public ToOne<RoutePlanEntity> getRoutePlan() {
        return routePlan;
    }

    public void setRoutePlan(ToOne<RoutePlanEntity> routePlan) {
        this.routePlan = routePlan;
    }

    // Set by the cursor so the relation can be resolved against the store
    transient BoxStore __boxStore;

    /**
     * The relation is bound to this object and to the routePlan RelationInfo, which stores its
     * target id in the routePlanId property. It is not parcelled, so an unparcelled copy starts
     * with an empty relation.
     */
    ToOne<RoutePlanEntity> routePlan = new ToOne<>(this, RoutePlanTargetMarketEntity_.routePlan);

    String name;

    Double latitude;
    Double longitude;


    public RoutePlanTargetMarketEntity() {}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getLatLngString() {
        String latLngString = null;

        // Returns null unless both coordinates are set. For latitude 1.5 and longitude 2.25 the
        // result is "1.5", then the chr_comma string resource, then "2.25".
        if(latitude != null && longitude != null) {
            latLngString = String.valueOf(latitude)
                    .concat(MF1Application.getContext().getString(R.string.chr_comma))
                    .concat(String.valueOf(longitude));
        }

        return latLngString;
    }


    //region Parcelable implementation
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
    }

    protected RoutePlanTargetMarketEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        // readValue gives back null where writeValue wrote a null, so a missing coordinate
        // survives the round trip.
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<RoutePlanTargetMarketEntity> CREATOR = new Parcelable.Creator<RoutePlanTargetMarketEntity>() {
        @Override
        public RoutePlanTargetMarketEntity createFromParcel(Parcel source) {
            return new RoutePlanTargetMarketEntity(source);
        }

        @Override
        public RoutePlanTargetMarketEntity[] newArray(int size) {
            return new RoutePlanTargetMarketEntity[size];
        }
    };
    //endregion
}
