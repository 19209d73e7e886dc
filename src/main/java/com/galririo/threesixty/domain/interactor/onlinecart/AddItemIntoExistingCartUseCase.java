/*
 * Adds a product to an existing online cart. It waits for both the app record and the logged-in
 * user, then passes them to the cart repository together with the product, selection, cart id and
 * optional product list. setParameters must run first, because the repository call reads these
 * fields when zip emits.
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
import java.util.List;
import java.util.Map;

import rx.Observable;

public class AddItemIntoExistingCartUseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private ProductBiz mProductBiz;
    private CartItemSelectionBiz mCartItemSelectionBiz;
    private List<ProductBiz> mProductBizs;

    public AddItemIntoExistingCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, AppRepository appRepository,
            UserRepository userRepository, OnlineCartRepository cartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, cartRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // Parameters are positional: 0 product, 1 selection, 2 cart id, optional 3 product list.
        // Fewer than three throws ArrayIndexOutOfBoundsException, and a wrong type throws
        // ClassCastException.
        mProductBiz = (ProductBiz) parameters[0];
        mCartItemSelectionBiz = (CartItemSelectionBiz) parameters[1];
        mCartId = (Integer) parameters[2];
        // With only three parameters the list field is left untouched, so it is null on first use
        // but keeps any list from an earlier call.
        if (parameters.length == 4) {
            mProductBizs = (List<ProductBiz>) parameters[3];
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // zip pairs the first app with the first user. If either source errors, the result errors;
        // if either completes empty, the repository is never called.
        return Observable.zip(mAppRepository.getApp(), mUserRepository.getLoggedInUser(),
                (appBiz, userBiz) -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("app", appBiz);
                    map.put("user", userBiz);
                    return map;
                }).flatMap(map -> {
            AppBiz appBiz = (AppBiz) map.get("app");
            UserBiz userBiz = (UserBiz) map.get("user");

            return mOnlineCartRepository.addItemIntoExistingCart(appBiz, userBiz, mProductBiz,
                    mCartItemSelectionBiz, mCartId, mProductBizs);
        });
    }
}
