/*
 * A non-cancelable dialog hosting a BcmFilterView. show stores the currency, price model and both
 * filter lists, opens the dialog, and posts a 100 ms delayed build. notifyDataChanged replaces the
 * data and rebuilds at once. Every build also enables Clear All only when a filter or a non-zero
 * price bound is selected. Close, Clear All, Done and the filter callback are all routed through
 * the inner filter view.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.PriceFilterModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;

import java.util.List;

public class BcmFilterDialog extends Dialog {
	/**
	 * Created lazily by the first show; until then it is null, which onDetachedFromWindow checks.
	 */
	private Handler mHandler;

	@BindView(R.id.boxFilterView)
	BcmFilterView boxFilterView;
	@BindView(R.id.tvClearAll)
	View tvClearAll;

	@BindView(R.id.viewLoading)
	View viewLoading;
	@BindView(R.id.viewLoading2)
	View viewLoading2;

	private String mCurrency;
	private PriceFilterModel mPriceFilterModel;
	private List<BcmFilterModel> mSelectedData;
	private List<BcmFilterModel> mNonSelectedData;

	/**
	 * The callback is attached to boxFilterView right away, which works because the constructor
	 * has already bound the views.
	 */
	public static BcmFilterDialog newInstance(Context context, FilterCallback callback) {
		BcmFilterDialog dialog = new BcmFilterDialog(context);
		dialog.addCallback(callback);
		return dialog;
	}

	public BcmFilterDialog(@NonNull Context context) {
		super(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
		initLayout();
	}

	public BcmFilterDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
		initLayout();
	}

	public BcmFilterDialog(@NonNull Context context, boolean cancelable,
							  @Nullable DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initLayout();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if(mHandler !=null ){
			// Drops a pending delayed build so it does not touch the views after the window is
			// gone.
			mHandler.removeCallbacks(mRunnableBuildData);
		}
	}

	@OnClick(R.id.imvClose)
	public void onClickClose(){
		boxFilterView.hideKeyboard();
		dismiss();
	}

	@OnClick(R.id.tvClearAll)
	public void onClickClearAll(){
		boxFilterView.clearAll();
	}

	@OnClick(R.id.tvDone)
	public void onClickDone(){
		dismiss();
	}

	public void show(String currency,
                     PriceFilterModel priceFilterModel,
					 List<BcmFilterModel> selectedFilters,
					 List<BcmFilterModel> filterForDisplays
	) {
		mCurrency = currency;
		mPriceFilterModel = priceFilterModel;
		mSelectedData = selectedFilters;
		mNonSelectedData = filterForDisplays;

		// A second show before the delay has passed cancels the earlier build, so only one runs
		// with the newest data.
		if(mHandler ==null){
			mHandler = new Handler();
		}else{
			mHandler.removeCallbacks(mRunnableBuildData);
		}
		// The build runs 100 ms later on the looper of the thread that created the handler, after
		// super.show has put the dialog up.
		mHandler.postDelayed(mRunnableBuildData,100);

		super.show();
	}

	private Runnable mRunnableBuildData = () -> {
		showLoading();
		drawData();
		hideLoading();
	};

	/**
	 * Keeps the currency from the last show and rebuilds synchronously, without the loading views.
	 */
	public void notifyDataChanged(PriceFilterModel priceFilterModel,
								  List<BcmFilterModel> selectedFilters,
								  List<BcmFilterModel> filterForDisplays){
		this.mPriceFilterModel= priceFilterModel;
		this.mSelectedData = selectedFilters;
		this.mNonSelectedData = filterForDisplays;
		drawData();
	}
	
	public void showLoading(){
		viewLoading.setVisibility(View.VISIBLE);
		viewLoading2.setVisibility(View.VISIBLE);
	}
	
	public void hideLoading(){
		viewLoading.setVisibility(View.GONE);
		viewLoading2.setVisibility(View.GONE);
	}

	private void drawData(){
		boxFilterView.build(  mSelectedData,  mNonSelectedData, mCurrency, mPriceFilterModel );

		// For example, no selected filters but a selected minimum price of 10 still enables Clear
		// All. mPriceFilterModel is dereferenced here, so it must not be null.
		boolean clearAllEnable = (mSelectedData !=null && !mSelectedData.isEmpty());
		if(mPriceFilterModel.getMaxPriceSelected() !=0 || mPriceFilterModel.getMinPriceSelected() !=0) clearAllEnable =true;
		tvClearAll.setEnabled(clearAllEnable);
	}

	private void initLayout() {
		// Must run before setContentView; Android throws if a window feature is requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_bcm_product_catalogue_filter_view2);
		// Binds through the dialog's decor view and wires the three click handlers.
		ButterKnife.bind(this, this);
		// The back key and outside taps do not close the dialog; only dismiss, via Close or Done,
		// does.
		setCancelable(false);
	}
	
	private void addCallback( FilterCallback callback) {
		boxFilterView.setCallback(callback);
	}

	public void showErrorInvalidMinPriceFilter(double minPrice) {
		boxFilterView.showErrorInvalidMinPriceFilter(minPrice);
	}
}
