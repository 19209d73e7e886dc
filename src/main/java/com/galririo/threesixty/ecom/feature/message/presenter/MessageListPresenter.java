/*
 * Contract for the message list: load the list, and delete or mark as read a single message picked
 * by its long id.
 */
package com.galririo.threesixty.ecom.feature.message.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageListView;

public interface MessageListPresenter extends Presenter<MessageListView> {

    void loadMessageList();

    void deleteMessage(long messageId);

    void markMessageAsRead(long messageId);
}
