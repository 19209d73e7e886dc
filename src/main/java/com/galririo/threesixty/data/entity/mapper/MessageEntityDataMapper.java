package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.db.schema.AaMessage;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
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
 * Maps the stored push messages to the domain. A message keeps the product it tells of as JSON
 * text; broken text leaves the product unset.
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
        MessageBiz biz = new MessageBiz();
        biz.setTime(message.getReceivedTime());
        biz.setDisplayTime(new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                .format(new Date(message.getReceivedTime())));
        if (message.getData() != null) {
            try {
                ProductItemData product = mGson.fromJson(message.getData(), ProductItemData.class);
                biz.setProduct(mProductEntityDataMapper.transform(product));
            } catch (JsonParseException e) {
                biz.setProduct(null);
            }
        }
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
