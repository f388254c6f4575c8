/*
 * Loads native-lib when the class initializes and declares one native method that returns QR code
 * pixels built from a zxing BitMatrix and logo pixels, possibly null.
 */
package com.obvirio.jdulifemerch.jni;

import com.google.zxing.common.BitMatrix;

import javax.annotation.Nullable;

/**
 * 功能接口定义
 */

public class JNI {
    static {
        System.loadLibrary("native-lib");
    }


    /**
     * Java 用来调用JNI的getQrCodePixels方法的接口
     */
    @Nullable
    public static native int[] getQrCodePixels(BitMatrix bitMatrix, int width, int height, int rowSize, int[] logoPixels, int logoWidth, int logoHeight);
}
