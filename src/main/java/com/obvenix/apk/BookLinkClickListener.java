/*
 * Click handler for a book row that starts BookListActivity through the adapter's context and
 * passes the row's link as the "Link" extra.
 */
package com.obvenix.apk;

import android.content.Intent;
import android.view.View;

class BookLinkClickListener implements View.OnClickListener {
    final BookAdapter adapter;
    final String link;
    BookLinkClickListener(BookAdapter adapter, String link)
    {
        this.adapter = adapter;
        this.link = link;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, BookListActivity.class);
        intent.putExtra("Link", link);
        adapter.context.startActivity(intent);
    }
}
