/*
 * Removes one item from an online cart and returns the updated cart ready for display. The cart
 * id, item id and app type are stored by setParameters before subscribing. The app and the
 * logged-in user are zipped and then passed to the repository's single-item removal. In doOnNext,
 * the returned cart goes through processCartItemPrice and then processCartPrice, so subscribers
 * get that same object with its display values filled in.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class DeleteItemInCartUseCase extends BaseOnlineCartUseCase {

    private int mCartId;
    private String mCartItemId;
    private JmConstants.AppType mAppType;

    public DeleteItemInCartUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   AppRepository appRepository, UserRepository userRepository,
                                   OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... params) {
        // The parameters are positional: an int cart id, a String item id, then an app type. Fewer
        // than three, or wrong types, throw.
        mCartId = (int) params[0];
        mCartItemId = (String) params[1];
        mAppType = (JmConstants.AppType) params[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(), (appBiz, userBiz) -> {
                    Map map = new HashMap<>();
                    map.put("app", appBiz);
                    map.put("user", userBiz);
                    return map;
                }
        ).flatMap(map -> {
            final AppBiz appBiz = (AppBiz) map.get("app");
            final UserBiz userBiz = (UserBiz) map.get("user");
            // doOnNext changes the emitted cart in place instead of mapping it to a new object. A
            // null cart from the repository would fail inside processCartItemPrice.
            return mOnlineCartRepository.clearSingleCartItemInCart(appBiz, userBiz, mCartId, mCartItemId).doOnNext(cartBiz -> {
                // Item pricing runs first, so the item totals are computed before processCartPrice
                // appends its total_with_discount row.
                processCartItemPrice(cartBiz, mAppType);
                processCartPrice(cartBiz);
            });
        });
    }
}
