/*
 * Connects AddRoomDialog's fields to views found by id and sends clicks on its two buttons to
 * onViewClicked. The constructor looks up each required view and casts it to its field type. It
 * puts a debouncing click listener on both buttons and keeps those button views so unbind can
 * detach them later. unbind clears the fields and listeners and may run only once.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;

public class AddRoomDialog_ViewBinding implements Unbinder {
  private AddRoomDialog target;

  private View btnCancelClickView;

  private View btnSureClickView;

  public AddRoomDialog_ViewBinding(AddRoomDialog target) {
    // Uses the decor view of the dialog's window as the search root, so the content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddRoomDialog_ViewBinding(final AddRoomDialog target, View source) {
    this.target = target;

    target.layer = Utils.findRequiredViewAsType(source, R.id.layer, "field 'layer'", TextView.class);
    target.addroom = Utils.findRequiredViewAsType(source, R.id.addroom, "field 'addroom'", EditText.class);
    View view;
    // The plain View is kept as well as the cast field, because the listener is later removed from
    // it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelClickView = view;
    // The debouncing listener drops rapid repeat taps, so one press reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddRoomDialog target = this.target;
    // A second call throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layer = null;
    target.addroom = null;
    target.btnCancel = null;
    target.btnSure = null;

    // Detaching the listeners stops later clicks from reaching a dialog whose fields are now null.
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
  }
}
