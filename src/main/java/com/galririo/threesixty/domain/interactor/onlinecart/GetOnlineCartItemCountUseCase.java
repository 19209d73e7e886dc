/*
 * Fetches the current app and the logged-in user together, then asks the online cart repository
 * for the item count of that user's cart and emits whatever that call emits. No parameter is read,
 * so this use case needs no setup before it runs.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetOnlineCartItemCountUseCase extends BaseOnlineCartUseCase {

    public GetOnlineCartItemCountUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository, UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameter(Object value) {
        // Only delegates to the base class, and nothing is stored, because the count query uses no
        // parameter.
        super.setParameter(value);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip calls the combiner only after each source has emitted an item, so the count request
        // is sent only once both the app and the user are known; an error from either source ends
        // the stream before any request.
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(),
                (appBiz, userBiz) -> {
                    Map<String, Object> appAndUserMap = new HashMap<>();
                    appAndUserMap.put("app", appBiz);
                    appAndUserMap.put("user", userBiz);
                    return appAndUserMap;
                }).flatMap(appAndUserBiz -> {
            AppBiz appBiz = (AppBiz) appAndUserBiz.get("app");
            UserBiz userBiz = (UserBiz) appAndUserBiz.get("user");
            return mOnlineCartRepository.getCartCount(appBiz, userBiz);
        });
    }
}
