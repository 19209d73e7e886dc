/*
 * Presents the message list: each action hands a fresh subscriber to one of three injected use
 * cases, and that subscriber's callbacks report back to the view given through setView. Loading
 * maps domain messages to view models before rendering. Deleting and marking as read pass the
 * message id as the use case parameter; on a true result they reload the whole list and then
 * notify the view. Every error path turns the exception into display text using the view's
 * context. The view is used without a null check, so setView must run before results arrive, and
 * destroy unsubscribes all three use cases.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageListView;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;

import java.util.List;

public class MessageListPresenterImp extends BasePresenter implements MessageListPresenter {

    private final BaseUseCase mGetAllMessageUseCase;
    private final BaseUseCase mDeleteMessageUseCase;
    private final BaseUseCase mMarkMessageAsReadUseCase;
    private final MessageModelDataMapper mMapper;

    private MessageListView mView;

    public MessageListPresenterImp(BaseUseCase getAllMessageUseCase,
            BaseUseCase deleteMessageUseCase,
            BaseUseCase markMessageAsReadUseCase,
            MessageModelDataMapper messageModelDataMapper) {
        mGetAllMessageUseCase = getAllMessageUseCase;
        mDeleteMessageUseCase = deleteMessageUseCase;
        mMarkMessageAsReadUseCase = markMessageAsReadUseCase;
        mMapper = messageModelDataMapper;
    }

    @Override
    public void loadMessageList() {
        mGetAllMessageUseCase.execute(new LoadMessageListSubscriber());
    }

    @Override
    public void deleteMessage(long messageId) {
        // The parameter must be set before execute so that the use case acts on this id;
        // markMessageAsRead follows the same order.
        mDeleteMessageUseCase.setParameter(messageId);
        mDeleteMessageUseCase.execute(new DeleteMessageSubscriber());
    }

    @Override
    public void markMessageAsRead(long messageId) {
        mMarkMessageAsReadUseCase.setParameter(messageId);
        mMarkMessageAsReadUseCase.execute(new MarkMessageAsReadSubscriber());
    }

    /**
     * Releases the subscriptions of all three use cases; call it when the view goes away.
     */
    @Override
    public void destroy() {
        mGetAllMessageUseCase.unsubscribe();
        mDeleteMessageUseCase.unsubscribe();
        mMarkMessageAsReadUseCase.unsubscribe();
    }

    @Override
    public void setView(MessageListView view) {
        mView = view;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    private class DeleteMessageSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            // The Throwable is cast to Exception to build the bundle, so the use cases are
            // expected to emit only Exception subclasses; the other two subscribers do the same.
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            // A false result is ignored, with no reload and no view callback. On true, the reload
            // is started before the view hears of the removal, and the new list arrives later
            // through LoadMessageListSubscriber.
            if (isSuccess) {
                loadMessageList();
                mView.onRemoveMessageSuccess();
            }
        }
    }

    private class LoadMessageListSubscriber extends DefaultSubscriber<List<MessageBiz>> {
        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(List<MessageBiz> messageList) {
            // A null list is passed on as null rather than mapped, so renderMessageList must cope
            // with null as well as with an empty list.
            if (messageList != null) {
                mView.renderMessageList(mMapper.transform(messageList));
            } else {
                mView.renderMessageList(null);
            }
        }
    }

    public class MarkMessageAsReadSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            if (isSuccess) {
                loadMessageList();
                mView.onMarkMessageAsRead();
            }
        }
    }

    /**
     * Builds the text from the bundled exception with the view's context, so the view must be
     * attached and able to give a context whenever an error arrives.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mView.getContext(),
                errorBundle.getException());
        mView.showError(errorMessage);
    }
}
