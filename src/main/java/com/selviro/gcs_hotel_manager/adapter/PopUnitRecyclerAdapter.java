/*
 * Lists PopDto entries in the item_main_choosefloor row layout, showing each entry's unit name.
 */
package com.selviro.gcs_hotel_manager.adapter;

import android.app.Activity;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.adapter.CommonRecyclerAdapter;
import com.selviro.gcs_hotel_manager.base.adapter.RecyclerHolder;
import com.selviro.gcs_hotel_manager.ui.home.model.PopDto;

import java.util.List;

public class PopUnitRecyclerAdapter extends CommonRecyclerAdapter<PopDto> {
    public PopUnitRecyclerAdapter(Activity context, List<PopDto> datas) {
        super(context, R.layout.item_main_choosefloor, datas);
    }

    @Override
    public void convert(RecyclerHolder holder, PopDto item, int position) {
        // Uses getUnitName where PopRecyclerAdapter uses getName, so one PopDto type serves both
        // lists.
        holder.setText(R.id.F1,item.getUnitName());
    }
}
