/*
 * shareSocial receives the URL to share, and showErrorShareView reports a share that could not be
 * made.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface MagentoOrderItemDetailView extends LoadDataView {

    void showErrorShareView();

    void shareSocial(String shareUrl);
}
