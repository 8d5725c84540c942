/*
 * Stores one member of a room and travels as a Parcelable. Its ToOne link back to a RoomEntity is
 * mirrored by that room's roomMembers list. Its two checks compare the member's id with the room
 * creator and with the signed-in user from AuthDAO.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talnonia.marketforceone.data.local.dao.AuthDAO;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

public class RoomMemberEntity extends AbstractBaseNonUniqueIdEntity {

    public static final Parcelable.Creator<RoomMemberEntity> CREATOR = new Parcelable.Creator<RoomMemberEntity>() {
        @Override
        public RoomMemberEntity createFromParcel(Parcel source) {
            return new RoomMemberEntity(source);
        }

        @Override
        public RoomMemberEntity[] newArray(int size) {
            return new RoomMemberEntity[size];
        }
    };

    /**
     * RoomMemberEntityCursor sets this after every put. Being transient, it is not stored as a
     * property.
     */
    transient BoxStore __boxStore;
    String name;
    String code;

    /**
     * On put, the target's id is written to the roomId column.
     */
    ToOne<RoomEntity> room = new ToOne<>(this, RoomMemberEntity_.room);

    public RoomMemberEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ToOne<RoomEntity> getRoom() {
        return room;
    }

    public void setRoom(ToOne<RoomEntity> room) {
        this.room = room;
    }

    /**
     * Returns false when the member has no room target or the room has no creator. Otherwise it
     * compares createdBy with this member's id, so createdBy "u7" and id "u7" give true.
     */
    public boolean isRoomCreator() {

        if (room.getTarget() == null) {
            return false;
        }
        String createdById = room.getTarget()
                                 .getCreatedBy();
        return createdById != null && createdById.equals(getId());
    }

    public boolean isCurrentUser() {
        if (AuthDAO.getInstance()
                   .getCurrentUser()
                   .getId()
                   .equals(getId())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes only name and code after the base fields, so the room link is not parcelled.
        dest.writeString(this.name);
        dest.writeString(this.code);
    }

    protected RoomMemberEntity(Parcel in) {
        super(in);
        this.name = in.readString();
        this.code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
