package com.talnonia.marketforceone.data.remote.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Posts a room, or patches its viewed flag. The server answers with the stored record, of which
 * only the id is read.
 */
public class RoomRequest {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("type")
    String type;

    @SerializedName("viewed")
    Boolean viewed;

    /**
     * User ids.
     */
    @SerializedName("members")
    List<String> members;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;


    public RoomRequest() {
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
