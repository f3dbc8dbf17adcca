/*
 * Renders room cards from MainRoomRecyclerBean items, each showing the room number and a status
 * label. The raw status string (CHECKIN, IDLE, UDL or EXPIRED) picks the card background, the
 * label text and whether item_leftbuttom shows. It also picks which registered listener a tap on
 * the setting view or on the whole card reaches. Listeners are set through the setters after
 * construction and are read when a click happens, not when the row binds.
 */
package com.selviro.gcs_hotel_manager.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.adapter.CommonRecyclerAdapter;
import com.selviro.gcs_hotel_manager.base.adapter.RecyclerHolder;
import com.selviro.gcs_hotel_manager.ui.home.model.MainRoomRecyclerBean;

import java.util.List;

public class MainPageRecyclerAdapter extends CommonRecyclerAdapter<MainRoomRecyclerBean> {
    private RelativeLayout mLayout;
    private OnImageListener listener;
    private ItemListener listenerItem;
    private OnImageNullListener listenerNull;
    private OnImageLivedListener listenerLived;
    private OnImageExpiredLister listenerExpired;
    public interface OnImageListener {
        void showItem(View view, int position, String roomid);
    }
    public interface ItemListener {
        void showPage(int position,String roomid);
    }
    public interface OnImageNullListener {
        void showItemNull(View view, int position,String roomid);
    }
    public interface OnImageLivedListener {
         void showItemLived(View view, int position,String roomid);
    }
    public interface OnImageExpiredLister {
        void showItemExpired(View view, int position,String roomid);
    }
    public MainPageRecyclerAdapter(Activity context, List<MainRoomRecyclerBean> datas) {
        super(context, R.layout.item_main_room, datas);


    }

    @Override
    public void convert(RecyclerHolder holder, MainRoomRecyclerBean item, int position) {

        holder.setText(R.id.roomnum, String.valueOf(item.getRoomNo()));
        LinearLayout item_leftbuttom = holder.getView(R.id.item_leftbuttom);
        String status = item.getStatus();
        RelativeLayout wholeItem= holder.getView(R.id.wholeitem);
        // Copied because status is reassigned to the display label below, and the click lambdas
        // need an effectively final value that still holds the raw code.
        String finalStatus = status;
        // Each status goes to its own listener along with the room id. A status outside the four
        // does nothing, and the listener for a matched status must be set before the tap.
        holder.getView(R.id.setting).setOnClickListener(v->{
            if (finalStatus.equals("CHECKIN")){
                listenerLived.showItemLived(v,position,item.getRoomId());
            }else if (finalStatus.equals("IDLE")){
                listener.showItem(v,position,item.getRoomId());
            }else if (finalStatus.equals("UDL")){
                listenerNull.showItemNull(v,position,item.getRoomId());
            }else if (finalStatus.equals("EXPIRED")){
                listenerExpired.showItemExpired(v,position,item.getRoomId());
            }
        });
        wholeItem.setOnClickListener(v -> {

        });
        // This listener replaces the one set just above. A card tap opens a page only for CHECKIN
        // and EXPIRED rooms.
        wholeItem.setOnClickListener(v -> {
            if (finalStatus.equals("CHECKIN")||finalStatus.equals("EXPIRED")){
                listenerItem.showPage(position,item.getRoomId());

            }
        });
        // Maps the raw code to a localized label and background; only UDL shows item_leftbuttom.
        // Any other value is shown as-is and leaves the background and visibility unchanged.
        switch (status) {
            case "EXPIRED":
                status = context.getResources().getString(R.string.expired);
                wholeItem.setBackgroundResource(R.drawable.shape_mainitem_bgyellow);
                item_leftbuttom.setVisibility(View.INVISIBLE);
                break;
            case "UDL":
                status = context.getResources().getString(R.string.notbind);
                wholeItem.setBackgroundResource(R.drawable.shape_mainitem_bggrey);
                item_leftbuttom.setVisibility(View.VISIBLE);
                break;
            case "IDLE":
                status = context.getResources().getString(R.string.empty);
                wholeItem.setBackgroundResource(R.drawable.shape_mainitem_bgred);
                item_leftbuttom.setVisibility(View.INVISIBLE);
                break;
            case "CHECKIN":
                status = context.getResources().getString(R.string.haslived);
                wholeItem.setBackgroundResource(R.drawable.shape_mainitem_bgblue);
                item_leftbuttom.setVisibility(View.INVISIBLE);
                break;

        }
        holder.setText(R.id.status, status);

    }
    /**
     * Each setter stores one listener, and a later call replaces the earlier one.
     */
    public void setListenerItem(ItemListener listenerItem) {
        this.listenerItem = listenerItem;
    }

    public void setListenerNull(OnImageNullListener listenerNull) {
        this.listenerNull = listenerNull;
    }

    public void setListenerLived(OnImageLivedListener listenerLived) {
        this.listenerLived = listenerLived;
    }

    public void setListenerExpired(OnImageExpiredLister listenerExpired) {
        this.listenerExpired = listenerExpired;
    }

    public void setListener(OnImageListener listener) {
        this.listener = listener;
    }
}
