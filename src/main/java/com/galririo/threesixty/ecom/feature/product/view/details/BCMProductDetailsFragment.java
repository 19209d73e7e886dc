/*
 * Shows one store product in full and routes every user action on it to an injected presenter,
 * which answers through the render callbacks this fragment implements. initDefaultData gives the
 * presenter this view, then picks a load path from whichever product model a newInstance factory
 * put into the arguments. The presenter then fills in the gallery, title, HTML blocks, prices,
 * options, stock, reviews and the related and up-sell rows. mBaseProductDetailsViewBehavior is
 * built in prepareProductViewForType, and most later settings, quantity, error and option calls go
 * through it. Event-bus subscriptions react to login results and cart changes, and the
 * isLoadRelated flag limits related and up-sell loading to one request until it is reset.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.BCMProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.presenter.view.BCMProductDetailsView;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.related.ProductRelatedGridAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.review.BCMProductReviewAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.upsell.ProductUpSellGridAdapter;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BCMProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseBCMProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder.BCMProductViewBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.gallery.ProductGalleryView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm.BCMPriceBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm.BulkPricingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.customfields.BoxBCMShortDescriptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity.BoxQuantityView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.related.RelatedProductBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.ReviewDisplayRecyclerView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.upsell.UpSellProductBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateBCMProductReviewFragment;
import com.galririo.threesixty.ecom.feature.theme.view.textview.AppTextView;
import com.galririo.threesixty.ecom.feature.theme.view.viewgroup.AppView;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;
import com.galririo.threesixty.ecom.model.product.StockLevelModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMBulkPricingRuleModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMCustomFieldModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMModifierOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMOptionValueModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMReviewItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMVariantModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewSettingModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMUserModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.AndroidHelper;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.html.HtmlUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.webview.AppWebClient;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view and also as the callback target for option rows, the quantity box,
 * the inline gallery and the review form, so each of those components reports back here and the
 * fragment forwards to the presenter.
 */
