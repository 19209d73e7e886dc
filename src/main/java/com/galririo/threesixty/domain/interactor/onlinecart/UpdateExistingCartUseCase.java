/*
 * Replaces an existing cart item with a new product selection and emits whatever the repository's
 * update call emits, with no price processing. setParameters supplies the product, the selection,
 * the cart id and the item id. The build step pairs the current app with the logged-in user before
 * sending the update request.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class UpdateExistingCartUseCase extends BaseOnlineCartUseCase {

    private ProductBiz mProductBiz;
    private CartItemSelectionBiz mCartItemSelectionBiz;
    private Integer mCartId;
    /**
     * Item id held as a String, whatever form it was passed in.
     */
    private String mItemId;

    public UpdateExistingCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository, UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository,
                onlineCartRepository);
    }

    @Override
    public void setParameters(Object... values) {
        // The order is product, selection, cart id, item id; each of the first three must be of
        // its cast type or null.
        mProductBiz = (ProductBiz) values[0];
        mCartItemSelectionBiz = (CartItemSelectionBiz) values[1];
        mCartId = (Integer) values[2];
        // The item id may arrive as an Integer or a String: 42 becomes "42", a String is kept, and
        // null fails the instanceof test and is stored as null.
        if (values[3] instanceof Integer){
            mItemId = String.valueOf((Integer) values[3]);
        } else {
            mItemId = (String) values[3];
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(),
                (appBiz, userBiz) -> {
                    Map<String, Object> appAndUserMap = new HashMap<>();
                    appAndUserMap.put("app", appBiz);
                    appAndUserMap.put("user", userBiz);
                    return appAndUserMap;
                }).flatMap(appAndUserBiz -> {
            AppBiz appBiz = (AppBiz) appAndUserBiz.get("app");
            UserBiz userBiz = (UserBiz) appAndUserBiz.get("user");
            return mOnlineCartRepository.updateExistingCart(appBiz, userBiz, mProductBiz,
                    mCartItemSelectionBiz, mCartId, mItemId);
        });
    }
}
