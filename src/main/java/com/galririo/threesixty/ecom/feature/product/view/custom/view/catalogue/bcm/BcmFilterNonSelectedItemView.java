/*
 * One radio-button row for a filter option. build stores the item model and shows its label with a
 * count suffix. Checking the button reports that model to the Callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.bcm;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BcmFilterItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BcmFilterNonSelectedItemView extends CustomView implements CompoundButton.OnCheckedChangeListener {
	@BindView(R.id.rbtnValue)
	RadioButton rbtnValue;

	/**
	 * Set by build and handed back unchanged to the callback on selection.
	 */
	private BcmFilterItemModel mItemModel;
	private Callback mCallback;

	public BcmFilterNonSelectedItemView(Context context) {
		super(context);
	}

	public BcmFilterNonSelectedItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BcmFilterNonSelectedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.cs_product_catalogue_box_filter_box_non_selected_item_view;
	}

	@Override
	protected void initUI() {
		// The listener is registered once here; later build calls only change the text and model.
		rbtnValue.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// Only a transition to checked is reported; unchecking, or having no callback set, does
		// nothing.
		if(isChecked && mCallback !=null ){
			mCallback.onFilterSelected(mItemModel);
		}
	}

	public void setCallback(Callback callback){
		this.mCallback = callback;
	}
	public void build( BcmFilterItemModel filterItemModel){
		this.mItemModel = filterItemModel;
		String label = filterItemModel.getLabel();
		String countText;
		// A count of 5 with the label "Red" shows "Red (5)"; a count of 0 shows "Red " with no
		// suffix.
		if(filterItemModel.getCount() ==0){
			countText = "";
		}else{
			countText = String.format("(%s)", String.valueOf(filterItemModel.getCount()));
		}
		// The label is parsed as HTML, and a null label becomes empty. String concatenation turns
		// the parsed result into plain text.
		rbtnValue.setText(Html.fromHtml(label != null ? label : "") + " " + countText);
	}

	public interface Callback{
		void onFilterSelected(BcmFilterItemModel itemModel);
	}
}
