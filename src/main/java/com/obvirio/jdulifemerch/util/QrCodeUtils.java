/*
 * Builds a QR code bitmap for a string, optionally with a logo in its centre. A logo goes through
 * cropToSquare, then createColorBackground and overlayLogo, which rounds both images with
 * roundCorners and centres the logo on a slightly larger white square. createQrCode scales that
 * result to 15% of the requested size and reads its pixels. The text is encoded with zxing and
 * stripped of its margin by cropToContent. The matrix and the logo pixels then go to native code,
 * whose pixel array becomes the returned bitmap. The helpers keep no state and can be called on
 * their own.
 */
package com.obvirio.jdulifemerch.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import com.obvirio.jdulifemerch.net.ApiException;
import com.obvirio.jdulifemerch.jni.JNI;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

import javax.annotation.Nullable;

public class QrCodeUtils
{
	private static final String TAG = "ZxingUtils";

	/**
	 * logo为正方形logo区域占二维码总大小比
	 */
	private static final float LOGO_SCALE_RATIO = 0.15f;

	/**
	 * lgo扩大后的边界部分占logo正方形边长比
	 */
	private static final float LOGO_PADDING_RATIO = 0.1f;

	/**
	 * logo占logo正方形区域比例,去除圆角部分
	 */
	private static final float LOGO_MAX_RATIO = 0.75f;


//  默认二维码大小
	private static int DEFAULT_WIDTH  = 500;
	private static int DEFAULT_HEIGHT = 500;

