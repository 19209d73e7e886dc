/*
 * View for the web screen: the presenter either opens a URL or shows mapped product details.
 */
package com.galririo.threesixty.ecom.feature.action.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;

public interface SimpleWebView extends LoadDataView {

    void loadUrl(String url);

    void showProductBcmDetail(BCMProductModel bcmProductModel);
}
