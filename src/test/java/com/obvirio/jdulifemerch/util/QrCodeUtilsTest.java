/*
 * Renders QR codes with QrCodeUtils.createQrCode, with and without a logo, and reads them back
 * with ZXing's QRCodeReader. A code passes only if it decodes to exactly the content it was made
 * from.
 */
package com.obvirio.jdulifemerch.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** createQrCode renders through the native library (JNI.getQrCodePixels); its codes must decode back to their content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the logo is drawn through a Canvas
public class QrCodeUtilsTest {

    /**
     * Copies the bitmap's ARGB pixels row by row into an array. RGBLuminanceSource turns them into
     * grey levels and HybridBinarizer thresholds them for the reader. decode throws when no code
     * is found, which fails the test.
     */
    private static String decode(Bitmap code) throws Exception {
        int w = code.getWidth(), h = code.getHeight();
        int[] pixels = new int[w * h];
        code.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void codeWithoutLogoDecodesToItsContent() throws Exception {
        // A null logo and a size of 300.
        assertEquals("order:20180101-0001", decode(QrCodeUtils.createQrCode("order:20180101-0001", null, 300)));
    }

    @Test
    public void codeWithLogoDecodesToItsContent() throws Exception {
        // A solid red, non-square bitmap; the code must still decode when it is passed as the
        // logo.
        Bitmap logo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        assertEquals("shop:42", decode(QrCodeUtils.createQrCode("shop:42", logo, 300)));
    }
}
