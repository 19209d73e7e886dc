/*
 * Stores a received message through the message repository's saveMessage, and the subscriber gets
 * that observable's result on the post-execution thread. The message comes from setParameter and
 * must be set before execute, because it is read when execute builds the chain.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;

import rx.Observable;

/**
 * Keeps a received push message on the device. Parameter: the message.
 */
public class SaveMessageUseCase extends BaseUseCase {

    private final MessageRepository mMessageRepository;

    private MessageBiz mMessage;

    /**
     * Only the message repository is kept by this constructor; the app repository argument is not
     * stored.
     */
    public SaveMessageUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              MessageRepository messageRepository,
                              AppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        mMessageRepository = messageRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-MessageBiz argument throws ClassCastException, while null is kept and handed to
        // saveMessage.
        mMessage = (MessageBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mMessageRepository.saveMessage(mMessage);
    }
}
