package com.galririo.threesixty.ecom.feature.onlinecart.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

/**
 * The list of cross-sell products with an add-to-cart action on each.
 */
public interface CrossSellProductView extends LoadDataView {

    void renderProduct(List<ProductBaseModel> products);

    void onAddOnlineCartSuccess(int itemCount);
}
