/*
 * Saves edits to an item already in the local shopping cart, which is keyed by the hash code built
 * from its product. setParameter must run first. If the product still hashes to the stored code,
 * grouped products are deleted and re-added and other types just get the new quantity. If the hash
 * changed, the old entry is removed. The item then either moves to the new hash or is merged into
 * an entry already stored under it. Each branch emits the combined boolean of its repository
 * calls.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.ProductHashCodeBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import rx.Observable;

public class UpdateShoppingCartItemUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;

    private ShoppingCartItemBiz mShoppingCartItemBiz;

    public UpdateShoppingCartItemUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mShoppingCartItemBiz = (ShoppingCartItemBiz) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The stored hash code must be non-null, because equalsIgnoreCase is called on it, and the
        // comparison ignores case.
        String oldHashCode = mShoppingCartItemBiz.getHashCode();
        String newHashCode = ProductHashCodeBuilder.build(mShoppingCartItemBiz.getProductBiz());
        if (oldHashCode.equalsIgnoreCase(newHashCode)) {
            System.out.println("Hash code match ");

            // Hash code match --> update to current item
            // Or - Delete and insert of grouped product
            String productType = mShoppingCartItemBiz.getProductBiz().getType();
            if ("grouped".equalsIgnoreCase(productType)) {
                // The add is subscribed only after the delete has finished.
                // The result is true only if both report true.
                return mShoppingCartRepository.deleteShoppingCartItem(oldHashCode)
                        .flatMap(a -> mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz)
                                .map(b -> a && b));
            } else {
                // The quantity is written as is, replacing the stored one rather than adding to
                // it.
                int quantity = mShoppingCartItemBiz.getQuantity();
                return mShoppingCartRepository.updateQuantity(oldHashCode, quantity);
            }
        } else {
            System.out.println("Hash code not match ");

            // Hash code not match --> moved item to new one
            // Check if new item already exists or not
            return mShoppingCartRepository.getCartItem(newHashCode).flatMap(existingItem -> {
                if (existingItem == null) {
                    System.out.println("No existing item found --> insert --> start");

                    // Push item to new product
                    mShoppingCartItemBiz.setHashCode(newHashCode);
                    // The hash code is set before the add so the item is stored under its new key.
                    // zipWith pairs the delete result with the add result and emits true only when
                    // both are true.
                    return mShoppingCartRepository.deleteShoppingCartItem(oldHashCode)
                            .zipWith(mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz), (a, b) -> {
                                System.out.println("No existing item found --> insert --> success");
                                return a && b;
                            });
                } else {
                    System.out.println("Existing item found --> update --> start");

                    // Update new product
                    int newQuantity = existingItem.getQuantity() + mShoppingCartItemBiz.getQuantity();
                    // For example, 2 already stored under the new hash plus 3 on the edited item
                    // gives 5; the edited item itself is not added, only the existing entry's
                    // quantity changes.
                    return mShoppingCartRepository.deleteShoppingCartItem(oldHashCode)
                            .zipWith(mShoppingCartRepository.updateQuantity(newHashCode, newQuantity), (a, b) -> {
                                System.out.println("No existing item found --> update --> success");
                                return a && b;
                            });
                }
            });
        }
    }
}
