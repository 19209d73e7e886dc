package com.galririo.threesixty.ecom.feature.lookbook.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

import java.util.List;

/**
 * The BigCommerce products of a look, each opening its details.
 */
public interface BcmShopLookView extends LoadDataView {

    void renderProductView(List<BCMProductModel> productList);

    void openProductDetail(BCMProductModel productModel);
}
