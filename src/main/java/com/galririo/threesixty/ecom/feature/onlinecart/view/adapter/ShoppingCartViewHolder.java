/*
 * Binds one shopping cart line: product title and brand, image, quantity box, unit and total
 * price, a selection summary for each kind of product, item messages and a delete panel revealed
 * by swiping. The constructor binds the views, attaches the listeners passed in by the adapter and
 * tags each clickable view with this holder. bind then reads a CartItemModel from an
 * OnlineCartAdapter.MyItem, stores it in shoppingCartItemModel and redraws the row. The price
 * views depend on both the showPrice flag and whether the product is a quote. The total label
 * depends on the app type inherited from OnlineCartViewHolder.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxQuantityView2;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxSelectionView;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemSelectionModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.pack.PackProductModel;
import com.galririo.threesixty.ecom.model.product.scp.SCProductModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;
import com.melridex.common.JmConstants;
import com.melridex.common.product.GalriRioProductType;

import java.util.List;
import java.util.Locale;

public class ShoppingCartViewHolder extends OnlineCartViewHolder {

    /**
     * The cart item last bound by bind, kept so code that receives this holder from a view tag can
     * reach the item.
     */
    CartItemModel shoppingCartItemModel;

    @BindView(R.id.tvBrandName)
    TextView tvBrandName;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.swipe)
    SwipeLayout swipeLayout;

    @BindView(R.id.layout_delete)
    View layoutDelete;

    @BindView(R.id.delete_imv)
    ImageView ivDelete;

    @BindView(R.id.tvSelectionCount)
    TextView tvSelectionCount;

    @BindView(R.id.boxContent)
    ExpandableLayout boxContent;

    @BindView(R.id.lbTotalPrice)
    TextView lbTotalPrice;

    @BindView(R.id.tvProductTotalPrice)
    TextView tvTotalPrice;

    @BindView(R.id.boxSelection)
    BoxSelectionView boxSelection;

    @BindView(R.id.boxSubTotalPrice)
    View boxSubTotalPrice;

    @BindView(R.id.tvProductSubTotalPrice)
    TextView tvProductSubTotalPrice;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvX)
    TextView tvX;

    @BindView(R.id.layoutQuantity)
    View layoutQuantity;

    @BindView(R.id.boxQuantity)
    BoxQuantityView2 boxQuantity;

    @BindView(R.id.imvProduct)
    ImageView imvProduct;

    @BindView(R.id.messageCartView)
    MessageCartView messageCartView;

    @BindView(R.id.boxQuantityPrice)
    View layoutQuantityPrice;

    @BindView(R.id.imvDeleteCart)
    ImageView ivDeleteCart;

    /**
     * Attaches each listener once per holder and tags that listener's view with this holder, so
     * handlers can reach the current cart item through shoppingCartItemModel. The delete icon, the
     * delete-cart icon and the delete layout revealed by swiping all share onMoveFavoriteClick.
     */
    ShoppingCartViewHolder(View itemView,
                           View.OnClickListener onSelectionClick,
                           View.OnClickListener onContentClick,
                           View.OnClickListener onMoveFavoriteClick,
                           BoxQuantityView2.Callback boxQuantityCallback,
                           SimpleSwipeListener simpleSwipeListener) {
        super(itemView);

        // Binding must come first, because it fills every field used below.
        ButterKnife.bind(this, itemView);

        // LayDown mode reveals the delete layout lying underneath as the content slides away.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        boxContent.setOnClickListener(onContentClick);
        boxContent.setTag(this);

        tvSelectionCount.setOnClickListener(onSelectionClick);
        tvSelectionCount.setTag(this);

        boxQuantity.setCallback(boxQuantityCallback);
        boxQuantity.setTag(this);

        swipeLayout.addSwipeListener(simpleSwipeListener);
        swipeLayout.setTag(this);

        ivDelete.setOnClickListener(onMoveFavoriteClick);
        ivDelete.setTag(this);

        ivDeleteCart.setOnClickListener(onMoveFavoriteClick);
        ivDeleteCart.setTag(this);

        layoutDelete.setOnClickListener(onMoveFavoriteClick);
        layoutDelete.setTag(this);

        itemView.setTag(this);
    }

    /**
     * Binds one cart row from an OnlineCartAdapter.MyItem whose data must be a CartItemModel with
     * a non-null product; any other data fails the cast. showPrice decides whether any price is
     * shown at all.
     */
    @Override
    public void bind(final Context context, final Object item, boolean showPrice) {
        CartItemModel shoppingCartItemModel =
                (CartItemModel) ((OnlineCartAdapter.MyItem) item).getData();

        CartItemSelectionModel selectionModel = shoppingCartItemModel.getItemSelection();

        ProductBaseModel productBaseModel = shoppingCartItemModel.getProduct();

        this.shoppingCartItemModel = shoppingCartItemModel;
        GalriRioProductType galriRioProductType = productBaseModel.getjMangoProductType();
        // hasPrice is false only for QUOTE products; a product with no type counts as priced.
        boolean hasPrice = !(galriRioProductType != null && GalriRioProductType.QUOTE == galriRioProductType);

        // The delete layout sits on the trailing edge: the left edge in right-to-left layouts and
        // the right edge otherwise, with only the swipe toward it enabled.
        if (isRtl(context)) {
            swipeLayout.addDrag(SwipeLayout.DragEdge.Left, layoutDelete);
            swipeLayout.setRightSwipeEnabled(false);
            swipeLayout.setLeftSwipeEnabled(true);
        } else {
            swipeLayout.addDrag(SwipeLayout.DragEdge.Right, layoutDelete);
            swipeLayout.setRightSwipeEnabled(true);
            swipeLayout.setLeftSwipeEnabled(false);
        }

        tvName.setText(productBaseModel.getTitle());

        if (productBaseModel.getCatalogDisplay() != null
                && productBaseModel.getCatalogDisplay().getList() != null
                && productBaseModel.getCatalogDisplay().getList().getValue() != null
                && !productBaseModel.getCatalogDisplay().getList().getValue().trim().isEmpty()) {

            // A trimmed, non-empty catalog display value is used first, then a non-empty custom
            // label; with neither, the brand line is hidden.
            tvBrandName.setText(productBaseModel.getCatalogDisplay().getList().getValue());
            tvBrandName.setVisibility(View.VISIBLE);

        } else if (productBaseModel.getCustomLabel() != null
                && !TextUtils.isEmpty(productBaseModel.getCustomLabel())) {
            tvBrandName.setText(productBaseModel.getCustomLabel());
            tvBrandName.setVisibility(View.VISIBLE);

        } else {
            tvBrandName.setVisibility(View.GONE);
        }
        if (shoppingCartItemModel.getItemSelection() != null) {

            // When there is no selection, the quantity box is left unchanged.
            boxQuantity.setQuantity(shoppingCartItemModel.getItemSelection().getQty());
            boxQuantity.showDefault();
        }

        if (showPrice) {
            layoutQuantityPrice.setVisibility(View.VISIBLE);
            // With showPrice, a priced item that has a selection shows its unit price, the "x" and
            // the total. Otherwise those three views become INVISIBLE, which keeps their space so
            // the row layout does not shift. Without showPrice, they and their container are GONE.
            if (hasPrice && selectionModel != null) {
                tvPrice.setText(selectionModel.getDisplayPrice());
                tvPrice.setVisibility(View.VISIBLE);

                // Total price
                tvTotalPrice.setText(selectionModel.getDisplayTotalPrice());
                tvTotalPrice.setVisibility(View.VISIBLE);

                tvX.setVisibility(View.VISIBLE);

            } else {
                tvPrice.setVisibility(View.INVISIBLE);
                tvTotalPrice.setVisibility(View.INVISIBLE);
                tvX.setVisibility(View.INVISIBLE);
            }

        } else {
            tvPrice.setVisibility(View.GONE);
            tvTotalPrice.setVisibility(View.GONE);
            tvX.setVisibility(View.GONE);
            layoutQuantityPrice.setVisibility(View.GONE);
        }

        UILUtils.displayProductImage(productBaseModel.getImage(), imvProduct);

        // Each kind of product builds its own selection summary in boxSelection, and the returned
        // count decides whether the count toggle shows. For example, a simple product that yields
        // no option lines returns 0 and hides tvSelectionCount.
        if (productBaseModel instanceof SimpleProductModel) {
            layoutQuantity.setVisibility(View.VISIBLE);
            List<SimpleOptionModel> options = productBaseModel.getOptions();
            int buildSimpleOption = boxSelection.buildSimpleOption(options,hasPrice,showPrice);
            if (buildSimpleOption==0) {
                tvSelectionCount.setVisibility(View.GONE);
            } else {
                tvSelectionCount.setVisibility(View.VISIBLE);
            }

        } else if (productBaseModel instanceof ConfigurableProductModel) {
            layoutQuantity.setVisibility(View.VISIBLE);
            List<AssociatedAttributeModel> attributes
                    = ((ConfigurableProductModel) productBaseModel).getAssociatedAttributes();
            List<SimpleOptionModel> options = productBaseModel.getOptions();

            int configOption = boxSelection.buildConfigOptionSimpleOption(attributes,
                    options,hasPrice,showPrice);
            if (configOption==0) {
                tvSelectionCount.setVisibility(View.GONE);
            } else {
                tvSelectionCount.setVisibility(View.VISIBLE);
            }

        } else if (productBaseModel instanceof BundleProductModel) {
            layoutQuantity.setVisibility(View.VISIBLE);
            List<BundleOptionModel> bundleOptions
                    = ((BundleProductModel) productBaseModel).getBundleOptions();
            List<SimpleOptionModel> options = productBaseModel.getOptions();

           int buildBundleOption = boxSelection.buildBundleOptionSimpleOption(bundleOptions,
                    options,hasPrice,showPrice);
            if (buildBundleOption==0) {
                tvSelectionCount.setVisibility(View.GONE);
            } else {
                tvSelectionCount.setVisibility(View.VISIBLE);
            }

        } else if (productBaseModel instanceof GroupedProductModel) {

            layoutQuantity.setVisibility(View.VISIBLE);
            // Grouped items hide the quantity-price row even when showPrice is true, and always
            // show the selection toggle whatever buildGroupedOption returns.
            layoutQuantityPrice.setVisibility(View.GONE);
            // Total price
            tvTotalPrice.setText(selectionModel != null ? selectionModel.getDisplayPrice() : null);

            List<GroupedItemModel> groupedProductItemModels
                    = ((GroupedProductModel) productBaseModel).getGroupedItems();
            tvSelectionCount.setVisibility(View.VISIBLE);
            boxSelection.buildGroupedOption(groupedProductItemModels);

        } else if (productBaseModel instanceof SCProductModel) {

            layoutQuantity.setVisibility(View.VISIBLE);
            List<SCAttributeModel> scAttributeModelList
                    = ((SCProductModel) productBaseModel).getScAttributeModelList();
            List<SimpleOptionModel> options = productBaseModel.getOptions();

            int buildSCAttributeOption = boxSelection.buildSCAttribute(scAttributeModelList,
                    options,hasPrice,showPrice);
                if (buildSCAttributeOption==0) {
                    tvSelectionCount.setVisibility(View.GONE);
                } else {
                    tvSelectionCount.setVisibility(View.VISIBLE);
                }

        } else if (productBaseModel instanceof PackProductModel) {
            // Pack products use the grouped builder but, unlike the other kinds, leave
            // layoutQuantity's visibility as it was.
            List<GroupedItemModel> groupedItems
                    = ((PackProductModel) productBaseModel).getGroupedItems();

            int buildGroupedOption = boxSelection.buildGroupedOption(groupedItems);
            if (buildGroupedOption==0) {
                tvSelectionCount.setVisibility(View.GONE);
            } else {
                tvSelectionCount.setVisibility(View.VISIBLE);
            }
        }

        // Item messages are shown for every kind of product.
        messageCartView.displayMessages(shoppingCartItemModel);

        if (showPrice) {

            // LIGHT_SPEED apps label the total as a sub-total and add a discount row only when the
            // discount is non-zero. Other app types use the item-total label and hide the discount
            // row. appType comes from OnlineCartViewHolder.
            if (this.appType == JmConstants.AppType.LIGHT_SPEED) {
                lbTotalPrice.setText(context.getString(R.string.shopping_cart_label_sub_total));

                if (selectionModel != null && selectionModel.getDiscount() != 0) {
                    boxSubTotalPrice.setVisibility(View.VISIBLE);
                    tvProductSubTotalPrice.setText(selectionModel.getDisplayDiscount());
                } else {
                    boxSubTotalPrice.setVisibility(View.GONE);
                    tvProductSubTotalPrice.setText("");
                }
            } else {
                boxSubTotalPrice.setVisibility(View.GONE);
                lbTotalPrice.setText(context.getString(R.string.shopping_cart_label_item_total));
                tvProductSubTotalPrice.setText("");
            }

        } else {
            // Without showPrice, only the total label is hidden here; the price views were already
            // hidden above.
            lbTotalPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Layout direction for the swipe edge, decided by ScreenUtils from the context and the default
     * locale.
     */
    private boolean isRtl(Context context) {
        return ScreenUtils.isRtl(context, Locale.getDefault());
    }

}
