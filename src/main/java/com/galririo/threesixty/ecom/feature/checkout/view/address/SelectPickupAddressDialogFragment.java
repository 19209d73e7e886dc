/*
 * Shows pickup addresses in a dialog and reports the one tapped. The list arrives as a JSON string
 * under the "addressList" argument. initUI calls initDefaultData, which decodes that string with
 * Gson and builds the adapter. A tap posts a PickupAddressSelectedEvent on the default EventBus
 * and then dismisses the dialog.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.checkout.PickupAddressSelectedEvent;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.PickupAddressAdapter;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectPickupAddressDialogFragment extends BaseDialogFragment implements PickupAddressAdapter.OnAddressItemClick {

    @BindView(R.id.rcvAddress)
    RecyclerView mRecyclerView;

    PickupAddressAdapter mAdapter;
    List<PickupAddressModel> pickupAddressModels;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_pickup_address;
    }

    /**
     * Nothing is injected, because this dialog has no presenter.
     */
    @Override
    protected void setUpDagger() {

    }

    /**
     * The event is posted before dismiss, so subscribers get the choice while the dialog is still
     * attached.
     */
    @Override
    public void onItemClick(PickupAddressModel pickupAddressModel) {
        PickupAddressSelectedEvent pickupAddressSelectedEvent =
                new PickupAddressSelectedEvent(pickupAddressModel);
        EventBus.getDefault().post(pickupAddressSelectedEvent);
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected void initUI() {
        // All list setup happens here, which requires mRecyclerView to be bound already.
        initDefaultData();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    protected void initData() {

    }

    private void initDefaultData() {
        // The fragment must have been created with arguments. A null bundle makes getString throw.
        final Bundle bundle = getArguments();
        final Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // PickupAddressModel objects rather than generic maps.
        final Type type = new TypeToken<List<PickupAddressModel>>() {
        }.getType();
        final String addressList = bundle.getString("addressList");
        List<PickupAddressModel> addressModels = gson.fromJson(addressList, type);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Reverse layout combined with stack-from-end shows the items in reverse order of the
        // decoded list.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new PickupAddressAdapter(addressModels, this);
        mRecyclerView.setAdapter(mAdapter);

    }
}
