/*
 * Declares a search screen's calls: run a text search, open the sort dialog, and sort by an
 * integer sort type.
 */
package com.galririo.threesixty.ecom.feature.product.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.GalriRioGlobalSearchView;

public interface GalriRioGlobalSearchPresenter extends Presenter<GalriRioGlobalSearchView> {

    void showSortDialog();

    void sortProductList(int sortType);

    void search(String text);
}
