/*
 * Runs the cross-sell screen on top of the shared web-checkout logic. The screen loads the cart
 * into mCartModel and the offers into mCrossSellCart. Each load goes through a use case whose
 * subscriber updates that state and the view, and the offers pass through a format use case before
 * they are rendered. addItemIntoCart reads mCartModel to choose between a new and an existing
 * cart, and processToCheckout reads the inherited settings. setGeneralSetting should come before
 * the loads, since mAppType feeds both the cart load and the format step.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * The cross-sell step before checkout. The offered products are held as cart lines (one each to
 * start with) so their prices are formatted like the cart's; a quantity change re-formats them.
 * Adding a product puts it in the online cart (a new cart when there is none yet). Checkout then
 * goes on in the app or on the web, as the shop is set up.
 */
@PerActivity
public class CrossSellPresenterImp extends BaseCartPresenterImp implements CrossSellPresenter {

    /**
     * Turns a shown product into the domain product and the cart selection that the add use cases
     * take.
     */
    private final ProductModelDataMapper mProductModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;
    /**
     * Turns the formatted cross-sell cart into the item models the view renders.
     */
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    /**
     * Each use case takes its input through setParameter or setParameters before execute, and
     * reports to the subscriber given to execute.
     */
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final BaseUseCase mGetCrossSellProductUseCase;
    private final BaseUseCase mFormatCrossSellUseCase;
    /**
     * This use case is also handed to the superclass, where its field is private; this copy lets
     * destroy unsubscribe it.
     */
    private final BaseUseCase mGetAutoLoginUrlUseCase;

    private CrossSellView mView;
    /**
     * Stays MAGENTO until setGeneralSetting receives a non-null setting.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;
    /**
     * Null until a cart load returns a non-null cart; addItemIntoCart and the in-app checkout read
     * it.
     */
    private CartModel mCartModel;
    /**
     * Null until the offers arrive; every load builds it anew, so quantities chosen earlier fall
     * back to one.
     */
    private ShoppingCartBiz mCrossSellCart;

    public CrossSellPresenterImp(ProductModelDataMapper productModelDataMapper,
                                 OnlineCartModelDataMapper onlineCartModelDataMapper,
                                 ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                 BaseUseCase getShoppingCartUseCase,
                                 BaseUseCase addItemIntoNewCartUseCase,
                                 BaseUseCase addItemIntoExistingCartUseCase,
                                 BaseUseCase saveCartIdUseCase,
                                 BaseUseCase getCrossSellProductUseCase,
                                 BaseUseCase formatCrossSellUseCase,
                                 BaseUseCase getAutoLoginUrlUseCase) {
        super(getAutoLoginUrlUseCase);
        mProductModelDataMapper = productModelDataMapper;
        mOnlineCartModelDataMapper = onlineCartModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mGetShoppingCartUseCase = getShoppingCartUseCase;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
        mGetCrossSellProductUseCase = getCrossSellProductUseCase;
        mFormatCrossSellUseCase = formatCrossSellUseCase;
        mGetAutoLoginUrlUseCase = getAutoLoginUrlUseCase;
    }

    @Override
    public void setView(CrossSellView view) {
        // The superclass needs the view too: without it processToWebCheckout returns at once and
        // web checkout does nothing.
        super.setView(view);
        mView = view;
    }

    @Override
    public void destroy() {
        // Unsubscribes all seven use cases; mView is left set.
        mGetShoppingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mGetCrossSellProductUseCase.unsubscribe();
        mFormatCrossSellUseCase.unsubscribe();
        mGetAutoLoginUrlUseCase.unsubscribe();
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSettingModel) {
        // A null setting is ignored, and the previous setting and app type stay.
        if (businessSettingModel != null) {
            mBusinessSettingModel = businessSettingModel;
            mAppType = businessSettingModel.getAppType();
        }
    }

    @Override
    public void getShoppingCartList() {
        // GetShoppingCartSubscriber hides this again on success and on error.
        mView.showLoading();
        mGetShoppingCartUseCase.setParameter(mAppType);
        mGetShoppingCartUseCase.execute(new GetShoppingCartSubscriber());
    }

    @Override
    public void getCrossSellProduct() {
        // Stays visible across two use cases: the product load's success does not hide it, but the
        // format step does.
        mView.showLoading();
        mGetCrossSellProductUseCase.execute(new GetCrossSellProductSubscriber());
    }

