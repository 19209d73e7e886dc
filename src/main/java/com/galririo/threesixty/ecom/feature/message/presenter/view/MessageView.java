/*
 * Lets the presenter open a message's detail screen, passing an app type code that may be null.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.message.MessageModel;

public interface MessageView extends LoadDataView{

    void gotoMessageDetail(String appTypeCode, MessageModel messageModel);
}
