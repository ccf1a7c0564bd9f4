package com.obnelia.study.tools;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obnelia.study.R;

/**
 * Glide loading for list images and avatars.
 */
public class GlideTools {

    /**
     * Loads an image URL into the view. An empty URL clears the view.
     */
    public static void load(String url, ImageView imageView) {
        if (StringUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Loads an avatar cropped to a circle. An empty URL, and a failed load, show the default photo.
     */
    public static void loadPhoto(String url, ImageView imageView) {
        if (StringUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageResource(R.mipmap.default_photo);
            return;
        }
        Glide.with(imageView)
                .load(url)
                .placeholder(R.mipmap.default_photo)
                .error(R.mipmap.default_photo)
                .circleCrop()
                .into(imageView);
    }
}
