// Stand-in for Volley's RequestQueue (shrunk name c.a.b.r): each request runs on a background
// thread with HttpURLConnection; its result is delivered on the main thread.
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import c.a.b.a.l;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class r {

    /** Runs the request. */
    public void a(l request) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Object response = request.parse(fetch(request));
                mainThread.post(() -> request.listener.a(response));
            } catch (Exception e) {
                x error = e instanceof x ? (x) e : new x(e.toString());
                mainThread.post(() -> request.errorListener.a(error));
            }
        }).start();
    }

    private static String fetch(l request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            if (request.method == 1) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body());
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new x("HTTP " + status + " from " + request.url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
