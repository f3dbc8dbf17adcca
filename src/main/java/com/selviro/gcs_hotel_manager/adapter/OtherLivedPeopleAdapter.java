/*
 * Lists people, one item_otherlivedpeople row per OtherLivedPersonBean, showing each entry's name
 * and phone.
 */
package com.selviro.gcs_hotel_manager.adapter;

import android.app.Activity;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.adapter.CommonRecyclerAdapter;
import com.selviro.gcs_hotel_manager.base.adapter.RecyclerHolder;
import com.selviro.gcs_hotel_manager.bean.OtherLivedPersonBean;

import java.util.List;

public class OtherLivedPeopleAdapter extends CommonRecyclerAdapter<OtherLivedPersonBean> {


    public OtherLivedPeopleAdapter(Activity context, List<OtherLivedPersonBean> datas) {
        super(context, R.layout.item_otherlivedpeople, datas);
    }

    @Override
    public void convert(RecyclerHolder holder, OtherLivedPersonBean item, int position) {
        holder.setText(R.id.name,item.getName());
        holder.setText(R.id.phone,item.getPhone());
    }
}
