/*
 * Loads the brand list for the logged-in user. It extends BaseUseCase directly, keeps its own
 * repository references, takes no parameters and applies no formatting. It zips the app with the
 * user, packs both into a map and passes them to the product repository's brand request.
 */
package com.galririo.threesixty.domain.interactor.product.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetBcmBrandUseCase extends BaseUseCase {
    /**
     * Assigned once in the constructor and left protected, so subclasses can use the same
     * repositories.
     */
    protected final AppRepository mAppRepository;
    protected final ProductRepository mProductRepository;
    protected final UserRepository mUserRepository;

    @Inject
    public GetBcmBrandUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              ProductRepository productRepository,
                              AppRepository appRepository,
                              UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mProductRepository = productRepository;
        this.mUserRepository = userRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Brands are requested only after both an app and a user have been emitted. If either
        // source ends empty, nothing is requested and the result completes without items.
        return Observable.zip(mAppRepository.getApp(),
                mUserRepository.getBCMLoggedInUser(), (appBiz, userBiz) -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("app", appBiz);
                    params.put("user", userBiz);
                    return params;
                })
                .flatMap(params -> {
                    AppBiz appBiz = (AppBiz) params.get("app");
                    BCMUserBiz bcmUserBiz = (BCMUserBiz) params.get("user");
                    return mProductRepository.getBcmBrands(appBiz, bcmUserBiz);
                });
    }
}
