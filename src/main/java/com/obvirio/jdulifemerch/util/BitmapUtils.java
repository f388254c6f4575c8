/*
 * Turns images into bitmaps, JPEG bytes and files: it captures views, saves bitmaps as JPEG or
 * PNG, and shrinks photos read from disk. The photo path reads only the image bounds first,
 * derives a sample size from them in calculateInSampleSize, decodes the scaled image, rotates it
 * by its EXIF orientation in rotateByExif, then encodes JPEG at quality 100 and falls back to 60
 * once above 100 KB. compressToSize instead steps the quality down until a size limit is met. The
 * gallery save writes a PNG, registers it with MediaStore and broadcasts a media scan.
 */
package com.obvirio.jdulifemerch.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Process bitmap utils
 *
 * <p>
 * 对图片处理的工具类
 *
 */

public class BitmapUtils {

    /**
     * save bitmap to file
     */
    public static final File saveBitmapAsJpeg(Bitmap b, String path) {
        // When writing fails the exceptions are printed and null is returned.
        File out = new File(path);
        try {
            // Encodes at JPEG quality 100 straight into the file at path, overwriting any existing
            // file.
            FileOutputStream fOut = new FileOutputStream(out);
            b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return out;
    }

    /**
     * capture view to bitmap
     * <p>
     * default background is white.
     */
    public static Bitmap captureView(View view) {
        return captureView(view, false);
    }

    /**
     * capture view to bitmap
     *
     * @param alpha whether alpha channel exists
     */
    public static Bitmap captureView(View view, boolean alpha) {
        // Sizes the bitmap from the view's current size; a view not yet laid out reports 0, and
        // createBitmap rejects zero dimensions with an exception.
        int width = view.getWidth();
        int height = view.getHeight();

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Without alpha, transparent parts of the view come out white in the result.
        if (!alpha) {
            c.drawColor(Color.WHITE);
        }
        // Lays the view out at its own size with origin 0,0 so the drawing lands inside the
        // bitmap.
        view.layout(0, 0, width, height);
        view.draw(c);
        return b;
    }

    /**
     * maxSize is in whole kilobytes. The qualities tried are 100, then 80, 70, 60 and so on,
     * because the first retry subtracts 10 from 90. If quality 0 is still too big, it stops there.
     */
    public static Bitmap compressToSize(Bitmap originalBitmap, int maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                baos);
        int quality = 90;

        while (true) {
            // Size is checked in whole kilobytes by integer division, so 51,199 bytes counts as 49
            // KB; the quality > 0 test ends the loop after the quality 0 attempt.
            if ((baos.toByteArray().length / 1024) > maxSize && quality > 0) {
                baos.reset();
                quality -= 10;
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality,
                        baos);
            } else {
                break;
            }
        }

