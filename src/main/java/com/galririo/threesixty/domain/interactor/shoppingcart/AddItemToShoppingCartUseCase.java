/*
 * Adds a product to the local shopping cart, merging it with an entry that has the same product
 * hash code. setParameter must run first. It takes the cart item, gives it a hash code built from
 * its product and wraps any related products as cart items. The observable then looks up the cart
 * by that hash code. When a match exists, it folds the old quantities into the new item before
 * handing it to addItemToCartList. Grouped products merge per child and other types merge the
 * overall quantity.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.ProductHashCodeBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AddItemToShoppingCartUseCase extends BaseUseCase {

    private final ShoppingCartRepository mShoppingCartRepository;
    /**
     * Set by setParameter and read by buildUseCaseObservable, so one instance holds one pending
     * item at a time.
     */
    private ShoppingCartItemBiz mShoppingCartItemBiz;

    @Inject
    public AddItemToShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object parameter) {
        mShoppingCartItemBiz = (ShoppingCartItemBiz) parameter;
        // Items whose products build the same hash code are treated as one cart entry.
        String newHashCode = ProductHashCodeBuilder.build(mShoppingCartItemBiz.getProductBiz());
        mShoppingCartItemBiz.setHashCode(newHashCode);

        // Set up related product
        List<ProductBiz> relatedProducts = mShoppingCartItemBiz.getRelatedProducts();
        // Each related product becomes its own cart item with quantity 1 and its own hash code;
        // with no related products, the related cart item list is left as it was.
        if (relatedProducts != null && !relatedProducts.isEmpty()) {
            List<ShoppingCartItemBiz> relatedItems = new ArrayList<>();
            for (ProductBiz relatedProduct : relatedProducts) {
                ShoppingCartItemBiz item = new ShoppingCartItemBiz();
                item.setQuantity(1);
                item.setProductBiz(relatedProduct);
                item.setHashCode(ProductHashCodeBuilder.build(relatedProduct));
                relatedItems.add(item);
            }

            mShoppingCartItemBiz.setRelatedCartItem(relatedItems);
        }
    }

    @Override
    protected Observable buildUseCaseObservable() {
        String hashCode = mShoppingCartItemBiz.getHashCode();

        // A null result from getCartItem means no entry with this hash code is in the cart yet.
        return mShoppingCartRepository.getCartItem(hashCode).flatMap(existingItem -> {
            if (existingItem == null) {
                // Add if item not in shopping cart
                return mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);
            } else {
                // Add if item already in shopping cart
                ProductBiz currentProduct = mShoppingCartItemBiz.getProductBiz();
                String productType = currentProduct.getType();
                // Compared case-insensitively, so "Grouped" and "GROUPED" also take this branch.
                if ("grouped".equalsIgnoreCase(productType)) {
                    // Update if grouped product
                    List<GroupedItemBiz> oldGroupedItems = existingItem.getProductBiz()
                            .getGroupedItems();
                    ProductBiz newProductBiz = mShoppingCartItemBiz.getProductBiz();

                    List<GroupedItemBiz> newGroupedItems = newProductBiz.getGroupedItems();
                    if (newGroupedItems != null && !newGroupedItems.isEmpty()) {
                        // Each child's input quantity becomes its new amount plus the stored
                        // amount for the same product id. A child with input 2 and a stored input
                        // of 3 ends at 5, and a child missing from the stored entry keeps its own
                        // input.
                        for (GroupedItemBiz newItem : newGroupedItems) {
                            int qty = findOldQuantity(newItem.getProductId(), oldGroupedItems);
                            int newInputQty = newItem.getInputQuantity() + qty;
                            newItem.setInputQuantity(newInputQty);
                        }
                    }

                    newProductBiz.setGroupedItems(newGroupedItems);
                    mShoppingCartItemBiz.setProductBiz(newProductBiz);

                    // For grouped products the amounts live in the children, so the cart item
                    // itself stays at quantity 1.
                    mShoppingCartItemBiz.setQuantity(1);
                    return mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);
                } else {
                    // Update quantity for other product types
                    int oldQuantity = existingItem.getQuantity();
                    // For example, 2 already in the cart plus 1 being added gives 3.
                    int newQuantity = oldQuantity + mShoppingCartItemBiz.getQuantity();
                    mShoppingCartItemBiz.setQuantity(newQuantity);
                    return mShoppingCartRepository.addItemToCartList(mShoppingCartItemBiz);
                }
            }
        });
    }

    /**
     * Returns the input quantity of the first stored child with the same product id, or 0 when the
     * list is null, empty or has no match.
     */
    private int findOldQuantity(int productId, List<GroupedItemBiz> oldGroupItems) {
        int qty = 0;
        if (oldGroupItems != null && !oldGroupItems.isEmpty()) {
            for (GroupedItemBiz item : oldGroupItems) {
                if (productId == item.getProductId()) {
                    qty = item.getInputQuantity();
                    break;
                }
            }
        }

        return qty;
    }
}
