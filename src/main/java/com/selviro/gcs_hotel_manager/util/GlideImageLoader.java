/*
 * Banner-library ImageLoader that supplies RoundImageView instances from createImageView and fills
 * them with Glide in displayImage, where path may be any source Glide.load accepts.
 */
package com.selviro.gcs_hotel_manager.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.selviro.gcs_hotel_manager.widget.RoundImageView;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide加载图片简单用法
        Glide.with(context).load(path).into(imageView);
    }
    @Override
    public ImageView createImageView(Context context) {
        //自定义ImageView
        RoundImageView imageView = new RoundImageView(context);
        return imageView;
    }
}
