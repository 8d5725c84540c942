/*
 * Holds one chat message for local storage and for passing between Android components: its text,
 * three attachment locations, and to-one links to its creator and its room. ObjectBox stores it
 * through MessageEntityCursor, which reads the package-level fields directly and fills __boxStore
 * after each put so the ToOne links can load their targets. Parcelling writes the parent's state
 * first and then the four strings, and the parcel constructor reads them back in the same order.
 */
package com.talnonia.marketforceone.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.BoxStore;
import io.objectbox.relation.ToOne;

/**
 * Entity Message
 */
public class MessageEntity extends AbstractBaseUniqueIdEntity {

    public static final Parcelable.Creator<MessageEntity> CREATOR = new Parcelable.Creator<MessageEntity>() {
        @Override
        public MessageEntity createFromParcel(Parcel source) {
            return new MessageEntity(source);
        }

        @Override
        public MessageEntity[] newArray(int size) {
            return new MessageEntity[size];
        }
    };
    /**
     * Set by MessageEntityCursor after each put; transient keeps it out of Java serialization.
     */
    transient BoxStore __boxStore;

    String text;

    String attachmentLocalPathUri;

    String attachmentLocalStringUri;

    String attachmentRemoteUri;

    /**
     * MessageEntityCursor.put calls getTargetId on creator and room without a null check, so both
     * must stay non-null; give the setters a ToOne, never null.
     */
    @SuppressWarnings("NullableProblems")
    ToOne<MessageCreatorEntity> creator = new ToOne<>(this, MessageEntity_.creator);
    @SuppressWarnings("NullableProblems")
    ToOne<MessageRoomEntity> room = new ToOne<>(this, MessageEntity_.room);

    public MessageEntity() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAttachmentLocalPathUri() {
        return attachmentLocalPathUri;
    }

    public void setAttachmentLocalPathUri(String attachmentLocalPathUri) {
        this.attachmentLocalPathUri = attachmentLocalPathUri;
    }

    public String getAttachmentLocalStringUri() {
        return attachmentLocalStringUri;
    }

    public void setAttachmentLocalStringUri(String attachmentLocalStringUri) {
        this.attachmentLocalStringUri = attachmentLocalStringUri;
    }

    public String getAttachmentRemoteUri() {
        return attachmentRemoteUri;
    }

    public void setAttachmentRemoteUri(String attachmentRemoteUri) {
        this.attachmentRemoteUri = attachmentRemoteUri;
    }

    public ToOne<MessageCreatorEntity> getCreator() {
        return creator;
    }

    public void setCreator(ToOne<MessageCreatorEntity> creator) {
        this.creator = creator;
    }

    public ToOne<MessageRoomEntity> getRoom() {
        return room;
    }

    public void setRoom(ToOne<MessageRoomEntity> room) {
        this.room = room;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in MessageEntity(Parcel). The relations
        // are not parcelled, so an object rebuilt from a parcel gets new, empty ToOne links from
        // the field initialisers.
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
        dest.writeString(attachmentLocalPathUri);
        dest.writeString(attachmentLocalStringUri);
        dest.writeString(attachmentRemoteUri);
    }

    protected MessageEntity(Parcel in) {
        super(in);
        this.text = in.readString();
        attachmentLocalPathUri = in.readString();
        attachmentLocalStringUri = in.readString();
        attachmentRemoteUri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
