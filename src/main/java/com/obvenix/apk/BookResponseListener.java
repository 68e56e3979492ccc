/*
 * Success callback that casts the response to a String and passes it to
 * BookListActivity.parseBooks.
 */
package com.obvenix.apk;

import android.annotation.SuppressLint;

class BookResponseListener implements c.a.b.t {

    final BookListActivity activity;
    BookResponseListener(BookListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void a(Object str){

        activity.parseBooks((String) str);
    }
}
