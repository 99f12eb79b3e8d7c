/*
 * Turns a text string into a QR code bitmap. The short overload supplies the default settings. The
 * full overload passes the encoding hints to ZXing's QRCodeWriter, then paints each module of the
 * resulting BitMatrix into an ARGB pixel array. Empty content, a negative size or an encoding
 * failure all return null.
 */
package com.solnonor.edu.QRCode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
	@Nullable
	public static Bitmap createQRCodeBitmap(String content, int width, int height) {
		// Defaults: UTF-8 text, error correction level "H", a margin of 2, and black modules on
		// white.
		return createQRCodeBitmap(content, width, height, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
	}

	@Nullable
	public static Bitmap createQRCodeBitmap(String content, int width, int height,
											@Nullable String character_set, @Nullable String error_correction, @Nullable String margin,
											@ColorInt int color_black, @ColorInt int color_white) {
		if (TextUtils.isEmpty(content)) {
			return null;
		}
		if (width < 0 || height < 0) {
			return null;
		}
		try {
			Hashtable<EncodeHintType, String> hintMap = new Hashtable<>();
			// Hints left null or empty are not added, so ZXing's own default applies for each of
			// them.
			if (!TextUtils.isEmpty(character_set)) {
				hintMap.put(EncodeHintType.CHARACTER_SET, character_set);
			}
			if (!TextUtils.isEmpty(error_correction)) {
				hintMap.put(EncodeHintType.ERROR_CORRECTION, error_correction);
			}
			if (!TextUtils.isEmpty(margin)) {
				hintMap.put(EncodeHintType.MARGIN, margin);
			}

			BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hintMap);

			// The pixels are stored row-major, so with width 200 the cell at x 3, y 1 lands at
			// index 203.
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (bitMatrix.get(x, y)) {
						pixels[y * width + x] = color_black;
					} else {
						pixels[y * width + x] = color_white;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			// The stride is the width, matching the row-major layout of the pixel array filled
			// above.
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
		}
		return null;
	}

}
