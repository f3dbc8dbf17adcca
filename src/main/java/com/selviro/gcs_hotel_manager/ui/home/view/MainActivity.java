/*
 * Main hotel screen where a user picks a unit and then a floor, sees that floor's rooms in a
 * two-column grid with status counts, and opens actions for each room. It is the view half of an
 * MVP pair: it sends requests through MainPresenter, and the set… methods it overrides from
 * IMainContract.View take the answers. On start getUnit leads to setUnit, which selects the first
 * unit and asks for its floors. setFloor then selects the first floor while count is 0 and
 * requests the room list and counts, which land in setRoomList and setHrsd. uId and fId hold the
 * current selection, shared by the popups, refresh, the add-room button and the results coming
 * back from child screens.
 */
package com.selviro.gcs_hotel_manager.ui.home.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.button.MaterialButton;
import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.adapter.MainPageRecyclerAdapter;
import com.selviro.gcs_hotel_manager.adapter.PopRecyclerAdapter;
import com.selviro.gcs_hotel_manager.adapter.PopUnitRecyclerAdapter;
import com.selviro.gcs_hotel_manager.base.BaseActivity;
import com.selviro.gcs_hotel_manager.base.adapter.CommonRecyclerAdapter;
import com.selviro.gcs_hotel_manager.bean.UpdateRoomBean;
import com.selviro.gcs_hotel_manager.dialog.AddRoomDialog;
import com.selviro.gcs_hotel_manager.dialog.DeleteRoomDialog;
import com.selviro.gcs_hotel_manager.dialog.EditRoomDialog;
import com.selviro.gcs_hotel_manager.dialog.LogoutDialog;
import com.selviro.gcs_hotel_manager.ui.home.contract.IMainContract;
import com.selviro.gcs_hotel_manager.ui.home.model.GetFloorListDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetHoterInfoDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetHrsdDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetRoomByIdDto;
import com.selviro.gcs_hotel_manager.ui.home.model.GetRoomListDto;
import com.selviro.gcs_hotel_manager.ui.home.model.MainRoomRecyclerBean;
import com.selviro.gcs_hotel_manager.ui.home.model.PopDto;
import com.selviro.gcs_hotel_manager.ui.home.model.PopUnitDto;
import com.selviro.gcs_hotel_manager.ui.home.presenter.MainPresenter;
import com.selviro.gcs_hotel_manager.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_manager.util.RecyclerViewUtil;
import com.selviro.gcs_hotel_manager.util.SPUtil;
import com.selviro.gcs_hotel_manager.util.ScreenUtil;
import com.selviro.gcs_hotel_manager.util.StringUtil;
import com.selviro.gcs_hotel_manager.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity supplies the layout, the presenter and the life cycle; ButterKnife binds the views
 * below from activity_main by id.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements IMainContract.View {
    @BindView(R.id.mainlayout)
    LinearLayout mainlayout;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.choose_unit)
    TextView chooseUnit;
    @BindView(R.id.choose_floor)
    TextView chooseFloor;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.btn_addroom)
    MaterialButton btnAddroom;
    @BindView(R.id.floorfloor)
    TextView floorfloor;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.expired)
    TextView expired;
    @BindView(R.id.expired1)
    TextView expired1;
    @BindView(R.id.lived)
    TextView livedroom;
    @BindView(R.id.restroom)
    TextView restroom;
    @BindView(R.id.unbind)
    TextView unbindroom;
    /**
     * Backing list for the room grid; setRoomList replaces it with a new list on each answer and
     * hands that list to the adapter.
     */
    MainPageRecyclerAdapter adapter;
    List<MainRoomRecyclerBean> listMain;
    GetRoomListDto getRoomListDto;
    /**
     * Holds only floor names, rebuilt together with listAll in setFloor; the floor popup is shown
     * from listAll, not from this list.
     */
    List<PopDto> list;
    /**
     * Full floor entries of the current unit, filled by setFloor and shown in the floor popup,
     * which takes each entry's id as fId.
     */
    List<PopDto> listAll;
    /**
     * Unit entries for the unit popup, rebuilt by setUnit; the unit id of the picked entry becomes
     * uId.
     */
    List<PopDto> listUnit;
    /**
     * uId and fId are the unit and floor ids sent with every room-list and count request; fId is
     * "" when no floor is selected, and layer keeps the name last picked in the floor popup.
     */
    public String layer, uId, fId, choosedLayerId, firstFId;
    /**
     * Assigned in setRoomById each time a room is opened for editing; onActivityResult writes lock
     * data into it for result codes 45 and 587 and dismisses it for 4723, so those codes expect a
     * room to have been opened first.
     */
    public EditRoomDialog editRoomDialog;
    LogoutDialog logoutDialog;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // Language 0 shows the expired counter and language 1 shows expired1; setHrsd writes the
        // same text to both, so only the visible one matters. Any other value leaves both at their
        // layout visibility.
        int language = SPUtil.getInstance(MainActivity.this).getSelectLanguage();
        if (language == 0) {
            expired.setVisibility(View.VISIBLE);
            expired1.setVisibility(View.GONE);

        } else if (language == 1) {
            expired1.setVisibility(View.VISIBLE);
            expired.setVisibility(View.GONE);
        }
        logoutDialog = new LogoutDialog(MainActivity.this);
        // Starts the load chain: the unit answer reaches setUnit, which goes on to floors and then
        // rooms.
        mPresenter.getHotelInfo();
        mPresenter.getUnit();
        title.setRightBtnClickable(true);
        title.setRightBtnText(getResources().getString(R.string.exit));
        // Creates the adapter that setRoomList later fills through adapter.setList.
        initRecyc();
        initSwipeRefreshLayout();
        initListener();

        // The right title button, labelled with the exit string, opens the logout dialog built
        // above.
        title.setRightCallback(view -> {
            logoutDialog.show();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * One bean reused by every setRoomById call and handed to each new EditRoomDialog; it starts
     * with empty strings and room number 0.
     */
    UpdateRoomBean upBean = new UpdateRoomBean("", 0, "", "");

    private void initRecyc() {
        listMain = new ArrayList<>();
        adapter = new MainPageRecyclerAdapter(MainActivity.this, listMain);
        // Span count 2: rooms fill the grid two per row, left to right.
        recycler.setLayoutManager(new GridLayoutManager(MainActivity.this, 2));
        recycler.setAdapter(adapter);
    }

    private void initSwipeRefreshLayout() {
        swiperefreshlayout.setProgressBackgroundColorSchemeResource(R.color.bt_bule);
        // Pulling down waits 100 ms, requests the current floor's rooms and counts again through
        // setAddRoom, and stops the spinner right away, before those answers come back.
        swiperefreshlayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setAddRoom();
                    swiperefreshlayout.setRefreshing(false);
                }
            }, 100);

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code, so any child screen that returns one
        // of these codes triggers its branch; 743 reloads rooms and counts through setAddRoom.
        switch (resultCode) {
            case 743:
                setAddRoom();
                break;
            case 45://password回显
                // Fills the open edit dialog with the returned lock mac, lower-cased, and its
                // password; the bleMac extra has to be present because it is lower-cased.
                editRoomDialog.setRoomMac(data.getStringExtra("bleMac").toLowerCase());
                editRoomDialog.setPwd(data.getStringExtra("blePwd"));
                LogUtils.e("success", "成功传递pwd");
                break;
            case 587://newlock回显
                // Here the mac is passed as returned, without lower-casing; the dialog gets new
                // lock flag 1, and its password field is enabled rather than filled.
                editRoomDialog.setRoomMac(data.getStringExtra("bleMac"));
                editRoomDialog.setNewLockFlag(1);

                editRoomDialog.setRoomPwdEnable();
                LogUtils.e("success", "成功传递NewLock的pwd ");
                break;

            case 4723: //关闭编辑框并重新获取房间列表
                // Closes the edit dialog, then reloads the rooms and counts of the current floor.
                editRoomDialog.dismiss();
                setAddRoom();

                break;
        }
    }

    /**
     * 0 means the next setFloor answer selects the first floor and loads its rooms. setFloor
     * raises it to 1 after doing so, and opening the unit popup sets it back to 0 so that a newly
     * picked unit also gets its first floor selected.
     */
    int count=0;
    /**
     * Builds a floor drop-down under chooseFloor from the given entries; picking one makes it the
     * current floor and reloads rooms and counts.
     */
    public void showPopuwindow(final List<PopDto> list) {
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.popwindow_recycler, null);
        RecyclerView recyclerView = view.findViewById(R.id.select);
        PopRecyclerAdapter popRecyclerAdapter = new PopRecyclerAdapter(MainActivity.this, list);
        // Caps the list height: AT_MOST 380 lets the list be shorter than 380 pixels but never
        // taller, so a long floor list scrolls inside the popup.
        LinearLayoutManager manager = new LinearLayoutManager(MainActivity.this) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                int height = 380;   // 传入想要的高度值
                int heihtSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
                super.setMeasuredDimension(childrenBounds, wSpec, heihtSpec);
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(popRecyclerAdapter);
        // dismiss is overridden so that every close that goes through dismiss turns the arrow on
        // chooseFloor back to grey.
        final PopupWindow window = new PopupWindow(mainlayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void dismiss() {
                super.dismiss();
                StringUtil.setImageRight(MainActivity.this, chooseFloor, R.drawable.drop_grey);

            }
        };
        window.setContentView(view);
        window.setFocusable(true);
        // Drops down 5 pixels below chooseFloor, aligned with its left edge.
        window.showAsDropDown(chooseFloor, 0, 5);
        recyclerView.addItemDecoration(RecyclerViewUtil.getDividerItemDecoration(MainActivity.this));
        popRecyclerAdapter.setOnItemClickListener((recyclerView1, itemView, position) -> {
            // uId has to be set before this runs, since equals is called on it. If uId is empty,
            // only the choose-unit message is shown. Otherwise the entry's id becomes fId, rooms
            // and counts are requested, and setAddRoom requests them once more with the same ids.
            if (uId.equals("")){
                toast(getResources().getString(R.string.choseUnitfirst));
            }else {
                fId = list.get(position).getId();
                mPresenter.getRoomList(uId, fId);
                mPresenter.getHrsd(uId, fId);
                chooseFloor.setText(list.get(position).getName());
                // layer is read back from the label that was just set, so it holds the floor name.
                layer = chooseFloor.getText().toString();
                setAddRoom();
            }

            // The popup closes and the arrow is reset in both branches.
            window.dismiss();
            StringUtil.setImageRight(MainActivity.this, chooseFloor, R.drawable.drop_grey);
        });
    }

    /**
     * Unit counterpart of showPopuwindow, anchored under chooseUnit; picking a unit asks for that
     * unit's floors instead of its rooms.
     */
    public void showPopuwindowUnit(final List<PopDto> list) {
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.popwindow_recycler, null);
        RecyclerView recyclerView = view.findViewById(R.id.select);
        PopUnitRecyclerAdapter popUnitRecyclerAdapter = new PopUnitRecyclerAdapter(MainActivity.this, list);
        LinearLayoutManager manager = new LinearLayoutManager(MainActivity.this) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                int height = 380;   // 传入想要的高度值
                int heihtSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
                super.setMeasuredDimension(childrenBounds, wSpec, heihtSpec);
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(popUnitRecyclerAdapter);
        final PopupWindow window = new PopupWindow(mainlayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void dismiss() {
                super.dismiss();
                StringUtil.setImageRight(MainActivity.this, chooseUnit, R.drawable.drop_grey);

            }
        };
        window.setContentView(view);
        window.setFocusable(true);
        window.showAsDropDown(chooseUnit, 0, 5);
        recyclerView.addItemDecoration(RecyclerViewUtil.getDividerItemDecoration(MainActivity.this));
        popUnitRecyclerAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Runs with count at 0, set when the popup was opened, so the floor answer for
                // this unit reaches the first-floor branch of setFloor.
                uId = list.get(position).getUnitId();
                // The old unit's floor is not asked for with the new unit; setFloor picks a floor.
                fId = "";
                chooseUnit.setText(list.get(position).getUnitName());
                //点击单元的时候 刷新楼层
                StringUtil.setImageRight(MainActivity.this, chooseUnit, R.drawable.drop_grey);
                mPresenter.getFloor(uId, "");
                // Runs with fId still "", before the floor answer arrives; the non-null check in
                // setAddRoom lets an empty string through.
                setAddRoom();
                window.dismiss();
            }
        });

    }

    /**
     * One handler for the three clickable bindings, told apart by view id.
     */
    @OnClick({R.id.choose_floor, R.id.choose_unit, R.id.btn_addroom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_floor:
                // The floor popup opens only once a unit is chosen; it is blocked if the unit
                // label still shows the choose-unit text or if uId is empty.
                if (chooseUnit.getText().toString().equals(getResources().getString(R.string.choseUnitfirst)) || uId.equals("")) {
                    toast(getResources().getString(R.string.choseUnitfirst));
                } else {
                    // listAll is shown, not list, because only listAll carries the floor ids.
                    showPopuwindow(listAll);
                    StringUtil.setImageRight(MainActivity.this, chooseFloor, R.drawable.drop_light);
                }
                break;
            case R.id.choose_unit:
                count=0;
                showPopuwindowUnit(listUnit);
                StringUtil.setImageRight(MainActivity.this, chooseUnit, R.drawable.drop_light);
                break;
            case R.id.btn_addroom:
                // Adding a room needs a floor. fId is null before the first floor answer and ""
                // after a unit change or an empty floor list; either one shows the choose-floor
                // message.
                if (fId == null || fId.equals("")) {
                    toast(getResources().getString(R.string.chosefloorfirst));
                } else {

                    // The dialog gets the floor name; its callback hands back a room number, which
                    // is sent with fId before the dialog closes.
                    AddRoomDialog dialog = new AddRoomDialog(this, chooseFloor.getText().toString());
                    dialog.setCallback(new AddRoomDialog.Callback() {
                        @Override
                        public void listener(int roomNo) {
                            mPresenter.getAddRoomReal(fId, roomNo);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    /**
     * 初始化单元
     *
     * @param getUnitDto
     */
    @Override
    public void setUnit(PopUnitDto getUnitDto) {
        // All three lists are recreated on each unit answer, and setFloor clears and fills list
        // and listAll, so setFloor needs this method to have run first.
        listUnit = new ArrayList<>();
        list = new ArrayList<>();
        listAll = new ArrayList<>();
        // With no units nothing is selected, and uId keeps its previous value, which is null on
        // the first load.
        if (getUnitDto.getTotal() == 0) {
            toast(getResources().getString(R.string.nofloor));
            list.clear();

        } else {
            for (int i = 0; i < getUnitDto.getList().size(); i++) {
                listUnit.add(new PopDto(getUnitDto.getList().get(i).getId(), getUnitDto.getList().get(i).getName(), getUnitDto.getList().get(i).getUnitNo(), getUnitDto.getList().get(i).getHotelId()));
            }
            // The first unit is selected by default, its name goes on the label, and its floors
            // are requested.
            uId = getUnitDto.getList().get(0).getId();
            chooseUnit.setText(getUnitDto.getList().get(0).getName());
            mPresenter.getFloor(uId, "");
        }
    }

    @Override
    public void setlogout() {
        // Finishing after starting login means the back button does not return to this screen.
        showActivity(LoginActivity.class);
        finish();
    }

    /**
     * 初始化楼层
     *
     * @param dto
     */
    @Override
    public void setFloor(GetFloorListDto dto) {

        // An empty floor list clears the selection: fId becomes "", which blocks adding rooms, and
        // chooseFloor is disabled and shows the no-floor text.
        if (dto.getTotal() == 0) {
            toast(getResources().getString(R.string.nofloor));
            fId = "";
            chooseFloor.setEnabled(false);
            chooseFloor.setText(getResources().getString(R.string.nofloor));
            list.clear();
        } else {
            list.clear();
            listAll.clear();
            chooseFloor.setEnabled(true);
            // Each floor becomes a full entry in listAll and a name-only entry in list, in answer
            // order.
            for (int i = 0; i < dto.getList().size(); i++) {
                listAll.add(new PopDto(dto.getList().get(i).getName(), dto.getList().get(i).getId(), dto.getList().get(i).getUnitId(), dto.getList().get(i).getHotelId(), dto.getList().get(i).getFloorNo()));
                list.add(new PopDto(dto.getList().get(i).getName()));
            }
        }
        // Only the first answer after count was reset selects a floor; later answers refresh the
        // lists and leave fId and the label alone. Example: after a unit is picked, count is 0; an
        // answer with floors A and B sets fId to A's id, requests A's rooms and counts, and sets
        // count to 1.
        if (count==0) {
            // With no floors, count stays 0, so the next answer for a unit that has floors still
            // selects its first floor.
            if (dto.getTotal() == 0) {
                toast(getResources().getString(R.string.nofloor));
                chooseFloor.setText(getResources().getString(R.string.nofloor));
                list.clear();
            } else {
                fId = dto.getList().get(0).getId();
                mPresenter.getRoomList(uId, fId);
                chooseFloor.setText(dto.getList().get(0).getName());
                mPresenter.getHrsd(uId, fId);//筛选信息
                count++;
            }
        }
    }

    @Override
    public void setAddRoom() {
        // Reloads rooms and counts for the current selection and greys both arrows. Swipe refresh,
        // result codes 743 and 4723, and both popups all use it. Only null ids are refused; an
        // empty fId is passed on.
        if (uId != null && fId != null) {
            mPresenter.getRoomList(uId, fId);
            mPresenter.getHrsd(uId, fId);//筛选信息
            StringUtil.setImageRight(MainActivity.this, chooseFloor, R.drawable.drop_grey);
            StringUtil.setImageRight(MainActivity.this, chooseUnit, R.drawable.drop_grey);
            LogUtils.e("fresh", "刷新了");
        } else {
            showToast(getResources().getString(R.string.choseunitfloor));
            toast("ddddd");
        }
    }

    @Override
    public void setAddRoomReal() {
        // Same reload as setAddRoom, followed by the add-room success message.
        if (uId != null && fId != null) {
            mPresenter.getRoomList(uId, fId);
            mPresenter.getHrsd(uId, fId);//筛选信息
            StringUtil.setImageRight(MainActivity.this, chooseFloor, R.drawable.drop_grey);
            StringUtil.setImageRight(MainActivity.this, chooseUnit, R.drawable.drop_grey);
            LogUtils.e("走了realreal");
            showToast(getResources().getString(R.string.addroomsuccess));
        } else {
            showToast(getResources().getString(R.string.choseunitfloor));
        }
    }

    /**
     * 初始化房间列表
     *
     * @param getRoomListDto
     */
    @Override
    public void setRoomList(GetRoomListDto getRoomListDto) {
        // A new list is built for each answer and handed to the adapter, so the earlier list
        // object is left unchanged.
        listMain = new ArrayList<>();
        listMain.clear();
        // A total of 0 empties the grid and leaves the tap listeners as they were.
        if (getRoomListDto.getTotal() == 0) {
            adapter.setList(listMain);
        } else {
            if (!StringUtil.isListNull(getRoomListDto.getList())) {
                for (int i = 0; i < getRoomListDto.getList().size(); i++) {
                    // Each row takes the room number, the rs value and the room id read from hrd.
                    listMain.add(new MainRoomRecyclerBean(getRoomListDto.getList().get(i).getRoomNo(), getRoomListDto.getList().get(i).getRs(), getRoomListDto.getList().get(i).getHrd().getRoomId()));
                }
                adapter.setList(listMain);
                // Four tap listeners are registered again on every non-empty answer, one for each
                // kind of tile the adapter reports. Each opens a small menu anchored on the tapped
                // tile, and only this first menu offers reset, edit and delete together.
                adapter.setListener((itemView, position, roomId) -> {
                    View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.popwindow_restroom_setting, null);
                    final PopupWindow window = new PopupWindow(mainlayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                        @Override
                        public void dismiss() {
                            super.dismiss();
                        }
                    };
                    window.setContentView(view);
                    window.setFocusable(true);

                    //判断是否超出屏幕底部
                    int heights = ScreenUtil.getScreenHeight(MainActivity.this);
                    int[] locations = new int[2];
                    itemView.getLocationInWindow(locations);
                    LogUtils.d("TAG", "点击的item的高度:" + itemView.getHeight() + "x值:" + locations[0] + "y值" + locations[1]);
                    // If less than 80 dp lies between the tile's top and the screen bottom, the
                    // menu is lifted above the tile by its height plus 80 dp. Example: screen 1920
                    // px, tile top at 1800 px, density 3 so 80 dp is 240 px; 120 < 240, so the y
                    // offset is -tileHeight - 240.
                    if (heights - locations[1] < ScreenUtil.dip2px(MainActivity.this, 80)) {
                        window.showAsDropDown(itemView, 0, -itemView.getHeight() - ScreenUtil.dip2px(MainActivity.this, 80));
                    } else {
                        window.showAsDropDown(itemView, 0, 0);
                    }
                    //重置
                    view.findViewById(R.id.reset).setOnClickListener(view1 -> {
                        mPresenter.getResetPassKey(roomId);
                        window.dismiss();
                    });
                    //编辑
                    view.findViewById(R.id.edit).setOnClickListener(view12 -> {
                        mPresenter.getRoomById(roomId);
                        window.dismiss();

                    });
                    view.findViewById(R.id.delete).setOnClickListener(view12 -> {
                        // DeleteRoomDialog gets the room id; the menu closes while the dialog
                        // stays open.
                        DeleteRoomDialog dialog = new DeleteRoomDialog(MainActivity.this, roomId);
                        dialog.show();
                        window.dismiss();
                    });
                });
                // Menu for tiles reported through the null listener: edit and delete only, no
                // reset.
                adapter.setListenerNull((itemView, position, roomId) -> {
                    View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.item_unbindroom_setting, null);
                    final PopupWindow window = new PopupWindow(mainlayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                        @Override
                        public void dismiss() {
                            super.dismiss();
                        }
                    };
                    window.setContentView(view);
                    window.setFocusable(true);
                    //判断是否超出屏幕底部
                    int height = ScreenUtil.getScreenHeight(MainActivity.this);
                    int[] location = new int[2];
                    itemView.getLocationInWindow(location);
                    LogUtils.d("TAG", "点击的item的高度:" + itemView.getHeight() + "x值:" + location[0] + "y值" + location[1]);
                    // Same bottom-edge rule as the first menu: the menu is lifted above the tile
                    // when under 80 dp remains below it.
                    if (height - location[1] < ScreenUtil.dip2px(MainActivity.this, 80)) {
                        window.showAsDropDown(itemView, 0, -itemView.getHeight() - ScreenUtil.dip2px(MainActivity.this, 80));
                    } else {
                        window.showAsDropDown(itemView, 0, 0);
                    }
                    //编辑
                    view.findViewById(R.id.edit).setOnClickListener(view12 -> {
                        mPresenter.getRoomById(roomId);
                        window.dismiss();
                    });
                    view.findViewById(R.id.delete).setOnClickListener(view12 -> {

                        DeleteRoomDialog dialog = new DeleteRoomDialog(MainActivity.this, roomId);
                        dialog.show();
                        window.dismiss();
                    });

                });
                // Menu for lived tiles: reset and delete, with no edit.
                adapter.setListenerLived((itemView, position, roomId) -> {
                    View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.item_livedroom_setting, null);
                    PopupWindow window = new PopupWindow(mainlayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                        @Override
                        public void dismiss() {
                            super.dismiss();
                        }
                    };
                    window.setContentView(view);
                    window.setFocusable(true);
                    //判断是否超出屏幕底部
                    int height = ScreenUtil.getScreenHeight(MainActivity.this);
                    int[] location = new int[2];
                    itemView.getLocationInWindow(location);
                    LogUtils.d("TAG", "点击的item的高度:" + itemView.getHeight() + "x值:" + location[0] + "y值" + location[1]);
                    if (height - location[1] < ScreenUtil.dip2px(MainActivity.this, 80)) {
                        window.showAsDropDown(itemView, 0, -itemView.getHeight() - ScreenUtil.dip2px(MainActivity.this, 80));
                    } else {
                        window.showAsDropDown(itemView, 0, 0);
                    }
                    //重置
                    view.findViewById(R.id.reset).setOnClickListener(view1 -> {
                        mPresenter.getResetPassKey(roomId);
                        window.dismiss();
                    });
                    view.findViewById(R.id.delete).setOnClickListener(view12 -> {
                        DeleteRoomDialog dialog = new DeleteRoomDialog(MainActivity.this, roomId);
                        dialog.show();
                        window.dismiss();
                    });
                });
                // Expired tiles reuse the lived-room menu layout with its reset and delete
                // actions.
                adapter.setListenerExpired((itemView, position, roomId) -> {
                    View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.item_livedroom_setting, null);
                    PopupWindow window = new PopupWindow(mainlayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                        @Override
                        public void dismiss() {
                            super.dismiss();
                        }
                    };
                    window.setContentView(view);
                    window.setFocusable(true);
                    //判断是否超出屏幕底部
                    int height = ScreenUtil.getScreenHeight(MainActivity.this);
                    int[] location = new int[2];
                    itemView.getLocationInWindow(location);
                    LogUtils.d("TAG", "点击的item的高度:" + itemView.getHeight() + "x值:" + location[0] + "y值" + location[1]);
                    if (height - location[1] < ScreenUtil.dip2px(MainActivity.this, 80)) {
                        window.showAsDropDown(itemView, 0, -itemView.getHeight() - ScreenUtil.dip2px(MainActivity.this, 80));
                    } else {
                        window.showAsDropDown(itemView, 0, 0);
                    }
                    //重置
                    view.findViewById(R.id.reset).setOnClickListener(view1 -> {
                        mPresenter.getResetPassKey(roomId);
                        window.dismiss();
                    });
                    //删除
                    view.findViewById(R.id.delete).setOnClickListener(view12 -> {
                        DeleteRoomDialog dialog = new DeleteRoomDialog(MainActivity.this, roomId);
                        dialog.show();
                        window.dismiss();
                    });
                });

                //房间信息
                adapter.setListenerItem((position, roomId) -> showActivity(LivedRoomMessageActivity.class, roomId));
            }

        }

    }

    @Override
    public void setHrsd(GetHrsdDto getHrsdDto) {
        int checkinCount = getHrsdDto.getCheckin_count();
        int idleCount = getHrsdDto.getIdle_count();
        int udlCount = getHrsdDto.getUdl_count();
        int expiredCount = getHrsdDto.getExpired_count();
        // Each counter shows the number, a space and its label; expired and expired1 get the same
        // text, and init keeps only one of them visible.
        livedroom.setText(checkinCount + " " + getString(R.string.haslived));
        restroom.setText(idleCount + " " + getString(R.string.empty));
        unbindroom.setText(udlCount + " " + getString(R.string.notbind));
        expired.setText(expiredCount + " " + getString(R.string.expired));
        expired1.setText(expiredCount + " " + getString(R.string.expired));
    }

    @Override
    public void setHotelInfo(GetHoterInfoDto dto) {
        title.setTitle(dto.getName());
        title.gone();
    }

    /**
     * upBean is one shared instance, so every field is overwritten; a null mac and a null or
     * empty name or password become "".
     */
    @Override
    public void setRoomById(GetRoomByIdDto dto) {
        if (dto.getHbdl().getMac() != null) {
            if (!dto.getHbdl().getMac().equals("")) {
                upBean.setMac(dto.getHbdl().getMac());
            } else {
                upBean.setMac("");
            }
        } else {
            upBean.setMac("");
        }
        if (dto.getHbdl().getPassKey() != null && !dto.getHbdl().getPassKey().equals("")) {
            upBean.setPassword(dto.getHbdl().getPassKey());
        } else {
            upBean.setPassword("");
        }
        if (dto.getName() != null && !dto.getName().equals("")) {
            upBean.setRoomName(dto.getName());
        } else {
            upBean.setRoomName("");
        }
        upBean.setRoomNo(dto.getRoomNo());
        upBean.setRoomId(dto.getId());
        // Kept in the field so that onActivityResult can fill or close this dialog when a child
        // screen returns.
        editRoomDialog = new EditRoomDialog(MainActivity.this, upBean);
        editRoomDialog.show();
    }


    @Override
    public void setResetPassKey(GetRoomByIdDto dto) {
        // An empty mac shows the lock error message instead of opening the reset screen.
        if (!dto.getHbdl().getMac().equals("")) {
            // Started for a result, so that its 743 reaches onActivityResult.
            startActivityForResult(new Intent(this, ResetPassKeyActivity.class).putExtra("value", dto.getHbdl().getMac()), 743);
        } else {
            toast(getResources().getString(R.string.lockerror));
        }
    }

    private void initListener() {

    }
}
