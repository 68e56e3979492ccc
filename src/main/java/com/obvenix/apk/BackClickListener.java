/*
 * Toolbar navigation handler that finishes the BookListActivity it was built with.
 */
package com.obvenix.apk;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final BookListActivity activity;

    BackClickListener(BookListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
