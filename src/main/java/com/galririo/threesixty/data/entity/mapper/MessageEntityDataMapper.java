/*
 * Rebuilds stored push messages as domain messages. The JSON text in each row is parsed with Gson
 * into a MessageBiz, and then the row's own id, read flag and receive time are written over
 * whatever the JSON held. The list method runs each non-null row through the single-row method, in
 * order.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.db.schema.AaMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.galririo.threesixty.domain.model.message.MessageBiz;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Maps the stored push messages to the domain. A row keeps the whole message as JSON text; the
 * id, the read state and the receive time come from the row. Broken text leaves only those set.
 */
public class MessageEntityDataMapper {

    private final ProductEntityDataMapper mProductEntityDataMapper;
    private final Gson mGson = new Gson();

    @Inject
    public MessageEntityDataMapper(ProductEntityDataMapper productEntityDataMapper) {
        mProductEntityDataMapper = productEntityDataMapper;
    }

    public MessageBiz transform(AaMessage message) {
        if (message == null) {
            return null;
        }
        // Gson returns null for empty text, and a parse error is caught, so both cases fall
        // through to a new empty MessageBiz below.
        MessageBiz biz = null;
        if (message.getData() != null) {
            try {
                biz = mGson.fromJson(message.getData(), MessageBiz.class);
            } catch (JsonParseException e) {
                biz = null;
            }
        }
        if (biz == null) {
            biz = new MessageBiz();
        }
        biz.setId(message.getId() != null ? String.valueOf(message.getId()) : null);
        biz.setRead(message.isRead());
        biz.setTime(message.getReceivedTime());
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, from
        // being shared. The pattern shows day/month/year and 24-hour time in the default time
        // zone.
        biz.setDisplayTime(new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                .format(new Date(message.getReceivedTime())));
        return biz;
    }

    public List<MessageBiz> transform(List<AaMessage> messages) {
        List<MessageBiz> result = new ArrayList<>();
        if (messages != null) {
            for (AaMessage message : messages) {
                if (message != null) {
                    result.add(transform(message));
                }
            }
        }
        return result;
    }
}
