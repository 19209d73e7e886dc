/*
 * Holds the views of one wish-list row and wires them to listeners passed in by the adapter. The
 * constructor binds the view fields through ButterKnife, sets the swipe show mode, and attaches
 * the stock and note callbacks. It then stores the holder itself as the tag of the cart icon,
 * delete area, row body and swipe layout, so shared listeners can recover the row from the clicked
 * view. The adapter sets bcmItemModel and bcmProductModel on each bind, and the click listeners
 * read bcmItemModel.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm.BCMOptionSelectionView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.bcm.BcmStockBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.note.NoteBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.adapter.option.OptionBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm.BCMPriceBuilder;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.tagview.ProductTagView;
import com.galririo.threesixty.ecom.feature.theme.view.textview.AppTextView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmItemModel;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

public class BcmWishListViewHolder extends RecyclerView.ViewHolder{

  @BindView(R.id.swipe)
  public SwipeLayout swipeLayout;

  @BindView(R.id.layout_delete)
  public View layoutDelete;

  @BindView(R.id.ivDelete)
  public ImageView ivDelete;

  @BindView(R.id.tvBrandName)
  public TextView tvBrandName;

  @BindView(R.id.tvProductName)
  public TextView tvProductName;

  @BindView(R.id.imvProductImage)
  public ImageView imvProductImage;

  @BindView(R.id.viewStockBuilder)
  public BcmStockBuilderView bcmStockBuilderView;

  @BindView(R.id.imvAddToCart)
  public ImageView imvAddToCart;

  @BindView(R.id.boxPriceBuilder)
  public BCMPriceBuilder boxPriceBuilder;

  @BindView(R.id.viewOptionBuilder)
  public OptionBuilderView viewOptionBuilder;

  @BindView(R.id.viewNoteBuilder)
  public NoteBuilderView viewNoteBuilder;

  @BindView(R.id.layoutWishListItem)
  public LinearLayout layoutWishListItem;

  @BindView(R.id.redLayoutLeft)
  public View redLayoutLeft;

  @BindView(R.id.boxContentDetail)
  public ExpandableLayout boxContentDetail;

  @BindView(R.id.tvShowOptionDetail)
  public AppTextView tvShowOptionDetail;

  @BindView(R.id.boxOptionSelected)
  public BCMOptionSelectionView boxOptionSelected;

  /**
   * Product Tag View
   */
  @BindView(R.id.boxProductTagView)
  ProductTagView boxProductTagView;

  /**
   * Overwritten on every bind, so a click acts on whichever item was last bound to this row.
   */
  public BcmItemModel bcmItemModel;

  public BCMProductModel bcmProductModel;

  public BcmWishListViewHolder(View itemView, BcmStockBuilderView.Callback stockBuilderCallback,
                               NoteBuilderView.Callback noteBuilderCallback,
                               View.OnClickListener addToCartClickListener,
                               View.OnClickListener updateClickListener,
                               View.OnClickListener deleteClickListener,
                               SimpleSwipeListener simpleSwipeListener) {
    super(itemView);
    // Must run before any field is used; it fills every @BindView field from itemView.
    ButterKnife.bind(this, itemView);

    // LayDown mode keeps the delete layout still beneath the surface as the surface slides away.
    swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

    bcmStockBuilderView.setCallback(stockBuilderCallback);
    viewNoteBuilder.setCallback(noteBuilderCallback);

    imvAddToCart.setOnClickListener(addToCartClickListener);
    // The listeners cast v.getTag() back to this class, so each clickable view must carry this
    // holder as its tag.
    imvAddToCart.setTag(this);

    layoutDelete.setOnClickListener(deleteClickListener);
    layoutDelete.setTag(this);

    layoutWishListItem.setOnClickListener(updateClickListener);
    layoutWishListItem.setTag(this);

    swipeLayout.addSwipeListener(simpleSwipeListener);
    // The adapter reads this tag in its open-row tracking to match rows by adapter position.
    swipeLayout.setTag(this);
  }
}
