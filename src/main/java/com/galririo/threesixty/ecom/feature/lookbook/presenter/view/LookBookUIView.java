package com.galririo.threesixty.ecom.feature.lookbook.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

/**
 * The look book screens' toolbar: title, cart icon and its count.
 */
public interface LookBookUIView extends LoadDataView {

    void renderTitle(String title);

    void renderShoppingCartView(boolean isEnabled);

    void showCartItemCount(int cartItem);
}
