/*
 * Book list request that sends the activity's current bookLink as its "link" parameter.
 */
package com.obvenix.apk;

import java.util.HashMap;
import java.util.Map;

class BookListRequest extends c.a.b.a.l {

    final BookListActivity activity;
    BookListRequest(BookListActivity activity, int method, String url, c.a.b.t listener, c.a.b.s errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    // Request parameters sent with the POST
    @Override
    protected Map f() {
        // A new map is built on each call, so a refresh sends whatever bookLink holds at that
        // moment, null included.
        Map<String, Object> param = new HashMap();
        param.put("link", activity.bookLink);
        return param;
    }
}
