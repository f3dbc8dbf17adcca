/*
 * Keeps rows in a list that only grows, one item at a time, and connects each bound row's click to
 * an optional listener. Subclasses inflate rows with createView. A subclass that overrides
 * onBindViewHolder must call super, or its rows get no click handling.
 */
package com.selviro.gcs_hotel_manager.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selviro.gcs_hotel_manager.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows are added one by one; a tap on a row hands its item to the listener.
 */
public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> mList = new ArrayList<>();
    protected BaseActivity mContext;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    public BaseRecylerAdapter(BaseActivity mContext) {
        this.mContext = mContext;
    }

    public View createView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    public void addItem(T item) {
        mList.add(item);
        // Notifies only the new last index, so existing rows are not rebound; for example, a third
        // item is announced at index 2.
        notifyItemInserted(mList.size() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener is read when the click happens, so one set after binding still applies; the
        // item is looked up by the position captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, mList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
