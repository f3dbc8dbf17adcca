/*
 * Clips the image to a rounded rectangle the size of the view, then lets the normal image drawing
 * run inside that clip, reusing one Path on every draw.
 */
package com.selviro.gcs_hotel_manager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path path = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 8 dp turned into pixels, so a density of 2.0 gives 16 pixels.
        float radius = 8 * getResources().getDisplayMetrics().density;
        // Without the reset, each draw would add another shape to the same path.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
