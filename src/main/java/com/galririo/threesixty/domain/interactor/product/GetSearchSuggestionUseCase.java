/*
 * Fetches search suggestions for a keyword for the current app and logged-in user. The app and
 * user sources are zipped into a map keyed "app" and "user". Each map triggers one suggestion
 * request, and the repository's results are emitted as they arrive, with no metadata or product
 * rules applied. setParameter must supply the keyword before subscription.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetSearchSuggestionUseCase extends BaseProductCatalogueUseCase {

    /**
     * Read inside the flatMap at emission time, so the value current at subscription is the one
     * used.
     */
    private String mKeyword;

    public GetSearchSuggestionUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ProductRepository productRepository,
            UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository,
                userRepository);
    }

    @Override
    public void setParameter(Object parameters) {
        // The parameter must be a String keyword; any other type fails the cast here.
        this.mKeyword = (String) parameters;
    }

    @Override
    public Observable buildUseCaseObservable() {

        // The first app emission is paired with the first user emission, and so on. The stream
        // ends when either source completes.
        Observable<Map<String, Object>> dataMapObservable =
                Observable.zip(
                        mAppRepository.getApp(),
                        mUserRepository.getLoggedInUser(),
                        (appBiz, userBiz) -> {
                            Map<String, Object> dataMap = new HashMap<>();
                            dataMap.put("app", appBiz);
                            dataMap.put("user", userBiz);
                            return dataMap;
                        }
                );

        // flatMap merges suggestion results from every map, so several app and user pairs would
        // interleave their results.
        return dataMapObservable.flatMap(dataMap -> {

            AppBiz appBiz = (AppBiz) dataMap.get("app");
            UserBiz userBiz = (UserBiz) dataMap.get("user");

            // The keyword is passed as is; it is neither trimmed nor checked for being empty.
            return mProductRepository.getSearchSuggestion(appBiz, userBiz, mKeyword);
        });
    }
}
