/*
 * Fills a floor-choice list: each PopDto becomes an item_main_choosefloor row whose F1 text is the
 * item's name.
 */
package com.selviro.gcs_hotel_manager.adapter;

import android.app.Activity;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.adapter.CommonRecyclerAdapter;
import com.selviro.gcs_hotel_manager.base.adapter.RecyclerHolder;
import com.selviro.gcs_hotel_manager.ui.home.model.PopDto;

import java.util.List;

public class PopRecyclerAdapter extends CommonRecyclerAdapter<PopDto>
{

    public PopRecyclerAdapter(Activity context, List<PopDto> datas)
    {
        super(context, R.layout.item_main_choosefloor, datas);
    }


    @Override
    public void convert(RecyclerHolder holder, PopDto item, int position)
    {
        // Uses the same layout as PopUnitRecyclerAdapter; only the displayed field differs,
        // getName here.
        holder.setText(R.id.F1,item.getName());
    }


}
