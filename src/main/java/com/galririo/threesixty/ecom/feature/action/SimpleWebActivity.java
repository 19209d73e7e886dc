/*
 * Hosts one SimpleWebFragment under a custom toolbar that has a close button. Callers build the
 * launch intent with a getCallingIntent overload. onCreate reads the title, URL and two flags back
 * from the extras and hands the last three to the fragment. The activity also builds the
 * ActionsComponent, which the fragment reaches through getComponent.
 */
package com.galririo.threesixty.ecom.feature.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerActionsComponent;

/**
 * The in-app web screen: a title, a close button and SimpleWebFragment with the page.
 */
public class SimpleWebActivity extends BaseActivity implements HasComponent<ActionsComponent> {

    private static final String TITLE_KEY = "MODULE_NAME";
    private static final String URL_KEY = "com.melridex.ecom.web_url.key";
    private static final String CHECK_AUTO_LOGIN_KEY = "com.melridex.ecom.web_check_auto_login.key";
    private static final String HANDLE_PRODUCT_LINK_KEY = "com.melridex.ecom.web_product_link.key";

    /**
     * Stays null until injectInjector builds it, and getComponent returns whatever is here at the
     * time.
     */
    private ActionsComponent mActionsComponent;

    /**
     * Opens an untitled page with no auto-login check, and product links are left to the web view.
     */
    public static Intent getCallingIntent(Context context, String url) {
        return getCallingIntent(context, "", url, false, false);
    }

    public static Intent getCallingIntent(Context context, String url, boolean checkAutoLogin) {
        return getCallingIntent(context, "", url, checkAutoLogin, false);
    }

    /**
     * checkAutoLogin signs the user in on store pages first; handleProductLink opens a BigCommerce
     * store's product links in the product screen.
     */
    public static Intent getCallingIntent(Context context, String title, String url,
                                          boolean checkAutoLogin, boolean handleProductLink) {
        // The extras are written under this class's own keys, which are the same keys onCreate
        // reads back.
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(CHECK_AUTO_LOGIN_KEY, checkAutoLogin);
        intent.putExtra(HANDLE_PRODUCT_LINK_KEY, handleProductLink);
        return intent;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_simple_web_toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        String title = extras == null ? null : extras.getString(TITLE_KEY);
        // A missing or empty title is shown as "" rather than null.
        setActionBarTitle(TextUtils.isEmpty(title) ? "" : title);
        // The up arrow and the left icon are hidden, so closing goes through imvClose.
        if (mActionBarMain != null) {
            mActionBarMain.setDisplayHomeAsUpEnabled(false);
        }
        showHideActionLeftIcon(false);

        // The null check lets a toolbar layout without imvClose still work.
        View imvClose = findViewById(R.id.imvClose);
        if (imvClose != null) {
            imvClose.setOnClickListener(v -> finish());
        }

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the one already added and adding it again would stack a second copy.
        // Without extras nothing is added and the screen stays empty.
        if (savedInstanceState == null && extras != null) {
            SimpleWebFragment fragment = SimpleWebFragment.newInstance(
                    extras.getString(URL_KEY),
                    extras.getBoolean(CHECK_AUTO_LOGIN_KEY),
                    extras.getBoolean(HANDLE_PRODUCT_LINK_KEY));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, fragment, SimpleWebFragment.class.getName());
            commitFragmentTransaction(transaction);
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Built from the application component and this activity's module, and handed to fragments
        // through getComponent.
        mActionsComponent = DaggerActionsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public ActionsComponent getComponent() {
        return mActionsComponent;
    }
}
