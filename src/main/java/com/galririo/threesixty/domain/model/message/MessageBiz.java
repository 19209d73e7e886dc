/*
 * Carries one message with its title, body, icon, images, time, read flag, category and module
 * details. It can also hold a related product in two forms, ProductBiz and BCMProductBiz, plus a
 * product id string. It is a mutable bean with no logic, and each getter returns what its setter
 * stored.
 */
package com.galririo.threesixty.domain.model.message;

import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;

import java.util.List;

public class MessageBiz {

    private String appKey;
    /**
     * bcmProduct, product and productId are set independently. Nothing here keeps them in step, so
     * any of them may be null while the others are filled.
     */
    private BCMProductBiz bcmProduct;
    /**
     * catId is an int and catName a String, and neither is derived from the other.
     */
    private int catId;
    private String body;
    private String catName;
    /**
     * A separate string from the numeric time. setTime does not refresh it, so changing time
     * leaves displayTime as it was.
     */
    private String displayTime;
    private String icon;
    private String id;
    /**
     * Stored and returned by reference, and null until set.
     */
    private List<String> images;
    private String moduleId;
    private String moduleName;
    private String moduleType;
    private ProductBiz product;
    private String productId;
    /**
     * Starts false, so a new instance reads as unread until setRead(true) is called.
     */
    private boolean read;
    private long time;
    private String title;
    /**
     * An int defaulting to 0; this class gives no names to its values.
     */
    private int type;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public BCMProductBiz getBcmProduct() {
        return bcmProduct;
    }

    public void setBcmProduct(BCMProductBiz bcmProduct) {
        this.bcmProduct = bcmProduct;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public ProductBiz getProduct() {
        return product;
    }

    public void setProduct(ProductBiz product) {
        this.product = product;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
