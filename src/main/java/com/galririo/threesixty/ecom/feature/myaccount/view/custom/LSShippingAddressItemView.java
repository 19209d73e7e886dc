/*
 * Shows one shipping-address slot in the same way as the billing item. A null model shows the add
 * prompt; otherwise renderAddress fills the name, street, country name and the nested
 * CityStatePostCodeView. Also declares the CallBack interface through which both this view and
 * LSBillingAddressItemView report taps. The add prompt calls onClickCreateShipping, and tvEdit
 * calls onClickEdit with the model from the last build, so build must run before taps have any
 * effect.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.CountryUtil;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.Locale;

public class LSShippingAddressItemView extends CustomView {

    @BindView(R.id.viewAddAddress)
    LinearLayout viewAddAddress;

    @BindView(R.id.viewDisplayAddress)
    RelativeLayout viewDisplayAddress;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.tvStreetAddress)
    TextView tvStreetAddress;

    @BindView(R.id.cityStatePostCodeView)
    CityStatePostCodeView cityStatePostCodeView;

    @BindView(R.id.tvCountry)
    TextView tvCountry;

    @BindView(R.id.address_layout)
    View adderssLayout;

    @BindView(R.id.tvEdit)
    TextView tvEdit;

    @BindView(R.id.layoutSelected)
    LinearLayout layoutSelected;

    @BindView(R.id.imvCheck)
    ImageView imvCheck;

    @BindView(R.id.tvAddressType)
    TextView tvAddressType;

    @BindView(R.id.tvCreateAddressTitle)
    TextView tvCreateAddressTitle;

    @BindView(R.id.tvCreateAddressContent)
    TextView tvCreateAddressContent;


    private CallBack mCallBack;
    private AddressModel mAddressModel;

    /**
     * Receives taps from the address items. The add prompts call the shipping or billing create
     * method, and tvEdit calls onClickEdit with the model from the last build.
     */
    public interface CallBack {
        void onClickCreateShipping();
        void onClickCreateBilling();

        void onClickEdit(AddressModel addressModel);
    }

    public LSShippingAddressItemView(Context context) {
        super(context);
    }

    public LSShippingAddressItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LSShippingAddressItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_ls_shipping_address_item_view;
    }

    /**
     * Stores both arguments before touching the views, so a later tap reports the model shown by
     * this call.
     */
    public void build(AddressModel addressModel, CallBack callBack) {
        this.mCallBack = callBack;
        this.mAddressModel = addressModel;

        if (addressModel == null) {
            viewAddAddress.setVisibility(View.VISIBLE);
            viewDisplayAddress.setVisibility(View.GONE);

        } else {
            viewAddAddress.setVisibility(View.GONE);
            viewDisplayAddress.setVisibility(View.VISIBLE);

            renderAddress(addressModel);
        }
    }

    /**
     * Requires getMode() to be non-null. The model's mode, not which item class is used, decides
     * the name getter, so a billing-mode model shown here still displays getName.
     */
    private void renderAddress(AddressModel addressModel) {
        String streetAndApartment =
                CountryUtil.format(addressModel.getCountryId(),
                        addressModel.getStreetAddress(),
                        addressModel.getStreetNumber(),
                        addressModel.getExtension());

        addressModel.getContactNumber();

        final String postCode = addressModel.getPostCode();
        final String city = addressModel.getSuburb();
        final String state = addressModel.getRegionDisplay();

        // An empty street hides the line and also sets its text to the empty string.
        if (TextUtils.isEmpty(streetAndApartment)) {
            tvStreetAddress.setVisibility(GONE);
            streetAndApartment = "";
        } else {
            tvStreetAddress.setVisibility(VISIBLE);
        }

        // The phone number is never shown in this item
        tvPhone.setVisibility(GONE);

        String countryName = "";
        final String countryCode = addressModel.getCountryId();
        if (countryCode != null) {
            // A country-only Locale turns a code such as "FR" into the country's name in the
            // device language, for example "France" on an English device.
            final Locale locale = new Locale("", countryCode);
            countryName = locale.getDisplayName();
        }

        if (addressModel.getMode().equalsIgnoreCase("billing")) {
            tvName.setText(addressModel.getName());
        } else if (addressModel.getMode().equalsIgnoreCase("shipping")) {
            tvName.setText(addressModel.getLSName());
        }

        tvStreetAddress.setText(streetAndApartment);
        // The nested view clears and rebuilds its lines on each call, so building this item again
        // does not duplicate them.
        cityStatePostCodeView.display(countryCode, city, state, postCode);
        tvCountry.setText(countryName);
    }

    @OnClick(R.id.viewAddAddress)
    public void onClickAddNew() {
        // mCallBack is null until build passes one; in that case the tap is ignored.
        if (mCallBack != null) {
            mCallBack.onClickCreateShipping();
        }
    }

    @OnClick(R.id.tvEdit)
    public void onClickEdit() {
        // Sends the model from the last build, which is null if that build showed the add prompt.
        if (mCallBack != null) {
            mCallBack.onClickEdit(mAddressModel);
        }
    }

}
