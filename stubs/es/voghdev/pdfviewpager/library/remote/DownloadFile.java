// Stand-in for PdfViewPager (es.voghdev.pdfviewpager): own minimal implementation of the members this app calls.
package es.voghdev.pdfviewpager.library.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file over HTTP on a thread of its own; the listener hears on the main thread.
 */
public class DownloadFile {

    public interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        /** Bytes so far, and the whole length (-1 when the server does not say). */
        void onProgressUpdate(int progress, int total);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener listener;

    public DownloadFile(Listener listener) {
        this.listener = listener;
    }

    public void download(final String url, final String destinationPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    final int total = connection.getContentLength();
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(destinationPath)) {
                        byte[] buffer = new byte[8192];
                        int done = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            final int progress = done;
                            handler.post(() -> listener.onProgressUpdate(progress, total));
                        }
                    } finally {
                        connection.disconnect();
                    }
                    handler.post(() -> listener.onSuccess(url, destinationPath));
                } catch (final IOException e) {
                    handler.post(() -> listener.onFailure(e));
                }
            }
        }).start();
    }
}
