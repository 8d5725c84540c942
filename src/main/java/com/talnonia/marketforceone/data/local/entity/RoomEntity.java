/*
 * Models a chat room that is stored in ObjectBox and passed between Android components as a
 * Parcelable, with its members held in a ToMany relation. The display helpers combine stored
 * fields with the current user from AuthDAO and the latest message from MessageDAO. writeToParcel
 * and the Parcel constructor must keep the same field order. The member relation and the box store
 * are not carried in the parcel.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateFormat;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.dao.MessageDAO;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToMany;

import java.util.Date;

public class RoomEntity extends AbstractBaseUniqueIdEntity {

    public static final String TYPE_PRIVATE = "PRIVATE";
    public static final String TYPE_CHANNEL = "CHANNEL";
    public static final String TYPE_GROUP = "GROUP";

    static public final Parcelable.Creator<RoomEntity> CREATOR = new Parcelable.Creator<RoomEntity>() {
        @Override
        public RoomEntity createFromParcel(Parcel source) {
            return new RoomEntity(source);
        }

        @Override
        public RoomEntity[] newArray(int size) {
            return new RoomEntity[size];
        }
    };
    /**
     * RoomEntityCursor sets this after every put. Because it is transient, it is not stored as a
     * property.
     */
    transient BoxStore __boxStore;
    /**
     * This list is back-linked to each member's room ToOne through RoomEntity_.roomMembers.
     * Changes made here are applied by the cursor when the room is put.
     */
    ToMany<RoomMemberEntity> roomMembers = new ToMany<>(this, RoomEntity_.roomMembers);
    String name;
    String type;
    Boolean readOnly;
    String recentMessageText;
    Date recentMessageCreatedAt;
    Boolean viewed;

    public RoomEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReadOnly(Boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getRecentMessageText() {
        return recentMessageText;
    }

    public void setRecentMessageText(String recentMessageText) {
        this.recentMessageText = recentMessageText;
    }

    public Date getRecentMessageCreatedAt() {
        return recentMessageCreatedAt;
    }

    public void setRecentMessageCreatedAt(Date recentMessageCreatedAt) {
        this.recentMessageCreatedAt = recentMessageCreatedAt;
    }

    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }

    public ToMany<RoomMemberEntity> getRoomMembers() {
        return roomMembers;
    }

    public void setRoomMembers(ToMany<RoomMemberEntity> roomMembers) {
        this.roomMembers = roomMembers;
    }

    /**
     * Picks a title in three steps. First, the explicit name if one is set. Otherwise, only when
     * there are exactly two members, the name of the member whose id differs from the current
     * user's. Otherwise, the msg_no_subject string. For example, a room with three members and no
     * name returns the default string.
     */
    public String getSubject() {
        // 优先显示定义的群组名称
        if (name != null) {
            return name;
        }

        // 其次显示对方名称
        if (roomMembers.size() == 2) {
            for (RoomMemberEntity roomMemberEntity : roomMembers) {
                if (!roomMemberEntity.getId()
                                     .equals(AuthDAO.getInstance()
                                                    .getCurrentUser()
                                                    .getId())) {
                    return roomMemberEntity.getName();
                }
            }
        }

        // 显示默认提示
        return MF1Application.getContext()
                             .getString(R.string.msg_no_subject);
    }

    /**
     * Formats the date with an Android DateFormat pattern, so "HH:mm" for a message at 14:05 gives
     * "14:05". A missing date yields an empty string rather than null.
     */
    public String getRecentMessageCreatedAt(String format) {
        if (recentMessageCreatedAt == null) {
            return "";
        }
        CharSequence time = DateFormat.format(format, recentMessageCreatedAt);
        return time.toString();
    }

    /**
     * The result comes from type alone, so a CHANNEL room reports true whatever the stored
     * readOnly field holds.
     */
    public Boolean isReadOnly() {
        return type.equals(TYPE_CHANNEL);
    }

    /**
     * An unset flag counts as not viewed, so the result is never null.
     */
    public Boolean isViewed() {
        return viewed != null && viewed;
    }

    /**
     * Looks the message up by the room's string id, not by its localId.
     */
    public MessageEntity getRecentMessage() {
        return MessageDAO.getInstance()
                         .getRecentMessage(id);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeValue(this.readOnly);
        dest.writeString(this.recentMessageText);
        // -1 stands in for a null date, and the Parcel constructor maps it back to null.
        dest.writeLong(this.recentMessageCreatedAt != null ? this.recentMessageCreatedAt.getTime() : -1);
        dest.writeValue(this.viewed);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, after the base class has
     * read its own.
     */
    protected RoomEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readString();
        this.readOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.recentMessageText = in.readString();
        long tmpRecentMessageCreatedAt = in.readLong();
        this.recentMessageCreatedAt = tmpRecentMessageCreatedAt == -1 ? null : new Date(tmpRecentMessageCreatedAt);
        this.viewed = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
