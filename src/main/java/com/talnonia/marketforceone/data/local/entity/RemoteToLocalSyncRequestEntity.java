/*
 * Holds one request that names a remote endpoint and an action, on top of the fields of
 * AbstractBaseNonUniqueIdEntity, and can travel between Android components as a Parcel. The
 * ENDPOINT constants are upper-case names a caller can store in endpoint. Parceling writes the
 * base class fields first, then endpoint, then action. The Parcel constructor reads them back in
 * that same order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteToLocalSyncRequestEntity extends AbstractBaseNonUniqueIdEntity {


    // Remote endpoints
    public static final String ENDPOINT_USERS = "USERS";
    public static final String ENDPOINT_PRODUCTS = "PRODUCTS";
    public static final String ENDPOINT_CALCULATORS = "CALCULATORS";
    public static final String ENDPOINT_CUSTOMERS = "CUSTOMERS";
    public static final String ENDPOINT_CUSTOMERS_TARGET_MARKETS = "CUSTOMERS_TARGET_MARKETS";
    public static final String ENDPOINT_CUSTOMERS_SOURCES = "CUSTOMERS_SOURCES";
    public static final String ENDPOINT_CUSTOMERS_TYPES = "CUSTOMERS_TYPES";
    public static final String ENDPOINT_CUSTOMERS_TARGET_MARKETS_TYPES = "CUSTOMERS_TARGET_MARKETS_TYPES";
    public static final String ENDPOINT_SALES_VISITS = "SALES_VISITS";
    public static final String ENDPOINT_SALES_VISITS_TYPES = "SALES_VISITS_TYPES";
    public static final String ENDPOINT_SALES_TRIPS = "SALES_TRIPS";
    public static final String ENDPOINT_SALES_LEADS = "SALES_LEADS";
    public static final String ENDPOINT_SALES_LEADS_TYPES = "SALES_LEADS_TYPES";
    public static final String ENDPOINT_SALES_QUESTIONNAIRES = "SALES_QUESTIONNAIRES";
    public static final String ENDPOINT_LOCATIONS_AREAS = "LOCATIONS_AREAS";
    public static final String ENDPOINT_SALES_ROUTE_PLANS = "SALES_ROUTE_PLANS";
    public static final String ENDPOINT_SALES_FEEDBACK = "SALES_FEEDBACK";
    public static final String ENDPOINT_SALES_FEEDBACK_TYPES = "SALES_FEEDBACK_TYPES";
    public static final String ENDPOINT_MESSAGES = "MESSAGES";
    public static final String ENDPOINT_MESSAGES_ROOMS = "MESSAGES_ROOMS";

    /**
     * Package-private, so the generated cursor in this package reads it directly during put; a
     * null value leaves the stored property unset.
     */
    String endpoint;

    String action;

    /**
     * Leaves endpoint and action null until the setters or a parcel fill them.
     */
    public RemoteToLocalSyncRequestEntity() {
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors, for this parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Base fields must go first because the Parcel constructor calls super(in) before reading
        // endpoint and action; changing either order shifts every later read onto the wrong value.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.endpoint);
        parcel.writeString(this.action);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; a null string written there comes back
     * as null.
     */
    protected RemoteToLocalSyncRequestEntity(Parcel in) {
        super(in);
        this.endpoint = in.readString();
        this.action = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single objects and arrays of this type from a Parcel.
     */
    public static final Parcelable.Creator<RemoteToLocalSyncRequestEntity> CREATOR = new Parcelable.Creator<RemoteToLocalSyncRequestEntity>() {
        @Override
        public RemoteToLocalSyncRequestEntity createFromParcel(Parcel parcel) {
            return new RemoteToLocalSyncRequestEntity(parcel);
        }

        @Override
        public RemoteToLocalSyncRequestEntity[] newArray(int i) {
            // Returns an array of the requested size with every element null, as
            // Parcelable.Creator expects.
            return new RemoteToLocalSyncRequestEntity[i];
        }
    };
}
