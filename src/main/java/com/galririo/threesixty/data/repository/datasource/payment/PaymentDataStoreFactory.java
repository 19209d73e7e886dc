package com.galririo.threesixty.data.repository.datasource.payment;

import android.content.Context;

import com.galririo.threesixty.data.file.FileDataSource;

import javax.inject.Inject;

/**
 * Source of the payment stores. The payment calls themselves run through the app and checkout
 * repositories, so no store is built here yet.
 */
public class PaymentDataStoreFactory {

    private final Context mContext;
    private final FileDataSource mFileDataSource;

    @Inject
    public PaymentDataStoreFactory(Context context, FileDataSource fileDataSource) {
        mContext = context;
        mFileDataSource = fileDataSource;
    }
}
