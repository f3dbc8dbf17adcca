/*
 * Connects ChangePhotoDialog's three text views to their ids and routes their clicks to
 * onViewClicked. Each button view is stored in the dialog field and also kept in a private field
 * here so its listener can be removed. unbind may run only once: it nulls the dialog fields, then
 * detaches and drops each listener.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;

public class ChangePhotoDialog_ViewBinding implements Unbinder {
  private ChangePhotoDialog target;

  private View takePhotoClickView;

  private View fromAlbumClickView;

  private View cancelClickView;

  public ChangePhotoDialog_ViewBinding(ChangePhotoDialog target) {
    // Uses the dialog window's decor view as the root for every lookup, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhotoDialog_ViewBinding(final ChangePhotoDialog target, View source) {
    this.target = target;

    View view;
    // Looking up the plain View before casting keeps a handle for setting and clearing the click
    // listener.
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'onViewClicked'");
    target.takePhoto = Utils.castView(view, R.id.take_photo, "field 'takePhoto'", TextView.class);
    takePhotoClickView = view;
    // Debouncing ignores rapid repeat taps, so a double tap starts the camera or album action only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_album, "field 'fromAlbum' and method 'onViewClicked'");
    target.fromAlbum = Utils.castView(view, R.id.from_album, "field 'fromAlbum'", TextView.class);
    fromAlbumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhotoDialog target = this.target;
    // Once target is null, any further unbind call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takePhoto = null;
    target.fromAlbum = null;
    target.cancel = null;

    // Listeners are detached after the fields are nulled, so no later click can reach the cleared
    // dialog.
    takePhotoClickView.setOnClickListener(null);
    takePhotoClickView = null;
    fromAlbumClickView.setOnClickListener(null);
    fromAlbumClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
