/*
 * Shows the account manager's avatar, name, phone, email and registration code, fetched through
 * AccountManagerInfoPresenter, and offers dial and email shortcuts. setUpDagger injects the
 * presenter and attaches this fragment as its view; initDefaultData asks for the data, and the
 * result arrives in renderView, while showLoading and hideLoading toggle tvWhite and
 * viewProcessing together. renderView shows or hides each section's label, icon and value as a
 * group depending on whether its text is empty, then sets the dividers from the visibilities it
 * just set. The click handlers read the contact data from the presenter again, not from the views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.AccountManagerInfoPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.AccountManagerInfoView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.AccountManagerInfoModel;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class AccountManagerInfoFragment extends BaseFragment implements AccountManagerInfoView {

    @Inject
    AccountManagerInfoPresenter mPresenter;

    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.divider3)
    View divider3;
    @BindView(R.id.frameAvatar)
    View frameAvatar;
    @BindView(R.id.imvAvatar)
    CircleImageView imvAvatar;
    @BindView(R.id.imvAvatar2)
    CircleImageView imvAvatar2;
    @BindView(R.id.imvEmail)
    ImageView imvEmail;
    @BindView(R.id.imvPhone)
    ImageView imvPhone;
    @BindView(R.id.imvRegistration)
    ImageView imvRegistration;
    @BindView(R.id.labelPhoneNumber)
    TextView lbPhoneNumber;
    @BindView(R.id.labelEmailAddress)
    TextView lbEmailAddress;
    @BindView(R.id.lbRegistration)
    TextView lbRegistration;
    @BindView(R.id.tvAvatar)
    TextView tvAvatar;
    @BindView(R.id.tvEmailAddress)
    TextView tvEmailAddress;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvRegistration)
    TextView tvRegistration;
    @BindView(R.id.tvWhite)
    View tvWhite;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    public AccountManagerInfoFragment() {

    }

    public static AccountManagerInfoFragment newInstance() {
        return new AccountManagerInfoFragment();
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
        // The view is attached as soon as the presenter is injected.
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_manager_info;
    }

    @Override
    public void showLoading() {
        tvWhite.setVisibility(View.VISIBLE);
        viewProcessing.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        tvWhite.setVisibility(View.GONE);
        viewProcessing.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // The message goes straight into a toast.
        showToastMessage(message);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The fetch starts after the base class has set up its default data.
        mPresenter.fetchAccountManagerInfo();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setTitleBar(getString(R.string.my_account_account_manager));
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    public void renderView(AccountManagerInfoModel accountManagerInfo) {
        // A null model and an empty model both end in the same empty text, and views from an
        // earlier render keep their state in that case.
        if (accountManagerInfo != null) {
            if (!accountManagerInfo.isDataEmpty()) {
                tvEmpty.setVisibility(View.GONE);
                // Set Image
                if (TextUtils.isEmpty(accountManagerInfo.getImage())) {
                    imvAvatar.setVisibility(View.GONE);
                    // Without an image, show the name's first letter on a coloured background
                    if (!TextUtils.isEmpty(accountManagerInfo.getName())) {
                        // The empty check above ensures at least one character, so "Maria" gives
                        // "M".
                        String abbreviateName = accountManagerInfo.getName().substring(0, 1);
                        tvAvatar.setText(abbreviateName);
                        tvAvatar.setVisibility(View.VISIBLE);
                        imvAvatar2.setVisibility(View.VISIBLE);

                        // The colour comes from ColorUtils.randomColor(), and CircleImageView
                        // shows the 90 by 90 square cropped to a circle.
                        Bitmap bmUser = createImage(90, 90, ColorUtils.randomColor());
                        imvAvatar2.setImageBitmap(bmUser);
                    } else {
                        tvAvatar.setVisibility(View.GONE);
                        imvAvatar2.setVisibility(View.GONE);
                    }
                } else {
                    tvAvatar.setVisibility(View.GONE);
                    imvAvatar2.setVisibility(View.GONE);

                    imvAvatar.setVisibility(View.VISIBLE);
                    // Universal Image Loader fetches the image from this string and displays it in
                    // imvAvatar asynchronously.
                    ImageLoader.getInstance().displayImage(accountManagerInfo.getImage(), imvAvatar);
                }
                // Set Name
                if (!TextUtils.isEmpty(accountManagerInfo.getName())) {
                    tvName.setText(accountManagerInfo.getName());
                    tvName.setVisibility(View.VISIBLE);
                } else {
                    tvName.setVisibility(View.GONE);
                }
                // Phone
                if (!TextUtils.isEmpty(accountManagerInfo.getMobile())) {
                    // The number, its label and its icon are shown or hidden together, and the
                    // email and registration sections below follow the same pattern.
                    tvPhoneNumber.setText(accountManagerInfo.getMobile());
                    tvPhoneNumber.setVisibility(View.VISIBLE);
                    lbPhoneNumber.setVisibility(View.VISIBLE);
                    imvPhone.setVisibility(View.VISIBLE);
                } else {
                    tvPhoneNumber.setVisibility(View.GONE);
                    lbPhoneNumber.setVisibility(View.GONE);
                    imvPhone.setVisibility(View.GONE);
                }
                // Email
                String email = accountManagerInfo.getEmail();
                if (!TextUtils.isEmpty(email)) {
                    tvEmailAddress.setText(email);
                    tvEmailAddress.setVisibility(View.VISIBLE);
                    imvEmail.setVisibility(View.VISIBLE);
                    lbEmailAddress.setVisibility(View.VISIBLE);
                } else {
                    tvEmailAddress.setVisibility(View.GONE);
                    imvEmail.setVisibility(View.GONE);
                    lbEmailAddress.setVisibility(View.GONE);
                }
                // Registration
                String registration = accountManagerInfo.getRegistrationCode();
                if (!TextUtils.isEmpty(registration)) {
                    tvRegistration.setText(registration);
                    tvRegistration.setVisibility(View.VISIBLE);
                    imvRegistration.setVisibility(View.VISIBLE);
                    lbRegistration.setVisibility(View.VISIBLE);
                } else {
                    imvRegistration.setVisibility(View.GONE);
                    tvRegistration.setVisibility(View.GONE);
                    lbRegistration.setVisibility(View.GONE);
                }
                // This must run after the sections above, since it reads the visibilities they
                // set. divider shows if either avatar view is visible, divider2 follows the email
                // value and divider3 follows the registration value. For example, with no image
                // and no name both avatars are GONE, so divider is GONE.
                if (imvAvatar2.getVisibility() == View.GONE && imvAvatar.getVisibility() == View.GONE) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
                if (tvEmailAddress.getVisibility() == View.GONE) {
                    divider2.setVisibility(View.GONE);
                } else {
                    divider2.setVisibility(View.VISIBLE);
                }
                if (tvRegistration.getVisibility() == View.GONE) {
                    divider3.setVisibility(View.GONE);
                } else {
                    divider3.setVisibility(View.VISIBLE);
                }

            } else {

                // The model exists but holds no data, so only the empty text is shown.
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText(getString(R.string.my_account_account_manager_empty));
            }
        } else {

            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(getString(R.string.my_account_account_manager_empty));
        }
    }

    @OnClick({R.id.tvPhoneNumber, R.id.imvPhone, R.id.labelPhoneNumber})
    public void onClickPhone() {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in without
            // placing the call. Any exception, such as no app handling the intent, is caught, and
            // the tap then has no effect.
            callIntent.setData(Uri.parse("tel:" + mPresenter.getAccountManager().getMobile()));
            startActivity(callIntent);
        } catch (Exception ex) {

        }
    }

    @OnClick({R.id.tvEmailAddress, R.id.imvEmail, R.id.labelEmailAddress})
    public void onClickEmail() {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a "mailto:" URI is answered only by email apps, with the address
            // filled in. Failures are caught in the same way as for the phone.
            intent.setData(Uri.parse("mailto:" + mPresenter.getAccountManager().getEmail()));
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Builds an ARGB_8888 bitmap of the given size and fills all of it with one colour by drawing
     * a rectangle from (0,0) to (width,height), so 90 by 90 gives one solid square.
     */
    private Bitmap createImage(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(0F, 0F, (float) width, (float) height, paint);
        return bitmap;
    }
}
