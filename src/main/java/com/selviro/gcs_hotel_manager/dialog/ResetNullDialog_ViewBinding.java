/*
 * Binds a ResetNullDialog to its layout. It stores both passkey inputs, the unbind text, the
 * notice text and the cancel and confirm buttons in the dialog's fields. Clicks on cancel and
 * confirm go to the dialog's onViewClicked, while the unbind text gets no listener. unbind sets
 * all of those fields to null, removes both listeners and throws IllegalStateException on a second
 * call.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;

public class ResetNullDialog_ViewBinding implements Unbinder {
  private ResetNullDialog target;

  private View btnCancelView;

  private View btnSureView;

  public ResetNullDialog_ViewBinding(ResetNullDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must be set first, or
    // each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ResetNullDialog_ViewBinding(final ResetNullDialog target, View source) {
    this.target = target;

    target.newpasskey = Utils.findRequiredViewAsType(source, R.id.newpasskey, "field 'newpasskey'", EditText.class);
    target.newpasskeyagain = Utils.findRequiredViewAsType(source, R.id.newpasskeyagain, "field 'newpasskeyagain'", EditText.class);
    // Only stored: no click listener is attached to this view, so tapping it does nothing here.
    target.unbind = Utils.findRequiredViewAsType(source, R.id.unbind, "field 'unbind'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    // Kept so unbind can remove the listener after target.btnCancel has been set to null.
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
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetNullDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newpasskey = null;
    target.newpasskeyagain = null;
    target.unbind = null;
    target.btnCancel = null;
    target.btnSure = null;
    target.notice = null;

    // Removing the listeners stops a later click from calling onViewClicked on a dialog whose
    // fields are now null.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
