/*
 * Hosts the body of a message detail screen in one container and fills it with a child view picked
 * from the message type, or with an error view. Both renderView and renderErrorView first remove
 * every child, so only the latest render stays visible. The product, GalriRio product and module
 * or catalogue children are built fresh on each call and rendered before they are added. A product
 * message without a product falls back to the invalid-product error.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BCMMessageDetailView extends CustomView {

    /**
     * Single container that receives whichever child view the last render produced.
     */
    @BindView(R.id.boxMessageDetail) LinearLayout mBoxMessageDetail;

    public BCMMessageDetailView(Context context) {
        super(context);
    }

    public BCMMessageDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMMessageDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail;
    }

    /**
     * Maps error codes to text: 0 gives the invalid-product text, 1 the invalid-category text with
     * the message's category name, 2 the invalid-module text, and 5 the invalid-category text with
     * the module name. For 1, 2 and 5 the text is set only when the message has a module.
     * messageModel is read only for those three codes.
     */
    public void renderErrorView(int errorType, MessageModel messageModel) {
        mBoxMessageDetail.removeAllViews();
        MessageDetailErrorView errorView = new MessageDetailErrorView(getContext());
        switch (errorType) {
            case 0:
                errorView.displayInvalidProduct();
                break;
            case 1:
                if (messageModel.getMessageModule() != null) {
                    errorView.displayInvalidCategory(messageModel.getCatName());
                }
                break;
            case 2:
                if (messageModel.getMessageModule() != null) {
                    errorView.displayInvalidModule(messageModel.getMessageModule().getName());
                }
                break;
            case 5:
                if (messageModel.getMessageModule() != null) {
                    errorView.displayInvalidCategory(messageModel.getMessageModule().getName());
                }
                break;
            default:
                break;
        }

        // Added after the switch, so an error view appears for every code, including any code that
        // sets no text.
        mBoxMessageDetail.addView(errorView);
    }

    public void renderView(MessageModel messageModel, BusinessSettingModel businessSettingModel) {
        mBoxMessageDetail.removeAllViews();

        // Types 2 and 3 share the module path; any type outside 1 to 4 leaves the container empty
        // because it was already cleared above.
        switch (messageModel.getType()) {
            case 1:
                renderMessageProductView(messageModel, businessSettingModel);
                break;
            case 2:
                renderMessageModuleView(messageModel);
                break;
            case 3:
                renderMessageModuleView(messageModel);
                break;
            case 4:
                // Message contain GalriRio product
                renderMessageGalriRioProductView(messageModel);
                break;
            default:
                break;
        }
    }

    private void renderMessageModuleView(MessageModel messageModel) {
        String moduleName = messageModel.getModuleType();
        // Literal-first equals sends a null module type to the simple module view.
        if ("PRODUCT_CATALOG".equals(moduleName)
                || "ECOMMERCE_CATALOG".equals(moduleName)) {
            // View for Menu as Catalog layout
            MessageDetailCatalogueView catalogueDetailView = new MessageDetailCatalogueView(getContext());
            catalogueDetailView.renderView(messageModel);
            mBoxMessageDetail.addView(catalogueDetailView);
        } else {
            // View for simple version of Menu
            MessageDetailModuleView moduleView = new MessageDetailModuleView(getContext());
            moduleView.renderView(messageModel);
            mBoxMessageDetail.addView(moduleView);
        }
    }

    private void renderMessageProductView(MessageModel messageModel,
                                          BusinessSettingModel businessSettingModel) {
        // Presence is tested with getProduct(); the child view then renders from getBCMProduct().
        if (messageModel.getProduct() != null) {
                BCMMessageDetailProductView messageDetailProductView =
                        new BCMMessageDetailProductView(getContext());
                messageDetailProductView.renderView(messageModel, businessSettingModel);
                mBoxMessageDetail.addView(messageDetailProductView);
        } else {
            // Code 0 shows the invalid-product text without reading the message.
            renderErrorView(0, messageModel);
        }
    }

    private void renderMessageGalriRioProductView(MessageModel messageModel) {
        if (messageModel.getProduct() != null) {
            MessageDetailGalriRioProductView galriRioProductDetailView = new MessageDetailGalriRioProductView(getContext());
            galriRioProductDetailView.renderView(messageModel);
            mBoxMessageDetail.addView(galriRioProductDetailView);
        } else {
            // Same fallback as the BCM product path.
            renderErrorView(0, messageModel);
        }
    }
}
