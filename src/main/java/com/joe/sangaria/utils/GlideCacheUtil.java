/*
 * Reports and clears Glide's image cache through one eager singleton. getCacheSize sums the files
 * in the default disk-cache folder and formats the total in B, KB, MB or GB. clearImageAllCache
 * clears the memory cache only when called on the main thread, and it clears the disk cache on
 * every call.
 */
package com.joe.sangaria.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.util.Locale;

/**
 * Glide图片缓存：缓存大小和清除
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    /**
     * 图片磁盘缓存的大小，如 "0B"、"12.50KB"、"3.20MB"
     */
    public String getCacheSize(Context context) {
        // The cache folder is Glide's default disk-cache name inside the app cache directory. 1023
        // bytes stays 1023B, 1024 gives 1.00KB, and 12800 gives 12.50KB.
        long size = getFolderSize(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR));
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }

    /**
     * 清除图片的内存缓存和磁盘缓存；返回时已清完，可直接用 getCacheSize 刷新显示
     */
    public void clearImageAllCache(final Context context) {
        final Context app = context.getApplicationContext();
        // Glide's clearMemory must run on the main thread. From any other thread this method
        // clears the disk cache directly and leaves memory as it is.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            // 磁盘缓存只能在子线程清除，这里等它清完
            Thread thread = new Thread() {
                @Override
                public void run() {
                    Glide.get(app).clearDiskCache();
                }
            };
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                // If interrupted while joining, the interrupt flag is restored and the method
                // returns without waiting for the disk clear to finish.
                Thread.currentThread().interrupt();
            }
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    private long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or for a missing or unreadable folder. A file
        // then counts its length and anything else counts 0, so a missing cache folder reads as
        // 0B.
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }
}
