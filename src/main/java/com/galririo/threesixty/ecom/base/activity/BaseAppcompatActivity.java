package com.galririo.threesixty.ecom.base.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;

/**
 * Root of the app's activities: it hands out the application component and a module for this
 * activity, and commits fragment transactions only while the activity is not finishing.
 */
public abstract class BaseAppcompatActivity extends AppCompatActivity {

    /**
     * The cast requires the application to be a GalriRioApplication.
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((GalriRioApplication) getApplication()).getApplicationComponent();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * A finishing activity drops the transaction instead of committing it.
     */
    protected void commitFragmentTransaction(FragmentTransaction transaction) {
        if (!isFinishing()) {
            transaction.commit();
        }
    }

    /**
     * Like commitFragmentTransaction, but also allowed after the state is saved; the change may
     * then be lost on restore.
     */
    protected void commitAllowingStateLossFragmentTransaction(FragmentTransaction transaction) {
        if (!isFinishing()) {
            transaction.commitAllowingStateLoss();
        }
    }
}
