/*
 * Binds an EditRoomDialog to its layout. It fills the dialog's three text inputs, its notice text
 * and its three buttons, and sends clicks on every button to the dialog's onViewClicked. unbind
 * sets all of those fields to null, removes the listeners it attached and works only once, because
 * a second call throws IllegalStateException.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;

public class EditRoomDialog_ViewBinding implements Unbinder {
  private EditRoomDialog target;

  private View unbindView;

  private View btnCancelView;

  private View btnSureView;

  public EditRoomDialog_ViewBinding(EditRoomDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set, or each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public EditRoomDialog_ViewBinding(final EditRoomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.unbind, "field 'unbind' and method 'onViewClicked'");
    target.unbind = Utils.castView(view, R.id.unbind, "field 'unbind'", TextView.class);
    unbindView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.roomName = Utils.findRequiredViewAsType(source, R.id.roomName, "field 'roomName'", EditText.class);
    target.roomMac = Utils.findRequiredViewAsType(source, R.id.roomMac, "field 'roomMac'", EditText.class);
    // The layout id pwd fills the field roomPwd, so renaming either one means changing this
    // pairing.
    target.roomPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'roomPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target and then setting the field to null makes any later call fail at the null
    // check instead of working on a released dialog.
    EditRoomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unbind = null;
    target.btnCancel = null;
    target.roomName = null;
    target.roomMac = null;
    target.roomPwd = null;
    target.btnSure = null;
    target.notice = null;

    unbindView.setOnClickListener(null);
    unbindView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
