/*
 * Maps the AaMessage table, one row per received message: a unique message id, a read flag, the
 * receipt time and the payload as JSON text. DatabaseApiImpl addresses messages by the row id
 * ActiveAndroid assigns, not by MessageId.
 */
package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Received push messages, kept as JSON.
 */
@Table(name = "AaMessage")
public class AaMessage extends Model {

    public static final String COLUMN_MESSAGE_ID = "MessageId";
    public static final String COLUMN_READ = "IsRead";
    public static final String COLUMN_RECEIVED_TIME = "ReceivedTime";
    public static final String COLUMN_DATA = "Data";

    @Column(name = COLUMN_MESSAGE_ID, unique = true)
    private String messageId;

    @Column(name = COLUMN_READ)
    private boolean read;

    @Column(name = COLUMN_RECEIVED_TIME)
    private long receivedTime;

    @Column(name = COLUMN_DATA)
    private String data;

    public AaMessage() {
        super();
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
