/*
 * Binds ResetPassKeyActivity's recycler view from the layout and releases it. The one-argument
 * constructor searches the window's decor view. unbind nulls the field, and a second call throws
 * IllegalStateException.
 */
package com.selviro.gcs_hotel_manager.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;

public class ResetPassKeyActivity_ViewBinding implements Unbinder {
  private ResetPassKeyActivity target;

  public ResetPassKeyActivity_ViewBinding(ResetPassKeyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassKeyActivity_ViewBinding(ResetPassKeyActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the layout has no recycler view of this type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResetPassKeyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
