/*
 * Declares the callbacks a version-15 home screen view gets: LoadDataView's, a second pair of
 * loading show/hide calls, rendering of the loaded module model, and opening a plain or BCM
 * product detail.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

public interface HomeScreenViewV15 extends LoadDataView {
    void showLoadingV2();

    void hideLoadingV2();

    void renderModuleData(HomeScreenModelV15 moduleModel);

    void showProductDetail(ProductBaseModel productBaseModel);

    void showProductBcmDetail(BCMProductModel bcmProductModel);
}
