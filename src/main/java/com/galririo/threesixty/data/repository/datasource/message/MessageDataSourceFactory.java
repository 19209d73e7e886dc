/*
 * Returns a new MessageDataDatabaseStore on each createDatabaseStore call, so all stores made here
 * read and write through the same injected DatabaseApi.
 */
package com.galririo.threesixty.data.repository.datasource.message;

import android.content.Context;

import com.galririo.threesixty.data.db.DatabaseApi;

import javax.inject.Inject;

/**
 * Builds the message store.
 */
public class MessageDataSourceFactory {

    private final Context mContext;
    private final DatabaseApi mDatabaseApi;

    @Inject
    public MessageDataSourceFactory(Context context, DatabaseApi databaseApi) {
        mContext = context;
        mDatabaseApi = databaseApi;
    }

    public MessageDataStore createDatabaseStore() {
        return new MessageDataDatabaseStore(mDatabaseApi);
    }
}
