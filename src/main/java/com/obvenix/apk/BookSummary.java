/*
 * Holds one cover entry's link, image URL and state, filled in by FirstActivity.showBooks.
 */
package com.obvenix.apk;

public class BookSummary {
    public String link;
    public String imageUrl;

    public void setTitle(String title) {
    }

    public String state;
}
