package com.galririo.threesixty.domain.model.message;

import com.galririo.threesixty.domain.model.product.ProductBiz;

public class MessageBiz {

    private String displayTime;
    private ProductBiz product;
    private long time;

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public ProductBiz getProduct() {
        return product;
    }

    public void setProduct(ProductBiz product) {
        this.product = product;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
