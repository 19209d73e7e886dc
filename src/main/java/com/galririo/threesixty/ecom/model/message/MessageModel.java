/*
 * One message record: text, title and icon, a category by both int id and name, an int type and a
 * string module type, a read flag, and links to a module and to a product in either of two model
 * types. All fields are independent; nothing here keeps the product objects, productId and
 * moduleId in step.
 */
package com.galririo.threesixty.ecom.model.message;

import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

import java.io.Serializable;

public class MessageModel implements Serializable {

    private String body;
    private MessageModuleModel messageModule;
    private String catName;
    /**
     * Numeric type stored as given with no range check; a new message has type 0.
     */
    private int type;
    private String moduleType;
    private ProductBaseModel product;
    /**
     * Held next to product and productId; a message can carry either product type, and this class
     * does not check that only one is set.
     */
    private BCMProductModel BCMProduct;
    private String icon;
    private String title;
    private String id;
    /**
     * time is a raw long and displayTime a separate string; setTime does not update displayTime,
     * so both must be set for a changed time to show.
     */
    private long time;
    private String displayTime;
    private String appKey;
    private String productId;
    private String moduleId;
    /**
     * catId is an int defaulting to 0 while catName is a String defaulting to null; setting one
     * leaves the other untouched.
     */
    private int catId;
    /**
     * Primitive, so a new message starts unread until setRead(true) is called.
     */
    private boolean read;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
