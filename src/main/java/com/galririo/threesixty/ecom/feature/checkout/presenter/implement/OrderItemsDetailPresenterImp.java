/*
 * Shows the items of one order with a title above them. parserBundleData fills the item list from
 * a JSON string in the bundle and reads the quote flag. createTitle then sets a count title at
 * once in quote mode; otherwise it sums the item prices and formats the sum through a use case,
 * and that use case's subscriber sets the title later. renderItemsView passes the list and the
 * flag to the view, and destroy unsubscribes the price use case.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.OrderItemsDetailView;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderItemsDetailPresenterImp extends BasePresenter
        implements OrderItemsDetailPresenter {

    private OrderItemsDetailView mView;
    private boolean isQuoteMode;

    /**
     * Starts empty so the count and total work before any bundle is parsed. Gson returns null for
     * a missing JSON entry, which would replace this list with null.
     */
    List<OrderItemModel> orderItemModels = new ArrayList<>();

    private final BaseUseCase mFormatPriceUseCase;

    public OrderItemsDetailPresenterImp(BaseUseCase formatPriceUseCase) {
        this.mFormatPriceUseCase = formatPriceUseCase;
    }

    @Override
    public void setView(OrderItemsDetailView v) {
        mView = v;
    }

    @Override
    public void parserBundleData(Bundle extras) {
        if (extras != null) {
            String strOrderObj = extras.getString("com.melridex.ecom.order.obj.key");

            Type type = new TypeToken<List<OrderItemModel>>() {
            }.getType();

            orderItemModels = new Gson().fromJson(strOrderObj, type);

            // Defaults to false when the key is absent.
            isQuoteMode = extras.getBoolean("is.quote.mode.key");
        }
    }

    @Override
    public void createTitle() {
        if (isQuoteMode) {
            String title = mView.getContext().getString(R.string.checkout_label_total);
            // Quote mode shows only the item count, so three items give the label followed by
            // "(3)", with an empty second title part.
            String totalAmount = "(" + orderItemModels.size() + ")";
            mView.setTitle(title + totalAmount, "");
        } else {
            Map<Integer, Object> params = new HashMap<>();
            // The raw sum is passed under key 0, and the formatted string comes back in
            // FormatTotalPrice.onNext.
            params.put(0, getTotalPrice());
            mFormatPriceUseCase.setParameter(params);
            mFormatPriceUseCase.execute(new FormatTotalPrice());
        }
    }

    @Override
    public void renderItemsView() {
        mView.renderItemsView(orderItemModels, isQuoteMode);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    private String getTitle() {
        StringBuilder title = new StringBuilder();
        title.append(mView.getContext().getString(R.string.my_account_orders_label_grand_total));

        // An empty list gives the bare grand-total label with no count.
        if (orderItemModels != null && orderItemModels.size() > 0) {
            title.append("(" + orderItemModels.size() + ")");
        }

        return title.toString();
    }

    private Double getTotalPrice() {
        Double price = 0.0;
        Double total = 0.0;
        for (OrderItemModel model : orderItemModels) {
            // A negative price counts as zero, so items priced 5.0 with quantity 2 and -3.0 with
            // quantity 1 give a total of 10.0.
            if (model.getPrice() < 0) {
                price = 0.0;
            } else {
                price = model.getPrice();
            }
            int qty = model.getQuantity();
            total += price * qty;
        }

        return total;
    }

    @Override
    public void destroy() {
        // Releases the price-format subscription started by createTitle.
        mFormatPriceUseCase.unsubscribe();
    }

    private class FormatTotalPrice extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(String total) {
            // The formatted total becomes the second title part, next to the grand-total label and
            // item count.
            mView.setTitle(getTitle(), total);
        }
    }
}
