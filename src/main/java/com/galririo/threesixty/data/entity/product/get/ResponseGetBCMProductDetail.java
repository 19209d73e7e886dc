/*
 * Carries one product and its bulk pricing rules on top of the inherited BaseResponse fields. Both
 * start null; the JSON mapper fills them through the setters, which store the given references as
 * they are.
 */
package com.galririo.threesixty.data.entity.product.get;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.bcm.product.BulkPricingRule;
import com.galririo.threesixty.data.entity.bcm.product.Product;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.util.List;

public class ResponseGetBCMProductDetail extends BaseResponse implements GalriRioType {

    private Product product;
    /**
     * Null unless the response held an array here; entries may be null.
     */
    private List<BulkPricingRule> pricingRules;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public List<BulkPricingRule> getPricingRules() {
        return pricingRules;
    }

    public void setPricingRules(List<BulkPricingRule> pricingRules) {
        this.pricingRules = pricingRules;
    }
}