	/**
	 * @param content 二维码内容
	 * @param logoImg Logo图片
	 * @param size    生成的二维码图片大小
	 * @return 带logo的二维码图片
	 */
	public static Bitmap createQrCode(final String content, Bitmap logoImg, final int size)
	{
		// All three stay at 0 and null when there is no logo, and are passed to the native call
		// that way.
		int logoWidth = 0;
		int logoHeight = 0;
		int[] logoPixels = null;

		if (logoImg != null)
		{
			//  裁剪logo, 得到正方形logo图片
			logoImg = cropToSquare(logoImg);

			// 生成比logo略大的白色背景, 圆角处理后将logo居中绘制在背景上
			logoImg = overlayLogo(createColorBackground(logoImg, Color.WHITE), logoImg);

			// Trace for a 200x300 logo and size 500: cropToSquare keeps a 200x200 square, the
			// white background is 220x220, so the placeholder measured here is 220x220.
			int logoPlaceholderWidth = logoImg.getWidth();
			int logoPlaceholderHeight = logoImg.getHeight();

			//计算logo图片缩放比, 缩放后logo长宽相等
			Matrix matrix = new Matrix();
			// (int)(500 * 0.15) = 75, so the matrix scales 220 down to about 75 on each side; the
			// final logo edge depends only on size, not on the logo's own size.
			int logo_width = (int) (size * LOGO_SCALE_RATIO);
			matrix.setScale(logo_width / (float) logoPlaceholderWidth, logo_width / (float) logoPlaceholderHeight);

			//缩放logo图片
			logoImg = Bitmap.createBitmap(logoImg, 0, 0, logoPlaceholderWidth, logoPlaceholderHeight, matrix, false);

			//logo边长，此处等于size*LOGO_SCALE_RATIO
			logoWidth = logoImg.getWidth();
			logoHeight = logoImg.getHeight();

			// Row-major ARGB pixels with stride logoWidth, the layout handed to the native call.
			logoPixels = new int[logoWidth * logoHeight];
			logoImg.getPixels(logoPixels, 0, logoWidth, 0, 0, logoWidth, logoHeight);
		}

		//生成二维码baseQrcodeMartix
		QRCodeWriter writer = new QRCodeWriter();
		Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
		// UTF-8 lets non-ASCII text such as Chinese be encoded. Level H is the highest QR error
		// correction, which helps the code stay readable while the logo covers its centre.
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		// Margin is counted in modules; cropToContent strips it off again.
		hints.put(EncodeHintType.MARGIN, 1);

		try
		{
			// The writer returns a matrix at the requested size, with white padding around the
			// modules when they do not fill it exactly.
			BitMatrix baseQrcodeMartix = writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints);

			// After cropping, width and height span only the dark modules, so the final bitmap is
			// at most size pixels wide, usually less.
			baseQrcodeMartix = cropToContent(baseQrcodeMartix);

			int width = baseQrcodeMartix.getWidth();
			int height = baseQrcodeMartix.getHeight();
			int rowSize = baseQrcodeMartix.getRowSize();

			int[] rgbs = null;

			Log.d(TAG, "Native 生成qrCode开始：" + System.currentTimeMillis());
			// Hands the cropped matrix, its row length in ints and the logo pixels to native code.
			// The returned array is read as ARGB pixels, width pixels per row.
			rgbs = JNI.getQrCodePixels(baseQrcodeMartix, width, height, rowSize, logoPixels, logoWidth, logoHeight);
			Log.d(TAG, "Native 生成qrCode结束：" + System.currentTimeMillis());

			if (rgbs != null)
			{
				// Offset 0 and stride width: the array must hold at least width * height pixels.
				Bitmap qrCodeBitmap = Bitmap.createBitmap(rgbs, 0, width, width, height, Bitmap.Config.ARGB_8888);

				return qrCodeBitmap;
			}

			// A null pixel array ends in ApiException, while an encoding failure below returns
			// null, so callers meet two different failure forms.
			throw new ApiException("生成二维码失败");

		} catch (WriterException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 绘制二维码图像数据
	 *
	 * @return 二维码图像数据
	 */
	private static int[] renderPixels(@Nullable Bitmap logo, int logoWidth, int logoHeight, BitMatrix baseQrcodeMartix, int width, int height)
	{
		Log.d(TAG, "Java 生成qrCode开始：" + System.currentTimeMillis());

		int[] pixels = new int[width * height];

		if (logo != null)
		{
			int x_center_a = width / 2;
			int y_center_a = height / 2;

			for (int y = 0; y < height; y++)
			{
				for (int x = 0; x < width; x++)
				{
					if ((x > (x_center_a - logoWidth / 2) && x < (x_center_a + logoWidth / 2)) && (y > (y_center_a - logoHeight / 2) && y < (y_center_a + logoHeight / 2)))
					{
						//logo部分绘制彩色
						pixels[y * width + x] = logo.getPixel(logoWidth / 2 + (x - x_center_a), logoHeight / 2 + (y - y_center_a));
					} else {
						// 绘制二维码矩阵
						if (baseQrcodeMartix.get(x, y))
						{
							pixels[y * width + x] = 0xFF000000;
						} else {
							pixels[y * width + x] = 0xFFFFFFFF;
						}
					}
				}
			}
		} else {
			for (int y = 0; y < height; y++)
			{
				for (int x = 0; x < width; x++)
				{
					if (baseQrcodeMartix.get(x, y))
					{
						pixels[y * width + x] = 0xFF000000;
					} else {
						pixels[y * width + x] = 0xFFFFFFFF;
					}
				}
			}
		}

		Log.d(TAG, "Java 生成qrCode结束：" + System.currentTimeMillis());

		return pixels;
	}

	/**
	 * 将原图构造成正方形
	 *
	 * @param source 原图
	 * @return 正方形图片
	 */
	public static Bitmap cropToSquare(Bitmap source)
	{
		// Trace for 300x200: m > n gives d = 100, x = 50 and y = 0, then d = 200, so the central
		// 200x200 square is kept. For an odd difference such as 301x200, the extra column stays on
		// the right.
		int m, n, d, x, y;
		m = source.getWidth();
		n = source.getHeight();

		//若图片本身是正方形,直接返回
		if (m == n)
		{
			// Returns the same Bitmap, not a copy, when it is already square.
			return source;
		}

		if (m > n)
		{
			//左右裁剪
			d = m - n;
			x = d / 2;
			y = 0;
			d = n;
		} else {
			//上下裁剪
			d = n - m;
			x = 0;
			y = d / 2;
			d = m;
		}

		// A null matrix copies the region without scaling.
		return Bitmap.createBitmap(source, x, y, d, d, null, false);
	}

	/**
	 * 生成比原图略大、以指定颜色填充的背景图
	 *
	 * @param source 原图
	 * @param color  背景颜色
	 * @return newImage
	 */
	public static Bitmap createColorBackground(Bitmap source, int color)
	{
		// Adds 10% to each side, truncated: 200 gives 220 and 205 gives 225. Once overlayLogo
		// centres the logo, that leaves about 5% margin on each side.
		int colorWidth = (int) (source.getWidth() * LOGO_PADDING_RATIO + source.getWidth());
		int colorHeight = (int) (source.getHeight() * LOGO_PADDING_RATIO + source.getHeight());

		Bitmap newImage = Bitmap.createBitmap(colorWidth, colorHeight,Bitmap.Config.ARGB_8888);

		// Fills every pixel with the given colour.
		newImage.eraseColor(color);

		return newImage;
	}

	/**
	 * 将背景与logo分别去掉四角, 再把logo居中绘制在背景上
	 *
	 * @param bg     背景图片
	 * @param source logo图片
	 */
	public static Bitmap overlayLogo(Bitmap bg, Bitmap source)
	{

		//圆角半径
		float roundPx = source.getWidth() / 10;
		// The radius is width / 10 in integer division before widening to float, so a 205-pixel
		// logo gets 20, not 20.5.
		source = roundCorners(source, roundPx);

		//圆角半径
		float roundPx_bg = bg.getWidth() / 10;
		// The background is rounded separately with its own width-based radius, 22 for a 220-pixel
		// background.
		bg = roundCorners(bg, roundPx_bg);

		int width = bg.getWidth();
		int height = bg.getHeight();

		// A new ARGB_8888 bitmap starts fully transparent, so the background's cut corners stay
		// transparent here.
		Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newBitmap);

		//draw bg Bitmap
		canvas.drawBitmap(bg, 0.0f, 0.0f, null);

		//draw logo Bitmap
		int logo_Width = source.getWidth();
		int logo_Height = source.getHeight();
		// Centres the logo: (220 - 200) / 2 = 10 pixels on each side in the earlier trace.
		int x_center = (width - logo_Width) / 2;
		int y_center = (height - logo_Height) / 2;

		canvas.drawBitmap(source, x_center, y_center, null);

		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();

		if (newBitmap.isRecycled())
		{
			newBitmap.recycle();
		}
		return newBitmap;
	}

