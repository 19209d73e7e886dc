package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

/**
 * Emits the product list kept on the device for a module, formatted with the app metadata.
 * Parameters: the module id, then the position of the list. A missing list is emitted as null.
 */
public class GetTemporaryProductListUseCase extends BaseProductCatalogueUseCase {

    private String mModuleId;
    private int mPosition;

    public GetTemporaryProductListUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          ProductRepository productRepository,
                                          AppRepository appRepository,
                                          UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository,
                userRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        mModuleId = (String) parameters[0];
        mPosition = (Integer) parameters[1];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.zip(mProductRepository.getTemporaryProducts(mModuleId, mPosition),
                mAppRepository.getAppMetaData(), applyProductV2BizRules2);
    }
}
