package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;

public class WishListItemData implements GalriRioType {

    private String productId;
    private ProductItemData productItemEntity;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ProductItemData getProductItemEntity() {
        return productItemEntity;
    }

    public void setProductItemEntity(ProductItemData productItemEntity) {
        this.productItemEntity = productItemEntity;
    }
}
