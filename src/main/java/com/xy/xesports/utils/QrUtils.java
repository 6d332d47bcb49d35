package com.xy.xesports.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws QR codes and CODE_128 barcodes with zxing. Each method returns null when the content
 * cannot be encoded. They do not touch views, so they may run on a worker thread.
 */
public class QrUtils {

    /**
     * Text size, in pixels, of the code printed under a barcode when no Context is given.
     */
    private static final float CODE_TEXT_SIZE = 36f;

    private QrUtils() {
    }

    /**
     * A black on white QR code of width x height pixels.
     */
    public static Bitmap createQRcodeImage(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            return toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A CODE_128 barcode of width x height pixels; with displayCode the content is printed under
     * the bars, in 14sp.
     */
    public static Bitmap createBarcode(Context context, String contents, int width, int height, boolean displayCode) {
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
        return barcode(contents, width, height, displayCode, textSize);
    }

    /**
     * A CODE_128 barcode of width x height pixels; with displayCode the content is printed under
     * the bars.
     */
    public static Bitmap getBarcodeBitmap(String contents, int width, int height, boolean displayCode) {
        return barcode(contents, width, height, displayCode, CODE_TEXT_SIZE);
    }

    private static Bitmap barcode(String contents, int width, int height, boolean displayCode, float textSize) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 0);
        Bitmap bars;
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height, hints);
            bars = toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        if (!displayCode) {
            return bars;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        int textHeight = (int) Math.ceil(textSize * 1.5f);
        Bitmap result = Bitmap.createBitmap(bars.getWidth(), bars.getHeight() + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        canvas.drawText(contents, bars.getWidth() / 2f, bars.getHeight() + textSize * 1.2f, paint);
        return result;
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
