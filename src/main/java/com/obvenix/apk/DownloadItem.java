package com.obvenix.apk;

/**
 * One row of the series list, filled from the title, book and fname keys.
 */
public class DownloadItem {

    public String title, bookName;
    public String fileName;
}
