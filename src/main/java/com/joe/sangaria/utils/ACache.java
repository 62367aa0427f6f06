/*
 * Stores byte arrays as one file per key under the ACache folder in the app's cache directory. get
 * creates the folder and wraps it, put overwrites a key's file, and getAsBinary reads it back
 * whole. IO errors are printed, then put returns normally and getAsBinary returns null.
 */
package com.joe.sangaria.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 本地文件缓存：每个键一个文件，存放在应用缓存目录的 ACache 文件夹下
 */
public class ACache {
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        dir.mkdirs();
        return new ACache(dir);
    }

    private File file(String key) {
        // The file name is the decimal hashCode of the key, so negative hashes give names starting
        // with a minus sign; the key text itself is not stored.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    /**
     * 保存 byte 数据，覆盖同键的旧数据
     */
    public void put(String key, byte[] value) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取 byte 数据，没有时返回 null
     */
    public byte[] getAsBinary(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        // The buffer is sized from the file length. The loop repeats because one read may return
        // fewer bytes than asked, and it stops at end of stream.
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) break;
                off += n;
            }
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
