/*
 * Displays the wish list as a swipeable RecyclerView that is driven by WishListPresenter.
 * initDefaultData builds the adapter and then asks the presenter for the list. The presenter
 * answers through renderWishList and the other WishListView methods, each product being wrapped
 * into a WishList2ItemModel for the adapter. Row taps from WishList2Adapter go back to the
 * presenter or out on the event bus, and several adapter callbacks are left empty.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishListView;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.WishList2Adapter;
import com.galririo.threesixty.ecom.internal.di.components.PhotoCatalogComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.internal.di.components.TextCatalogueComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WishListFragment extends BaseFragment implements WishListView, WishList2Adapter.Callback
{
	@Inject
	WishListPresenter mWishListPresenter;

	@BindView(R.id.rcvWishList)
	RecyclerView rcvWishList;
	@BindView(R.id.viewProcessing)
	ProcessingView viewProcessing;

	private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;
	WishList2Adapter wishList2Adapter;

	public WishListFragment()
	{
	}

	/**
	 * Attaches an empty argument Bundle; nothing is read from it.
	 */
	public static WishListFragment newInstance()
	{
		WishListFragment wishListFragment = new WishListFragment();
		Bundle args = new Bundle();
		wishListFragment.setArguments(args);
		return wishListFragment;
	}

	/**
	 * Returning to this screen resets the title and fetches the list again.
	 */
	@Override
	public void doOnBack()
	{
		setTitleBar(getString(R.string.my_wish_list_title));
		mWishListPresenter.getWishList();
	}

	@Override
	protected void setUpDagger()
	{
		// The injecting component depends on the host activity, and a host outside these three
		// leaves mWishListPresenter unset.
		if (getActivity() instanceof ProductCatalogueActivity) {
			getComponent(ProductComponent.class).inject(this);
		} else if (getActivity() instanceof TextCatalogueActivity) {
			getComponent(TextCatalogueComponent.class).inject(this);
		} else if (getActivity() instanceof PhotoCatalogueActivity) {
			getComponent(PhotoCatalogComponent.class).inject(this);
		}
	}

	@Override
	protected Presenter getPresenter()
	{
		return mWishListPresenter;
	}

	@Override
	protected void initUI()
	{
		setTitleBar(getString(R.string.my_wish_list_title));

		if (getActivity() instanceof ProductCatalogueActivity) {
			((ProductCatalogueActivity) getActivity()).setUpToolbarForWishList();
		}
	}

	@Override
	protected void initDefaultData()
	{
		// The adapter must exist before getWishList, because renderWishList writes straight into
		// it.
		setupCatalogueUI();
		mWishListPresenter.setView(this);
		mWishListPresenter.getWishList();
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_wish_list;
	}

	@Override
	protected boolean isSubscribeEventBus()
	{
		// Returning false means this fragment receives no bus events, although it still posts them
		// through mEventBus.
		return false;
	}

	@Override
	public Context getContext()
	{
		return getActivity();
	}

	@Override
	public void renderWishList(List<ProductBaseModel> wishList)
	{
		// Each product becomes one item whose id is the product id; for example, three products
		// yield three items. A null list stays null and is passed to the adapter as such.
		List<WishList2ItemModel> wishList2Items = null;
		if (wishList != null) {
			wishList2Items = new ArrayList<>();
			for (ProductBaseModel product : wishList) {
				WishList2ItemModel wishList2ItemModel = new WishList2ItemModel();
				wishList2ItemModel.setItemId(product.getId());
				wishList2ItemModel.setProductBaseModel(product);
				wishList2Items.add(wishList2ItemModel);
			}
		}
		wishList2Adapter.notifyDataSetChanged(wishList2Items);
	}

	@Override
	public void removeItemFromWishList(ProductBaseModel product)
	{
		// A null product results in a null item being handed to the adapter.
		WishList2ItemModel wishList2ItemModel = null;
		if (product != null) {
			wishList2ItemModel = new WishList2ItemModel();
			wishList2ItemModel.setItemId(product.getId());
			wishList2ItemModel.setProductBaseModel(product);
		}
		// The row is refreshed through notifyItemChanged rather than removed.
		wishList2Adapter.notifyItemChanged(wishList2ItemModel);

		// The success text is shown through showError, which only displays a short toast.
		showError(getString(R.string.product_message_wish_list_remove_success));
	}

	@Override
	public void onAddToCartSuccess()
	{
		// Other screens learn of the successful add through the ADD_TO_SHOPPING_CART_SUCCESS event
		// posted after the toast.
		showToastMessage(getString(R.string.product_message_shopping_cart_add_success));
		mEventBus.post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);
	}

	@Override
	public void showLoading()
	{
		viewProcessing.show();
	}

	@Override
	public void hideLoading()
	{
		viewProcessing.hide();
	}

	@Override
	public void showError(String error)
	{
		// Uses getContext, which returns the host activity here.
		Toast.makeText(getContext(), error, Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * Add-to-cart, note and quantity callbacks and showConfirmDialog are accepted but do nothing
	 * in this fragment.
	 */
	@Override
	public void onAddToShoppingCart(WishList2ItemModel item, int quantity)
	{

	}

	@Override
	public void onRemoveItem(WishList2ItemModel item)
	{
		// Only the wrapped product is passed on, so the presenter works with the ProductBaseModel
		// rather than the item.
		mWishListPresenter.removeFromWishList(item.getProductBaseModel());
	}

	@Override
	public void onUpdateItem(WishList2ItemModel item)
	{
		// The update is handed off as a ProductEvent carrying the product, for a bus subscriber to
		// act on.
		ProductEvent event = new ProductEvent(2);
		event.setProduct(item.getProductBaseModel());
		mEventBus.post(event);
	}

	@Override
	public void onUpdateItemNote(WishList2ItemModel item, String note)
	{

	}

	@Override
	public void onUpdateItemQuantity(WishList2ItemModel item, int quantity)
	{

	}

	@Override
	public void showConfirmDialog(WishList2ItemModel itemModel)
	{

	}

	private void setupCatalogueUI()
	{
		BusinessSettingModel businessSettingModel = getBaseActivity().getBusinessSetting();
		// Prices are shown when the host has no business setting at all.
		boolean showPrice = businessSettingModel != null ? businessSettingModel.getShowPrice()
				: true;

		wishList2Adapter = new WishList2Adapter(getActivity(), getFragmentManager(), true, this, showPrice);
		// Mode.Multiple lets more than one row stay swiped open at the same time.
		wishList2Adapter.setMode(Attributes.Mode.Multiple);
		rcvWishList.setHasFixedSize(true);
		rcvWishList.setLayoutManager(new LinearLayoutManager(getActivity()));
		rcvWishList.setAdapter(wishList2Adapter);
	}
}
