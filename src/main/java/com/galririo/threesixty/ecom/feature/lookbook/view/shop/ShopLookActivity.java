/*
 * Hosts the shop-the-look screen. It reads a look and a module id from its intent, sets the title,
 * and adds BcmShopLookFragment or ShopLookFragment depending on the business setting's app type.
 * It also builds the LookBookComponent that those fragments inject from. A shopping-cart badge is
 * kept current through LookBookUIPresenter, which reports back through the LookBookUIView methods.
 * The badge refreshes on every resume and whenever cart events arrive on the event bus, while
 * product events open the login screen for viewing prices.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookUIView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLookBookComponent;
import com.galririo.threesixty.ecom.internal.di.components.LookBookComponent;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ShopLookActivity extends BaseActivity implements HasComponent<LookBookComponent>, LookBookUIView {

    LookBookComponent mComponent;

    @Inject
    LookBookUIPresenter mPresenter;

    @BindView(R.id.tvCount)
    TextView tvShoppingCartCount;

    @BindView(R.id.boxShoppingCart)
    protected RelativeLayout mBoxShoppingCart;

    LookBookModel mLookBookModel;
    String mModuleId;

    /**
     * Both keys are read back in initDefaultData, and the look key is also the one the fragments
     * use for their arguments.
     */
    public static Intent getCallingIntent(Context context, String moduleId, LookBookModel lookBookModel) {
        Intent intent = new Intent(context, ShopLookActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("MODULE_ID_BUNDLE_KEY", moduleId);
        bundle.putSerializable("com.melridex.ecom.look_book.key", lookBookModel);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_shop_look;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data setup comes first because initDefaultUI passes mLookBookModel to the fragment it
        // adds; injection must be done by now, since initDefaultData calls the presenter.
        this.initDefaultData();
        this.initDefaultUI();
        applyThemeForTextCart(tvShoppingCartCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the screen comes back to the front, for example after the
        // cart screen changed the cart.
        this.getCartCount();
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_lookbook_tool_bar;
    }

    @Override
    public LookBookComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        // The component is kept in a field because the hosted fragments fetch it through
        // getComponent to inject themselves, so it has to exist before any fragment runs
        // setUpDagger.
        mComponent = DaggerLookBookComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);

        mPresenter.setView(this);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super. Otherwise back would first pop the fragment
        // placed on the back stack, leaving an empty container and needing a second press.
        finish();
    }

    @Override
    public void renderTitle(String title) {
    }

    @Override
    public void renderShoppingCartView(boolean isEnabled) {
        this.enableShoppingCart(isEnabled);
    }

    @Override
    public void showCartItemCount(int cartItem) {
        // Zero hides the badge with INVISIBLE, which keeps its layout space. Above 99, for example
        // 150, it shows the fixed text from StringUtils.makeShoppingCartCount instead of the
        // number. Otherwise the count itself is shown, so 7 shows "7"; negative counts also take
        // this last branch.
        if (cartItem == 0) {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        } else if (cartItem > 99) {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(StringUtils.makeShoppingCartCount());
        } else {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(String.valueOf(cartItem));
        }
    }

    @OnClick(R.id.imvShoppingCart)
    public void onClickShoppingCart() {
        this.showShoppingCart();
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
        // Only event codes 8 and 19 are handled, opening the login screen with LOGIN_TO_VIEW_PRICE
        // or BCM_LOGIN_TO_VIEW_PRICE. The hosted fragments reload their lists when a LoginAction
        // with those values is posted.
        switch (event.getEvent()) {
            case 8:
                this.openLoginToViewPrice();
                break;
            case 19:
                this.openBcmLoginToViewPrice();
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        switch (event) {
            case SHOPPING_CART_DATA_CHANGED:
                this.getCartCount();
                break;
        }
    }

    @Subscribe
    public void onEvent(ProductMessageEvent event) {
        // Any successful add, update, quantity change, removal or clear reloads the badge count.
        switch (event) {
            case ADD_TO_SHOPPING_CART_SUCCESS:
            case UPDATE_SHOPPING_CART_ITEM_SUCCESS:
            case UPDATE_SHOPPING_CART_ITEM_QUANTITY_SUCCESS:
            case REMOVE_FROM_SHOPPING_CART_SUCCESS:
            case CLEAR_SHOPPING_CART_SUCCESS:
                this.getCartCount();
                break;
        }
    }

    private void initDefaultData() {
        // Callers must start this activity with getCallingIntent's extras, because the title step
        // below reads mLookBookModel directly.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            mLookBookModel = (LookBookModel) getIntent().getExtras().getSerializable("com.melridex.ecom.look_book.key");
            mModuleId = getIntent().getExtras().getString("MODULE_ID_BUNDLE_KEY");
        }

        // A null or empty title label falls back to the default shop-the-look string.
        if (mLookBookModel.getTitleLabel() == null || mLookBookModel.getTitleLabel().isEmpty()) {
            this.setActionBarTitle(this.getString(R.string.view_look_shop_the_look));
        } else {
            this.setActionBarTitle(mLookBookModel.getTitleLabel());
        }

        // The business setting reaches the presenter before the module load starts.
        mPresenter.setBusinessSetting(this.getBusinessSetting());
        mPresenter.loadModuleData(mModuleId);
    }

    private void initDefaultUI() {

        // getBusinessSetting must be non-null here. Both branches add their fragment into
        // fragment_container using its class name as both tag and back stack name; only the
        // fragment type differs.
        if (getBusinessSetting().getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_container,
                    BcmShopLookFragment.newInstance(mLookBookModel),
                    BcmShopLookFragment.class.getName());
            ft.addToBackStack(BcmShopLookFragment.class.getName());
            commitFragmentTransaction(ft);
        } else {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment_container,
                    ShopLookFragment.newInstance(mLookBookModel),
                    ShopLookFragment.class.getName());
            ft.addToBackStack(ShopLookFragment.class.getName());
            commitFragmentTransaction(ft);
        }
    }

    public void enableShoppingCart(boolean isEnabled) {
        mBoxShoppingCart.setVisibility((isEnabled) ? View.VISIBLE : View.GONE);
    }

    public void getCartCount() {
        // With no business setting, the count is left untouched. Otherwise the presenter counts an
        // online cart through the API and an offline one from local storage.
        if (this.getBusinessSetting() != null) {
            if (this.getBusinessSetting().isOnlineCartEnabled()) {
                // Call API to online shopping cart
                this.getOnlineCartCount();
            } else {
                // Get Count offline shopping cart
                this.getLocalCartCount();
            }
        }
    }

    public void getOnlineCartCount() {
        mPresenter.getOnlineCartItemCount();
    }

    public void getLocalCartCount() {
        mPresenter.getLocalCartItemCount();
    }

    protected void showShoppingCart() {
        startActivity(ShoppingCartActivity.getCallingIntent(this));
    }

    private void openLoginToViewPrice() {
        // The empty strings and null are passed unchanged, and only the login action differs from
        // openBcmLoginToViewPrice.
        startActivity(MagentoLoginActivity.getCallingIntent(
                getContext(),
                JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE,
                "",
                "",
                null));
    }

    private void openBcmLoginToViewPrice() {
        startActivity(MagentoLoginActivity.getCallingIntent(
                getContext(),
                JmCommon.User.LoginAction.BCM_LOGIN_TO_VIEW_PRICE,
                "",
                "",
                null));
    }
}
