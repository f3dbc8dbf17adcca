/*
 * Programs a room's password into a new lock over BLE. The MAC, password, id and name come from
 * the intent. After 1000 ms it scans "GCS" devices, connects to the one matching the MAC, and
 * bonds with the password once notifications are ready. A successful bond makes the presenter
 * confirm the key; setMakeSurePassKey then updates the room, and setUpdateRoom finishes with a
 * result. A failed bond disconnects and finishes. The reconnect scanner stays off from init until
 * onDestroy.
 */
package com.selviro.gcs_hotel_manager.ui.home.view;

import android.content.Intent;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.blue.BleManage;
import com.selviro.blue.bean.BlueDevice;
import com.selviro.blue.enums.BleScannerState;
import com.selviro.blue.enums.DeviceState;
import com.selviro.blue.enums.ScanNameType;
import com.selviro.blue.listener.BleDataListener;
import com.selviro.blue.listener.BleScannerListener;
import com.selviro.blue.listener.BleStateListener;
import com.selviro.blue.utils.BleUtils;
import com.selviro.gcs_hotel_manager.App;
import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.adapter.ConnectAdapter;
import com.selviro.gcs_hotel_manager.base.BaseActivity;
import com.selviro.gcs_hotel_manager.ble.BleConstans;
import com.selviro.gcs_hotel_manager.ble.IssuedData;
import com.selviro.gcs_hotel_manager.ble.NotifyOrWriteUtil;
import com.selviro.gcs_hotel_manager.ble.notify.NotifyListenter;
import com.selviro.gcs_hotel_manager.ble.notify.NotifyUtil;
import com.selviro.gcs_hotel_manager.ui.home.contract.ISetNewLockContract;
import com.selviro.gcs_hotel_manager.ui.home.presenter.SetNewLockPresenter;
import com.selviro.gcs_hotel_manager.view.TitleBar;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SetNewLockActivity extends BaseActivity<SetNewLockPresenter> implements ISetNewLockContract.View, BleScannerListener, BleStateListener, NotifyListenter, BleDataListener {
    @BindView(R.id.title)
    TitleBar title;
    /**
     * passKey and prePassKey both take the room password once the lock is found. mName must be an
     * integer string, because setMakeSurePassKey parses it.
     */
    String mMac, mId, mName,passKey,prePassKey;//全局存储
    List<BlueDevice> list;
    ConnectAdapter mAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    Set<String> bleSet = new HashSet<>();
    String mPwd;
    int mNo;
    Intent intent = new Intent();
    int count = 0;
    Handler handler = new Handler();
    @Override
    protected SetNewLockPresenter createPresenter() {
        return new SetNewLockPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setnewlock;
    }

    @Override
    protected void init() {

        title.setTitle(getResources().getString(R.string.setnewlock));
        list = new ArrayList<>();
        // Stays false until onDestroy sets it back to true. Any running scan is stopped before the
        // delayed one.
        BleConstans.isOpenReconnectScanner=false;
        BleManage.getInstance().getMyBleScannerDriver().stop();
        intent = getIntent();
        mMac = intent.getStringExtra("roomMac");
        mPwd = intent.getStringExtra("roomPwd");
        mId = intent.getStringExtra("roomId");
        mName = intent.getStringExtra("roomName");
        BleManage.getInstance().getMyBleScannerDriver().addBleScannerLister(this);
        App.getBleDriver().addBleStateListener(this);
        NotifyUtil.addListenter(this);

        App.getBleDriver().addBleDataListener(this);
        // onDestroy removes this scan if the screen closes within 1000 ms.
        handler.postDelayed(new Runnable(){
            public void run() {
                BleManage.getInstance().getMyBleScannerDriver().scan("GCS", ScanNameType.START);//搜索GCS设备
            } }, 1000);

        LogUtils.e("macGet到的" + mMac);
        LogUtils.e("nameGet到的" + mName);
        LogUtils.e("idGet到的" + mId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed scan is dropped with the screen.
        handler.removeCallbacksAndMessages(null);
        BleManage.getInstance().getMyBleScannerDriver().stop();
        BleManage.getInstance().getMyBleScannerDriver().removeBleScannerLister(this);
        App.getBleDriver().removeBleStateListener(this);

        NotifyUtil.removeListenter(this);
        App.getBleDriver().removeBleDataListener(this);

        // Unlike the reset screen, the connection is dropped here in onDestroy and not in finish.
        App.getBleDriver().disConnect(false);
        sendBroadcast(new Intent("com.selviro.ble.RECONNECT_SCANNER_STATE_CHANGLE"));
        BleConstans.isOpenReconnectScanner=true;
        LogUtils.e("    blue   Ondestroy已执行 Ondestroy已执行 Ondestroy已执行 Ondestroy已执行");
    }


    @Override
    public void scan(BlueDevice device) {
        LogUtils.e("BBBBBBBBBB", "scan: " + device.getDevice().getAddress());
        // The reported address is lower-cased and compared exactly, so mMac must be lower case.
        // For example, a device at "AA:BB:CC:DD:EE:FF" matches an extra of "aa:bb:cc:dd:ee:ff" but
        // not one of "AA:BB:CC:DD:EE:FF".
        if (device.getDevice().getAddress().toLowerCase().equals(mMac) ) {
            // The scan is stopped before connecting, so later scan results do not trigger another
            // connect.
            BleManage.getInstance().getMyBleScannerDriver().stop();


            passKey=mPwd;
            prePassKey=mPwd;


            App.getBleDriver().connect(mMac, device.getDevice(), false);
        }


    }

    @Override
    public void scanState(BleScannerState state) {
        LogUtils.e("扫描的状态："+state.toString());
    }

    @Override
    public void state(byte state, byte voltage) {

    }

    @Override
    public void read(String mac, String uuid, byte[] data) {

    }

    @Override
    public void onNotifySuccess(String mac) {
        LogUtils.e("拿到了发送mac"+mac);
        // If the first write reports false, the same bond is written one more time.
        if(!NotifyOrWriteUtil.write(IssuedData.bond(passKey))){
            NotifyOrWriteUtil.write(IssuedData.bond(passKey));
        }



    }

    @Override
    public void setMakeSurePassKey() {


        // The name is passed both as an int and as a string. A name that is not numeric makes
        // parseInt throw NumberFormatException.
        mPresenter.getUpdateRoom(mId,Integer.parseInt(mName),mName,mMac);
    }

    @Override
    public void setUpdateRoom() {
        // Last step of the flow. The connection is dropped before the result is set and the screen
        // closes.
        toast(getResources().getString(R.string.setnewlockpwdsuccess));
        App.getBleDriver().disConnect(false);
        setResult(4723);
        finish();
    }

    @Override
    public void notify(String mac, String uuid, byte[] data) {
        LogUtils.e("拿到了返回byte"+ BleUtils.toHexString(data));
        LogUtils.e("拿到了发送mac2"+mac);

        // Only bond replies, CMD_BOND in byte 2, are handled. Byte 3 is 0x00 on success and 0x01
        // on failure.
        if(IssuedData.CMD_BOND==data[2])
        {
            if(data[3]==0x00)
            {
                LogUtils.e("makesureroomId"+mId);
                LogUtils.e("makesuremMac"+mMac);
                // The key confirmation goes to the server while findDevice is written to the lock.
                mPresenter.getMakeSurePassKey(mMac,mId,passKey);
                NotifyOrWriteUtil.write(IssuedData.findDevice());

                count=0;
            }else if(0x01==data[3]) {
                // A failed bond ends the screen with no retry, and onDestroy disconnects once
                // more.
                toast(getResources().getString(R.string.equipmenterror));

                App.getBleDriver().disConnect(false);
                finish();
            }


        }
    }

    @Override
    public void deviceStateChange(String mac, DeviceState state) {

    }


    @Override
    public void reConnected(String mac) {
    }
    @Override
    public void deleteSuccess(boolean state) {

    }
}
