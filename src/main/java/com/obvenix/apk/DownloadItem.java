package com.obvenix.apk;

/**
 * One row of the series list, filled from the title, book, link and fname keys; url is the
 * book file's address.
 */
public class DownloadItem {

    public String title, bookName;
    public String fileName;
    public String url;
}