	public static Bitmap roundCorners(Bitmap source, float roundSize)
	{
		// Same size as the source; only the corners change, becoming transparent.
		Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(output);

		// Anti-aliasing and bitmap filtering smooth the curved edge.
		PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		canvas.setDrawFilter(pfd);

		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
		final RectF rectF = new RectF(rect);

		paint.setAntiAlias(true);
		// Clears the canvas to fully transparent, so only the rounded shape drawn next has alpha.
		canvas.drawARGB(0, 0, 0, 0);

		// Only this colour's opaque alpha matters. Under SRC_IN a source pixel is kept where the
		// destination is opaque and dropped where it is transparent.
		paint.setColor(0xff424242);

		canvas.drawRoundRect(rectF, roundSize, roundSize, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// SRC_IN keeps source pixels only inside the rounded rectangle drawn above, so the
		// rectangle has to be drawn first.
		canvas.drawBitmap(source, rect, rect, paint);

		return output;
	}

	/**
	 * 去掉内容部分两端空白
	 */
	private static BitMatrix cropToContent(BitMatrix source){
		// zxing returns left, top, width and height of the set bits. For example, a 500-pixel
		// matrix whose dark modules span columns 20 to 479 gives left 20 and width 460.
		int[] rectangle = source.getEnclosingRectangle();
		int resWidth = rectangle[2];
		int resHeight = rectangle[3];

		BitMatrix resultMatrix = new BitMatrix(resWidth, resHeight);
		resultMatrix.clear();
		// Copies each set bit shifted by the rectangle's left and top, so the result has dark
		// modules at its edges and no margin.
		for (int i = 0; i < resWidth; i++)
		{
			for (int j = 0; j < resHeight; j++)
			{
				if (source.get(i + rectangle[0], j + rectangle[1]))
				{
					resultMatrix.set(i, j);
				}
			}
		}

		return resultMatrix;
	}
}
