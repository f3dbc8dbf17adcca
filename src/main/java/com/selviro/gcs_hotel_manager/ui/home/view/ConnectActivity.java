/*
 * Lets the user pick a nearby Bluetooth lock, connect to it and bond it with a pass key, then
 * returns the lock's MAC to the calling screen. Scan results are deduplicated by address and
 * passed to the presenter. Its setMac callback fills the list. A tap asks the presenter for the
 * lock's keys, and setLockByMac stores them and starts the connection. Once notifications are set
 * up, onNotifySuccess either sends a bond command or, with no pass key, finishes at once. Bond
 * replies arrive in notify, which confirms a key through the presenter or retries with the
 * previous key. The reconnect scanner flag is off while this screen is open, and onDestroy sets it
 * back.
 */
package com.selviro.gcs_hotel_manager.ui.home.view;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.selviro.gcs_hotel_manager.base.adapter.BaseRecylerAdapter;
import com.selviro.gcs_hotel_manager.ble.BleConstans;
import com.selviro.gcs_hotel_manager.ble.IssuedData;
import com.selviro.gcs_hotel_manager.ble.MyBlueDevice;
import com.selviro.gcs_hotel_manager.ble.NotifyOrWriteUtil;
import com.selviro.gcs_hotel_manager.ble.notify.NotifyListenter;
import com.selviro.gcs_hotel_manager.ble.notify.NotifyUtil;
import com.selviro.gcs_hotel_manager.ui.home.contract.IConnectContract;
import com.selviro.gcs_hotel_manager.ui.home.model.GetLockByMac;
import com.selviro.gcs_hotel_manager.ui.home.model.GetMacPwdDto;
import com.selviro.gcs_hotel_manager.ui.home.presenter.ConnectPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class ConnectActivity extends BaseActivity<ConnectPresenter> implements IConnectContract.View, BleScannerListener, BleStateListener, NotifyListenter, BleDataListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Holds the devices shown; rows come from setMac, and the whole list is redrawn on any link
     * state change.
     */
    ConnectAdapter mAdapter;
    /**
     * Key sent in the bond command; set by setLockByMac and replaced by prePassKey after a
     * rejected bond.
     */
    String passKey;
    /**
     * Fallback key from the same lookup, used when the device rejects passKey.
     */
    String prePassKey;
    /**
     * Address of the tapped device; it is returned to the caller and used for the key confirmation
     * calls.
     */
    String mMac;
    /**
     * Addresses already passed to the presenter, so each device is looked up once per screen.
     */
    Set<String> bleSet = new HashSet<>();
    List<BlueDevice> list;
    Intent intent = new Intent();
    /**
     * Number of rejected bonds since the last success or timeout; 0 on a success means no
     * rejection came first, which decides the key that is confirmed.
     */
    int count = 0;
    Handler handler = new Handler();
    /**
     * Armed on the first rejection; unless a successful bond cancels it within 1.5 s, it
     * disconnects the device.
     */
    Timer timer;

    @Override
    protected ConnectPresenter createPresenter() {
        return new ConnectPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_connect;
    }

    private void refrshData() {
    }

    @Override
    protected void init() {
        list = new ArrayList<>();
        initRecycler();
        // Turns off the reconnect scanner and stops any running scan before this screen's own scan
        // starts.
        BleConstans.isOpenReconnectScanner = false;
        BleManage.getInstance().getMyBleScannerDriver().stop();
        refrshData();
        // The new scan starts one second after the stop above; onDestroy removes this post if the
        // screen closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BleManage.getInstance().getMyBleScannerDriver().scan("GCS", ScanNameType.START);
            }
        }, 1000);
        // Registers for scan results, link state, notify set-up and incoming data; onDestroy
        // removes each of these.
        BleManage.getInstance().getMyBleScannerDriver().addBleScannerLister(this);
        App.getBleDriver().addBleStateListener(this);
        NotifyUtil.addListenter(this);
        App.getBleDriver().addBleDataListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed scan and the retry's timer end with the screen.
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
        BleManage.getInstance().getMyBleScannerDriver().removeBleScannerLister(this);
        App.getBleDriver().removeBleStateListener(this);
        // Stops the scan, then broadcasts the reconnect scanner change and sets the flag back to
        // true, reversing init.
        BleManage.getInstance().getMyBleScannerDriver().stop();
        NotifyUtil.removeListenter(this);
        App.getBleDriver().removeBleDataListener(this);
        sendBroadcast(new Intent("com.selviro.ble.RECONNECT_SCANNER_STATE_CHANGLE"));
        BleConstans.isOpenReconnectScanner = true;
    }


    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        mAdapter = new ConnectAdapter(this);
        recycler.setAdapter(mAdapter);
        // A tap records the device address as mMac and asks the presenter for the lock's keys; the
        // connection starts only when setLockByMac answers.
        mAdapter.setOnItemClickListener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                MyBlueDevice blueDevice = (MyBlueDevice) data;
                String mac = blueDevice.getDevice().getDevice().getAddress();
                mMac = mac;

                mPresenter.getLockByMac(mMac, blueDevice);

                LogUtils.e("mmmmac" + mMac);
                LogUtils.e("position" + position);
            }
        });
    }

    @Override
    public void scanState(BleScannerState bleScannerState) {
        LogUtils.e("扫描的状态：" + bleScannerState.toString());
    }

    @Override
    public void scan(BlueDevice blueDevice) {
        LogUtils.e("BBBBBBBBBB", "scan: " + blueDevice.getDevice().getAddress());
        if (!bleSet.contains(blueDevice.getDevice().getAddress())) {
            bleSet.add(blueDevice.getDevice().getAddress());
            mPresenter.getMac(blueDevice, blueDevice.getDevice().getAddress().toLowerCase());
            LogUtils.e("EEEEEEEEE", "2222222222");

        }

    }

    @Override
    public void deviceStateChange(String mac, DeviceState state) {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNotifySuccess(String macNotify) {
        LogUtils.e("拿到了发送mac" + macNotify);

        if (!"".equals(passKey) && passKey != null) {
            NotifyOrWriteUtil.write(IssuedData.bond(passKey));
        } else {
            Intent intent = new Intent();
            intent.putExtra("bleMac", mMac);
            NotifyOrWriteUtil.write(IssuedData.findDevice());
            setResult(587, intent);
            finish();
        }
    }

    @Override
    public void state(byte state, byte voltage) {

    }

    @Override
    public void setMac(MyBlueDevice blueDevice, HashMap<String, String> macMap) {
        for (String key : macMap.keySet()) {
            blueDevice.setName(macMap.get(key));
            mAdapter.addItem(blueDevice);
        }

    }


    @Override
    public void setMacPwd(GetMacPwdDto dto) {
        String passKey = dto.getPassKey();

        Intent intent = new Intent();
        intent.putExtra("bleMac", mMac);
        if (passKey != null && !passKey.equals("")) {
            intent.putExtra("blePwd", passKey);
        } else {
            intent.putExtra("blePwd", "");
        }

        LogUtils.e("setMacPwd");
        setResult(45, intent);
        finish();
    }

    @Override
    public void setLockByMac(GetLockByMac data, MyBlueDevice blueDevice) {
        passKey = data.getPassKey();
        prePassKey = data.getPrePassKey();
        LogUtils.e("动态设置mMac" + data.getMac());
        App.getBleDriver().connect(blueDevice.getDevice().getDevice().getAddress(), blueDevice.getDevice().getDevice(), false);

    }

    @Override
    public void setMakeSurePassKey() {
        mPresenter.getMacPwd(mMac);
    }

    @Override
    public void deleteSuccess(boolean isOk) {

    }


    @Override
    public void notify(String mac, String uuid, byte[] data) {
        LogUtils.e("拿到了返回byte" + BleUtils.toHexString(data));
        LogUtils.e("拿到了发送mac2" + mac);
        // data must hold at least 4 bytes, or indexing throws. Only bond replies, CMD_BOND in
        // byte 2, are handled. Byte 3 chooses the path: 0 confirms, 1 retries.
        if (IssuedData.CMD_BOND == data[2]) {
            if (data[3] == 0) {
                // A bond that succeeds in time stops the retry's timer.
                if (timer != null) {
                    timer.cancel();
                }
                // Choice of key: equal keys confirm passKey; otherwise a success with count 0
                // confirms passKey, and a success after a rejection (count 1 or more) confirms
                // prePassKey.
                String editRoomId = getIntent().getStringExtra("editRoomId");
                LogUtils.e("makesureroomId" + editRoomId);
                LogUtils.e("makesuremMac" + mMac);
                if (passKey.equals(prePassKey)) {
                    mPresenter.getMakeSurePassKey(mMac, editRoomId, passKey);
                } else {
                    if (count == 0) {
                        mPresenter.getMakeSurePassKey(mMac, editRoomId, passKey);
                    } else {
                        mPresenter.getMakeSurePassKey(mMac, editRoomId, prePassKey);
                    }
                }
                // After confirming, sends the find command and resets count for any later bond.
                NotifyOrWriteUtil.write(IssuedData.findDevice());
                count = 0;
            } else if (1 == data[3]) {
                // Only the first rejection resends the bond with prePassKey; later rejections just
                // count and show the toast.
                if (count == 0) {
                    NotifyOrWriteUtil.write(IssuedData.bond(prePassKey));
                }
                // From here passKey equals prePassKey, so a later success takes the equal-keys
                // branch.
                passKey = prePassKey;
                LogUtils.e(count + "count");
                toast(getResources().getString(R.string.tryagainwithprepasskey));
                count++;
                // The timer is armed once per run of rejections, at count 1; a second rejection
                // doesn't restart it.
                if (count == 1) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();//延迟1.5S后,执行run方法内的任务
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            toast(getResources().getString(R.string.equipmenterror));
                            // When the timer fires, no bond has succeeded in 1.5 s: count is
                            // reset and the link is dropped.
                            count = 0;
                            App.getBleDriver().disConnect(false);
                        }
                    }, 1500L);
                }
            }
        }
    }

    @Override
    public void read(String mac, String uuid, byte[] data) {

    }

    @Override
    public void reConnected(String mac) {

    }
}
