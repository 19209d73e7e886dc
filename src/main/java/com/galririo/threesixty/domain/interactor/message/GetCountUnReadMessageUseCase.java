/*
 * Emits the unread count straight from the message repository's countUnReadMessage, with no
 * parameter and no transformation. execute runs the query on the thread executor and delivers the
 * count and any error on the post-execution thread.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.MessageRepository;

import rx.Observable;

/**
 * Emits how many kept messages are unread.
 */
public class GetCountUnReadMessageUseCase extends BaseUseCase {

    private final MessageRepository mMessageRepository;

    public GetCountUnReadMessageUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        MessageRepository messageRepository) {
        super(threadExecutor, postExecutionThread);
        mMessageRepository = messageRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A new repository observable is requested on every execute.
        return mMessageRepository.countUnReadMessage();
    }
}
