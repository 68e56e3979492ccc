/*
 * Error callback for the cover request that ignores the error; the activity argument is not kept.
 */
package com.obvenix.apk;

class CoverErrorListener implements c.a.b.s {
    CoverErrorListener(FirstActivity activity)
    {

    }

    @Override
    public void a(c.a.b.x error) {

    }
}
