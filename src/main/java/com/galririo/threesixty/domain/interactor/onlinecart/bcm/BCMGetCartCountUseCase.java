/*
 * Fetches the item count of the saved online cart. Unlike the other cart use cases, it extends
 * BaseOnlineCartUseCase. It subscribes to the app, logged-in user and cart-id sources together
 * through zip instead of one after another. The repository's count result is emitted without price
 * processing, and no parameter is taken.
 */
package com.galririo.threesixty.domain.interactor.onlinecart.bcm;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.onlinecart.BaseOnlineCartUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class BCMGetCartCountUseCase extends BaseOnlineCartUseCase {

    public BCMGetCartCountUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  AppRepository appRepository,
                                  UserRepository userRepository,
                                  OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip pairs the n-th item of each source, so a result is built only after all three have
        // emitted. If any source completes without an item, no count is requested.
        return Observable.zip(
                mAppRepository.getApp(), mUserRepository.getBCMLoggedInUser(), mOnlineCartRepository.getBCMCartId(),
                (app, user, cartId) -> {
                    // The three values are stored under "app", "user" and "cartId" and read back
                    // by the same keys below. Renaming a key on one side only makes that lookup
                    // return null.
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", app);
                    data.put("user", user);
                    data.put("cartId", cartId);
                    return data;
                })
                .flatMap(data -> {
                    // The casts match the types zip received. A null value passes the casts and
                    // reaches getBCMCartCount as null.
                    AppBiz app = (AppBiz) data.get("app");
                    BCMUserBiz user = (BCMUserBiz) data.get("user");
                    String cartId = (String) data.get("cartId");
                    return mOnlineCartRepository.getBCMCartCount(app, user, cartId);
                });
    }

    /**
     * Nothing is stored here, because the count depends only on the fetched app, user and cart id.
     */
    @Override
    public void setParameter(Object parameter) {

    }
}
