/*
 * Product details screen that acts as the view of the product details presenter. Taps, option
 * changes and gallery or related-product callbacks go to the presenter, and the presenter's calls
 * to the render, success and error methods fill the screen. Which product gets loaded depends on
 * the arguments set by one of the factories. Order matters: renderProductSettings stores the price
 * flag that prepareProductViewForType and the list renderers read, and the option renderers do
 * nothing until prepareProductViewForType has built the view for the product type. The review list
 * starts with one adapter and switches to a paged adapter for Pts reviews.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.related.ProductRelatedGridAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.upsell.ProductUpSellGridAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.review.ProductReviewAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.review.PtsProductReviewAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BundleProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder.ProductViewBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.gallery.ProductGalleryView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.BoxPriceBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.ConfigurableProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped.GroupedProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.pack.PackProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.SCProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity.BoxQuantityView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.related.RelatedProductBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.ReviewDisplayRecyclerView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.upsell.UpSellProductBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.review.PtsReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.PtsReviewOverViewModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewDisplayModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCSimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The product details of a GALRIRIO / MAGENTO shop: pictures, title, price, descriptions, stock,
 * the options of the product type, quantity, add to cart, wish list, share, write a review, and
 * the related and up-sell products.
 */
public class ProductDetailsFragment extends BaseFragment implements ProductDetailsView,
        OptionSelectedCallback, ProductGalleryView.Callback, ProductRelatedGridAdapter.Callback,
        ProductUpSellGridAdapter.Callback {

    /**
     * Argument keys for the serialized item, the deep-link address and the scan flag.
     * initDefaultData looks for the address first and uses the item otherwise.
     */
    private static final String KEY_ITEM = "product_details_item";
    private static final String KEY_URL = "product_details_url";
    private static final String KEY_SCAN = "product_details_scan";

    @BindView(R.id.scvWrapper)
    ScrollView scvWrapper;
    @BindView(R.id.boxGallery)
    ProductGalleryView boxGallery;
    /**
     * Its visibility is set both by renderProductSettings and, through build, by renderTag.
     */
    @BindView(R.id.boxProductTagView)
    ProductTagView boxProductTagView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Receives every price call; this fragment only forwards them to it.
     */
    @BindView(R.id.boxPriceBuilder)
    BoxPriceBuilder boxPriceBuilder;
    @BindView(R.id.tvCatalogDisplay)
    TextView tvCatalogDisplay;
    @BindView(R.id.tvStockStatus)
    TextView tvStockStatus;
    @BindView(R.id.tvShortDescription)
    TextView tvShortDescription;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvDeliveryInfo)
    TextView tvDeliveryInfo;
    /**
     * Makes the option view for a product type in prepareProductViewForType.
     */
    @BindView(R.id.boxProductViewBuilder)
    ProductViewBuilder boxProductViewBuilder;
    /**
     * Hidden for grouped and pack products by prepareProductViewForType.
     */
    @BindView(R.id.boxQuantity)
    BoxQuantityView boxQuantity;
    @BindView(R.id.btnAddToCart)
    TextView btnAddToCart;
    /**
     * Shown or hidden by both renderProductSettings and onShowHideWishList; whichever call comes
     * later wins.
     */
    @BindView(R.id.imvWishList)
    View imvWishList;
    @BindView(R.id.imvShare)
    View imvShare;
    /**
     * Its visibility comes from renderProductSettings, renderReviewTab and showGetReviewFormError,
     * and renderWriteReviewButton decides whether it is enabled.
     */
    @BindView(R.id.btnWriteReview)
    View btnWriteReview;
    /**
     * Placeholder shown when there are no reviews or when loading them failed.
     */
    @BindView(R.id.tvNoReview)
    View tvNoReview;
    @BindView(R.id.rvReview)
    ReviewDisplayRecyclerView rvReview;
    @BindView(R.id.boxRelatedProduct)
    RelatedProductBuilderView boxRelatedProduct;
    @BindView(R.id.boxUpSellProduct)
    UpSellProductBuilderView boxUpSellProduct;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Injected in setUpDagger. Every user action and most callbacks are passed to it.
     */
    @Inject
    ProductDetailsPresenter mProductDetailsPresenter;

    /**
     * The option view for the current product type, made in prepareProductViewForType and null
     * until then. The option renderers check its concrete type, so a call meant for another type
     * does nothing.
     */
    private BaseProductDetailsViewBehavior mProductViewBehavior;
    /**
     * Review form settings from saveReviewForm. While they are null, renderWriteReviewButton
     * disables the write button and openReviewForm does nothing.
     */
    private ReviewSettingModel mReviewSetting;
    /**
     * Default review adapter. renderPtsProductReviews may attach a different adapter to the list
     * in its place.
     */
    private ProductReviewAdapter mReviewAdapter;
    /**
     * True until renderProductSettings says otherwise. It is passed to the option view, the bundle
     * options and the related and up-sell lists when they are built.
     */
    private boolean mShowPrice = true;

    /**
     * The item may be a product, an online or local cart item, or a wish list item.
     */
    public static ProductDetailsFragment newInstance(Serializable item) {
        // The item's type picks the presenter's load method in initDefaultData.
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A product deep link: the id is the last part of the address.
     */
    public static ProductDetailsFragment newInstance(String url) {
        ProductDetailsFragment fragment = new ProductDetailsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Goes through the item factory, so the arguments already exist when the flag is added. The
     * flag matters only for plain product items, where it switches loading to
     * loadProductFromScanB2b.
     */
    public static ProductDetailsFragment newInstanceToScanBarCode(ProductBaseModel product) {
        ProductDetailsFragment fragment = newInstance(product);
        fragment.getArguments().putBoolean(KEY_SCAN, true);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_details;
    }

    /**
     * This fragment posts events but declares no subscriber methods.
     */
    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        // Injection has to come first, because setView is called on the injected presenter.
        getComponent(ProductComponent.class).inject(this);
        mProductDetailsPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mProductDetailsPresenter;
    }

    @Override
    protected void initUI() {
        // Only the catalogue activity gets the details toolbar; other hosts keep theirs.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        }
        boxGallery.setCallback(this);
        // Related items get half the screen width and up-sell items the full width; on a screen
        // 1080 px wide that is 540 and 1080.
        int itemWidth = getResources().getDisplayMetrics().widthPixels / 2;
        boxRelatedProduct.setCallback(itemWidth, this);
        boxUpSellProduct.setCallback(getResources().getDisplayMetrics().widthPixels, this);
        // renderProductReviews updates this adapter through mReviewAdapter.
        mReviewAdapter = new ProductReviewAdapter(getActivity());
        rvReview.setAdapter(mReviewAdapter);
    }

    @Override
    protected void initDefaultData() {
        // The business setting goes to the presenter before any load starts; without a base
        // activity, null is passed.
        BusinessSettingModel businessSetting = getBaseActivity() == null ? null
                : getBaseActivity().getBusinessSetting();
        mProductDetailsPresenter.setBusinessSetting(businessSetting);

        Bundle args = getArguments();
        // Without arguments nothing is loaded.
        if (args == null) {
            return;
        }
        // An address takes precedence over an item. lastSegment cuts the id from it, and a null
        // address loads with a null id.
        if (args.containsKey(KEY_URL)) {
            String url = args.getString(KEY_URL);
            String productId = url == null ? null : lastSegment(url);
            mProductDetailsPresenter.loadProduct(productId);
            return;
        }
        Serializable item = args.getSerializable(KEY_ITEM);
        // Types are checked in this order; an item of none of these types, or no item at all,
        // loads nothing.
        if (item instanceof CartItemModel) {
            mProductDetailsPresenter.loadProduct((CartItemModel) item);
        } else if (item instanceof ShoppingCartItemModel) {
            mProductDetailsPresenter.loadProduct((ShoppingCartItemModel) item);
        } else if (item instanceof WishList2ItemModel) {
            mProductDetailsPresenter.loadProduct((WishList2ItemModel) item);
        } else if (item instanceof ProductBaseModel) {
            // Only plain products read the scan flag.
            if (args.getBoolean(KEY_SCAN)) {
                mProductDetailsPresenter.loadProductFromScanB2b((ProductBaseModel) item);
            } else {
                mProductDetailsPresenter.loadProduct((ProductBaseModel) item);
            }
        }
    }

    /**
     * Opens another cart item in this screen.
     */
    public void reload(ShoppingCartItemModel shoppingCartItem) {
        // Loads the new item through the same cart-item method that initDefaultData uses.
        mProductDetailsPresenter.loadProduct(shoppingCartItem);
    }

    @Override
    public void doOnBack() {
        // Undoes the toolbar change made in initUI.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForDefault();
        }
    }

    // --- actions ---

    @OnClick(R.id.btnAddToCart)
    public void onClickAddToCart() {
        mProductDetailsPresenter.addOrUpdateShoppingCart();
    }

    @OnClick(R.id.imvWishList)
    public void onClickWishList() {
        mProductDetailsPresenter.addOrUpdateProductToWishList();
    }

    @OnClick(R.id.imvShare)
    public void onClickShare() {
        mProductDetailsPresenter.shareSocial();
    }

    @OnClick(R.id.btnWriteReview)
    public void onClickWriteReview() {
        mProductDetailsPresenter.checkLoggedInToWriteReview();
    }

    /**
     * renderPopUpGallery is the method that opens the pop-up once the pictures are there.
     */
    @Override
    public void onClickGallery() {
        mProductDetailsPresenter.loadPopUpGallery();
    }

    @Override
    public void onViewRelatedProductDetails(ProductBaseModel item) {
        mProductDetailsPresenter.reloadRelatedProductFromServer(item);
    }

    @Override
    public void onAddRelatedProductToCart(ProductBaseModel item) {
        mProductDetailsPresenter.addRelatedProductToCart(item);
    }

    /**
     * Up-sell taps use the same two presenter calls as related-product taps.
     */
    @Override
    public void onViewUpSellProductDetails(ProductBaseModel model) {
        mProductDetailsPresenter.reloadRelatedProductFromServer(model);
    }

    @Override
    public void onAddUpSellProductToCart(ProductBaseModel model) {
        mProductDetailsPresenter.addRelatedProductToCart(model);
    }

    // --- options ---

    @Override
    public void onAddOption(Object input) {
        // Option callbacks from the per-type views are passed on unchanged; the key and value
        // objects are whatever those views send.
        mProductDetailsPresenter.onAddOption(input);
    }

    @Override
    public void onReplaceOption(Object oldInput, Object newInput) {
        mProductDetailsPresenter.onReplaceOption(oldInput, newInput);
    }

    @Override
    public void onSwatchSelected() {
    }

    @Override
    public void onRemoveOption(Object input) {
        mProductDetailsPresenter.onRemoveOption(input);
    }

    @Override
    public void onNothingSelected(Object output) {
        mProductDetailsPresenter.onNothingSelected(output);
    }

    @Override
    public void onOptionValueChanged(Object key, Object value) {
        mProductDetailsPresenter.onOptionValueChanged(key, value);
    }

    // --- view: product ---

    @Override
    public void prepareProductViewForType(String productType) {
        // Builds the option view for this type and keeps it. The view receives the child fragment
        // manager and the current price flag, so renderProductSettings has to run first for its
        // flag to apply.
        mProductViewBehavior = boxProductViewBuilder.build(productType);
        mProductViewBehavior.setFragmentManager(getChildFragmentManager());
        mProductViewBehavior.renderSettings(mShowPrice, true);
        // Grouped and pack products hide the shared quantity box. The type is compared ignoring
        // case, so "Grouped" also counts.
        boxQuantity.setVisibility("grouped".equalsIgnoreCase(productType)
                || "pack".equalsIgnoreCase(productType) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void renderProductSettings(JmConstants.AppType appType, boolean showPrice,
                                      boolean showAddToCart, boolean showWishList,
                                      boolean showWriteReview, boolean showShare,
                                      boolean showGroupUp, String storeCode,
                                      boolean showStickyNote) {
        // Stored for views built later; views already built keep the flag they were given.
        mShowPrice = showPrice;
        btnAddToCart.setVisibility(showAddToCart ? View.VISIBLE : View.GONE);
        imvWishList.setVisibility(showWishList ? View.VISIBLE : View.GONE);
        btnWriteReview.setVisibility(showWriteReview ? View.VISIBLE : View.GONE);
        imvShare.setVisibility(showShare ? View.VISIBLE : View.GONE);
        // renderTag calls build on the same view, which sets its visibility again, so whichever of
        // the two runs last decides.
        boxProductTagView.setVisibility(showStickyNote ? View.VISIBLE : View.GONE);
    }

    @Override
    public void renderGallery(List<String> images) {
        boxGallery.setResources(images);
    }

    @Override
    public void renderPopUpGallery(List<String> imgThumbList) {
        // A null or empty image list opens nothing.
        if (imgThumbList == null || imgThumbList.isEmpty()) {
            return;
        }
        DialogPhotoShower photoShower = new DialogPhotoShower(getContext());
        // Opens on the picture the inline gallery is showing now.
        photoShower.setResources(imgThumbList, boxGallery.getCurrentImageUrl());
        photoShower.show();
    }

    @Override
    public void setExtraPopUpGallery(List<String> imageThumbList) {
        mProductDetailsPresenter.setExtrasPopUpGallery(imageThumbList);
    }

    @Override
    public void renderProductTitle(String productTitle) {
        // The title may contain HTML; null clears the text.
        tvTitle.setText(productTitle == null ? null : Html.fromHtml(productTitle));
    }

    @Override
    public void renderShortDescription(String shortDes) {
        showHtml(tvShortDescription, shortDes);
    }

    @Override
    public void renderFullDescription(String fullDes) {
        showHtml(tvDescription, fullDes);
    }

    @Override
    public void renderDeliveryInfo(String deliveryInfo) {
        showHtml(tvDeliveryInfo, deliveryInfo);
    }

    @Override
    public void renderCatalogDisplay(String catalogDisplay) {
        showHtml(tvCatalogDisplay, catalogDisplay);
    }

    @Override
    public void renderCustomizedText(String textCustomize, String priceFormat) {
        // Uses the same text view as renderCatalogDisplay, so the later of the two calls decides
        // what it shows.
        showHtml(tvCatalogDisplay, textCustomize);
    }

    @Override
    public void renderStockStatus(StockLevelModel stockLevel) {
        if (stockLevel == null || TextUtils.isEmpty(stockLevel.getLabel())) {
            tvStockStatus.setVisibility(View.GONE);
        } else {
            tvStockStatus.setVisibility(View.VISIBLE);
            tvStockStatus.setText(stockLevel.getLabel());
        }
    }

    @Override
    public void renderTag(StickyInfoModel tagInfo, boolean tagShown) {
        // When tagShown is false, the tag gets null and hides, whatever tagInfo holds.
        boxProductTagView.build(tagShown ? tagInfo : null);
    }

    @Override
    public void renderQuantity(int productQty) {
        // The box never gets less than 1: 0 and -3 both become 1, and 5 stays 5.
        boxQuantity.setQuantity(Math.max(productQty, 1));
    }

    @Override
    public int makeFinalQuantity() {
        // Returns whatever the quantity box holds now, including edits made after renderQuantity.
        return boxQuantity.getQuantity();
    }

    @Override
    public void reloadProduct(ProductBaseModel product) {
        mProductDetailsPresenter.reloadProduct(product);
    }

    @Override
    public void updateProductId(String productId) {
    }

    @Override
    public void scrollViewToTop() {
        scvWrapper.scrollTo(0, 0);
    }

    @Override
    public void finishRenderViewData() {
        // The scroll area is made visible here, once the data has been rendered.
        scvWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkCanLoadRelated() {
        mProductDetailsPresenter.processLoadRelatedCrossSell();
    }

    // --- view: price ---

    @Override
    public void renderBasePrice(String basePrice) {
        // Price calls from here on are forwarded unchanged to the price box.
        boxPriceBuilder.renderBasePrice(basePrice);
    }

    @Override
    public void renderSpecialPrice(String specialPriceStr, String specialPriceLabel) {
        boxPriceBuilder.renderSpecialPrice(specialPriceStr, specialPriceLabel);
    }

    @Override
    public void renderTierPrice(List<String> messages) {
        boxPriceBuilder.renderTierPrice(messages);
    }

    @Override
    public void renderPriceAsConfigured(String priceAsConfigured) {
        boxPriceBuilder.renderPriceAsConfigured(priceAsConfigured);
    }

    @Override
    public void renderFromToPrice(String fromPrice, String toPrice) {
        boxPriceBuilder.renderFromToPrice(fromPrice, toPrice);
    }

    @Override
    public void renderAsLowAsPrice(String aslowasPrice) {
        boxPriceBuilder.renderAsLowAs(aslowasPrice);
    }

    @Override
    public void renderPriceDisplay(PriceDisplayType priceDisplayType) {
        // Only the three login-to-view cases change the price box; any other type leaves it as it
        // is.
        switch (priceDisplayType) {
            case LOGIN_TO_VIEW_PRICE:
                boxPriceBuilder.renderLoginToViewPrice();
                break;
            case LOGIN_TO_VIEW_PRICE_INCL_TAX:
                boxPriceBuilder.renderLoginToViewPriceInclTax();
                break;
            case LOGIN_TO_VIEW_PRICE_EXCL_TAX:
                boxPriceBuilder.renderLoginToViewPriceExclTax();
                break;
            default:
                break;
        }
    }

    @Override
    public void disableDisplayPrice() {
        boxPriceBuilder.disableDisplayPrice();
    }

    @Override
    public void showLoadingPrice() {
        boxPriceBuilder.showLoadingPrice();
    }

    @Override
    public void hideLoadingPrice() {
        boxPriceBuilder.hideLoadingPrice();
    }

    // --- view: options of the product types ---

    @Override
    public void renderCustomOptions(List<SimpleOptionModel> options) {
        // Nothing happens before prepareProductViewForType has made the option view.
        if (mProductViewBehavior != null) {
            mProductViewBehavior.renderOptions(options, this);
        }
    }

    @Override
    public void renderGroupedProductList(ProductDetailsBehavior.Mode mode, PriceHelper priceHelper,
                                         List<GroupedItemModel> collection, boolean showSubProduct) {
        // Grouped and pack views take the same list; any other option view ignores the call.
        if (mProductViewBehavior instanceof GroupedProductView) {
            ((GroupedProductView) mProductViewBehavior).renderGroupedItems(mode, priceHelper,
                    collection, showSubProduct, this);
        } else if (mProductViewBehavior instanceof PackProductView) {
            ((PackProductView) mProductViewBehavior).renderGroupedItems(mode, priceHelper,
                    collection, showSubProduct, this);
        }
    }

    @Override
    public void renderBundleProductOptions(ProductDetailsBehavior.Mode mode,
                                           List<BundleOptionModel> collection) {
        // Bundle options also get the current price flag.
        if (mProductViewBehavior instanceof BundleProductDetailsViewBehavior) {
            ((BundleProductDetailsViewBehavior) mProductViewBehavior).renderOptions(mode,
                    collection, this, mShowPrice);
        }
    }

    /**
     * Configurable and SC attribute calls reach only an option view of the matching type.
     */
    @Override
    public void renderAllAttribute(List<AssociatedAttributeModel> collection) {
        if (mProductViewBehavior instanceof ConfigurableProductView) {
            ((ConfigurableProductView) mProductViewBehavior).renderAttributes(collection, this);
        }
    }

    @Override
    public void renderAttribute(int attId, List<AttributeValueModel> attributeValues,
                                boolean isRequiredField) {
        if (mProductViewBehavior instanceof ConfigurableProductView) {
            ((ConfigurableProductView) mProductViewBehavior).renderAttribute(attId,
                    attributeValues, true);
        }
    }

    @Override
    public void renderConfigurableLPSpecified(AssociatedProductModel associatedProduct) {
    }

    @Override
    public void reloadLPShortDescription() {
    }

    @Override
    public void renderAllSCAttribute(List<SCAttributeModel> attributes) {
        if (mProductViewBehavior instanceof SCProductView) {
            ((SCProductView) mProductViewBehavior).renderSCAttributes(attributes, this);
        }
    }

    @Override
    public void renderSCAttribute(int index, List<SCOptionModel> options, boolean isSuper) {
        if (mProductViewBehavior instanceof SCProductView) {
            ((SCProductView) mProductViewBehavior).renderSCAttribute(index, options, true);
        }
    }

    @Override
    public void renderSCProductSpecified(SCSimpleProductModel selectedProduct) {
    }

    @Override
    public void renderError(ErrorModel errorModel) {
        // Shows the message first, then scrolls to the failed option if the option view can find
        // it.
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error),
                errorModel.getMessage());
        if (mProductViewBehavior != null && errorModel.getData() != null) {
            int scrollY = mProductViewBehavior.highlightErrorView(errorModel.getData());
            // highlightErrorView returns a scroll offset. A value of 0 means no scroll, while 640,
            // for example, scrolls smoothly to y = 640.
            if (scrollY != 0) {
                scvWrapper.smoothScrollTo(0, scrollY);
            }
        }
    }

    @Override
    public void clearShowError() {
        if (mProductViewBehavior != null) {
            // Removes the highlight set in renderError.
            mProductViewBehavior.clearHighlightView();
        }
    }

    // --- view: cart and wish list ---

    @Override
    public void onAddShoppingCartSuccess() {
        // Shows the success message and, when the catalogue activity hosts this fragment, asks it
        // to reload its cart count.
        MessageBar.showOneLineMessage(getActivity(),
                getString(R.string.product_message_shopping_cart_add_success));
        refreshCartCount();
    }

    @Override
    public void onUpdateShoppingCartSuccess() {
        // Updates are reported the same way as additions.
        onAddShoppingCartSuccess();
    }

    @Override
    public void onAddOnlineCartSuccess(int onlineCartCount) {
        MessageBar.showOneLineMessage(getActivity(),
                getString(R.string.product_message_shopping_cart_add_success));
        // Besides showing the message, posts the new online cart count on the default event bus
        // for any subscriber, then refreshes the activity's count.
        OnlineCartEvent event = new OnlineCartEvent(1);
        event.setCartCount(onlineCartCount);
        EventBus.getDefault().post(event);
        refreshCartCount();
    }

    @Override
    public void onUpdateOnlineCartSuccess(int onlineCartCount) {
        onAddOnlineCartSuccess(onlineCartCount);
    }

    @Override
    public void onShowHideWishList(boolean enable) {
        imvWishList.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAddWishListItemSuccess() {
        MessageBar.showOneLineMessage(getActivity(), getString(R.string.product_message_wish_list_add_success));
        // Only the catalogue activity is asked to refresh its wish list count.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getWishListCount();
        }
    }

    @Override
    public void onUpdateWishListItemSuccess() {
        onAddWishListItemSuccess();
    }

    @Override
    public void showSuccessDialog() {
        // Reported like an added cart item, with a message bar and a cart count refresh.
        onAddShoppingCartSuccess();
    }

    @Override
    public void shareSocial(String content) {
        // Plain-text share through the system chooser; if starting it throws, a toast says that no
        // sharing app is available.
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, content);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.product_share)));
        } catch (Exception e) {
            Toast.makeText(getActivity(), getString(R.string.product_share_error_no_app_share),
                    Toast.LENGTH_LONG).show();
        }
    }

    // --- view: login ---

    @Override
    public void openLoginToViewPrice() {
        EventBus.getDefault().post(new ProductEvent(8));
    }

    @Override
    public void showLogin() {
        // Posts the same event as the login-to-view-price prompt.
        openLoginToViewPrice();
    }

    // --- view: related and up-sell ---

    @Override
    public void renderRelatedProduct(List<ProductBaseModel> relatedProducts) {
        // A null or empty list hides the box and leaves its old content in place. Otherwise the
        // box is shown and refilled with the current price flag.
        boolean empty = relatedProducts == null || relatedProducts.isEmpty();
        boxRelatedProduct.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            boxRelatedProduct.display(relatedProducts, mShowPrice);
        }
    }

    @Override
    public void renderUpSellProduct(List<ProductBaseModel> upSellProducts) {
        boolean empty = upSellProducts == null || upSellProducts.isEmpty();
        boxUpSellProduct.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            boxUpSellProduct.display(upSellProducts, mShowPrice);
        }
    }

    @Override
    public void openRelatedProduct(List<ProductBaseModel> relatedProducts) {
        // The list opens in its own activity through the cross-sell intent.
        startActivity(RelatedProductActivity.getCrossSellProductCallingIntent(getActivity(),
                relatedProducts));
    }

    @Override
    public void openUpSellProduct(List<ProductBaseModel> upSellProducts) {
        // Up-sell lists open in the same cross-sell activity as related lists.
        openRelatedProduct(upSellProducts);
    }

    @Override
    public void showLoadingRelated() {
    }

    @Override
    public void hideLoadingRelated() {
    }

    // --- view: reviews ---

    @Override
    public void renderReviewTab(boolean enable) {
        btnWriteReview.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void saveReviewForm(ReviewSettingModel reviewSetting) {
        // Kept for renderWriteReviewButton and openReviewForm.
        mReviewSetting = reviewSetting;
    }

    @Override
    public void renderWriteReviewButton(UserModel user) {
        // The button is enabled once form settings have been saved, whoever the user is.
        btnWriteReview.setEnabled(mReviewSetting != null);
    }

    /**
     * The review form opens in the catalogue activity.
     */
    @Override
    public void openReviewForm(UserModel user) {
        // Does nothing outside the catalogue activity or before the form settings arrive. The
        // user's first name, or null, is passed along.
        if (getActivity() instanceof ProductCatalogueActivity && mReviewSetting != null) {
            String userName = user == null ? null : user.getFirstName();
            ((ProductCatalogueActivity) getActivity()).onOpenToWriteReview(mReviewSetting,
                    mProductDetailsPresenter.getProductBaseModel(), userName);
        }
    }

    @Override
    public void openLoginToWriteReview() {
        // Opens login with the write-review action and empty values for the other arguments.
        startActivity(MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_WRITE_REVIEW, "", "", null));
    }

    @Override
    public void showGetReviewFormError(String errorMessage) {
        // A form that fails to load hides the write button.
        btnWriteReview.setVisibility(View.GONE);
    }

    @Override
    public void showGetReviewsError(String errorMsg) {
        tvNoReview.setVisibility(View.VISIBLE);
    }

    @Override
    public void renderProductReviews(ReviewDisplayModel reviewDisplayModel) {
        // No model, or a model with no reviews, shows the placeholder and hides the list.
        // Otherwise the overview gets the review count (12 reviews give 12) and the list is
        // refilled.
        boolean none = reviewDisplayModel == null || reviewDisplayModel.getReviews().isEmpty();
        tvNoReview.setVisibility(none ? View.VISIBLE : View.GONE);
        rvReview.setVisibility(none ? View.GONE : View.VISIBLE);
        if (!none) {
            mReviewAdapter.notifyOverviewDataSetChanged(reviewDisplayModel.getOverviews(),
                    reviewDisplayModel.getReviews().size());
            mReviewAdapter.notifyReviewsDataSetChanged(reviewDisplayModel.getReviews());
        }
    }

    @Override
    public void renderPtsProductReviews(PtsReviewOverViewModel overview,
                                        List<PtsReviewItemModel> reviews) {
        boolean none = overview == null || reviews == null || reviews.isEmpty();
        tvNoReview.setVisibility(none ? View.VISIBLE : View.GONE);
        rvReview.setVisibility(none ? View.GONE : View.VISIBLE);
        if (!none) {
            // One adapter for all pages: binding its last review asks for the next page.
            if (!(rvReview.getAdapter() instanceof PtsProductReviewAdapter)) {
                // The first Pts page replaces the default adapter, and later pages find this one
                // already attached. The next-page callback reads the product id each time it
                // fires, so it follows the presenter's current product.
                rvReview.setAdapter(new PtsProductReviewAdapter(getActivity(), () -> mProductDetailsPresenter
                        .loadPtsReviewNextPage(mProductDetailsPresenter.getProductBaseModel().getId())));
            }
            // The overview and this page's reviews are handed to the adapter, which decides
            // whether they are added or replace the old ones.
            PtsProductReviewAdapter adapter = (PtsProductReviewAdapter) rvReview.getAdapter();
            adapter.notifyOverviewChanged(overview);
            adapter.notifyReviewsDataSetChanged(reviews);
        }
    }

    @Override
    public void renderRatingOverview(ReviewItemModel overview) {
    }

    @Override
    public void showNoReview() {
        tvNoReview.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoReview() {
        tvNoReview.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingReview() {
    }

    @Override
    public void hideLoadingReview() {
    }

    @Override
    public void renderLoadUrlError(String errorMsg) {
        // Address load errors go to the same error bar as other errors.
        showError(errorMsg);
    }

    // --- loading ---

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // Shown only while the fragment is attached to an activity; a detached fragment shows
        // nothing.
        if (getActivity() != null) {
            MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error), message);
        }
    }

    /**
     * Only the catalogue activity keeps a cart count to refresh.
     */
    private void refreshCartCount() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        }
    }

    private static void showHtml(TextView view, String html) {
        // Null or empty text hides the view; "<b>Sale</b>", for example, is shown with Sale in
        // bold.
        if (TextUtils.isEmpty(html)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(Html.fromHtml(html));
        }
    }

    /**
     * The last part of an address: the product id of a deep link.
     */
    private static String lastSegment(String url) {
        // For a path ending in /product/123 the segment is "123". When the address has no path
        // segment, the whole address is returned.
        String segment = Uri.parse(url).getLastPathSegment();
        return segment == null ? url : segment;
    }
}
