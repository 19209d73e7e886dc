/*
 * Runs the three-step booking flow inside one activity. onCreate reads the salon id and the title
 * from the intent, then either adds the three step fragments, tagged "0", "1" and "2" with only
 * the first shown, or finds them again by those tags after recreation. The @Subscribe handlers
 * drive the flow: a barber choice shows step 1 and a date choice shows step 2. A time choice opens
 * a confirmation whose yes answer hands the slot to the injected slot presenter. mSteps and
 * mCurrentStep are the shared state; showStep keeps them matched to what is visible.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.events.barber.SelectBarberEvent;
import com.galririo.threesixty.ecom.events.barber.SelectDateEvent;
import com.galririo.threesixty.ecom.events.barber.SelectTimeEvent;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerBarberBookingComponent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * The barber booking module: treatment and barber, then day, then time slot, then the booking
 * after a confirmation. The three steps are added together, so each one hears the choice of the
 * step before it, and only the current step is shown; back returns to the step before.
 * The module id names the salon.
 */
public class BarberBookingActivity extends BaseActivity implements HasComponent<BarberBookingComponent> {

    /**
     * Extra key for the module id, which onCreate hands to each of the three step fragments as the
     * salon id.
     */
    private static final String BUNDLE_KEY = "MODULE_ID_BUNDLE_KEY";
    /**
     * Extra key for the display name; a null or empty value leaves the action bar title unchanged.
     */
    private static final String MODULE_NAME = "MODULE_NAME";

    /**
     * Set by the members injector when injectInjector runs, and used only after the user confirms
     * a slot.
     */
    @Inject
    SelectSlotPresenter mSlotPresenter;

    /**
     * Built in injectInjector and handed out through getComponent.
     */
    private BarberBookingComponent mComponent;
    /**
     * Each index in this array is also its fragment's tag, String.valueOf(i), which is how
     * onCreate finds the fragments again after recreation.
     */
    private Fragment[] mSteps;
    /**
     * Index of the visible step, 0 to 2; onBackPressed reads it to choose between going back a
     * step and leaving.
     */
    private int mCurrentStep;

    public static Intent getCallingIntent(Context context, String moduleId, String moduleName) {
        Intent intent = new Intent(context, BarberBookingActivity.class);
        intent.putExtra(BUNDLE_KEY, moduleId);
        intent.putExtra(MODULE_NAME, moduleName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty Bundle, so the getString calls below return null instead of
        // failing when the intent carries no extras.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        String salonId = extras.getString(BUNDLE_KEY);
        String moduleName = extras.getString(MODULE_NAME);
        if (!TextUtils.isEmpty(moduleName)) {
            setActionBarTitle(moduleName);
        }

        // New fragments are added only on first creation; after recreation the fragment manager
        // brings back the old ones, and adding them again would put duplicates in the container.
        if (savedInstanceState == null) {
            mSteps = new Fragment[]{SelectTreatmentFragment.newInstance(salonId),
                    SelectDateFragment.newInstance(salonId), SelectSlotFragment.newInstance(salonId)};
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < mSteps.length; i++) {
                // All three fragments go into the same container and stay attached while hidden,
                // so a later step is already there when an event arrives for it.
                transaction.add(R.id.fragment_container, mSteps[i], String.valueOf(i));
                if (i > 0) {
                    transaction.hide(mSteps[i]);
                }
            }
            commitFragmentTransaction(transaction);
            mCurrentStep = 0;
        } else {
            // Finds each step by its tag, and mCurrentStep ends as the last one that is not
            // hidden. For example, with "0" and "1" hidden and "2" shown, it becomes 2.
            mSteps = new Fragment[3];
            for (int i = 0; i < mSteps.length; i++) {
                mSteps[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
                if (!mSteps[i].isHidden()) {
                    mCurrentStep = i;
                }
            }
        }
    }

    /**
     * Builds the component from the application component and the activity module, then injects
     * this activity, which sets mSlotPresenter.
     */
    @Override
    protected void injectInjector() {
        super.injectInjector();
        mComponent = DaggerBarberBookingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public BarberBookingComponent getComponent() {
        return mComponent;
    }

    /**
     * Step 2 goes back to step 1 and step 1 to step 0; the default back, which closes the
     * activity, runs only on step 0.
     */
    @Override
    public void onBackPressed() {
        if (mCurrentStep > 0) {
            showStep(mCurrentStep - 1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows one fragment and hides the other two in a single transaction, then records the step.
     * For step 1 it shows tag "1" and hides "0" and "2".
     */
    private void showStep(int step) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mSteps.length; i++) {
            if (i == step) {
                transaction.show(mSteps[i]);
            } else {
                transaction.hide(mSteps[i]);
            }
        }
        commitFragmentTransaction(transaction);
        mCurrentStep = step;
    }

    /**
     * A barber picked in the treatment list moves the flow on to the date step.
     */
    @Subscribe
    public void onEvent(SelectBarberEvent event) {
        showStep(1);
    }

    /**
     * A picked day moves the flow on to the time slot step.
     */
    @Subscribe
    public void onEvent(SelectDateEvent event) {
        showStep(2);
    }

    /**
     * The chosen slot is booked once the user confirms it.
     */
    @Subscribe
    public void onEvent(final SelectTimeEvent event) {
        // The format arguments are, in order: treatment name, barber name, requested date and slot
        // time.
        String message = getString(R.string.barber_booking_message_confirm,
                event.getTreatment().getName(), event.getBarber().getName(),
                event.getDate().getDateRequest(), event.getSlot().getTime());
        // Declining does nothing, so the user stays on the slot step and can pick another slot.
        ConfirmDialog.newInstance(this, message, null, null, true, new ConfirmDialog.Callback() {
            @Override
            public void onClickYes() {
                bookAppointment(event);
            }

            @Override
            public void onClickNo() {
            }
        }).show();
    }

    /**
     * On success a message dialog appears, and its close action finishes the activity. On failure
     * the presenter's message is shown, or the default failure text when that message is null.
     */
    private void bookAppointment(SelectTimeEvent event) {
        mSlotPresenter.newAppointment(event.getSlot(), new SelectSlotPresenter.AppointmentCallback() {
            @Override
            public void onAppointmentBooked() {
                MessageDialog.newInstance(BarberBookingActivity.this,
                        getString(R.string.barber_booking_message_success), null, false,
                        () -> finish()).show();
            }

            @Override
            public void onAppointmentFailed(String message) {
                showError(message != null ? message
                        : getString(R.string.barber_booking_message_failed));
            }
        });
    }
}
