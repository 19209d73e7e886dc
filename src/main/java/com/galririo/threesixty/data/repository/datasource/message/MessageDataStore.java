/*
 * Contract for stored push messages. After saving, each message is read, deleted or marked read by
 * its long id, and the unread total comes back as an Integer.
 */
package com.galririo.threesixty.data.repository.datasource.message;

import com.galririo.threesixty.data.db.schema.AaMessage;

import java.util.List;

import rx.Observable;

/**
 * The received push messages.
 */
public interface MessageDataStore {

    Observable<Long> saveMessage(AaMessage message);

    Observable<List<AaMessage>> getAllMessages();

    Observable<AaMessage> getMessage(long id);

    Observable<Boolean> deleteMessage(long id);

    Observable<Boolean> markMessageAsRead(long id);

    Observable<Integer> countUnreadMessages();
}
