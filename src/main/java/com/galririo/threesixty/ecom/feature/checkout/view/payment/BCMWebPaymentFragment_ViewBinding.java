/*
 * Connects BCMWebPaymentFragment's web view, progress bar, launch image and processing view to
 * views found by id, and wires taps on the launch image to onClickLaunch. unbind nulls the four
 * fields and detaches the listener.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.action.MyAdvancedWebView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class BCMWebPaymentFragment_ViewBinding implements Unbinder {
  private BCMWebPaymentFragment target;

  /**
   * Held only so that unbind can remove the click listener set in the constructor.
   */
  private View imvLaunchView;

  public BCMWebPaymentFragment_ViewBinding(final BCMWebPaymentFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.magento_web_payment, "field 'mWebView'", MyAdvancedWebView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", SmoothProgressBar.class);
    View view;
    // Fetched as a plain View first, so the same view both fills imvLaunch after the cast and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.imvLaunch, "field 'imvLaunch' and method 'onClickLaunch'");
    target.imvLaunch = Utils.castView(view, R.id.imvLaunch, "field 'imvLaunch'", ImageView.class);
    imvLaunchView = view;
    // The debouncing listener drops taps that come in rapid succession and forwards the rest to
    // onClickLaunch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaunch();
      }
    });
    target.processingView = Utils.findRequiredViewAsType(source, R.id.processingView, "field 'processingView'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    BCMWebPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because the first one nulled the target.
    this.target = null;

    target.mWebView = null;
    target.viewProcessing = null;
    target.imvLaunch = null;
    target.processingView = null;

    // Detaching the listener releases the anonymous listener's hold on the fragment.
    imvLaunchView.setOnClickListener(null);
    imvLaunchView = null;
  }
}
