/*
 * Holds one look book for a detail screen. getData reads the look book and module id from the
 * Bundle and hands the look book straight to the view. shopLook forwards that same object to the
 * view's shop-the-look navigation. No use case is involved, so the lifecycle methods have nothing
 * to release.
 */
package com.galririo.threesixty.ecom.feature.lookbook.presenter.implement;

import android.os.Bundle;

import com.galririo.threesixty.ecom.feature.lookbook.presenter.ViewLookPresenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookView;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;

public class ViewLookPresenterImp implements ViewLookPresenter {
    private ViewLookView mView;
    private LookBookModel mLookBookModel;
    private String mModuleId;

    @Override
    public void setView(ViewLookView view) {
        this.mView = view;
    }

    @Override
    public void getData(Bundle data) {
        mLookBookModel = (LookBookModel) data.getSerializable("com.melridex.ecom.look_book.key");
        mModuleId = data.getString("MODULE_ID_BUNDLE_KEY");
        // The look book is rendered even when it is null; only shopLook checks for a missing one.
        mView.renderView(mLookBookModel);
    }

    @Override
    public void shopLook() {
        if (mLookBookModel != null) {
            mView.openShopLook(mLookBookModel);
        }
    }

    @Override
    public String getModuleId() {
        return mModuleId;
    }

    @Override
    public void resume() {
        //Do nothing
    }

    @Override
    public void pause() {
        //Do nothing
    }

    @Override
    public void destroy() {
        //Do nothing
    }
}