    @Override
    public void changeQuantity(String hashCode, int quantity) {
        // A change made before the offers are loaded is dropped, and nothing is re-rendered.
        if (mCrossSellCart == null || mCrossSellCart.getShoppingCartItemBizList() == null) {
            return;
        }
        // Every line with the matching hash code gets the quantity as given, zero or negative
        // included, and the whole list is formatted again even when nothing matched. For example,
        // with lines keyed "7" and "9", changeQuantity("9", 3) sets the second line to 3 and
        // re-renders both lines.
        for (ShoppingCartItemBiz item : mCrossSellCart.getShoppingCartItemBizList()) {
            if (item.getHashCode() != null && item.getHashCode().equals(hashCode)) {
                item.setQuantity(quantity);
            }
        }
        formatCrossSell();
    }

    @Override
    public void addItemIntoCart(ProductBaseModel product, int quantity) {
        mView.showLoading();
        // The quantity in the mapper's selection is replaced by the quantity chosen on the screen.
        ProductBiz productBiz = mProductModelDataMapper.transform2(product);
        CartItemSelectionBiz selection = mProductModelDataMapper.transform(product);
        selection.setQty(quantity);
        // Without a loaded cart, or with the id -1, there is no cart yet and a new one is made.
        int cartId = mCartModel != null ? mCartModel.getId() : -1;
        if (cartId == -1) {
            mAddItemIntoNewCartUseCase.setParameters(productBiz, selection, null);
            mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
        } else {
            mAddItemIntoExistingCartUseCase.setParameters(productBiz, selection, cartId, null);
            mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
        }
    }

    @Override
    public void processToCheckout() {
        // Web checkout needs the settings, their auth module and its web-checkout flag. If any of
        // these is missing, the in-app checkout opens with mCartModel, which is still null when no
        // cart has loaded.
        boolean checkoutOnWeb = mBusinessSettingModel != null
                && mBusinessSettingModel.getAuthModuleModel() != null
                && mBusinessSettingModel.getAuthModuleModel().isWebCheckoutUsed();
        if (checkoutOnWeb) {
            processToWebCheckout();
        } else {
            mView.showCheckOutActivity(mCartModel);
        }
    }

    private void formatCrossSell() {
        mFormatCrossSellUseCase.setParameters(mAppType, mCrossSellCart);
        mFormatCrossSellUseCase.execute(new FormatCrossSellSubscriber());
    }

    /**
     * One line per product, keyed by the product id, with a quantity of one.
     */
    private ShoppingCartBiz createCrossSellCart(List<ProductBiz> products) {
        // A null product list yields a cart with no lines rather than null.
        List<ShoppingCartItemBiz> items = new ArrayList<>();
        if (products != null) {
            for (ProductBiz product : products) {
                ShoppingCartItemBiz item = new ShoppingCartItemBiz();
                item.setProductBiz(product);
                item.setQuantity(1);
                // The product id doubles as the key that changeQuantity matches: a product with id
                // 7 becomes a line keyed 7 with quantity 1.
                item.setHashCode(product.getId());
                items.add(item);
            }
        }
        ShoppingCartBiz cart = new ShoppingCartBiz();
        cart.setShoppingCartItemBizList(items);
        return cart;
    }

    private class GetShoppingCartSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // On failure mCartModel keeps its previous value, so a later add may still create a
            // new cart.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            // A null cart leaves the previously loaded mCartModel in place.
            if (cartBiz != null) {
                mCartModel = mOnlineCartModelDataMapper.transform(cartBiz);
            }
        }
    }

    private class GetCrossSellProductSubscriber extends DefaultSubscriber<List<ProductBiz>> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<ProductBiz> products) {
            mCrossSellCart = createCrossSellCart(products);
            formatCrossSell();
        }
    }

    private class FormatCrossSellSubscriber extends DefaultSubscriber<ShoppingCartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ShoppingCartBiz shoppingCartBiz) {
            mView.hideLoading();
            // Only the item list of the formatted cart reaches the view.
            mView.renderCrossSellProduct(mShoppingCartModelDataMapper
                    .transformShoppingCart(shoppingCartBiz).getShoppingCartItemModels());
        }
    }

    /**
     * After a successful add, the returned cart id is saved, the item count is reported and the
     * cart is reloaded so mCartModel gets the new id. For example, a first add with no cart
     * creates cart 55; once the reload succeeds, the next add goes into cart 55 through the
     * existing-cart use case. An add made before that reload finishes still sees -1.
     */
    private class AddCartSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            if (cartBiz != null) {
                mSaveCartIdUseCase.setParameter(cartBiz.getId());
                // The save runs with a bare subscriber, and its result is not used here.
                mSaveCartIdUseCase.execute(new DefaultSubscriber<>());
                mView.onAddOnlineCartSuccess(cartBiz.getItemCount());
                // This shows the loading indicator again right after it was hidden above.
                getShoppingCartList();
            }
        }
    }
}
