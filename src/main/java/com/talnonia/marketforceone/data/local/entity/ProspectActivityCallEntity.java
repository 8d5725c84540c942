/*
 * Holds one phone call logged on a prospect activity: reason code, notes, start time, duration and
 * a to-one link to the parent activity. ObjectBox persists the fields through its cursor, and
 * Android passes copies through a Parcel. Reasons are stored as short codes but shown to users by
 * display name, and getReasonValue and getReasonDisplayName translate between the two sets of
 * constants. getStartTime(String) and getFormattedDuration turn the stored values into display
 * text and return null when a value is absent. Parcel writing and reading must keep the same field
 * order, after the base class's own fields.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

import java.util.Date;

public class ProspectActivityCallEntity extends AbstractBaseNonUniqueIdEntity {
    /**
     * The link to the parent activity. ObjectBox stores its target id in the activityId column,
     * and the cursor puts a target that still needs saving before this row.
     */
    ToOne<ProspectActivityEntity> activity = new ToOne<>(this, ProspectActivityCallEntity_.activity);
    String reason;
    String notes;
    Date startTime;
    /**
     * Treated as a count of seconds, going by the units getFormattedDuration attaches.
     */
    Long duration;
    /**
     * Set by the cursor after each put. Being transient keeps it out of the stored properties.
     */
    transient BoxStore __boxStore;
    public ProspectActivityCallEntity() {
    }
    public ToOne<ProspectActivityEntity> getActivity() {
        return this.activity;
    }
    public void setActivity(ToOne<ProspectActivityEntity> activity) {
        this.activity = activity;
    }
    public String getReason() {
        return this.reason;
    }
    public void setReason(String reason) {
        this.reason = reason;
    }
    public String getNotes() {
        return this.notes;
    }
    public void setNotes(String notes) {
        this.notes = notes;
    }
    public Date getStartTime() {
        return this.startTime;
    }
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }
    public Long getDuration() {
        return this.duration;
    }
    public void setDuration(Long duration) {
        this.duration = duration;
    }

    /**
     * Display names shown to users; each pairs with the stored code of the same suffix below.
     */
    public static final String REASON_INQUIRY = "Inquiry";
    public static final String REASON_SUPPORT = "Support";
    public static final String REASON_PROSPECTING = "Prospecting";
    public static final String REASON_DEMO = "Demo";
    public static final String REASON_NEGOTIATION = "Negotiation";
    public static final String REASON_ADMINISTRATIVE = "Administrative";

    /**
     * Codes saved in reason. Several are shortened, so "Prospecting" is saved as PROSPECT, not as
     * an upper-cased display name.
     */
    public static final String REASON_VALUE_INQUIRY = "INQUIRY";
    public static final String REASON_VALUE_SUPPORT = "SUPPORT";
    public static final String REASON_VALUE_PROSPECTING = "PROSPECT";
    public static final String REASON_VALUE_DEMO = "DEMO";
    public static final String REASON_VALUE_NEGOTIATION = "NEGO";
    public static final String REASON_VALUE_ADMINISTRATIVE = "ADMIN";

    /**
     * Maps a display name to its stored code, so "Demo" gives DEMO. An unknown name gives null,
     * and a null name throws NullPointerException from the string switch, so callers must pass a
     * value.
     */
    public static String getReasonValue(String displayName) {
        switch (displayName) {
            case REASON_INQUIRY:
                return REASON_VALUE_INQUIRY;
            case REASON_SUPPORT:
                return REASON_VALUE_SUPPORT;
            case REASON_PROSPECTING:
                return REASON_VALUE_PROSPECTING;
            case REASON_DEMO:
                return REASON_VALUE_DEMO;
            case REASON_NEGOTIATION:
                return REASON_VALUE_NEGOTIATION;
            case REASON_ADMINISTRATIVE:
                return REASON_VALUE_ADMINISTRATIVE;
        }
        return null;
    }

    /**
     * The reverse of getReasonValue for the stored reason. Null or an unrecognised code yields
     * null, so a row saved with any other code shows no reason.
     */
    public String getReasonDisplayName() {
        if (reason == null)
            return null;
        switch (reason) {
            case REASON_VALUE_INQUIRY:
                return REASON_INQUIRY;
            case REASON_VALUE_SUPPORT:
                return REASON_SUPPORT;
            case REASON_VALUE_PROSPECTING:
                return REASON_PROSPECTING;
            case REASON_VALUE_DEMO:
                return REASON_DEMO;
            case REASON_VALUE_NEGOTIATION:
                return REASON_NEGOTIATION;
            case REASON_VALUE_ADMINISTRATIVE:
                return REASON_ADMINISTRATIVE;
        }
        return null;
    }

    /**
     * Formats startTime with the Android DateFormat pattern given, for example "dd/MM/yyyy", and
     * returns null when no start time is set.
     */
    public String getStartTime(String format) {
        if (startTime == null)
            return null;
        return DateFormat.format(format, startTime).toString();
    }

    /**
     * Picks the largest unit that fits. Up to 60 gives plain seconds, 125 gives "2m 5s" and 3725
     * gives "1h 2m 5s". Anything above 86400 falls back to raw seconds, such as "90000s".
     */
    public String getFormattedDuration() {
        if (duration == null)
            return null;
        if (duration <= 60) {
            return String.valueOf(duration).concat("s");
        } else if (duration <= 3600) {
            // The minute text is parsed back to subtract whole minutes, which leaves 0 to 59
            // seconds. Exactly 3600 therefore prints "60m 0s".
            String minutes = String.valueOf((int) (duration / 60));
            String seconds = String.valueOf(duration - (Integer.parseInt(minutes) * 60));
            return minutes.concat("m ").concat(seconds).concat("s");
        } else if (duration <= 86400) {
            // Example 3725: 3725 / 3600 = 1 hour, 3725 % 3600 = 125 gives 2 minutes, and 3725 % 60
            // = 5 seconds.
            String hours = String.valueOf(((int) (duration / 3600)));
            // minutes within the current hour
            String minutes = String.valueOf(((int) ((duration % 3600) / 60)));
            String seconds = String.valueOf(duration % 60);
            return hours.concat("h ").concat(minutes).concat("m ").concat(seconds).concat("s");
        } else {
            // Durations longer than a day are not split into days or hours.
            return String.valueOf(duration).concat("s");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, and the Parcel constructor reads them back with super(in) in the
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.reason);
        dest.writeString(this.notes);
        // A Parcel cannot hold a null long, so a missing start time is written as -1 and read back
        // as null.
        dest.writeLong(this.startTime != null ? this.startTime.getTime() : -1);
        // writeValue tags the value, so a null duration survives the round trip, which writeLong
        // could not do.
        dest.writeValue(this.duration);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The activity relation is not
     * in the Parcel, so a copy built here starts with the fresh ToOne from the field initializer.
     */
    protected ProspectActivityCallEntity(Parcel in) {
        super(in);
        this.reason = in.readString();
        this.notes = in.readString();
        long tmpStartTime = in.readLong();
        this.startTime = tmpStartTime == -1 ? null : new Date(tmpStartTime);
        this.duration = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable to rebuild single instances and arrays on the receiving side.
     */
    public static final Parcelable.Creator<ProspectActivityCallEntity> CREATOR = new Parcelable.Creator<ProspectActivityCallEntity>() {
        @Override
        public ProspectActivityCallEntity createFromParcel(Parcel source) {
            return new ProspectActivityCallEntity(source);
        }

        @Override
        public ProspectActivityCallEntity[] newArray(int size) {
            return new ProspectActivityCallEntity[size];
        }
    };
}
