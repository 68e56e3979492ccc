/*
 * Swipe handler that reloads the book list; parseBooks later turns off the spinner.
 */
package com.obvenix.apk;

class RefreshListener implements androidx.swiperefreshlayout.widget.o {

    final BookListActivity activity;
    RefreshListener(BookListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadBooks();
    }
}
