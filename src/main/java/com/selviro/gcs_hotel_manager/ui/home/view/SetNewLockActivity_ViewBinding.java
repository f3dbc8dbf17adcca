/*
 * Binds SetNewLockActivity's recycler and title bar from the layout and releases them. The
 * one-argument constructor searches the window's decor view. ButterKnife throws if either view is
 * missing or has the wrong type. unbind nulls both fields and clears the target, so a second call
 * throws IllegalStateException.
 */
package com.selviro.gcs_hotel_manager.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.view.TitleBar;

public class SetNewLockActivity_ViewBinding implements Unbinder {
  private SetNewLockActivity target;

  public SetNewLockActivity_ViewBinding(SetNewLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNewLockActivity_ViewBinding(SetNewLockActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
  }

  @Override
  public void unbind() {
    SetNewLockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.title = null;
  }
}
