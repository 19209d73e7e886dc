/*
 * Fetches one page of the logged-in BCM user's orders and adds a formatted total price to every
 * item in it. The chain resolves the app, then the BCM user, then the requested page using the
 * size and number from setParameters. It finally walks the list to set each item's display price.
 * Each item is formatted in its own default currency when it has one, and otherwise in the app's
 * currency.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order.BCM;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderListBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderListItemBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetBCMOrderListUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final DeviceRepository mDeviceRepository;
    private final AppRepository mAppRepository;

    /**
     * App-currency formatter, shared as the fallback for items without a currency code.
     */
    private CurrencyFormatterUseCase mCurrencyFormatter;
    private int mPageSize;
    private int mPageNumber;

    @Inject
    public GetBCMOrderListUseCase(AppRepository appRepository,
                                  UserRepository userRepository,
                                  DeviceRepository deviceRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
        this.mDeviceRepository = deviceRepository;

        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    public void setParameters(Object... params) {
        // Expects at least two Integer arguments, page size first and page number second; fewer
        // arguments, or a null or non-Integer value, throws.
        this.mPageSize = (Integer) params[0];
        this.mPageNumber = (Integer) params[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // mPageSize and mPageNumber are read when the chain runs, so set parameters before
        // executing.
        return mAppRepository.getApp()
                .flatMap(app -> mUserRepository.getBCMLoggedInUser()
                        .flatMap(bcmUserBiz -> mUserRepository.getBCMOrderList(app, bcmUserBiz,
                                mPageSize, mPageNumber))
                        .flatMap(orderListBiz -> Observable.just(processOrderList(orderListBiz))));
    }

    /**
     * Mutates and returns the same list object, so the display prices are set on the instances the
     * repository emitted.
     */
    private BCMOrderListBiz processOrderList(BCMOrderListBiz orderListBiz) {
        // A null result or a null list is returned unchanged with nothing formatted.
        if (orderListBiz == null || orderListBiz.getList() == null) {
            return orderListBiz;
        }

        for (BCMOrderListItemBiz orderListItem : orderListBiz.getList()) {
            // Chosen afresh for each item, so an item with code A gets a formatter for A while the
            // next item with an empty code falls back to the app formatter.
            CurrencyFormatterUseCase currencyFormatter = mCurrencyFormatter;
            String currencyCode = orderListItem.getDefaultCurrencyCode();
            if (currencyCode != null && !currencyCode.isEmpty()) {
                currencyFormatter = CurrencyFormatterUseCase.newInstance(currencyCode);
            }

            String displayPrice = currencyFormatter.formatPrice(orderListItem.getTotalIncTax());
            orderListItem.setDisplayPrice(displayPrice);
        }

        return orderListBiz;
    }
}
