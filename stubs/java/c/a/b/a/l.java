// Stand-in for Volley's StringRequest (shrunk name c.a.b.a.l): the response is the body as a String.
package c.a.b.a;

import c.a.b.s;
import c.a.b.t;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class l {
    public final int method;
    public final String url;
    public final t listener;
    public final s errorListener;

    /** method 0 is GET, 1 is POST. */
    public l(int method, String url, t listener, s errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** The POST form parameters; none by default. */
    protected Map f() {
        return null;
    }

    /** The POST body: f()'s parameters, URL-encoded in UTF-8. */
    public byte[] body() {
        StringBuilder form = new StringBuilder();
        Map<?, ?> params = f();
        if (params != null) {
            for (Map.Entry<?, ?> param : params.entrySet()) {
                form.append(form.length() == 0 ? "" : "&")
                        .append(URLEncoder.encode(String.valueOf(param.getKey()), StandardCharsets.UTF_8)).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), StandardCharsets.UTF_8));
            }
        }
        // With no parameters, this gives an empty array, whereas Volley's getBody gives null.
        return form.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Turns the body into the response the listener gets. */
    public Object parse(String body) throws Exception {
        return body;
    }
}
