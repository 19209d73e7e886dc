/*
 * Keeps received messages in a local database store. Reads go through the message mapper to become
 * domain objects, while deletes, read-marking and counting return the store's results directly.
 * Saving serializes the domain message with a Gson instance held by the repository and turns the
 * store's returned id into a success flag. Each call asks the source factory for a new database
 * store.
 */
package com.galririo.threesixty.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.db.schema.AaMessage;
import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.message.MessageDataSourceFactory;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.repository.MessageRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * The received push messages. A message is stored as its JSON text, unread, at its receive time.
 */
@Singleton
public class MessageDataRepository implements MessageRepository {

    private final Context mContext;
    private final MessageDataSourceFactory mMessageDataSourceFactory;
    private final MessageEntityDataMapper mMessageEntityDataMapper;
    /**
     * A single Gson instance is reused by every saveMessage call.
     */
    private final Gson mGson = new Gson();

    @Inject
    public MessageDataRepository(Context context, MessageDataSourceFactory messageDataSourceFactory,
                                 MessageEntityDataMapper messageEntityDataMapper) {
        mContext = context;
        mMessageDataSourceFactory = messageDataSourceFactory;
        mMessageEntityDataMapper = messageEntityDataMapper;
    }

    @Override
    public Observable<List<MessageBiz>> loadAllMessage() {
        return mMessageDataSourceFactory.createDatabaseStore().getAllMessages()
                .map(mMessageEntityDataMapper::transform);
    }

    /**
     * A null id, or an unknown one, gives null.
     */
    @Override
    public Observable<MessageBiz> getMessage(Long id) {
        // Returns early, without creating or touching a store.
        if (id == null) {
            return Observable.just(null);
        }
        return mMessageDataSourceFactory.createDatabaseStore().getMessage(id)
                .map(mMessageEntityDataMapper::transform);
    }

    @Override
    public Observable<Boolean> deleteMessage(long id) {
        return mMessageDataSourceFactory.createDatabaseStore().deleteMessage(id);
    }

    @Override
    public Observable<Boolean> markMessageAsRead(long id) {
        return mMessageDataSourceFactory.createDatabaseStore().markMessageAsRead(id);
    }

    @Override
    public Observable<Integer> countUnReadMessage() {
        return mMessageDataSourceFactory.createDatabaseStore().countUnreadMessages();
    }

    @Override
    public Observable<Boolean> saveMessage(MessageBiz message) {
        AaMessage row = new AaMessage();
        row.setRead(false);
        // A time of zero or less counts as missing and is replaced by the current clock. For
        // example, a time of 0 stores the current time, while a time of 1700 stores 1700.
        row.setReceivedTime(message.getTime() > 0 ? message.getTime() : System.currentTimeMillis());
        // The whole domain object is serialized, so every field Gson can reach ends up in the
        // stored text.
        row.setData(mGson.toJson(message));
        // Success means the store returned a positive id. A null, zero or negative id gives false.
        return mMessageDataSourceFactory.createDatabaseStore().saveMessage(row)
                .map(id -> id != null && id > 0);
    }
}
