/*
 * Declares the up-sell screen's two calls: read the argument bundle, and reload the product list
 * with a boolean flag.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import android.os.Bundle;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.UpSellProductView;

public interface UpSellProductPresenter extends Presenter<UpSellProductView> {

    void getExtras(Bundle extras);

    void reloadProductList(boolean accessGranted);
}
