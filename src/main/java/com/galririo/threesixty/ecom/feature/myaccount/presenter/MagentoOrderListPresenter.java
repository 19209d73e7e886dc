/*
 * Runs a paged, filterable and sortable order list in a MagentoOrderListView. It loads or
 * refreshes the first page and fetches the next one. Filters are applied or cleared as
 * CheckableOption lists, a sort is picked by position, and order statuses are updated.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoOrderListView;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.CheckableOption;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import java.util.List;

public interface MagentoOrderListPresenter extends Presenter<MagentoOrderListView> {

    void setGeneralSetting(BusinessSettingModel businessSettingModel);

    void filterOptions(List<CheckableOption> outputData);

    void loadMagentoOrderList();

    void loadMagentoOrderNextPage();

    List<CheckableOption> getFilterOption();

    void onShowAll(List<CheckableOption> filterOptions);

    void onFilter(List<CheckableOption> outputData);

    void updateOrderStatus();

    void onSelectSort(int pos);

    void checkLoadMore();

    boolean isFilter();

    void refreshMagentoOrderList();
}
