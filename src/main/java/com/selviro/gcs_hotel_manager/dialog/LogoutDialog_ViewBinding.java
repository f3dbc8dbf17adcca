/*
 * Binds a LogoutDialog to its layout. The image, content text, single button and container are
 * looked up and stored. The left and right buttons are also stored, and their clicks are sent to
 * the dialog's onViewClicked. unbind sets every stored field to null and removes the two
 * listeners, and it throws IllegalStateException if called a second time.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.selviro.gcs_hotel_manager.R;

public class LogoutDialog_ViewBinding implements Unbinder {
  private LogoutDialog target;

  private View leftView;

  private View rightView;

  public LogoutDialog_ViewBinding(LogoutDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's layout must be
    // inflated before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
    this.target = target;

    // Views without a click handler are found and cast in one step. Views with a handler are first
    // found as plain views so the listener can be attached, and then cast.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.oneBt = Utils.findRequiredViewAsType(source, R.id.one_bt, "field 'oneBt'", MaterialButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", MaterialButton.class);
    // Kept so unbind can remove the listener from this view, because target.left is set to null
    // first.
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", MaterialButton.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogoutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.content = null;
    target.oneBt = null;
    target.left = null;
    target.right = null;
    target.ll = null;

    // Removing the listeners lets a click that arrives after unbind reach no handler instead of
    // calling a dialog that has been released.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
