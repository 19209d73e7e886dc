/*
 * Shows one About Us module: its picture, its HTML description and its contact actions. onCreate
 * reads the module id, the title and the home-as-up flag from the intent, binds the views,
 * registers itself as ActionViewPortrait's callback and asks the injected presenter to load the
 * module. The presenter answers through renderModuleData and the show*Icon methods, which fill
 * ActionViewPortrait. Taps come back through the Callback methods and are passed to the
 * presenter's open methods along with the navigator. mScreenTitle starts from the intent and is
 * replaced by the module's own name when the module has one.
 */
package com.galririo.threesixty.ecom.feature.aboutus.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.aboutus.custom.view.ActionViewPortrait;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.AboutUsPresenter;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.view.AboutUsView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerGalriRioAppModComponent;
import com.galririo.threesixty.ecom.internal.di.components.GalriRioAppModComponent;
import com.galririo.threesixty.ecom.model.module.AboutUsModuleModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

import javax.inject.Inject;

/**
 * The About Us module: picture, text and the contact actions (call, mail, web site, Facebook,
 * Twitter) that the module lists.
 */
public class AboutUsActivity extends BaseActivity implements HasComponent<GalriRioAppModComponent>,
        AboutUsView, ActionViewPortrait.Callback {

    /**
     * Intent extra keys. Both getCallingIntent overloads write them and onCreate reads them back,
     * so they must stay in step.
     */
    private final static String BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";
    private final static String SHOW_HOME_AS_UP_BUTTON_KEY = "com.melridex.ecom.isShowHomeAsUpButton.key";
    private final static String MODULE_NAME = "MODULE_NAME";

    /**
     * Set by mComponent.inject(this) in injectInjector, and it must be set before onCreate reaches
     * setView. It is package-visible because the members injector assigns it directly.
     */
    @Inject
    AboutUsPresenter mPresenter;

    private GalriRioAppModComponent mComponent;

    private ImageView imvAboutUs;
    private TextView tvDescription;
    private ActionViewPortrait viewAction;
    private SimpleProcessingView viewProcessing;
    /**
     * Null when neither the intent nor the module supplies a title.
     */
    private String mScreenTitle;

    public static Intent getCallingIntent(Context context, String moduleId, String moduleName) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        intent.putExtra(BUNDLE_KEY, moduleId);
        intent.putExtra(MODULE_NAME, moduleName);
        return intent;
    }

    /**
     * showHomeAsUpButton makes the left action close this screen instead of opening the menu.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName,
                                          boolean showHomeAsUpButton) {
        // Reuses the shorter overload so the id and name extras are written the same way. An
        // intent without this extra reads the flag as false.
        Intent intent = getCallingIntent(context, moduleId, moduleName);
        intent.putExtra(SHOW_HOME_AS_UP_BUTTON_KEY, showHomeAsUpButton);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup container = findViewById(R.id.fragment_container);
        // With attachToRoot true the inflater returns the container itself, so the lookups below
        // search the whole container.
        View content = getLayoutInflater().inflate(R.layout.view_about_us, container, true);
        imvAboutUs = content.findViewById(R.id.imvAboutUs);
        tvDescription = content.findViewById(R.id.tvDescription);
        viewAction = content.findViewById(R.id.viewAction);
        viewProcessing = content.findViewById(R.id.viewProcessing);
        // Registered before loading so that taps on actions shown later reach this activity.
        viewAction.setCallback(this);

        Bundle extras = getIntent().getExtras();
        // Missing extras leave the id and the title null and the flag false.
        String moduleId = extras == null ? null : extras.getString(BUNDLE_KEY);
        mScreenTitle = extras == null ? null : extras.getString(MODULE_NAME);
        mShowHomeAsUpButton = extras != null && extras.getBoolean(SHOW_HOME_AS_UP_BUTTON_KEY);
        if (!TextUtils.isEmpty(mScreenTitle)) {
            setActionBarTitle(mScreenTitle);
        }

        // The view must be set before loadModule so the presenter has somewhere to render the
        // result.
        mPresenter.setView(this);
        mPresenter.loadModule(moduleId);
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Builds the component from the application component and the activity module, then fills
        // this activity's injected fields, mPresenter included.
        mComponent = DaggerGalriRioAppModComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public GalriRioAppModComponent getComponent() {
        return mComponent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the screen is gone, after the base class has finished its own
        // teardown.
        mPresenter.destroy();
    }

    @Override
    protected void onClickActionLeft() {
        // When the caller asked for it, the left action closes this screen; otherwise the base
        // class handles the tap.
        if (mShowHomeAsUpButton) {
            finish();
        } else {
            super.onClickActionLeft();
        }
    }

    @Override
    public void renderModuleData(AboutUsModuleModel aboutUsModuleModel) {
        // A null module changes nothing on screen.
        if (aboutUsModuleModel == null) {
            return;
        }
        // An empty module name keeps the intent's title. For example, an intent titled About and a
        // module named Our Story leave both the bar and getScreenTitle showing Our Story.
        if (!TextUtils.isEmpty(aboutUsModuleModel.getModuleName())) {
            mScreenTitle = aboutUsModuleModel.getModuleName();
            setActionBarTitle(mScreenTitle);
        }
        // With no image URL the picture is hidden rather than left as an empty frame.
        if (TextUtils.isEmpty(aboutUsModuleModel.getImageUrl())) {
            imvAboutUs.setVisibility(View.GONE);
        } else {
            imvAboutUs.setVisibility(View.VISIBLE);
            UILUtils.displayImageForView(aboutUsModuleModel.getImageUrl(), imvAboutUs);
        }
        String description = aboutUsModuleModel.getDescription();
        // A null description clears the text; otherwise its HTML tags are rendered as styled text.
        tvDescription.setText(description == null ? "" : Html.fromHtml(description));
        // Without menu entries the icons are left as they are, which after start-up means all
        // hidden.
        if (aboutUsModuleModel.getAboutUsMenus() != null) {
            mPresenter.initDisplayIcon(aboutUsModuleModel.getAboutUsMenus());
        }
    }

    @Override
    public String getScreenTitle() {
        return mScreenTitle;
    }

    @Override
    public void showFacebookIcon(boolean show, String action) {
        // A false show passes null, which ActionViewPortrait treats as hidden. An empty action
        // hides the icon too, even when show is true.
        viewAction.setFacebook(show ? action : null);
    }

    @Override
    public void showTwitterIcon(boolean show, String action) {
        viewAction.setTwitter(show ? action : null);
    }

    @Override
    public void showEmailIcon(boolean show, String action) {
        viewAction.setEmail(show ? action : null);
    }

    @Override
    public void showPhoneIcon(boolean show, String action) {
        viewAction.setPhone(show ? action : null);
    }

    @Override
    public void showUrlIcon(boolean show, String action) {
        viewAction.setSite(show ? action : null);
    }

    @Override
    public void onPhoneClicked(String phone) {
        // mNavigator is the navigator injected into the base activity.
        mPresenter.openPhone(mNavigator, this, phone);
    }

    @Override
    public void onEmailClicked(String email) {
        mPresenter.openMail(mNavigator, this, email);
    }

    @Override
    public void onSiteClicked(String url) {
        mPresenter.openUrl(mNavigator, this, url);
    }

    @Override
    public void onTwitterClicked(String url) {
        mPresenter.openTwitter(mNavigator, this, url);
    }

    @Override
    public void onFacebookClicked(String url) {
        mPresenter.openFacebook(mNavigator, this, url);
    }

    @Override
    public void showLoading() {
        // Shows the processing view while the presenter loads the module.
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }
}
