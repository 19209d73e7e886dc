/*
 * Loads the products on one page of a look book for the logged-in user and formats each one with
 * the app metadata. setParameters must supply the look book id and the page id first. The user,
 * then the app record, feed the product repository call, and that list is zipped with the
 * metadata. The metadata is passed straight to formatJmProductV2 for every product.
 */
package com.galririo.threesixty.domain.interactor.lookbook;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.BaseProductCatalogueUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GetProductOfLookBookUseCase extends BaseProductCatalogueUseCase {

    private String mLookBookId;
    private String mPageId;

    public GetProductOfLookBookUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository,
                userRepository);
    }

    @Override
    public void setParameters(Object... objects) {
        super.setParameters(objects);
        // objects[0] is the look book id and objects[1] the page id. A shorter array throws
        // ArrayIndexOutOfBoundsException, and a non-String element throws ClassCastException.
        mLookBookId = (String) objects[0];
        mPageId = (String) objects[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // Metadata is fetched independently of the user/app chain so both can run before the zip
        // combines them.
        final Observable<AppMetaDataBiz> appMetaDataBizObservable =
                mAppRepository.getAppMetaData();

        // Each logged-in user emission triggers getApp, and each app emission triggers the look
        // book query with that user, app and the ids read from the fields at that moment.
        final Observable<List<ProductBiz>> productBizzesObservable =
                mUserRepository.getLoggedInUser()
                        .flatMap((Func1<UserBiz, Observable<List<ProductBiz>>>) user -> mAppRepository
                                .getApp().flatMap((Func1<AppBiz, Observable<List<ProductBiz>>>) app -> {
                                    return mProductRepository
                                            .getProductOfLookBook(app, user, mLookBookId, mPageId);
                                }));

        // The combiner runs only once both the product list and the metadata have emitted.
        return Observable.zip(productBizzesObservable, appMetaDataBizObservable,
                (productBizzes, appMetaDataBiz) -> {
                    // A null or empty list is emitted as is.
                    if (productBizzes != null && !productBizzes.isEmpty()) {
                        for (ProductBiz productBiz : productBizzes) {
                            // Unlike the BCM variant, the metadata is passed as an argument
                            // instead of being stored in a field first.
                            formatJmProductV2(productBiz, appMetaDataBiz);
                        }
                    }
                    return productBizzes;
                });
    }
}
