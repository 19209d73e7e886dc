/*
 * Shows one line of error text for a message detail, loaded from string resources. The category
 * and module variants format the given name into their string.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MessageDetailErrorView extends CustomView {

    /**
     * Each display method writes this view and replaces the text set by any earlier call.
     */
    @BindView(R.id.tvError) TextView tvError;

    public MessageDetailErrorView(Context context) {
        super(context);
    }

    public MessageDetailErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDetailErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail_error;
    }

    public void displayInvalidProduct() {
        tvError.setText(getResources().getString(R.string.notification_detail_error_invalid_product));
    }

    public void displayInvalidCategory(String categoryName) {
        // The name is passed as a format argument to the string resource, so where it appears is
        // decided by the resource text.
        tvError.setText(getResources().getString(R.string.notification_detail_error_invalid_category,
                categoryName));
    }

    public void displayInvalidModule(String moduleName) {
        tvError.setText(getResources().getString(R.string.notification_detail_error_invalid_module,
                moduleName));
    }

    public void displayUnSupport() {
        tvError.setText(getResources().getString(R.string.notification_lp_not_supported));
    }
}
