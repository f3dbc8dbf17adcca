/*
 * Connects ChangeLanguageDialog's three text views to their ids and forwards clicks on each one to
 * onViewClicked. Each view is found, cast to TextView and stored both in the dialog's field and in
 * a private field here. The private copy lets unbind remove the click listener later. unbind nulls
 * the dialog fields first, then detaches and drops the listeners.
 */
package com.selviro.gcs_hotel_manager.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_manager.R;

public class ChangeLanguageDialog_ViewBinding implements Unbinder {
  private ChangeLanguageDialog target;

  private View chineseClickView;

  private View englishClickView;

  private View cancelClickView;

  public ChangeLanguageDialog_ViewBinding(ChangeLanguageDialog target) {
    // Searches from the decor view of the dialog's window, so the dialog's content must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLanguageDialog_ViewBinding(final ChangeLanguageDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView is followed by castView, so the plain View stays available for attaching
    // and later removing the listener.
    view = Utils.findRequiredView(source, R.id.chinese, "field 'chinese' and method 'onViewClicked'");
    target.chinese = Utils.castView(view, R.id.chinese, "field 'chinese'", TextView.class);
    chineseClickView = view;
    // Debouncing drops rapid repeat taps, so a single press triggers at most one language change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.english, "field 'english' and method 'onViewClicked'");
    target.english = Utils.castView(view, R.id.english, "field 'english'", TextView.class);
    englishClickView = view;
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
    ChangeLanguageDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chinese = null;
    target.english = null;
    target.cancel = null;

    // Removing the listeners keeps later clicks away from a dialog whose fields have been nulled.
    chineseClickView.setOnClickListener(null);
    chineseClickView = null;
    englishClickView.setOnClickListener(null);
    englishClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
