/*
 * Marks a confirmed message as read and then asks the view to open its detail; a null message, or
 * one with no id, skips the marking and opens the detail right away. The use case is unsubscribed
 * in destroy, and setView must come first since mView is used unchecked.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.ConfirmMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.ConfirmMessageView;
import com.galririo.threesixty.ecom.model.message.MessageModel;

/**
 * A confirmed message counts as read. The detail opens whether or not marking it succeeded.
 */
public class ConfirmMessagePresenterImp extends BasePresenter implements ConfirmMessagePresenter {

    private final BaseUseCase mMarkMessageAsReadUseCase;

    private ConfirmMessageView mView;

    public ConfirmMessagePresenterImp(BaseUseCase markMessageAsReadUseCase) {
        mMarkMessageAsReadUseCase = markMessageAsReadUseCase;
    }

    @Override
    public void setView(ConfirmMessageView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mMarkMessageAsReadUseCase.unsubscribe();
    }

    @Override
    public void showMessageDetail(MessageModel messageModel) {
        if (messageModel == null || messageModel.getId() == null) {
            mView.showMessageDetail();
            return;
        }
        // The detail opens only from the subscriber, so it waits until marking finishes or fails.
        mMarkMessageAsReadUseCase.setParameter(Long.valueOf(messageModel.getId()));
        mMarkMessageAsReadUseCase.execute(new MarkMessageAsReadSubscriber());
    }

    private class MarkMessageAsReadSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.showMessageDetail();
        }

        /**
         * The Boolean result is ignored; false still opens the detail.
         */
        @Override
        public void onNext(Boolean isSuccess) {
            mView.showMessageDetail();
        }
    }
}