public class BCMProductDetailsFragment extends BaseFragment
        implements BCMProductDetailsView, OptionSelectedCallback, BoxQuantityView.Callback,
        ProductGalleryView.Callback, CreateBCMProductReviewFragment.CallBack {

    public static final int REQUEST_RELATED_PRODUCT = 456;
    /**
     * Passed to checkLoginUser by the cart button so the presenter can tell which action started
     * the login check; the value 1 keeps it distinct from the wish-list code below.
     */
    public static int LOGIN_TO_ADD_TO_SHOPPING_CART = 1;
    /**
     * Has no initialiser, so it holds the int default 0; the presenter receives 0 from the
     * wish-list icon and 1 from the cart button.
     */
    public static int LOGIN_TO_ADD_TO_WISH_LIST;

    /**
     * Filled in by setUpDagger through the product component; every render callback and click
     * handler relies on it, so nothing here may use it before injection.
     */
    @Inject
    BCMProductDetailsPresenter mProductDetailsPresenter;

    /**
     * Receives focus just before the bulk-pricing callback scrolls to the bottom, so that a
     * focused child further up does not pull the scroll position back.
     */
    @BindView(R.id.focusView)
    View focusView;
    @BindView(R.id.myScrollView)
    NestedScrollView myScrollView;
    @BindView(R.id.scrollContent)
    LinearLayout scrollContent;
    @BindView(R.id.tvProductTitle)
    TextView tvTitle;
    @BindView(R.id.tvRandomText)
    TextView tvRandomText;
    @BindView(R.id.tvOutStock)
    TextView tvOutStock;
    @BindView(R.id.tvCatalogDisplay)
    TextView tvCatalogDisplay;
    @BindView(R.id.webViewStockMessage)
    WebView webViewStockMessage;
    @BindView(R.id.webViewShortDesc)
    WebView webViewShortDesc;
    @BindView(R.id.boxBCMShortDescriptionView)
    BoxBCMShortDescriptionView boxBCMShortDescriptionView;
    @BindView(R.id.boxPriceBuilder)
    BCMPriceBuilder boxPriceBuilder;
    @BindView(R.id.boxStockStatus)
    View boxStockStatus;

    @BindView(R.id.vStockStatus)
    BCMStockStatusView vStockStatus;
    @BindView(R.id.boxProductTagView)
    ProductTagView boxProductTagView;
    @BindView(R.id.boxBulkPrice)
    BulkPricingView boxBulkPrice;

    @BindView(R.id.boxQuantityNShoppingCart)
    View boxQuantityNShoppingCart;
    @BindView(R.id.boxQuantity)
    BoxQuantityView boxQuantityView;
    @BindView(R.id.btnShoppingCart)
    Button btnShoppingCart;
    @BindView(R.id.imvAddToWishList)
    View imvAddToWishList;
    @BindView(R.id.overView)
    LinearLayout overView;
    @BindView(R.id.btnOverview)
    AppTextView btnOverview;
    @BindView(R.id.btnAdditional)
    AppTextView btnAdditional;
    @BindView(R.id.btnReview)
    AppTextView btnReview;
    @BindView(R.id.highlightOverview)
    AppView btnOverviewHighlight;
    @BindView(R.id.highlightAdditional)
    AppView btnAdditionalHighlight;
    @BindView(R.id.highlightReview)
    AppView btnReviewHighLight;

    @BindView(R.id.boxShare)
    View boxShare;
    @BindView(R.id.boxContent)
    View boxContent;
    @BindView(R.id.boxDescription)
    View boxDescription;
    @BindView(R.id.webViewFullDesc)
    WebView webViewFullDesc;
    @BindView(R.id.boxGallery)
    ProductGalleryView boxGallery;

    @BindView(R.id.rbRated)
    CustomRatingBar rbRated;
    @BindView(R.id.tvReviewCounter)
    TextView tvReviewCounter;
    @BindView(R.id.boxReview)
    View boxReview;
    @BindView(R.id.rvReview)
    ReviewDisplayRecyclerView rvReview;
    @BindView(R.id.viewNoReview)
    View viewNoReview;
    @BindView(R.id.viewProcessingReview)
    ProcessingView viewProcessingReview;
    @BindView(R.id.btnWriteReview)
    Button btnWriteReview;

    /**
     * Builds the type-specific options area; prepareProductViewForType asks it for the behavior
     * object that most other calls then use.
     */
    @BindView(R.id.boxProductViewBuilder)
    BCMProductViewBuilder boxProductViewBuilder;
    @BindView(R.id.boxStockByPricingRule)
    View boxStockByPricingRule;
    @BindView(R.id.tvStockByPricingRule)
    TextView tvStockByPricingRule;
    @BindView(R.id.lineBottomTextCustomized)
    View lineBottomTextCustomized;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @BindView(R.id.relatedProductBuilderView)
    RelatedProductBuilderView relatedProductBuilderView;
    @BindView(R.id.boxRelatedProduct)
    View boxRelated;
    @BindView(R.id.tvSeeAllRelatedProducts)
    TextView tvSeeAllRelatedProducts;
    @BindView(R.id.viewProcessRelated)
    RelativeLayout viewProcessRelated;

    @BindView(R.id.upSellProductBuilderView)
    UpSellProductBuilderView upSellProductBuilderView;
    @BindView(R.id.boxUpSellProduct)
    View boxUpSell;

    @BindView(R.id.rcvRelated)
    RecyclerView rcvRelated;
    @BindView(R.id.rcvUpSell)
    RecyclerView rcvUpSell;

    /**
     * Set by each load path from the incoming model and reused for review loads, review retries
     * and the reload after a login to view prices; it stays 0 until one of those paths runs.
     */
    private int mProductId;
    /**
     * Lets the review tab ask for reviews only once; renderProductReviews sets it even for an
     * empty list, and onActivityCreated clears it.
     */
    private boolean reviewAlreadyLoaded;
    /**
     * Created in initReviewList and fed by renderProductReviews.
     */
    private BCMProductReviewAdapter mReviewAdapter;
    ProductRelatedGridAdapter relatedAdapter;
    ProductUpSellGridAdapter upSellAdapter;

    private UserModel mUserModel;
    /**
     * Starts as an empty model in onActivityCreated so it is not null before the presenter
     * supplies the real settings through saveReviewForm.
     */
    private ReviewSettingModel mReviewSetting;
    /**
     * Null until prepareProductViewForType runs; callers other than onProductQuantityChanged
     * assume it is already set.
     */
    private BaseBCMProductDetailsViewBehavior mBaseProductDetailsViewBehavior;
    /**
     * Created lazily on the first pop-up request and reused afterwards, so at most one dialog
     * instance exists per fragment.
     */
    private DialogPhotoShower mDialogPhotoShower;

    /**
     * Stores the model under the product key without an extra-detail flag, so analyseInitData
     * leaves the presenter's extra-detail setting as it was.
     */
    public static BCMProductDetailsFragment newInstance(BCMProductModel model) {
        Bundle args = new Bundle();
        args.putSerializable("product_item", model);
        BCMProductDetailsFragment fragment = new BCMProductDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses a separate key so analyseInitData sends this model through the server reload path
     * instead of a plain load; the flag tells the presenter whether to fetch extra detail.
     */
    public static BCMProductDetailsFragment newInstance(BCMProductModel model,
            boolean getDetail) {
        Bundle args = new Bundle();
        args.putSerializable("related_product_key", model);
        args.putBoolean("get_extra_detail_product_key", getDetail);
        BCMProductDetailsFragment fragment = new BCMProductDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BCMProductDetailsFragment newInstance(Serializable shoppingCartItem) {
        Bundle args = new Bundle();
        args.putSerializable("shopping_cart_item", shoppingCartItem);
        args.putBoolean("get_extra_detail_product_key", false);
        BCMProductDetailsFragment fragment = new BCMProductDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * analyseInitData also keeps this item in mBcmItemModel before loading it.
     */
    public static BCMProductDetailsFragment newInstance(BcmItemModel model) {
        Bundle args = new Bundle();
        args.putSerializable("wish_list_item", model);
        BCMProductDetailsFragment fragment = new BCMProductDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always asks for extra detail, because a cart line carries less product data than a full
     * product model.
     */
    public static BCMProductDetailsFragment newInstance(BCMCartItemModel cartItem) {
        Bundle args = new Bundle();
        args.putSerializable("bcm_online_cart_item", cartItem);
        args.putBoolean("get_extra_detail_product_key", true);
        BCMProductDetailsFragment fragment = new BCMProductDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resets review state each time the host activity is created, so a recreated fragment loads
     * reviews again when the review tab is opened.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mReviewSetting = new ReviewSettingModel();
        reviewAlreadyLoaded = false;
    }

    /**
     * The presenter decides what to do from the request code; this fragment handles no result
     * codes itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mProductDetailsPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Restores the title and toolbar when the user comes back to this screen. Only the
     * product-catalogue and related-product hosts re-enable the navigation drawer, the catalogue
     * host also refreshes its wish-list count, and any other host is left unchanged.
     */
    @Override
    public void doOnBack() {
        setTitleBar(getString(R.string.product_details_title));
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
            ((ProductCatalogueActivity) getActivity()).getWishListCount();
            ((ProductCatalogueActivity) getActivity()).enableNavDrawer();
        } else if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        } else if (getActivity() instanceof TextCatalogueActivity) {
            ((TextCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        } else if (getActivity() instanceof RelatedProductActivity) {
            ((RelatedProductActivity) getActivity()).setUpToolbarForProductDetails();
            ((RelatedProductActivity) getActivity()).enableNavDrawer();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bcm_product_details;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ProductComponent.class).inject(BCMProductDetailsFragment.this);
    }

    @Override
    protected Presenter getPresenter() {
        return mProductDetailsPresenter;
    }

    /**
     * Card width is the screen width minus two medium spacings, divided by 2.5 so that about two
     * and a half cards show per row; for example (1080 − 2·32) / 2.5 = 406.4, which the cast
     * truncates to 406.
     */
    @Override
    protected void initUI() {
        int width = (int) ((ScreenHelper.getScreenWidth(getActivity()) - getResources()
                .getDimensionPixelSize(R.dimen.standard_spacing_medium) * 2) / 2.5);

        myScrollView.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
        boxQuantityView.setCallback(this);
        // Opens on the Overview tab. Additional stays hidden until renderFullDescription finds
        // text, and Review starts visible but dimmed.
        btnOverview.setVisibility(View.VISIBLE);
        btnOverview.setAlpha(1.0f);
        btnOverview.setTypeface(null, Typeface.BOLD);
        btnOverviewHighlight.setVisibility(View.VISIBLE);

        btnAdditional.setVisibility(View.GONE);
        btnAdditional.setTypeface(null, Typeface.NORMAL);
        btnAdditional.setAlpha(0.5f);
        btnAdditionalHighlight.setVisibility(View.GONE);

        btnReview.setVisibility(View.VISIBLE);
        btnReview.setTypeface(null, Typeface.NORMAL);
        btnReview.setAlpha(0.5f);
        btnReviewHighLight.setVisibility(View.GONE);

        // Only the three catalogue hosts get their toolbar set here; the related-product host gets
        // its toolbar set only in doOnBack.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        } else if (getActivity() instanceof PhotoCatalogueActivity) {
            ((PhotoCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        } else if (getActivity() instanceof TextCatalogueActivity) {
            ((TextCatalogueActivity) getActivity()).setUpToolbarForProductDetails();
        }

        // Both rows scroll horizontally with nested scrolling turned off, so a vertical drag moves
        // the outer NestedScrollView and is not caught by a row. The adapters start with no data.
        rcvRelated.setHasFixedSize(false);
        rcvRelated.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcvRelated.setNestedScrollingEnabled(false);
        relatedAdapter = new ProductRelatedGridAdapter(getActivity(), null, width, rcvRelated);
        rcvRelated.setAdapter(relatedAdapter);

        rcvUpSell.setHasFixedSize(false);
        rcvUpSell.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcvUpSell.setNestedScrollingEnabled(false);
        upSellAdapter = new ProductUpSellGridAdapter(getActivity(), null, width, rcvUpSell);
        rcvUpSell.setAdapter(upSellAdapter);

        relatedProductBuilderView.setCallback(width, null);
        upSellProductBuilderView.setCallback(width, null);

        // Registers the listener that triggers the lazy load of related and up-sell products.
        initScrollView();
    }

    /**
     * Gate that stops the scroll listener and checkCanLoadRelated from asking for related and
     * up-sell items again; resetRelatedAndUpSellView clears it.
     */
    private boolean isLoadRelated = false;

    /**
     * On each scroll change, diff is the distance from the bottom of the last child to the bottom
     * of the visible area. For example, a child bottom of 3000 with height 1800 and scrollY 1150
     * gives 50, which is inside the 0–100 window and starts one load. Overscrolling past the
     * bottom makes diff negative and does not count.
     */
    private void initScrollView() {
        myScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            View view = myScrollView.getChildAt(myScrollView.getChildCount() - 1);
            int diff = (view.getBottom() - (myScrollView.getHeight() + myScrollView
                    .getScrollY()));
            if (diff <= 100 && diff >= 0 && !isLoadRelated) {
                isLoadRelated = true;
                mProductDetailsPresenter.processLoadRelatedCrossSell();
            }
        });
    }

    /**
     * setView must come before analyseInitData, because the load it starts renders back into this
     * view.
     */
    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.product_details_title));
        mProductDetailsPresenter.setView(this);
        analyseInitData(getArguments());
        initReviewList();
    }

    // ----- implement BCMProductDetailsView
    @Override
    public void renderGallery(List<String> image) {
        if (image != null && !image.isEmpty()) {
            int galleryHeight = ScreenHelper.getScreenHeight(getActivity()) / 3;
            ViewGroup.LayoutParams lp = boxGallery.getLayoutParams();
            lp.height = galleryHeight;
            boxGallery.setLayoutParams(lp);
            boxGallery.setResources(image);
            boxGallery.setVisibility(View.VISIBLE);
            boxGallery.setCallback(this);
        } else {
            boxGallery.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the image list back to the presenter, which keeps it until a gallery tap asks for the
     * pop-up.
     */
    @Override
    public void setExtraPopUpGallery(List<String> image) {
        mProductDetailsPresenter.setExtrasPopUpGallery(image);
    }

    /**
     * Skips the request when the dialog is already open, so a second tap does not reset it. The
     * pop-up starts at the image the inline gallery is showing.
     */
    @Override
    public void renderPopUpGallery(List<String> image) {
        if (mDialogPhotoShower == null) {
            mDialogPhotoShower = new DialogPhotoShower(getContext());
        }
        if (image != null && !image.isEmpty() && !mDialogPhotoShower.isShowing()) {
            mDialogPhotoShower.setResources(image, boxGallery.getCurrentImageUrl());
            mDialogPhotoShower.show();
        }
    }

    @Override
    public void renderCatalogDisplay(String catalogDisplay) {
        // Text made only of whitespace counts as empty and hides the label.
        if (catalogDisplay != null && !catalogDisplay.trim().isEmpty()) {
            tvCatalogDisplay.setText(catalogDisplay);
            tvCatalogDisplay.setVisibility(View.VISIBLE);
        } else {
            tvCatalogDisplay.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderPriceDisplay(PriceDisplayType displayType) {

    }

    /**
     * The title may contain HTML markup. API 24 and above use the legacy mode flag, while older
     * releases use the single-argument form. A null title leaves the previous text in place.
     */
    @Override
    public void renderProductTitle(String title) {
        if (title != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTitle.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvTitle.setText(Html.fromHtml(title));
            }
        }
    }

    /**
     * A null or blank message hides the WebView. Otherwise the WebView is set up on each call:
     * link taps open the in-app web activity and return true so the WebView does not follow them
     * itself, the background becomes fully transparent, and no cache is used. The refined HTML is
     * then loaded with a null base URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void renderStockMessage(String stockMessage) {
        if (stockMessage != null && !stockMessage.trim().isEmpty()) {
            webViewStockMessage.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webViewStockMessage.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = SimpleWebActivity.getCallingIntent(getActivity(), url);
                    startActivity(intent);
                    return true;
                }
            });
            webViewStockMessage.setWebChromeClient(new WebChromeClient());
            webViewStockMessage.setFocusableInTouchMode(false);
            webViewStockMessage.setFocusable(false);
            webViewStockMessage.getSettings().setJavaScriptEnabled(true);
            webViewStockMessage.setBackgroundColor(Color.parseColor("#00000000"));
            webViewStockMessage.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            String summary = HtmlUtils.refineHtmlProductDescriptionContent(stockMessage);
            webViewStockMessage.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);
            webViewStockMessage.setVisibility(View.VISIBLE);
        } else {
            webViewStockMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same setup as the stock message. The text is refined by HtmlUtils before loading,
     * and blank input hides the block.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void renderShortDescription(String shortDescription) {
        if (shortDescription != null && !shortDescription.trim().isEmpty()) {
            webViewShortDesc.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webViewShortDesc.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = SimpleWebActivity.getCallingIntent(getActivity(), url);
                    startActivity(intent);
                    return true;
                }
            });
            webViewShortDesc.setWebChromeClient(new WebChromeClient());
            webViewShortDesc.setFocusableInTouchMode(false);
            webViewShortDesc.setFocusable(false);
            webViewShortDesc.getSettings().setJavaScriptEnabled(true);
            webViewShortDesc.setBackgroundColor(Color.parseColor("#00000000"));
            webViewShortDesc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            String summary = HtmlUtils.refineHtmlProductDescriptionContent(shortDescription);
            webViewShortDesc.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);
            webViewShortDesc.setVisibility(View.VISIBLE);
        } else {
            webViewShortDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the two blocks above, this check does not trim, so a string of spaces still shows the
     * Additional tab. Non-empty text makes that tab visible, and boxDescription itself appears
     * only when switchToAdditionalInfoTab runs. Empty text hides both the tab and the description
     * box.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void renderFullDescription(String fullDescription) {
        if (fullDescription != null && !fullDescription.isEmpty()) {
            btnAdditional.setVisibility(View.VISIBLE);
            final Navigator navigator = getBaseActivity().getNavigator();
            webViewFullDesc.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webViewFullDesc.setWebViewClient(new AppWebClient(getContext(), new AppWebClient.Callback() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (!url.startsWith("http") && !url.startsWith("ftp"))
                        url = String.format("%s://%s", "http", url);
                    // Links to the three social and video hosts are handed to the navigator with
                    // fixed action codes and are not opened as plain browser intents.
                    if (url.contains("twitter.com")) {
                        navigator.executeAction(getActivity(), 2,
                                url);
                    } else if (url.contains("facebook.com")) {
                        navigator.executeAction(getActivity(), 1,
                                url);
                    } else if (url.contains("youtube.com")) {
                        navigator.executeAction(getActivity(), 6, url);
                    } else if (url.startsWith("ftp")) {
                        if (appInstalledOrNot("com.android.chrome")) {
                            String googleChromeUrl = "googlechrome://navigate?url=" + url;
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(googleChromeUrl));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage("com.android.chrome");
                            startActivity(intent);
                        }
                        return true;
                    } else if (isPdfFile(url)) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        String finalUrl = "http://docs.google.com/viewer?url=" + url;
                        i.setDataAndType(Uri.parse(finalUrl), "text/html");
                        startActivity(i);
                    } else {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                }
            }));
            // This WebView keeps its default focus settings and uses the AppWebClient wrapper,
            // while the two smaller WebViews use a plain WebViewClient.
            webViewFullDesc.setWebChromeClient(new WebChromeClient());
            webViewFullDesc.getSettings().setJavaScriptEnabled(true);
            webViewFullDesc.setBackgroundColor(Color.parseColor("#00000000"));
            webViewFullDesc.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            String detail = HtmlUtils.refineHtmlProductDescriptionContent(fullDescription);
            webViewFullDesc.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null);
        } else {
            btnAdditional.setVisibility(View.GONE);
            boxDescription.setVisibility(View.GONE);
        }
    }

    /**
     * The extension check ignores case, but a link with a query string after .pdf does not match.
     */
    private boolean isPdfFile(String url) {
        return url.toLowerCase().endsWith(".pdf");
    }

    /**
     * Must run before renderProductSettings, renderQuantity, renderError and the option callbacks,
     * because they all call the behavior it creates. A "grouped" type, in any letter case, hides
     * the quantity box, and that in turn lets resizeButtonAddToShoppingCart make the cart button
     * full width.
     */
    @Override
    public void prepareProductViewForType(String productType) {
        mBaseProductDetailsViewBehavior = boxProductViewBuilder.build(productType);
        mBaseProductDetailsViewBehavior.setFragmentManager(getFragmentManager());
        boolean groupType = "grouped".equalsIgnoreCase(productType);
        boxQuantityView.setVisibility(!groupType ? View.VISIBLE : View.GONE);
    }

    /**
     * MAGENTO, LIGHT_SPEED and BIG_COMMERCE behave alike. GALRIRIO and the default case show the
     * cart only when both cart flags are true. GALRIRIO also hides the out-of-stock label when the
     * cart shows. The default case always hides sharing and leaves the out-of-stock label
     * unchanged when hiddenOutStockSetting is true. The cart button shows wishListText.
     */
    @Override
    public void renderProductSettings(JmConstants.AppType app, boolean showShoppingCartSetting,
            boolean forceShowOutStockMessage, boolean shouldShowPrice,
            boolean showShoppingCart, boolean hiddenOutStockSetting, boolean shouldEnableWishList,
            String wishListText, boolean showShared) {
        switch (app) {
            case MAGENTO: {
                if (showShoppingCart) {
                    boxQuantityNShoppingCart.setVisibility(View.VISIBLE);
                    btnShoppingCart.setText(wishListText);
                    resizeButtonAddToShoppingCart();
                } else {
                    boxQuantityNShoppingCart.setVisibility(View.GONE);
                }
                if (hiddenOutStockSetting) {
                    tvOutStock.setVisibility(View.GONE);
                } else {
                    tvOutStock.setVisibility(forceShowOutStockMessage ? View.VISIBLE : View.GONE);
                }
                boxPriceBuilder.setVisibility(shouldShowPrice ? View.VISIBLE : View.GONE);
                boxShare.setVisibility(showShared ? View.VISIBLE : View.GONE);
                break;
            }
            case GALRIRIO: {
                if (showShoppingCartSetting && showShoppingCart) {
                    tvOutStock.setVisibility(View.GONE);
                    boxQuantityNShoppingCart.setVisibility(View.VISIBLE);
                    btnShoppingCart.setText(wishListText);
                    resizeButtonAddToShoppingCart();
                } else {
                    tvOutStock.setVisibility(forceShowOutStockMessage ? View.VISIBLE : View.GONE);
                    boxQuantityNShoppingCart.setVisibility(View.GONE);
                }
                boxPriceBuilder.setVisibility(shouldShowPrice ? View.VISIBLE : View.GONE);
                boxShare.setVisibility(showShared ? View.VISIBLE : View.GONE);
                break;
            }
            case LIGHT_SPEED: {
                if (showShoppingCart) {
                    boxQuantityNShoppingCart.setVisibility(View.VISIBLE);
                    btnShoppingCart.setText(wishListText);
                    resizeButtonAddToShoppingCart();
                } else {
                    boxQuantityNShoppingCart.setVisibility(View.GONE);
                }
                if (hiddenOutStockSetting) {
                    tvOutStock.setVisibility(View.GONE);
                } else {
                    tvOutStock.setVisibility(forceShowOutStockMessage ? View.VISIBLE : View.GONE);
                }
                boxPriceBuilder.setVisibility(shouldShowPrice ? View.VISIBLE : View.GONE);
                boxShare.setVisibility(showShared ? View.VISIBLE : View.GONE);
                break;
            } case BIG_COMMERCE: {
                if (showShoppingCart) {
                    boxQuantityNShoppingCart.setVisibility(View.VISIBLE);
                    btnShoppingCart.setText(wishListText);
                    resizeButtonAddToShoppingCart();
                } else {
                    boxQuantityNShoppingCart.setVisibility(View.GONE);
                }
                if (hiddenOutStockSetting) {
                    tvOutStock.setVisibility(View.GONE);
                } else {
                    tvOutStock.setVisibility(forceShowOutStockMessage ? View.VISIBLE : View.GONE);
                }
                boxPriceBuilder.setVisibility(shouldShowPrice ? View.VISIBLE : View.GONE);
                boxShare.setVisibility(showShared ? View.VISIBLE : View.GONE);
                break;
            }
            default: {
                if (showShoppingCartSetting && showShoppingCart) {
                    boxQuantityNShoppingCart.setVisibility(View.VISIBLE);
                    btnShoppingCart.setText(wishListText);
                    resizeButtonAddToShoppingCart();
                } else {
                    boxQuantityNShoppingCart.setVisibility(View.GONE);
                }
                // In the default case alone, a photo-catalogue host is also told the cart setting,
                // so it can update its own cart controls.
                if (getActivity() instanceof PhotoCatalogueActivity) {
                    ((PhotoCatalogueActivity) getActivity()).renderShoppingCartSettings(
                            showShoppingCartSetting);
                }

                boxPriceBuilder.setVisibility(shouldShowPrice ? View.VISIBLE : View.GONE);
                if (!hiddenOutStockSetting) {
                    tvOutStock.setVisibility(forceShowOutStockMessage ? View.VISIBLE : View.GONE);
                }
                boxShare.setVisibility(View.GONE);
                break;
            }
        }
        // Applied after the switch for every app type; onShowHideWishList can change it later.
        imvAddToWishList.setVisibility(shouldEnableWishList ? View.VISIBLE : View.GONE);

        // The behavior receives the same stock and price flags so its option views can match the
        // fragment's display.
        mBaseProductDetailsViewBehavior.renderSettings(forceShowOutStockMessage, shouldShowPrice);
    }

    /**
     * Sets the quantity box and the behavior together, so the behavior's view of the quantity
     * matches the box.
     */
    @Override
    public void renderQuantity(int qty) {
        boxQuantityView.setQuantity(qty);
        mBaseProductDetailsViewBehavior.renderQuantity(qty);
    }

    /**
     * Both counts must be non-zero to show the stars. For example, 3 reviews with a rate of 4 draw
     * four stars and a label made of "3", a space and the review-count string.
     */
    @Override
    public void renderRatingOverview(int totalReview, int totalRate) {
        if (totalReview == 0 || totalRate == 0) {
            rbRated.setVisibility(View.GONE);
            tvReviewCounter.setVisibility(View.GONE);
        } else {
            rbRated.setVisibility(View.VISIBLE);
            rbRated.renderRatingBar(totalRate);
            tvReviewCounter.setVisibility(View.VISIBLE);
            String reviewCounter = String.format("%s %s", String.valueOf(totalReview),
                    getString(R.string.product_details_review_count));
            tvReviewCounter.setText(reviewCounter);
        }
    }

    @Override
    public void renderReviewTab(boolean hideReview) {
        if (hideReview) {
            btnReview.setVisibility(View.VISIBLE);
        } else {
            btnReview.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderPriceLabel(boolean needCreatePriceView) {
        boxPriceBuilder.showPriceLabel(needCreatePriceView);
    }

    /**
     * This and the price methods below pass the customised-text bundle from
     * initBundleTextPriceInclude, which is null when the host has no business setting.
     */
    @Override
    public void renderBasePrice(String price) {
        boxPriceBuilder.renderBasePrice(price, initBundleTextPriceInclude());
    }

    @Override
    public void renderSalePrice(String basePrice, String currentPrice) {
        boxPriceBuilder.renderSalePrice(basePrice, currentPrice, initBundleTextPriceInclude());
    }

    @Override
    public void renderRetailPrice(String rrp, String price) {
        boxPriceBuilder.renderRetailPrice(rrp, price, initBundleTextPriceInclude());
    }

    @Override
    public void renderRetailSalePrice(String rrp, String salePrice, String savingPrice) {
        boxPriceBuilder.renderRetailSalePrice(rrp, salePrice, savingPrice,
                initBundleTextPriceInclude());
    }

    @Override
    public void renderRetailSale(String basePrice, String currentPrice) {
        boxPriceBuilder.renderRetailSale(basePrice, currentPrice, initBundleTextPriceInclude());
    }

    /**
     * When the user picks a quantity from the bulk table, the scroll is posted so it runs after
     * pending layout, and focus moves first so the view ends at the bottom.
     */
    @Override
    public void renderBulkPrice(BCMBulkPricingRuleModel r) {
        boxBulkPrice.renderBulkPrice(r);
        boxBulkPrice.setCallback((qty) -> {
            myScrollView.post(() -> {
                focusView.requestFocus();
                myScrollView.fullScroll(View.FOCUS_DOWN);
            });
        });
    }

    @Override
    public void renderFromToPrice(String fromPrice, String toPrice) {
        boxPriceBuilder.renderFromToPrice(fromPrice, toPrice, initBundleTextPriceInclude());
    }

    @Override
    public void renderSavingPrice(String savingPrice) {
        boxPriceBuilder.renderSavingPrice(savingPrice);
    }

    @Override
    public void disableDisplayPrice() {
        boxPriceBuilder.disableDisplayPrice();
    }

    /**
     * Only the BCM behavior type shows options; any other type ignores the call. This fragment is
     * passed as the OptionSelectedCallback, so selections come back through onAddOption and the
     * related methods.
     */
    @Override
    public void renderOptions(BCMProductDetailsBehavior.Mode vis,
            String typeSwatch, List<BCMOptionModel> options,
            List<BCMModifierOptionModel> modifierOptions) {
        if (mBaseProductDetailsViewBehavior instanceof BCMProductDetailsViewBehavior) {
            ((BCMProductDetailsViewBehavior) mBaseProductDetailsViewBehavior).renderOptions(vis,
                    typeSwatch, options, modifierOptions, this);
        }
    }

    @Override
    public void renderOptions(BCMProductDetailsBehavior.Mode vis, int id,
            List<BCMOptionValueModel> options, boolean multiSelect) {
        if (mBaseProductDetailsViewBehavior instanceof BCMProductDetailsViewBehavior) {
            ((BCMProductDetailsViewBehavior) mBaseProductDetailsViewBehavior).renderOptions(vis, id,
                    options, multiSelect);
        }
    }

    @Override
    public void renderCustomFields(List<BCMCustomFieldModel> customFields) {
        if (mBaseProductDetailsViewBehavior instanceof BCMProductDetailsViewBehavior) {
            ((BCMProductDetailsViewBehavior) mBaseProductDetailsViewBehavior).renderCustomFields(
                    customFields);
        }
    }

    /**
     * clearAnimation before starting lets a repeated call, such as the one after a login to view
     * prices, play the fade-in again from the start.
     */
    @Override
    public void finishRenderViewData() {
        boxContent.setVisibility(View.VISIBLE);
        Animation fadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fade_in);
        boxContent.clearAnimation();
        boxContent.startAnimation(fadeIn);
    }

    /**
     * Every error shows the message bar. Missing or invalid options also ask the behavior to
     * highlight the view named in the error data, and it returns the y offset to scroll to; 0
     * means nothing was found and the scroll stays where it is.
     */
    @Override
    public void renderError(ErrorModel errorModel) {
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error),
                errorModel.getMessage());

        ErrorModel.Type type = errorModel.getType();
        switch (type) {
            case MISSING_OPTION:
            case INVALID_OPTION: {
                int scrollY = 0;
                if (errorModel.getData() != null) {
                    scrollY = mBaseProductDetailsViewBehavior.highlightErrorView(
                            errorModel.getData());
                }

                if (scrollY != 0) {
                    myScrollView.smoothScrollTo(0, scrollY);
                }

                break;
            }
        }
    }

    @Override
    public void clearShowError() {
        mBaseProductDetailsViewBehavior.clearHighlightView();
    }

    /**
     * The presenter reads this when it builds a cart request, so the quantity box is the single
     * source for the ordered amount.
     */
    @Override
    public int makeFinalQuantity() {
        return boxQuantityView.getQuantity();
    }

    /**
     * Quote products get their own success text. The event carries the new cart count, and this
     * fragment also receives it in onEvent, which refreshes the host's cart badge.
     */
    @Override
    public void onAddOnlineCartSuccess(int cartCount) {
        String messageAddToCart;
        if (mProductDetailsPresenter.isQuoteProduct()) {
            messageAddToCart = getString(R.string.product_message_shopping_card_add_quote_success);
        } else {
            messageAddToCart = getString(R.string.product_message_shopping_cart_add_success);
        }
        MessageBar.showOneLineMessage(getActivity(), messageAddToCart);
        OnlineCartEvent onlineCartEvent = new OnlineCartEvent(1);
        onlineCartEvent.setCartCount(cartCount);
        EventBus.getDefault().post(onlineCartEvent);
    }

    /**
     * After an update the cart count event goes out, followed by a shopping-cart reload request so
     * open cart screens refresh.
     */
    @Override
    public void onUpdateOnlineCartSuccess(int cartCount) {
        OnlineCartEvent onlineCartEvent = new OnlineCartEvent(2);
        onlineCartEvent.setCartCount(cartCount);
        EventBus.getDefault().post(onlineCartEvent);
        EventBus.getDefault().post(ShoppingCartEvent.RELOAD_SHOPPING_CART);
    }

    /**
     * The login result comes back through onEvent(LoginAction) with the wish-list action, and that
     * handler then finishes the pending wish-list add.
     */
    @Override
    public void showLogin() {
        startActivity(MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_OPEN_BCM_WISHLIST_FROM_PRODUCT_DETAIL, "", "",
                null));
    }

    @Override
    public void onAddWishListItemSuccess() {
        ProductEvent productEvent = new ProductEvent(7);
        mEventBus.post(productEvent);
        mEventBus.post(ProductMessageEvent.UPDATE_WISH_LIST_ITEM_SUCCESS);
    }

    /**
     * Removes this fragment and pops the back stack before posting the events, so listeners see
     * the wish-list screen again. It needs an attached activity.
     */
    @Override
    public void onUpdateWishListItemSuccess() {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        getActivity().getSupportFragmentManager().popBackStack();

        ProductEvent productEvent = new ProductEvent(7);
        mEventBus.post(productEvent);
        mEventBus.post(ProductMessageEvent.UPDATE_WISH_LIST_ITEM_SUCCESS);
    }

    /**
     * Asks the host, through the bus, to start the login needed to see prices; the
     * BCM_LOGIN_TO_VIEW_PRICE result later reloads this product.
     */
    @Override
    public void openLoginToViewPrice() {
        EventBus.getDefault().post(new ProductEvent(8));
    }

    @Override
    public void showLoginToShowPrice() {
        boxPriceBuilder.renderLoginToViewPrice();
    }

    @Override
    public void hideBoxLoginToShowPrice() {
        boxPriceBuilder.hideBoxShowPrice();
    }

    @Override
    public void showLoginToAddToCart() {
        startActivity(MagentoLoginActivity.getCallingIntent(getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_ADD_TO_CART, "", "",
                null));
    }

    /**
     * Marks reviews as loaded even when the list is empty, so reopening the tab does not ask
     * again; the error dialog's Retry is the way to request them again.
     */
    @Override
    public void renderProductReviews(List<BCMReviewItemModel> list) {
        if (list != null && !list.isEmpty()) {
            hideNoReview();
            mReviewAdapter.notifyDataSetChanged(list);
        } else {
            showNoReview();
        }
        reviewAlreadyLoaded = true;
    }

    @Override
    public void renderWriteReviewButton(BCMUserModel bcmUserModel) {
        btnWriteReview.setVisibility(View.VISIBLE);
        btnWriteReview.setText(getString(R.string.product_details_text_write_review));
    }

    @Override
    public void openLoginToWriteReview() {
    }

    /**
     * Keeps the user model for the review form and resets the button label.
     */
    @Override
    public void openReviewForm(UserModel model) {
        btnWriteReview.setText(getString(R.string.product_details_text_write_review));
        mUserModel = model;
    }

    @Override
    public void saveReviewForm(ReviewSettingModel model) {
        mReviewSetting = model;
    }

    /**
     * Retry asks again for the reviews of mProductId, and OK does nothing. No dialog is shown once
     * the fragment has no activity.
     */
    @Override
    public void showGetReviewsError(String message) {
        ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
            @Override
            public void onClickYes() {
                mProductDetailsPresenter.loadProductReview(mProductId);
            }

            @Override
            public void onClickNo() {
                // ignore
            }
        };
        if (getActivity() != null) {
            ConfirmDialog.newInstance(getActivity(), message, "Retry", "OK", false,
                    callback).show();
        }
    }

    /**
     * Retry asks the presenter for the review settings again.
     */
    @Override
    public void showGetReviewFormError(String message) {
        ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
            @Override
            public void onClickYes() {
                mProductDetailsPresenter.getReviewSetting();
            }

            @Override
            public void onClickNo() {
                // ignore
            }
        };
        if (getActivity() != null) {
            ConfirmDialog.newInstance(getActivity(), message, "Retry", "OK", false,
                    callback).show();
        }
    }

    /**
     * Offers the product link as plain text through the system chooser; if starting it throws, a
     * toast says no app can share.
     */
    @Override
    public void shareSocial(String url) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, url);
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.product_share)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getString(R.string.product_share_error_no_app_share),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Keeps the cart button disabled while a price is loading, so an add cannot go out with a
     * stale price; hideLoadingPrice enables it again.
     */
    @Override
    public void showLoadingPrice() {
        btnShoppingCart.setEnabled(false);
    }

    @Override
    public void hideLoadingPrice() {
        btnShoppingCart.setEnabled(true);
    }

    @Override
    public void openRelatedProduct(List<BCMProductModel> products) {
    }

    @Override
    public void openUpSellProduct(List<BCMProductModel> products) {
    }

    /**
     * Returns early when the fragment is detached, because getString below needs a host. Null is
     * treated as an empty list. The see-all label stays hidden but still gets the count, so a list
     * of 5 produces the show-all string for "5".
     */
    @Override
    public void renderRelatedProduct(List<BCMProductModel> products) {
        if (!isAdded() || getActivity() == null) return;
        if (products == null) {
            products = new ArrayList<>();
        }
        if (products.isEmpty()) {
            boxRelated.setVisibility(View.GONE);
        } else {
            boxRelated.setVisibility(View.VISIBLE);
        }
        tvSeeAllRelatedProducts.setVisibility(View.GONE);

        int count = products.size();
        tvSeeAllRelatedProducts.setText(
                getString(R.string.product_show_all_number, String.valueOf(count)));
    }

    @Override
    public void renderUpSellProduct(List<BCMProductModel> products) {
        // Null is treated as empty, and an empty list hides the up-sell section.
        if (products == null) {
            products = new ArrayList<>();
        }
        if (products.isEmpty()) {
            boxUpSell.setVisibility(View.GONE);
        } else {
            boxUpSell.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the lazy-load gate and hides both sections, so the next scroll near the bottom, or
     * checkCanLoadRelated, requests them again for the reloaded product.
     */
    private void resetRelatedAndUpSellView() {
        isLoadRelated = false;
        boxRelated.setVisibility(View.GONE);
        boxUpSell.setVisibility(View.GONE);
    }

    /**
     * A null status hides the whole stock box; needShowDetail is passed on to the stock view.
     */
    @Override
    public void renderStockStatus(StockLevelModel stockStatus, boolean needShowDetail) {
        if (stockStatus == null) {
            boxStockStatus.setVisibility(View.GONE);
        } else {
            boxStockStatus.setVisibility(View.VISIBLE);
            vStockStatus.renderStock(stockStatus, needShowDetail);
        }
    }

    @Override
    public void renderTag(StickyInfoModel data) {
        boxProductTagView.build(data);
    }

    /**
     * If the content fits on screen the scroll listener never fires at the bottom, so the load is
     * started here instead. For example, a view height of 1800 with 1500 of content and no padding
     * cannot scroll. This path sets the gate but does not read it first.
     */
    @Override
    public void checkCanLoadRelated() {
        int scrollHeight = scrollContent.getHeight();
        boolean canScroll =
                myScrollView.getHeight() < scrollHeight + myScrollView.getPaddingTop() + myScrollView
                        .getPaddingBottom();
        if (!canScroll) {
            isLoadRelated = true;
            mProductDetailsPresenter.processLoadRelatedCrossSell();
        }
    }

    /**
     * Overrides the cart area for the selected pricing-rule combination: in stock shows the cart
     * and quantity row and resizes the button, while out of stock hides it and shows both the
     * out-of-stock label and the rule box. An empty message uses the built-in text.
     */
    @Override
    public void renderStockByPricingRule(boolean isInStock, String message) {
        if (isInStock) {
            boxQuantityNShoppingCart.setVisibility(View.VISIBLE);
            resizeButtonAddToShoppingCart();

            tvOutStock.setVisibility(View.GONE);
            boxStockByPricingRule.setVisibility(View.GONE);
        } else {
            boxQuantityNShoppingCart.setVisibility(View.GONE);

            tvOutStock.setVisibility(View.VISIBLE);
            boxStockByPricingRule.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(message)) {
            tvStockByPricingRule.setText(message);
        } else {
            tvStockByPricingRule.setText("The selected product combination is currently unavailable.");
        }
    }

    @Override
    public void renderBCMShortDescription(BCMVariantModel selectedVariant,
            BCMVariantModel defaultVariantValue, BCMProductModel product, boolean needShowDetail) {
        // Passes the host's business setting along, since the short-description box depends on it.
        boxBCMShortDescriptionView.build(selectedVariant, defaultVariantValue, product,
                getBaseActivity().getBusinessSetting(), needShowDetail);
    }

    /**
     * A missing color, or one Color.parseColor cannot parse, falls back to black.
     */
    @Override
    public void renderCustomizedText(String content, String color) {
        // Empty or null content hides both the text and its divider line.
        if (content != null && !content.isEmpty()) {
            tvRandomText.setVisibility(View.VISIBLE);
            lineBottomTextCustomized.setVisibility(View.VISIBLE);
            tvRandomText.setText(content);
            if (color == null || color.isEmpty()) {
                color = "#000000";
            }
            try {
                tvRandomText.setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                tvRandomText.setTextColor(Color.BLACK);
            }
        } else {
            tvRandomText.setVisibility(View.GONE);
            lineBottomTextCustomized.setVisibility(View.GONE);
        }
    }

    /**
     * A product-catalogue host turns its wish-list entry on whatever the flag says; the flag only
     * controls the icon on this screen.
     */
    @Override
    public void onShowHideWishList(boolean isShowWishList) {
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).enableWishList();
        }
        if (isShowWishList) {
            imvAddToWishList.setVisibility(View.VISIBLE);
        } else {
            imvAddToWishList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoReview() {
        rvReview.setVisibility(View.GONE);
        viewNoReview.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoReview() {
        viewNoReview.setVisibility(View.GONE);
        rvReview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingReview() {
        viewProcessingReview.show();
    }

    @Override
    public void hideLoadingReview() {
        viewProcessingReview.hide();
    }

    @Override
    public void showLoading() {
        // The main spinner does not dim the content; hideLoading below also hides the related-row
        // spinner.
        viewProcessing.showUndimmed();
    }

    @Override
    public void showLoadingRelated() {
        viewProcessRelated.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
        viewProcessRelated.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        if (getActivity() != null) {
            MessageDialog.newInstance(getActivity(), error, null, false, null).show();
        }
    }

    /**
     * Makes every getContext call in this class return the host activity, which is null once the
     * fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    // ----- implement OptionSelectedCallback
    @Override
    public void onAddOption(Object model) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onAddOption(model);
    }

    @Override
    public void onRemoveOption(Object model) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onRemoveOption(model);
    }

    @Override
    public void onReplaceOption(Object oldObj, Object newObj) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onReplaceOption(oldObj, newObj);
    }

    @Override
    public void onNothingSelected(Object model) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onNothingSelected(model);
    }

    @Override
    public void onOptionValueChanged(Object optionModel, Object selectedValue) {
        mBaseProductDetailsViewBehavior.clearHighlightView();
        mProductDetailsPresenter.onOptionValueChanged(optionModel, selectedValue);
    }

    @Override
    public void onSwatchSelected() {
        allowScrollToTop = true;
    }

    /**
     * The null check covers a quantity change that arrives before prepareProductViewForType has
     * built the behavior.
     */
    @Override
    public void onProductQuantityChanged(int quantity) {
        if (mBaseProductDetailsViewBehavior != null) {
            mBaseProductDetailsViewBehavior.renderQuantity(quantity);
        }
    }

    // ----- implement ProductGalleryView.Callback
    @Override
    public void onClickGallery() {
        mProductDetailsPresenter.loadPopUpGallery();
    }

    /**
     * Sets up the adapter and grey dividers for the review list; renderProductReviews needs the
     * adapter to exist.
     */
    private void initReviewList() {
        mReviewAdapter = new BCMProductReviewAdapter(getActivity());
        rvReview.setAdapter(mReviewAdapter);
        rvReview.addItemDecoration(
                new SimpleDividerItemDecoration(getResources(), R.drawable.xml_divider_grey));
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction action) {
        switch (action) {
            // The cart count is refreshed first. If this screen is visible, the wish-list add that
            // started the login goes ahead; otherwise the product is only reloaded. Both paths
            // check again whether the user may write a review.
            case LOGIN_TO_OPEN_BCM_WISHLIST_FROM_PRODUCT_DETAIL: {
                getCartCount();
                if (getView() != null && getView().isShown()) {
                    mProductDetailsPresenter.addOrUpdateWishList();
                    mProductDetailsPresenter.checkLoggedInToWriteReview();
                } else {
                    mProductDetailsPresenter.reloadProductFromServer();
                    mProductDetailsPresenter.checkLoggedInToWriteReview();
                }
                break;
            }
            // Prices may change after login, so the related gate is reset, the product is reloaded
            // by mProductId, and the content fades in again.
            case BCM_LOGIN_TO_VIEW_PRICE: {
                resetRelatedAndUpSellView();
                mProductDetailsPresenter.reloadProduct(mProductId);
                mProductDetailsPresenter.checkLoggedInToWriteReview();
                finishRenderViewData();
                break;
            }
            // Fetches the logged-in user for the review form and reloads the product from the
            // server.
            case LOGIN_TO_WRITE_REVIEW: {
                mProductDetailsPresenter.getLoggedInUserToWriteReview();
                mProductDetailsPresenter.reloadProductFromServer();
                break;
            }
            case LOGIN_TO_ADD_TO_CART: {
                mProductDetailsPresenter.reloadProductDetailAfterLoginAddToCart();
                break;
            }
        }
    }

    @Subscribe
    public void onEvent(OnlineCartEvent onlineCartEvent) {
        // Codes 1 and 2 are the add and update events that this fragment itself posts after cart
        // changes; both refresh the host's cart count.
        switch (onlineCartEvent.getEvent()) {
            case 1:
            case 2: {
                getCartCount();
                break;
            }
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        switch (event) {
            case SHOPPING_CART_DATA_CHANGED: {
                getCartCount();
                break;
            }
        }
    }

    /**
     * Turns a back press into a product event for the host to handle.
     */
    @Subscribe
    public void onEvent(BackPressedEvent backPressedEvent) {
        EventBus.getDefault().post(new ProductEvent(14));
    }

    @Override
    public void reloadReview() {
        mProductDetailsPresenter.loadProductReview(mProductId);
    }

    /**
     * Every cart tap goes through the presenter's login check, using code 1.
     */
    @OnClick(R.id.btnShoppingCart)
    public void onClickShoppingCart() {
        mProductDetailsPresenter.checkLoginUser(LOGIN_TO_ADD_TO_SHOPPING_CART);
    }

    @OnClick(R.id.btnOverview)
    public void onClickOverview() {
        switchToOverviewTab();
    }

    @OnClick(R.id.btnAdditional)
    public void onClickAdditionalInfo() {
        switchToAdditionalInfoTab();
    }

    /**
     * Reviews are requested only on the first visit to the tab, or after onActivityCreated has
     * cleared the flag.
     */
    @OnClick(R.id.btnReview)
    public void onClickReview() {
        switchToReviewTab();
        if (!reviewAlreadyLoaded) {
            mProductDetailsPresenter.loadProductReview(mProductId);
        }
    }

    /**
     * The three tab methods keep the tabs exclusive: the chosen button is opaque and bold with its
     * highlight shown, the other two are at half alpha with normal weight, and exactly one of
     * content, description and review is visible.
     */
    public void switchToOverviewTab() {
        btnOverview.setAlpha(1.0f);
        btnOverview.setTypeface(null, Typeface.BOLD);
        btnAdditional.setAlpha(0.5f);
        btnAdditional.setTypeface(null, Typeface.NORMAL);
        btnReview.setAlpha(0.5f);
        btnReview.setTypeface(null, Typeface.NORMAL);
        boxDescription.setVisibility(View.GONE);
        boxContent.setVisibility(View.VISIBLE);
        boxReview.setVisibility(View.GONE);
        btnOverviewHighlight.setVisibility(View.VISIBLE);
        btnAdditionalHighlight.setVisibility(View.GONE);
        btnReviewHighLight.setVisibility(View.GONE);
    }

    public void switchToAdditionalInfoTab() {
        btnAdditional.setAlpha(1.0f);
        btnAdditional.setTypeface(null, Typeface.BOLD);
        btnOverview.setAlpha(0.5f);
        btnOverview.setTypeface(null, Typeface.NORMAL);
        btnReview.setAlpha(0.5f);
        btnReview.setTypeface(null, Typeface.NORMAL);
        boxDescription.setVisibility(View.VISIBLE);
        boxContent.setVisibility(View.GONE);
        boxReview.setVisibility(View.GONE);
        btnAdditionalHighlight.setVisibility(View.VISIBLE);
        btnOverviewHighlight.setVisibility(View.GONE);
        btnReviewHighLight.setVisibility(View.GONE);
    }

    public void switchToReviewTab() {
        btnReview.setAlpha(1.0f);
        btnReview.setTypeface(null, Typeface.BOLD);
        btnOverview.setAlpha(0.5f);
        btnOverview.setTypeface(null, Typeface.NORMAL);
        btnAdditional.setAlpha(0.5f);
        btnAdditional.setTypeface(null, Typeface.NORMAL);
        boxReview.setVisibility(View.VISIBLE);
        boxContent.setVisibility(View.GONE);
        boxDescription.setVisibility(View.GONE);
        btnReviewHighLight.setVisibility(View.VISIBLE);
        btnOverviewHighlight.setVisibility(View.GONE);
        btnAdditionalHighlight.setVisibility(View.GONE);
    }

    /**
     * Only a product-catalogue host opens the form. This fragment is passed as the callback, so a
     * submitted review leads to reloadReview.
     */
    @OnClick(R.id.btnWriteReview)
    public void onClickWriteReview() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).onOpenBCMWriteReview(
                    mProductDetailsPresenter.getProductBaseModel(), this);
        }
    }

    @OnClick(R.id.imvAddToWishList)
    public void onClickAddOrRemoveFromWishList() {
        // Uses code 0, the value of the uninitialised wish-list field, to tell the presenter which
        // action to continue after the login check.
        mProductDetailsPresenter.checkLoginUser(LOGIN_TO_ADD_TO_WISH_LIST);
    }

    @OnClick(R.id.boxShare)
    public void onClickShare() {
        mProductDetailsPresenter.shareSocial();
    }

    @OnClick(R.id.tvSeeAllRelatedProducts)
    public void onClickSeeAllRelatedProduct() {
        mProductDetailsPresenter.openRelatedProduct();
    }

    @OnClick(2131298044)
    public void onClickSeeAllUpSellProduct() {
        // Asks the presenter to open the full up-sell list.
        mProductDetailsPresenter.openUpSellProduct();
    }

    /**
     * Lets the host show another product in this same fragment without building a new one.
     */
    public void reload(BCMProductModel product) {
        loadProduct(product);
    }

    public void reload(WishList2ItemModel model) {
        loadProduct(model);
    }

    /**
     * Only the product-catalogue and related-product hosts refresh their cart count; any other
     * host gets no call.
     */
    private void getCartCount() {
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).getCartCount();
        } else if (getActivity() instanceof RelatedProductActivity) {
            ((RelatedProductActivity) getActivity()).getCartCount();
        }
    }

    /**
     * Set by onSwatchSelected; nothing else in this class reads it.
     */
    private boolean allowScrollToTop;

    /**
     * Label width is the measured upper-cased text plus two minor spacings, and the available
     * width is the screen minus two medium spacings. With the quantity box showing, a narrower
     * button grows to half the available width, so 216 against 1016 becomes 508, and a wider one
     * is left as it is. Without the box the button takes the full available width.
     */
    private void resizeButtonAddToShoppingCart() {
        int width = AndroidHelper.measureTextWidth(btnShoppingCart.getTypeface(),
                btnShoppingCart.getText().toString().toUpperCase(Locale.getDefault()),
                btnShoppingCart.getTextSize())
                + getResources().getDimensionPixelOffset(
                R.dimen.standard_spacing_minor) * 2;
        int screenWidth = ScreenHelper.getScreenWidth(getActivity()) - getResources()
                .getDimensionPixelSize(R.dimen.standard_spacing_medium) * 2;
        if (boxQuantityView.getVisibility() == View.VISIBLE) {
            if (width < screenWidth / 2) {
                ViewGroup.LayoutParams params = btnShoppingCart.getLayoutParams();
                params.width = screenWidth / 2;
                btnShoppingCart.setLayoutParams(params);
            }
        } else {
            ViewGroup.LayoutParams params = btnShoppingCart.getLayoutParams();
            if (params != null) {
                params.width = screenWidth;
                btnShoppingCart.setLayoutParams(params);
            }
        }
    }

    /**
     * Keeps the wish-list item this fragment was opened with.
     */
    private BcmItemModel mBcmItemModel;

    /**
     * The business setting goes to the presenter before any load, since the price logic needs it.
     * Argument keys are checked in a fixed order and the first match wins. An unknown key, or no
     * arguments at all, loads nothing.
     */
    private void analyseInitData(Bundle bundle) {
        if (getBaseActivity() != null) {
            mProductDetailsPresenter.setBusinessSetting(getBaseActivity().getBusinessSetting());
        }
        if (bundle != null) {
            if (bundle.containsKey("bcm_online_cart_item")) {
                BCMCartItemModel cartItemModel = (BCMCartItemModel) bundle.getSerializable(
                        "bcm_online_cart_item");
                boolean getDetail = bundle.getBoolean("get_extra_detail_product_key");
                mProductDetailsPresenter.setGetExtraDetail(getDetail);
                loadProduct(cartItemModel);
            } else if (bundle.containsKey("product_item")) {
                BCMProductModel product = (BCMProductModel) bundle.getSerializable("product_item");
                loadProduct(product);
                FirebaseTrackerUtils.getInstance().trackViewProduct(product);
            } else if (bundle.containsKey("wish_list_item")) {
                BcmItemModel wishListItemModel = (BcmItemModel) bundle.getSerializable(
                        "wish_list_item");
                mBcmItemModel = wishListItemModel;
                loadProduct(wishListItemModel);
            } else if (bundle.containsKey("related_product_key")) {
                BCMProductModel relatedProduct = (BCMProductModel) bundle.getSerializable(
                        "related_product_key");
                // When the flag key is missing, the related path fetches extra detail by default.
                boolean getDetail = bundle.getBoolean("get_extra_detail_product_key", true);
                mProductDetailsPresenter.setGetExtraDetail(getDetail);
                loadRelatedProduct(relatedProduct);
                FirebaseTrackerUtils.getInstance().trackViewProduct(relatedProduct);
            }
        }
    }

    /**
     * The id comes from the product nested in the wish-list item.
     */
    private void loadProduct(BcmItemModel product) {
        mProductId = product.getProduct().getId();
        mProductDetailsPresenter.loadProduct(product);
    }

    private void loadProduct(WishList2ItemModel product) {
    }

    /**
     * Cart lines send an analytics event with the product name and id before loading.
     */
    private void loadProduct(BCMCartItemModel cartItemModel) {
        mProductId = cartItemModel.getProductId();
        sendTracking(cartItemModel.getName(), "View Product Details",
                String.valueOf(cartItemModel.getProductId()));
        mProductDetailsPresenter.loadProduct(cartItemModel);
    }

    private void loadProduct(BCMProductModel product) {
        mProductId = product.getId();
        mProductDetailsPresenter.loadProduct(product);
    }

    /**
     * A related product is loaded again from the server, not from the model passed in, and the
     * view is tracked here as well as through the tracker in analyseInitData.
     */
    private void loadRelatedProduct(BCMProductModel product) {
        mProductId = product.getId();
        sendTracking(product.getName(), "View Product Details",
                String.valueOf(product.getId()));
        mProductDetailsPresenter.reloadRelatedProductFromServer(product);
    }

    /**
     * Sends an event with the given label, category and action, then records a screen view for the
     * details screen.
     */
    private void sendTracking(String label, String category, String action) {
        GAUtils.getInstance().trackEvent(label, category, action);
        GAUtils.getInstance().trackScreen("Product details");
    }

    /**
     * A package lookup that throws NameNotFoundException means the app is not installed. The
     * lookup needs an attached activity.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Builds the price-text options read by the price builder, namely the on/off switch, content,
     * colour and style. It returns null when there is no host or no business setting, and the
     * price builder then gets null.
     */
    private Bundle initBundleTextPriceInclude() {
        Bundle bundle = null;
        if (getBaseActivity() != null
                && getBaseActivity().getBusinessSetting() != null) {
            BusinessSettingModel model = getBaseActivity().getBusinessSetting();
            bundle = new Bundle();
            bundle.putBoolean("enablePriceCustomizeText",
                    model.isEnablePriceCustomizeText());
            bundle.putString("priceTextContent", model.getPriceTextContent());
            bundle.putString("priceTextColor", model.getPriceTextColor());
            bundle.putString("priceTextStyle", model.getPriceTextStyle());
        }
        return bundle;
    }
}
