// Stand-in for PdfViewPager (es.voghdev.pdfviewpager): own minimal implementation of the members this app calls.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.support.v4.view.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * A pager for a PDF at an address. It starts downloading the file into the cache folder (under
 * its name from the address) at once and tells listener how that went; on success the caller
 * sets a PDFPagerAdapter made from that name.
 */
public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        new DownloadFile(listener).download(url, destination.getAbsolutePath());
    }
}
