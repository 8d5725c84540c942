/*
 * Messaging room filled by Gson. Its members are full User objects. The Boolean flags are boxed,
 * so they are null when the JSON leaves them out.
 */
package com.talnonia.marketforceone.data.remote.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A messaging room with its members.
 */
public class Room extends AbstractBaseResponseModel {

    @SerializedName("name")
    String name;

    @SerializedName("type")
    String type;

    /**
     * Callers that unbox getReadOnly or getViewed must check for null first.
     */
    @SerializedName("read_only")
    Boolean readOnly;

    @SerializedName("viewed")
    Boolean viewed;

    @SerializedName("members_info")
    List<User> membersInfo;


    public Room() {
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Boolean getReadOnly() {
        return readOnly;
    }

    public Boolean getViewed() {
        return viewed;
    }

    public List<User> getMembersInfo() {
        return membersInfo;
    }
}
