/*
 * Builds image URLs by prefixing the value of ApiClient.getBaseUrl() and loads them into an
 * ImageView with Glide, optionally with a placeholder resource or a circular crop. All three
 * loaders go through buildUrl, so only the first of several comma-separated paths is ever shown.
 */
package com.obvirio.jdulifemerch.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.obvirio.jdulifemerch.net.ApiClient;

public class ImageLoader {
    /**
     * 拼接图片地址的前缀，多张图片时只取第一张
     */
    private static final String buildUrl(String path) {
        if (!TextUtils.isEmpty(path)) {
            // For "a.jpg,b.jpg" this keeps "a.jpg", and an empty path skips the split.
            path = path.split(",")[0];
        }

        return ApiClient.getBaseUrl() + path;
    }

    // 直接加载原图 不做转化
    public static final void loadImage(Context context, ImageView imageView, String path) {
        String url = buildUrl(path);
        com.bumptech.glide.Glide.with(context).load(url).into(imageView);
    }

    /**
     * 直接加载原图 不做转化，并设置指定的图片资源
     */
    public static final void loadImage(Context context, ImageView imageView, String path, int placeholder) {
        String url = buildUrl(path);
        com.bumptech.glide.Glide.with(context).load(url).placeholder(placeholder).into(imageView);
    }

    /* 加载图片并做变换处理*/
    public static final void loadImageWithTransform(Context context, ImageView imageView, String path, int placeholder) {
        String url = buildUrl(path);
        com.bumptech.glide.Glide.with(context).load(url).bitmapTransform(new jp.wasabeef.glide.transformations.CropCircleTransformation(context)).placeholder(placeholder).into(imageView);
    }
}
