/*
 * Shows grouped shipping options for the online cart and broadcasts the user's choice. setUpDagger
 * injects the fragment through the ShoppingCartComponent. When arguments exist and online cart is
 * enabled, initDefaultData loads the group list and the previously chosen method from the
 * arguments, builds MagentoShippingMethodView with this fragment as listener and marks the stored
 * choice. A checked option removes the fragment, pops the back stack and posts a
 * ShippingMethodSelectedEvent on the default EventBus. Code that wants the choice must be
 * registered on that bus.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.os.Bundle;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.ShippingMethodSelectedEvent;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.MagentoShippingMethodView;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MagentoShippingMethodFragment extends BaseFragment implements
        MagentoShippingMethodView.CallBack {

    @BindView(R.id.boxShippingMethod)
    MagentoShippingMethodView boxShippingMethod;

    List<CartShippingGroupModel> mShippingModelList;
    CartShippingModel mSelectedShippingMethod;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_select_shipping_method_to_checkout;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initDefaultData() {
        Bundle bundle = getArguments();

        // The host must be a BaseActivity for this cast to succeed. If online cart is disabled,
        // the box is never built and shows no options.
        if (bundle != null && (((BaseActivity) getActivity()).getBusinessSetting().isOnlineCartEnabled())) {
            mShippingModelList = (List<CartShippingGroupModel>) (List<?>) bundle.getStringArrayList("shippinging_list_data");
            mSelectedShippingMethod = (CartShippingModel) bundle.getSerializable("shippinging_address_data");
            // Prices are shown when there is no business setting; otherwise the setting's
            // show-price flag decides.
            boolean showPrice = (getBaseActivity().getBusinessSetting() != null) ? getBaseActivity().getBusinessSetting().getShowPrice() : true;
            boxShippingMethod.buildForOnlineCart(mShippingModelList, this, showPrice);
            // Runs after buildForOnlineCart, so the stored selection is marked on the list that
            // was just built.
            boxShippingMethod.displayDefaultSelected(mSelectedShippingMethod);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitle(getString(R.string.checkout_label_shipping_method));
    }

    @Override
    public void onCheckedChange(CartShippingModel shippingMethod) {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit();

        getActivity().getSupportFragmentManager().popBackStack();

        // The event is posted after the fragment has been removed and the back stack popped, so
        // subscribers react once this screen is already gone.
        ShippingMethodSelectedEvent shippingMethodSelectedEvent = new ShippingMethodSelectedEvent(shippingMethod);
        EventBus.getDefault().post(shippingMethodSelectedEvent);
    }

    private void setTitle(String title) {
        setTitleBar(title);
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }

}
