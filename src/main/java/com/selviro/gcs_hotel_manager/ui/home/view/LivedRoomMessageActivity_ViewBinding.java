/*
 * Binds the seven view fields of LivedRoomMessageActivity to their layout ids and sends clicks on
 * the extraname view to onViewClicked. The constructor uses required lookups, which fail if an id
 * is missing or the view has another type. unbind nulls the fields and detaches the listener.
 */
package com.selviro.gcs_hotel_manager.ui.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.view.TitleBar;

public class LivedRoomMessageActivity_ViewBinding implements Unbinder {
  private LivedRoomMessageActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view7f090082;

  public LivedRoomMessageActivity_ViewBinding(LivedRoomMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivedRoomMessageActivity_ViewBinding(final LivedRoomMessageActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // extraname is looked up once and serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.extraname, "field 'extraname' and method 'onViewClicked'");
    target.extraname = Utils.castView(view, R.id.extraname, "field 'extraname'", TextView.class);
    view7f090082 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one's
    // re-enable has been posted back, so a very fast double tap toggles the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.timestart = Utils.findRequiredViewAsType(source, R.id.timestart, "field 'timestart'", TextView.class);
    target.timeend = Utils.findRequiredViewAsType(source, R.id.timeend, "field 'timeend'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LivedRoomMessageActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.extraname = null;
    target.timestart = null;
    target.timeend = null;
    target.title = null;
    target.recycler = null;

    // Removing the listener stops later clicks from reaching the unbound activity.
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
