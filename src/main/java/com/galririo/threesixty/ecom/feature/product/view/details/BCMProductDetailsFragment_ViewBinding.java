/*
 * Wires a BCMProductDetailsFragment to the views of its inflated layout and sends nine kinds of
 * click back to fragment methods. The constructor looks up each required id under the source view,
 * checks its type and stores it in a fragment field. For a clickable id it also installs a
 * debouncing listener that calls a fragment method, and it keeps the same View in a private
 * click-view field. unbind must be called once after construction. It nulls every fragment field,
 * then uses those saved click views to remove the listeners, because the fragment fields are
 * already cleared by then.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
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
import com.galririo.threesixty.ecom.feature.theme.view.textview.AppTextView;
import com.galririo.threesixty.ecom.feature.theme.view.viewgroup.AppView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

public class BCMProductDetailsFragment_ViewBinding implements Unbinder {
  private BCMProductDetailsFragment target;

  /**
   * Each click view is held here as well as in the fragment field, so unbind can still reach it to
   * detach the listener after the fragment's fields are nulled. tvSeeAllUpSellProductsClickView is
   * the only reference to its view, because the fragment gets no field for it.
   */
  private View btnOverviewClickView;
  private View btnAdditionalClickView;
  private View btnReviewClickView;
  private View btnShoppingCartClickView;
  private View imvAddToWishListClickView;
  private View btnWriteReviewClickView;
  private View boxShareClickView;
  private View tvSeeAllRelatedProductsClickView;
  private View tvSeeAllUpSellProductsClickView;

  /**
   * source is the root view searched for every id, and target is final because each anonymous
   * listener captures it. A missing id or a view of the wrong class makes the Utils lookups throw
   * IllegalStateException, quoting the description string. So a layout change that drops or
   * retypes any of these ids fails here at bind time, not later in use.
   */
  public BCMProductDetailsFragment_ViewBinding(final BCMProductDetailsFragment target,
      View source) {
    this.target = target;

    target.overView = Utils.findRequiredViewAsType(source, R.id.overView, "field 'overView'", LinearLayout.class);
    // view is reused for every id that needs both a field and a click listener. It is fetched
    // untyped once, cast for the field, saved for unbind and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btnOverview, "field 'btnOverview' and method 'onClickOverview'");
    target.btnOverview = Utils.castView(view, R.id.btnOverview, "field 'btnOverview'", AppTextView.class);
    btnOverviewClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts on the
    // first click has run, so a fast double tap calls onClickOverview once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOverview();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAdditional, "field 'btnAdditional' and method 'onClickAdditionalInfo'");
    target.btnAdditional = Utils.castView(view, R.id.btnAdditional, "field 'btnAdditional'", AppTextView.class);
    btnAdditionalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdditionalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReview, "field 'btnReview' and method 'onClickReview'");
    target.btnReview = Utils.castView(view, R.id.btnReview, "field 'btnReview'", AppTextView.class);
    btnReviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReview();
      }
    });
    // findRequiredView calls without a class, such as boxReview, viewNoReview and boxContent, keep
    // the plain View type, so no cast check is made for them.
    target.boxReview = Utils.findRequiredView(source, R.id.boxReview, "field 'boxReview'");
    target.rvReview = Utils.findRequiredViewAsType(source, R.id.rvReview, "field 'rvReview'", ReviewDisplayRecyclerView.class);
    target.viewNoReview = Utils.findRequiredView(source, R.id.viewNoReview, "field 'viewNoReview'");
    // Layout ids and field names differ here, as they do for tvTitle and boxQuantityView. The
    // description string carries the field name, so an error message names the field rather than
    // the id.
    target.btnOverviewHighlight = Utils.findRequiredViewAsType(source, R.id.highlightOverview, "field 'btnOverviewHighlight'", AppView.class);
    target.btnAdditionalHighlight = Utils.findRequiredViewAsType(source, R.id.highlightAdditional, "field 'btnAdditionalHighlight'", AppView.class);
    target.btnReviewHighLight = Utils.findRequiredViewAsType(source, R.id.highlightReview, "field 'btnReviewHighLight'", AppView.class);
    target.boxContent = Utils.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.rbRated = Utils.findRequiredViewAsType(source, R.id.rbRated, "field 'rbRated'", CustomRatingBar.class);
    target.tvReviewCounter = Utils.findRequiredViewAsType(source, R.id.tvReviewCounter, "field 'tvReviewCounter'", TextView.class);
    // Custom classes such as ProductGalleryView, BCMPriceBuilder and BCMProductViewBuilder are
    // checked against the class passed in, so each layout id must hold that class or a subclass of
    // it.
    target.boxGallery = Utils.findRequiredViewAsType(source, R.id.boxGallery, "field 'boxGallery'", ProductGalleryView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvProductTitle, "field 'tvTitle'", TextView.class);
    target.webViewStockMessage = Utils.findRequiredViewAsType(source, R.id.webViewStockMessage, "field 'webViewStockMessage'", WebView.class);
    target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
    target.webViewShortDesc = Utils.findRequiredViewAsType(source, R.id.webViewShortDesc, "field 'webViewShortDesc'", WebView.class);
    target.boxDescription = Utils.findRequiredView(source, R.id.boxDescription, "field 'boxDescription'");
    target.webViewFullDesc = Utils.findRequiredViewAsType(source, R.id.webViewFullDesc, "field 'webViewFullDesc'", WebView.class);
    // castView checks that btnShoppingCart is a Button. onClickShoppingCart takes no arguments, so
    // doClick ignores the clicked view p0, here and in every other listener.
    view = Utils.findRequiredView(source, R.id.btnShoppingCart, "field 'btnShoppingCart' and method 'onClickShoppingCart'");
    target.btnShoppingCart = Utils.castView(view, R.id.btnShoppingCart, "field 'btnShoppingCart'", Button.class);
    btnShoppingCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    // imvAddToWishList is stored as a plain View without castView, so any view class with this id
    // satisfies the binding; only its presence is required.
    view = Utils.findRequiredView(source, R.id.imvAddToWishList, "field 'imvAddToWishList' and method 'onClickAddOrRemoveFromWishList'");
    target.imvAddToWishList = view;
    imvAddToWishListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddOrRemoveFromWishList();
      }
    });
    target.boxProductViewBuilder = Utils.findRequiredViewAsType(source, R.id.boxProductViewBuilder, "field 'boxProductViewBuilder'", BCMProductViewBuilder.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.myScrollView, "field 'myScrollView'", NestedScrollView.class);
    target.boxPriceBuilder = Utils.findRequiredViewAsType(source, R.id.boxPriceBuilder, "field 'boxPriceBuilder'", BCMPriceBuilder.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.viewProcessingReview = Utils.findRequiredViewAsType(source, R.id.viewProcessingReview, "field 'viewProcessingReview'", ProcessingView.class);
    target.boxQuantityNShoppingCart = Utils.findRequiredView(source, R.id.boxQuantityNShoppingCart, "field 'boxQuantityNShoppingCart'");
    target.tvOutStock = Utils.findRequiredViewAsType(source, R.id.tvOutStock, "field 'tvOutStock'", TextView.class);
    target.boxQuantityView = Utils.findRequiredViewAsType(source, R.id.boxQuantity, "field 'boxQuantityView'", BoxQuantityView.class);
    view = Utils.findRequiredView(source, R.id.btnWriteReview, "field 'btnWriteReview' and method 'onClickWriteReview'");
    target.btnWriteReview = Utils.castView(view, R.id.btnWriteReview, "field 'btnWriteReview'", Button.class);
    btnWriteReviewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWriteReview();
      }
    });
    // boxShare, like imvAddToWishList, is assigned uncast, so only the presence of the id is
    // checked before onClickShare is wired.
    view = Utils.findRequiredView(source, R.id.boxShare, "field 'boxShare' and method 'onClickShare'");
    target.boxShare = view;
    boxShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    target.boxRelated = Utils.findRequiredView(source, R.id.boxRelatedProduct, "field 'boxRelated'");
    target.boxUpSell = Utils.findRequiredView(source, R.id.boxUpSellProduct, "field 'boxUpSell'");
    target.rcvRelated = Utils.findRequiredViewAsType(source, R.id.rcvRelated, "field 'rcvRelated'", RecyclerView.class);
    target.rcvUpSell = Utils.findRequiredViewAsType(source, R.id.rcvUpSell, "field 'rcvUpSell'", RecyclerView.class);
    target.relatedProductBuilderView = Utils.findRequiredViewAsType(source, R.id.relatedProductBuilderView, "field 'relatedProductBuilderView'", RelatedProductBuilderView.class);
    target.upSellProductBuilderView = Utils.findRequiredViewAsType(source, R.id.upSellProductBuilderView, "field 'upSellProductBuilderView'", UpSellProductBuilderView.class);
    // The lookup is by class, so the layout must place a BCMStockStatusView, or a subclass of it,
    // at vStockStatus.
    target.vStockStatus = Utils.findRequiredViewAsType(source, R.id.vStockStatus, "field 'vStockStatus'", BCMStockStatusView.class);
    target.boxStockStatus = Utils.findRequiredView(source, R.id.boxStockStatus, "field 'boxStockStatus'");
    target.boxProductTagView = Utils.findRequiredViewAsType(source, R.id.boxProductTagView, "field 'boxProductTagView'", ProductTagView.class);
    // tvSeeAllRelatedProducts is both a field and a click source, unlike its up-sell counterpart
    // below, which gets a handler but no field.
    view = Utils.findRequiredView(source, R.id.tvSeeAllRelatedProducts, "field 'tvSeeAllRelatedProducts' and method 'onClickSeeAllRelatedProduct'");
    target.tvSeeAllRelatedProducts = Utils.castView(view, R.id.tvSeeAllRelatedProducts, "field 'tvSeeAllRelatedProducts'", TextView.class);
    tvSeeAllRelatedProductsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeAllRelatedProduct();
      }
    });
    target.viewProcessRelated = Utils.findRequiredViewAsType(source, R.id.viewProcessRelated, "field 'viewProcessRelated'", RelativeLayout.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scrollContent, "field 'scrollContent'", LinearLayout.class);
    target.boxBulkPrice = Utils.findRequiredViewAsType(source, R.id.boxBulkPrice, "field 'boxBulkPrice'", BulkPricingView.class);
    target.focusView = Utils.findRequiredView(source, R.id.focusView, "field 'focusView'");
    target.tvStockByPricingRule = Utils.findRequiredViewAsType(source, R.id.tvStockByPricingRule, "field 'tvStockByPricingRule'", TextView.class);
    target.boxStockByPricingRule = Utils.findRequiredView(source, R.id.boxStockByPricingRule, "field 'boxStockByPricingRule'");
    target.boxBCMShortDescriptionView = Utils.findRequiredViewAsType(source, R.id.boxBCMShortDescriptionView, "field 'boxBCMShortDescriptionView'", BoxBCMShortDescriptionView.class);
    target.tvRandomText = Utils.findRequiredViewAsType(source, R.id.tvRandomText, "field 'tvRandomText'", TextView.class);
    target.lineBottomTextCustomized = Utils.findRequiredView(source, R.id.lineBottomTextCustomized, "field 'lineBottomTextCustomized'");
    // This id only needs a click handler. The description names the method alone, and no fragment
    // field receives the view, so it can be reached later only through
    // tvSeeAllUpSellProductsClickView.
    view = Utils.findRequiredView(source, R.id.tvSeeAllUpSellProducts, "method 'onClickSeeAllUpSellProduct'");
    tvSeeAllUpSellProductsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeAllUpSellProduct();
      }
    });
  }

  /**
   * Copies the target into a local and nulls this.target first, so a second call finds null and
   * throws IllegalStateException instead of clearing twice. After this, every one of the
   * fragment's view fields reads null.
   */
  @Override
  public void unbind() {
    BCMProductDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. Only the fragment's references are nulled;
    // the views themselves are untouched apart from their listeners below.
    target.overView = null;
    target.btnOverview = null;
    target.btnAdditional = null;
    target.btnReview = null;
    target.boxReview = null;
    target.rvReview = null;
    target.viewNoReview = null;
    target.btnOverviewHighlight = null;
    target.btnAdditionalHighlight = null;
    target.btnReviewHighLight = null;
    target.boxContent = null;
    target.rbRated = null;
    target.tvReviewCounter = null;
    target.boxGallery = null;
    target.tvTitle = null;
    target.webViewStockMessage = null;
    target.tvCatalogDisplay = null;
    target.webViewShortDesc = null;
    target.boxDescription = null;
    target.webViewFullDesc = null;
    target.btnShoppingCart = null;
    target.imvAddToWishList = null;
    target.boxProductViewBuilder = null;
    target.myScrollView = null;
    target.boxPriceBuilder = null;
    target.viewProcessing = null;
    target.viewProcessingReview = null;
    target.boxQuantityNShoppingCart = null;
    target.tvOutStock = null;
    target.boxQuantityView = null;
    target.btnWriteReview = null;
    target.boxShare = null;
    target.boxRelated = null;
    target.boxUpSell = null;
    target.rcvRelated = null;
    target.rcvUpSell = null;
    target.relatedProductBuilderView = null;
    target.upSellProductBuilderView = null;
    target.vStockStatus = null;
    target.boxStockStatus = null;
    target.boxProductTagView = null;
    target.tvSeeAllRelatedProducts = null;
    target.viewProcessRelated = null;
    target.scrollContent = null;
    target.boxBulkPrice = null;
    target.focusView = null;
    target.tvStockByPricingRule = null;
    target.boxStockByPricingRule = null;
    target.boxBCMShortDescriptionView = null;
    target.tvRandomText = null;
    target.lineBottomTextCustomized = null;

    // Listeners are removed through the saved click views because the fragment fields holding the
    // same views were nulled above. Each listener captures the fragment, so leaving one set would
    // keep the fragment reachable from its view.
    btnOverviewClickView.setOnClickListener(null);
    btnOverviewClickView = null;
    btnAdditionalClickView.setOnClickListener(null);
    btnAdditionalClickView = null;
    btnReviewClickView.setOnClickListener(null);
    btnReviewClickView = null;
    btnShoppingCartClickView.setOnClickListener(null);
    btnShoppingCartClickView = null;
    imvAddToWishListClickView.setOnClickListener(null);
    imvAddToWishListClickView = null;
    btnWriteReviewClickView.setOnClickListener(null);
    btnWriteReviewClickView = null;
    boxShareClickView.setOnClickListener(null);
    boxShareClickView = null;
    tvSeeAllRelatedProductsClickView.setOnClickListener(null);
    tvSeeAllRelatedProductsClickView = null;
    tvSeeAllUpSellProductsClickView.setOnClickListener(null);
    tvSeeAllUpSellProductsClickView = null;
  }
}
