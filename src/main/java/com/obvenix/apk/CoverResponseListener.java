/*
 * Success callback that casts the cover response to a JSONArray and hands it to
 * FirstActivity.showBooks.
 */
package com.obvenix.apk;

import org.json.JSONArray;

class CoverResponseListener implements c.a.b.t {
    final FirstActivity activity;
    CoverResponseListener(FirstActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        activity.showBooks((JSONArray) response);
    }
}
