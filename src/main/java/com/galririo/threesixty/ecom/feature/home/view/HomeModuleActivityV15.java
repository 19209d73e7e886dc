/*
 * Reads the module id, the up-button flag and the module name from the launching intent, and
 * tracks the screen under that name. It wires the toolbar's search box and cart button. On first
 * creation it adds HomeModuleFragmentV15, passing the module id in the fragment's arguments. The
 * public show, hide and set methods switch the toolbar parts, and a search submit goes out as a
 * SearchEvent on the default event bus. The Dagger component built in injectInjector is handed out
 * through getComponent.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.search.SearchEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerHomeScreenComponent;
import com.galririo.threesixty.ecom.internal.di.components.HomeScreenComponent;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the V15 home screen (HomeModuleFragmentV15). Its toolbar shows the module title or logo,
 * a search box and the shopping cart, each switched on by the module, and turns transparent over
 * a slide show.
 */
public class HomeModuleActivityV15 extends BaseActivity implements HasComponent<HomeScreenComponent> {

    /**
     * Extra key for the module id; the same key carries the id in the fragment's arguments.
     */
    private final static String BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";
    /**
     * Set only by the four-argument getCallingIntent; the two-argument form leaves the up flag
     * false when read.
     */
    private final static String SHOW_HOME_AS_UP_BUTTON_KEY = "com.melridex.ecom.isShowHomeAsUpButton.key";
    private final static String MODULE_NAME = "MODULE_NAME";

    private HomeScreenComponent mHomeScreenComponent;

    private TextView tvHomeTitle;
    private ImageView imvHomeLogo;
    private View boxSearch;
    private View boxShoppingCart;

    /**
     * No up flag is stored, so onClickActionLeft falls through to the base activity's behaviour.
     */
    public static Intent getCallingIntent(Context context, String selectedModuleId) {
        Intent intent = new Intent(context, HomeModuleActivityV15.class);
        intent.putExtra(BUNDLE_KEY, selectedModuleId);
        return intent;
    }

    /**
     * showHomeAsUpButton makes the left action close this screen instead of opening the menu.
     */
    public static Intent getCallingIntent(Context context, String selectedModuleId,
                                          boolean showHomeAsUpButton, String moduleName) {
        Intent intent = new Intent(context, HomeModuleActivityV15.class);
        intent.putExtra(BUNDLE_KEY, selectedModuleId);
        intent.putExtra(SHOW_HOME_AS_UP_BUTTON_KEY, showHomeAsUpButton);
        intent.putExtra(MODULE_NAME, moduleName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // A missing extras bundle gives a null module id and a false up flag, and skips screen
        // tracking.
        String moduleId = extras == null ? null : extras.getString(BUNDLE_KEY);
        mShowHomeAsUpButton = extras != null && extras.getBoolean(SHOW_HOME_AS_UP_BUTTON_KEY);
        if (extras != null) {
            // The module name is null here when the two-argument intent was used.
            FirebaseTrackerUtils.getInstance().trackScreen(this, extras.getString(MODULE_NAME));
        }

        tvHomeTitle = findViewById(R.id.tvHomeTitle);
        imvHomeLogo = findViewById(R.id.imvHomeLogo);
        boxSearch = findViewById(R.id.boxSearch);
        boxShoppingCart = findViewById(R.id.boxShoppingCart);
        ((TextView) findViewById(R.id.edtSearch)).setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed. Other actions return false, so the
            // editor's default handling still runs; the query is trimmed before it is posted.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EventBus.getDefault().post(new SearchEvent(1, v.getText().toString().trim()));
                return true;
            }
            return false;
        });
        boxShoppingCart.setOnClickListener(
                v -> startActivity(ShoppingCartActivity.getCallingIntent(this)));

        // On recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a second copy over it.
        if (savedInstanceState == null) {
            HomeModuleFragmentV15 fragment = new HomeModuleFragmentV15();
            Bundle args = new Bundle();
            args.putString(BUNDLE_KEY, moduleId);
            fragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment, HomeModuleFragmentV15.class.getName());
            commitFragmentTransaction(transaction);
        }
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_home_v15_tool_bar;
    }

    /**
     * Built after the base injection from the base's application component and activity module;
     * getComponent returns null until this has run.
     */
    @Override
    protected void injectInjector() {
        super.injectInjector();
        mHomeScreenComponent = DaggerHomeScreenComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public HomeScreenComponent getComponent() {
        return mHomeScreenComponent;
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
     * The base toolbar may be absent, so the toolbar methods check for null before using it.
     */
    public void showToolbar() {
        if (mMainToolbar != null) {
            mMainToolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Title and logo are shown and hidden separately; the caller decides whether both appear.
     */
    public void setHomeTitle(String title) {
        tvHomeTitle.setVisibility(View.VISIBLE);
        tvHomeTitle.setText(title);
    }

    public void hideHomeTitle() {
        tvHomeTitle.setVisibility(View.GONE);
    }

    /**
     * A null or empty URL hides the logo rather than leaving an empty image visible.
     */
    public void setHomeLogo(String logoUrl) {
        if (TextUtils.isEmpty(logoUrl)) {
            hideHomeLogo();
            return;
        }
        imvHomeLogo.setVisibility(View.VISIBLE);
        UILUtils.displayImageForView(logoUrl, imvHomeLogo);
    }

    public void hideHomeLogo() {
        imvHomeLogo.setVisibility(View.GONE);
    }

    public void showSearchBox() {
        boxSearch.setVisibility(View.VISIBLE);
    }

    public void hideSearchBox() {
        boxSearch.setVisibility(View.GONE);
    }

    public void showShoppingCartBox() {
        boxShoppingCart.setVisibility(View.VISIBLE);
    }

    public void hideShoppingCartBox() {
        boxShoppingCart.setVisibility(View.GONE);
    }

    /**
     * Over a slide show the toolbar lets the slides show through; otherwise it takes the theme
     * colours again.
     */
    public void setTransparentToolBar(boolean transparent) {
        if (mMainToolbar == null) {
            return;
        }
        if (transparent) {
            mMainToolbar.setBackgroundColor(Color.TRANSPARENT);
        } else {
            redrawThemeForToolbar();
        }
    }

    /**
     * Opens the product search for the keyword; an empty keyword opens nothing.
     */
    public void showSearchWithKeyword(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            startActivity(ProductCatalogueActivity.getCallingIntent(this, keyword));
        }
    }
}
