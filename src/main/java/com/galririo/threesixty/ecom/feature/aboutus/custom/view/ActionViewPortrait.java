/*
 * Builds a collapsible panel of contact actions that sits under a round menu button. Each setter
 * stores its value and shows its row only when that value is non-empty. A tap on a row's text or
 * icon passes the stored value to the Callback. The menu button flips mExpanded, turns the
 * button's icon and animates the panel in or out. The panel is hidden again only after a collapse
 * finishes. Setters can be called whether the panel is open or closed, because each one touches
 * only its own row.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The About Us contact actions (phone, email, web site, Twitter, Facebook, Instagram) behind the
 * round menu button. Only the actions that were set show; a tap on an action's text or icon hands
 * its value to the callback.
 */
public class ActionViewPortrait extends CustomView {

    /**
     * Implemented by the host screen. Each method receives the value last passed to the matching
     * setter, which is null if that setter was never called.
     */
    public interface Callback {
        void onPhoneClicked(String phone);

        void onEmailClicked(String email);

        void onSiteClicked(String url);

        void onTwitterClicked(String url);

        void onFacebookClicked(String url);
    }

    @BindView(R.id.boxContent)
    View boxContent;
    @BindView(R.id.boxPhone)
    View boxPhone;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.imvPhone)
    View imvPhone;
    @BindView(R.id.boxEmail)
    View boxEmail;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.imvEmail)
    View imvEmail;
    @BindView(R.id.boxSite)
    View boxSite;
    @BindView(R.id.tvSite)
    TextView tvSite;
    @BindView(R.id.imvSite)
    View imvSite;
    @BindView(R.id.boxTwitter)
    View boxTwitter;
    @BindView(R.id.tvTwitter)
    TextView tvTwitter;
    @BindView(R.id.imvTwitter)
    View imvTwitter;
    @BindView(R.id.boxFacebook)
    View boxFacebook;
    @BindView(R.id.boxInstagram)
    View boxInstagram;
    @BindView(R.id.tvFacebook)
    TextView tvFacebook;
    @BindView(R.id.imvFacebook)
    View imvFacebook;
    @BindView(R.id.tvInstagram)
    TextView tvInstagram;
    @BindView(R.id.imvInstagram)
    View imvInstagram;
    @BindView(R.id.viewMenu)
    CircularMenuButtonView viewMenu;

    /**
     * Null until setCallback is called; taps that arrive before then are dropped.
     */
    private Callback mCallback;
    /**
     * Starts false, matching the panel that initUI hides, and flips on every menu tap.
     */
    private boolean mExpanded;
    /**
     * Values handed back on tap, kept exactly as set, including null or empty.
     */
    private String mPhone;
    private String mEmail;
    private String mSite;
    private String mTwitter;
    private String mFacebook;

    public ActionViewPortrait(Context context) {
        super(context);
    }

    public ActionViewPortrait(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionViewPortrait(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_about_us_action_view_portrait;
    }

    @Override
    protected void initUI() {
        // Everything starts hidden, and a row comes back only through showAction. The Instagram
        // row has no setter, so it stays gone.
        boxContent.setVisibility(View.GONE);
        boxPhone.setVisibility(View.GONE);
        boxEmail.setVisibility(View.GONE);
        boxSite.setVisibility(View.GONE);
        boxTwitter.setVisibility(View.GONE);
        boxFacebook.setVisibility(View.GONE);
        boxInstagram.setVisibility(View.GONE);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setPhone(String phone) {
        mPhone = phone;
        showAction(boxPhone, tvPhone, phone);
    }

    public void setEmail(String email) {
        mEmail = email;
        showAction(boxEmail, tvEmail, email);
    }

    public void setSite(String site) {
        mSite = site;
        showAction(boxSite, tvSite, site);
    }

    public void setTwitter(String twitter) {
        mTwitter = twitter;
        showAction(boxTwitter, tvTwitter, twitter);
    }

    public void setFacebook(String facebook) {
        mFacebook = facebook;
        showAction(boxFacebook, tvFacebook, facebook);
    }

    @OnClick({R.id.tvPhone, R.id.imvPhone})
    public void onClickPhone(View view) {
        // Skips the tap when no callback has been set.
        if (mCallback != null) {
            mCallback.onPhoneClicked(mPhone);
        }
    }

    @OnClick({R.id.tvEmail, R.id.imvEmail})
    public void onClickEmail(View view) {
        if (mCallback != null) {
            mCallback.onEmailClicked(mEmail);
        }
    }

    @OnClick({R.id.tvSite, R.id.imvSite})
    public void onClickSite(View view) {
        if (mCallback != null) {
            mCallback.onSiteClicked(mSite);
        }
    }

    @OnClick({R.id.tvTwitter, R.id.imvTwitter})
    public void onClickTwitter(View view) {
        if (mCallback != null) {
            mCallback.onTwitterClicked(mTwitter);
        }
    }

    @OnClick({R.id.tvFacebook, R.id.imvFacebook})
    public void onClickFacebook(View view) {
        if (mCallback != null) {
            mCallback.onFacebookClicked(mFacebook);
        }
    }

    /**
     * The Instagram action stays hidden: the About Us module carries no Instagram link.
     */
    @OnClick({R.id.tvInstagram, R.id.imvInstagram})
    public void onClickInstagram(View view) {
    }

    /**
     * Opens the actions sliding up from the button, or closes them sliding back down.
     */
    @OnClick(R.id.viewMenu)
    public void onClickMenu() {
        // Flipped first so that the icon, the branch below and the end listener all see the new
        // state.
        mExpanded = !mExpanded;
        viewMenu.setExpanded(mExpanded);
        // Slide distance is the panel's own height once it has been laid out, and otherwise the
        // whole view's height. On the first open the panel is still GONE and measures 0, so a view
        // 300px tall gives an offset of 300.
        float offset = boxContent.getHeight() > 0 ? boxContent.getHeight() : getHeight();
        Animator animator;
        if (mExpanded) {
            // Made visible before the expand animation starts so the panel is drawn while it
            // slides in.
            boxContent.setVisibility(View.VISIBLE);
            animator = AnimationHelper.createExpandAnimator(AnimationHelper.Mode.PORTRAIT,
                    boxContent, offset);
        } else {
            animator = AnimationHelper.createCollapseAnimator(AnimationHelper.Mode.PORTRAIT,
                    boxContent, offset);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Re-checked at the end because a second tap during the collapse re-expands
                    // the panel; hiding it then would leave an open panel that cannot be seen.
                    if (!mExpanded) {
                        boxContent.setVisibility(View.GONE);
                    }
                }
            });
        }
        animator.start();
    }

    /**
     * A null or empty value hides the row. The text is set either way, so a later non-empty value
     * replaces whatever was shown.
     */
    private void showAction(View box, TextView textView, String value) {
        box.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
        textView.setText(value);
    }
}
