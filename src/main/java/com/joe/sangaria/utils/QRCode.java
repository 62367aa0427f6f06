/*
 * Renders text as a square black-and-white QR bitmap using ZXing, with an option to paste a logo
 * over the center. Both paths encode the text to a BitMatrix, copy it into a row-major ARGB pixel
 * array and build an ARGB_8888 bitmap. On an encoding error they print the trace and return null.
 * The logo path also rewrites the shared static IMAGE_HALFWIDTH on each call.
 */
package com.joe.sangaria.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QRCode {
    /**
     * This is half the side of the logo square in pixels; only the logo path reads it, and that
     * path overwrites it with a tenth of the requested size before use.
     */
    private static int IMAGE_HALFWIDTH = 50;//宽度值，影响中间图片大小

    public static Bitmap createQRCode(String url) {
        return createQRCode(url, 500);
    }

    public static Bitmap createQRCode(String url, int IMAGE_WIDTH) {
        BitMatrix bitMatrix;
        try {
            Hashtable hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 设置空白边距的宽度
            hints.put(EncodeHintType.MARGIN, "1");
            bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, IMAGE_WIDTH, IMAGE_WIDTH, hints);
            int[] pixels = new int[IMAGE_WIDTH * IMAGE_WIDTH];
            for (int y = 0; y < IMAGE_WIDTH; y++) {
                for (int x = 0; x < IMAGE_WIDTH; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Set modules become opaque black and all others opaque white, stored at
                        // index y * width + x.
                        pixels[y * IMAGE_WIDTH + x] = 0xff000000;
                    } else {
                        pixels[y * IMAGE_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_WIDTH, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, IMAGE_WIDTH, 0, 0, IMAGE_WIDTH, IMAGE_WIDTH);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap createQRCodeWithLogo(String url,Bitmap logomBitmap) {
        return createQRCodeWithLogo(url, 500,logomBitmap);
    }

    // 图像数据转换，使用了矩阵转换
    public static Bitmap createQRCodeWithLogo(String url, int IMAGE_WIDTH,Bitmap logomBitmap) {
        BitMatrix bitMatrix;
        try {
            // For a requested size of 500 this gives 50, so the logo fills a 100-pixel square, one
            // fifth of the side.
            IMAGE_HALFWIDTH = IMAGE_WIDTH/10;
            Hashtable hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别(二维码纠错级别：L < M < Q < H)
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            bitMatrix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, IMAGE_WIDTH, IMAGE_WIDTH, hints);
            int width = bitMatrix.getWidth();//矩阵宽度
            int height = bitMatrix.getHeight();//矩阵高度
            int halfW = width / 2;
            int halfH = height / 2;
            Matrix m = new Matrix();
            // These scale factors fit any logo into the center square, so a 200x200 logo with a
            // half-width of 50 scales by 0.5 to 100x100.
            float sx = (float) 2 * IMAGE_HALFWIDTH / logomBitmap.getWidth();
            float sy = (float) 2 * IMAGE_HALFWIDTH / logomBitmap.getHeight();
            m.setScale(sx, sy);//设置缩放信息
            //将logo图片按martix设置的信息缩放
            Bitmap mBitmap = Bitmap.createBitmap(logomBitmap, 0, 0,
                    logomBitmap.getWidth(), logomBitmap.getHeight(), m, false);
            int[] pixels = new int[IMAGE_WIDTH * IMAGE_WIDTH];
            for (int y = 0; y < IMAGE_WIDTH; y++) {
                for (int x = 0; x < IMAGE_WIDTH; x++) {
                    // The strict bounds select pixels from halfW - IMAGE_HALFWIDTH + 1 through
                    // halfW + IMAGE_HALFWIDTH - 1 on each axis, and x - halfW + IMAGE_HALFWIDTH
                    // maps them to logo columns 1 through 2 * IMAGE_HALFWIDTH - 1.
                    if (x > halfW - IMAGE_HALFWIDTH && x < halfW + IMAGE_HALFWIDTH
                            && y > halfH - IMAGE_HALFWIDTH
                            && y < halfH + IMAGE_HALFWIDTH) {
                        pixels[y * width + x] = mBitmap.getPixel(x - halfW
                                + IMAGE_HALFWIDTH, y - halfH + IMAGE_HALFWIDTH);
                    } else {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * IMAGE_WIDTH + x] = 0xff000000;
                        } else {
                            pixels[y * IMAGE_WIDTH + x] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(IMAGE_WIDTH, IMAGE_WIDTH, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, IMAGE_WIDTH, 0, 0, IMAGE_WIDTH, IMAGE_WIDTH);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
