/*
 * Wraps one RecyclerView row and caches its child views by id in a SparseArray, so each id is
 * looked up in the row at most once while it resolves to a view. The setters fetch a view through
 * getView, apply a value and return this, so calls can be chained in a single bind.
 */
package com.selviro.gcs_hotel_manager.base.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;
    private Context context;

    private RecyclerHolder(Context application, View itemView) {
        super(itemView);
        context = application;
        views = new SparseArray<View>();

    }

    public static RecyclerHolder getRecyclerHolder(Context context, View itemView) {
        return new RecyclerHolder(context, itemView);
    }

    public SparseArray<View> getViews() {
        return views;
    }


    /**
     * The first call for an id runs findViewById and stores the result; later calls return the
     * stored view. The cast is unchecked, so a wrong target type fails only when the caller
     * assigns the result. A null lookup is also stored, and is searched for again on the next
     * call.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (null == view) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }

        return (T) view;
    }


    public RecyclerHolder setText(int viewId, String value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;

    }




    public RecyclerHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }


    public RecyclerHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

}
