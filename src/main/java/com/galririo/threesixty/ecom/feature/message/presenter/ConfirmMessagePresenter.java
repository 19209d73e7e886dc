package com.galririo.threesixty.ecom.feature.message.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.ConfirmMessageView;
import com.galririo.threesixty.ecom.model.message.MessageModel;

/**
 * Confirming a pushed message marks it as read and opens its detail.
 */
public interface ConfirmMessagePresenter extends Presenter<ConfirmMessageView> {

    void showMessageDetail(MessageModel messageModel);
}
