/*
 * Holds a product's review summary: identifiers, a rate, horodateUpdate, isoLang and idShop, read
 * and written through plain accessors.
 */
package com.galririo.threesixty.data.entity.product.review;

public class PtsReviewOverViewData{

    private String idProductAv;
    /**
     * Named productId here, whereas PtsReviewItemData calls its matching int field idProduct.
     */
    private int productId;
    /**
     * rate is a boxed Double, so it can be null; unboxing a null getRate() result into a double
     * throws NullPointerException.
     */
    private Double rate;
    private long horodateUpdate;
    private int isoLang;
    private int idShop;

    public PtsReviewOverViewData() {
    }

    public String getIdProductAv() { return idProductAv; }

    public void setIdProductAv(String idProductAv) { this.idProductAv = idProductAv; }

    public int getProductId() { return productId; }

    public void setProductId(int productId) { this.productId = productId;  }

    public Double getRate() { return rate; }

    public void setRate(Double rate) {  this.rate = rate; }

    public long getHorodateUpdate() { return horodateUpdate; }

    public void setHorodateUpdate(long horodateUpdate) { this.horodateUpdate = horodateUpdate; }

    public int getIsoLang() { return isoLang; }

    public void setIsoLang(int isoLang) { this.isoLang = isoLang; }

    public int getIdShop() { return idShop; }

    public void setIdShop(int idShop) { this.idShop = idShop; }
}
