/*
 * A container view that shows a message's detail by clearing its single LinearLayout and adding
 * one child view. The child is chosen by the message type and, for module types, the module type
 * string. renderView dispatches to three private helpers. When a product message has no product,
 * renderView falls back to renderErrorView with code 0. renderErrorView can also be called
 * directly with an error code.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MessageDetailView extends CustomView {

  @BindView(R.id.boxMessageDetail) LinearLayout mBoxMessageDetail;

  public MessageDetailView(Context context) {
    super(context);
  }

  public MessageDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MessageDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cs_message_detail;
  }

  /**
   * Always adds one error view after clearing the box. For codes 1, 2 and 5 with no module, and
   * for any other code, the error view is added without any display call having been made on it.
   */
  public void renderErrorView(int errorCode, MessageModel message) {
    mBoxMessageDetail.removeAllViews();

    MessageDetailErrorView messageDetailErrorView =
        new MessageDetailErrorView(this.getContext());
    switch (errorCode) {
      case 0:
        messageDetailErrorView.displayInvalidProduct();
        break;
      case 1:
        if (message.getMessageModule() != null) {
          // Code 1 checks that the module is present, but the text comes from the message's
          // category name and not from the module.
          messageDetailErrorView.displayInvalidCategory(message.getCatName());
        }
        break;
      case 2:
        if (message.getMessageModule() != null) {
          messageDetailErrorView.displayInvalidModule(message.getMessageModule().getName());
        }
        break;
      case 5:
        if (message.getMessageModule() != null) {
          // Code 5 uses the invalid-category display but fills it with the module's name.
          messageDetailErrorView
              .displayInvalidCategory(message.getMessageModule().getName());
        }
        break;
    }

    mBoxMessageDetail.addView(messageDetailErrorView);
  }

  public void renderView(MessageModel message) {
    // Clearing first keeps at most one detail child in the box, even when renderView is called
    // again for another message.
    mBoxMessageDetail.removeAllViews();

    // Types 2 and 3 render a module, 1 a product and 4 a GalriRio product. Any other type leaves the
    // box empty.
    switch (message.getType()) {
      case 2:
      case 3:
        renderMessageModuleView(message);
        break;
      case 1:
        renderMessageProductView(message);
        break;
      case 4:
        renderMessageGalriRioProductView(message);
        break;
      default:
        break;
    }
  }

  private void renderMessageModuleView(MessageModel message) {
    // The constant is put first in equals, so a null module type falls to the module view instead
    // of throwing.
    String moduleType = message.getModuleType();

    if ("PRODUCT_CATALOG".equals(moduleType) ||
        "ECOMMERCE_CATALOG".equals(moduleType)) {
      // The two catalogue module types get the catalogue view, and any other module type,
      // including null, gets the plain module view.
      MessageDetailCatalogueView cataloguesView = new MessageDetailCatalogueView(this.getContext());
      cataloguesView.renderView(message);
      mBoxMessageDetail.addView(cataloguesView);
    } else {
      MessageDetailModuleView moduleView = new MessageDetailModuleView(this.getContext());
      moduleView.renderView(message);
      mBoxMessageDetail.addView(moduleView);
    }
  }

  private void renderMessageProductView(MessageModel message) {
    // A product message without a product switches to the invalid-product error. That path clears
    // the box again and adds the error view in place of a product view.
    if (message.getProduct() != null) {
      MessageDetailProductView productView = new MessageDetailProductView(this.getContext());
      productView.renderView(message);
      mBoxMessageDetail.addView(productView);
    } else {
      renderErrorView(0, message);
    }
  }

  private void renderMessageGalriRioProductView(MessageModel message) {
    // Same fallback as for plain products: a missing product shows error code 0.
    if (message.getProduct() != null) {
      MessageDetailGalriRioProductView galririoProductView = new MessageDetailGalriRioProductView(this.getContext());
      galririoProductView.renderView(message);
      mBoxMessageDetail.addView(galririoProductView);
    } else {
      renderErrorView(0, message);
    }
  }
}
