/*
 * Failure callback for the book list request that shows the error's message in a toast, using the
 * application context.
 */
package com.obvenix.apk;

import android.widget.Toast;

class ErrorListener implements c.a.b.s {
    final BookListActivity activity;

    ErrorListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.b.x error) {
        Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
