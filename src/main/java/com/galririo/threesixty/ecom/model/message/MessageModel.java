package com.galririo.threesixty.ecom.model.message;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

import java.io.Serializable;

public class MessageModel implements Serializable {

    private String body;
    private MessageModuleModel messageModule;
    private String catName;
    private String type;
    private String moduleType;
    private ProductBaseModel product;
    private BCMProductModel BCMProduct;
    private String icon;
    private String title;
    private long id;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public MessageModuleModel getMessageModule() {
        return messageModule;
    }

    public void setMessageModule(MessageModuleModel messageModule) {
        this.messageModule = messageModule;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public ProductBaseModel getProduct() {
        return product;
    }

    public void setProduct(ProductBaseModel product) {
        this.product = product;
    }

    public BCMProductModel getBCMProduct() {
        return BCMProduct;
    }

    public void setBCMProduct(BCMProductModel BCMProduct) {
        this.BCMProduct = BCMProduct;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
