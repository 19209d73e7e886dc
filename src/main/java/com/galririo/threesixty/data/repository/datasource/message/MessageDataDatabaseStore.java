/*
 * Implements MessageDataStore by forwarding each call unchanged to the injected DatabaseApi and
 * returning its Observable. Threading, empty results and errors all follow DatabaseApi, and this
 * store adds no caching or mapping of its own.
 */
package com.galririo.threesixty.data.repository.datasource.message;

import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.db.schema.AaMessage;

import java.util.List;

import rx.Observable;

/**
 * The received push messages in the local database.
 */
public class MessageDataDatabaseStore implements MessageDataStore {

    private final DatabaseApi mDatabaseApi;

    public MessageDataDatabaseStore(DatabaseApi databaseApi) {
        mDatabaseApi = databaseApi;
    }

    @Override
    public Observable<Long> saveMessage(AaMessage message) {
        return mDatabaseApi.saveMessage(message);
    }

    @Override
    public Observable<List<AaMessage>> getAllMessages() {
        return mDatabaseApi.getAllMessages();
    }

    @Override
    public Observable<AaMessage> getMessage(long id) {
        // The id lookup is DatabaseApi.getMessageById; the store passes the id through without
        // checking it.
        return mDatabaseApi.getMessageById(id);
    }

    @Override
    public Observable<Boolean> deleteMessage(long id) {
        return mDatabaseApi.deleteMessage(id);
    }

    @Override
    public Observable<Boolean> markMessageAsRead(long id) {
        return mDatabaseApi.markMessageAsRead(id);
    }

    @Override
    public Observable<Integer> countUnreadMessages() {
        return mDatabaseApi.countUnreadMessages();
    }
}
