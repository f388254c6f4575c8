package com.obvirio.jdulifemerch.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

public class ImageLoader {
    /**
     * 拼接图片地址的前缀，多张图片时只取第一张
     */
    private static final String buildUrl(String path) {
        if (!TextUtils.isEmpty(path)) {
            path = path.split(",")[0];
        }

        return "http://static.example/" + path;
    }

    // 直接加载原图 不做转化
    public static final void loadImage(Context context, ImageView imageView, String path) {
        String url = buildUrl(path);
        com.a.a.l.c(context).a(url).a(imageView);
    }

    /**
     * 直接加载原图 不做转化，并设置指定的图片资源
     */
    public static final void loadImage(Context context, ImageView imageView, String path, int placeholder) {
        String url = buildUrl(path);
        com.a.a.l.c(context).a(url).d(placeholder).a(imageView);
    }

    /* 加载图片并做变换处理*/
    public static final void loadImageWithTransform(Context context, ImageView imageView, String path, int placeholder) {
        String url = buildUrl(path);
        com.a.a.l.c(context).a(url).a( new com.a.a.d.g[]{new c.a.a.a.d(context)}).d(placeholder).a(imageView);
    }
}
