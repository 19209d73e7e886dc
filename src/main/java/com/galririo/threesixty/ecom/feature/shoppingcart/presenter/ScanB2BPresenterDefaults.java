/*
 * Narrows a LoadDataView to SearchProductBarcodeView and hands it to ScanB2BPresenter.setView; any
 * other view type fails with ClassCastException.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.SearchProductBarcodeView;

public final class ScanB2BPresenterDefaults {
    public static void defaultSetView(ScanB2BPresenter presenter, LoadDataView view) {
        presenter.setView((SearchProductBarcodeView) view);
    }
}
