/*
 * Lazily creates one instance per process, holding a request queue built from the application
 * context. Both list screens reach the same queue through it.
 */
package com.obvenix.apk;

import android.content.Context;

public class VolleySingleton {

    private static VolleySingleton instance = null;

    private c.a.b.r requestQueue;

    /**
     * Stores the application context rather than the caller's activity.
     */
    private static Context appContext = null;

    private VolleySingleton(Context context)
    {
        appContext = context.getApplicationContext();
        if (requestQueue == null)
        {
            requestQueue = androidx.core.app.j.a(appContext.getApplicationContext());
        }
    }

    /**
     * Synchronized so that two first calls cannot both build an instance; later calls ignore their
     * context argument.
     */
    public static synchronized VolleySingleton getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    /**
     * Rebuilds the queue from the stored application context if it is null.
     */
    public c.a.b.r getRequestQueue()
    {
        if (requestQueue == null)
        {
            requestQueue = androidx.core.app.j.a(appContext.getApplicationContext());
        }
        return requestQueue;
    }
}
