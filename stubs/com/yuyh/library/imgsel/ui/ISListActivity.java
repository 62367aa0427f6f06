// Stand-in for yuyh ImageSelector (com.yuyh.library.imgsel): own minimal implementation of the members this app calls.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A screen without a view of its own: it opens the system's picture picker, copies the picked
 * picture into the cache folder (cropped and scaled when the config asks for it), and answers
 * RESULT_OK with that file's path as the only entry of the string list extra INTENT_RESULT.
 * Backing out of the picker answers RESULT_CANCELED. Register it in the manifest.
 */
public class ISListActivity extends Activity {
    public static final String INTENT_RESULT = "result";
    public static final String INTENT_CONFIG = "config";
    private static final int PICK = 1;

    private ISListConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(INTENT_CONFIG);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK)
                    .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(RESULT_CANCELED);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                ArrayList<String> result = new ArrayList<>();
                result.add(save(data.getData()));
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, result));
            } catch (IOException e) {
                // The picture could not be read: the caller gets no path.
            }
        }
        finish();
    }

    private String save(Uri uri) throws IOException {
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            if (config != null && config.needCrop) {
                Bitmap picture = BitmapFactory.decodeStream(in);
                if (picture == null) {
                    throw new IOException("not a picture: " + uri);
                }
                crop(picture).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return file.getAbsolutePath();
    }

    /** The largest aspectX:aspectY part of the middle, scaled to outputX x outputY. */
    private Bitmap crop(Bitmap picture) {
        int width = Math.min(picture.getWidth(), picture.getHeight() * config.aspectX / config.aspectY);
        int height = width * config.aspectY / config.aspectX;
        Bitmap middle = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                (picture.getHeight() - height) / 2, width, height);
        return Bitmap.createScaledBitmap(middle, config.outputX, config.outputY, true);
    }
}
