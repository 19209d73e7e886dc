/*
 * Reloads a product for the logged-in user and applies the metadata-driven display rules to it.
 * The inputs are the product, a cart item selection and a parent product id. The app is captured
 * into a field by a separate subscription, and each user emission drives one repository reload.
 * The reloaded product is zipped with the app metadata to set cart ordering, stock display, price
 * details and final formatting. setParameters must be called before building, because the
 * repository call reads the stored fields.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class ReloadProductUseCase extends BaseProductCatalogueUseCase {

    /**
     * Filled by the subscription in buildUseCaseObservable and read when the reload request is
     * made.
     */
    private AppBiz appBiz;
    private ProductBiz mProductBiz;
    private CartItemSelectionBiz mCartItemSelectionBiz;
    private String mParentProductId;

    public ReloadProductUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                AppRepository appRepository, ProductRepository productRepository,
                                UserRepository userRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository, userRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // The base class receives the parameters too. Here the first three are cast in a fixed
        // order: product, cart item selection, parent product id. Fewer than three entries throws
        // ArrayIndexOutOfBoundsException.
        super.setParameters(parameters);

        mProductBiz = (ProductBiz) parameters[0];
        mCartItemSelectionBiz = (CartItemSelectionBiz) parameters[1];
        mParentProductId = (String) parameters[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> getMetaData = mAppRepository.getAppMetaData();
        // The app is not part of the returned chain. The reload reads whatever value this
        // subscription has stored in appBiz by the time the user emits.
        mAppRepository.getApp().subscribe(new Action1<AppBiz>() {
            @Override
            public void call(AppBiz app) {

                appBiz = app;
            }
        });

        return mUserRepository.getLoggedInUser()
                .flatMap(new Func1<UserBiz, Observable<ProductBiz>>() {
                    @Override
                    public Observable<ProductBiz> call(UserBiz userBiz) {

                        return mProductRepository.reloadProduct(appBiz, userBiz, mProductBiz, mCartItemSelectionBiz, mParentProductId);
                    }
                })
                .zipWith(getMetaData, new Func2<ProductBiz, AppMetaDataBiz, ProductBiz>() {
                    @Override
                    public ProductBiz call(ProductBiz productBiz, AppMetaDataBiz metaData) {
                        // A null product is passed through without reading the metadata.
                        if (productBiz == null) {
                            return productBiz;
                        }

                        productBiz.setShoppingCartEnabled(metaData.isEnableProductOrdering());

                        // Stock info is shown by default and is turned off only when general
                        // settings exist and say so.
                        boolean isShowStock = true;
                        if (metaData.getGeneralSettings() != null) {
                            isShowStock = metaData.getGeneralSettings().isShowStockInfo();
                        }
                        productBiz.setStockEnabled(isShowStock);

                        //Analyze data
                        productBiz.setPriceBiz(PriceRuleBuilder.build(productBiz.getType())
                                .analyzeDetails(productBiz, mCurrencyFormatter));

                        // Formats with false as the third argument, whereas the reformat use case
                        // passes its reset flag there.
                        return ProductFormatterBuilder.build(productBiz.getType()).format(
                                productBiz, mCurrencyFormatter, false);
                    }
                });
    }
}
