/*
 * Shows one look book module's looks in a list and serves as the view for three presenters.
 * LookBookPresenter loads the looks into renderLookBookView. LookBookUIPresenter renders the
 * toolbar title, the cart's visibility and its count. ViewLookUIPresenter takes a tapped look and
 * answers through openShopLook, which starts ShopLookActivity. The cart count is refreshed on
 * every resume and on each SHOPPING_CART_DATA_CHANGED event.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.LookBookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookUIView;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookView;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookUIPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookView;
import com.galririo.threesixty.ecom.feature.lookbook.view.adapter.LookBookAdapter;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLookBookComponent;
import com.galririo.threesixty.ecom.internal.di.components.LookBookComponent;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * The look book module: its looks, one picture each. Tapping a look fetches the look's products
 * and opens it to shop. The toolbar shows the module's title and, when the module enables it,
 * the cart with its count.
 */
public class LookBookActivity extends BaseActivity implements HasComponent<LookBookComponent>,
        LookBookView, LookBookUIView, ViewLookView, LookBookAdapter.Callback {

    private static final String BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";
    private static final String MODULE_NAME = "MODULE_NAME";
    private static final String SHOW_HOME_AS_UP_BUTTON_KEY = "com.melridex.ecom.isShowHomeAsUpButton.key";

    @Inject
    LookBookPresenter mPresenter;

    @Inject
    LookBookUIPresenter mUIPresenter;

    @Inject
    ViewLookUIPresenter mViewLookPresenter;

    private LookBookComponent mComponent;
    private LookBookAdapter mAdapter;
    private ProgressBar mProgressBar;
    private TextView tvShoppingCartCount;
    private View mBoxShoppingCart;
    private String mModuleId;

    public static Intent getCallingIntent(Context context, String moduleId, String moduleName) {
        Intent intent = new Intent(context, LookBookActivity.class);
        intent.putExtra(BUNDLE_KEY, moduleId);
        intent.putExtra(MODULE_NAME, moduleName);
        return intent;
    }

    /**
     * showHomeAsUpButton makes the left action close this screen instead of opening the menu.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName,
                                          boolean showHomeAsUpButton) {
        Intent intent = getCallingIntent(context, moduleId, moduleName);
        intent.putExtra(SHOW_HOME_AS_UP_BUTTON_KEY, showHomeAsUpButton);
        return intent;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_lookbook_tool_bar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list and progress bar are built before any presenter is attached, because
        // renderLookBookView and showLoading use them directly.
        initUI();

        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        mModuleId = extras.getString(BUNDLE_KEY);
        mShowHomeAsUpButton = extras.getBoolean(SHOW_HOME_AS_UP_BUTTON_KEY);
        String moduleName = extras.getString(MODULE_NAME);
        // The title from the extras is shown at once; a later renderTitle with a non-empty title
        // replaces it.
        if (!TextUtils.isEmpty(moduleName)) {
            setActionBarTitle(moduleName);
        }

        // All three views are attached before any load starts, so no presenter can call back into
        // an unset view.
        mPresenter.setView(this);
        mUIPresenter.setView(this);
        mViewLookPresenter.setView(this);

        // The business setting is handed over before loadModuleData, so the module load can
        // already use it.
        mUIPresenter.setBusinessSetting(getBusinessSetting());
        mUIPresenter.loadModuleData(mModuleId);
        mViewLookPresenter.setSetting(getBusinessSetting());
        // Both ViewLookUIPresenter and LookBookPresenter read the same extras bundle, which may be
        // the empty fallback.
        mViewLookPresenter.getExtras(extras);
        mPresenter.initData(extras);
    }

    private void initUI() {
        ViewGroup container = findViewById(R.id.fragment_container);
        RecyclerView rcvLookBook = new RecyclerView(this);
        rcvLookBook.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LookBookAdapter(this);
        rcvLookBook.setAdapter(mAdapter);
        container.addView(rcvLookBook, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mProgressBar = new ProgressBar(this);
        mProgressBar.setVisibility(View.GONE);
        FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER);
        container.addView(mProgressBar, progressParams);

        // These views are looked up in the whole activity and may be missing, so every later use
        // checks for null.
        tvShoppingCartCount = findViewById(R.id.tvCount);
        mBoxShoppingCart = findViewById(R.id.boxShoppingCart);
        View imvShoppingCart = findViewById(R.id.imvShoppingCart);
        if (imvShoppingCart != null) {
            imvShoppingCart.setOnClickListener(v ->
                    startActivity(ShoppingCartActivity.getCallingIntent(this)));
        }
        if (tvShoppingCartCount != null) {
            applyThemeForTextCart(tvShoppingCartCount);
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mComponent = DaggerLookBookComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public LookBookComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume means a count changed on another screen, such as the cart, shows
        // when the user returns here.
        getCartCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three presenters are destroyed together, since each was attached to this activity as
        // its view.
        mPresenter.destroy();
        mUIPresenter.destroy();
        mViewLookPresenter.destroy();
    }

    @Override
    protected void onClickActionLeft() {
        if (mShowHomeAsUpButton) {
            finish();
        } else {
            super.onClickActionLeft();
        }
    }

    /**
     * The count comes from the server for online carts, from the device otherwise.
     */
    private void getCartCount() {
        // Without a business setting no count is requested, and the badge keeps whatever it last
        // showed.
        if (getBusinessSetting() != null) {
            if (getBusinessSetting().isOnlineCartEnabled()) {
                mUIPresenter.getOnlineCartItemCount();
            } else {
                mUIPresenter.getLocalCartItemCount();
            }
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        // Only the data-changed event triggers a refresh; every other ShoppingCartEvent value is
        // ignored.
        if (event == ShoppingCartEvent.SHOPPING_CART_DATA_CHANGED) {
            getCartCount();
        }
    }

    @Override
    public void onItemClick(LookBookModel lookBookModel) {
        // The tapped look goes to ViewLookUIPresenter, which ends by calling openShopLook on this
        // view.
        mViewLookPresenter.getProductOfLookBook(lookBookModel);
    }

    @Override
    public void renderLookBookView(List<LookBookModel> lookBooks) {
        // A null list clears the adapter, leaving the screen empty.
        mAdapter.notifyDataSetChanged(lookBooks);
    }

    @Override
    public void renderTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            setActionBarTitle(title);
        }
    }

    @Override
    public void renderShoppingCartView(boolean isEnabled) {
        if (mBoxShoppingCart != null) {
            mBoxShoppingCart.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Zero hides the badge; counts above 99 show the short form.
     */
    @Override
    public void showCartItemCount(int cartItem) {
        if (tvShoppingCartCount == null) {
            return;
        }
        // INVISIBLE hides the badge but keeps its space in the toolbar. For example, 5 shows as
        // "5", and 150 shows the text from StringUtils.makeShoppingCartCount.
        if (cartItem == 0) {
            tvShoppingCartCount.setVisibility(View.INVISIBLE);
        } else {
            tvShoppingCartCount.setVisibility(View.VISIBLE);
            tvShoppingCartCount.setText(cartItem > 99 ? StringUtils.makeShoppingCartCount()
                    : String.valueOf(cartItem));
        }
    }

    @Override
    public void renderView(LookBookModel lookBookModel) {
    }

    @Override
    public void openShopLook(LookBookModel lookBookModel) {
        // The module id passes along, so the shop screen stays within the same look book module.
        startActivity(ShopLookActivity.getCallingIntent(this, mModuleId, lookBookModel));
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }
}
