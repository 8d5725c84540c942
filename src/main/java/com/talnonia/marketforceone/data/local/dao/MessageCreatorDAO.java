/*
 * Saves message-creator entities into an ObjectBox box fetched from the MFFSObjectbox store;
 * inserting or updating is all it offers.
 */
package com.talnonia.marketforceone.data.local.dao;

import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.MessageCreatorEntity;

import io.objectbox.Box;
import io.objectbox.exception.UniqueViolationException;

public class MessageCreatorDAO {

    private Box<MessageCreatorEntity> messageCreatorEntityBox;

    private MessageCreatorDAO() {
        messageCreatorEntityBox = MFFSObjectbox.getBoxStore().boxFor(MessageCreatorEntity.class);
    }

    public static MessageCreatorDAO getInstance() {
        return new MessageCreatorDAO();
    }

    /**
     * Inserts when the entity's key is zero, otherwise overwrites, and returns the resulting key.
     */
    public long addOrUpdateMessageCreatorEntity(MessageCreatorEntity messageCreatorEntity) throws UniqueViolationException {
        return messageCreatorEntityBox.put(messageCreatorEntity);
    }

}
