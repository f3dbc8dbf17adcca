/*
 * Binds ConnectActivity's recycler field to the R.id.recycler view and clears it again on unbind.
 */
package com.selviro.gcs_hotel_manager.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;

public class ConnectActivity_ViewBinding implements Unbinder {
  private ConnectActivity target;

  /**
   * With no view given, the lookup runs in the activity window's decor view.
   */
  public ConnectActivity_ViewBinding(ConnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectActivity_ViewBinding(ConnectActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConnectActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
