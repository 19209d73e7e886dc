/*
 * Response holding a list of BcmBrand entries under brands, beside the inherited error and success
 * parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.bcm.product.BcmBrand;

import java.util.List;

public class ResponseBcmGetBrand extends BaseResponse {

    private List<BcmBrand> brands;

    public List<BcmBrand> getBrands() {
        return brands;
    }

    public void setBrands(List<BcmBrand> brands) {
        this.brands = brands;
    }
}
