/*
 * Loads images into ImageViews with Glide, always centre-cropping first and optionally applying a
 * further transformation, such as rounded corners for avatars. Every public load path ends in the
 * three-argument load, which binds the request to the target view.
 */
package com.selviro.gcs_hotel_manager.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageHelper {
    private static final String FILE_PROVIDER = "com.selviro.gcs_hotel_manager.fileprovider";

    public static void loadAvatar(ImageView view,Object source){
        // Corners are rounded with a 90-pixel radius after the centre crop.
        loadWithOption(view, source, new RoundedCorners(90));
    }

    public static void loadWithOption(ImageView view, Object source, Transformation<Bitmap> transformation){
        // Transformations run in the order given, so the extra transformation works on the cropped
        // bitmap.
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), transformation);

        load(view, source, requestOptions);
    }

    public static void load(ImageView view,Object source){
        RequestOptions requestOptions = new RequestOptions().centerCrop();

        load(view, source, requestOptions);
    }

    public static void load(ImageView view,Object source,RequestOptions options){
        Glide.with(view).load(source).apply(options).into(view);
    }

    public static void takePhoto() {

    }

    public static void chosePhoto(Activity context, int requestCode, int maxCount) {

    }
}
