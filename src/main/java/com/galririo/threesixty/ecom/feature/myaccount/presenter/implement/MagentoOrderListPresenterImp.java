/*
 * Presents a shopper's order history in pages, then lets the user sort and filter it by status.
 * Each load picks a paging use case from the business settings, and its subscriber maps the result
 * into order models. Those models are merged into an ID-keyed map, and the view is re-rendered
 * from the map's values. The full list, the filtered list, the distinct statuses and the checkable
 * filter options are rebuilt on each render, and the stored sort position is reapplied. setView
 * must come before any other call, and setGeneralSetting should come before loading, because both
 * the use case and the order keys depend on the settings.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.data.exception.UserNotFoundException;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.IJmOrderBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderListBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderListV2Biz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoOrderListView;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.CheckableOption;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class MagentoOrderListPresenterImp extends BasePresenter implements MagentoOrderListPresenter {

    /**
     * Sort positions; each value matches one case of sortingByOption, 0 through 3.
     */
    public static final int NEWEST_POS = 0;
    public static final int OLDEST_POS = 1;
    public static final int LOWEST_PRICE_POS = 2;
    public static final int HIGHEST_PRICE_POS = 3;
    /**
     * Orders requested per page; a reply shorter than this marks the end of the data.
     */
    public static final int DEFAULT_PAGE_SIZE = 12;

    private final BaseUseCase mGetMyOrderUseCase;
    private final BaseUseCase mGetMagentoOrderListV2UseCase;
    private final BaseUseCase mGetBCMOrderListUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mIsQuoteOptionModeOnUseCase;
    private final BaseUseCase mGetQuoteOrderListUseCase;
    private final GeneralSettingModelDataMapper mSettingModelDataMapper;

    private MagentoOrderListView mView;

    /**
     * Every loaded order across pages, keyed by order ID. A LinkedHashMap keeps arrival order, and
     * an order that arrives again with the same key replaces the stored model without moving it.
     * Created lazily on the first reply.
     */
    private Map<String, IOrderModel> mOrderModels;
    /**
     * Set by checkEndOfData on every reply and reset by clearCurrentOrder;
     * loadMagentoOrderNextPage stops paging while it is true.
     */
    private boolean isEndOfData = false;

    List<CheckableOption> filterOptions = new ArrayList<>();
    /**
     * The list currently shown. After renderOrderList it is the same instance as
     * mHistoryOrdersModel, so sorting it also reorders the history.
     */
    private List<IOrderModel> filteredOrderList;
    private List<IOrderModel> mHistoryOrdersModel;
    /**
     * Distinct order statuses of the current history, from which the filter options are built.
     */
    private Set<String> availableStatus;
    private BusinessSettingModel mSettingModel;

    private int sortByPosition = NEWEST_POS;
    /**
     * One-based page number of the last requested page; 0 until the first load.
     */
    private int page = 0;

    @Inject
    public MagentoOrderListPresenterImp(BaseUseCase getMyOrderUseCase,
            BaseUseCase isQuoteOptionModeOnUseCase,
            BaseUseCase getQuoteOrderListUseCase,
            BaseUseCase getMagentoOrderListV2UseCase,
            BaseUseCase getBCMOrderListUseCase,
            UserModelDataMapper userModelDataMapper,
            GeneralSettingModelDataMapper settingModelDataMapper) {

        mGetMyOrderUseCase = getMyOrderUseCase;
        mUserModelDataMapper = userModelDataMapper;
        mIsQuoteOptionModeOnUseCase = isQuoteOptionModeOnUseCase;
        mGetQuoteOrderListUseCase = getQuoteOrderListUseCase;
        mGetMagentoOrderListV2UseCase = getMagentoOrderListV2UseCase;
        mGetBCMOrderListUseCase = getBCMOrderListUseCase;
        mSettingModelDataMapper = settingModelDataMapper;
    }

    @Override
    public void destroy() {
        mGetMyOrderUseCase.unsubscribe();
        mGetMagentoOrderListV2UseCase.unsubscribe();
        mGetBCMOrderListUseCase.unsubscribe();
        mGetQuoteOrderListUseCase.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setView(MagentoOrderListView view) {
        mView = view;
    }

    /**
     * Needs mView already set. A null setting is rendered as the normal view.
     */
    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        mSettingModel = businessSettingModel;
        if (mSettingModel != null && mSettingModel.isQuoteRequest()) {
            mView.renderQuoteModeView();
        } else {
            mView.renderNormalView();
        }
    }

    @Override
    public void filterOptions(List<CheckableOption> outputData) {
        List<String> filterList = new ArrayList<>();
        for (CheckableOption option : outputData) {
            if (option.isChecked()) {
                filterList.add(option.getOption());
            }
        }

        if (!filterList.isEmpty()) {
            filterBy(filterList);
        }
    }

    @Override
    public void loadMagentoOrderList() {
        mView.showLoading();
        clearCurrentOrder();
        page = 1;
        loadOrderPage(page);
    }

    @Override
    public void loadMagentoOrderNextPage() {
        if (isReadyToProcess()) {
            if (mOrderModels != null && !mOrderModels.isEmpty() && !isEndOfData) {
                mView.showLoadingMore();
                clearCurrentFilter();
                int page = ++this.page;
                loadOrderPage(page);
            }
        }
    }

    @Override
    public List<CheckableOption> getFilterOption() {
        return filterOptions;
    }

    @Override
    public void onShowAll(List<CheckableOption> filterOptions) {
        filterByShowAll();
        updateCheckedOptions(filterOptions);
        updateFilterOptions(filterOptions);
    }

    @Override
    public void onFilter(List<CheckableOption> outputData) {
        filterOptions(outputData);
        updateFilterOptions(outputData);
    }

    @Override
    public void updateOrderStatus() {
        setOrderStatus();
    }

    @Override
    public void onSelectSort(int pos) {
        sortingByOption(pos);
        this.sortByPosition = pos;
    }

    @Override
    public void checkLoadMore() {
        clearCurrentFilter();

        if (isReadyToProcess()) {
            if (mOrderModels != null && !mOrderModels.isEmpty()) {
                mView.showLoadingMore();
                int page = ++this.page;
                loadOrderPage(page);
            }
        }
    }

    @Override
    public boolean isFilter() {
        return filteredOrderList != null && !filteredOrderList.isEmpty()
                && filteredOrderList.size() != mHistoryOrdersModel.size();
    }

    @Override
    public void refreshMagentoOrderList() {
        mView.showRefreshView();
        page = 1;
        clearCurrentFilter();
        clearCurrentOrder();
        loadOrderPage(page);
    }

    private void filterBy(List<String> list) {
        // Matches statuses ignoring case against each checked status. The orders are taken from
        // the map, which holds the same orders as the history after a render.
        ArrayList<IOrderModel> filterList = new ArrayList<>();

        List<IOrderModel> order = new ArrayList<>(mOrderModels.values());
        if (!order.isEmpty()) {
            for (IOrderModel orderModel : order) {
                for (String status : list) {
                    if (orderModel != null) {
                        if (orderModel.getStatus() != null &&
                                orderModel.getStatus().equalsIgnoreCase(status)) {
                            filterList.add(orderModel);
                        }
                    }
                }
            }
        }

        filteredOrderList = filterList;
        // Reapplies the chosen sort to the new filtered list, which also notifies the view. The
        // notify that follows sends the same list again.
        sortingByOption(sortByPosition);
        mView.notifyChangedOrderList(filterList);
    }

    /**
     * One page of the orders; a BigCommerce shop's come through its own use case.
     */
    private void loadOrderPage(int page) {
        // BigCommerce shops use the BCM use case; every other app type, or no settings, uses the
        // Magento V2 use case. Both get the page size and the page.
        BaseUseCase useCase = mSettingModel != null && mSettingModel.getAppType() == JmConstants.AppType.BIG_COMMERCE
                ? mGetBCMOrderListUseCase : mGetMagentoOrderListV2UseCase;
        useCase.setParameters(DEFAULT_PAGE_SIZE, page);
        useCase.execute(new GetMagentoOrderSubscriber());
    }

    private void loadProductOrders() {
        mGetMyOrderUseCase.execute(new GetOrderSubscriber());
    }

    private void loadQuoteOrders() {
        mGetQuoteOrderListUseCase.execute(new GetOrderSubscriber());
    }

    /**
     * Receives whole order lists from the product-order and quote-order use cases, mapping them
     * with the current quote mode before merging.
     */
    private class GetOrderSubscriber extends DefaultSubscriber<List<IJmOrderBiz>> {
        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.dismissRefreshView();
        }

        @Override
        public void onError(Throwable e) {

            // Only MAGENTO, LIGHT_SPEED and GALRIRIO app types open a login screen on a missing
            // user. Other types show nothing, and without settings the generic error message is
            // shown.
            if (e instanceof UserNotFoundException && mSettingModel != null) {
                JmConstants.AppType appType = mSettingModel.getAppType();
                switch (appType) {
                    case MAGENTO:
                    case LIGHT_SPEED:
                        mView.showMagentoLogin();
                        break;
                    case GALRIRIO:
                        mView.showGalriRioLogin();
                        break;
                }
            } else {
                mView.displayMessage(getErrorMessage(mView.getContext(), e));
            }

            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.dismissRefreshView();
        }

        @Override
        public void onNext(List<IJmOrderBiz> orderItemBizList) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.dismissRefreshView();

            // Quote mode counts as off when no settings have been set.
            boolean isQuoteModeOn = false;
            if (mSettingModel != null) {
                isQuoteModeOn = mSettingModel.isQuoteRequest();
            }

            List<IOrderModel> orderItemModelList = mUserModelDataMapper.transformHistoryOrders(
                    orderItemBizList, isQuoteModeOn);

            addToOrderListManager(orderItemModelList);

            renderOrderList(new ArrayList<>(mOrderModels.values()));
        }
    }

    private class GetMagentoOrderSubscriber extends DefaultSubscriber<Object> {
        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.dismissRefreshView();
        }

        @Override
        public void onError(Throwable e) {
            // Undoes the page increment made by the paging calls so the same page is requested
            // again. For example, if page 3 fails, page goes back to 2 and the next call loads 3
            // once more. Page 1 is never reduced.
            if (page > 1) {
                page--;
            }
            if (e instanceof UserNotFoundException && mSettingModel != null) {
                mView.showMagentoLogin();
            } else {
                mView.displayMessage(getErrorMessage(mView.getContext(), e));
            }

            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.dismissRefreshView();
        }

        @Override
        public void onNext(Object orderItemBizList) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.dismissRefreshView();

            // The reply type picks the mapper: a BCMOrderListBiz uses the BCM mapping, and
            // anything else is cast to MagentoOrderListV2Biz.
            List<IOrderModel> orderItemModelList = orderItemBizList instanceof BCMOrderListBiz
                    ? mUserModelDataMapper.transformBCMOrderList((BCMOrderListBiz) orderItemBizList)
                    : mUserModelDataMapper.transform2MagentoOrderListItemV2Biz(
                            (MagentoOrderListV2Biz) orderItemBizList
                    );

            addToOrderListManager(orderItemModelList);
            renderOrderList(new ArrayList<>(mOrderModels.values()));
        }
    }

    private void addToOrderListManager(List<IOrderModel> orderItemModelList) {
        // Must run before the merge, because isLastItemInList tests whether the reply's last order
        // is already in the map.
        checkEndOfData(orderItemModelList);

        if (mOrderModels == null) {
            mOrderModels = new LinkedHashMap<>();
        }

        String orderID;
        // For the app type code "pts", a non-empty siteOrderId is used as the key; otherwise the
        // order ID is the key.
        if (isPrestaShopApp()) {
            if (orderItemModelList != null && !orderItemModelList.isEmpty()) {
                for (IOrderModel model : orderItemModelList) {
                    orderID = model.getOrderId();

                    if (model.siteOrderId() != null && !model.siteOrderId().isEmpty()) {
                        orderID = model.siteOrderId();
                    }

                    mOrderModels.put(orderID, model);
                }
            }
        } else {
            if (orderItemModelList != null && !orderItemModelList.isEmpty()) {
                for (IOrderModel model : orderItemModelList) {
                    mOrderModels.put(model.getOrderId(), model);
                }
            }
        }
    }

    private boolean isPrestaShopApp() {
        return mSettingModel != null
                && mSettingModel.getAppTypeCode() != null
                && mSettingModel.getAppTypeCode()
                .equalsIgnoreCase("pts");
    }

    private int getCurrentPage() {
        // Number of pages the stored orders fill, rounded up. For example, 25 orders at 12 per
        // page give ceil(2.08) = 3.
        int count = mOrderModels == null ? 0 : mOrderModels.size();
        return (int) Math.ceil(count * 1.0 / DEFAULT_PAGE_SIZE);
    }

    private void clearCurrentOrder() {
        if (mOrderModels != null) {
            mOrderModels.clear();
        }
        isEndOfData = false;
    }

    private void checkEndOfData(List<IOrderModel> orderModels) {
        boolean orderHasReachedLimit;
        // With 12 per page, a reply of 7 orders ends the data. A reply of 12 continues only if its
        // last order is new; if it is already stored, the page repeats known orders and paging
        // stops. An empty or null reply also ends the data.
        if (orderModels != null && !orderModels.isEmpty()) {
            IOrderModel lastItem = orderModels.get(orderModels.size() - 1);
            orderHasReachedLimit = orderModels.size() >= DEFAULT_PAGE_SIZE;
            isEndOfData = !orderHasReachedLimit || isLastItemInList(lastItem);
        } else {
            isEndOfData = true;
        }
    }

    private boolean isLastItemInList(IOrderModel orderModel) {
        String orderID = orderModel.getOrderId();
        // Uses the same key rule as addToOrderListManager, but for "pts" it reads siteOrderId
        // without falling back to the order ID.
        String orderKey = isPrestaShopApp() ? orderModel.siteOrderId() : orderID;

        return mOrderModels != null && mOrderModels.containsKey(orderKey);
    }

    public void renderOrderList(List<IOrderModel> orderSummaryModel) {
        // Resets the filtered list, history and options first, so an empty input leaves an empty
        // display and no filter options.
        filteredOrderList = new ArrayList<>();

        if (mHistoryOrdersModel != null) {
            mHistoryOrdersModel.clear();
        }
        if (filterOptions != null) {
            filterOptions.clear();
        }

        if (orderSummaryModel != null && orderSummaryModel.size() != 0) {
            // The input is copied, and the history and filtered list share that copy, so later
            // in-place sorts affect both.
            List<IOrderModel> copyList = new ArrayList<>(orderSummaryModel);
            mHistoryOrdersModel = copyList;
            filteredOrderList = mHistoryOrdersModel;
            mView.renderOrderList(copyList);
            setOrderStatus();
            createFilterOptions();
        }

        // Runs even for an empty input; the sort is then skipped, but the view is still notified
        // with the empty list.
        sortingByOption(sortByPosition);
    }

    private void sortingByOption(int pos) {
        // Any position outside 0 to 3 neither sorts nor notifies the view.
        switch (pos) {
            case 0:
                newestTimeSort();
                break;
            case 1:
                oldestTimeSort();
                break;
            case 2:
                lowestPriceSort();
                break;
            case 3:
                highestPriceSort();
                break;
        }
    }

    private void setOrderStatus() {
        // A HashSet keeps each status once, so duplicates across orders yield one filter option;
        // its iteration order sets the order of the options.
        availableStatus = new HashSet<>();

        if (mHistoryOrdersModel != null && !mHistoryOrdersModel.isEmpty()) {
            for (IOrderModel orderModel : mHistoryOrdersModel) {
                availableStatus.add(orderModel.getStatus());
            }
        }
    }

    private void newestTimeSort() {
        // Sorts only when history exists, but always notifies the view. Newest first means
        // descending by displayed updated date.
        if (mHistoryOrdersModel != null && !mHistoryOrdersModel.isEmpty()) {
            Collections.sort(filteredOrderList, new Comparator<IOrderModel>() {
                @Override
                public int compare(IOrderModel o1, IOrderModel o2) {
                    return o2.getDisplayedUpdatedDateObj().compareTo(o1.getDisplayedUpdatedDateObj());
                }
            });
        }
        mView.notifyChangedOrderList(filteredOrderList);
    }

    private void oldestTimeSort() {
        if (mHistoryOrdersModel != null && !mHistoryOrdersModel.isEmpty()) {
            Collections.sort(filteredOrderList, new Comparator<IOrderModel>() {
                @Override
                public int compare(IOrderModel o1, IOrderModel o2) {
                    return o1.getDisplayedUpdatedDateObj().compareTo(o2.getDisplayedUpdatedDateObj());
                }
            });
        }
        mView.notifyChangedOrderList(filteredOrderList);
    }

    private void lowestPriceSort() {
        if (mHistoryOrdersModel != null && !mHistoryOrdersModel.isEmpty()) {
            Collections.sort(filteredOrderList, new Comparator<IOrderModel>() {
                @Override
                public int compare(IOrderModel o1, IOrderModel o2) {
                    // Ascending grand total; highestPriceSort reverses the operands for
                    // descending.
                    return o1.getGrandTotalVal().compareTo(o2.getGrandTotalVal());
                }
            });
        }
        mView.notifyChangedOrderList(filteredOrderList);
    }

    private void highestPriceSort() {
        if (mHistoryOrdersModel != null && !mHistoryOrdersModel.isEmpty()) {
            Collections.sort(filteredOrderList, new Comparator<IOrderModel>() {
                @Override
                public int compare(IOrderModel o1, IOrderModel o2) {
                    return o2.getGrandTotalVal().compareTo(o1.getGrandTotalVal());
                }
            });
        }
        mView.notifyChangedOrderList(filteredOrderList);
    }

    private void clearCurrentFilter() {
        // A new list is made rather than clearing the old one, so a list handed out earlier by
        // getFilterOption keeps its contents. It is refilled with every known status unchecked.
        filterOptions = new ArrayList<>();
        createFilterOptions();
    }

    private void updateFilterOptions(List<CheckableOption> checkedFilteredOption) {
        // Empties the current list, then adopts the caller's list as the stored options.
        filterOptions.clear();
        filterOptions = checkedFilteredOption;
    }

    private void createFilterOptions() {
        if (availableStatus != null && !availableStatus.isEmpty()) {
            for (String status : availableStatus) {
                CheckableOption checkableOption = new CheckableOption(status, false);
                filterOptions.add(checkableOption);
            }
        }
    }

    private void filterByShowAll() {
        // Points the displayed list back at the full history, then re-sorts it with the stored
        // position.
        filteredOrderList = mHistoryOrdersModel;
        sortingByOption(sortByPosition);
        mView.notifyChangedOrderList(filteredOrderList);
    }

    private void updateCheckedOptions(List<CheckableOption> checkedFilteredOption) {
        // Unchecks every option in the caller's list in place; onShowAll then stores that same
        // list.
        for (int i = 0; i < checkedFilteredOption.size(); i++) {
            checkedFilteredOption.get(i).setChecked(false);
        }
    }
}
