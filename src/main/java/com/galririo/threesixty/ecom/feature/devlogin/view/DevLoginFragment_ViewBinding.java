/*
 * Connects a DevLoginFragment to its inflated layout. The constructor looks up each view by id,
 * stores it on the fragment, and attaches click listeners that call the fragment's handlers;
 * unbind reverses both. The private view fields exist only so unbind can detach those listeners.
 * Construct the binding once per inflated view and call unbind once.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

public class DevLoginFragment_ViewBinding implements Unbinder {
  private DevLoginFragment target;

  private View btnLoginFacebookView;

  private View btnLoginGoogleView;

  private View btnLoginView;

  /**
   * Each required lookup throws, naming the field, if the layout lacks that id or the view has
   * another type, so a layout change fails here and not later as a null view.
   */
  public DevLoginFragment_ViewBinding(final DevLoginFragment target, View source) {
    this.target = target;

    View view;
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edtUsername, "field 'edtUsername'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.rgServer = Utils.findRequiredViewAsType(source, R.id.rgServer, "field 'rgServer'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btnLoginFacebook, "field 'btnLoginFacebook' and method 'onClickLoginFacebook'");
    target.btnLoginFacebook = view;
    btnLoginFacebookView = view;
    // The debouncing listener ignores a tap that comes right after a handled one, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginGoogle, "field 'btnLoginGoogle' and method 'onClickLoginGoogle'");
    target.btnLoginGoogle = view;
    btnLoginGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginGoogle();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.processingView = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'processingView'", SimpleProcessingView.class);
    // The plain login button is bound only for its click and the fragment holds no field for it,
    // which is why unbind nulls no target field for it.
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onClickLogin'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before anything else makes a second unbind fail at the check above.
    DevLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUsername = null;
    target.edtPassword = null;
    target.rgServer = null;
    target.btnLoginFacebook = null;
    target.btnLoginGoogle = null;
    target.tvVersion = null;
    target.processingView = null;

    // Each anonymous listener holds the fragment, so it stays reachable from its views until the
    // listener is removed.
    btnLoginFacebookView.setOnClickListener(null);
    btnLoginFacebookView = null;
    btnLoginGoogleView.setOnClickListener(null);
    btnLoginGoogleView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
