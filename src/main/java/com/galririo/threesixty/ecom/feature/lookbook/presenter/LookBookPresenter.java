package com.galririo.threesixty.ecom.feature.lookbook.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.LookBookView;

/**
 * Loads the looks of the look book module named in the bundle.
 */
public interface LookBookPresenter extends Presenter<LookBookView> {

    void initData(Bundle data);

    String getModuleId();
}
