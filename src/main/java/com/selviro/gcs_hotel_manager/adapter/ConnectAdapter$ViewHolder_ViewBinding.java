/*
 * Binds a ConnectAdapter row's name and state TextViews into its ViewHolder fields by view id,
 * failing fast if either view is missing from the layout, and nulls them again in unbind.
 */
package com.selviro.gcs_hotel_manager.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;

public class ConnectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConnectAdapter.ViewHolder target;

  public ConnectAdapter$ViewHolder_ViewBinding(ConnectAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.item_equip_name, "field 'tv_device_name'", TextView.class);
    target.tv_right_state = Utils.findRequiredViewAsType(source, R.id.tv_right_state, "field 'tv_right_state'", TextView.class);
  }

  @Override
  public void unbind() {
    ConnectAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_device_name = null;
    target.tv_right_state = null;
  }
}
