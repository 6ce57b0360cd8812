/*
 * Static Glide helpers that load a URL into an ImageView, either cropped to a circle or
 * center-cropped with rounded corners.
 */
package com.fennora.driftingbottle.db_utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载
 */
public class DBImageViewUtils {

    // 圆形图片
    public static void setCircleImage(String url, ImageView imageView) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    // 圆角图片，radius 单位 dp
    public static void setRoundImage(String url, ImageView imageView, int radius) {
        // Converts dp to px by screen density and truncates, e.g. 8 dp at density 3.0 gives 24 px.
        int px = (int) (radius * imageView.getResources().getDisplayMetrics().density);
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped,
        // view-shaped bitmap.
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(px)).into(imageView);
    }
}
