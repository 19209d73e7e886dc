package com.galririo.threesixty.ecom.base.presenter;

import android.content.Context;

import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.melridex.common.ProcessingState;

/**
 * Shared state of the presenters: the business setting they work with, and a processing state
 * that lets only one request of a kind run at a time.
 */
public abstract class BasePresenter {

    protected BusinessSettingModel mBusinessSettingModel;

    /**
     * DONE means idle. Any other value means a request is running, and which kind it is.
     */
    protected ProcessingState mProcessingState = ProcessingState.DONE;

    protected void updateProcessingStatus(ProcessingState processingState) {
        mProcessingState = processingState;
    }

    /**
     * True only when no request is running.
     */
    protected boolean isReadyToProcess() {
        return mProcessingState == ProcessingState.DONE;
    }

    /**
     * The text to show the user for a failure.
     */
    protected String getErrorMessage(Context context, Throwable error) {
        Exception exception = error instanceof Exception ? (Exception) error : new Exception(error);
        return ErrorMessageFactory.create(context, exception);
    }
}
