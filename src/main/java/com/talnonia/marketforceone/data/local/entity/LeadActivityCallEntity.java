/*
 * Represents one phone call logged under a lead activity and stored with ObjectBox, linked to its
 * parent activity through a to-one relation. The reason field holds short codes, and two switch
 * methods translate between those codes and the display labels. Start time and duration are turned
 * into text on demand. For parceling, the base class fields go first and then this class's fields,
 * with -1 standing for a null start time or duration.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

import java.util.Date;

public class LeadActivityCallEntity extends AbstractBaseNonUniqueIdEntity {

    /**
     * Display labels; each one pairs with exactly one stored code below, and getReasonValue and
     * getReasonDisplayName translate between the two sets by exact, case-sensitive match.
     */
    public static final String REASON_INQUIRY = "Inquiry";
    public static final String REASON_SUPPORT = "Support";
    public static final String REASON_PROSPECTING = "Prospecting";
    public static final String REASON_DEMO = "Demo";
    public static final String REASON_NEGOTIATION = "Negotiation";
    public static final String REASON_ADMINISTRATIVE = "Administrative";

    /**
     * Stored codes; this is the form the reason field holds, so reason is expected to be one of
     * these rather than a label.
     */
    public static final String REASON_VALUE_SUPPORT = "SUPPORT";
    public static final String REASON_VALUE_PROSPECTING = "PROSPECT";
    public static final String REASON_VALUE_DEMO = "DEMO";
    public static final String REASON_VALUE_NEGOTIATION = "NEGO";
    public static final String REASON_VALUE_ADMINISTRATIVE = "ADMIN";
    public static final String REASON_VALUE_INQUIRY = "INQUIRY";

    /**
     * Set by the cursor's attachEntity after every put, pointing the entity at the store that
     * wrote it.
     */
    transient BoxStore __boxStore;

    // One To One relation
    ToOne<LeadActivityEntity> activity = new ToOne<>(this, LeadActivityCallEntity_.activity);

    String reason;
    String notes;
    Date startTime;
    /**
     * Length of the call in seconds, as getFormattedDuration reads it; null means the length was
     * never set.
     */
    Long duration;

    public LeadActivityCallEntity() {
    }

    public ToOne<LeadActivityEntity> getActivity() {
        return activity;
    }

    public void setActivity(ToOne<LeadActivityEntity> activity) {
        this.activity = activity;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    /**
     * Maps a label to its stored code, e.g. "Negotiation" gives "NEGO"; an unknown label gives
     * null, and a null argument throws NullPointerException because a string switch calls
     * hashCode.
     */
    public static String getReasonValue(String displayName)  {
        switch (displayName) {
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
            case REASON_INQUIRY:
                return REASON_VALUE_INQUIRY;
            default:
                return null;
        }
    }

    /**
     * Reverse of getReasonValue; the null check is needed because switching on a null string would
     * throw, and an unrecognized code also yields null.
     */
    public String getReasonDisplayName() {
        if (reason == null)
            return null;
        switch (reason) {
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
            case REASON_VALUE_INQUIRY:
                return REASON_INQUIRY;
            default:
                return null;
        }
    }

    /**
     * Formats the start time with the given android.text.format.DateFormat pattern, or returns
     * null when no start time is set.
     */
    public String getStartTime(String format) {
        if (startTime != null)
            return DateFormat.format(format, startTime).toString();
        return null;
    }

    /**
     * Examples: 45 gives "45s" and 60 still gives "60s"; 125 gives 2 minutes and "2m 5s"; 3600
     * gives "60m 0s"; 3725 gives "1h 2m 5s"; anything over 86400, such as 90000, falls back to
     * "90000s".
     */
    public String getFormattedDuration() {
        if (duration == null)
            return null;
        if (duration <= 60) {
            return String.valueOf(duration).concat("s");
        } else if (duration <= 3600) {
            int minutes = (int) (duration / 60);
            return String.valueOf(minutes).concat("m ")
                    .concat(String.valueOf((duration - (minutes * 60)))).concat("s");
        } else if (duration <= 86400) {
            int hours = (int) (duration / 3600);
            int minutes = (int) ((duration % 3600) / 60);
            return String.valueOf(hours).concat("h ")
                    .concat(String.valueOf(minutes)).concat("m ")
                    .concat(String.valueOf((duration % 60))).concat("s");
        } else {
            return String.valueOf(duration).concat("s");
        }
    }

    /**
     * Required by Parcelable so that an Android Parcel can rebuild the entity through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<LeadActivityCallEntity> CREATOR = new Parcelable.Creator<LeadActivityCallEntity>() {
        @Override
        public LeadActivityCallEntity createFromParcel(Parcel in) {
            return new LeadActivityCallEntity(in);
        }

        @Override
        public LeadActivityCallEntity[] newArray(int size) {
            return new LeadActivityCallEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(reason);
        dest.writeString(notes);
        // -1 marks null, so a real start time of -1 ms or a duration of -1 also reads back as
        // null.
        dest.writeLong(startTime != null ? startTime.getTime() : -1);
        dest.writeLong(duration != null ? duration : -1);
    }

    /**
     * Must read in exactly the order writeToParcel writes: base fields through super, then reason,
     * notes, start time and duration.
     */
    protected LeadActivityCallEntity(Parcel in) {
        super(in);
        reason = in.readString();
        notes = in.readString();
        long tmpStartTime = in.readLong();
        startTime = tmpStartTime != -1 ? new Date(tmpStartTime) : null;
        long tmpDuration = in.readLong();
        duration = tmpDuration != -1 ? tmpDuration : null;
    }
}
