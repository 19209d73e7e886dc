/*
 * Opens a screen that holds exactly one social-login fragment for a given action URL.
 * getCallingIntent packs the URL and an optional social login setting, and onCreate picks the
 * fragment from whether that setting is present. injectInjector builds an ActionsComponent, which
 * the hosted fragments obtain through getComponent. The toolbar's close button ends the screen.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerActionsComponent;
import com.galririo.threesixty.ecom.model.module.SocialLoginSettingModel;

/**
 * Hosts a social login on the shop's website: the Magento one when a social login setting is
 * given, else the LightSpeed one.
 */
public class WebLoginActivity extends BaseActivity implements HasComponent<ActionsComponent> {

    /**
     * Intent keys written by getCallingIntent and read back in onCreate. The social login setting
     * is stored as a Serializable and cast back on read.
     */
    private static final String EXTRA_ACTION_URL = "com.melridex.ecom.social_action.key";
    private static final String EXTRA_SOCIAL_LOGIN = "com.melridex.ecom.social_login.key";

    private ActionsComponent mActionsComponent;

    public static Intent getCallingIntent(Context context, String actionUrl, SocialLoginSettingModel model) {
        Intent intent = new Intent(context, WebLoginActivity.class);
        intent.putExtra(EXTRA_ACTION_URL, actionUrl);
        intent.putExtra(EXTRA_SOCIAL_LOGIN, model);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            String actionUrl = getIntent().getStringExtra(EXTRA_ACTION_URL);
            SocialLoginSettingModel model =
                    (SocialLoginSettingModel) getIntent().getSerializableExtra(EXTRA_SOCIAL_LOGIN);
            // A null setting, including an intent built without one, selects
            // LightSpeedSocialWebLoginFragment, which receives only the URL.
            Fragment fragment = model != null
                    ? MagentoSocialWebLoginFragment.newInstance(actionUrl, model)
                    : LightSpeedSocialWebLoginFragment.newInstance(actionUrl);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Tagged with its class name and not put on the back stack, so back leaves the
            // activity instead of emptying the container.
            transaction.add(R.id.fragment_container, fragment, fragment.getClass().getName());
            commitFragmentTransaction(transaction);
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Built for the hosted fragments, which get it through getComponent; this activity injects
        // nothing into itself.
        mActionsComponent = DaggerActionsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public ActionsComponent getComponent() {
        return mActionsComponent;
    }

    @Override
    protected int getToolbarLayout() {
        // A toolbar layout that must contain imvClose, the view onCloseClick is bound to.
        return R.layout.cs_simple_web_toolbar;
    }

    @OnClick(R.id.imvClose)
    public void onCloseClick() {
        onFinishActivity();
    }

    /**
     * Public so that code holding this activity can close the login screen; the close button goes
     * through it too.
     */
    public void onFinishActivity() {
        finish();
    }
}
