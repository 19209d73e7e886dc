package com.galririo.threesixty.ecom.feature.message.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageView;
import com.galririo.threesixty.ecom.model.message.MessageModel;

/**
 * Loads the business setting, then lets the view open the message detail that fits the app type.
 */
public interface MessagePresenter extends Presenter<MessageView> {

    void loadBusinessSetting(MessageModel messageModel);
}