        // The returned bitmap is decoded from the final JPEG bytes, so it carries the compression
        // loss of the chosen quality.
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(bais, null, null);
        return bitmap;
    }

    /**
     * Picks the decode sample size from the long side and the short/long ratio, after rounding odd
     * sides up to even. Examples: 4000x3000 gives ratio 0.75 and a long side under 4990, so 2;
     * 12000x9000 gives 12000/1280 = 9; 1920x1080 gives ratio 0.5625, the middle branch, so
     * 1920/1280 = 1.
     */
    private static int calculateInSampleSize(int widthPixels, int heightPixels) {
        int width = widthPixels % 2 == 1 ? widthPixels + 1 : widthPixels;
        int height = heightPixels % 2 == 1 ? heightPixels + 1 : heightPixels;
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);

        float scale = ((float) shortSide / longSide);
        if (scale <= 1 && scale > 0.5625) {

            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide < 10240) {
                return 4;
            } else {
                int sampleSize = longSide / 1280;
                return sampleSize == 0 ? 1 : sampleSize;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            int sampleSize = longSide / 1280;
            return sampleSize == 0 ? 1 : sampleSize;
        } else {
            // The divisor grows as the ratio shrinks, so 10000x2000 with ratio 0.2 gives 1280/0.2
            // = 6400 and ceil(10000/6400) = 2, less than the long side alone would give.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    /**
     * Rotates by the EXIF orientation tag read from the file at path; only the 90, 180 and 270
     * values rotate, and any other value, a missing tag included, leaves 0 degrees. The result is
     * built through createBitmap with the matrix and filtering on.
     */
    private static Bitmap rotateByExif(Bitmap bitmap, String path) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        Matrix matrix = new Matrix();
        int degree = 0;
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            default:
                break;
        }

        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Delegates unchanged to compressToSize; maxSize is in kilobytes.
     */
    public static Bitmap compressBitmap(Bitmap originalBitmap, int maxSize) {
        return compressToSize(originalBitmap, maxSize);
    }

    public static File compressImageToFile(String sourcePath, String targetPath) throws IOException {
        // FileUtils.createDirs is called with the target path only when FileUtils.exists reports
        // it absent.
        if (!FileUtils.exists(targetPath)) {
            FileUtils.createDirs(targetPath);
        }
        File outputFile = new File(targetPath);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only outWidth and outHeight without allocating pixels, so the
        // sample size can be set before the real decode.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(sourcePath, options);

        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        options.inSampleSize = calculateInSampleSize(outWidth, outHeight);
        options.inJustDecodeBounds = false;
        Bitmap originalBitmap = BitmapFactory.decodeFile(sourcePath, options);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Rotation works on the already downsampled bitmap, so it needs less memory than rotating
        // the full image.
        Bitmap rotatedBitmap = rotateByExif(originalBitmap, sourcePath);
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // A single fallback: above 100 KB, for example 150,000 bytes which is 146 KB, the image is
        // re-encoded once at quality 60, whatever size that yields.
        if ((baos.toByteArray().length / 1024) > 100) {
            baos.reset();
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        }
        rotatedBitmap.recycle();
        // Writes the final bytes to targetPath; the finally closes the stream even when write or
        // flush throws.
        FileOutputStream fos = new FileOutputStream(targetPath);
        try {
            fos.write(baos.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        baos.close();
        return outputFile;
    }

    /**
     * Same bounds, sampling, rotation and 100-then-60 encoding as compressImageToFile, but the
     * JPEG bytes are decoded back into a bitmap instead of written to a file.
     */
    public static Bitmap compressImage(String sourcePath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(sourcePath, options);

        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        options.inSampleSize = calculateInSampleSize(outWidth, outHeight);
        options.inJustDecodeBounds = false;
        Bitmap originalBitmap = BitmapFactory.decodeFile(sourcePath, options);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap rotatedBitmap = rotateByExif(originalBitmap, sourcePath);
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if ((baos.toByteArray().length / 1024) > 100) {
            baos.reset();
            rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        }
        rotatedBitmap.recycle();
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(bais, null, null);
        baos.close();
        return bitmap;
    }

    /**
     * 保存图片到相册
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp,
                                             String title //图片的名称
    ) {
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        // Saved as title.png under DCIM/Camera on external storage, so a file with the same title
        // is overwritten.
        File appDir = new File(storePath, title + ".png");
        String fileName = appDir.toString();
        FileOutputStream fos = null;
        try {
            try {
                fos = new FileOutputStream(fileName);
                if (fos != null) {
                    // PNG is lossless, so Android ignores the quality value 90 here.
                    bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                }
            } catch (Exception e) {
                e.getStackTrace();
                // Failure to open the file or to encode returns false before MediaStore or the
                // scan broadcast are touched.
                return false;
            }

        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 其次把文件插入到系统图库
        try {
            // Adds the bitmap to the system image store as its own entry, with fileName as its
            // title.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    bmp, fileName, null);
        } catch (Exception e) {
            // propagate the checked exception without declaring it
            throw BitmapUtils.<RuntimeException>sneakyThrow(e);
        }

        //最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Log.d("ReceiptRrCodeActivity","二维码图片保存位置："+ appDir.getPath());
        Uri uri = Uri.fromFile(appDir);
        intent.setData(uri);
        context.sendBroadcast(intent);
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
