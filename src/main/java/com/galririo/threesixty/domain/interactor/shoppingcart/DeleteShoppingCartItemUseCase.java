/*
 * Deletes one offline cart entry through the shopping cart repository. setParameter must supply
 * the item id before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import rx.Observable;

/**
 * Removes an item from the offline cart. Parameter: the item id.
 */
public class DeleteShoppingCartItemUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;

    /**
     * Null until setParameter runs, so a build before that passes null to the repository.
     */
    private String mItemId;

    public DeleteShoppingCartItemUseCase(ShoppingCartRepository shoppingCartRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        // A non-String parameter throws ClassCastException here. Null is accepted and stored.
        mItemId = (String) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The id is read at build time, so each build deletes the item id set most recently.
        return mShoppingCartRepository.deleteShoppingCartItem(mItemId);
    }
}
