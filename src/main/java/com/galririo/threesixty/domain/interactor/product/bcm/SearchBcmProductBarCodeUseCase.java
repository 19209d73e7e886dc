/*
 * Searches products by barcode using a filter and formats each match. The chain is strictly
 * sequential: app metadata, then the app, then the logged-in user, then the barcode search. After
 * that the metadata is stored and every product is formatted. The filter is set through
 * setParameter, which must be called before subscription.
 */
package com.galririo.threesixty.domain.interactor.product.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.product.ProductFilterBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class SearchBcmProductBarCodeUseCase extends BaseProductCatalogueUseCase {

    /**
     * Holds the filter for the barcode search and stays null until setParameter runs.
     */
    private ProductFilterBiz mProductBcmFilterBiz;

    @Inject
    public SearchBcmProductBarCodeUseCase(ThreadExecutor mThreadExecutor, PostExecutionThread mPostExecutionThread,
                                          AppRepository mAppRepository, ProductRepository mProductRepository,
                                          UserRepository mUserRepository) {
        super(mThreadExecutor, mPostExecutionThread, mAppRepository, mProductRepository, mUserRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Nesting makes one barcode request per user emission, per app emission, per metadata
        // emission. With single-item sources that is exactly one request.
        return mAppRepository.getAppMetaData()
                .flatMap(appMetaDataBiz ->
                        mAppRepository.getApp()
                                .flatMap(appBiz ->
                                        mUserRepository.getBCMLoggedInUser()
                                                .flatMap(userBiz -> mProductRepository
                                                        .searchBCMProductsBarCode(appBiz, userBiz,
                                                                mProductBcmFilterBiz)
                                                        .flatMap(bcmProductDataListBiz -> {
                                                            // Set before the loop, so formatting runs with the
                                                            // metadata from the outermost step.
                                                            this.mAppMetaDataBiz = appMetaDataBiz;

                                                            // A null result or product list skips formatting and
                                                            // is emitted unchanged.
                                                            if (bcmProductDataListBiz != null &&
                                                                    bcmProductDataListBiz.getProducts() != null) {
                                                                for (BCMProductBiz item : bcmProductDataListBiz.getProducts()) {
                                                                    formatProduct(item);
                                                                }
                                                            }

                                                            return Observable.just(bcmProductDataListBiz);
                                                        }))));
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-ProductFilterBiz argument throws ClassCastException. A null is accepted and
        // reaches the repository as null.
        mProductBcmFilterBiz = (ProductFilterBiz) parameter;
    }
}
