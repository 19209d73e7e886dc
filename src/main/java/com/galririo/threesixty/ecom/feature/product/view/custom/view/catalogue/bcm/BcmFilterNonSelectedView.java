/*
 * A collapsible section for one filter group. build sets the title, creates one
 * BcmFilterNonSelectedItemView per option and starts collapsed. Tapping the title bar toggles the
 * content and turns the arrow. A pick in any row is sent to the FilterCallback together with this
 * group's model.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterItemModel;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BcmFilterNonSelectedView extends CustomView implements BcmFilterNonSelectedItemView.Callback {
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.imvToggle)
	View imvToggle;
	@BindView(R.id.boxContent)
	LinearLayout boxContent;

	/**
	 * Paired with each picked item, so the callback knows which group the item belongs to.
	 */
	private BcmFilterModel mFilterModel;
	private FilterCallback mCallback;

	public BcmFilterNonSelectedView(Context context) {
		super(context);
	}

	public BcmFilterNonSelectedView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BcmFilterNonSelectedView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.cs_product_catalogue_box_filter_non_selected_box_view;
	}


	@Override
	public void onFilterSelected(BcmFilterItemModel itemModel) {
		// Selections made before build has set a callback are dropped.
		if(mCallback !=null ){
			mCallback.onFilterSelected(mFilterModel, itemModel);
		}
	}

	public void build(BcmFilterModel filterModel, FilterCallback callback) {
		this.mFilterModel = filterModel;
		this.mCallback = callback;
		tvTitle.setText(filterModel.getTitle());
		buildItemList(filterModel.getItems());

		// Every build collapses the section, even if it was expanded before.
		boxContent.setVisibility(GONE);
		imvToggle.setRotation(0);
	}

	@OnClick(R.id.boxTitle)
	public void onClickBoxTitle(){
		// VISIBLE collapses and sets 0°. GONE or INVISIBLE expands and sets 180°, so the arrow
		// turns upside down when the section is open.
		if(boxContent.getVisibility() ==VISIBLE){
			boxContent.setVisibility(GONE);
			imvToggle.setRotation(0);
		}else{
			boxContent.setVisibility(VISIBLE);
			imvToggle.setRotation(180);
		}

	}

	public void buildItemList(List<BcmFilterItemModel> bcmFilterItems) {
		// Old rows are removed first so that a rebuild does not duplicate them. A null or empty
		// list leaves the section empty.
		boxContent.removeAllViews();
		if(bcmFilterItems == null || bcmFilterItems.isEmpty()) return;

		for (BcmFilterItemModel itemModel : bcmFilterItems) {
			BcmFilterNonSelectedItemView itemView = new BcmFilterNonSelectedItemView(getContext());
			itemView.build(itemModel);
			// Each row reports to this view, which adds mFilterModel before calling the outer
			// callback.
			itemView.setCallback(this);
			boxContent.addView(itemView);
		}
	}

}
