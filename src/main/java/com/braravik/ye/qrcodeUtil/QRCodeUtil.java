package com.braravik.ye.qrcodeUtil;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {

    /**
     * A square black on white QR code of the content, at least width pixels wide, with the given quiet zone
     * (in modules); null for empty content or a width of 0.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int margin) {
        // Null content, a width of 0 and a negative width all give null.
        if (TextUtils.isEmpty(content) || width <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-Latin text be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            // The matrix is larger than asked when the code needs more modules than width pixels.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width, hints);
            // This may exceed width. Example: a 29-module code with a margin of 4 needs 29 + 2 × 4
            // = 37 pixels, so width 20 still yields 37.
            int size = matrix.getWidth();
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Row-major order: the pixel at (x, y) sits at index y * size + x.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
