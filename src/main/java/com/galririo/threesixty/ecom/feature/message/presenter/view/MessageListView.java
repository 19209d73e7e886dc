/*
 * Callbacks for the inbox screen: the list to render, plus notices after a message is removed or
 * marked as read.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import java.util.List;

public interface MessageListView extends LoadDataView {

    /**
     * messages may be null.
     */
    void renderMessageList(List<MessageModel> messages);

    void onRemoveMessageSuccess();

    void onMarkMessageAsRead();
}
