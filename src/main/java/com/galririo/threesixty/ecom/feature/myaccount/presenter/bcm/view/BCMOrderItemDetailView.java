/*
 * Callbacks for sharing a product: an error view, or a text to share.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface BCMOrderItemDetailView extends LoadDataView {

    void showErrorShareView();

    void shareSocial(String message);
}
