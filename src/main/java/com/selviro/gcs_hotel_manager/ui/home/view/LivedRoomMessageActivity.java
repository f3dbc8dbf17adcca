/*
 * Shows the stay details of one room. init reads the room id from the launching intent's "value"
 * extra and asks the presenter for the record. setMessage fills in the guest's name, phone,
 * check-in and check-out times. Other occupants go into a list that setMessage makes visible when
 * there are any. Tapping the extraname text toggles that list between shown and hidden.
 */
package com.selviro.gcs_hotel_manager.ui.home.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.adapter.OtherLivedPeopleAdapter;
import com.selviro.gcs_hotel_manager.base.BaseActivity;
import com.selviro.gcs_hotel_manager.bean.OtherLivedPersonBean;
import com.selviro.gcs_hotel_manager.ui.home.contract.ILivedRoomMessageContract;
import com.selviro.gcs_hotel_manager.ui.home.model.LivedRoomMessageDto;
import com.selviro.gcs_hotel_manager.ui.home.presenter.LivedRoomMessagePresenter;
import com.selviro.gcs_hotel_manager.util.RecyclerViewUtil;
import com.selviro.gcs_hotel_manager.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class LivedRoomMessageActivity extends BaseActivity<LivedRoomMessagePresenter> implements ILivedRoomMessageContract.View {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.extraname)
    TextView extraname;


    @BindView(R.id.timestart)
    TextView timestart;
    @BindView(R.id.timeend)
    TextView timeend;
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Stays null when the activity has no intent, and is then still sent to the presenter.
     */
    String roomId;
    OtherLivedPeopleAdapter adapter;
    List<OtherLivedPersonBean> list;

    @Override
    protected LivedRoomMessagePresenter createPresenter() {
        return new LivedRoomMessagePresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_living_information;
    }

    @Override
    protected void init() {
        title.setTitle(getResources().getString(R.string.livingimformation));
        title.setBottomGone();
        Intent intent = getIntent();
        // The adapter is created before any data arrives; setMessage later gives it a fresh list
        // through setList.
        adapter=new OtherLivedPeopleAdapter(LivedRoomMessageActivity.this,list);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(RecyclerViewUtil.getDividerItemDecoration(LivedRoomMessageActivity.this));
        recycler.setAdapter(adapter);
        if (intent != null) {
            roomId = intent.getStringExtra("value");
        }
        mPresenter.getMessage(roomId);
    }

    @Override
    public void setMessage(LivedRoomMessageDto dto) {
        name.setText(dto.getRegName());
        phone.setText(dto.getRegMobile());
        timestart.setText(dto.getCheckInTime());
        timeend.setText(dto.getCheckOutTime());
        // A null or empty occupant list shows the none1 text in extraname; otherwise each entry's
        // name and contact number become one row and the list is shown.
        if (dto.getOoiList() != null) {
            int size = dto.getOoiList().size();
            if (size == 0) {
                extraname.setText(getResources().getString(R.string.none1));
            } else {
                list=new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    list.add(new OtherLivedPersonBean(dto.getOoiList().get(i).getAbi().getName(), dto.getOoiList().get(i).getAbi().getContactNumber()));

                }
                recycler.setVisibility(View.VISIBLE);
                adapter.setList(list);
            }

        } else {

            extraname.setText(getResources().getString(R.string.none1));
        }

    }


    @OnClick(R.id.extraname)
    public void onViewClicked() {
        // Flips between GONE and VISIBLE; INVISIBLE is not GONE, so it becomes GONE.
        recycler.setVisibility(recycler.getVisibility()==View.GONE?View.VISIBLE:View.GONE);
    }
}
