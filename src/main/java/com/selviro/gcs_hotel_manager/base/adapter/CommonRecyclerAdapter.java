/*
 * Adapts a replaceable list to a single row layout. Each holder is made through
 * RecyclerHolder.getRecyclerHolder, and each bind passes the row's item to the subclass's convert.
 * The RecyclerView is captured on attach so click callbacks can report it. A listener must be set
 * before rows bind, because the click is wired only during onBindViewHolder.
 */
package com.selviro.gcs_hotel_manager.base.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list of T shown with one item layout; subclasses fill each row in convert. A null
 * list shows no rows.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {
    protected Activity context;
    private final int layoutId;
    private List<T> list;
    /**
     * Set in onAttachedToRecyclerView and null until the adapter is attached.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    public CommonRecyclerAdapter(Activity context, int layoutId, List<T> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    public abstract void convert(RecyclerHolder holder, T item, int position);

    public void setList(List<T> list) {
        this.list = list;
        // Rebinds every row, since the new list may differ from the old one in size or at any
        // position.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return RecyclerHolder.getRecyclerHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        if (listener != null) {
            // getAdapterPosition is read at click time, so the reported index follows the row if
            // items above it changed after binding.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(recyclerView, v, holder.getAdapterPosition()));
        }
        convert(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read from it.
        return list == null ? 0 : list.size();
    }
}
