/*
 * Dialog that shows the review terms from an HTML string passed in its arguments, with tappable
 * links, and closes when its close button is tapped.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;

/**
 * The terms and conditions of writing a review, shown from their HTML.
 */
public class TermsReviewDialog extends BaseDialogFragment {

    private static final String KEY_HTML_CONTENT = "html_content";

    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Keeping the HTML in the arguments bundle lets a recreated dialog show it again.
     */
    public static TermsReviewDialog newInstance(String htmlContent) {
        TermsReviewDialog dialog = new TermsReviewDialog();
        Bundle args = new Bundle();
        args.putString(KEY_HTML_CONTENT, htmlContent);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_review_terms;
    }

    @Override
    protected void initUI() {
        // Missing arguments or a missing HTML string give empty text, so null is never parsed.
        String html = getArguments() == null ? null : getArguments().getString(KEY_HTML_CONTENT);
        tvContent.setText(html == null ? "" : Html.fromHtml(html));
        // Lets the links in the HTML open when they are tapped.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        dismiss();
    }
}
