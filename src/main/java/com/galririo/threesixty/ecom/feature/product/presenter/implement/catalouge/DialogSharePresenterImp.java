/*
 * Handles a share request for a chosen social app. It maps the app to an Android package name and
 * asks the PackageManager whether that package is installed. It then tells the view either to open
 * the store to install the app or to share a fixed link through it. Call setView and setContext
 * before checkSocialAppInstalled, because the check uses the context and the result goes to the
 * view. The lifecycle methods do nothing.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.content.Context;
import android.content.pm.PackageManager;

import com.galririo.threesixty.ecom.feature.product.presenter.DialogSharePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.DialogShareView;
import com.melridex.common.JmCommon;

public class DialogSharePresenterImp implements DialogSharePresenter
{
    private DialogShareView mView;
    private JmCommon.Share.App mAppSelected;
    private Context mContext;
    /**
     * The single link passed to every share call.
     */
    String linkTest ="http://dantri.com.vn/";

    @Override
    public void setView(DialogShareView view) {
        this.mView = view;
    }

    @Override
    public void setContext(Context context) {
        this.mContext = context;
    }


    @Override
    public void resume()
    {

    }

    @Override
    public void pause()
    {

    }

    @Override
    public void destroy()
    {

    }

    @Override
    public void checkSocialAppInstalled(JmCommon.Share.App appSelected)
    {
        mAppSelected = appSelected;
        // An app with no case below keeps this initial package name. A null app throws
        // NullPointerException at the switch.
        String packageNameApp = "com.facebook.katana";
        switch (appSelected)
        {
            case FACEBOOK:

                packageNameApp = "com.facebook.katana";

                break;
            case TWITTER:
                packageNameApp = "com.twitter.android";
                break;
            case INSTAGRAM:
                packageNameApp = "com.instagram.android";
                break;
            case WHATSAPP:
                packageNameApp = "com.whatsapp";
                break;
            case PINTEREST:
                packageNameApp = "com.pinterest";
                break;
        }
        // For example, with TWITTER, a missing package sends the app and its package name to the
        // view for the store page; otherwise the link is shared.
        if(!isInstalled(packageNameApp))
        {
            mView.openStoreToInstallApp(appSelected,packageNameApp);
        }else
        {
            shareApp(appSelected);
        }
    }

    private boolean isInstalled(String packageNameApp)
    {
        PackageManager pm = mContext.getPackageManager();
        boolean app_installed = false;
        try
        {
            // The lookup succeeds only if the package is present. A missing package throws
            // NameNotFoundException, which becomes false instead of propagating.
            pm.getPackageInfo(packageNameApp,PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            app_installed = false;
        }
        return app_installed;
    }

    private void shareApp(JmCommon.Share.App appSelected)
    {
        // An app without a case here shares nothing.
        switch (appSelected)
        {
            case FACEBOOK:

                mView.shareFacebook(linkTest);

                break;
            case TWITTER:

                mView.shareTwitter(linkTest);
                break;
            case INSTAGRAM:
                mView.shareInstagram(linkTest);
                break;
            case WHATSAPP:
                mView.shareWhatsapp(linkTest);
                break;
            case PINTEREST:
                mView.sharePinterest(linkTest);
                break;
        }
    }
}
