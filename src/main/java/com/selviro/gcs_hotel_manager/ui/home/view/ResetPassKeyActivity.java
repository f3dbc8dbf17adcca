/*
 * Resets a lock's pass key over BLE. It scans for "GCS" devices and lists the one whose address
 * matches the MAC from the "value" extra. A tap fetches the lock's stored keys through the
 * presenter and then connects. Once notifications are ready it bonds with the stored key, or, when
 * that key is empty, asks for a new one. notify() advances the flow on each bond or delete-bond
 * reply, using countReset and count. The presenter callbacks chain the server steps to device
 * writes: confirm the old key, collect the new key, delete the bond, update the lock, bond with
 * the new key and confirm the reset.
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
import com.selviro.gcs_hotel_manager.dialog.ResetNullDialog;
import com.selviro.gcs_hotel_manager.dialog.ResetPassKeyDialog;
import com.selviro.gcs_hotel_manager.ui.home.contract.IResetPassKeyContract;
import com.selviro.gcs_hotel_manager.ui.home.model.GetLockByMac;
import com.selviro.gcs_hotel_manager.ui.home.model.GetMacPwdDto;
import com.selviro.gcs_hotel_manager.ui.home.presenter.ResetPassKeyPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class ResetPassKeyActivity extends BaseActivity<ResetPassKeyPresenter> implements IResetPassKeyContract.View, BleScannerListener, BleStateListener, NotifyListenter, BleDataListener {


    /**
     * mMac comes from the intent. oldPassKey, oldPrePassKey and roomId come from the server's lock
     * record in setLockByMac. newPassKey is whatever a dialog last submitted.
     */
    String mMac,oldPassKey,oldPrePassKey,newPassKey,roomId=null;
    ResetPassKeyDialog resetPassKeyDialog;
    ResetNullDialog resetNullDialog;
    List<BlueDevice> list;
    ConnectAdapter mAdapter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Holds addresses already handed to the presenter, so each matching device is looked up only
     * once while the screen lives.
     */
    Set<String> bleSet = new HashSet<>();
    /**
     * count tracks bond failures: 0 means prePassKey has not been tried yet, and 1 means the retry
     * was sent and the disconnect timer is armed.
     */
    int count =0;
    /**
     * countReset picks what a successful bond means: 0 is the old key's bond, which leads to
     * confirming it, and 1 is the new key's bond, which leads to confirming the reset.
     */
    int countReset =0;
    Handler handler = new Handler();
    /**
     * Set only after a failed bond. It disconnects 1500 ms later unless a successful bond or
     * onDestroy cancels it first.
     */
    Timer timer;
    @Override
    protected ResetPassKeyPresenter createPresenter() {
        return new ResetPassKeyPresenter(this);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_connect;
    }

    @Override
    protected void init() {
        list=new ArrayList<>();
        Intent intent=getIntent();
        // scan() upper-cases this value on every result, so the extra is expected to be present.
        mMac=intent.getStringExtra("value");
        LogUtils.e("获取"+mMac);
        initRecycler();


        // Stays false until onDestroy sets it back to true.
        BleConstans.isOpenReconnectScanner=false;
        // Any running scan is stopped first. The new "GCS" scan starts only after 1000 ms, and by
        // then the listeners below are registered.
        BleManage.getInstance().getMyBleScannerDriver().stop();
        refrshData();
        handler.postDelayed(new Runnable(){
            public void run() {
                BleManage.getInstance().getMyBleScannerDriver().scan("GCS", ScanNameType.START);//搜索GCS设备
            } }, 1000);
        BleManage.getInstance().getMyBleScannerDriver().addBleScannerLister(this);
        BleManage.getInstance().getMySingleDriver().addBleStateListener(this);
        NotifyUtil.addListenter(this);
        App.getBleDriver().addBleDataListener(this);


    }

    private void refrshData() {



    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        mAdapter = new ConnectAdapter(this);
        recycler.setAdapter(mAdapter);
        // A tap asks the presenter for the lock record of mMac. The answer comes back in
        // setLockByMac together with the same device.
        mAdapter.setOnItemClickListener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                MyBlueDevice myBlueDevice=(MyBlueDevice)item;
                mPresenter.getLockByMac(mMac,myBlueDevice);
                LogUtils.e("mmmmac"+mMac);
                LogUtils.e("position"+position);


            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed scan and the retry's timer end with the screen.
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
        }
        // Listeners are removed so that scan, state and notify callbacks no longer reach the
        // finished screen.
        BleManage.getInstance().getMyBleScannerDriver().removeBleScannerLister(this);
        BleManage.getInstance().getMySingleDriver().removeBleStateListener(this);
        BleManage.getInstance().getMyBleScannerDriver().stop();

        NotifyUtil.removeListenter(this);
        App.getBleDriver().removeBleDataListener(this);
        // Broadcasts the reconnect-scanner state change and re-enables the flag that init cleared.
        sendBroadcast(new Intent("com.selviro.ble.RECONNECT_SCANNER_STATE_CHANGLE"));
        BleConstans.isOpenReconnectScanner=true;
    }


    @Override
    public void scanState(BleScannerState state) {
        LogUtils.e("扫描的状态："+state.toString());
    }

    @Override
    public void scan(BlueDevice device) {
        LogUtils.e("BBBBBBBBBB","scan: "+device.getDevice().getAddress());
        // Android reports addresses in upper case, so mMac is upper-cased to compare. For example,
        // an extra of "aa:bb:cc:dd:ee:ff" matches a device at "AA:BB:CC:DD:EE:FF", and the
        // presenter receives the lower-case form.
        if(device.getDevice().getAddress().equals(mMac.toUpperCase())&&!bleSet.contains(device.getDevice().getAddress())){


            mPresenter.getMac(device,device.getDevice().getAddress().toLowerCase());
            // Recorded only after the lookup has started, so later results for the same address
            // are ignored.
            bleSet.add(device.getDevice().getAddress());

            LogUtils.e("EEEEEEEEE","2222222222");

        }
    }

    @Override
    public void deviceStateChange(String mac, DeviceState state) {
        // Redraws the list so it shows the connection state of the devices.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMac(MyBlueDevice device,HashMap<String,String> map) {
        // The device is added once for each map entry, and that entry's value is set as its name.
        // An empty map adds nothing.
        for (String key : map.keySet()) {
            device.setName(map.get(key));
            mAdapter.addItem(device);
        }
    }

    @Override
    public void deleteSuccess(boolean state) {

    }

    @Override
    public void setLockByMac(GetLockByMac lock,MyBlueDevice device) {
        // The keys and roomId are stored before connecting, because onNotifySuccess and notify
        // read them once the link is up.
        oldPassKey=lock.getPassKey();
        oldPrePassKey=lock.getPrePassKey();

        roomId=lock.getRoomId();
        LogUtils.e("动态设置旧mMac"+lock.getMac());
        LogUtils.e("动态设置roomId",roomId);
        App.getBleDriver().connect(device.getDevice().getDevice().getAddress(), device.getDevice().getDevice(), false);

    }

    @Override
    public void onNotifySuccess(String mac) {
        LogUtils.e("拿到了发送mac"+mac);
        // Both dialogs are rebuilt on every notification setup. Each dialog keeps the submitted
        // key as newPassKey and writes a bond with it.
        resetPassKeyDialog=new ResetPassKeyDialog(this);
        resetNullDialog=new ResetNullDialog(this);



        resetPassKeyDialog.setClickCallBack(pass -> {
            newPassKey=pass;
            NotifyOrWriteUtil.write(IssuedData.bond(pass));
        });
        resetNullDialog.setClickCallBack(pass -> {
            newPassKey=pass;
            NotifyOrWriteUtil.write(IssuedData.bond(pass));

        });


        // With a stored key, the bond reply arrives in notify while countReset is 0.
        if(oldPassKey!=null&&!oldPassKey.equals("")){


            NotifyOrWriteUtil.write(IssuedData.bond(oldPassKey));
        }else{


            // With no stored key, both counters jump to 1. The next successful bond therefore
            // confirms the reset directly, and a failed bond arms the timer instead of retrying
            // with prePassKey.
            NotifyOrWriteUtil.write(IssuedData.findDevice());
            LogUtils.e("后台get的密码为空时出现的dialog");
            countReset=1;
            count=1;
            resetNullDialog.show();
        }

    }

    @Override
    public void setMakeSurePassKey() {
        // Runs after the server accepts the old key. The MAC password result arrives in setMacPwd.
        mPresenter.getMacPwd(mMac);
    }

    @Override
    public void setMacPwd(GetMacPwdDto dto) {
        // The submitted key is kept in newPassKey and deleteBond is written. Its reply arrives in
        // notify with byte 2 equal to CMD_DELETE_BOND.
        resetPassKeyDialog=new ResetPassKeyDialog(this);
        resetPassKeyDialog.setClickCallBack(pass -> {
            newPassKey=pass;

            NotifyOrWriteUtil.write(IssuedData.deleteBond());
        });
        resetPassKeyDialog.show();
    }

    @Override
    public void setResetMakeSurePk() {
        // Last step of the flow. finish() also drops the BLE connection.
        toast(getResources().getString(R.string.resetingsucceed));
        setResult(743);
        finish();
    }

    @Override
    public void reConnected(String mac) {
    }

    @Override
    public void setUpdateLock() {


        LogUtils.e("成成成updatelock");


        // The server has already stored newPassKey. An empty key ends the flow here by
        // disconnecting and confirming the reset. Any other key is bonded first, and that bond's
        // success, with countReset at 1, confirms the reset in notify.
        if(newPassKey.equals("")){
            App.getBleDriver().disConnect(false);

            mPresenter.getResetMakeSurePk(mMac,roomId,newPassKey);
        }else{

            NotifyOrWriteUtil.write(IssuedData.bond(newPassKey));
        }

    }

    @Override
    public void state(byte state, byte voltage) {

    }

    @Override
    public void read(String mac, String uuid, byte[] data) {

    }

    @Override
    public void notify(String mac, String uuid, byte[] data) {




        // Byte 2 of each reply holds the command and byte 3 holds the status.
        LogUtils.e("拿到了返回byte"+ BleUtils.toHexString(data));
        LogUtils.e("拿到了发送mac2"+mac);

        if(IssuedData.CMD_BOND==data[2])
        {

            if(data[3]==0x00)
            {
                // A bond that succeeds in time stops the retry's timer.
                if (timer != null) {
                    timer.cancel();
                }
                // The old key bonded. countReset moves to 1 so the next successful bond is treated
                // as the new key. After a prePassKey retry, oldPassKey equals oldPrePassKey, so
                // the first branch runs.
                if(countReset==0){

                    NotifyOrWriteUtil.write(IssuedData.findDevice());
                    countReset++;
                    LogUtils.e("makesureroomId"+roomId);
                    LogUtils.e("makesuremMac"+mMac);
                    if(oldPassKey.equals(oldPrePassKey)){
                        mPresenter.getMakeSurePassKey(mMac,roomId,oldPassKey);

                    }else{
                        mPresenter.getMakeSurePassKey(mMac,roomId,oldPrePassKey);
                    }

                }else if(countReset==1){
                    // The new key bonded. The reset is confirmed with the server and countReset
                    // returns to 0.
                    mPresenter.getResetMakeSurePk(mMac,roomId,newPassKey);
                    LogUtils.e("进入了countReset=1的绑定");

                    countReset=0;
                }



            }else if(0x01==data[3]) {
                // On the first failure, retry with prePassKey and adopt it as oldPassKey. count
                // then becomes 1, so the check below also runs in this same call and schedules the
                // disconnect after 1500 ms, unless a bond succeeds before. A later failure
                // replaces that timer.
                if(count==0){
                    NotifyOrWriteUtil.write(IssuedData.bond(oldPrePassKey));
                    oldPassKey=oldPrePassKey;
                    LogUtils.e(count+"count");
                    toast(getResources().getString(R.string.tryagainwithprepasskey));
                    count=count+1;

                }

                if(count==1) {

                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            toast(getResources().getString(R.string.tryaginplz));
                            count=0;
                            App.getBleDriver().disConnect(false);

                        }
                    }, 1500);
                }
            }


        }
        if(IssuedData.CMD_DELETE_BOND==data[2])
        {
            if(data[3]==0x00)
            {
                // When byte 2 is CMD_DELETE_BOND and byte 3 is 0x00, newPassKey is sent to the
                // server for this room and MAC.
                mPresenter.getUpdateLock(roomId,mMac,newPassKey);
            }else if(0x01==data[3]) {
                // Both counters go back to 0, so a later bond reply is treated as the old-key
                // stage, and a later bond failure retries with prePassKey again.
                toast(getResources().getString(R.string.tryaginplz));
                resetPassKeyDialog.dismiss();
                countReset=0;
                count=0;
            }


        }

    }

    @Override
    public void finish() {
        super.finish();


        // Every exit from this screen also drops the BLE connection, including the one after a
        // successful reset.
        App.getBleDriver().disConnect(false);
    }
}
