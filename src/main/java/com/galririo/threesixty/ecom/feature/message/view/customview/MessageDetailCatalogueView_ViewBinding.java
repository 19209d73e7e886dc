/*
 * Binds MessageDetailCatalogueView's three image slots and routes taps on the catalogue box to
 * onViewAllClick through a debouncing listener. unbind clears the slots and the listener, and it
 * throws if run a second time.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.imageview.SquareImageView;

public class MessageDetailCatalogueView_ViewBinding implements Unbinder {
  private MessageDetailCatalogueView target;

  private View boxMessageCatalogueView;

  public MessageDetailCatalogueView_ViewBinding(MessageDetailCatalogueView target) {
    // Searches for the ids inside the catalogue view itself.
    this(target, target);
  }

  public MessageDetailCatalogueView_ViewBinding(final MessageDetailCatalogueView target,
      View source) {
    this.target = target;

    View view;
    // Each slot must exist in source as a SquareImageView; otherwise the lookup throws, with the
    // quoted field name in its message.
    target.mCat1Image = Utils.findRequiredViewAsType(source, R.id.imvCat1, "field 'mCat1Image'", 
        SquareImageView.class);
    target.mCat2Image = Utils.findRequiredViewAsType(source, R.id.imvCat2, "field 'mCat2Image'", 
        SquareImageView.class);
    target.mCat3Image = Utils.findRequiredViewAsType(source, R.id.imvCat3, "field 'mCat3Image'", 
        SquareImageView.class);
    view = Utils.findRequiredView(source, R.id.boxMessageCatalogue, "method 'onViewAllClick'");
    boxMessageCatalogueView = view;
    // Repeat taps are dropped until the listener re-enables itself, so one quick double tap posts
    // one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewAllClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailCatalogueView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCat1Image = null;
    target.mCat2Image = null;
    target.mCat3Image = null;

    // Detaches the listener that captures target, so the box view stops referencing the catalogue
    // view.
    boxMessageCatalogueView.setOnClickListener(null);
    boxMessageCatalogueView = null;
  }
}
