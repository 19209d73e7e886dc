/*
 * Fills a country row's header, title and selected-mark fields on the view holder from the row's
 * view, and unbind sets them back to null. It implements Unbinder directly because there are no
 * base views to bind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CountryAdapterV2$CountryViewHolder_ViewBinding implements Unbinder {
  private CountryAdapterV2.CountryViewHolder target;

  public CountryAdapterV2$CountryViewHolder_ViewBinding(CountryAdapterV2.CountryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view there has another type, so the
    // item layout must keep all three views.
    target.headerText = Utils.findRequiredViewAsType(source, R.id.country_header_text_view, "field 'headerText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.country_title_text_view, "field 'titleText'", TextView.class);
    target.selectedImage = Utils.findRequiredViewAsType(source, R.id.country_selected_image, "field 'selectedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryAdapterV2.CountryViewHolder target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
    target.titleText = null;
    target.selectedImage = null;
  }
}
