package com.galririo.threesixty.ecom.feature.lookbook.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

/**
 * The products of a look, each opening its details.
 */
public interface ShopLookView extends LoadDataView {

    void renderProductView(List<ProductBaseModel> productList);

    void openProductDetail(ProductBaseModel productModel);
}
