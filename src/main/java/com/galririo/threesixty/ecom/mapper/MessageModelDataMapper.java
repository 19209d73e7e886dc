/*
 * Converts inbox messages both ways. Domain to UI copies the plain fields, maps the attached
 * product in both its plain and BCM forms through the injected ProductModelDataMapper, and folds
 * the module name and images into a MessageModuleModel. UI to domain copies the same plain fields
 * and unfolds that module back, but carries no product. The list form maps element by element in
 * order.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.message.MessageModuleModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the push messages of the inbox; a message about a product carries the product.
 */
public class MessageModelDataMapper {

    /**
     * Must be injected before the domain-to-UI transform runs, since both product fields go
     * through it.
     */
    @Inject
    ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public MessageModelDataMapper() {
    }

    public MessageModel transform(MessageBiz biz) {
        if (biz == null) {
            return null;
        }
        MessageModel model = new MessageModel();
        model.setId(biz.getId());
        model.setTitle(biz.getTitle());
        model.setBody(biz.getBody());
        model.setType(biz.getType());
        model.setModuleType(biz.getModuleType());
        model.setModuleId(biz.getModuleId());
        model.setCatName(biz.getCatName());
        model.setAppKey(biz.getAppKey());
        model.setProductId(biz.getProductId());
        model.setCatId(biz.getCatId());
        model.setIcon(biz.getIcon());
        model.setTime(biz.getTime());
        model.setDisplayTime(biz.getDisplayTime());
        model.setRead(biz.isRead());
        model.setProduct(mProductModelDataMapper.transform(biz.getProduct()));
        model.setBCMProduct(mProductModelDataMapper.transformBCM(biz.getBcmProduct()));
        // The module model is built only when at least one of its two parts is present; for
        // example, a null name with images set still gives a module whose name is null.
        if (biz.getModuleName() != null || biz.getImages() != null) {
            MessageModuleModel module = new MessageModuleModel();
            module.setName(biz.getModuleName());
            module.setImages(biz.getImages());
            model.setMessageModule(module);
        }
        return model;
    }

    /**
     * A received push message in domain form, for storing in the inbox.
     */
    public MessageBiz transform(MessageModel model) {
        if (model == null) {
            return null;
        }
        MessageBiz biz = new MessageBiz();
        biz.setId(model.getId());
        biz.setTitle(model.getTitle());
        biz.setBody(model.getBody());
        biz.setType(model.getType());
        biz.setModuleType(model.getModuleType());
        biz.setModuleId(model.getModuleId());
        biz.setCatName(model.getCatName());
        biz.setAppKey(model.getAppKey());
        biz.setProductId(model.getProductId());
        biz.setCatId(model.getCatId());
        biz.setIcon(model.getIcon());
        biz.setTime(model.getTime());
        biz.setDisplayTime(model.getDisplayTime());
        biz.setRead(model.isRead());
        // Mirrors the forward check: without a module, the domain name and images are never set.
        if (model.getMessageModule() != null) {
            biz.setModuleName(model.getMessageModule().getName());
            biz.setImages(model.getMessageModule().getImages());
        }
        return biz;
    }

    /**
     * A null list gives an empty list; a null element stays a null entry, because the
     * single-message transform returns null for it.
     */
    public List<MessageModel> transform(List<MessageBiz> bizs) {
        List<MessageModel> models = new ArrayList<>();
        if (bizs != null) {
            for (MessageBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }
}
