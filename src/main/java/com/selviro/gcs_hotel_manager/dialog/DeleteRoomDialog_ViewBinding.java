/*
 * Binds a DeleteRoomDialog to its layout. The constructor finds the notice text and the cancel and
 * confirm buttons, stores them in the dialog's fields, and sends clicks on both buttons to the
 * dialog's onViewClicked. unbind undoes all of this and works once per binding: a second call
 * finds target already null and throws IllegalStateException.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;

public class DeleteRoomDialog_ViewBinding implements Unbinder {
  private DeleteRoomDialog target;

  private View btnCancelView;

  private View btnSureView;

  /**
   * Searches from the dialog window's decor view, so the dialog's content view must already be set
   * or the required-view lookups throw.
   */
  public DeleteRoomDialog_ViewBinding(DeleteRoomDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeleteRoomDialog_ViewBinding(final DeleteRoomDialog target, View source) {
    this.target = target;

    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    // The view is kept here so unbind can still remove its listener after the dialog's field has
    // been set to null.
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteRoomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notice = null;
    target.btnCancel = null;
    target.btnSure = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
