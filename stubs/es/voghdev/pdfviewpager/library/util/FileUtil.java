// Stand-in for PdfViewPager (es.voghdev.pdfviewpager): own minimal implementation of the members this app calls.
package es.voghdev.pdfviewpager.library.util;

/**
 * File name helpers.
 */
public class FileUtil {

    /** The last path segment of url, without query or fragment: "http://h/a/b.pdf?x=1" gives "b.pdf". */
    public static String extractFileNameFromURL(String url) {
        String path = url.split("[?#]", 2)[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
