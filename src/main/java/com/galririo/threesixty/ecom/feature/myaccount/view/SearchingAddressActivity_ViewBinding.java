/*
 * Wires the views of a SearchingAddressActivity layout into that activity's fields, and routes
 * clicks and search-text edits to its handler methods. The constructor looks up each required view
 * by id in the source view, which is the window's decor view when only the activity is given. It
 * stores each view on the target and attaches debounced click listeners or a text watcher. Views
 * that carry a listener are also kept in this object's own fields, so unbind can detach exactly
 * those listeners. unbind clears the target reference first, so any second call throws.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;
import com.galririo.threesixty.ecom.feature.theme.view.imageview.AppStateImageView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class SearchingAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchingAddressActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor sets on the
   * current-location box.
   */
  private View view2131362602;

  private View view2131362271;

  private View view2131362415;

  /**
   * The same watcher instance that was added is kept, because removeTextChangedListener detaches a
   * watcher only by that object.
   */
  private TextWatcher view2131362415TextWatcher;

  private View view2131362424;

  public SearchingAddressActivity_ViewBinding(SearchingAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchingAddressActivity_ViewBinding(final SearchingAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from source, so a
    // layout without this view breaks binding at construction time.
    view = Utils.findRequiredView(source, R.id.boxCurrentLocation, "field 'mBoxCurrentLocation' and method 'onCurrentAddressClick'");
    target.mBoxCurrentLocation = view;
    view2131362602 = view;
    // The debouncing listener collapses rapid repeat taps, so onCurrentAddressClick runs once per
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCurrentAddressClick();
      }
    });
    target.mBoxNotFoundAddress = Utils.findRequiredView(source, R.id.boxNotFoundAddress, "field 'mBoxNotFoundAddress'");
    view = Utils.findRequiredView(source, R.id.boxAddAddress, "field 'mBoxAddAddress' and method 'onAddAddress'");
    target.mBoxAddAddress = view;
    view2131362271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAddress();
      }
    });
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'mAddressText'", TextView.class);
    target.mAddressNotFoundText = Utils.findRequiredViewAsType(source, R.id.tvAddressNotFound, "field 'mAddressNotFoundText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtSearch, "field 'mSearchText' and method 'onAfterTextChanged'");
    // The untyped view was already fetched for listener bookkeeping, so castView checks and casts
    // it to EditText instead of looking the id up again.
    target.mSearchText = Utils.castView(view, R.id.edtSearch, "field 'mSearchText'", EditText.class);
    view2131362415 = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks exist just to
    // satisfy the TextWatcher interface.
    view2131362415TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362415TextWatcher);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imvClear, "field 'imvClear' and method 'onClickClearKeyword'");
    // imvClear is cast to AppStateImageView, so the layout must use that view class for this id or
    // the cast fails.
    target.imvClear = Utils.castView(view, R.id.imvClear, "field 'imvClear'", AppStateImageView.class);
    view2131362424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearKeyword();
      }
    });
    target.mViewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'mViewProcessing'", ProcessingView.class);
    target.viewSupportLoading = Utils.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
  }

  @Override
  public void unbind() {
    // Nulling this.target before touching anything else makes a repeated unbind throw rather than
    // run the cleanup twice.
    SearchingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBoxCurrentLocation = null;
    target.mBoxNotFoundAddress = null;
    target.mBoxAddAddress = null;
    target.mAddressText = null;
    target.mAddressNotFoundText = null;
    target.mSearchText = null;
    target.mRecyclerView = null;
    target.imvClear = null;
    target.mViewProcessing = null;
    target.viewSupportLoading = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer point back at the activity.
    view2131362602.setOnClickListener(null);
    view2131362602 = null;
    view2131362271.setOnClickListener(null);
    view2131362271 = null;
    ((TextView) view2131362415).removeTextChangedListener(view2131362415TextWatcher);
    view2131362415TextWatcher = null;
    view2131362415 = null;
    view2131362424.setOnClickListener(null);
    view2131362424 = null;

    // The base binding is released last, after this subclass has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
