/*
 * Renders ZXing bit matrices into Android bitmaps for one-dimensional barcodes and QR codes. The
 * static helpers call createBarcode or createQrCode through a lazily created shared instance,
 * which has no fields. Both methods encode the text into a BitMatrix and paint set modules black
 * and clear ones white. They differ in the hints they pass and in how failures reach the caller:
 * some errors give null, others throw.
 */
package com.dorletec.konamoney.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Map;

public class BarcodeEncoder {
    public static BarcodeEncoder instance;

    /**
     * Unlike encodeQrCode, this passes a WriterException on to the caller.
     */
    public static Bitmap encodeBarcode(String data, BarcodeFormat type, int width, int height) throws WriterException {
        return BarcodeEncoder.getInstance().createBarcode(data, type, width, height);
    }

    public static Bitmap encodeQrCode(String data, int width, int height) {
        return BarcodeEncoder.getInstance().createQrCode(data, width, height);
    }

    public static BarcodeEncoder getInstance() {
        if (instance == null) {
            instance = new BarcodeEncoder();
        }
        return instance;
    }

    /**
     * Returns null for null data or when the writer rejects the arguments with
     * IllegalArgumentException; a WriterException still propagates.
     */
    @Nullable
    public Bitmap createBarcode(String data, BarcodeFormat type, int width, int height) throws WriterException {
        if (data == null) {
            return null;
        }

        String characterSet = getCharacterSet(data);
        Map<EncodeHintType, Object> hints = null;
        // Hints are built only when the text needs UTF-8. For all-Latin-1 text, null hints are
        // passed, so the zero margin applies only in the UTF-8 case.
        if (characterSet != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            hints.put(EncodeHintType.MARGIN, 0);
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(data, type, width, height, hints);
        } catch (IllegalArgumentException e) {
            KonaLog.e(e, "BarCodeUtil");
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        // Fills a row-major pixel array and copies it in one setPixels call; with w=100, module
        // (x=3, y=2) lands at index 2*100+3=203.
        int[] pixels = new int[w * h];

        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    @Nullable
    public Bitmap createQrCode(String data, int width, int height) {
        // Stays null if encoding throws WriterException, so null is returned in that case.
        Bitmap bitmap = null;
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.MARGIN, 0);
        // Always passes UTF-8 and a zero margin, unlike createBarcode, which decides per input.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

        QRCodeWriter encoder = new QRCodeWriter();
        BitMatrix bitMatrix;
        try {
            bitMatrix = encoder.encode(data, BarcodeFormat.QR_CODE, width, height, hints);
            bitmap = toBitmap(bitMatrix);
        } catch (WriterException e) {
            KonaLog.e(e, "BarCodeUtil");
        }
        return bitmap;
    }

    // Returns "UTF-8" when any character is outside Latin-1, otherwise null
    public final String getCharacterSet(CharSequence contents) {
        String characterSet = null;
        for (int index = 0; index < contents.length(); index++) {
            // For "café" the é is 233, so the result stays null; the first char above 255 stops
            // the scan with "UTF-8".
            if (contents.charAt(index) > 255) {
                characterSet = "UTF-8";
                break;
            }
        }
        return characterSet;
    }

    /**
     * Paints one pixel at a time with setPixel, unlike the single array copy in createBarcode; a
     * true cell in the matrix becomes black.
     */
    public Bitmap toBitmap(BitMatrix matrix) {
        int height = matrix.getHeight();
        int width = matrix.getWidth();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bmp.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bmp;
    }
}
