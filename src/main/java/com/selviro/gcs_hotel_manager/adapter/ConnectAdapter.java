/*
 * Shows a list of MyBlueDevice entries in item_new_equipment rows, each with the device name and a
 * state label. Only the row whose address matches the single driver's connected device shows the
 * driver's live state. Every other row, and all rows when nothing is connected, show
 * DeviceState.UNKNOW.
 */
package com.selviro.gcs_hotel_manager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selviro.blue.BleManage;
import com.selviro.blue.enums.DeviceState;
import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.BaseActivity;
import com.selviro.gcs_hotel_manager.base.adapter.BaseRecylerAdapter;
import com.selviro.gcs_hotel_manager.ble.MyBlueDevice;

public class ConnectAdapter extends BaseRecylerAdapter<MyBlueDevice> {


    public ConnectAdapter(BaseActivity mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(createView(parent, R.layout.item_new_equipment));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ViewHolder h = ((ViewHolder) holder);

        MyBlueDevice mMyBlueDevice = mList.get(position);


        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        h.tv_device_name.setText(mMyBlueDevice.getName() + "");

        if (BleManage.getInstance().getMySingleDriver().getConnectDevice() != null) {
            // Addresses are compared as strings, so only the row for the device the driver
            // currently holds gets the live state.
            if (BleManage.getInstance().getMySingleDriver().getConnectDevice().getAddress().equals(mMyBlueDevice.getDevice().getDevice().getAddress())) {
                h.tv_right_state.setText(DeviceState.getDeviceState(mContext, BleManage.getInstance().getMySingleDriver().getDeviceState()));
            } else {
                h.tv_right_state.setText(DeviceState.getDeviceState(mContext, DeviceState.UNKNOW));
            }
        } else {
            h.tv_right_state.setText(DeviceState.getDeviceState(mContext, DeviceState.UNKNOW));
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_equip_name)
        TextView tv_device_name;
        @BindView(R.id.tv_right_state)
        TextView tv_right_state;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the two annotated fields from the inflated row.
            ButterKnife.bind(this, itemView);
        }


    }
}
