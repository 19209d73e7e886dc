package com.galririo.threesixty.ecom.events.message;

import com.galririo.threesixty.ecom.model.message.MessageModel;

/**
 * A message screen request. Codes: 0 new push message, 1 open the carried message, 2 a message link was tapped, 3 close the drawer, 4 show the list, 5 a message was read.
 */
public class MessageEvent {
    private int mEvent;
    private MessageModel mMessageModel;

    public MessageEvent(int event) {
        this.mEvent = event;
    }

    public MessageEvent(int event, MessageModel messageModel) {
        this.mEvent = event;
        this.mMessageModel = messageModel;
    }

    public int getEvent() {
        return mEvent;
    }

    public MessageModel getMessageModel() {
        return mMessageModel;
    }
}
