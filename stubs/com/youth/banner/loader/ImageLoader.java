/*
 * Stand-in for the banner 1.x library's ImageLoader (com.youth.banner), which no registry serves:
 * the two members that the app's GlideImageLoader overrides.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
