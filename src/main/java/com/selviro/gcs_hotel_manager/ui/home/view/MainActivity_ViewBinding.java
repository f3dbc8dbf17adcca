/*
 * Binds fourteen view fields of MainActivity to their layout ids. Clicks on three of them,
 * choose_floor, btn_addroom and choose_unit, go to the same onViewClicked(View), which receives
 * the clicked view to tell them apart. Each lookup is required, so a missing id or a view of
 * another type fails when binding. unbind clears every field, removes the three click listeners,
 * and may be called only once.
 */
package com.selviro.gcs_hotel_manager.ui.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.view.TitleBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The three clickable views are kept here only so unbind can detach their listeners.
   */
  private View view7f09005e;

  private View view7f090051;

  private View view7f09005f;

  /**
   * Without a source view, lookups run against the activity window's decor view, so the content
   * view must already be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Finding the view once and then casting it lets one lookup serve both the field and the click
    // binding.
    view = Utils.findRequiredView(source, R.id.choose_floor, "field 'chooseFloor' and method 'onViewClicked'");
    target.chooseFloor = Utils.castView(view, R.id.choose_floor, "field 'chooseFloor'", TextView.class);
    view7f09005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addroom, "field 'btnAddroom' and method 'onViewClicked'");
    target.btnAddroom = Utils.castView(view, R.id.btn_addroom, "field 'btnAddroom'", MaterialButton.class);
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names don't always match ids: livedroom comes from R.id.lived and unbindroom from
    // R.id.unbind.
    target.livedroom = Utils.findRequiredViewAsType(source, R.id.lived, "field 'livedroom'", TextView.class);
    target.restroom = Utils.findRequiredViewAsType(source, R.id.restroom, "field 'restroom'", TextView.class);
    target.unbindroom = Utils.findRequiredViewAsType(source, R.id.unbind, "field 'unbindroom'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", LinearLayout.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_unit, "field 'chooseUnit' and method 'onViewClicked'");
    target.chooseUnit = Utils.castView(view, R.id.choose_unit, "field 'chooseUnit'", TextView.class);
    view7f09005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.floorfloor = Utils.findRequiredViewAsType(source, R.id.floorfloor, "field 'floorfloor'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.expired = Utils.findRequiredViewAsType(source, R.id.expired, "field 'expired'", TextView.class);
    target.expired1 = Utils.findRequiredViewAsType(source, R.id.expired1, "field 'expired1'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseFloor = null;
    target.btnAddroom = null;
    target.livedroom = null;
    target.restroom = null;
    target.unbindroom = null;
    target.recycler = null;
    target.mainlayout = null;
    target.unit = null;
    target.chooseUnit = null;
    target.floorfloor = null;
    target.title = null;
    target.swiperefreshlayout = null;
    target.expired = null;
    target.expired1 = null;

    // Listeners are removed after the fields are nulled; the stored view references are what make
    // this possible.
    view7f09005e.setOnClickListener(null);
    view7f09005e = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
    view7f09005f.setOnClickListener(null);
    view7f09005f = null;
  }
}
