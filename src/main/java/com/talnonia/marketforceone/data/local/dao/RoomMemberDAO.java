/*
 * Reads the room members stored in the ObjectBox store for one room. getInstance builds a new DAO
 * on each call, and each DAO takes its Box from the shared box store.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.RoomMemberEntity;
import com.talnonia.marketforceone.data.local.entity.RoomMemberEntity_;

import io.objectbox.Box;

import java.util.List;

public class RoomMemberDAO {
    private final Box<RoomMemberEntity> roomMemberEntityBox;

    private RoomMemberDAO() {
        roomMemberEntityBox = MFFSObjectbox.getBoxStore().boxFor(RoomMemberEntity.class);
    }

    public static RoomMemberDAO getInstance() {
        return new RoomMemberDAO();
    }

    public List<RoomMemberEntity> get(long roomId) {
        // Matches roomId exactly and sorts by name ascending. A room with no stored members gives
        // an empty list, not null.
        return roomMemberEntityBox.query().equal(RoomMemberEntity_.roomId,roomId).order(RoomMemberEntity_.name).build().find();
    }
}
