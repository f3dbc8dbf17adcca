/*
 * Builds a vertical DividerItemDecoration for RecyclerView lists, with the shape_item_decoration
 * drawable as its divider.
 */
package com.selviro.gcs_hotel_manager.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.helper.ResHelper;

public class RecyclerViewUtil {
    /**
     * 获得分隔线
     * @param activity
     */
    public static DividerItemDecoration getDividerItemDecoration(Activity activity){
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,
            DividerItemDecoration.VERTICAL);
        // The drawable comes through ResHelper rather than from the activity; setDrawable replaces
        // the decoration's default divider.
        Drawable decorationDrawable = ResHelper.getDrawable(R.drawable.shape_item_decoration);
        dividerItemDecoration.setDrawable(decorationDrawable);
        return dividerItemDecoration;
    }
}
