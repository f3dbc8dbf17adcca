/*
 * Wires a ResetPassKeyDialog to its layout. The constructor looks up every bound view by id,
 * stores it in the dialog's fields and attaches click listeners to the cancel and confirm buttons,
 * both of which forward to the dialog's onViewClicked. unbind reverses this work once, clearing
 * the fields and the listeners. A non-null target shows that the bindings are still active.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;

public class ResetPassKeyDialog_ViewBinding implements Unbinder {
  private ResetPassKeyDialog target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View cancelClickView;

  private View sureClickView;

  public ResetPassKeyDialog_ViewBinding(ResetPassKeyDialog target) {
    // Without an explicit root, views are searched from the dialog window's decor view. The layout
    // must already be in the window when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPassKeyDialog_ViewBinding(final ResetPassKeyDialog target, View source) {
    this.target = target;

    target.newpasskey = Utils.findRequiredViewAsType(source, R.id.newpasskey, "field 'newpasskey'", EditText.class);
    target.newpasskeyagain = Utils.findRequiredViewAsType(source, R.id.newpasskeyagain, "field 'newpasskeyagain'", EditText.class);
    target.unbind = Utils.findRequiredViewAsType(source, R.id.unbind, "field 'unbind'", TextView.class);
    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout. The button view is fetched once, cast for the field, and kept as a plain View for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    cancelClickView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetPassKeyDialog target = this.target;
    // A second call to unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newpasskey = null;
    target.newpasskeyagain = null;
    target.unbind = null;
    target.btnCancel = null;
    target.btnSure = null;
    target.notice = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
