/*
 * Inflates the shared title layout into itself, stacked vertically, and looks up its four parts
 * once in the constructor. The back button finishes the hosting activity, so the view must sit in
 * an Activity context, or the cast on click throws. The other methods set the title, show and
 * configure the right button, or hide the back button or the bottom line.
 */
package com.selviro.gcs_hotel_manager.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selviro.gcs_hotel_manager.R;

/**
 * Title bar: a back button that finishes the activity, the title, a right button and a bottom
 * line.
 */
public class TitleBar extends LinearLayout {
    private final TextView back;
    private final TextView title;
    private final TextView right;
    private final View line;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
        back = findViewById(R.id.title_back);
        title = findViewById(R.id.title_text);
        right = findViewById(R.id.title_right);
        line = findViewById(R.id.title_line);
        back.setOnClickListener(v -> ((Activity) getContext()).finish());
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setRightBtnText(String text) {
        right.setText(text);
        // Setting the text also makes the button visible.
        right.setVisibility(VISIBLE);
    }

    public void setRightBtnClickable(boolean clickable) {
        right.setClickable(clickable);
        // Both flags are set, so when turned off the button neither reacts to taps nor looks
        // enabled.
        right.setEnabled(clickable);
    }

    public void setRightCallback(OnClickListener callback) {
        right.setOnClickListener(callback);
    }

    /**
     * Hides the back button.
     */
    public void gone() {
        back.setVisibility(GONE);
    }

    public void setBottomGone() {
        line.setVisibility(GONE);
    }
}
