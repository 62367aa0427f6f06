/*
 * Captures a layout as a bitmap and saves it to an app-private file, then registers that file with
 * the system gallery and shows a success toast. save enables the view's drawing cache on the
 * calling thread and hands the cached bitmap to savePicture on a new thread. That new thread is
 * where the toast's Looper handling below expects to run.
 */
package com.joe.sangaria.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.joe.sangaria.R;
import com.joe.sangaria.application.MyApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePictureUtils {



    public static void save(final LinearLayout mView){
        mView.setDrawingCacheEnabled(true);
        mView.buildDrawingCache();

        new Thread() {
            @Override
            public void run() {
                SavePictureUtils.savePicture(mView.getDrawingCache(), "ttt_sale.png", MyApplication.getInstances());
                // The cache is released only after savePicture returns, and that includes the wait
                // on the toast's looper.
                mView.destroyDrawingCache();
            }

        }.start();
    }

    /**
     * 保存图片
     *
     * @param bitmap
     */
    public static void savePicture(Bitmap bitmap, String fileName, Context context) {
        Log.i("xing", "savePicture: ------------------------");

        // A null bitmap, such as an empty drawing cache, returns here before any file or toast
        // work.
        if (null == bitmap)
        {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        // Files are written to dataDir/imgsangaria/ttt_sale/fileName, and the folders are created
        // if they are missing.
        String dirPath     =   context.getApplicationInfo().dataDir + "/imgsangaria" ;
        String path    =  "ttt_sale";

        File zz_file = new File(dirPath, path);
        if (!zz_file.exists()) {
            zz_file.mkdirs();
        }
        File file = new File(zz_file, fileName);
        try {
            if (!file.exists())
                file.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // insertImage copies the file into the shared image store with fileName as its title.
            MediaStore.Images.Media.insertImage(MyApplication
                    .getInstances().getContentResolver(), file
                    .getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // This broadcast asks the media scanner to index the file through its file URI.
        MyApplication
                .getInstances()
                .sendBroadcast(
                        new Intent(
                                "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                Uri.parse("file://" + file.getPath())));

        // A Toast on a worker thread needs a Looper. prepare throws if the thread already has one,
        // so this must run on a fresh thread, as save does. loop() does not return until the
        // looper quits, so it is quit once the short toast (2 s) has had time to show and hide.
        Looper.prepare();
        Toast.makeText(context, MyApplication.getInstances().getString(R.string.save_successfully),
                Toast.LENGTH_SHORT).show();
        final Looper looper = Looper.myLooper();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                looper.quit();
            }
        }, 3500);
        Looper.loop();
    }

    /**
     * Draws the view at its current laid-out size; before layout the size is 0, and createBitmap
     * rejects a zero width or height.
     */
    public static Bitmap createViewBitmap(View layout) {
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(),
                layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.draw(canvas);
        return bitmap;
    }
}
