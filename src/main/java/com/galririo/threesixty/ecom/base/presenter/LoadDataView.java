package com.galririo.threesixty.ecom.base.presenter;

import android.content.Context;

/**
 * The view side of a presenter: a screen that shows loading and errors for the data it asks for.
 */
public interface LoadDataView {
    void showLoading();

    void hideLoading();

    void showError(String message);

    Context getContext();
}
