/*
 * Fetches NAB Transact payment parameters for one order. setParameter stores the order ID from the
 * map entry "orderId". The stream zips the app with the logged-in user into a String-keyed map,
 * then unpacks both and passes them with the order ID to the app repository.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetNabTransactParametersUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    String orderId;

    public GetNabTransactParametersUseCase(AppRepository appRepository, UserRepository userRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object parameters) {
        Map<String, Object> mapObject = (Map<String, Object>) parameters;
        this.orderId = (String) mapObject.get("orderId");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The map only carries the two values across into flatMap. Its keys "app" and "user" must
        // match the lookups below.
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(), (app, user) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("app", app);
            map.put("user", user);
            return map;
        }).flatMap(objectMap -> {
            AppBiz appBiz = (AppBiz) objectMap.get("app");
            UserBiz userBiz = (UserBiz) objectMap.get("user");
            return mAppRepository.getNabTransactParameters(userBiz, appBiz, orderId);
        });
    }

}
