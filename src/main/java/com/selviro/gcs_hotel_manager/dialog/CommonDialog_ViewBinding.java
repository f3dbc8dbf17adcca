/*
 * Attaches CommonDialog's fields to views located by id and sends clicks on its three buttons to
 * onViewClicked. iv, content and ll are only looked up and cast. Each clickable view is also kept
 * in a private field here so unbind can detach its listener. A required lookup throws, naming the
 * field, when the id is absent.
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

/**
 * Binds CommonDialog's views. left, right and oneBt get click listeners.
 */
public class CommonDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private CommonDialog target;

  private View leftClickView;

  private View rightClickView;

  private View oneBtClickView;

  public CommonDialog_ViewBinding(CommonDialog target) {
    // Searches the decor view of the dialog's window, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CommonDialog_ViewBinding(final CommonDialog target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    View view;
    // findRequiredView followed by castView keeps the plain View for attaching and later removing
    // the click listener.
    view = Utils.findRequiredView(source, R.id.left, "field 'left' and method 'onViewClicked'");
    target.left = Utils.castView(view, R.id.left, "field 'left'", MaterialButton.class);
    leftClickView = view;
    // Debouncing drops rapid repeat taps, so one press runs the matching callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", MaterialButton.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_bt, "field 'oneBt' and method 'onViewClicked'");
    target.oneBt = Utils.castView(view, R.id.one_bt, "field 'oneBt'", MaterialButton.class);
    oneBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll gets no listener. Its visibility is controlled only by init, which hides it when the
    // single-button option is set.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonDialog target = this.target;
    // unbind may run only once. It nulls every field and removes the click listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, because this.target is already null at this
    // point.
    target.iv = null;
    target.content = null;
    target.left = null;
    target.right = null;
    target.oneBt = null;
    target.ll = null;

    // The click views are detached last so that no later tap reaches the cleared dialog.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    oneBtClickView.setOnClickListener(null);
    oneBtClickView = null;
  }
}
