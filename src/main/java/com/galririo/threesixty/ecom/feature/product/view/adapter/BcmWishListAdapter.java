/*
 * Backs a RecyclerView list of swipeable wish-list rows, where swiping a row reveals a delete
 * area. The caller loads items with notifyDataSetChanged(List) or swaps one item by id with
 * notifyItemChanged. onBindViewHolder then fills a row from the item's product and picks a price
 * renderer by price type. Click and swipe listeners are created here once and handed to every view
 * holder, and they report user actions to the Callback. Swipe-to-dismiss is the one action that
 * also removes the item from the adapter's own list. The list of open swipe holders is shared by
 * the swipe listener and the delete click, so opening one row closes the other tracked rows.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.bcm.BcmStockBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.note.NoteBuilderView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMPriceModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.product.tag.StickyInfoModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmWishListOptionSelectionModel;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.ItemTouchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the stock and note builder callbacks so that each row's sub-views report edits back
 * here, and implements ItemTouchListener.Callback to receive swipe-to-dismiss.
 */
public class BcmWishListAdapter extends RecyclerSwipeAdapter<BcmWishListViewHolder>
    implements ItemTouchListener.Callback, NoteBuilderView.Callback, BcmStockBuilderView.Callback {

  private Context mContext;
  /**
   * Null until the first notifyDataSetChanged(List) or notifyItemChanged call; getItemCount
   * reports 0 while it is null, so no row is bound before then.
   */
  private List<BcmItemModel> mData;

  // Keep track of all swipe items that are currently open.
  private List<BcmWishListViewHolder> mWishlist2ViewHolders = new ArrayList<>();

  /**
   * Rebuilt as a new list on every seeViewDetailOptionSelected call.
   */
  private List<BcmWishListOptionSelectionModel> optionSelectionResults;
  private boolean showStockInfo;
  /**
   * Passed unchanged to every price render call in onBindViewHolder.
   */
  private Bundle mBundleTextPriceInclude;

  /**
   * Support click event
   */
  private Callback mCallback;
  /**
   * When false, the price box of every row is hidden.
   */
  private Boolean mIsShowPrice;

  /**
   * The data list is not set here, so the list shows no rows until notifyDataSetChanged(List)
   * supplies items.
   */
  public BcmWishListAdapter(Context context, boolean showStockInfo, Callback callback,
                            boolean isShowPrice, Bundle bundle) {
    mCallback = callback;
    this.showStockInfo = showStockInfo;
    mContext = context;
    mIsShowPrice = isShowPrice;
    mBundleTextPriceInclude = bundle;
  }

  @Override public BcmWishListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View root = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.adapter_wishlist_bcm_item, parent, false);
    // Every holder gets the same listener instances; the holder stores itself as each view's tag,
    // which is how a shared listener finds the row that was tapped.
    return new BcmWishListViewHolder(root, this, this, onItemAddToCart, onClickUpdate, onClickDelete,
        simpleSwipeListener);
  }

  @Override public void onBindViewHolder(BcmWishListViewHolder holder, int position) {
    // Paging trigger: with 20 items, binding position 19 calls onReachLastProduct, and it fires
    // again each time that row is rebound; a one-item list never triggers it because position 0 is
    // excluded.
    if (position != 0 && position == (getItemCount() - 1) && mCallback != null) {
      mCallback.onReachLastProduct();
    }

    final BcmItemModel itemModel = mData.get(position);
    holder.bcmItemModel = itemModel;
    final BCMProductModel product = itemModel.getProduct();
    holder.bcmProductModel = product;
    String productName = product.getName();

    // Runs on every bind, so a recycled holder always gets the swipe edge that matches the current
    // layout direction: left in RTL, right otherwise.
    if (isRtl()) {
      holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.layoutDelete);
      holder.swipeLayout.setRightSwipeEnabled(false);
      holder.swipeLayout.setLeftSwipeEnabled(true);
    } else {
      holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.layoutDelete);
      holder.swipeLayout.setRightSwipeEnabled(true);
      holder.swipeLayout.setLeftSwipeEnabled(false);
    }

    if (product.getBrandName() != null && !product.getBrandName().isEmpty()) {
      holder.tvBrandName.setVisibility(View.VISIBLE);
      holder.tvBrandName.setText(product.getBrandName());
    } else {
      holder.tvBrandName.setVisibility(View.GONE);
    }

    // The product name may carry HTML markup, so it is rendered through Html.fromHtml rather than
    // set as plain text.
    holder.tvProductName.setText(Html.fromHtml(productName));
    UILUtils.displayProductImage(product.getDisplayImage(), holder.imvProductImage);

    //Handle out of stock
    if (product.isOutStock()) {
      // Out of stock: the cart icon is greyed and disabled, so onItemAddToCart cannot fire. The
      // else branch undoes this because a recycled holder may still carry the grey filter.
      final int grayFilterColor = Color.parseColor("#cacbcb");
      holder.imvAddToCart.setColorFilter(grayFilterColor);
      holder.imvAddToCart.setEnabled(false);
    } else {
      holder.imvAddToCart.clearColorFilter();
      updateShoppingCartIcon(holder.imvAddToCart);
      holder.imvAddToCart.setEnabled(true);
    }

    //Handle product tag
    if (product.getPriceModel().isShowSaleTag()) {
      final StickyInfoModel saleInfoModel = new StickyInfoModel();
      saleInfoModel.setLabel(mContext.getString(R.string.product_sale_tag));
      holder.boxProductTagView.build(saleInfoModel);
      holder.boxProductTagView.setVisibility(View.VISIBLE);
    } else {
      // Hidden explicitly because a recycled holder may still show the sale tag from an earlier
      // item.
      holder.boxProductTagView.setVisibility(View.GONE);
    }

    //Hide layout left
    holder.redLayoutLeft.setVisibility(View.GONE);

    //Product Price
    if (mIsShowPrice) {
      final BCMPriceModel priceModel = product.getPriceModel();
      String priceType = priceModel.getPriceType();

      holder.boxPriceBuilder.setLabelAllCaps(true);
      // Starts as the base price and is replaced by the amount the chosen price type shows. It
      // only decides whether to hide the price for an out-of-stock product. For example, type
      // "sale" with sale price 0 on an out-of-stock product hides the price even when the base
      // price is not 0.
      double rawPriceValue = priceModel.getPrice();

      if ("price".equals(priceType)) {
        holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(),
            mBundleTextPriceInclude);
      } else if ("range".equals(priceType)) {
        holder.boxPriceBuilder.renderFromToPrice(priceModel.getDisplayMinPrice(),
            priceModel.getDisplayMaxPrice(), mBundleTextPriceInclude);

        // For a range, the raw value drops to 0 only when both the minimum and the maximum are 0;
        // otherwise it keeps the base price.
        if (priceModel.getMinPrice() == 0 && priceModel.getMaxPrice() == 0) {
          rawPriceValue = 0;
        }
      } else if ("sale".equals(priceType)) {
        holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplaySalePrice(),
            mBundleTextPriceInclude);
        rawPriceValue = priceModel.getSalePrice();
      } else if ("sale_price".equals(priceType)) {
        holder.boxPriceBuilder.renderSalePrice(priceModel.getDisplayPrice(),
            priceModel.getDisplaySalePrice(), mBundleTextPriceInclude);
        rawPriceValue = priceModel.getPrice();
      } else if ("retail_price".equals(priceType)) {
        holder.boxPriceBuilder.renderRetailPrice(priceModel.getDisplayPrice(),
                priceModel.getDisplayRetailPrice(), mBundleTextPriceInclude);
        rawPriceValue = priceModel.getPrice();
      } else if ("retail_sale".equals(priceType)) {
        holder.boxPriceBuilder.renderRetailSale(priceModel.getDisplayRetailPrice(),
                priceModel.getDisplaySalePrice(), mBundleTextPriceInclude);
        rawPriceValue = priceModel.getRetailPrice();
      } else if ("retail_variant".equals(priceType)) {
        holder.boxPriceBuilder.renderRetailPrice(priceModel.getDisplayVariantPrice(),
                priceModel.getDisplayRetailPrice(), mBundleTextPriceInclude);
        rawPriceValue = priceModel.getVariantPrice();
      } else if ("retail_sale_price".equals(priceType)) {
        holder.boxPriceBuilder.renderRetailSalePrice(priceModel.getDisplayPrice(),
                priceModel.getDisplayRetailPrice(), priceModel.getDisplaySalePrice(),
                mBundleTextPriceInclude);

        rawPriceValue = priceModel.getPrice();
      } else if ("variant".equals(priceType)) {
        holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplayVariantPrice(),
            mBundleTextPriceInclude);
        rawPriceValue = priceModel.getVariantPrice();
      } else {
        // Unknown or empty price type => display the base price
        holder.boxPriceBuilder.renderBasePrice(priceModel.getDisplayPrice(), mBundleTextPriceInclude);
      }

      //Handle out stock and don't have price will hide price
      if (product.isOutStock() && rawPriceValue == 0) {
        // Reached only when the product is out of stock and the raw value is exactly 0. An unknown
        // price type is judged by its base price.
        holder.boxPriceBuilder.disableDisplayPrice();
      }
    } else {
      holder.boxPriceBuilder.setVisibility(View.GONE);
    }

    //Stock display
    holder.bcmStockBuilderView.build(itemModel, showStockInfo);

    //Bcm item haven't options and not allow note
    holder.viewOptionBuilder.setVisibility(View.GONE);
    holder.viewNoteBuilder.setVisibility(View.GONE);
  }

  @Override public int getItemCount() {
    // Returns 0 while no data has been supplied.
    return mData == null ? 0 : mData.size();
  }

  @Override public void onSwipeToDismiss(int position) {
    // Accepts only positions up to size - 1. With 3 items, position 2 is removed and position 3 is
    // ignored. The callback receives the model before it is removed from the list, and then the
    // row removal is animated.
    if (mCallback != null && mData != null && !mData.isEmpty() && mData.size()
        - 1 >= position) {
      mCallback.onRemoveItem(mData.get(position));
      mData.remove(position);
      notifyItemRemoved(position);
    }
  }

  @Override
  public void onUpdateNewNote(WishList2ItemModel wishList2ItemModel, String newValue) {

  }

  /**
   * Quantity edits from a row's stock builder: a positive value is reported as an update, while 0
   * or a negative value is reported as a removal. The adapter's own list is left unchanged here.
   */
  @Override
  public void onUpdateNewBcmWishListQuantity(BcmItemModel bcmItemModel, int newValue) {
    if (mCallback != null) {
      if (newValue > 0) {
        mCallback.onUpdateItemQuantity(bcmItemModel, newValue);
      } else {
        mCallback.onRemoveItem(bcmItemModel);
      }
    }
  }

  @Override public int getSwipeLayoutResourceId(int position) {
    // Every row uses the same swipe layout id, which matches the swipe field bound in
    // BcmWishListViewHolder.
    return R.id.swipe;
  }

  /**
   * Clears and reuses the existing list object after the first call. The caller's elements are
   * copied in, so later changes to the caller's list do not change the rows. A null argument
   * leaves the list empty.
   */
  public void notifyDataSetChanged(List<BcmItemModel> data) {
    if (mData == null) {
      mData = new ArrayList<>();
    } else {
      mData.clear();
    }

    if (data != null) {
      mData.addAll(data);
    }
    notifyDataSetChanged();
  }

  /**
   * Builds a new list in which every item whose id matches itemModel's id is replaced; ids are
   * compared as strings, ignoring case. If no id matches, itemModel is not added and the contents
   * stay the same. The whole list is then refreshed.
   */
  public void notifyItemChanged(BcmItemModel itemModel) {
    final List<BcmItemModel> items = new ArrayList<>();

    if (mData == null) {
      mData = new ArrayList<>();
    }

    for (BcmItemModel item : mData) {
      if (String.valueOf(item.getId())
          .equalsIgnoreCase(String.valueOf(itemModel.getId()))) {
        items.add(itemModel);
      } else {
        items.add(item);
      }
    }

    mData = items;
    notifyDataSetChanged();
  }

  /**
   * When the product allows add-to-cart, the requested quantity is raised to the order minimum.
   * With a minimum of 5, a wish-list quantity of 3 becomes 5 and a quantity of 7 stays 7. A
   * minimum of 0 applies no floor. Otherwise the user is sent to the product-detail confirmation.
   */
  private View.OnClickListener onItemAddToCart = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // The tag is the holder, set in the holder's constructor.
      BcmWishListViewHolder viewHolder = (BcmWishListViewHolder) v.getTag();
      if (viewHolder == null || mCallback == null) {
        return;
      }

      BCMProductModel product = viewHolder.bcmItemModel.getProduct();

      if (product.isAllowAddToCart()) {
        int requestQuantity = viewHolder.bcmItemModel.getQuantity();
        if (product.getOrderQuantityMinimum() != 0 && requestQuantity <= product.getOrderQuantityMinimum()) {
          requestQuantity = product.getOrderQuantityMinimum();
        }
        mCallback.onAddToShoppingCart(viewHolder.bcmItemModel, requestQuantity);
      } else {
        mCallback.showConfirmDialogToProductDetail(viewHolder.bcmItemModel);
      }
    }
  };

  private View.OnClickListener onClickUpdate = new View.OnClickListener() {
    @Override public void onClick(View v) {
      BcmWishListViewHolder viewHolder = (BcmWishListViewHolder) v.getTag();
      if (viewHolder == null || mCallback == null) {
        return;
      }
      // Tapping the row body reports the item for editing.
      mCallback.onUpdateItem(viewHolder.bcmItemModel);
    }
  };

  private View.OnClickListener onClickDelete = new View.OnClickListener() {
    @Override public void onClick(View v) {
      BcmWishListViewHolder viewHolder = (BcmWishListViewHolder) v.getTag();
      if (viewHolder == null || mCallback == null) {
        return;
      }

      // Drops this row from the open-swipe list before reporting removal, so a later swipe does
      // not try to close it. Removing the item from the adapter's data is left to the callback.
      onClosed(viewHolder.swipeLayout);
      mCallback.onRemoveItem(viewHolder.bcmItemModel);
    }
  };

  /**
   * Toggles the detail box and then sets the arrow: down when expanded, up when collapsed. The
   * arrow is drawn on the left in RTL and on the right otherwise.
   */
  private View.OnClickListener onClickToExpand = new View.OnClickListener() {
    @Override public void onClick(View v) {
      BcmWishListViewHolder viewHolder = (BcmWishListViewHolder) v.getTag();
      viewHolder.boxContentDetail.toggle();

      if (viewHolder.boxContentDetail.isExpand()) {
        if (isRtl()) {
          viewHolder.tvShowOptionDetail.setCompoundDrawablesWithIntrinsicBounds(
              R.drawable.ic_arrow_down_grey, 0, 0, 0);
        } else {
          viewHolder.tvShowOptionDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              R.drawable.ic_arrow_down_grey, 0);
        }
      } else {
        if (isRtl()) {
          viewHolder.tvShowOptionDetail.setCompoundDrawablesWithIntrinsicBounds(
              R.drawable.ic_arrow_up_grey, 0, 0, 0);
        } else {
          viewHolder.tvShowOptionDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0,
              R.drawable.ic_arrow_up_grey, 0);
        }
      }
    }
  };

  private void updateShoppingCartIcon(ImageView shoppingCartIcon) {
    shoppingCartIcon.setImageResource(R.drawable.ic_wish_list_add_to_cart);
  }

  /**
   * Closes every other tracked row before recording this one, so opening a row collapses the rows
   * opened earlier.
   */
  synchronized private void onOpened(SwipeLayout layout) {
    closeAnotherHolder(layout);
    addHolder(layout);
  }

  private SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {
    @Override public synchronized void onOpen(SwipeLayout layout) {
      onOpened(layout);
    }

    @Override public void onClose(SwipeLayout layout) {

    }
  };

  /**
   * Removes the entry at the same adapter position; nothing happens if none is tracked.
   */
  private void onClosed(SwipeLayout layout) {
    int index = getIndex(layout);
    if (index != -1) {
      mWishlist2ViewHolders.remove(index);
    }
  }

  /**
   * Rows are compared by adapter position, so any tracked entry at the opened row's position is
   * left open.
   */
  private void closeAnotherHolder(SwipeLayout layout) {
    BcmWishListViewHolder holder = (BcmWishListViewHolder) layout.getTag();
    for (BcmWishListViewHolder itemHolder : mWishlist2ViewHolders) {
      if (itemHolder.getAdapterPosition() != holder.getAdapterPosition()) {
        itemHolder.swipeLayout.close(true, false);
      }
    }
  }

  /**
   * Replaces any entry at the same adapter position, so each position is tracked at most once.
   */
  private void addHolder(SwipeLayout layout) {
    BcmWishListViewHolder holder = (BcmWishListViewHolder) layout.getTag();

    int index = getIndex(layout);
    if (index == -1) {
      mWishlist2ViewHolders.add(holder);
    } else {
      mWishlist2ViewHolders.set(index, holder);
    }
  }

  /**
   * Linear search by adapter position, returning the first match or -1; holders are never compared
   * by identity.
   */
  private int getIndex(SwipeLayout layout) {
    BcmWishListViewHolder viewHolder = (BcmWishListViewHolder) layout.getTag();
    int index = -1;
    for (int i = 0; i < mWishlist2ViewHolders.size(); i++) {
      if (mWishlist2ViewHolders.get(i).getAdapterPosition() == viewHolder.getAdapterPosition()) {
        index = i;
        break;
      }
    }
    return index;
  }

  /**
   * Support language rtl
   */
  private boolean isRtl() {
    // Decides from the context and the default locale, so every direction check in this adapter
    // follows the current locale.
    return ScreenUtils.isRtl(mContext, Locale.getDefault());
  }

  private void seeViewDetailOptionSelected(List<BcmWishListOptionSelectionModel> optionSelectedList,
                               List<BcmWishListOptionSelectionModel> optionSelectionModelList) {
    optionSelectionResults = new ArrayList<>();
    if (optionSelectedList != null && !optionSelectedList.isEmpty()) {
      optionSelectionResults.addAll(optionSelectedList);
    }

    if (optionSelectionModelList != null && !optionSelectionModelList.isEmpty()) {
      optionSelectionResults.addAll(optionSelectionModelList);
    }
  }

  /**
   * Receives the user actions reported by the adapter. It also receives onReachLastProduct when
   * the last row of a list with more than one item is bound.
   */
  public interface Callback {
    void onRemoveItem(BcmItemModel itemModel);

    void onUpdateItemQuantity(BcmItemModel itemModel, int quantity);

    void onUpdateItemNote(BcmItemModel itemModel, String newValue);

    void onAddToShoppingCart(BcmItemModel itemModel, int quantity);

    void onUpdateItem(BcmItemModel itemModel);

    void showConfirmDialog(BcmItemModel itemModel);

    void showConfirmDialogToProductDetail(BcmItemModel itemModel);

    void onReachLastProduct();
  }
}
