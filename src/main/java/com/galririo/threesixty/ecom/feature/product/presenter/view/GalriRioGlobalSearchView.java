/*
 * Callbacks of a search results screen: a sort dialog with the selected sort type as an int, the
 * ProductBaseModel results, and a final call saying whether the results are empty.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

public interface GalriRioGlobalSearchView extends LoadDataView {

    void showSortDialog(int selectedSortType);

    void renderSearchResult(List<ProductBaseModel> productBaseModels);

    void finishRenderSearchResult(boolean isEmpty);
}
