/*
 * Loads the products on one page of a look book for the logged-in BCM user and formats each of
 * them. setParameters must be called first with the look book id and the page id. The user, then
 * the app record, feed the product repository call, and the resulting list is zipped with the app
 * metadata. The metadata is stored in the inherited mAppMetaDataBiz field before formatProduct
 * runs on each product.
 */
package com.galririo.threesixty.domain.interactor.lookbook;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GetBcmProductOfLookBookUseCase extends BaseProductCatalogueUseCase {
    private String mLookBookId;
    private String mPageId;

    public GetBcmProductOfLookBookUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        super.setParameters(objects);
        // objects[0] is the look book id and objects[1] the page id. Fewer than two arguments
        // throws ArrayIndexOutOfBoundsException, and a non-String element throws
        // ClassCastException.
        this.mLookBookId = (String) objects[0];
        this.mPageId = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Metadata is requested separately from the user/app chain, so the two run as independent
        // sources that the zip below pairs up.
        Observable<AppMetaDataBiz> appMetaDataBizObservable = mAppRepository.getAppMetaData();
        // The lambdas read mLookBookId and mPageId when they execute, so the ids in effect at
        // subscription time are the ones sent to the repository.
        Observable<List<BCMProductBiz>> productBizzesObservable =
                mUserRepository.getBCMLoggedInUser()
                        .flatMap((Func1<BCMUserBiz, Observable<List<BCMProductBiz>>>) user -> mAppRepository
                                .getApp()
                                .flatMap((Func1<AppBiz, Observable<List<BCMProductBiz>>>) app -> mProductRepository
                                        .getBcmProductOfLookBook(app, user, mLookBookId,
                                                mPageId)));

        return Observable.zip(productBizzesObservable, appMetaDataBizObservable,
                (productBizzes, appMetaDataBiz) -> {
                    // The field is assigned before the loop so it already holds this emission's
                    // metadata while each product is formatted.
                    mAppMetaDataBiz = appMetaDataBiz;
                    // A null or empty list is passed through unchanged, without formatting.
                    if (productBizzes != null && !productBizzes.isEmpty()) {
                        for (BCMProductBiz productBiz : productBizzes) {
                            formatProduct(productBiz);
                        }
                    }
                    return productBizzes;
                });
    }
}
