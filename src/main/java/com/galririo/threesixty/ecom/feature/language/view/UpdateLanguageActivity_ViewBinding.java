/*
 * Wires UpdateLanguageActivity's views by id: it assigns edtSearch and imvClear, attaches click
 * handlers that call onClickClearKeyword and onClickDone, and keeps the clicked views so unbind
 * can detach those listeners. It extends the base activity binding, so the parent's bindings are
 * set up first in the constructor and released last in unbind.
 */
package com.galririo.threesixty.ecom.feature.language.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextNoShapeKeyboardListener;

public class UpdateLanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdateLanguageActivity target;

  private View imvClearView;

  private View doneImageView;

  @UiThread
  public UpdateLanguageActivity_ViewBinding(UpdateLanguageActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateLanguageActivity_ViewBinding(final UpdateLanguageActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequired lookups throw if the id is absent from the layout, naming the field or method
    // in the message.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", AppEditTextNoShapeKeyboardListener.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imvClear, "field 'imvClear' and method 'onClickClearKeyword'");
    target.imvClear = view;
    imvClearView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearKeyword();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_image, "method 'onClickDone'");
    doneImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateLanguageActivity target = this.target;
    // target is nulled on the first call, so unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.imvClear = null;

    imvClearView.setOnClickListener(null);
    imvClearView = null;
    doneImageView.setOnClickListener(null);
    doneImageView = null;

    super.unbind();
  }
}
