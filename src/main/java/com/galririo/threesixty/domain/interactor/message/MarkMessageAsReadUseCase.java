/*
 * Marks one stored message as read through the message repository and emits that observable's
 * result. The id must be set before execute, since buildUseCaseObservable reads it when the chain
 * is built.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.MessageRepository;

import rx.Observable;

/**
 * Marks a kept message as read. Parameter: the message id (a long).
 */
public class MarkMessageAsReadUseCase extends BaseUseCase {

    private final MessageRepository mMessageRepository;

    /**
     * Starts at 0, which is the id sent if setParameter was skipped.
     */
    private long mMessageId;

    public MarkMessageAsReadUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        mMessageRepository = messageRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // Only a Long is accepted: an Integer throws ClassCastException and null throws
        // NullPointerException when unboxed.
        mMessageId = (Long) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mMessageRepository.markMessageAsRead(mMessageId);
    }
}
